/*
 * Sets up a LookupDialog for departments: a native SQL listing of active departments with
 * Department as the entity class.
 */
package lookup;

import entity.Department;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class DepartmentDialog extends LookupDialog {

    public DepartmentDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Department List");

        // Only departments with Status 'A' are listed, as code and name columns, in order of their
        // Seq column.
        query.append("SELECT DepartmentCode 'Code' ");
        query.append(",DepartmentName 'Department Name' ");
        query.append("FROM department ");
        query.append("WHERE Status = 'A' ");
        query.append("ORDER BY Seq ");

        entityClass = Department.class;
    }
}
