/*
 * Converts between a stored disciplinary code and its combo-box label, using one two-way map for
 * both directions and for the combo's item list. convertForward looks up the first character of
 * the value's text, convertReverse returns the label's key as a Character, and getModel lists the
 * labels in the map's own iteration order.
 */
package converter;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

/**
 * Maps one-character disciplinary sanction codes to labels, each unique in both directions.
 */
public class EmploymentDisciplinaryConverter extends BaseConverter{
    
    /**
     * Keys are Character objects, because the char literals put in by the constructor are
     * autoboxed.
     */
    BidiMap map;
    
    public EmploymentDisciplinaryConverter(){
        
        this.map = new DualHashBidiMap();
        
        this.map.put('V', "Verbal Warning");
        this.map.put('W', "Written Warning");
        this.map.put('S', "Suspension");
        this.map.put('D', "Dismissal");
    }
    
    @Override
    public Object convertForward(Object arg) {
        
        if (arg == null || arg.toString().trim().isEmpty()){
            return null;
        }
        
        // charAt(0) yields a Character, so a Character 'W' and a String "W" both find "Written
        // Warning"; an unknown first character gives null.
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
        
        Object result =  this.map.getKey(arg.toString());
        
        if (result == null){
            return null;
        }
        
        return result.toString().charAt(0);
    }
    
    @Override
    public ComboBoxModel getModel() {
        
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        Object[] o = this.map.values().toArray();
        
        for (int i = 0; i < o.length; i++){
            model.addElement(o[i].toString());
        }
        
        return model;
    }
}
