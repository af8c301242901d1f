/*
 * Fills a contract's Word template with an employee's data, saves it to the temporary folder and
 * opens it. generateAndSendDocx wraps the company, contract and employee in one EntityContainer
 * and loads the template bytes from the contract. It passes the body, then each header and footer,
 * to fill, which walks paragraphs and table cells. In each paragraph, replace resolves every
 * placeholder as an EL property path against the container, and format turns the value into text.
 * An IOException or RuntimeException while filling, writing or opening is shown in a dialog, and
 * the file is returned either way.
 */
package common;

import entity.Company;
import entity.Contract;
import entity.Employee;

import java.awt.Desktop;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.EntityManager;
import javax.swing.JOptionPane;

import org.apache.poi.xwpf.usermodel.IBody;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFHeaderFooter;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.jdesktop.beansbinding.ELProperty;

import panel.EntityContainer;

/**
 * Fills a contract's .docx template with an employee's data. A placeholder is a property path of
 * the company, the contract or the employee, written as in the forms' bindings, for example
 * ${employee.lastName} or ${employee.positionCode.positionName}.
 */
public class DocxManipulator {

    /**
     * The whole match, such as "${employee.lastName}", is the EL expression evaluated by replace.
     * At least one property must follow the root, so "${employee}" alone stays as written.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{(company|contract|employee)(\\.\\w+)+\\}");

    /**
     * Writes the filled contract to the temporary folder, opens it and returns the file.
     */
    public static File generateAndSendDocx(Company company, Contract contract, Employee employee, EntityManager entityManager) {
        EntityContainer values = new EntityContainer();
        values.setCompany(company);
        values.setContract(contract);
        values.setEmployee(employee);

        // A file of the same name in the temporary folder is overwritten.
        File file = new File(System.getProperty("java.io.tmpdir"), contract.getContractName() + " " + employee.getiDNo() + ".docx");
        try (XWPFDocument document = new XWPFDocument(new ByteArrayInputStream(contract.getContractFile()))) {
            fill(document, values);
            // Headers and footers are bodies of their own that fill(document) does not reach.
            for (XWPFHeaderFooter header : document.getHeaderList()) {
                fill(header, values);
            }
            for (XWPFHeaderFooter footer : document.getFooterList()) {
                fill(footer, values);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.write(out);
            }
            Desktop.getDesktop().open(file);
        } catch (IOException | RuntimeException e) {
            JOptionPane.showMessageDialog(null, "Contract saved as " + file + "\n" + e.getMessage());
        }
        return file;
    }

    private static void fill(IBody body, EntityContainer values) {
        for (XWPFParagraph paragraph : body.getParagraphs()) {
            fill(paragraph, values);
        }
        for (XWPFTable table : body.getTables()) {
            for (XWPFTableRow row : table.getRows()) {
                for (XWPFTableCell cell : row.getTableCells()) {
                    // A cell is an IBody, so tables nested in cells are filled through the same
                    // recursion.
                    fill(cell, values);
                }
            }
        }
    }

    /**
     * Replaces the placeholders run by run, keeping each run's format. A placeholder that Word
     * split over several runs is replaced after joining the paragraph's text into its first run.
     */
    private static void fill(XWPFParagraph paragraph, EntityContainer values) {
        List<XWPFRun> runs = paragraph.getRuns();
        for (XWPFRun run : runs) {
            String text = run.getText(0);
            // Only text position 0 of a run is read and replaced.
            if (text != null && text.contains("${")) {
                run.setText(replace(text, values), 0);
            }
        }
        // The text is read after the first pass, so a placeholder found here must have been split
        // across runs.
        String text = paragraph.getText();
        if (!runs.isEmpty() && PLACEHOLDER.matcher(text).find()) {
            // Removing from the last index down keeps the indexes still to remove valid. The
            // joined paragraph takes the format of its first run.
            for (int i = runs.size() - 1; i > 0; i--) {
                paragraph.removeRun(i);
            }
            runs.get(0).setText(replace(text, values), 0);
        }
    }

    private static String replace(String text, EntityContainer values) {
        Matcher matcher = PLACEHOLDER.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            ELProperty property = ELProperty.create(matcher.group());
            // A path that is not readable on the container gives null, which format turns into an
            // empty string.
            Object value = property.isReadable(values) ? property.getValue(values) : null;
            // quoteReplacement keeps a "$" or backslash in a value from being read as a group
            // reference.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(format(value)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    private static String format(Object value) {
        if (value == null) {
            return "";
        } else if (value instanceof Date) {
            return new SimpleDateFormat("MM/dd/yyyy").format(value);
        } else if (value instanceof Double || value instanceof Float) {
            // For example, 1234.5 becomes "1,234.50".
            return new DecimalFormat("#,##0.00").format(value);
        }
        return value.toString();
    }
}
