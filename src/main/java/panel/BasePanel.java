/*
 * Base for entity editing panels: subclasses supply setEntity and getEntity, register widgets in
 * two editable lists, and share the renderer, converters and date pattern held here. An
 * EntityManager comes either from setBaseEntityManager or from the enclosing BaseForm found by
 * getEntityManager.
 */
package panel;

import converter.FloatConverter;
import converter.IntegerConverter;
import converter.MasterStatusConverter;

import form.BaseForm;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.swing.JPanel;

import renderer.AmountRenderer;

public abstract class BasePanel extends JPanel {
    public abstract void setEntity(Object entity);
    public abstract Object getEntity();

    public List<Component> getBaseEditableAlways() {
        return baseEditableAlways;
    }

    public List<Component> getBaseEditableOnAdd() {
        return baseEditableOnAdd;
    }

    public EntityManager getBaseEntityManager() {
        return baseEntityManager;
    }

    /**
     * Sets the flush mode to COMMIT before storing the manager, so changes are flushed at commit;
     * a null manager throws here.
     */
    protected void setBaseEntityManager(EntityManager baseEntityManager) {
        baseEntityManager.setFlushMode(FlushModeType.COMMIT);
        this.baseEntityManager = baseEntityManager;
    }

    /**
     * Adds each element in order; duplicates are kept.
     */
    protected void addBaseEditableAlways(List<Component> baseEditableAlways) {
        for (int i=0; i<baseEditableAlways.size(); i++) {
            addBaseEditableAlways(baseEditableAlways.get(i));
        }
    }

    protected void addBaseEditableAlways(Component baseEditableAlways) {
        this.baseEditableAlways.add(baseEditableAlways);
    }
    
    protected void addBaseEditableOnAdd(List<Component> baseEditableOnAdd) {
        for (int i=0; i<baseEditableOnAdd.size(); i++) {
            addBaseEditableOnAdd(baseEditableOnAdd.get(i));
        }
    }

    protected void addBaseEditableOnAdd(Component baseEditableOnAdd) {
        this.baseEditableOnAdd.add(baseEditableOnAdd);
    }

    /**
     * Walks up every ancestor without stopping, so with nested BaseForms the outermost one's
     * manager wins. Returns null when the panel has no BaseForm ancestor or is not yet added to
     * one.
     */
    public EntityManager getEntityManager() {
        EntityManager entityManager = null;
        
        BaseForm baseForm = null;
        if (baseForm == null) {
            Container container = getParent();
            while (container != null) {
                if (container instanceof BaseForm) {  
                    baseForm = (BaseForm) container;
                    entityManager = baseForm.getBaseEntityManager();
                }
                container = container.getParent();
            }
        } 
        
        return entityManager;
    }

    protected AmountRenderer amountRenderer = new AmountRenderer();
    protected FloatConverter floatConverter = new FloatConverter();
    protected IntegerConverter integerConverter = new IntegerConverter();
    protected MasterStatusConverter statusConverter = new MasterStatusConverter();
    
    protected List<Component> baseEditableAlways = new ArrayList<Component>();
    protected List<Component> baseEditableOnAdd = new ArrayList<Component>(); 

    /**
     * Month/day/year pattern for subclasses.
     */
    protected String dateFormat = "MM/dd/yyyy";
    protected EntityManager baseEntityManager;
}
