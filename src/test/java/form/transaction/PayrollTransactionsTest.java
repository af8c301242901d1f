/*
 * Runs the payroll transaction forms end to end on a fixture of employees and checks what they
 * store. Each form is built directly on the test thread, its private fields are read by
 * reflection, and its buttons are clicked there; waitFor polls until a background job is done.
 * Every test gets a new fixture from insertFixture and a daemon thread that records each
 * unanswered option pane and answers it with the current value of answer until tearDown clears
 * answering. count and payroll clear the persistence context first, so they return stored rows,
 * and the tests index messages in the order the dialogs appeared.
 */
package form.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import common.LoginInfo;
import common.PayrollProcessing;
import common.PayrollProcessingTest;
import common.Variables;

import com.toedter.calendar.JDateChooser;

import entity.Employee;
import entity.Employeeleave;
import entity.Leaves;
import entity.Payroll;
import entity.Payrollhours;
import entity.Payrolltemp;

import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import javax.persistence.EntityManager;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import lookup.BaseLookup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import panel.LeavePanel;

/**
 * The payroll jobs through their forms, on the employees of PayrollProcessingTest. The questions
 * and messages the forms show are answered with their first button (Yes, OK), or with the answer
 * a test sets, and kept.
 */
public class PayrollTransactionsTest {

    /**
     * Comes from insertFixture and is handed back to removeFixture after each test.
     */
    private EntityManager em;
    /**
     * Synchronized because the answerer thread adds to it while the test thread reads it.
     */
    private final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Volatile so that the answerer loop sees tearDown's write and stops.
     */
    private volatile boolean answering = true;
    /**
     * Read when the deferred setValue runs, so a change made by a test applies to dialogs answered
     * from then on.
     */
    private volatile int answer = JOptionPane.YES_OPTION;

    @Before
    public void setUp() throws Exception {
        em = PayrollProcessingTest.insertFixture();
        Thread answerer = new Thread(() -> {
            while (answering) {
                for (Window window : Window.getWindows()) {
                    // Only a showing dialog whose first content component is a JOptionPane is
                    // treated as a question.
                    if (window instanceof JDialog && window.isShowing() && ((JDialog) window).getContentPane().getComponent(0) instanceof JOptionPane) {
                        JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
                        if (pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
                            messages.add(String.valueOf(pane.getMessage()));
                            // setValue runs on the event thread. Setting the value closes the
                            // pane's dialog and gives that value to the code that showed it.
                            SwingUtilities.invokeLater(() -> pane.setValue(answer));
                        }
                    }
                }
                // An interrupt during the pause is rethrown unchecked and ends the thread.
                pause(100);
            }
        });
        // As a daemon it does not keep the JVM alive if a test ends without reaching tearDown.
        answerer.setDaemon(true);
        answerer.start();
    }

    @After
    public void tearDown() {
        answering = false;
        PayrollProcessingTest.removeFixture(em);
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads a field declared on the form's own class, private ones included, but not one that is
     * inherited. The cast to T is unchecked, so a wrong type fails only where the caller uses the
     * value.
     */
    private static <T> T field(Object form, String name) throws Exception {
        Field field = form.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(form);
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 300 polls 100 ms apart, about 30 seconds in all.
        for (int i = 0; i < 300 && !condition.call(); i++) {
            pause(100);
        }
        // Checking once more after the loop turns a timeout into an assertion failure.
        assertTrue(condition.call());
    }

    private long count(String jpql) {
        // Clearing drops the entities em already holds, so the query reflects the database.
        em.clear();
        return (Long) em.createQuery(jpql).getSingleResult();
    }

    private Payroll payroll(String employeeCode) {
        em.clear();
        // getSingleResult throws unless the employee has exactly one payroll.
        return (Payroll) em.createQuery("SELECT p FROM Payroll p WHERE p.employeeCode.employeeCode = :code").setParameter("code", employeeCode).getSingleResult();
    }

    @Test
    public void generatePayrollMakesAndDeletesThePayrollsOfTheTickedEmployees() throws Exception {
        // An employee without a shift gets his payroll from his logs too.
        em.getTransaction().begin();
        // The native update bypasses the persistence context, and evictAll clears the shared cache
        // so the form loads the employee without his shift.
        em.createNativeQuery("UPDATE employee SET ShiftCode = NULL WHERE EmployeeCode = 'T6-2'").executeUpdate();
        em.getTransaction().commit();
        em.getEntityManagerFactory().getCache().evictAll();
        GeneratePayroll form = new GeneratePayroll();
        ((JComboBox) field(form, "employeeStatusField")).setSelectedItem("Guard");
        ((JButton) field(form, "jButton1")).doClick();
        List<Employee> employees = field(form, "employeeList");
        for (Employee employee : employees) {
            employee.setInclude(employee.getEmployeeCode().equals("T6-1") || employee.getEmployeeCode().equals("T6-2"));
        }
        JButton generate = field(form, "generatePayrollButton");
        // Generation runs after the click returns; the button being enabled again is taken as the
        // sign that it has finished.
        generate.doClick();
        waitFor(() -> generate.isEnabled());
        assertEquals(2, count("SELECT COUNT(p) FROM Payroll p WHERE p.employeeCode.employeeCode IN ('T6-1', 'T6-2')"));
        assertEquals(15, payroll("T6-1").getPayrollhoursList().size());
        assertEquals(6555, payroll("T6-1").getNet(), 0.001);

        // A No keeps the payrolls, and a Delete answered Yes after it still deletes.
        answer = JOptionPane.NO_OPTION;
        ((JButton) field(form, "deleteButton")).doClick();
        waitFor(() -> generate.isEnabled());
        assertEquals(2, count("SELECT COUNT(p) FROM Payroll p WHERE p.employeeCode.employeeCode IN ('T6-1', 'T6-2')"));
        answer = JOptionPane.YES_OPTION;
        for (Employee employee : employees) {
            employee.setInclude(employee.getEmployeeCode().equals("T6-1"));
        }
        ((JButton) field(form, "deleteButton")).doClick();
        waitFor(() -> generate.isEnabled());
        assertEquals(0, count("SELECT COUNT(p) FROM Payroll p WHERE p.employeeCode.employeeCode = 'T6-1'"));
        assertEquals(0, count("SELECT COUNT(p) FROM Payrollhours p WHERE p.payrollNo.employeeCode.employeeCode = 'T6-1'"));
        assertEquals(1, count("SELECT COUNT(p) FROM Payroll p WHERE p.employeeCode.employeeCode = 'T6-2'"));
        form.dispose();
    }

    /** Picks the file in the chooser on the event thread, which also lists the file's folder. */
    private static void choose(JFileChooser chooser, File file) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The file is selected first, so the approval carries it.
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
    }

    @Test
    public void logUploadSavesTheLogsOfAFileAndMakesPayrollsFromPastedRows() throws Exception {
        LogUpload form = new LogUpload();
        File file = File.createTempFile("logs", ".txt");
        // Two log lines and one line that is not a log; the saved count of 2 shows the third is
        // not stored.
        Files.write(file.toPath(), "6009 20261201 0800 I1\n6009 20261201 1700 O2\nnot a log\n".getBytes());
        JFileChooser chooser = field(form, "fileChooser");
        choose(chooser, file);
        // The file is deleted before Save, so saving works from what the form took in when the
        // file was chosen.
        file.delete();
        ((JButton) field(form, "saveButton")).doClick();
        waitFor(() -> messages.contains("DTR Saved. # of Records Saved: 2."));
        assertEquals(2, count("SELECT COUNT(d) FROM Dtr d WHERE d.idNo = '6009'"));

        // Tab-separated rows of type, ID number, date and four times; each pasted row becomes one
        // row of the form's model.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(
                "Daily\t6001\t2026/12/01\t08:00\t12:00\t13:00\t17:00\nDaily\t6001\t2026/12/02\t08:15\t12:00\t13:00\t17:00\n"), null);
        ((JButton) field(form, "pasteButton")).doClick();
        DefaultTableModel model = field(form, "model");
        assertEquals(2, model.getRowCount());
        ((JButton) field(form, "saveButton2")).doClick();
        // The model is emptied once the pasted rows have been saved.
        waitFor(() -> model.getRowCount() == 0);
        Payroll payroll = payroll("T6-1");
        assertEquals(15, payroll.getPayrollhoursList().size());
        assertEquals(30, payroll.getLate(), 0.001);
        // The 48 logs of the fixture and the 8 times pasted.
        assertEquals(56, count("SELECT COUNT(d) FROM Dtr d WHERE d.idNo = '6001'"));

        // Process 1 again, after Process 2.
        file = File.createTempFile("logs", ".txt");
        // One log line, so the save message must report one record.
        Files.write(file.toPath(), "6009 20261202 0800 I1\n".getBytes());
        choose(chooser, file);
        file.delete();
        ((JButton) field(form, "saveButton")).doClick();
        waitFor(() -> messages.contains("DTR Saved. # of Records Saved: 1."));
        form.dispose();
    }

    /** A payroll T6-PR of T6-1 in the current period with wages of 5,000. */
    private Payroll storePayroll() {
        Payroll payroll = new Payroll();
        payroll.setPeriodID(Variables.getCurrentPeriod());
        payroll.setEmployeeCode(em.find(Employee.class, "T6-1"));
        payroll.setPayrollNo("T6-PR");
        payroll.setTotalWages(5000);
        em.getTransaction().begin();
        // Stored in its own transaction, so a form opened afterwards finds it.
        em.persist(payroll);
        em.getTransaction().commit();
        return payroll;
    }

    @Test
    public void adjustmentUploadChecksTheAccountsAndAddsTheAmountsToThePayrolls() throws Exception {
        Payroll payroll = storePayroll();
        // The net before the upload, which the adjustment must reduce.
        double net = payroll.getNet();

        AdjustmentUpload form = new AdjustmentUpload();
        // The header names the account column and one adjustment type; T6-NONE matches no
        // employee.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("Account No\tT6 CANTEEN\nT6-ACC1\t250\nT6-NONE\t5\n"), null);
        ((JButton) field(form, "generateButton")).doClick();
        ((JButton) field(form, "checkButton")).doClick();
        // The check lists the unknown accounts, each line ending in CRLF.
        assertEquals("T6-NONE\r\nNo employee with these account #'s:\r\n", messages.get(0));
        ((JButton) field(form, "uploadButton")).doClick();
        // A failed check blocks the upload.
        assertEquals("Finish checking employees first.", messages.get(1));

        form = new AdjustmentUpload();
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("Account No\tT6 CANTEEN\nT6-ACC1\t250\n"), null);
        ((JButton) field(form, "generateButton")).doClick();
        ((JButton) field(form, "checkButton")).doClick();
        ((JButton) field(form, "uploadButton")).doClick();
        // One more dialog, at index 2, comes before the Done message at index 3.
        assertEquals("Done!", messages.get(3));
        assertEquals(250, payroll("T6-1").getAdjustmentList().get(0).getAmount(), 0.001);
        // The 250 canteen amount is deducted from the net.
        assertEquals(net - 250, payroll("T6-1").getNet(), 0.001);
        form.dispose();

        // An empty cell keeps its column: the 100 is the incentive's.
        form = new AdjustmentUpload();
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("Account No\tT6 CANTEEN\tT6 INCENTIVE\nT6-ACC1\t\t100\n"), null);
        ((JButton) field(form, "generateButton")).doClick();
        ((JButton) field(form, "checkButton")).doClick();
        ((JButton) field(form, "uploadButton")).doClick();
        assertEquals(100, payroll("T6-1").getAdjustmentList().stream()
                .filter(a -> a.getEmployeeAdjustmentID().getAdjustmentTypeCode().getDescription().equals("T6 INCENTIVE")).findFirst().get().getAmount(), 0.001);
        form.dispose();
    }

    @Test
    public void payrollEntryFillsAnAbsenceAndRecomputesThePay() throws Exception {
        Payroll payroll = new Payroll();
        payroll.setPeriodID(Variables.getCurrentPeriod());
        payroll.setEmployeeCode(em.find(Employee.class, "T6-2"));
        payroll.setPayrollNo("T6-PR");
        PayrollProcessing processing = new PayrollProcessing();
        // Hour rows are generated and the logs loaded into the in-memory payroll before it is
        // persisted.
        processing.generateHours(payroll, em, payroll.getPayrollhoursList());
        processing.loadDTR(payroll, em, payroll.getPayrollhoursList());
        em.getTransaction().begin();
        em.persist(payroll);
        em.getTransaction().commit();
        assertEquals(8, payroll.getAbsent(), 0.001);

        PayrollEntry form = edit(payroll);
        ((JButton) field(form, "assumePresentButton")).doClick();
        ((JButton) field(form, "saveButton")).doClick();
        // The absent day of 1,000 is paid: (13,000 - 1,075) x 2 = 23,850 is taxed 15% over
        // 20,833, halved.
        Payroll saved = payroll("T6-2");
        assertEquals(0, saved.getAbsent(), 0.001);
        assertEquals(13000, saved.getTotalWages(), 0.001);
        // The expected tax works out to 3,017 x 0.15 / 2 = 226.275.
        assertEquals((23850 - 20833) * 0.15 / 2, saved.getTax(), 0.001);
        form.dispose();
    }

    /** Opens Payroll Entry and edits the payroll, as a user picks it from the summary table. */
    private PayrollEntry edit(Payroll payroll) throws Exception {
        PayrollEntry form = new PayrollEntry();
        ((JButton) field(form, "filterButton")).doClick();
        List<Payroll> payrolls = field(form, "payrollList");
        JTable summary = field(form, "summaryTable");
        // indexOf gives the model row; converting it to a view row keeps the right payroll
        // selected if the table is sorted.
        int row = summary.convertRowIndexToView(payrolls.indexOf(payroll));
        summary.setRowSelectionInterval(row, row);
        ((JButton) field(form, "editButton")).doClick();
        return form;
    }

    @Test
    public void payrollEntryStoresEachBookedLoanOnce() throws Exception {
        Payroll payroll = storePayroll();

        // Edit books the employee's two loans; one save stores each of them once.
        PayrollEntry form = edit(payroll);
        ((JButton) field(form, "saveButton")).doClick();
        // Two adjustments for T6-PR means each loan was stored once.
        assertEquals(2, count("SELECT COUNT(a) FROM Adjustment a WHERE a.payrollNo.payrollNo = 'T6-PR'"));
        form.dispose();
    }

    @Test
    public void payrollUploadStoresThePastedPayrollsOfKnownEmployees() throws Exception {
        PayrollUpload form = new PayrollUpload();
        List<Payrolltemp> rows = field(form, "payrolltempList");
        // The paste is checked through the first of these two empty rows.
        rows.add(new Payrolltemp());
        rows.add(new Payrolltemp());
        // The first row writes its monthly pay with a comma, which must read as 20000; the ID
        // number 00-6099 belongs to no employee.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(
                "00-6003\t20,000\t0\t500\t0\t1500\t300\t12300\t0\t500\t250\t100\t400\t50\n"
                + "00-6099\t15000\t0\t0\t0\t0\t0\t7500\t0\t375\t187.5\t100\t0\t0\n"), null);
        JTable table = field(form, "payrollTempTable");
        // The table's own Ctrl+V action is run directly, as pressing the keys would do.
        table.getActionForKeyStroke(KeyStroke.getKeyStroke("ctrl V")).actionPerformed(new ActionEvent(table, 0, "Paste"));
        assertEquals(20000, rows.get(0).getMonthly(), 0.001);
        ((JButton) field(form, "checkButton")).doClick();
        // The check reports the unknown ID number alone.
        assertEquals("00-6099\r\n", messages.get(0));
        ((BaseLookup) field(form, "periodField")).setEntity(Variables.getCurrentPeriod());
        ((JButton) field(form, "uploadButton")).doClick();
        assertEquals("Done!", messages.get(1));
        // The gross less the taxable adjustment and allowance; the net less the contributions, the
        // loan and the other deduction.
        Payroll payroll = payroll("T6-3");
        assertEquals(10300, payroll.getTotalWages(), 0.001);
        assertEquals(9000, payroll.getNet(), 0.001);
        assertEquals(5, payroll.getAdjustmentList().size());
        // The unknown employee's row produced no payroll.
        assertEquals(0, count("SELECT COUNT(p) FROM Payroll p WHERE p.employeeCode.iDNo = '00-6099'"));
        form.dispose();
    }

    /**
     * Files a one-day leave of the given day of December 2026 through the form, against the
     * employee's leave credit of the fixture, with this reason (none: left empty), and saves it.
     */
    private static void fileLeave(LeaveEntry form, String employeeCode, int day, String reason) throws Exception {
        // The lookups are given entities from the form's own entity manager, so they belong to the
        // form's persistence context.
        EntityManager formEm = form.getBaseEntityManager();
        LeavePanel panel = field(form, "leavePanel");
        ((JButton) field(form, "addButton")).doClick();
        ((BaseLookup) field(panel, "employeeField")).setEntity(formEm.find(Employee.class, employeeCode));
        ((BaseLookup) field(panel, "employeeLeaveField")).setEntity(formEm.createQuery("SELECT e FROM Employeeleave e WHERE e.employeeCode.employeeCode = :code")
                .setParameter("code", employeeCode).getSingleResult());
        // The day is appended without padding, and SimpleDateFormat also accepts a single digit
        // such as 9.
        Date date = new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-" + day);
        ((JDateChooser) field(panel, "leaveDateField")).setDate(date);
        if (reason != null) {
            ((JTextField) field(panel, "remarksField")).setText(reason);
        }
        ((JButton) field(form, "saveButton")).doClick();
    }

    @Test
    public void leaveEntryFilesALeaveAgainstTheLeaveCreditAndRefusesOneWithoutAReason() throws Exception {
        LeaveEntry form = new LeaveEntry();
        fileLeave(form, "T6-1", 9, null);
        // Without a reason the save is refused with this message, so the test fills it in and
        // saves again.
        assertEquals("Value required for Reason", messages.get(0));
        ((JTextField) field(field(form, "leavePanel"), "remarksField")).setText("T6 errand");
        ((JButton) field(form, "saveButton")).doClick();
        form.dispose();

        // Read back by the form opened again; the 8 hours count one day of the credit.
        form = new LeaveEntry();
        List<Leaves> leaves = field(form, "leavesList");
        Leaves leave = leaves.stream().filter(l -> l.getEmployeeCode().getEmployeeCode().equals("T6-1")).findFirst().get();
        form.dispose();
        assertEquals("T6 errand", leave.getRemarks());
        // A one-day leave ends on the day it starts.
        assertEquals(leave.getLeaveStart(), leave.getLeaveEnd());
        assertTrue(leave.isPaid());
        em.clear();
        // The context is cleared first, so the credit used is read as stored: one day.
        assertEquals(1, ((Employeeleave) em.createQuery("SELECT e FROM Employeeleave e WHERE e.employeeCode.employeeCode = 'T6-1'").getSingleResult()).getUsed(), 0.001);
    }

    @Test
    public void aLeaveEndsOnItsStartDateUpToADayAndTheDayAfterAtTwelveHours() throws Exception {
        LeaveEntry form = new LeaveEntry();
        LeavePanel panel = field(form, "leavePanel");
        ((JButton) field(form, "addButton")).doClick();
        ((JDateChooser) field(panel, "leaveDateField")).setDate(new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-03"));
        ((JFormattedTextField) field(panel, "hoursField")).setValue(12.0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-04"), ((JDateChooser) field(panel, "dateEndField")).getDate());
        ((JFormattedTextField) field(panel, "hoursField")).setValue(2.0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-03"), ((JDateChooser) field(panel, "dateEndField")).getDate());
        ((JButton) field(form, "cancelButton")).doClick();
        form.dispose();
    }

    @Test
    public void aFiledPaidLeaveGivesItsDayLeaveHoursInTheGeneratedPayroll() throws Exception {
        LeaveEntry leaveEntry = new LeaveEntry();
        // The leave for the 11th must be saved before generation, so that generation picks it up.
        fileLeave(leaveEntry, "T6-2", 11, "T6 check-up");
        leaveEntry.dispose();

        GeneratePayroll form = new GeneratePayroll();
        ((JComboBox) field(form, "employeeStatusField")).setSelectedItem("Guard");
        ((JButton) field(form, "jButton1")).doClick();
        for (Employee employee : (List<Employee>) field(form, "employeeList")) {
            employee.setInclude(employee.getEmployeeCode().equals("T6-2"));
        }
        JButton generate = field(form, "generatePayrollButton");
        generate.doClick();
        waitFor(() -> generate.isEnabled());
        form.dispose();
        // T6-2 is absent on the 11th only; the leave pays that day back: half of 26,000 and of
        // the rice allowance of 800.
        Payroll payroll = payroll("T6-2");
        // Parsed in the default time zone at midnight, the same instant as the stored payroll date
        // the filter compares against.
        long eleventh = new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-11").getTime();
        Payrollhours day = payroll.getPayrollhoursList().stream().filter(ph -> ph.getPayrollDate().getTime() == eleventh).findFirst().get();
        assertEquals("T6 check-up", day.getLeaveID().getRemarks());
        assertEquals(8, day.getLeaveID().getHours(), 0.001);
        assertEquals(8, payroll.getLeaves(), 0.001);
        assertEquals(8, payroll.getAbsent(), 0.001);
        // Half of 26,000 is 13,000, and half of the 800 rice allowance is 400, together 13,400.
        assertEquals(13400, payroll.getTotalWages(), 0.001);
    }
}
