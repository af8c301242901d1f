/*
 * Drives the shift group form to add a group whose employees are picked through a lookup dialog,
 * remove one of them and delete the group, counting the stored details after each Save. Two
 * employees are added before each test. Afterwards the details, the group and the employees are
 * deleted in that order, so details go before the group they belong to.
 */
package form.master;

import common.LoginInfo;

import entity.User;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static form.master.FormRobot.*;
import static org.junit.Assert.assertEquals;

public class ShiftGroupMasterTest {

    private ShiftGroupMaster form;

    @Before
    public void open() throws Exception {
        LoginInfo.setUser(DB.find(User.class, "admin"));
        addEmployee("T8-EMP1", "T8 Cruz", null);
        addEmployee("T8-EMP2", "T8 Reyes", null);
        form = onEdt(() -> new ShiftGroupMaster());
        run(() -> form.setVisible(true));
    }

    @After
    public void close() throws Exception {
        run(() -> form.dispose());
        execute("DELETE FROM shiftgroupdetail WHERE ShiftGroupCode = ?", "T8-GRP");
        execute("DELETE FROM shiftgroup WHERE ShiftGroupCode = ?", "T8-GRP");
        execute("DELETE FROM employee WHERE EmployeeCode LIKE ?", "T8-EMP%");
        LoginInfo.setUser(null);
    }

    /**
     * Returns the number of detail rows stored for T8-GRP, read with native SQL.
     */
    private long details() {
        return ((Number) single("SELECT COUNT(*) FROM shiftgroupdetail WHERE ShiftGroupCode = ?", "T8-GRP")).longValue();
    }

    @Test
    public void storesTheEmployeesPickedInTheLookupAsTheGroupsDetails() throws Exception {
        click(form, "Add");
        type(form, "shiftGroupCodeField", "T8-GRP");
        type(form, "shiftGroupNameField", "T8 Night Group");

        // The lookup keeps the rows matching the typed text; Enter takes every selected row.
        JDialog lookup = clickForDialog(form, "Add Employee");
        // The lookup's first text field is its filter, and its first table holds its rows.
        JTextField text = find(lookup.getContentPane(), JTextField.class, null);
        JTable rows = find(lookup.getContentPane(), JTable.class, null);
        run(() -> {
            text.setText("T8-EMP");
            // The key events go straight to the listeners on the event thread, so the filter runs
            // without real keyboard input.
            for (KeyListener listener : text.getKeyListeners()) {
                listener.keyReleased(new KeyEvent(text, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_P, 'P'));
            }
            // Both employees match "T8-EMP", so selecting all rows and pressing Enter takes both.
            rows.selectAll();
            for (KeyListener listener : rows.getKeyListeners()) {
                listener.keyPressed(new KeyEvent(rows, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
            }
        });
        // Enter closes the lookup by itself, so no button is pressed.
        answer(lookup, null);
        click(form, "Save");
        assertEquals(2, details());

        click(form, "Edit");
        // Column 0 of the employee table shows the last name, and "T8 Cruz" is T8-EMP1.
        selectRow(find(form, JTable.class, "employeeTable"), 0, "T8 Cruz");
        click(form, "Remove Employee");
        click(form, "Save");
        assertEquals(1, details());
        // With T8-EMP1 removed, the one detail left is T8-EMP2.
        assertEquals("T8-EMP2", single("SELECT EmployeeCode FROM shiftgroupdetail WHERE ShiftGroupCode = ?", "T8-GRP"));

        // Deleting the group also removes its details.
        answer(clickForDialog(form, "Delete"), "Yes");
        assertEquals(0, details());
        assertEquals(0L, ((Number) single("SELECT COUNT(*) FROM shiftgroup WHERE ShiftGroupCode = ?", "T8-GRP")).longValue());
    }
}
