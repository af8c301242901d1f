/*
 * Drives the contract form, whose Add and Upload buttons open a file chooser, using Word documents
 * written into a temporary directory. It checks that the stored file bytes match the chosen
 * document, that Upload replaces them and that Delete removes the row. It also checks that a
 * contract without a name is refused. After each test, contracts named "T8 ..." and the directory
 * are removed.
 */
package form.master;

import common.LoginInfo;

import entity.User;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static form.master.FormRobot.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ContractMasterTest {

    private ContractMaster form;
    private File directory;

    @Before
    public void open() throws Exception {
        LoginInfo.setUser(DB.find(User.class, "admin"));
        directory = Files.createTempDirectory("contract").toFile();
        form = onEdt(() -> new ContractMaster());
        run(() -> form.setVisible(true));
    }

    @After
    public void close() throws Exception {
        run(() -> form.dispose());
        execute("DELETE FROM contract WHERE ContractName LIKE ?", "T8 %");
        // File.delete removes only an empty directory, so the files are deleted first.
        for (File file : directory.listFiles()) {
            file.delete();
        }
        directory.delete();
        LoginInfo.setUser(null);
    }

    /**
     * Writes a one-paragraph .docx with Apache POI and returns the file.
     */
    private File docx(String name, String text) throws Exception {
        File file = new File(directory, name);
        XWPFDocument document = new XWPFDocument();
        document.createParagraph().createRun().setText(text);
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.write(out);
        }
        return file;
    }

    /**
     * Picks the file in the dialog's chooser on the event thread. The dialog then closes by
     * itself, and answer with no button waits for that and for the click's action to end.
     */
    private void choose(JDialog dialog, File file) throws Exception {
        JFileChooser chooser = find(dialog.getContentPane(), JFileChooser.class, null);
        run(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        answer(dialog, null);
    }

    @Test
    public void addsAContractFromADocxAndUploadsANewFile() throws Exception {
        File first = docx("T8 Probationary.docx", "Probationary");
        File second = docx("T8 Probationary 2.docx", "Probationary, second version");

        // The contract name comes from the file, so "T8 Probationary.docx" is stored as "T8
        // Probationary".
        choose(clickForDialog(form, "Add"), first);
        click(form, "Save");
        assertArrayEquals(Files.readAllBytes(first.toPath()), (byte[]) single("SELECT ContractFile FROM contract WHERE ContractName = ?", "T8 Probationary"));

        click(form, "Edit");
        // The second file has a different name, yet the row is still found under the first name,
        // so Upload replaces only the file content.
        choose(clickForDialog(form, "Upload"), second);
        click(form, "Save");
        assertArrayEquals(Files.readAllBytes(second.toPath()), (byte[]) single("SELECT ContractFile FROM contract WHERE ContractName = ?", "T8 Probationary"));

        answer(clickForDialog(form, "Delete"), "Yes");
        assertNull(single("SELECT ContractID FROM contract WHERE ContractName = ?", "T8 Probationary"));
    }

    @Test
    public void refusesAContractWithoutAName() throws Exception {
        JDialog chooser = clickForDialog(form, "Add");
        // Cancelling the chooser leaves the new contract without a name.
        run(() -> find(chooser.getContentPane(), JFileChooser.class, null).cancelSelection());
        answer(chooser, null);
        JDialog refusal = clickForDialog(form, "Save");
        assertEquals("Value required for Contract Name", message(refusal));
        answer(refusal, "OK");
        click(form, "Cancel");
        // This reads through the form's own entity manager, so a cancelled add must leave no
        // nameless contract there.
        assertEquals(0, form.getBaseEntityManager().createQuery("SELECT c FROM Contract c WHERE c.contractName IS NULL").getResultList().size());
    }
}
