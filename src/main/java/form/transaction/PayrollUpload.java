/*
 * Lets the user enter payroll figures into an editable table, match each row to an employee, and
 * save the matched rows as Payroll records for a chosen period. The rows are Payrolltemp beans
 * held in an observable list that is bound read-write to the table, so cell edits go into the
 * beans and list changes show in the table. Generate appends blank rows. Check sets or clears each
 * row's employee by looking up its ID number in employees loaded once when the dialog is built.
 * Upload saves only rows that already carry an employee, so Check has to run before Upload or
 * nothing is written.
 */
package form.transaction;

import control.ExcelAdapter;

import entity.Adjustment;
import entity.Adjustmenttype;
import entity.Employee;
import entity.Employeeadjustment;
import entity.Payroll;
import entity.Payrolltemp;
import entity.Period;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.Beans;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;

import lookup.BaseLookup;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;

public class PayrollUpload extends BaseTransaction {

    private JButton checkButton;
    /**
     * Loaded once during construction and never refreshed, so employees added to the database
     * while the dialog is open are not found by getEmployee.
     */
    private List<Employee> employeeList;
    private Query employeeQuery;
    /**
     * One EntityManager serves the whole dialog. It runs the employee query, the adjustment-type
     * lookups, the persists and the upload transaction, and it is also handed to the base class in
     * the constructor.
     */
    private EntityManager entityManager;
    private JButton generateButton;
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;
    private JTable payrollTempTable;
    /**
     * Observable so that the adds from Generate and the clear after Upload appear in the bound
     * table without any manual model updates.
     */
    private List<Payrolltemp> payrolltempList;
    /**
     * Supplies the Period entity that every uploaded Payroll is attached to; a null entity means
     * no period is chosen, and Upload refuses to run.
     */
    private BaseLookup periodField;
    private JButton uploadButton;
    private BindingGroup bindingGroup;

    /**
     * initComponents must run first, because the table and the EntityManager used on the next two
     * lines are created inside it.
     */
    public PayrollUpload() {
        initComponents();
        new ExcelAdapter(payrollTempTable);

        setBaseEntityManager(entityManager);
    }

    private void initComponents() {

        bindingGroup = new BindingGroup();

        //<editor-fold defaultstate="collapsed" desc="Data Elements for payrolltempList">
        payrolltempList = Beans.isDesignTime() ? Collections.emptyList() : ObservableCollections.
                observableList(new ArrayList<Payrolltemp>());
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Data Elements for employeeList">
        entityManager = Beans.isDesignTime() ? null : javax.persistence.Persistence.
                createEntityManagerFactory("PU").createEntityManager();
        employeeQuery = Beans.isDesignTime() ? null : entityManager.createQuery("SELECT e FROM Employee e");
        // The full Employee table is read here in one query; later ID checks scan this in-memory
        // list instead of querying again.
        employeeList = Beans.isDesignTime() ? Collections.emptyList() : employeeQuery.getResultList();
        //</editor-fold>
        jScrollPane1 = new JScrollPane();
        payrollTempTable = new JTable();
        generateButton = new JButton();
        checkButton = new JButton();
        uploadButton = new JButton();
        jLabel1 = new JLabel();
        periodField = new BaseLookup();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        //<editor-fold defaultstate="collapsed" desc="Binding for payrollTempTable">
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, payrolltempList, payrollTempTable);
        // READ_WRITE means values typed or placed in cells are written back into the Payrolltemp
        // properties, which is where Check and Upload read them. This first column is String-typed
        // so that getEmployee can compare it with an employee's ID.
        JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.
                create("${IDNo}"));
        columnBinding.setColumnName("IDNo");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${monthly}"));
        columnBinding.setColumnName("Monthly");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${absent}"));
        columnBinding.setColumnName("Absent");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${adjustTax}"));
        columnBinding.setColumnName("Adjust Tax");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${adjustNonTax}"));
        columnBinding.setColumnName("Adjust Non Tax");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${allowTax}"));
        columnBinding.setColumnName("Allow Tax");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${allowNonTax}"));
        columnBinding.setColumnName("Allow Non Tax");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gross}"));
        columnBinding.setColumnName("Gross");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${wtax}"));
        columnBinding.setColumnName("Wtax");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${sss}"));
        columnBinding.setColumnName("Sss");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${philhealth}"));
        columnBinding.setColumnName("Philhealth");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${pagibig}"));
        columnBinding.setColumnName("Pagibig");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${loans}"));
        columnBinding.setColumnName("Loans");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${others}"));
        columnBinding.setColumnName("Others");
        columnBinding.setColumnClass(Double.class);
        // The Employee column is read-only; only Check fills it. A non-null value here is what
        // marks a row for upload.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${employee}"));
        columnBinding.setColumnName("Employee");
        columnBinding.setColumnClass(Employee.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        //</editor-fold>

        jScrollPane1.setViewportView(payrollTempTable);

        generateButton.setText("Generate");
        generateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                generateButtonActionPerformed(evt);
            }
        });

        checkButton.setText("Check");
        checkButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkButtonActionPerformed(evt);
            }
        });

        uploadButton.setText("Upload");
        uploadButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                uploadButtonActionPerformed(evt);
            }
        });

        jLabel1.setText("Period:");

        // Configures the lookup to select Period entities, which Upload casts to Period.
        periodField.setLookupType(BaseLookup.LookupType.Period);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 698, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                .addComponent(generateButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(uploadButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(periodField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
                );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 245, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(generateButton)
                .addComponent(checkButton)
                .addComponent(uploadButton)
                .addComponent(jLabel1))
                .addComponent(periodField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
                );

        // Activates every binding in the group, including the table binding added above, so the
        // table reflects the list from the start.
        bindingGroup.bind();

        pack();
    }

    /**
     * Asks for a row count and appends that many empty Payrolltemp rows to the end of the bound
     * list. The new rows then appear in the table for typing or pasting.
     */
    private void generateButtonActionPerformed(ActionEvent evt) {

        final JFormattedTextField rowsField = new JFormattedTextField();
        // Setting an Integer first makes the field install an integer formatter, so later entries
        // parse to Integer and the cast below holds. Clearing the value afterwards keeps that
        // formatter but shows an empty field.
        rowsField.setValue(0);
        rowsField.setValue(null);

        JOptionPane jop = new JOptionPane(new Object[]{new JLabel("Input # of rows to add:"), rowsField}, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
        JDialog dialog = jop.createDialog("");
        // The focus request is deferred with invokeLater so it runs after the dialog has finished
        // showing. Requested any earlier, the text field would not receive the focus.
        dialog.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentShown(ComponentEvent e) {
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        rowsField.requestFocusInWindow();
                    }
                });
            }
        });
        // The dialog from createDialog is modal, so this call blocks until the user closes it;
        // getValue is read only after that.
        dialog.setVisible(true);

        // The value is null when the dialog is closed without a button. Cancel and close therefore
        // add nothing.
        if (jop.getValue() != null && jop.getValue().equals(JOptionPane.OK_OPTION)) {
            // An empty field counts as 0 and a negative number makes the loop run zero times. For
            // example, entering 3 appends three blank rows after any existing ones.
            int rows = rowsField.getValue() == null ? 0 : (Integer) rowsField.getValue();
            for (int i = 0; i < rows; i++) {
                Payrolltemp temp = new Payrolltemp();
                payrolltempList.add(temp);
            }
        }
    }

    /**
     * For each row that has an ID number, stores the matching employee on the row or clears it.
     * Unmatched IDs are gathered one per line and shown together at the end. Rows with a null ID
     * are skipped and keep whatever employee they already had.
     */
    private void checkButtonActionPerformed(ActionEvent evt) {

        StringBuilder sb = new StringBuilder();

        for (Payrolltemp payrolltemp : payrolltempList) {
            if (payrolltemp.getIDNo() != null) {
                if (getEmployee(payrolltemp.getIDNo()) == null) {
                    sb.append(payrolltemp.getIDNo()).append("\r\n");
                    // Clearing matters when a row that matched earlier has its ID edited to an
                    // unknown value: without it, the row would still be uploaded under the old
                    // employee.
                    payrolltemp.setEmployee(null);
                } else {
                    payrolltemp.setEmployee(getEmployee(payrolltemp.getIDNo()));
                }
            }
        }

        // An empty builder means every row with an ID matched. For instance, rows with IDs "E1"
        // and an unknown "X9" leave E1 matched and report only X9.
        if (sb.toString().equals("")) {
            JOptionPane.showMessageDialog(this, "OK");
        } else {
            JOptionPane.showMessageDialog(this, sb.toString());
        }
    }

    /**
     * Writes one Payroll per matched row, together with its adjustments, inside a single
     * transaction, then empties the table. Rows without an employee are skipped without notice and
     * are discarded by the final clear.
     */
    private void uploadButtonActionPerformed(ActionEvent evt) {

        if (periodField.getEntity() == null) {
            JOptionPane.showMessageDialog(this, "No period selected.");
        } else {

            // All rows commit together: a failure on any row leaves none of them saved.
            entityManager.getTransaction().begin();
            // If a persist, find or the commit throws, the transaction is still active and the
            // finally block rolls it back. The exception then propagates, so "Done!" is not shown
            // and the table keeps its rows for another try. After a successful commit the
            // transaction is no longer active, so nothing is rolled back.
            try {

            for (Payrolltemp payrolltemp : payrolltempList) {
                if (payrolltemp.getEmployee() != null) {

                    Payroll payroll = new Payroll();
                    payroll.setPeriodID((Period) periodField.getEntity());
                    payroll.setEmployeeCode(payrolltemp.getEmployee());

                    payroll.setAbsent(payrolltemp.getAbsent());

                    // Sums only the two taxable amounts, allowTax and adjustTax. That sum is later
                    // taken out of gross to give total wages.
                    double adjustTax = 0;

                    // Each positive amount creates one Employeeadjustment of a fixed type, found
                    // by code, dated at the period start. It holds a single Adjustment that links
                    // back to it and to the payroll. A zero or negative amount creates nothing for
                    // that type. The same pattern repeats for the five blocks below.
                    if (payrolltemp.getAllowTax() > 0) {
                        Employeeadjustment employeeadjustment = new Employeeadjustment();
                        employeeadjustment.setAdjustmentTypeCode((Adjustmenttype) entityManager.find(Adjustmenttype.class, "A-0021"));
                        employeeadjustment.setEmployeeCode(payroll.getEmployeeCode());
                        employeeadjustment.setPeriodStart(payroll.getPeriodID());
                        employeeadjustment.setAdjustmentDate(payroll.getPeriodID().getPeriodStart());

                        Adjustment adjustment = new Adjustment();
                        adjustment.setEmployeeAdjustmentID(employeeadjustment);
                        adjustment.setPayrollNo(payroll);
                        adjustment.setAmount(payrolltemp.getAllowTax());
                        // Both sides of the Employeeadjustment–Adjustment link are set in memory
                        // so the object graph stays consistent within this EntityManager before
                        // commit.
                        employeeadjustment.getAdjustmentList().add(adjustment);

                        entityManager.persist(employeeadjustment);

                        // Adds the adjustment to the payroll's own list as well, so the payroll's
                        // in-memory adjustment list matches the adjustment's payroll link.
                        payroll.getAdjustmentList().add(adjustment);
                        adjustTax += payrolltemp.getAllowTax();
                    }

                    // Non-taxable allowance: recorded as an adjustment but not added to adjustTax,
                    // so it stays inside total wages.
                    if (payrolltemp.getAllowNonTax() > 0) {
                        Employeeadjustment employeeadjustment = new Employeeadjustment();
                        employeeadjustment.setAdjustmentTypeCode((Adjustmenttype) entityManager.find(Adjustmenttype.class, "A-0022"));
                        employeeadjustment.setEmployeeCode(payroll.getEmployeeCode());
                        employeeadjustment.setPeriodStart(payroll.getPeriodID());
                        employeeadjustment.setAdjustmentDate(payroll.getPeriodID().getPeriodStart());

                        Adjustment adjustment = new Adjustment();
                        adjustment.setEmployeeAdjustmentID(employeeadjustment);
                        adjustment.setPayrollNo(payroll);
                        adjustment.setAmount(payrolltemp.getAllowNonTax());
                        employeeadjustment.getAdjustmentList().add(adjustment);

                        entityManager.persist(employeeadjustment);

                        payroll.getAdjustmentList().add(adjustment);
                    }

                    // Taxable adjustment: like allowTax, its amount is added to adjustTax and
                    // therefore taken out of gross.
                    if (payrolltemp.getAdjustTax() > 0) {
                        Employeeadjustment employeeadjustment = new Employeeadjustment();
                        employeeadjustment.setAdjustmentTypeCode((Adjustmenttype) entityManager.find(Adjustmenttype.class, "A-0017"));
                        employeeadjustment.setEmployeeCode(payroll.getEmployeeCode());
                        employeeadjustment.setPeriodStart(payroll.getPeriodID());
                        employeeadjustment.setAdjustmentDate(payroll.getPeriodID().getPeriodStart());

                        Adjustment adjustment = new Adjustment();
                        adjustment.setEmployeeAdjustmentID(employeeadjustment);
                        adjustment.setPayrollNo(payroll);
                        adjustment.setAmount(payrolltemp.getAdjustTax());
                        employeeadjustment.getAdjustmentList().add(adjustment);

                        entityManager.persist(employeeadjustment);

                        payroll.getAdjustmentList().add(adjustment);
                        adjustTax += payrolltemp.getAdjustTax();
                    }

                    // Non-taxable adjustment: recorded but not added to adjustTax.
                    if (payrolltemp.getAdjustNonTax() > 0) {
                        Employeeadjustment employeeadjustment = new Employeeadjustment();
                        employeeadjustment.setAdjustmentTypeCode((Adjustmenttype) entityManager.find(Adjustmenttype.class, "A-0018"));
                        employeeadjustment.setEmployeeCode(payroll.getEmployeeCode());
                        employeeadjustment.setPeriodStart(payroll.getPeriodID());
                        employeeadjustment.setAdjustmentDate(payroll.getPeriodID().getPeriodStart());

                        Adjustment adjustment = new Adjustment();
                        adjustment.setEmployeeAdjustmentID(employeeadjustment);
                        adjustment.setPayrollNo(payroll);
                        adjustment.setAmount(payrolltemp.getAdjustNonTax());
                        employeeadjustment.getAdjustmentList().add(adjustment);

                        entityManager.persist(employeeadjustment);

                        payroll.getAdjustmentList().add(adjustment);
                    }

                    // Loans get their own adjustment type and do not affect adjustTax.
                    if (payrolltemp.getLoans() > 0) {
                        Employeeadjustment employeeadjustment = new Employeeadjustment();
                        employeeadjustment.setAdjustmentTypeCode((Adjustmenttype) entityManager.find(Adjustmenttype.class, "A-0019"));
                        employeeadjustment.setEmployeeCode(payroll.getEmployeeCode());
                        employeeadjustment.setPeriodStart(payroll.getPeriodID());
                        employeeadjustment.setAdjustmentDate(payroll.getPeriodID().getPeriodStart());

                        Adjustment adjustment = new Adjustment();
                        adjustment.setEmployeeAdjustmentID(employeeadjustment);
                        adjustment.setPayrollNo(payroll);
                        adjustment.setAmount(payrolltemp.getLoans());
                        employeeadjustment.getAdjustmentList().add(adjustment);

                        entityManager.persist(employeeadjustment);

                        payroll.getAdjustmentList().add(adjustment);
                    }

                    // Other amounts get their own adjustment type and do not affect adjustTax.
                    if (payrolltemp.getOthers() > 0) {
                        Employeeadjustment employeeadjustment = new Employeeadjustment();
                        employeeadjustment.setAdjustmentTypeCode((Adjustmenttype) entityManager.find(Adjustmenttype.class, "A-0020"));
                        employeeadjustment.setEmployeeCode(payroll.getEmployeeCode());
                        employeeadjustment.setPeriodStart(payroll.getPeriodID());
                        employeeadjustment.setAdjustmentDate(payroll.getPeriodID().getPeriodStart());

                        Adjustment adjustment = new Adjustment();
                        adjustment.setEmployeeAdjustmentID(employeeadjustment);
                        adjustment.setPayrollNo(payroll);
                        adjustment.setAmount(payrolltemp.getOthers());
                        employeeadjustment.getAdjustmentList().add(adjustment);

                        entityManager.persist(employeeadjustment);

                        payroll.getAdjustmentList().add(adjustment);
                    }

                    payroll.setRatePerMonth(payrolltemp.getMonthly());

                    // All four include flags are set false, and the SSS, PhilHealth, Pag-IBIG and
                    // tax amounts below are copied from the row exactly as entered.
                    payroll.setSssInclude(false);
                    payroll.setPhilhealthInclude(false);
                    payroll.setPagibigInclude(false);
                    payroll.setTaxInclude(false);

                    // generateSeries from the base class is called once per uploaded row, inside
                    // the open transaction, with the prefix "PR-".
                    payroll.setPayrollNo(generateSeries("PR-"));
                    // Example: gross 20000 with allowTax 1500, adjustTax 500 and allowNonTax 800
                    // gives total wages 20000 − 2000 = 18000; the non-taxable 800 is not
                    // subtracted.
                    payroll.setTotalWages(payrolltemp.getGross() - adjustTax);
                    payroll.setSss(payrolltemp.getSss());
                    payroll.setPhilhealth(payrolltemp.getPhilhealth());
                    payroll.setPagibig(payrolltemp.getPagibig());
                    payroll.setTax(payrolltemp.getWtax());

                    // The payroll is persisted last, after all its adjustments have been created
                    // and linked to it.
                    entityManager.persist(payroll);
                }
            }

            entityManager.getTransaction().commit();
            } finally {
                if (entityManager.getTransaction().isActive()) {
                    entityManager.getTransaction().rollback();
                }
            }

            JOptionPane.showMessageDialog(this, "Done!");
            // Clears the observable list, which empties the table, including rows that were
            // skipped for lacking an employee.
            payrolltempList.clear();
        }
    }

    /**
     * Scans the cached employee list in order and returns the first employee whose ID equals idNo
     * exactly, with case and spaces significant. Returns null when none matches. Callers pass only
     * non-null IDs.
     */
    private Employee getEmployee(String idNo) {

        for (Employee employee : employeeList) {
            if (employee.getiDNo().equals(idNo)) {
                return employee;
            }
        }

        return null;
    }
}
