/*
 * Translates one-letter employment movement codes into movement names and back, and offers the
 * names for a Swing combo box. The twelve pairs are loaded once into a two-way map that both
 * conversions and getModel share. Several codes differ from the first letter of their name, as
 * 'M', 'W' and 'Q' show.
 */
package converter;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

public class EmploymentMovementTypeConverter extends BaseConverter{
    
    BidiMap map;
    
    public EmploymentMovementTypeConverter(){
        
        this.map = new DualHashBidiMap();
        
        // Each key is a Character and each value a distinct label String; each distinct label
        // keeps its own code.
        this.map.put('N', "Newly Hired");
        this.map.put('R', "Regularization");
        this.map.put('M', "Salary Adjustment");
        this.map.put('P', "Promotion");
        this.map.put('T', "Transfer");
        this.map.put('S', "Separation");
        this.map.put('C', "Change of Position");
        this.map.put('A', "Absorption");
        this.map.put('H', "Rehired");
        this.map.put('W', "Renewal");
        this.map.put('F', "Fixed Contract");
        this.map.put('Q', "Competency Assessment");
    }
    
    @Override
    public Object convertForward(Object arg) {
        
        if (arg == null || arg.toString().trim().isEmpty()){
            return null;
        }
        
        // Only the first character is used, so "Renewal" gives 'R' and returns "Regularization",
        // not "Renewal"; the code 'W' is needed for that.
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
        
        // The reverse direction matches the whole label, so "Renewal" gives back 'W'.
        Object result =  this.map.getKey(arg.toString());
        
        if (result == null){
            return null;
        }
        
        return result.toString().charAt(0);
    }
    
    @Override
    public ComboBoxModel getModel() {
        
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // Labels appear in hash-map iteration order, not in the order of the put calls above.
        Object[] o = this.map.values().toArray();
        
        for (int i = 0; i < o.length; i++){
            model.addElement(o[i].toString());
        }
        
        return model;
    }
}
