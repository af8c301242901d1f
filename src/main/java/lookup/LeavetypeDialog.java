/*
 * Sets up a LookupDialog for leave types: a native SQL listing of active leave types with
 * Leavetype as the entity class.
 */
package lookup;

import entity.Leavetype;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class LeavetypeDialog extends LookupDialog {

    public LeavetypeDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Leave Type List");

        // Only leave types with Status 'A' are listed, by code and description; the query has no
        // ORDER BY.
        query.append("SELECT LeaveTypeCode 'Code' ");
        query.append(",Description ");
        query.append("FROM leavetype ");
        query.append("WHERE Status = 'A' ");

        entityClass = Leavetype.class;
    }
}
