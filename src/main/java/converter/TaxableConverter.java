/*
 * Converts between Integer codes 0 to 2 and the tax labels "Non Tax", "Taxable" and "Other", and
 * provides the labels as a Swing combo box model. A single two-way map built in the constructor
 * serves all three methods.
 */
package converter;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

public class TaxableConverter extends BaseConverter {
    
    BidiMap map;
    
    public TaxableConverter() {
        
        this.map = new DualHashBidiMap();
        // Autoboxing stores these keys as Integer, which matches the Integer lookup in
        // convertForward.
        map.put(0, "Non Tax");
        map.put(1, "Taxable");
        map.put(2, "Other");        
        
    }
    
    @Override
    public Object convertForward(Object arg) {
        
        if (arg == null || arg.toString().trim().isEmpty()){
            return null;
        }
        
        // The argument must be an Integer, or the cast throws ClassCastException; 1 gives
        // "Taxable", and 5 finds nothing and returns null.
        Object result = this.map.get(((Integer)arg).intValue());
        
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
        
        // Exact label text is needed; "Non Tax" gives 0.
        Object result =  this.map.getKey(arg.toString());
        
        if (result == null){
            return null;
        }
        
        return (Integer)result;
    }
    
    @Override
    public ComboBoxModel getModel() {
        
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // Labels appear in hash-map iteration order.
        Object[] o = this.map.values().toArray();
        
        for (int i = 0; i < o.length; i++){
            model.addElement(o[i].toString());
        }
        
        return model;
    }
    
}
