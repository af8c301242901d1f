/*
 * A Swing window that loads the active employees of one category into a check-box table and then
 * acts only on the checked ones. For those employees it either builds a payroll for the current
 * period or deletes their current-period payroll. The Load button fills the bound employeeList,
 * and Check All and Uncheck All set each employee's include flag. Generate starts GenerateTask,
 * and performDelete starts DeleteTask. Both workers run on a background thread over the same
 * entityManager and employeeList, disable the controls before they start, and turn them back on in
 * done(), where showFailure reports any exception.
 */
package form.transaction;

import common.PayrollProcessing;
import common.Variables;

import converter.EmployeeCategoryConverter;

import entity.Adjustment;
import entity.Department;
import entity.Employee;
import entity.Employeeadjustment;
import entity.EmployeeshiftTemp;
import entity.Payroll;
import entity.Payrollhours;
import entity.Shift;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingbinding.JComboBoxBinding;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;

import renderer.DateRenderer;
import renderer.TimeRenderer;

/**
 * The window's entity manager and its Generate and Delete buttons are handed to BaseTransaction by
 * the constructor, and generateSeriesNoLock is called on the base to number new payrolls.
 */
public class GeneratePayroll extends BaseTransaction {

    /**
     * Each new payroll in GenerateTask is filled through this in turn: hours, leaves, DTR, loans,
     * adjustments and allowances.
     */
    PayrollProcessing payrollProcessing = new PayrollProcessing();
    private JButton checkAllButton;
    private DateRenderer dateRenderer;
    private JButton deleteButton;
    /**
     * An observable list bound to employeeTable. loadEmployeeList refills this same object instead
     * of replacing it, so the table binding keeps tracking it. Each employee's include flag
     * decides whom the workers act on.
     */
    private List<Employee> employeeList;
    private Query employeeQuery;
    private JComboBox employeeStatusField;
    private JTable employeeTable;
    private List<EmployeeshiftTemp> employeeshiftTempList;
    /**
     * A single instance shared by the load query and by both background workers. It is null at
     * design time.
     */
    private EntityManager entityManager;
    private JButton generatePayrollButton;
    /**
     * The Load button, which runs loadEmployeeList.
     */
    private JButton jButton1;
    private JLabel jLabel2;
    private JScrollPane jScrollPane2;
    private JProgressBar progressBarField;
    private JComboBox shiftCodeCombo;
    private List<Shift> shiftList;
    private Query shiftQuery;
    private TimeRenderer timeRenderer;
    private JButton uncheckAllButton;
    private BindingGroup bindingGroup;

    /**
     * Creates new form GeneratePayroll
     */
    public GeneratePayroll() {
        // initComponents must run first, because entityManager and the buttons are null until it
        // creates them.
        initComponents();
        setBaseEntityManager(entityManager);
        setBasePrintButton(generatePayrollButton);
        setBaseDeleteButton(deleteButton);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        bindingGroup = new BindingGroup();

        // Built from the persistence unit named "PU". In the GUI builder's design mode it stays
        // null, and so do the queries and lists below.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory("PU").createEntityManager();
        timeRenderer = new TimeRenderer();
        dateRenderer = new DateRenderer();
        shiftCodeCombo = new JComboBox<>();
        shiftQuery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT s FROM Shift s");
        shiftList = java.beans.Beans.isDesignTime() ? Collections.emptyList() : shiftQuery.getResultList();
        // The condition 0 = 1 matches no rows, so the table starts empty until Load is pressed.
        employeeQuery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT e FROM Employee e WHERE 0 = 1");
        // Wrapped as observable so the table binding sees the clear and addAll done by
        // loadEmployeeList.
        employeeList = java.beans.Beans.isDesignTime() ? Collections.emptyList() : ObservableCollections.observableList(employeeQuery.getResultList());
        employeeshiftTempList = java.beans.Beans.isDesignTime() ? Collections.emptyList() : ObservableCollections.observableList(new ArrayList<EmployeeshiftTemp>());
        jScrollPane2 = new JScrollPane();
        employeeTable = new JTable();
        generatePayrollButton = new javax.swing.JButton();
        uncheckAllButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        progressBarField = new javax.swing.JProgressBar();
        jLabel2 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        checkAllButton = new javax.swing.JButton();
        employeeStatusField = new javax.swing.JComboBox<>();

        timeRenderer.setText("timeRenderer1");

        dateRenderer.setText("dateRenderer1");

        JComboBoxBinding jComboBoxBinding = SwingBindings.createJComboBoxBinding(AutoBinding.UpdateStrategy.READ_WRITE, shiftList, shiftCodeCombo, "shiftCodeComboElements");
        bindingGroup.addBinding(jComboBoxBinding);

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        employeeTable.setAutoCreateRowSorter(true);

        // With READ_WRITE, every column is set read-only except Include, so a check in the table
        // is written back to the employee's include flag.
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, employeeList, employeeTable);
        JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${iDNo}"));
        columnBinding.setColumnName("IDNo");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${lastName}"));
        columnBinding.setColumnName("Last Name");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${firstName}"));
        columnBinding.setColumnName("First Name");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${departmentCode}"));
        columnBinding.setColumnName("Department Code");
        columnBinding.setColumnClass(Department.class);
        columnBinding.setEditable(false);
        // Shows the number of the employee's current payroll. Both workers test that same payroll
        // to choose whom to skip or delete.
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${currentPayroll.payrollNo}"));
        columnBinding.setColumnName("Payroll #");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${include}"));
        columnBinding.setColumnName("Include");
        columnBinding.setColumnClass(Boolean.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane2.setViewportView(employeeTable);

        generatePayrollButton.setMnemonic('G');
        generatePayrollButton.setText("Generate");
        generatePayrollButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                generatePayrollButtonActionPerformed(evt);
            }
        });

        uncheckAllButton.setMnemonic('U');
        uncheckAllButton.setText("Uncheck All");
        uncheckAllButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                uncheckAllButtonActionPerformed(evt);
            }
        });

        deleteButton.setMnemonic('D');
        deleteButton.setText("Delete");
        deleteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deleteButtonActionPerformed(evt);
            }
        });

        jLabel2.setText("Category:");

        jButton1.setFont(new java.awt.Font("Fira Sans Semi-Light", 0, 20)); // NOI18N
        jButton1.setMnemonic('L');
        jButton1.setText("Load");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        checkAllButton.setMnemonic('A');
        checkAllButton.setText("Check All");
        checkAllButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checkAllButtonActionPerformed(evt);
            }
        });

        employeeStatusField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        // The category list comes from EmployeeCategoryConverter. loadEmployeeList converts the
        // selected text back with convertReverse before querying.
        employeeStatusField.setModel(new EmployeeCategoryConverter().getModel());

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(progressBarField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane2)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(deleteButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 428, Short.MAX_VALUE)
                        .addComponent(checkAllButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(uncheckAllButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(generatePayrollButton))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(employeeStatusField, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel2)
                        .addComponent(employeeStatusField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 237, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(progressBarField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(generatePayrollButton)
                    .addComponent(uncheckAllButton)
                    .addComponent(deleteButton)
                    .addComponent(checkAllButton))
                .addContainerGap())
        );

        // Bound after every binding has been added to the group, including the combo binding
        // created earlier.
        bindingGroup.bind();

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void generatePayrollButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_generatePayrollButtonActionPerformed
        // The controls are turned off while the worker walks employeeList, so the list and the
        // include flags cannot be changed or reloaded mid-run and a second run cannot start.
        // GenerateTask.done turns them back on.
        generatePayrollButton.setEnabled(false);
        uncheckAllButton.setEnabled(false);
        employeeTable.setEnabled(false);
        deleteButton.setEnabled(false);
        checkAllButton.setEnabled(false);
        jButton1.setEnabled(false);
        // A SwingWorker runs only once, so a new task is created for each click.
        GenerateTask task = new GenerateTask();
        task.execute();

        // execute returns at once, so isDone is normally false here. SwingWorker itself calls
        // done() on the event thread when doInBackground finishes.
        if (task.isDone()) {
            task.done();
        }
    }//GEN-LAST:event_generatePayrollButtonActionPerformed

    /**
     * Replaces the query with one for active employees (status 'A') of the chosen category,
     * ordered by last name and then first name. It empties and refills employeeList in place, then
     * calls updateStatus on each employee.
     */
    private void loadEmployeeList() {
        employeeQuery = entityManager.createQuery("SELECT e FROM Employee e "
                + "WHERE e.status = 'A' AND e.category = :category "
                + " ORDER BY e.lastName, e.firstName");
        // The selected display text is mapped back to the stored category value for the :category
        // parameter.
        employeeQuery.setParameter("category", new EmployeeCategoryConverter().convertReverse(employeeStatusField.getSelectedItem().toString()));
        employeeList.clear();
        employeeList.addAll(employeeQuery.getResultList());
        for (Employee employee : employeeList) {
            employee.updateStatus();
        }
    }

    /**
     * Creates a payroll for each checked employee that has no current payroll, committing each one
     * in its own transaction.
     */
    class GenerateTask extends SwingWorker<Void, Void> {

        /**
         * Counts the checked employees, for example 3 out of 5 loaded. That count is the bar's
         * maximum, but the loop skips anyone who already has a current payroll, so with 1 of the 3
         * skipped the bar ends at 2/3.
         */
        public int getIncludeCount() {
            int count = 0;
            for (Employee employee : employeeList) {
                if (employee.isInclude() == true) {
                    count++;
                }
            }

            return count;
        }

        /*
         * Main task. Executed in background thread.
         */
        @Override
        public Void doInBackground() {
            // A transaction is open from here on. Each employee who succeeds commits and begins a
            // new one, so each payroll is committed alone, and the final commit closes the last,
            // possibly empty, transaction.
            entityManager.getTransaction().begin();

            int progress = 0;
            setProgress(0);
            // The bar, the cursor and the table's employees are changed on the event thread.
            SwingUtilities.invokeLater(() -> {
                progressBarField.setMinimum(0);
                progressBarField.setMaximum(getIncludeCount());
                progressBarField.setValue(0);
                progressBarField.setString("0/" + getIncludeCount());
                progressBarField.setStringPainted(true);
            });

            for (Employee employee : employeeList) {
                // Employees who are unchecked or already have a current payroll are skipped, so
                // running Generate again does not build a second one.
                if (employee.isInclude() == true && employee.getCurrentPayroll() == null) {
                    try {
                        Payroll payroll = new Payroll();

                        payroll.setPeriodID(Variables.getCurrentPeriod());
                        payroll.setEmployeeCode(employee);
                        // The payroll is also added to the employee's in-memory payroll list, so
                        // the employee sees it without a reload.
                        payroll.getEmployeeCode().getPayrollList().add(payroll);
                        // The payroll is persisted before processing, so the steps below work on a
                        // managed entity.
                        entityManager.persist(payroll);
                        
                        // Hours are generated first, then leaves and DTR are loaded into the same
                        // payrollhours list, and then loans, adjustments and allowances. The
                        // recompute calls come after all of these, so they see every loaded row.
                        payrollProcessing.generateHours(payroll, entityManager, payroll.getPayrollhoursList());
                        payrollProcessing.loadLeaves(payroll, entityManager, payroll.getPayrollhoursList());
                        payrollProcessing.loadDTR(payroll, entityManager, payroll.getPayrollhoursList());
                        payrollProcessing.loadLoans(payroll, entityManager);
                        payrollProcessing.loadAdjustments(payroll, entityManager);
                        payrollProcessing.loadAllowances(payroll, entityManager);

                        payroll.recomputeHours();
                        payroll.recomputeOvertimeApproved();
                        // The number is taken from the "PR-" series inside this employee's
                        // transaction, just before that transaction commits.
                        payroll.setPayrollNo(generateSeriesNoLock(entityManager, "PR-"));
                        payroll.setPayType(employee.getPayType());
                        
                        // Copied into a local that is not reassigned, because the lambda cannot
                        // capture progress itself, which changes.
                        int value = ++progress;
                        SwingUtilities.invokeLater(() -> {
                            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                            progressBarField.setValue(value);
                            progressBarField.setString(value + "/" + getIncludeCount());
                            progressBarField.setStringPainted(true);
                        });
                        // This employee's work is committed, and the next transaction is begun at
                        // once so the following employee's persist has one to join.
                        entityManager.getTransaction().commit();
                        entityManager.getTransaction().begin();
                    } catch (Exception e) {
                        // A failure is printed and the loop moves on, so one employee's error does
                        // not stop payrolls for the rest. The employee's half-built payroll is rolled
                        // back, so it is not committed with the next employee's.
                        System.out.println(e.getMessage() + " OMG!");
                        // The half-built payroll is taken out of the employee's in-memory list
                        // before the transaction is rolled back.
                        e.printStackTrace();
                        employee.getPayrollList().remove(employee.getCurrentPayroll());
                        // The transaction is rolled back only if it is still active, since a
                        // failed commit may already have ended it. A new one is always begun so
                        // the loop can go on.
                        if (entityManager.getTransaction().isActive()) {
                            entityManager.getTransaction().rollback();
                        }
                        entityManager.getTransaction().begin();
                    }
                }
            }
            // Closes the transaction left open by the last begin. If it fails, the exception
            // reaches done() through showFailure.
            entityManager.getTransaction().commit();

            // After the loop, each employee's status is refreshed on the event thread so it shows
            // the new payrolls.
            SwingUtilities.invokeLater(() -> {
                for (Employee employee : employeeList) {
                    employee.updateStatus();
                }
            });

            return null;
        }

        /*
         * Executed in event dispatching thread
         */
        @Override
        public void done() {
            // Beeps, turns the controls back on and puts the cursor back, whatever the background
            // work did, then shows a failure.
            Toolkit.getDefaultToolkit().beep();
            // Runs on the event thread after doInBackground has returned or thrown.
            generatePayrollButton.setEnabled(true);
            uncheckAllButton.setEnabled(true);
            employeeTable.setEnabled(true);
            deleteButton.setEnabled(true);
            checkAllButton.setEnabled(true);
            jButton1.setEnabled(true);
            setCursor(null); //turn off the wait cursor
            // Called last, so the controls are already back on when any error dialog appears.
            showFailure(this, "generate");
        }
    }

    /**
     * Shows the failure of a finished task, and rolls back a transaction it left open so that the
     * next run can begin one.
     */
    private void showFailure(SwingWorker<Void, Void> task, String action) {
        try {
            // The task is finished when this is called, so get does not block. It rethrows a
            // doInBackground exception wrapped in ExecutionException, and getCause gives the
            // original, shown for example as "Cannot generate: " plus its message.
            task.get();
        } catch (Exception e) {
            // A worker that threw may have left a transaction open. Rolling it back lets the next
            // run call begin.
            if (entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().rollback();
            }
            JOptionPane.showMessageDialog(this, "Cannot " + action + ": " + e.getCause().getMessage());
        }
    }

    /**
     * Clears every loaded employee's include flag, which is the flag both workers test.
     */
    private void uncheckAllButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_uncheckAllButtonActionPerformed
        for (Employee employee : employeeList) {
            employee.setInclude(false);
        }
    }//GEN-LAST:event_uncheckAllButtonActionPerformed

    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        loadEmployeeList();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Sets every loaded employee's include flag, so Generate or Delete then acts on the whole
     * list.
     */
    private void checkAllButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_checkAllButtonActionPerformed
        for (Employee employee : employeeList) {
            employee.setInclude(true);
        }
    }//GEN-LAST:event_checkAllButtonActionPerformed

    private void deleteButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_deleteButtonActionPerformed

    }//GEN-LAST:event_deleteButtonActionPerformed

    /**
     * Runs the delete in the background, using the same pattern of turning controls off as
     * Generate. DeleteTask.done turns them back on.
     */
    @Override
    protected void performDelete(ActionEvent evt) {
        // The controls stay off while DeleteTask walks employeeList, so the list and the include
        // flags cannot change during the run.
        deleteButton.setEnabled(false);
        generatePayrollButton.setEnabled(false);
        checkAllButton.setEnabled(false);
        uncheckAllButton.setEnabled(false);
        employeeTable.setEnabled(false);
        jButton1.setEnabled(false);
        DeleteTask task = new DeleteTask();
        task.execute();

        // As with Generate, isDone is normally false right after execute, and SwingWorker calls
        // done() on its own.
        if (task.isDone()) {
            task.done();
        }
    }

    /**
     * Deletes the current-period payroll of each checked employee in a single transaction, after
     * the user confirms.
     */
    class DeleteTask extends SwingWorker<Void, Void> {

        /**
         * Counts the checked employees to use as the bar's maximum.
         */
        public int getIncludeCount() {
            int count = 0;
            for (Employee employee : employeeList) {
                if (employee.isInclude() == true) {
                    count++;
                }
            }

            return count;
        }

        /*
         * Main task. Executed in background thread.
         */
        @Override
        public Void doInBackground() throws Exception {
            // A single transaction covers the whole delete. It is committed once after the loop,
            // or rolled back when the user answers No.
            entityManager.getTransaction().begin();

            int progress = 0;
            setProgress(0);
            // The bar, the cursor, the question and the table's employees are handled on the
            // event thread.
            SwingUtilities.invokeLater(() -> {
                progressBarField.setMinimum(0);
                progressBarField.setMaximum(getIncludeCount());
                progressBarField.setValue(0);
                progressBarField.setString("0/" + getIncludeCount());
                progressBarField.setStringPainted(true);
            });

            // The one-element array carries the dialog's answer out of the lambda. invokeAndWait
            // shows the dialog on the event thread and blocks this worker until the user answers.
            int[] answer = new int[1];
            SwingUtilities.invokeAndWait(() -> answer[0] = JOptionPane.showConfirmDialog(GeneratePayroll.this,
                    "Are you sure you want to delete ALL payroll records for this Quincena?", "Delete Confirmation",
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.WARNING_MESSAGE));
            if (answer[0] == JOptionPane.YES_OPTION) {
                for (Employee employee : employeeList) {
                    // Only checked employees who have a current payroll are considered, and of
                    // those only payrolls of the current period are deleted.
                    if (employee.getCurrentPayroll() != null && employee.isInclude() == true) {
                        // A rollback (a No answer, a failed run) leaves the loaded payrolls
                        // detached, so the payroll is merged before it is removed.
                        Payroll payroll = entityManager.merge(employee.getCurrentPayroll());
                        if (payroll.getPeriodID().equals(Variables.getCurrentPeriod())) {

                            // Any payroll that names this one as its previous payroll has that
                            // link cleared before this one is removed.
                            Query query = entityManager.createQuery("SELECT p FROM Payroll p WHERE p.previousPayroll = :payroll");
                            query.setParameter("payroll", payroll);
                            List<Payroll> temp = query.getResultList();
                            for (Payroll p : temp) {
                                p.setPreviousPayroll(null);
                            }

                            // The payroll is removed from the context and from the employee's
                            // in-memory list, and then its hour rows are removed one by one.
                            entityManager.remove(payroll);
                            employee.getPayrollList().remove(payroll);
                            // walk backwards so removing entries does not skip any
                            for (int i = payroll.getPayrollhoursList().size() - 1; i >= 0; i--) {
                                Payrollhours hours = payroll.getPayrollhoursList().get(i);
                                payroll.getPayrollhoursList().remove(hours);
                                entityManager.remove(hours);
                                payroll.getPayrollhoursList().remove(hours);
                            }

                            // The loop walks the payroll's adjustment list forward, which is safe
                            // because it removes from each adjustment's Employeeadjustment list,
                            // not from this one. Each adjustment is unlinked from the payroll and
                            // removed, and recomputePaid then updates the Employeeadjustment's
                            // paid figure.
                            for (int k = 0; k < payroll.getAdjustmentList().size(); k++) {
                                Adjustment adjust = payroll.getAdjustmentList().get(k);
                                Employeeadjustment ea = adjust.getEmployeeAdjustmentID();
                                ea.getAdjustmentList().remove(adjust);
                                adjust.setPayrollNo(null);
                                entityManager.remove(adjust);
                                ea.recomputePaid();
                            }

                        }
                    }
                    // Progress advances once for every loaded employee, checked or not, and the
                    // text shows it out of employeeList.size().
                    int value = ++progress;
                    SwingUtilities.invokeLater(() -> {
                        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                        progressBarField.setValue(value);
                        progressBarField.setString(value + "/" + employeeList.size());
                        progressBarField.setStringPainted(true);
                    });
                }
                // Every removal and unlink in the loop is committed together.
                entityManager.getTransaction().commit();
            } else {
                // On No, nothing has been changed, so the empty transaction is rolled back to
                // close it.
                entityManager.getTransaction().rollback();
            }

            // Each employee's status is refreshed on the event thread after the commit or
            // rollback.
            SwingUtilities.invokeLater(() -> {
                for (Employee employee : employeeList) {
                    employee.updateStatus();
                }
            });
            return null;
        }

        /*
         * Executed in event dispatching thread
         */
        @Override
        public void done() {
            // Runs on the event thread after doInBackground has returned or thrown, and turns the
            // controls back on whether or not the delete succeeded.
            Toolkit.getDefaultToolkit().beep();
            deleteButton.setEnabled(true);
            uncheckAllButton.setEnabled(true);
            employeeTable.setEnabled(true);
            generatePayrollButton.setEnabled(true);
            checkAllButton.setEnabled(true);
            jButton1.setEnabled(true);
            setCursor(null); //turn off the wait cursor
            // Called last, after the controls are restored. It shows any exception from
            // doInBackground and rolls back a transaction left open.
            showFailure(this, "delete");
        }
    }
}
