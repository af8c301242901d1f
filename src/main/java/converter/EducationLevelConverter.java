/*
 * Translates one-letter education codes to level names and back, and lists the names for a Swing
 * combo box. The constructor loads a single two-way map once, and both conversions and getModel
 * consult it, so each code pairs with exactly one name.
 */
package converter;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

public class EducationLevelConverter extends BaseConverter{
    
    BidiMap map;
    
    public EducationLevelConverter(){
        this.map = new DualHashBidiMap();
        
        // Six Character keys, each mapped to a distinct label String.
        map.put('E', "Elementary");
        map.put('S', "Secondary");
        map.put('T', "Tertiary");
        map.put('V', "Vocational");
        map.put('G', "Graduate School");
        map.put('P', "Post Graduate");
        
    }
    
    @Override
    public Object convertForward(Object arg) {
        if (arg == null || arg.toString().trim().isEmpty()){
            return null;
        }
        
        // Reads only the first character, so "Graduate" gives 'G' and "Graduate School"; a
        // lowercase "g" finds nothing and returns null.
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
        
        // Needs the full label spelled exactly, as in "Post Graduate"; a partial match returns
        // null.
        Object result =  this.map.getKey(arg.toString());
        
        if (result == null){
            return null;
        }
        
        // Returns the key as a Character, 'P' in that case.
        return result.toString().charAt(0);
    }
    
    @Override
    public ComboBoxModel getModel() {
        
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // The model lists labels in the hash map's iteration order.
        Object[] o = this.map.values().toArray();
        
        for (int i = 0; i < o.length; i++){
            model.addElement(o[i].toString());
        }
        
        return model;
    }
}
