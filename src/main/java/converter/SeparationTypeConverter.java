/*
 * Converts between one-letter separation codes and names such as "Voluntary" or "Awol", and lists
 * the names for a Swing combo box. The four pairs live in one two-way map that the constructor
 * fills and the conversion methods and getModel read.
 */
package converter;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

public class SeparationTypeConverter extends BaseConverter{
    
    /**
     * Each Character key maps to a unique label String.
     */
    BidiMap map;
    
    public SeparationTypeConverter(){
        
        this.map = new DualHashBidiMap();
        
        this.map.put('V', "Voluntary");
        this.map.put('I', "Involuntary");
        this.map.put('A', "Awol");
        this.map.put('T', "Terminated");
    }
    
    @Override
    public Object convertForward(Object arg) {
        
        // Rejects null and whitespace-only input by returning null.
        if (arg == null || arg.toString().trim().isEmpty()){
            return null;
        }
        
        // Uses the first character: "Awol" gives 'A' and "Awol"; "Voluntary resignation" still
        // gives 'V' and "Voluntary".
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
        
        // The label must match exactly, so "AWOL" returns null.
        Object result =  this.map.getKey(arg.toString());
        
        if (result == null){
            return null;
        }
        
        // Returns the code as a Character, 'T' for "Terminated".
        return result.toString().charAt(0);
    }
    
    @Override
    public ComboBoxModel getModel() {
        
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // The model order is the hash map's iteration order.
        Object[] o = this.map.values().toArray();
        
        for (int i = 0; i < o.length; i++){
            model.addElement(o[i].toString());
        }
        
        return model;
    }
}
