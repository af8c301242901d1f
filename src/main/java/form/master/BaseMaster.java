package form.master;

import form.BaseForm;

import java.awt.event.ActionEvent;

/**
 * Common parent of the master files (companies, departments, shifts, employees ...);
 * the shared behaviour is in BaseForm.
 */
public class BaseMaster extends BaseForm {

    /**
     * The new record is managed from the start, so a master whose Save only commits the
     * transaction (ShiftMaster) stores it too.
     */
    @Override
    protected Object performAdd(ActionEvent evt) {
        // A null from the base add means no record was created, so nothing is persisted.
        Object entity = super.performAdd(evt);
        if (entity != null) {
            getBaseEntityManager().persist(entity);
        }
        return entity;
    }
}
