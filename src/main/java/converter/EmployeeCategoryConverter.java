/*
 * Maps five one-letter employee category codes to names such as "Casual" and back, and fills a
 * Swing combo box model with the names. All three methods share the two-way map that the
 * constructor populates.
 */
package converter;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

public class EmployeeCategoryConverter  extends BaseConverter{
    
    /**
     * Character codes map to label Strings, and each side is unique.
     */
    BidiMap map;
    
    public EmployeeCategoryConverter(){
        this.map = new DualHashBidiMap();
        
        map.put('D', "Direct");
        map.put('A', "Admin");
        map.put('S', "Symanpro");
        map.put('C', "Casual");
        map.put('G', "Guard");
        
    }
    
    @Override
    public Object convertForward(Object arg) {
        if (arg == null || arg.toString().trim().isEmpty()){
            // Null, empty or whitespace-only input returns null before the lookup.
            return null;
        }
        
        // Only the first character matters, so "Guard" yields 'G' and "Guard", and "Admin staff"
        // yields 'A' and "Admin".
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
        
        // An exact label match is needed; anything else returns null.
        Object result =  this.map.getKey(arg.toString());
        
        if (result == null){
            return null;
        }
        
        // Turns the stored key back into a Character, so "Casual" gives 'C'.
        return result.toString().charAt(0);
    }
    
    @Override
    public ComboBoxModel getModel() {
        
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // The entry order is that of the hash map.
        Object[] o = this.map.values().toArray();
        
        for (int i = 0; i < o.length; i++){
            model.addElement(o[i].toString());
        }
        
        return model;
    }
 
}
