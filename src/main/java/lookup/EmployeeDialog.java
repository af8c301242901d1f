/*
 * Builds the employee lookup: one row per employee with code, ID number, names, branch,
 * department, section, position, level and status. Left joins keep employees whose codes match no
 * lookup row. A period ID adds a join to that period's payroll rows, and an optional raw filter
 * narrows the list. A pick maps to the Employee entity.
 */
package lookup;

import entity.Employee;

import java.awt.Frame;

import javax.persistence.EntityManager;

import renderer.ActiveSeparatedRenderer;

public class EmployeeDialog extends LookupDialog {
    public EmployeeDialog(Frame parent, String filter, String periodID, boolean includeSeparated, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Employee List");

        query.append("SELECT employee.EmployeeCode 'Code' ");
        query.append(",IDNo 'ID #' ");
        query.append(",LastName 'Last Name' ");
        query.append(",FirstName 'First Name' ");
        query.append(",BranchName 'Branch' ");
        query.append(",DepartmentName 'Department' ");
        query.append(",SectionName 'Section' ");
        query.append(",PositionName 'Position' ");
        query.append(",LevelCode 'Level' ");
        query.append(",employee.Status 'Status' ");
        query.append("FROM employee ");
        query.append("LEFT JOIN branch ");
        query.append("ON branch.BranchCode = employee.BranchCode ");
        query.append("LEFT JOIN department ");
        query.append("ON department.DepartmentCode = employee.DepartmentCode ");
        query.append("LEFT JOIN section ");
        query.append("ON section.SectionCode = employee.SectionCode ");
        query.append("LEFT JOIN position ");
        query.append("ON position.PositionCode = employee.PositionCode ");
        // No payroll column is selected; the join lets the filter refer to payroll columns. The
        // period ID is appended without quotes, so it must be numeric text.
        if (periodID != null) {
            query.append("LEFT JOIN payroll ");
            query.append("ON payroll.EmployeeCode = employee.EmployeeCode ");
            query.append("AND PeriodID = ").append(periodID).append(" ");
        }
        // "1 = 1" lets every later condition start with AND, whether or not the status condition
        // is added.
        query.append("WHERE 1 = 1 ");
        // Without includeSeparated, only rows with Status 'A' are listed.
        if (!includeSeparated) {
        	query.append(" AND employee.Status = 'A' ");
        }

        

        // The filter is appended raw and nothing follows it, so it must start with AND, e.g. "AND
        // employee.BranchCode = 'X' ".
        if (filter != null) {
            query.append(filter);
        }

        entityClass = Employee.class;
    }

    @Override
    protected void format(){
        // Column 9 is employee.Status, labelled 'Status'.
        table.getColumnModel().getColumn(9).setCellRenderer(new ActiveSeparatedRenderer());
    }
}
