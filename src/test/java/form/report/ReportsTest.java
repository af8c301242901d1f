/*
 * Fills the payslip and payroll register reports through the same calls the application makes,
 * then reads the texts of the pages the viewer window shows. Before each test, two employees with
 * one payroll each are inserted in one transaction. After each test, every frame is disposed, then
 * the payrolls and then the employees are deleted. shownTexts finds the viewer by its title and
 * takes the filled JasperPrint out of it by reflection, so assertions see values as printed.
 */
package form.report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import common.LoginInfo;
import common.ReportLoader;
import control.JasperViewPanel;
import entity.User;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.swing.AbstractButton;
import javax.swing.JFrame;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JRViewer;

import panel.EmployeeFilterPanel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Fills the reports from payrolls of the first period (payroll.sql) for two employees that the
 * test adds and removes.
 */
public class ReportsTest {

    /**
     * These numeric payroll columns are set to zero for each inserted payroll, and their value
     * placeholders are generated from this list.
     */
    private static final String ZERO_COLUMNS = "Absent, AllowanceEmp, Cola, Late, Leaves, Legal, LegalOT, LegalOTNight, LegalWork, LegalWorkNight, Overbreak, Pagibig, PagibigEmp, Philhealth, PhilhealthEmp, Regular, RegularOT, RegularOTNight, RegularWork, RegularWorkNight, Rest, RestOT, RestOTNight, RestWork, RestWorkNight, Special, SpecialOT, SpecialOTNight, SpecialRestNight, SpecialRestOT, SpecialRestWork, SpecialWork, SpecialWorkNight, SSSEmp, Undertime, UndertimeSPL";

    private EntityManager em;

    @Before
    public void addPayrolls() {
        // Each test gets a fresh factory and entity manager, used both for the inserts and by the
        // reports.
        em = Persistence.createEntityManagerFactory("PU").createEntityManager();
        LoginInfo.setUser(em.find(User.class, "admin"));
        em.getTransaction().begin();
        addPayroll("RPT1", "Santos", 10000, 400, 8950.25);
        addPayroll("RPT2", "Reyes", 6650, 0, 6000.5);
        em.getTransaction().commit();
    }

    /**
     * Inserts an employee, then a payroll numbered code + "-1" in period 1 with a rate per day of
     * 500 and an SSS of 500. The caller must have a transaction open.
     */
    private void addPayroll(String code, String lastName, double totalWages, double tax, double net) {
        em.createNativeQuery("INSERT INTO employee (EmployeeCode, IDNo, BiometricsNo, LastName, FirstName, Status, CreatedID, CreatedDate) VALUES (?, ?, ?, ?, 'Test', 'A', 'admin', NOW())")
                .setParameter(1, code).setParameter(2, code).setParameter(3, code).setParameter(4, lastName).executeUpdate();
        em.createNativeQuery("INSERT INTO payroll (PayrollNo, EmployeeCode, PeriodID, PreparedBy, CreatedID, CreatedDate, DocumentDate, PayType, Type, RatePerDay, TotalWages, SSS, Tax, NET, "
                + ZERO_COLUMNS + ") VALUES (?, ?, 1, 'admin', 'admin', NOW(), NOW(), 'M', 'R', 500, ?, 500, ?, ?, "
                + String.join(", ", Collections.nCopies(ZERO_COLUMNS.split(",").length, "0")) + ")")
                .setParameter(1, code + "-1").setParameter(2, code).setParameter(3, totalWages).setParameter(4, tax).setParameter(5, net).executeUpdate();
    }

    @After
    public void removePayrolls() {
        // A viewer left open would let the next test's shownTexts find an old frame with the same
        // title.
        for (Frame frame : Frame.getFrames()) {
            frame.dispose();
        }
        em.getTransaction().begin();
        // Payrolls are deleted before their employees.
        em.createNativeQuery("DELETE FROM payroll WHERE EmployeeCode IN ('RPT1', 'RPT2')").executeUpdate();
        em.createNativeQuery("DELETE FROM employee WHERE EmployeeCode IN ('RPT1', 'RPT2')").executeUpdate();
        em.getTransaction().commit();
        LoginInfo.setUser(null);
    }

    /**
     * The texts of the report shown in the viewer window titled with the report's name.
     */
    private static List<String> shownTexts(String report) throws Exception {
        for (Frame frame : Frame.getFrames()) {
            // isDisplayable skips frames that are already disposed.
            if (frame.isDisplayable() && report.equals(frame.getTitle())) {
                JasperViewPanel panel = (JasperViewPanel) ((JFrame) frame).getContentPane().getComponent(0);
                // JRViewer keeps the filled report in a private field, which is read here by
                // reflection from the viewer inside the panel.
                Field field = JRViewer.class.getDeclaredField("jasperPrint");
                field.setAccessible(true);
                JasperPrint print = (JasperPrint) field.get(panel.getComponent(0));
                List<String> texts = new ArrayList<String>();
                for (JRPrintPage page : print.getPages()) {
                    for (JRPrintElement element : page.getElements()) {
                        // Only text elements are collected, with getFullText, in page and element
                        // order.
                        if (element instanceof JRPrintText) {
                            texts.add(((JRPrintText) element).getFullText());
                        }
                    }
                }
                return texts;
            }
        }
        throw new AssertionError(report + " is not shown");
    }

    @Test
    public void payslipOfOnePayrollIsShown() throws Exception {
        // As the payroll entry form asks for it
        HashMap map = new HashMap();
        // The map also holds the period and the employee list, yet only the payroll named by
        // PayrollNo is expected in the output.
        map.put("PeriodID", 1);
        map.put("Employees", Arrays.asList("RPT1", "RPT2"));
        map.put("PayrollNo", "RPT1-1");
        ReportLoader.showGeneric("PayslipAnseca", map, em);

        List<String> texts = shownTexts("PayslipAnseca");
        // This is RPT1's net, grouped with a comma and shown with two decimals; texts.toString()
        // shows every text if the check fails.
        assertTrue(texts.toString(), texts.contains("8,950.25"));
        // 900.00 equals RPT1's SSS of 500 plus its tax of 400.
        assertTrue(texts.contains("900.00"));
        // RPT2's net must not appear.
        assertFalse(texts.contains("6,000.50"));
    }

    /**
     * Searches depth-first by component name and returns null when nothing matches.
     */
    private static Component named(Container container, String name) {
        for (Component component : container.getComponents()) {
            if (name.equals(component.getName())) {
                return component;
            }
            if (component instanceof Container) {
                Component found = named((Container) component, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void payrollRegisterOfTheQuincenaTabTotalsTheNetPay() throws Exception {
        // The form is never shown. Its employee filter list is filled directly and the register
        // option is selected before Print is clicked.
        PayrollReports form = new PayrollReports();
        ((EmployeeFilterPanel) named(form.getContentPane(), "employeeFilterPanelQuincena")).getEmployees().addAll(Arrays.asList("RPT1", "RPT2"));
        ((AbstractButton) named(form.getContentPane(), "payrollRegisterDailyField")).setSelected(true);
        ((AbstractButton) named(form.getContentPane(), "printButton")).doClick();

        List<String> texts = shownTexts("PayrollRegister");
        // This is the total of both nets: 8950.25 + 6000.5 = 14950.75.
        assertTrue(texts.toString(), texts.contains("14,950.75"));
        // The period line is built from the start and end of period 1.
        assertTrue(texts.contains("Period: 12/01/2026 - 12/15/2026"));
        assertTrue(texts.contains("System Administrator"));
    }
}
