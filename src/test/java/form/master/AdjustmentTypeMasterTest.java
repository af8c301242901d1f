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
    public void addsALoanTypeUnderTheNextSeriesCode() throws Exception {
        click(form, "Add");
        type(form, "descriptionField", "T8 SALARY LOAN");
        click(form, "Save");
        String code = String.format("A-%06d", lastNumber + 1);
        assertEquals(code, single("SELECT AdjustmentTypeCode FROM adjustmenttype WHERE Description = ?", "T8 SALARY LOAN"));
        assertEquals("L", String.valueOf(single("SELECT Type FROM adjustmenttype WHERE AdjustmentTypeCode = ?", code)));

        selectRow(find(form, JTable.class, "adjustmentTypeTable"), 0, code);
        answer(clickForDialog(form, "Delete"), "Yes");
        assertNull(single("SELECT AdjustmentTypeCode FROM adjustmenttype WHERE AdjustmentTypeCode = ?", code));
    }

    @Test
    public void keepsLoanTypesOutOfTheAdjustmentTypesAndRefusesAnEmptyDescription() throws Exception {
        assertEquals("Loan Type", form.getTitle());
        for (String description : new String[] {"T8 SSS LOAN", "T8 PAGIBIG LOAN"}) {
            click(form, "Add");
            type(form, "descriptionField", description);
            click(form, "Save");
        }
        assertEquals(2, ((Number) single("SELECT COUNT(*) FROM adjustmenttype WHERE Description LIKE ? AND Type = 'L'", "T8 %")).intValue());

        click(form, "Add");
        type(form, "descriptionField", "T8");
        type(form, "descriptionField", "");
        JDialog refusal = clickForDialog(form, "Save");
        assertEquals("Value required for Description", message(refusal));
        answer(refusal, "OK");
        click(form, "Cancel");

        AdjustmentTypeMaster adjustments = onEdt(() -> (AdjustmentTypeMaster) openFromMenu("Master", "Adjustment Type"));
        try {
            JTable table = find(adjustments, JTable.class, "adjustmentTypeTable");
            for (int row = 0; row < table.getRowCount(); row++) {
                assertFalse(String.valueOf(table.getValueAt(row, 1)).startsWith("T8 "));
            }
        } finally {
            run(() -> adjustments.dispose());
        }
    }
}
