/*
 * Maps the payroll codes 'N', 'R' and 'L' to "New", "Regular" and "Last Pay" and back, and lists
 * the labels for a Swing combo box. A single two-way map, built in the constructor, backs all
 * three methods.
 */
package converter;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

public class PayrollTypeConverter extends BaseConverter{
    
    /**
     * Keys are Character codes and values are label Strings.
     */
    BidiMap map;
    
    public PayrollTypeConverter(){
        this.map = new DualHashBidiMap();
        
        map.put('N', "New");
        map.put('R', "Regular");
        map.put('L', "Last Pay");
        
    }
    
    @Override
    public Object convertForward(Object arg) {
        if (arg == null || arg.toString().trim().isEmpty()){
            return null;
        }
        
        // Takes the first character, so "Last" gives 'L' and "Last Pay"; an unknown letter returns
        // null.
        Object result = map.get(arg.toString().charAt(0));
        
        if (result == null){
            return null;
        }
        
        return result.toString();
    }

    @Override
    public Object convertReverse(Object arg) {
        if (arg == null){
            return null;
        }
        
        // The label must match exactly; "Last pay" with a lowercase p returns null.
        Object result = map.getKey(arg.toString());
        
        if (result == null){
            return null;
        }
        
        // Returns the code as a Character.
        return result.toString().charAt(0);
    }

    @Override
    public ComboBoxModel getModel() {
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // Entries come out in hash-map iteration order.
        Object[] o = this.map.values().toArray();
        
        for (int i = 0; i < o.length; i++){
            model.addElement(o[i].toString());
        }
        
        return model;
    }
}
