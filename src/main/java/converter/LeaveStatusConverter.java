package converter;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

/**
 * Maps the one-character status of a filed leave to labels: 'A' approved, 'C' cancelled. Only an
 * approved leave is paid and counted.
 */
public class LeaveStatusConverter extends BaseConverter{
    
    /**
     * Codes are Characters and labels are Strings; both must be unique.
     */
    BidiMap map;
    
    public LeaveStatusConverter(){
        this.map = new DualHashBidiMap();
        
        this.map.put('A', "Approved");
        this.map.put('C', "Cancelled");
    }
    
    @Override
    public Object convertForward(Object arg) {
        // Null or blank codes give null, so nothing is shown.
        if (arg == null || arg.toString().trim().isEmpty()){
            return null;
        }
        
        // Only the first character is looked up, so a Character 'A' and a String "A" both match.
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
        
        // The label must match exactly, and unknown labels give null.
        Object result =  this.map.getKey(arg.toString());
        
        if (result == null){
            return null;
        }
        
        // Returns a Character, the same type as the map's keys.
        return result.toString().charAt(0);
    }
    
    @Override
    public ComboBoxModel getModel() {
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // Labels come in the map's hash order, not the order they were put in.
        Object[] o = this.map.values().toArray();
        
        for (int i = 0; i < o.length; i++){
            model.addElement(o[i].toString());
        }
        
        return model;
    }
}
