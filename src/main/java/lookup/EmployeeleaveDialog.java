/*
 * Builds the leave balance lookup for one employee: active leave rows with type, allocated, used
 * and available days, and the creation date shown as a year, ordered by leave type. A pick maps to
 * the Employeeleave entity.
 */
package lookup;

import entity.Employeeleave;

import java.awt.Frame;

import javax.persistence.EntityManager;

import renderer.YearRenderer;

public class EmployeeleaveDialog extends LookupDialog {

    public EmployeeleaveDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Employee Leave List");

        query.append("  SELECT EmployeeLeaveID 'ID' ");
        query.append("        ,LeaveTypeCode 'Leave Code' ");
        query.append("        ,Allocated ");
        query.append("        ,Used ");
        // Available is derived per row, e.g. Allocated 10 and Used 3 give 7.
        query.append("        ,Allocated - Used 'Available' ");
        query.append("        ,CreatedDate 'Year' ");
        query.append("     FROM employeeleave ");
        // Here the filter is an employee code compared by equality, not a SQL clause.
        query.append("    WHERE EmployeeCode = '").append(filter).append("' ");
        query.append("      AND Status = 'A' ");
        query.append(" ORDER BY LeaveTypeCode ");

        entityClass = Employeeleave.class;
    }

    @Override
    protected void format(){
        // A preferred and maximum width of 0 hide the ID column while keeping it in the table
        // model.
        table.getColumnModel().getColumn(0).setPreferredWidth(0);
        table.getColumnModel().getColumn(0).setMaxWidth(0);
        // Column 5 is CreatedDate, which YearRenderer displays under 'Year'.
        table.getColumnModel().getColumn(5).setCellRenderer(new YearRenderer());
    }
}
