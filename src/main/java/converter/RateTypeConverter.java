/*
 * Translates one-letter pay rate codes to "Monthly", "Daily" or "Hourly" and back, and offers the
 * rate names as a Swing combo box model. Every method uses the two-way map that the constructor
 * fills.
 */
package converter;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

public class RateTypeConverter extends BaseConverter{
    
    /**
     * Character keys with unique label String values.
     */
    BidiMap map;
    
    public RateTypeConverter(){
        this.map = new DualHashBidiMap();
        
        this.map.put('M', "Monthly");
        this.map.put('D', "Daily");
        this.map.put('H', "Hourly");        
    }
    
    @Override
    public Object convertForward(Object arg) {
        
        // Null or blank input gives null without a lookup.
        if (arg == null || arg.toString().trim().isEmpty()){
            return null;
        }
        
        // Only the first character is read, so "Hourly" and "H" both give "Hourly", and "hourly"
        // gives null.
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
        
        // Matches the whole label exactly; any other text returns null.
        Object result =  this.map.getKey(arg.toString());
        
        if (result == null){
            return null;
        }
        
        // Converts the stored key back to a Character, so "Daily" gives 'D'.
        return result.toString().charAt(0);
    }
    
    @Override
    public ComboBoxModel getModel() {
        
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // Labels follow hash-map order.
        Object[] o = this.map.values().toArray();
        
        for (int i = 0; i < o.length; i++){
            model.addElement(o[i].toString());
        }
        
        return model;
    }
}
