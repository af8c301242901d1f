/*
 * Drives the employee master form on the Swing event thread and checks the result through a
 * separate entity manager. Class setup logs in, persists a manager employee and a level, creates a
 * department through its own form, and starts a watcher thread that records and answers each
 * option-pane dialog as it appears. The helpers find components by type and name in the container
 * tree, reopen the form from the menu with a row selected by last name, and click buttons without
 * waiting for the click to return. The form is one static instance that each openAndSelect
 * disposes and replaces, so the tests share it, and tearDown removes what the tests persisted.
 */
package form.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import common.LoginInfo;

import entity.Department;
import entity.Employee;
import entity.Level;
import entity.Position;

import form.MainMDI;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The employee master as a user drives it, under Xvfb, against the database loaded from
 * payroll.sql (user admin, position STAFF, the E- and IDNO series).
 */
public class EmployeeMasterTest {

    /**
     * Persistence context of the setup, the fixture rows and tearDown; the entities it persists
     * are merged back in tearDown before removal.
     */
    private static EntityManager em;
    /**
     * Persisted with code T7-MGR and no level; no test reads it, and it is removed in tearDown.
     */
    private static Employee manager;
    private static Department department;
    private static Level level;
    /**
     * Replaced by every openAndSelect and disposed in tearDown, which therefore needs at least one
     * test to have opened it.
     */
    private static EmployeeMaster form;
    /** Messages of the dialogs the form showed; each was answered Yes/OK. */
    private static final List<String> messages = new ArrayList<>();
    /**
     * Not a daemon thread; it ends only when interrupted in tearDown or when any other exception
     * escapes its loop.
     */
    private static Thread watcher;

    @BeforeClass
    public static void setUp() throws Exception {
        // The login must succeed before any form is opened or any row is persisted.
        em = Persistence.createEntityManagerFactory("PU").createEntityManager();
        assertTrue(MainMDI.login(em, "admin", "admin"));
        // The manager and the level are committed together, before any form reads the database.
        em.getTransaction().begin();
        manager = employee("T7-MGR", null);
        level = new Level();
        level.setLevelCode("T7LVL");
        level.setLevelName("Above every user");
        // The hidden-salary test gives this level to its employee and expects the form to show
        // that employee with no salary for the admin user.
        level.setConfi((short) 100);
        level.setKpiAmount1(0.0);
        level.setKpiAmount2(0.0);
        level.setKpiAmount3(0.0);
        level.setKpiAmount4(0.0);
        level.setKpiAmount5(0.0);
        em.persist(level);
        em.getTransaction().commit();

        // Polls every 100 ms. The window scan and setValue run inside invokeAndWait, so they
        // happen on the event thread as Swing requires.
        watcher = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(100);
                    SwingUtilities.invokeAndWait(() -> {
                        for (Window w : Window.getWindows()) {
                            JOptionPane pane = w instanceof JDialog && w.isShowing() ? find((Container) w, JOptionPane.class, null) : null;
                            // Only a pane whose value is still uninitialized counts as unanswered,
                            // so a dialog that is already closing is not recorded twice.
                            if (pane != null && pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
                                messages.add(String.valueOf(pane.getMessage()));
                                // YES_OPTION has the same value as OK_OPTION, so the same answer
                                // closes both confirmations and plain messages.
                                pane.setValue(JOptionPane.YES_OPTION);
                            }
                        }
                    });
                } catch (Exception e) {
                    // An interrupt from tearDown wakes the sleep with InterruptedException and
                    // ends the thread here.
                    return;
                }
            }
        });
        watcher.start();

        // The department comes from its form, without a manager, as on a fresh install.
        DepartmentMaster departments = FormRobot.onEdt(() -> new DepartmentMaster());
        FormRobot.click(departments, "Add");
        FormRobot.type(departments, "departmentCodeField", "T7DEPT");
        FormRobot.type(departments, "departmentNameField", "Test Department");
        FormRobot.click(departments, "Save");
        FormRobot.run(() -> departments.dispose());
        // Read back through em by code; if the department form did not save, this is null and
        // later assertions on the department fail.
        department = em.find(Department.class, "T7DEPT");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        watcher.interrupt();
        SwingUtilities.invokeAndWait(() -> form.dispose());
        em.getTransaction().begin();
        // The test employees go before the department and the level that they reference; T7 Added
        // is not listed because the first test deletes it through the form.
        em.createQuery("DELETE FROM Employee e WHERE e.lastName IN ('T7 Hidden', 'T7 Home 1', 'T7 Home 2')").executeUpdate();
        // merge returns a managed instance whatever the state of the argument, which is what
        // remove needs.
        em.remove(em.merge(department));
        em.remove(em.merge(manager));
        em.remove(em.merge(level));
        em.getTransaction().commit();
    }

    /**
     * The code also serves as the ID and biometrics number, so each call with a new code gives
     * distinct values. Every employee other than T7-MGR is named T7 Hidden until its caller
     * renames it. persist needs the caller's open transaction for the row to be written at commit.
     */
    private static Employee employee(String code, Level levelCode) {
        Employee e = new Employee();
        e.setEmployeeCode(code);
        e.setiDNo(code);
        e.setBiometricsNo(code);
        e.setLastName(code.equals("T7-MGR") ? "T7 Manager" : "T7 Hidden");
        e.setFirstName("Test");
        e.setLevelCode(levelCode);
        e.setSalary(30000.0);
        e.setMovementType('M');
        em.persist(e);
        return e;
    }

    /**
     * Depth-first search in component order that returns the first match; a null name matches any
     * component of the type. It descends into a component even when that component is itself of
     * the wrong type.
     */
    private static <T> T find(Container c, Class<T> type, String name) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k) && (name == null || name.equals(k.getName()))) {
                return type.cast(k);
            }
            if (k instanceof Container) {
                T t = find((Container) k, type, name);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Finds the first container named panel and then searches only inside it; if no such panel
     * exists, find receives null and throws NullPointerException.
     */
    private static <T> T in(String panel, Class<T> type, String name) {
        return find(find(form, Container.class, panel), type, name);
    }

    /** Runs on the event thread and waits; a click's dialogs are answered by the watcher. */
    private static void ui(Runnable r) throws Exception {
        // Runs r on the event thread and waits for it to finish.
        SwingUtilities.invokeAndWait(r);
        // The pause lets events that r posted be queued, and the empty invokeAndWait then returns
        // only after they have run.
        Thread.sleep(300);
        SwingUtilities.invokeAndWait(() -> { });
    }

    private static void click(String panel, String button) throws Exception {
        AbstractButton b = panel == null ? find(form, AbstractButton.class, button) : in(panel, AbstractButton.class, button);
        // invokeLater leaves the test thread free while doClick, and any modal dialog it opens,
        // runs on the event thread. The fixed pause is all the waiting done, so a slower click can
        // still be running when the next step starts.
        SwingUtilities.invokeLater(() -> b.doClick());
        Thread.sleep(1000);
    }

    private static void openAndSelect(String lastName) throws Exception {
        ui(() -> {
            if (form != null) {
                form.dispose();
            }
            // Everything, including the table lookup, runs in one event-thread task, so the
            // previous form is gone before the new one is read.
            form = (EmployeeMaster) FormRobot.openFromMenu("Master", "Employee");
            JTable table = find(form, JTable.class, "employeeTable");
            for (int row = 0; row < table.getRowCount(); row++) {
                // Column 1 holds the last name. Each matching row is selected in turn, so the last
                // match stays selected; with no match, nothing is selected.
                if (lastName.equals(table.getValueAt(row, 1))) {
                    table.setRowSelectionInterval(row, row);
                }
            }
        });
    }

    private static Employee stored(String lastName) {
        // A new factory and manager on every call, so the read goes to the database and not to
        // entities cached by em or by em's factory.
        EntityManager fresh = Persistence.createEntityManagerFactory("PU").createEntityManager();
        List<Employee> list = fresh.createQuery("SELECT e FROM Employee e WHERE e.lastName = :lastName", Employee.class)
                .setParameter("lastName", lastName).getResultList();
        // Returns the first match when several share the last name, and null when none does.
        return list.isEmpty() ? null : list.get(0);
    }

    @Test
    public void addsAnEmployeeWithItsTabRowsThenRemovesRowsAndTheEmployee() throws Exception {
        // messages is static, so what earlier tests recorded is cleared before this test's
        // assertions.
        messages.clear();
        // An empty last name only opens the form; no fixture row is expected to match it.
        openAndSelect("");
        click(null, "addButton");
        // Runnable cannot throw, so the checked ParseException from the date is wrapped and
        // rethrown.
        ui(() -> {
            try {
                in("employeePanel", JTextField.class, "lastNameField").setText("T7 Added");
                in("employeePanel", JTextField.class, "firstNameField").setText("Ana");
                in("employeePanel", JComboBox.class, "statusField").setSelectedItem("Regular");
                in("employeePanel", lookup.BaseLookup.class, "positionField").setEntity(em.find(Position.class, "STAFF"));
                in("employeePanel", lookup.BaseLookup.class, "departmentField").setEntity(department);
                in("employeePanel2", com.toedter.calendar.JDateChooser.class, "birthDateField").setDate(new SimpleDateFormat("yyyy-MM-dd").parse("1990-05-20"));
                in("employeePanel2", JComboBox.class, "sexField").setSelectedItem("Female");
                in("employeePanel2", JComboBox.class, "civilStatusField").setSelectedItem("Single");
                // The salary field is searched in the whole form, not within one panel.
                find(form, JFormattedTextField.class, "salaryField").setValue(25000.0);
                in("employeePanel3", JComboBox.class, "payTypeField").setSelectedItem("Monthly");
                in("employeePanel3", JTextField.class, "biometricsNoField").setText("T7-1");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The tax status lookup lists the statuses of a single employee; Enter picks one.
        click("wtaxStatusField", "selectButton");
        // Holds one row count for each lookup dialog that was showing.
        List<Integer> rows = new ArrayList<>();
        ui(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof lookup.LookupDialog && w.isShowing()) {
                    JTable table = find((Container) w, JTable.class, null);
                    rows.add(table.getRowCount());
                    for (int row = 0; row < table.getRowCount(); row++) {
                        // Column 0 of the lookup holds the tax status code.
                        if ("S1".equals(table.getValueAt(row, 0))) {
                            table.setRowSelectionInterval(row, row);
                        }
                    }
                    // Enter is delivered by calling the table's key listeners directly, so only
                    // listeners registered on the table itself see it.
                    for (KeyListener listener : table.getKeyListeners()) {
                        listener.keyPressed(new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
                    }
                }
            }
        });
        // A list holding only 6 shows that exactly one lookup was open and that it listed six
        // rows.
        assertEquals("[6]", rows.toString());
        // Each add button appends one row; the edits below write to row 0, the only row in each
        // table.
        click("medicalHistoryPanel", "addButton");
        click("trainingAndSeminarPanel", "addTrainingButton");
        click("trainingAndSeminarPanel", "addExperienceButton");
        ui(() -> {
            in("trainingAndSeminarPanel", JTable.class, "employeetrainingTable").setValueAt("Payroll Basics", 0, 0);
            in("trainingAndSeminarPanel", JTable.class, "employeeexperienceTable").setValueAt("ACME Corp.", 0, 0);
        });
        click(null, "saveButton");
        // An empty list means saving the new employee raised no dialog at all.
        assertEquals("[]", messages.toString());

        Employee saved = stored("T7 Added");
        // The form generated both codes: E- followed by six digits, and an ID number of six
        // digits.
        assertTrue(saved.getEmployeeCode().matches("E-\\d{6}"));
        assertTrue(saved.getiDNo().matches("\\d{6}"));
        // The Female choice is stored as 'F'.
        assertEquals('F', (char) saved.getSex());
        assertEquals("T7DEPT", saved.getDepartmentCode().getDepartmentCode());
        assertEquals("S1", saved.getWtaxStatus().getWtaxStatus());
        assertEquals(1, saved.getEmployeemedicalList().size());
        assertEquals("Payroll Basics", saved.getEmployeetrainingList().get(0).getTitle());
        assertEquals("ACME Corp.", saved.getEmployeeexperienceList().get(0).getCompany());

        openAndSelect("T7 Added");
        click(null, "editButton");
        // The only training row is selected so that the remove button has a row to act on.
        ui(() -> in("trainingAndSeminarPanel", JTable.class, "employeetrainingTable").setRowSelectionInterval(0, 0));
        click("trainingAndSeminarPanel", "removeTrainingButton");
        ui(() -> in("employeePanel2", JComboBox.class, "civilStatusField").setSelectedIndex(3));
        click(null, "saveButton");
        assertEquals(0, stored("T7 Added").getEmployeetrainingList().size());
        // The fourth civil status reads back as itself, not as the first.
        openAndSelect("T7 Added");
        assertEquals(3, in("employeePanel2", JComboBox.class, "civilStatusField").getSelectedIndex());

        click(null, "deleteButton");
        // The delete confirmation is the only dialog; the watcher answers Yes, so the row is gone.
        assertEquals("[Delete the selected record?]", messages.toString());
        assertNull(stored("T7 Added"));
    }

    @Test
    public void hidesTheSalaryAboveTheUsersLevelAndRefusesARepeatedSalaryAdjustment() throws Exception {
        em.getTransaction().begin();
        // This employee gets the level from setup, and a salary of 30000 from the helper.
        employee("T7-HIDDEN", level);
        em.getTransaction().commit();
        messages.clear();

        openAndSelect("T7 Hidden");
        // The form shows no salary value for an employee of this level.
        assertNull(find(form, JFormattedTextField.class, "salaryField").getValue());
        click(null, "editButton");
        // A new movement saved with nothing changed is refused with the message checked below, and
        // cancel then leaves edit mode without saving.
        click(null, "newMovementButton");
        click(null, "saveButton");
        click(null, "cancelButton");
        assertEquals("[Cannot save same movement with the previous.]", messages.toString());
        // The refused movement left the stored original salary at 30000.
        assertEquals(30000.0, stored("T7 Hidden").getSalaryOriginal(), 0);
    }

    @Test
    public void keepsTheHomeAddressOfTwoEmployeesAndCopiesOneToThePermanentAddress() throws Exception {
        em.getTransaction().begin();
        for (int i = 1; i <= 2; i++) {
            // The helper names the employee T7 Hidden. The entity is managed after persist, so the
            // rename and the fields set below are written at commit.
            Employee e = employee("T7-HOME" + i, null);
            e.setLastName("T7 Home " + i);
            e.setEmployeeStatus('R');
            e.setBirthDate(new SimpleDateFormat("yyyy-MM-dd").parse("1990-05-20"));
            e.setSex('F');
            e.setCivilStatus('S');
            e.setPositionCode(em.find(Position.class, "STAFF"));
            e.setDepartmentCode(department);
            e.setPayType('M');
        }
        em.getTransaction().commit();
        messages.clear();
        // fields and addresses are parallel arrays: addresses[i][f] is the text typed into
        // fields[f] for employee i.
        String[] fields = {"homeHouseNoField", "homeStreetField", "homeBarangayField", "homeTownField", "homeCityField", "homeProvinceField"};
        // The blank town of the first address and the blank city of the second check that empty
        // parts are stored as empty.
        String[][] addresses = {{"12", "Rizal St.", "San Roque", "", "Marikina", "Metro Manila"}, {"7", "Mabini St.", "Poblacion", "Tanza", "", "Cavite"}};

        for (int i = 0; i < 2; i++) {
            // The per-iteration local gives the lambda below an effectively final value to
            // capture.
            String[] address = addresses[i];
            openAndSelect("T7 Home " + (i + 1));
            click(null, "editButton");
            ui(() -> {
                for (int f = 0; f < fields.length; f++) {
                    in("employeeAddressPanel", JTextField.class, fields[f]).setText(address[f]);
                }
            });
            // Only the first employee ticks the copy box, so the two employees cover both states
            // of it.
            if (i == 0) {
                click("employeeAddressPanel", "copyAddressField");
            }
            click(null, "saveButton");
        }
        assertEquals("[]", messages.toString());

        for (int i = 0; i < 2; i++) {
            openAndSelect("T7 Home " + (i + 1));
            for (int f = 0; f < fields.length; f++) {
                assertEquals(addresses[i][f], in("employeeAddressPanel", JTextField.class, fields[f]).getText());
            }
            // The tick is stored with the employee and comes back on reopening.
            assertEquals(i == 0, in("employeeAddressPanel", AbstractButton.class, "copyAddressField").isSelected());
            // The copied address joins the non-empty parts with ", ": 12, Rizal St., San Roque,
            // then the blank town is dropped, then Marikina and Metro Manila. The second employee
            // copied nothing, so its field stays empty.
            assertEquals(i == 0 ? "12, Rizal St., San Roque, Marikina, Metro Manila" : "",
                    in("employeeAddressPanel", JTextField.class, "permanentBarangayField").getText());
        }
        // After the tab holding employeePanel2 is selected, the address panel must be showing.
        ui(() -> find(form, JTabbedPane.class, "tabbedPane").setSelectedComponent(find(form, Container.class, "employeePanel2")));
        assertTrue(find(form, Container.class, "employeeAddressPanel").isShowing());
    }
}
