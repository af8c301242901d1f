/*
 * Tests contract generation and zip extraction, building their inputs in memory or in temporary
 * files. The first test writes a small Word template with placeholders in a header, in a paragraph
 * and in a table. It fills the template through DocxManipulator for a company, contract and
 * employee, then reads the file back as plain text. The second test zips a folder entry and a
 * file, then checks that Functions.unzip recreates the file under the target folder. The logged-in
 * user is static state in LoginInfo, so it is cleared after each test.
 */
package common;

import static org.junit.Assert.assertEquals;

import entity.Company;
import entity.Contract;
import entity.Employee;
import entity.Level;
import entity.Position;
import entity.User;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JDialog;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.model.XWPFHeaderFooterPolicy;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.junit.After;
import org.junit.Test;

/**
 * The contract generated from a .docx template, and the documents unpacked from a zip.
 */
public class ContractDocumentTest {

    /**
     * Clears the user that the contract test sets, so later tests start logged out.
     */
    @After
    public void logout() {
        LoginInfo.setUser(null);
    }

    @Test
    public void fillsTheTemplatesPlaceholdersWithTheCompanysEmployeesAndContractsValues() throws Exception {
        XWPFDocument template = new XWPFDocument();
        // The placeholder in the default header comes out as the first line of the extracted text.
        template.createHeaderFooterPolicy().createHeader(XWPFHeaderFooterPolicy.DEFAULT).createParagraph().createRun().setText("${contract.contractName}");
        XWPFParagraph paragraph = template.createParagraph();
        // The employee's first-name placeholder is split across two runs, so the test checks that
        // a split placeholder is still replaced. A dotted path such as positionCode.positionName
        // reaches into the employee's position.
        paragraph.createRun().setText("${company.companyName} hires ${employee.");
        paragraph.createRun().setText("firstName} as ${employee.positionCode.positionName} on ${employee.dateHired}.");
        XWPFTable table = template.createTable(1, 2);
        table.getRow(0).getCell(0).setText("${employee.salary}");
        // The nickname is never set, so the text after the bar is expected to be empty.
        table.getRow(0).getCell(1).setText("${employee.cola}|${employee.nickname}");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        template.write(bytes);

        Company company = new Company();
        company.setCompanyName("LHP");
        Contract contract = new Contract();
        contract.setContractName("Regular");
        contract.setContractFile(bytes.toByteArray());
        Level level = new Level();
        // The level's confidentiality is 2 and the user's is 1. In the first run salary and COLA
        // come out blank. Once the user is raised to 2, they appear as "25,000.50" and "1,500.00".
        level.setConfi((short) 2);
        Position position = new Position();
        position.setPositionName("Staff");
        Employee employee = new Employee();
        employee.setiDNo("T7-000001");
        employee.setFirstName("Ana");
        employee.setPositionCode(position);
        employee.setDateHired(new SimpleDateFormat("yyyy-MM-dd").parse("2024-01-15"));
        employee.setSalary(25000.5);
        employee.setCola(1500.0);
        employee.setLevelCode(level);
        User user = new User();
        user.setConfi((short) 1);
        LoginInfo.setUser(user);

        // The copy cannot be opened under Xvfb; the message saying where it is saved is closed.
        Thread closer = new Thread(() -> {
            // Polls every 100 ms and disposes any JDialog that is showing. An interrupt ends the
            // loop at its next sleep.
            while (true) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        w.dispose();
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        closer.start();
        try {
            File file = DocxManipulator.generateAndSendDocx(company, contract, employee, null);
            String text = new XWPFWordExtractor(new XWPFDocument(new FileInputStream(file))).getText();
            // Expected text: the header line, the filled paragraph with the date as 01/15/2024,
            // then the table row with a tab between its cells.
            assertEquals("Regular\nLHP hires Ana as Staff on 01/15/2024.\n\t|\n\n", text);
            user.setConfi((short) 2);
            file = DocxManipulator.generateAndSendDocx(company, contract, employee, null);
            text = new XWPFWordExtractor(new XWPFDocument(new FileInputStream(file))).getText();
            assertEquals("Regular\nLHP hires Ana as Staff on 01/15/2024.\n25,000.50\t1,500.00|\n\n", text);
            file.delete();
        } finally {
            // Stops the dialog closer even when an assertion fails, so it does not go on running
            // into later tests.
            closer.interrupt();
        }
    }

    @Test
    public void unzipsADocumentWithItsFolders() throws Exception {
        File zip = File.createTempFile("document", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // A directory entry ending in a slash comes before the file, so the archive holds both
            // kinds of entry.
            out.putNextEntry(new ZipEntry("memo/"));
            out.putNextEntry(new ZipEntry("memo/incident.txt"));
            // Closing the stream at the end of the try block finishes the archive before it is
            // read.
            out.write("late three times".getBytes());
        }
        File folder = Files.createTempDirectory("document").toFile();

        Functions.unzip(zip, folder);

        // Reading the file from its nested path shows that the memo folder was recreated inside
        // the target.
        assertEquals("late three times", new String(Files.readAllBytes(new File(folder, "memo/incident.txt").toPath())));
    }
}
