/*
 * Converts between one-letter employment status codes and the names "Regular", "Probationary" and
 * "Contractual", and provides those names as a Swing combo box model. The constructor builds one
 * two-way map, which the other methods read.
 */
package converter;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

public class EmploymentStatusConverter extends BaseConverter{
    
    /**
     * Character codes are keys and label Strings are values.
     */
    BidiMap map;
    
    public EmploymentStatusConverter(){
        
        this.map = new DualHashBidiMap();
        
        this.map.put('R', "Regular");
        this.map.put('P', "Probationary");
        this.map.put('C', "Contractual");
    }
    
    @Override
    public Object convertForward(Object arg) {
        
        // Blank input, including spaces only, returns null before the map is touched.
        if (arg == null || arg.toString().trim().isEmpty()){
            return null;
        }
        
        // The first character is the key: "P" or "Probationary" both give "Probationary", while
        // "p" returns null.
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
        
        // The lookup is case-sensitive on the full label.
        Object result =  this.map.getKey(arg.toString());
        
        if (result == null){
            return null;
        }
        
        // Returns a Character such as 'C' for "Contractual".
        return result.toString().charAt(0);
    }
    
    @Override
    public ComboBoxModel getModel() {
        
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // The model follows hash-map order.
        Object[] o = this.map.values().toArray();
        
        for (int i = 0; i < o.length; i++){
            model.addElement(o[i].toString());
        }
        
        return model;
    }
}
