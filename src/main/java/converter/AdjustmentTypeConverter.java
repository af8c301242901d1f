/*
 * Holds four one-letter adjustment codes with labels such as "Loan" and builds a Swing combo box
 * model from the labels. The constructor fills a single two-way map that the conversion methods
 * and getModel then read.
 */
package converter;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

public class AdjustmentTypeConverter extends BaseConverter{

    /**
     * Keys are Character codes and values are label Strings; both sides stay unique.
     */
    BidiMap map;
    
    public AdjustmentTypeConverter(){
        this.map = new DualHashBidiMap();
        
        map.put('S', "Salary Adjustment");
        map.put('A', "Allowance");
        map.put('L', "Loan");
        map.put('O', "Others");
        
    }
    
    @Override
    public Object convertForward(Object arg) {
        if (arg == null || arg.toString().trim().isEmpty()){
            return null;
        }
        
        // The argument itself is the key, so only a Character such as 'L' finds "Loan"; the String
        // "L", or any other object, returns null.
        Object result = this.map.get(arg);
        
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
        
        Object result = this.map.get(arg.toString().charAt(0));
        
        if (result == null){
            return null;
        }
        
        return result.toString().charAt(0);
    }

    @Override
    public ComboBoxModel getModel() {
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // The order follows the hash map's iteration, not the order in which entries were put.
        Object[] o = this.map.values().toArray();
        
        for (int i = 0; i < o.length; i++){
            model.addElement(o[i].toString());
        }
        
        return model;
    }
}
