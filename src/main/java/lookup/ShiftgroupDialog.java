/*
 * Prepares the inherited lookup dialog for shift groups, listing the code and name of rows with
 * Status 'A' with no ORDER BY, and Shiftgroup as the entity class.
 */
package lookup;

import entity.Shiftgroup;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class ShiftgroupDialog extends LookupDialog {

    public ShiftgroupDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Shift Group List");

        query.append("SELECT ShiftGroupCode 'Code' ");
        query.append(",ShiftGroupName 'Shift Group Name' ");
        query.append("FROM shiftgroup ");
        query.append("WHERE Status = 'A' ");

        entityClass = Shiftgroup.class;
    }
}
