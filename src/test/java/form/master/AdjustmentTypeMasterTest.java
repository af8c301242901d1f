/*
 * Drives the adjustment type form, opened from the main menu as its loan type variant, to add,
 * check and delete a loan type and to see an empty description refused. Each row it adds has a
 * description starting with "T8 ", and the series counter it advances is reset afterwards, so a
 * run leaves the database as it found it.
 */
package form.master;

import common.LoginInfo;

import entity.User;

import javax.swing.JDialog;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static form.master.FormRobot.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class AdjustmentTypeMasterTest {

    private AdjustmentTypeMaster form;
    private int lastNumber;

    @Before
    public void open() throws Exception {
        LoginInfo.setUser(DB.find(User.class, "admin"));
        // Saving takes the next number of series "A-", so the current number is kept here to be
        // restored in close.
        lastNumber = ((Number) single("SELECT LastNumber FROM series WHERE SeriesCode = ?", "A-")).intValue();
        form = onEdt(() -> (AdjustmentTypeMaster) openFromMenu("Master", "Loan Type"));
    }

    @After
    public void close() throws Exception {
        run(() -> form.dispose());
        execute("DELETE FROM adjustmenttype WHERE Description LIKE ?", "T8 %");
        execute("UPDATE series SET LastNumber = ? WHERE SeriesCode = ?", lastNumber, "A-");
        LoginInfo.setUser(null);
    }

    @Test
    public void addsALoanTypeUnderTheNextSeriesCodeThatTheAdjustmentTypesLeaveOut() throws Exception {
        click(form, "Add");
        type(form, "descriptionField", "T8 SALARY LOAN");
        click(form, "Save");
        // With a last number of 41, the new code is "A-000042".
        String code = String.format("A-%06d", lastNumber + 1);
        assertEquals(code, single("SELECT AdjustmentTypeCode FROM adjustmenttype WHERE Description = ?", "T8 SALARY LOAN"));
        // Type may come back as a Character, so String.valueOf turns it into text before it is
        // compared with "L".
        assertEquals("L", String.valueOf(single("SELECT Type FROM adjustmenttype WHERE AdjustmentTypeCode = ?", code)));

        // The same form class, opened as Adjustment Type, must list no loan types.
        AdjustmentTypeMaster adjustments = onEdt(() -> (AdjustmentTypeMaster) openFromMenu("Master", "Adjustment Type"));
        JTable table = find(adjustments, JTable.class, "adjustmentTypeTable");
        for (int row = 0; row < table.getRowCount(); row++) {
            assertFalse(code.equals(table.getValueAt(row, 0)));
        }
        run(() -> adjustments.dispose());

        // Column 0 holds the code, and the delete confirmation is answered Yes.
        selectRow(find(form, JTable.class, "adjustmentTypeTable"), 0, code);
        answer(clickForDialog(form, "Delete"), "Yes");
        assertNull(single("SELECT AdjustmentTypeCode FROM adjustmenttype WHERE AdjustmentTypeCode = ?", code));
    }

    @Test
    public void refusesALoanTypeWithoutDescription() throws Exception {
        click(form, "Add");
        // The refusal is a modal dialog, so Save is clicked without waiting on the event thread.
        JDialog refusal = clickForDialog(form, "Save");
        assertEquals("Value required for Description", message(refusal));
        answer(refusal, "OK");
        click(form, "Cancel");
    }
}
