/*
 * Drives the department form to add, edit and delete a department whose manager is picked through
 * a lookup. It also checks that a department still used by an employee cannot be deleted. A
 * manager employee is added before each test, and the form is opened inside each test so that rows
 * inserted first show in its table.
 */
package form.master;

import common.LoginInfo;

import entity.Employee;
import entity.User;

import javax.swing.JDialog;
import javax.swing.JTable;

import lookup.BaseLookup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static form.master.FormRobot.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class DepartmentMasterTest {

    private DepartmentMaster form;

    @Before
    public void addManager() {
        LoginInfo.setUser(DB.find(User.class, "admin"));
        // The manager has no department of its own.
        addEmployee("T8-MGR", "T8 Manager", null);
    }

    @After
    public void close() throws Exception {
        run(() -> form.dispose());
        // The staff employee refers to T8-USED, and the departments name T8-MGR as manager, so
        // rows are deleted in this order: staff, then departments, then the manager.
        execute("DELETE FROM employee WHERE EmployeeCode = ?", "T8-STAFF");
        execute("DELETE FROM department WHERE DepartmentCode LIKE ?", "T8-%");
        execute("DELETE FROM employee WHERE EmployeeCode = ?", "T8-MGR");
        LoginInfo.setUser(null);
    }

    private void openForm() throws Exception {
        form = onEdt(() -> new DepartmentMaster());
        run(() -> form.setVisible(true));
    }

    @Test
    public void addsEditsAndDeletesADepartment() throws Exception {
        openForm();
        click(form, "Add");
        type(form, "departmentCodeField", "T8-FIN");
        type(form, "departmentNameField", "T8 Finance");
        // The lookup gets an Employee found through the form's own entity manager, not through the
        // shared DB one.
        run(() -> find(form, BaseLookup.class, "managerField").setEntity(form.getBaseEntityManager().find(Employee.class, "T8-MGR")));
        click(form, "Save");
        assertEquals("T8-MGR", single("SELECT Manager FROM department WHERE DepartmentCode = ?", "T8-FIN"));

        click(form, "Edit");
        type(form, "departmentNameField", "T8 Finance and Accounting");
        click(form, "Save");
        assertEquals("T8 Finance and Accounting", single("SELECT DepartmentName FROM department WHERE DepartmentCode = ?", "T8-FIN"));

        answer(clickForDialog(form, "Delete"), "Yes");
        assertNull(single("SELECT DepartmentCode FROM department WHERE DepartmentCode = ?", "T8-FIN"));
    }

    @Test
    public void refusesToDeleteADepartmentWithEmployees() throws Exception {
        execute("INSERT INTO department (DepartmentCode, DepartmentName, AccountingSalaryType, Manager, Status, CreatedID, CreatedDate) VALUES (?, 'T8 Used', 'D', ?, 'A', 'test', NOW())", "T8-USED", "T8-MGR");
        addEmployee("T8-STAFF", "T8 Staff", "T8-USED");
        openForm();
        // Column 1 of the department table holds the code.
        selectRow(find(form, JTable.class, "departmentTable"), 1, "T8-USED");
        JDialog refusal = clickForDialog(form, "Delete");
        assertEquals("Cannot delete this details, its used by another transaction", message(refusal));
        answer(refusal, "OK");
        // The department is still stored after the refusal.
        assertEquals("T8-USED", single("SELECT DepartmentCode FROM department WHERE DepartmentCode = ?", "T8-USED"));
    }
}
