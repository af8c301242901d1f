/*
 * Drives the shift form to add a shift with two halves typed into its table, edit its graveyard
 * flag and delete it. It also checks that a user whose group holds no rights gets Add, Edit and
 * Delete disabled. Each test sets its own user before building the form, because the buttons
 * follow that user's rights.
 */
package form.master;

import common.LoginInfo;

import entity.User;
import entity.Usergroup;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

import static form.master.FormRobot.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class ShiftMasterTest {

    private ShiftMaster form;

    @After
    public void close() throws Exception {
        run(() -> form.dispose());
        execute("DELETE FROM shift WHERE ShiftCode = ?", "T8-SHIFT");
        LoginInfo.setUser(null);
    }

    @Test
    public void addsEditsAndDeletesAShift() throws Exception {
        LoginInfo.setUser(DB.find(User.class, "admin"));
        form = onEdt(() -> new ShiftMaster());
        run(() -> form.setVisible(true));
        // Row 0 is the first half and row 1 the second, and columns 1 and 2 take the in and out
        // times.
        JTable halves = find(form, JTable.class, "shiftTable");

        click(form, "Add");
        type(form, "shiftCodeField", "T8-SHIFT");
        // The first half is typed in 12-hour form and the second in 24-hour form, and the form
        // accepts both.
        editCell(halves, 0, 1, "08:00 AM");
        editCell(halves, 0, 2, "12:00 PM");
        editCell(halves, 1, 1, "13:00");
        editCell(halves, 1, 2, "17:00");
        click(form, "Save");
        // Save only commits: the shift was made part of the transaction by Add.
        assertEquals("12:00:00", String.valueOf(single("SELECT Out1 FROM shift WHERE ShiftCode = ?", "T8-SHIFT")));
        // 08:00 to 12:00 and 13:00 to 17:00 give 4 + 4 = 8 hours.
        assertEquals(8.0, ((Number) single("SELECT Hours FROM shift WHERE ShiftCode = ?", "T8-SHIFT")).doubleValue(), 0.001);

        click(form, "Edit");
        // doClick toggles the checkbox the way a user's click does.
        run(() -> find(form, JCheckBox.class, "graveyardField").doClick());
        click(form, "Save");
        assertEquals(true, single("SELECT Graveyard FROM shift WHERE ShiftCode = ?", "T8-SHIFT"));

        JDialog confirm = clickForDialog(form, "Delete");
        answer(confirm, "Yes");
        assertNull(single("SELECT ShiftCode FROM shift WHERE ShiftCode = ?", "T8-SHIFT"));
    }

    @Test
    public void withoutTheRightsAddEditAndDeleteStayOff() throws Exception {
        // The user and the group are built in memory only, so the rights check for this group
        // finds none.
        User user = new User("T8-NORIGHTS");
        user.setGroupCode(new Usergroup("T8-NONE"));
        LoginInfo.setUser(user);
        // The form is never shown, and the button states are checked right after construction.
        form = onEdt(() -> new ShiftMaster());
        assertFalse(find(form, JButton.class, "Add").isEnabled());
        assertFalse(find(form, JButton.class, "Edit").isEnabled());
        assertFalse(find(form, JButton.class, "Delete").isEnabled());
    }
}
