/*
 * Converts between one-letter salary codes and their labels, in both directions, and offers the
 * labels as a Swing combo box model. The constructor fills one two-way map, and both conversion
 * methods and getModel read it, so a code and its label always resolve to each other.
 */
package converter;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

public class AccountingSalaryTypeConverter extends BaseConverter{
    
    /**
     * Keys are Character codes and values are label Strings; a two-way map keeps each side unique.
     */
    BidiMap map;
    
    public AccountingSalaryTypeConverter(){
        this.map = new DualHashBidiMap();
        
        map.put('D', "Direct Labor");
        map.put('I', "Indirect Labor");
    }
    
    @Override
    public Object convertForward(Object arg) {
        if (arg == null || arg.toString().trim().isEmpty()){
            return null;
        }
        
        // Only the first character counts: "Direct" gives 'D' and "Direct Labor", while " D" gives
        // a space and returns null.
        Object result = this.map.get(arg.toString().charAt(0));
        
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
        
        // The label must match exactly, so "direct labor" finds no key and returns null.
        Object result =  this.map.getKey(arg.toString());
        
        if (result == null){
            return null;
        }
        
        return result.toString().charAt(0);
    }
    
    @Override
    public ComboBoxModel getModel() {
        
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // Labels come out in hash-map iteration order, which need not match the order of the put
        // calls.
        Object[] o = this.map.values().toArray();
        
        for (int i = 0; i < o.length; i++){
            model.addElement(o[i].toString());
        }
        
        return model;
    }
}
