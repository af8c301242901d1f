/*
 * Converts between Short codes 0 to 2 and the labels "Rank and File", "Officer" and "Manager", and
 * supplies those labels as combo box entries. Every method reads one two-way map that the
 * constructor builds.
 */
package converter;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

public class ConfiConverter extends BaseConverter{
    
    BidiMap map;
    
    public ConfiConverter(){
        this.map = new DualHashBidiMap();
        
        // The casts make the keys Short, which the lookup in convertForward needs, because an
        // Integer key would never equal a Short.
        map.put((short)0, "Rank and File");
        map.put((short)1, "Officer");
        map.put((short)2, "Manager");
        
    }
    
    @Override
    public Object convertForward(Object arg) {
        if (arg == null || arg.toString().trim().isEmpty()){
            return null;
        }
        
        // The argument must be a Short, or the cast throws ClassCastException; (short)1 gives
        // "Officer".
        Object result = this.map.get(((Short)arg).shortValue());
        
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
        
        // Reverse lookup needs the exact label text, so "officer" returns null.
        Object result =  this.map.getKey(arg.toString());
        
        if (result == null){
            return null;
        }
        
        return (Short)result;
    }
    
    @Override
    public ComboBoxModel getModel() {
        
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // Entries appear in hash-map iteration order.
        Object[] o = this.map.values().toArray();
        
        for (int i = 0; i < o.length; i++){
            model.addElement(o[i].toString());
        }
        
        return model;
    }
}
