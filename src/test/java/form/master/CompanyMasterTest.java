/*
 * Edits the president of company LHP in the company form and checks that Save writes the new value
 * to the table. open keeps the old value and close writes it back.
 */
package form.master;

import common.LoginInfo;

import entity.User;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static form.master.FormRobot.*;
import static org.junit.Assert.assertEquals;

public class CompanyMasterTest {

    private CompanyMaster form;
    private Object president;

    @Before
    public void open() throws Exception {
        LoginInfo.setUser(DB.find(User.class, "admin"));
        president = single("SELECT President FROM company WHERE CompanyCode = ?", "LHP");
        // The form is built and shown on the event thread.
        form = onEdt(() -> new CompanyMaster());
        run(() -> form.setVisible(true));
    }

    @After
    public void close() throws Exception {
        run(() -> form.dispose());
        execute("UPDATE company SET President = ? WHERE CompanyCode = ?", president, "LHP");
        LoginInfo.setUser(null);
    }

    @Test
    public void editsAndSavesTheCompany() throws Exception {
        // Name, owner and president are the form's text fields in that order.
        JTextField presidentField = (JTextField) java.util.Arrays.stream(form.getContentPane().getComponents())
                .filter(component -> component instanceof JTextField).toArray()[2];
        click(form, "Edit");
        run(() -> presidentField.setText("T8 President"));
        // The saved value is read back with native SQL through the shared DB entity manager, not
        // through the form.
        click(form, "Save");
        assertEquals("T8 President", single("SELECT President FROM company WHERE CompanyCode = ?", "LHP"));
    }
}
