/*
 * Swing form for entering and reviewing one payroll record per employee and period, built on the
 * BaseTransaction framework, which the constructor hands its table, list, buttons and binding
 * group. The left pane loads Payroll rows into payrollList through performFilter. Selecting a row
 * makes rowSelectionChanged copy that payroll's Payrollhours into payrollhoursList, which feeds
 * the daily hours table, while Beans Binding expressions on summaryTable's selected element fill
 * the hours, pay and deduction fields. The buttons pass the selected Payroll, the shared
 * EntityManager and payrollhoursList to PayrollProcessing or to the Payroll's own recompute
 * methods. Edit and delete are refused unless the payroll belongs to Variables.getCurrentPeriod(),
 * and updateButtonState ties the hours columns' editability to the form state.
 */
package form.transaction;

import common.LoginInfo;
import common.PayrollProcessing;
import common.ReportLoader;
import common.Variables;

import control.ExcelAdapter;

import converter.DoubleConverter;

import editor.DateTimeEditor;
import editor.TimeDoubleEditorDefaultZero;
import editor.TimeEditor;

import entity.Adjustment;
import entity.Employeeadjustment;
import entity.Payroll;
import entity.Payrollhours;
import entity.Shift;

import form.BaseForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingWorker;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import lookup.BaseDialog;
import lookup.BaseLookup;
import lookup.DTRAdjustmentDialog;

import org.jdesktop.beansbinding.BindingGroup;

import panel.AdjustmentPanel;

import renderer.DayOfWeekRenderer;
import renderer.LightGrayRenderer;
import renderer.PayrollDateRenderer;
import renderer.TimeRenderer;

/**
 * Transaction form over Payroll entities. Every handler works on the row that fetchEntityFromList
 * returns for summaryTable, and all data access goes through the single entityManager created in
 * initComponents.
 */
public class PayrollEntry extends BaseTransaction {

    /**
     * Shared renderer and editor instances. One object serves several hours-table columns (In
     * through Out, Approved and ND), so a change to its settings affects all of those columns at
     * once.
     */
    TimeRenderer timeRenderer = new TimeRenderer();
    TimeEditor timeEditor = new TimeEditor();
    /**
     * Editor attached to the eight punch columns In through Out, with index 3 to 10 in the hours
     * table.
     */
    DateTimeEditor dateTimeEditor = new DateTimeEditor(new Date(0));
    /**
     * Shared by the SSS, Philhealth, Pagibig and tax bindings so those amounts are converted the
     * same way. The ratePerDay and ratePerMonth bindings create their own DoubleConverter
     * instances.
     */
    DoubleConverter doubleConverter = new DoubleConverter();
    // Objects
    PayrollProcessing payrollProcessing = new PayrollProcessing();
    private JFormattedTextField absencesField;
    private JButton addButton;
    private JLabel adjustments;
    private JLabel adjustments1;
    private JLabel adjustments2;
    private JButton adjustmentsButton;
    private JFormattedTextField adjustmentsField;
    private JButton assumePresentButton;
    private JButton auditTrailButton;
    private JButton cancelButton;
    private JLabel daily;
    private JFormattedTextField daysAttendedField;
    private JButton deleteButton;
    private BaseLookup departmentCodeFilter;
    private JButton editButton;
    private BaseLookup employeeCodeField;
    private BaseLookup employeeCodeFilter;
    /**
     * The form's one persistence context. It comes from the "PU" unit, the constructor shares it
     * through LoginInfo, and every query, remove and processing call here uses it.
     */
    private EntityManager entityManager;
    private JButton filterButton;
    private JFormattedTextField fromDateField;
    private JButton generateHoursButton;
    private JLabel grossPay;
    private JFormattedTextField holidayOTAmountField;
    private JFormattedTextField holidayOTHoursField;
    private JFormattedTextField holidaysField;
    private JFormattedTextField holidaysField1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel3;
    private JLabel jLabel30;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane3;
    private JSeparator jSeparator1;
    private JSplitPane jSplitPane1;
    private JFormattedTextField lateAmountField;
    private JFormattedTextField lateHoursField;
    private JFormattedTextField leavesField;
    private JButton loadOthersButton;
    private JLabel loans;
    private JButton loansButton;
    private JFormattedTextField loansField;
    private JLabel monthly;
    private JFormattedTextField monthlyRateField;
    private JFormattedTextField monthlyRateField1;
    private JFormattedTextField netField;
    private JFormattedTextField netField1;
    private JLabel netPay;
    private JLabel netPay1;
    private JFormattedTextField nightOTAmountField;
    private JFormattedTextField nightOTHoursField;
    private JLabel otherDeductions;
    private JFormattedTextField otherDeductionsField;
    private JFormattedTextField overbreakAmountField;
    private JFormattedTextField overbreakHoursField;
    private JLabel pagibig;
    private JFormattedTextField pagibigField;
    private JCheckBox pagibigIncludeField;
    private JComboBox payTypeField;
    /**
     * Observable list bound to summaryTable and registered as the base list. performFilter clears
     * it and refills it, and the binding makes the table follow each change.
     */
    private List<Payroll> payrollList;
    /**
     * Starts as a query that matches nothing, so the list starts empty. performFilter replaces it
     * with a freshly built query on each load.
     */
    private Query payrollQuery;
    /**
     * Display copy of the selected payroll's hours, bound to payrollhoursTable. It holds the same
     * Payrollhours objects as the entity's own list, so edits and processing done through it
     * change the entity rows themselves.
     */
    private List<Payrollhours> payrollhoursList;
    private Query payrollhoursQuery;
    private JTable payrollhoursTable;
    private BaseLookup periodFilter;
    private JLabel philhealth;
    private JFormattedTextField philhealthField;
    private JCheckBox philhealthIncludeField;
    private JButton printButton1;
    private JFormattedTextField ratePerDayField;
    private JButton recomputeButton;
    private JFormattedTextField regularOTAmountField;
    private JFormattedTextField regularOTHoursField;
    private JFormattedTextField regularworkField;
    private JFormattedTextField regularworkField1;
    private JFormattedTextField restWorkNight;
    private JFormattedTextField restWorkNight1;
    private JFormattedTextField restdayOTAmountField;
    private JFormattedTextField restdayOTAmountField1;
    private JFormattedTextField restdayOTAmountField2;
    private JFormattedTextField restdayOTAmountField3;
    private JFormattedTextField restdayOTAmountField4;
    private JFormattedTextField restdayOTHoursField;
    private JFormattedTextField restdayOTHoursField1;
    private JFormattedTextField restdayOTHoursField2;
    private JPanel rightPanel;
    private JButton saveButton;
    private JLabel semiMonthly;
    private JComboBox shiftCodeCombo;
    /**
     * Every Shift in the database, loaded once when the form is built. It backs shiftCodeCombo,
     * which serves as the cell editor of the Shift column.
     */
    private List<Shift> shiftList;
    private Query shiftQuery;
    private JLabel sss;
    private JFormattedTextField sssField;
    private JCheckBox sssIncludeField;
    private JTable summaryTable;
    private JLabel tax;
    private JFormattedTextField taxField;
    private JCheckBox taxIncludeField;
    private JFormattedTextField toDateField;
    private JFormattedTextField totalDaysField;
    private JLabel totalDaysLabel;
    private JLabel totalDeductions;
    private JFormattedTextField totalDeductionsField;
    private JFormattedTextField totalWagesField;
    private JComboBox typeField;
    private JFormattedTextField undertimeAmountField;
    private JFormattedTextField undertimeHoursField;
    /**
     * Holds the table, combo and field bindings built in initComponents. It is bound once at the
     * end of initComponents and is also passed to the base form.
     */
    private BindingGroup bindingGroup;

    /**
     * Builds the components first, because every setBase and addBase call below needs the
     * components and lists that initComponents creates. Then it wires the framework, shares the
     * EntityManager and presets the period filter.
     */
    public PayrollEntry() {

        // Both calls ask for a maximised window: setState receives the MAXIMIZED_BOTH constant and
        // setExtendedState applies it as the frame's extended state.
        setState(JFrame.MAXIMIZED_BOTH);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        initComponents();

        // Setup transaction framework before deriving from base form.
        setBaseFilterButton(filterButton);
        // The base form gets the summary table, its bound payrollList and the Payroll class. Add,
        // save, cancel, edit and delete therefore act on the same list the table shows.
        setBaseTable(summaryTable);
        setBaseList(payrollList);
        setBaseClass(Payroll.class);
        setBaseEntityManager(entityManager);
        setBaseBindingGroup(bindingGroup);

        // The five buttons registered here are the ones whose enabling the base form manages. The
        // Add and Delete buttons start disabled in initComponents.
        setBaseAddButton(addButton);
        setBaseSaveButton(saveButton);
        setBaseCancelButton(cancelButton);
        setBaseEditButton(editButton);
        setBaseDeleteButton(deleteButton);

        // The employee lookup is the only component registered through addBaseEditableOnAdd. The
        // type combo and everything after it use addBaseEditableAlways.
        addBaseEditableOnAdd(employeeCodeField);
        addBaseEditableAlways(typeField);

        // The four deduction amount fields and their include check boxes start disabled in
        // initComponents and are registered here so the base form can enable them.
        addBaseEditableAlways(sssField);
        addBaseEditableAlways(philhealthField);
        addBaseEditableAlways(pagibigField);
        addBaseEditableAlways(taxField);
        addBaseEditableAlways(sssIncludeField);
        addBaseEditableAlways(philhealthIncludeField);
        addBaseEditableAlways(pagibigIncludeField);
        addBaseEditableAlways(taxIncludeField);

        // Reload, Recompute, Generate Hours and Assume Present are registered the same way.
        // Adjustments, Loans, Audit Trail and Show Payslip are not in this list.
        addBaseEditableAlways(loadOthersButton);
        addBaseEditableAlways(recomputeButton);
        addBaseEditableAlways(generateHoursButton);
        addBaseEditableAlways(assumePresentButton);

        // Setup session
        LoginInfo.setEntityManager(entityManager);
        // Setup excel adapter.
        new ExcelAdapter(payrollhoursTable);
        // Set Values.
        periodFilter.setEntity(Variables.getCurrentPeriod());
        // Each action event from the pay-type combo with a non-null selection re-applies the
        // column hiding in updatePayrollHoursTable and then makes the confidential fields visible
        // again.
        payTypeField.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The null check keeps updatePayrollHoursTable from calling toString on an empty
                // selection, for example when no row is selected and the binding sets the source
                // value null.
                if (payTypeField.getSelectedItem() != null) {
                    updatePayrollHoursTable();
                    showConfi();
                }
            }
        });
    }

    /**
     * Sets the visibility of every amount field, rate field, deduction label, include check box
     * and the payslip button in one pass. value is fixed at true before use, so each call shows
     * them all. It runs on each row selection and on each pay-type change.
     */
    private void showConfi() {
        // Single flag applied to every component below, so a visibility rule needs to change only
        // this one assignment.
        boolean value;
        // Show Confidential info
        value = true;
        lateAmountField.setVisible(value);
        overbreakAmountField.setVisible(value);
        undertimeAmountField.setVisible(value);
        regularOTAmountField.setVisible(value);
        holidayOTAmountField.setVisible(value);
        nightOTAmountField.setVisible(value);
        restdayOTAmountField.setVisible(value);
        monthlyRateField.setVisible(value);
        monthlyRateField1.setVisible(value);
        ratePerDayField.setVisible(value);
        totalWagesField.setVisible(value);
        adjustmentsField.setVisible(value);
        sssField.setVisible(value);
        philhealthField.setVisible(value);
        pagibigField.setVisible(value);
        taxField.setVisible(value);
        loansField.setVisible(value);
        otherDeductionsField.setVisible(value);
        totalDeductionsField.setVisible(value);
        netField.setVisible(value);
        monthly.setVisible(value);
        semiMonthly.setVisible(value);
        daily.setVisible(value);
        grossPay.setVisible(value);
        adjustments.setVisible(value);
        sss.setVisible(value);
        philhealth.setVisible(value);
        pagibig.setVisible(value);
        tax.setVisible(value);
        loans.setVisible(value);
        otherDeductions.setVisible(value);
        totalDeductions.setVisible(value);
        netPay.setVisible(value);
        sssIncludeField.setVisible(value);
        philhealthIncludeField.setVisible(value);
        pagibigIncludeField.setVisible(value);
        taxIncludeField.setVisible(value);
        // The Show Payslip button is in the same group, so it appears and disappears with the
        // amounts it would print.
        printButton1.setVisible(value);

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Builds every component, the queries and lists, all bindings and the GroupLayout trees in
        // a fixed order. Each binding is added to bindingGroup as it is created, and the group is
        // bound only at the end, once all components exist.
        bindingGroup = new BindingGroup();

        // In a GUI designer, isDesignTime is true and no persistence unit is opened. The queries
        // and lists below then fall back to null and empty lists through the same check.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory("PU").createEntityManager();
        // The condition 0 = 1 never holds, so the list starts empty and receives rows only when
        // performFilter runs.
        payrollQuery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT p FROM Payroll p WHERE 0 = 1");
        // Wrapping the result in an observable list lets the table binding see clear and addAll
        // calls and redraw without a manual refresh.
        payrollList = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(payrollQuery.getResultList());
        // Same empty-start pattern for the hours list. rowSelectionChanged fills it for the
        // selected payroll.
        payrollhoursQuery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT p FROM Payrollhours p WHERE 0 = 1");
        payrollhoursList = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(payrollhoursQuery.getResultList());
        shiftCodeCombo = new javax.swing.JComboBox();
        // Loads every Shift with no filter. The list is read once here and is not refreshed later
        // in this form.
        shiftQuery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT s FROM Shift s");
        shiftList = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : shiftQuery.getResultList();
        jSplitPane1 = new javax.swing.JSplitPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel14 = new javax.swing.JLabel();
        departmentCodeFilter = new BaseLookup();
        employeeCodeFilter = new BaseLookup();
        jLabel6 = new javax.swing.JLabel();
        filterButton = new javax.swing.JButton();
        jLabel17 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        summaryTable = new javax.swing.JTable();
        periodFilter = new BaseLookup();
        deleteButton = new javax.swing.JButton();
        addButton = new javax.swing.JButton();
        editButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();
        rightPanel = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        payrollhoursTable = new javax.swing.JTable();
        generateHoursButton = new javax.swing.JButton();
        loadOthersButton = new javax.swing.JButton();
        adjustmentsButton = new javax.swing.JButton();
        loansButton = new javax.swing.JButton();
        auditTrailButton = new javax.swing.JButton();
        printButton1 = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        holidayOTAmountField = new javax.swing.JFormattedTextField();
        nightOTAmountField = new javax.swing.JFormattedTextField();
        restdayOTHoursField = new javax.swing.JFormattedTextField();
        holidayOTHoursField = new javax.swing.JFormattedTextField();
        overbreakHoursField = new javax.swing.JFormattedTextField();
        lateAmountField = new javax.swing.JFormattedTextField();
        nightOTHoursField = new javax.swing.JFormattedTextField();
        jLabel12 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        undertimeHoursField = new javax.swing.JFormattedTextField();
        undertimeAmountField = new javax.swing.JFormattedTextField();
        jLabel28 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        restdayOTAmountField = new javax.swing.JFormattedTextField();
        overbreakAmountField = new javax.swing.JFormattedTextField();
        regularOTAmountField = new javax.swing.JFormattedTextField();
        jLabel2 = new javax.swing.JLabel();
        lateHoursField = new javax.swing.JFormattedTextField();
        jLabel11 = new javax.swing.JLabel();
        regularOTHoursField = new javax.swing.JFormattedTextField();
        restdayOTHoursField1 = new javax.swing.JFormattedTextField();
        restdayOTAmountField1 = new javax.swing.JFormattedTextField();
        jLabel29 = new javax.swing.JLabel();
        restdayOTAmountField4 = new javax.swing.JFormattedTextField();
        restdayOTHoursField2 = new javax.swing.JFormattedTextField();
        jLabel32 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        daily = new javax.swing.JLabel();
        adjustments = new javax.swing.JLabel();
        monthly = new javax.swing.JLabel();
        grossPay = new javax.swing.JLabel();
        totalWagesField = new javax.swing.JFormattedTextField();
        monthlyRateField1 = new javax.swing.JFormattedTextField();
        adjustmentsField = new javax.swing.JFormattedTextField();
        ratePerDayField = new javax.swing.JFormattedTextField();
        semiMonthly = new javax.swing.JLabel();
        monthlyRateField = new javax.swing.JFormattedTextField();
        regularworkField = new javax.swing.JFormattedTextField();
        adjustments1 = new javax.swing.JLabel();
        adjustments2 = new javax.swing.JLabel();
        regularworkField1 = new javax.swing.JFormattedTextField();
        jLabel30 = new javax.swing.JLabel();
        restWorkNight = new javax.swing.JFormattedTextField();
        restdayOTAmountField2 = new javax.swing.JFormattedTextField();
        restdayOTAmountField3 = new javax.swing.JFormattedTextField();
        restWorkNight1 = new javax.swing.JFormattedTextField();
        jLabel31 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        taxIncludeField = new javax.swing.JCheckBox();
        pagibigField = new javax.swing.JFormattedTextField();
        totalDeductionsField = new javax.swing.JFormattedTextField();
        philhealthField = new javax.swing.JFormattedTextField();
        sss = new javax.swing.JLabel();
        pagibigIncludeField = new javax.swing.JCheckBox();
        philhealth = new javax.swing.JLabel();
        pagibig = new javax.swing.JLabel();
        taxField = new javax.swing.JFormattedTextField();
        otherDeductionsField = new javax.swing.JFormattedTextField();
        philhealthIncludeField = new javax.swing.JCheckBox();
        loans = new javax.swing.JLabel();
        otherDeductions = new javax.swing.JLabel();
        sssField = new javax.swing.JFormattedTextField();
        tax = new javax.swing.JLabel();
        totalDeductions = new javax.swing.JLabel();
        sssIncludeField = new javax.swing.JCheckBox();
        loansField = new javax.swing.JFormattedTextField();
        jPanel5 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        leavesField = new javax.swing.JFormattedTextField();
        totalDaysLabel = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        daysAttendedField = new javax.swing.JFormattedTextField();
        absencesField = new javax.swing.JFormattedTextField();
        holidaysField = new javax.swing.JFormattedTextField();
        totalDaysField = new javax.swing.JFormattedTextField();
        netField = new javax.swing.JFormattedTextField();
        jLabel18 = new javax.swing.JLabel();
        netPay = new javax.swing.JLabel();
        holidaysField1 = new javax.swing.JFormattedTextField();
        jLabel10 = new javax.swing.JLabel();
        netPay1 = new javax.swing.JLabel();
        netField1 = new javax.swing.JFormattedTextField();
        jPanel6 = new javax.swing.JPanel();
        fromDateField = new javax.swing.JFormattedTextField();
        jLabel26 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        payTypeField = new javax.swing.JComboBox();
        employeeCodeField = new BaseLookup();
        toDateField = new javax.swing.JFormattedTextField();
        typeField = new javax.swing.JComboBox();
        jLabel24 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        assumePresentButton = new javax.swing.JButton();
        recomputeButton = new javax.swing.JButton();

        shiftCodeCombo.setName("shiftCodeCombo"); // NOI18N
        // Fills shiftCodeCombo from shiftList. The combo later becomes the cell editor of the
        // Shift column, at index 2 of the hours table.
        org.jdesktop.swingbinding.JComboBoxBinding jComboBoxBinding = org.jdesktop.swingbinding.SwingBindings.createJComboBoxBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, shiftList, shiftCodeCombo, "shiftCodeComboElements");
        jComboBoxBinding.setSourceNullValue(null);
        jComboBoxBinding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(jComboBoxBinding);

        setMinimumSize(null);

        // Gives the left filter pane 320 pixels before the divider. The right pane takes the rest
        // of the maximised window.
        jSplitPane1.setDividerLocation(320);
        jSplitPane1.setName("jSplitPane1"); // NOI18N

        jPanel2.setName("jPanel2"); // NOI18N

        jLabel14.setText("Employee:");
        jLabel14.setName("jLabel14"); // NOI18N

        // The three lookups on the left are the filter inputs that performFilter reads. It adds a
        // query condition only for those whose getEntity is non-null.
        departmentCodeFilter.setLookupType(BaseLookup.LookupType.Department);
        departmentCodeFilter.setName("departmentCodeFilter"); // NOI18N

        employeeCodeFilter.setFilter(null);
        employeeCodeFilter.setLookupType(BaseLookup.LookupType.Employee);
        employeeCodeFilter.setName("employeeCodeFilter"); // NOI18N

        jLabel6.setText("Department:");
        jLabel6.setName("jLabel6"); // NOI18N

        // The Load button is also registered with the base form as its filter button in the
        // constructor.
        filterButton.setMnemonic('L');
        filterButton.setText("Load");
        filterButton.setName("filterButton"); // NOI18N
        filterButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                filterButtonActionPerformed(evt);
            }
        });

        jLabel17.setText("Period:");
        jLabel17.setName("jLabel17"); // NOI18N

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        summaryTable.setName("summaryTable"); // NOI18N

        // The summary table shows only two columns, the payroll number and the employee. All
        // detail for the selected row comes from the field bindings on selectedElement further
        // down.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, payrollList, summaryTable, "summaryTableElements");
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${payrollNo}"));
        columnBinding.setColumnName("P.N.");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${employeeCode}"));
        columnBinding.setColumnName("Employee");
        // The column class is the Employee entity, so how the cell displays it depends on the
        // renderer for that class or on the entity's toString.
        columnBinding.setColumnClass(entity.Employee.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        // This table binding is bound right away so the column model exists for the width tweak
        // below, ahead of the group bind at the end.
        jTableBinding.bind();
        jScrollPane1.setViewportView(summaryTable);
        // Guards the width change: with no columns bound, getColumn(0) would throw.
        if (summaryTable.getColumnModel().getColumnCount() > 0) {
            summaryTable.getColumnModel().getColumn(0).setMaxWidth(70);
        }

        // setFilter(null) leaves the period lookup unrestricted. The constructor later presets it
        // to the current period.
        periodFilter.setFilter(null);
        periodFilter.setLookupType(BaseLookup.LookupType.Period);
        periodFilter.setName("periodFilter"); // NOI18N

        // Delete and Add start disabled. Their later enabling is left to the base form, which
        // received these buttons in the constructor.
        deleteButton.setMnemonic('D');
        deleteButton.setText("Delete");
        deleteButton.setEnabled(false);
        deleteButton.setName("deleteButton"); // NOI18N

        addButton.setMnemonic('A');
        addButton.setText("Add");
        addButton.setEnabled(false);
        addButton.setName("addButton"); // NOI18N

        editButton.setMnemonic('E');
        editButton.setText("Edit");
        editButton.setName("editButton"); // NOI18N

        saveButton.setMnemonic('S');
        saveButton.setText("Save");
        saveButton.setName("saveButton"); // NOI18N

        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancel");
        cancelButton.setName("cancelButton"); // NOI18N

        // Left pane layout, top to bottom: the Department, Employee and Period lookups beside
        // their labels, the Load button, the growing summary table, and the row of Delete, Add,
        // Edit, Save and Cancel buttons.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addComponent(filterButton, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addGap(6, 6, 6)
                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(jLabel14)
                                    .addComponent(jLabel6)
                                    .addComponent(jLabel17))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                    .addComponent(employeeCodeFilter, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 238, Short.MAX_VALUE)
                                    .addComponent(periodFilter, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                    .addComponent(departmentCodeFilter, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(addButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(editButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(saveButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(cancelButton, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(departmentCodeFilter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel14)
                    .addComponent(employeeCodeFilter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jLabel17, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(periodFilter, GroupLayout.DEFAULT_SIZE, 29, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(filterButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 470, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(deleteButton)
                    .addComponent(addButton)
                    .addComponent(editButton)
                    .addComponent(saveButton)
                    .addComponent(cancelButton))
                .addContainerGap())
        );

        // Links each lookup's height to its label so they stay on one line.
        jPanel2Layout.linkSize(javax.swing.SwingConstants.VERTICAL, new Component[] {departmentCodeFilter, jLabel6});

        jPanel2Layout.linkSize(javax.swing.SwingConstants.VERTICAL, new Component[] {employeeCodeFilter, jLabel14});

        // The left pane holds the filters and the summary table. The right pane, set near the end
        // of this method, holds the selected payroll's details.
        jSplitPane1.setLeftComponent(jPanel2);

        rightPanel.setName("rightPanel"); // NOI18N

        jScrollPane3.setName("jScrollPane3"); // NOI18N

        payrollhoursTable.setName("payrollhoursTable"); // NOI18N

        // Column bindings are added in a fixed order, and the renderer and editor setup below
        // addresses columns by that index. Inserting or moving a binding here shifts every index
        // used later.
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, payrollhoursList, payrollhoursTable, "payrollhoursTableElements");
        // The Date and Day columns both bind payrollDate. They differ only in the renderer:
        // PayrollDateRenderer for index 0, DayOfWeekRenderer for index 1.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${payrollDate}"));
        columnBinding.setColumnName("Date");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${payrollDate}"));
        columnBinding.setColumnName("Day");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding.setEditable(false);
        // Index 2. It shows the Shift entity and is edited through shiftCodeCombo.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${shiftCode}"));
        columnBinding.setColumnName("Shift");
        columnBinding.setColumnClass(entity.Shift.class);
        columnBinding.setEditable(false);
        // Indexes 3 to 10 are the eight punches In, B1/Out, B1/In, L/Out, L/In, B2/Out, B2/In and
        // Out, bound to in1 through out4. They share dateTimeEditor and timeRenderer.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${in1}"));
        columnBinding.setColumnName("In");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${out1}"));
        columnBinding.setColumnName("B1/Out");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${in2}"));
        columnBinding.setColumnName("B1/In");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${out2}"));
        columnBinding.setColumnName("L/Out");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${in3}"));
        columnBinding.setColumnName("L/In");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${out3}"));
        columnBinding.setColumnName("B2/Out");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${in4}"));
        columnBinding.setColumnName("B2/In");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${out4}"));
        columnBinding.setColumnName("Out");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding.setEditable(false);
        // Index 11, rendered through a TimeRenderer with a yellow background.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${total}"));
        columnBinding.setColumnName("Total");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        // Indexes 12 to 15 (Late, Overbreak, Undertime, Overtime) are rendered in light gray.
        // updatePayrollHoursTable looks up the Overbreak, Undertime and Overtime headers by name
        // to hide them.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${late}"));
        columnBinding.setColumnName("Late");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${overbreak}"));
        columnBinding.setColumnName("Overbreak");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${undertime}"));
        columnBinding.setColumnName("Undertime");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${overtimeActual}"));
        columnBinding.setColumnName("Overtime");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        // Index 16, the only time column besides ND that gets a TimeDoubleEditorDefaultZero
        // editor.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${overtimeApproved}"));
        columnBinding.setColumnName("Approved");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        // Indexes 17 to 19 are the Legal, Special and Rest flags, shown as Booleans.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${legal}"));
        columnBinding.setColumnName("Legal");
        columnBinding.setColumnClass(Boolean.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${special}"));
        columnBinding.setColumnName("Special");
        columnBinding.setColumnClass(Boolean.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${rest}"));
        columnBinding.setColumnName("Rest");
        columnBinding.setColumnClass(Boolean.class);
        columnBinding.setEditable(false);
        // Nested path from the hours row through its leave to the leave type code. Index 20 gets a
        // LightGrayRenderer.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${leaveID.employeeLeaveID.leaveTypeCode.leaveTypeCode}"));
        columnBinding.setColumnName("Leave");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        // Index 21 shows the leave's hours through a separate TimeRenderer instance.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${leaveID.hours}"));
        columnBinding.setColumnName("Hours");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        // Index 22, the last column. It uses the same editor class and the shared renderer as
        // Approved.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${night}"));
        columnBinding.setColumnName("ND");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane3.setViewportView(payrollhoursTable);
        // Same guard as the summary table: the index-based setup runs only if the binding produced
        // columns, since it assumes all 23 exist.
        if (payrollhoursTable.getColumnModel().getColumnCount() > 0) {
            payrollhoursTable.getColumnModel().getColumn(0).setMinWidth(20);
            // Index 0 is Date and index 1 is Day. Both read payrollDate, and their renderers turn
            // the same value into two views.
            payrollhoursTable.getColumnModel().getColumn(0).setCellRenderer(new PayrollDateRenderer());
            payrollhoursTable.getColumnModel().getColumn(1).setMinWidth(10);
            payrollhoursTable.getColumnModel().getColumn(1).setCellRenderer(new DayOfWeekRenderer());
            // Wraps the shift combo in a DefaultCellEditor, so editing a Shift cell picks from the
            // shifts loaded in initComponents.
            payrollhoursTable.getColumnModel().getColumn(2).setCellEditor(new javax.swing.DefaultCellEditor(shiftCodeCombo));
            payrollhoursTable.getColumnModel().getColumn(3).setMinWidth(40);
            payrollhoursTable.getColumnModel().getColumn(3).setPreferredWidth(40);
            // Indexes 3 to 10 each get the same minimum and preferred width of 40, the shared
            // dateTimeEditor and the shared timeRenderer.
            payrollhoursTable.getColumnModel().getColumn(3).setCellEditor(dateTimeEditor);
            payrollhoursTable.getColumnModel().getColumn(3).setCellRenderer(timeRenderer);
            payrollhoursTable.getColumnModel().getColumn(4).setMinWidth(40);
            payrollhoursTable.getColumnModel().getColumn(4).setPreferredWidth(40);
            payrollhoursTable.getColumnModel().getColumn(4).setCellEditor(dateTimeEditor);
            payrollhoursTable.getColumnModel().getColumn(4).setCellRenderer(timeRenderer);
            payrollhoursTable.getColumnModel().getColumn(5).setMinWidth(40);
            payrollhoursTable.getColumnModel().getColumn(5).setPreferredWidth(40);
            payrollhoursTable.getColumnModel().getColumn(5).setCellEditor(dateTimeEditor);
            payrollhoursTable.getColumnModel().getColumn(5).setCellRenderer(timeRenderer);
            payrollhoursTable.getColumnModel().getColumn(6).setMinWidth(40);
            payrollhoursTable.getColumnModel().getColumn(6).setPreferredWidth(40);
            payrollhoursTable.getColumnModel().getColumn(6).setCellEditor(dateTimeEditor);
            payrollhoursTable.getColumnModel().getColumn(6).setCellRenderer(timeRenderer);
            payrollhoursTable.getColumnModel().getColumn(7).setMinWidth(40);
            payrollhoursTable.getColumnModel().getColumn(7).setPreferredWidth(40);
            payrollhoursTable.getColumnModel().getColumn(7).setCellEditor(dateTimeEditor);
            payrollhoursTable.getColumnModel().getColumn(7).setCellRenderer(timeRenderer);
            payrollhoursTable.getColumnModel().getColumn(8).setMinWidth(40);
            payrollhoursTable.getColumnModel().getColumn(8).setPreferredWidth(40);
            payrollhoursTable.getColumnModel().getColumn(8).setCellEditor(dateTimeEditor);
            payrollhoursTable.getColumnModel().getColumn(8).setCellRenderer(timeRenderer);
            payrollhoursTable.getColumnModel().getColumn(9).setMinWidth(40);
            payrollhoursTable.getColumnModel().getColumn(9).setPreferredWidth(40);
            payrollhoursTable.getColumnModel().getColumn(9).setCellEditor(dateTimeEditor);
            payrollhoursTable.getColumnModel().getColumn(9).setCellRenderer(timeRenderer);
            payrollhoursTable.getColumnModel().getColumn(10).setMinWidth(40);
            payrollhoursTable.getColumnModel().getColumn(10).setPreferredWidth(40);
            payrollhoursTable.getColumnModel().getColumn(10).setCellEditor(dateTimeEditor);
            payrollhoursTable.getColumnModel().getColumn(10).setCellRenderer(timeRenderer);
            // Total at index 11 cannot be resized and gets its own yellow renderer rather than the
            // shared one.
            payrollhoursTable.getColumnModel().getColumn(11).setResizable(false);
            payrollhoursTable.getColumnModel().getColumn(11).setCellRenderer(new TimeRenderer(Color.yellow));
            // Late, Overbreak, Undertime and Overtime (indexes 12 to 15) each get a separate
            // light-gray TimeRenderer.
            payrollhoursTable.getColumnModel().getColumn(12).setCellRenderer(new TimeRenderer(Color.lightGray));
            payrollhoursTable.getColumnModel().getColumn(13).setCellRenderer(new TimeRenderer(Color.lightGray));
            payrollhoursTable.getColumnModel().getColumn(14).setCellRenderer(new TimeRenderer(Color.lightGray));
            payrollhoursTable.getColumnModel().getColumn(15).setCellRenderer(new TimeRenderer(Color.lightGray));
            // Approved at index 16 gets both an editor and the shared renderer.
            payrollhoursTable.getColumnModel().getColumn(16).setCellEditor(new TimeDoubleEditorDefaultZero());
            payrollhoursTable.getColumnModel().getColumn(16).setCellRenderer(timeRenderer);
            payrollhoursTable.getColumnModel().getColumn(17).setMinWidth(10);
            payrollhoursTable.getColumnModel().getColumn(18).setMinWidth(10);
            payrollhoursTable.getColumnModel().getColumn(19).setMinWidth(10);
            // Index 20 is Leave, a String column, so it gets a plain LightGrayRenderer rather than
            // a TimeRenderer.
            payrollhoursTable.getColumnModel().getColumn(20).setCellRenderer(new LightGrayRenderer());
            payrollhoursTable.getColumnModel().getColumn(21).setMinWidth(10);
            payrollhoursTable.getColumnModel().getColumn(21).setCellRenderer(new TimeRenderer());
            // ND at index 22 gets the same editor class as Approved and the shared renderer.
            payrollhoursTable.getColumnModel().getColumn(22).setCellEditor(new TimeDoubleEditorDefaultZero());
            payrollhoursTable.getColumnModel().getColumn(22).setCellRenderer(timeRenderer);
        }

        // Generate Hours, Reload, Adjustments, Loans, Audit Trail and Show Payslip each forward to
        // a private handler further down. Their layout row is built in rightPanelLayout.
        generateHoursButton.setMnemonic('G');
        generateHoursButton.setText("Generate Hours");
        generateHoursButton.setName("generateHoursButton"); // NOI18N
        generateHoursButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                generateHoursButtonActionPerformed(evt);
            }
        });

        loadOthersButton.setText("Reload");
        loadOthersButton.setName("loadOthersButton"); // NOI18N
        loadOthersButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                loadOthersButtonActionPerformed(evt);
            }
        });

        adjustmentsButton.setText("Adjustments");
        adjustmentsButton.setName("adjustmentsButton"); // NOI18N
        adjustmentsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                adjustmentsButtonActionPerformed(evt);
            }
        });

        loansButton.setText("Loans");
        loansButton.setName("loansButton"); // NOI18N
        loansButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                loansButtonActionPerformed(evt);
            }
        });

        auditTrailButton.setMnemonic('t');
        auditTrailButton.setText("Audit Trail");
        auditTrailButton.setName("auditTrailButton"); // NOI18N
        auditTrailButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                auditTrailButtonActionPerformed(evt);
            }
        });

        printButton1.setMnemonic('P');
        printButton1.setText("Show Payslip");
        printButton1.setName("printButton1"); // NOI18N
        printButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                printButton1ActionPerformed(evt);
            }
        });

        jPanel1.setName("jPanel1"); // NOI18N

        // The numeric fields below all share the #,##0.00 pattern, right alignment (value 4) and a
        // disabled state. They differ only in the bound EL expression.
        holidayOTAmountField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        holidayOTAmountField.setHorizontalAlignment(4);
        holidayOTAmountField.setEnabled(false);
        holidayOTAmountField.setName("holidayOTAmountField"); // NOI18N
        // Special OT amount: (specialOT + restOT) × ratePerDay / 8 × 1.69. With ratePerDay 800,
        // specialOT 2 and restOT 1: 800 / 8 = 100 per hour, then 3 × 100 × 1.69 = 507.00.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${(selectedElement.specialOT * selectedElement.ratePerDay / 8 * 1.69) + selectedElement.restOT * selectedElement.ratePerDay / 8 * 1.69}"), holidayOTAmountField, org.jdesktop.beansbinding.BeanProperty.create("value"), "holidayOTAmountFieldValue");
        bindingGroup.addBinding(binding);

        nightOTAmountField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        nightOTAmountField.setHorizontalAlignment(4);
        nightOTAmountField.setEnabled(false);
        nightOTAmountField.setName("nightOTAmountField"); // NOI18N
        // Night OT amount sums four terms over an hourly rate of ratePerDay / 8 times 0.1. With
        // ratePerDay 800 (hourly 100), regularOTNight 2, restOTNight 1, legalOTNight 1,
        // specialOTNight 0: 2×100×0.1×1.25 = 25, 1×100×0.1×1.69 = 16.9, 1×100×0.1×2×1.3 = 26, and
        // 0. The total is 67.90.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${(selectedElement.regularOTNight * selectedElement.ratePerDay / 8 * 0.1 * 1.25) + (selectedElement.restOTNight * selectedElement.ratePerDay / 8 * 0.1 * 1.3 * 1.3)  +  (selectedElement.legalOTNight * selectedElement.ratePerDay / 8 * 0.1 * 2 * 1.3) +  (selectedElement.specialOTNight * selectedElement.ratePerDay / 8 * 0.1 * 1.3 * 1.3)}"), nightOTAmountField, org.jdesktop.beansbinding.BeanProperty.create("value"), "nightOTAmountFieldValue");
        bindingGroup.addBinding(binding);

        restdayOTHoursField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        restdayOTHoursField.setHorizontalAlignment(4);
        restdayOTHoursField.setEnabled(false);
        restdayOTHoursField.setName("restdayOTHoursField"); // NOI18N
        // Hours shown beside the WDO label come straight from restWork. The amount next to it,
        // restdayOTAmountField, multiplies that same value.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.restWork}"), restdayOTHoursField, org.jdesktop.beansbinding.BeanProperty.create("value"), "restdayOTHoursFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        holidayOTHoursField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        holidayOTHoursField.setHorizontalAlignment(4);
        holidayOTHoursField.setEnabled(false);
        holidayOTHoursField.setName("holidayOTHoursField"); // NOI18N
        // Hours beside the Special OT label are specialOT + restOT, the same sum the amount
        // expression above multiplies.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.specialOT + selectedElement.restOT}"), holidayOTHoursField, org.jdesktop.beansbinding.BeanProperty.create("value"), "holidayOTHoursFieldValue");
        bindingGroup.addBinding(binding);

        overbreakHoursField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        overbreakHoursField.setHorizontalAlignment(4);
        overbreakHoursField.setEnabled(false);
        overbreakHoursField.setName("overbreakHoursField"); // NOI18N
        // With no row selected, selectedElement cannot be read, and the unreadable value null
        // leaves the field empty rather than showing a stale number.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.overbreak}"), overbreakHoursField, org.jdesktop.beansbinding.BeanProperty.create("value"), "overbreakHoursFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        lateAmountField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        lateAmountField.setHorizontalAlignment(4);
        lateAmountField.setEnabled(false);
        lateAmountField.setName("lateAmountField"); // NOI18N
        // late is divided by 60 before the hourly rate is applied. EL division yields a decimal,
        // so late 90 with ratePerDay 800 gives 90 / 60 = 1.5, then 1.5 × 100 = 150.00.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${(selectedElement.late / 60) * (selectedElement.ratePerDay / 8)}"), lateAmountField, org.jdesktop.beansbinding.BeanProperty.create("value"), "lateAmountFieldValue");
        bindingGroup.addBinding(binding);

        nightOTHoursField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        nightOTHoursField.setHorizontalAlignment(4);
        nightOTHoursField.setEnabled(false);
        nightOTHoursField.setName("nightOTHoursField"); // NOI18N
        // Sum of the four night OT hour buckets. Each bucket carries its own multiplier in
        // nightOTAmountField.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.regularOTNight +  selectedElement.restOTNight +  selectedElement.legalOTNight +  selectedElement.specialOTNight}"), nightOTHoursField, org.jdesktop.beansbinding.BeanProperty.create("value"), "nightOTHoursFieldValue");
        bindingGroup.addBinding(binding);

        jLabel12.setText("Reg. OT:");
        jLabel12.setName("jLabel12"); // NOI18N

        jSeparator1.setName("jSeparator1"); // NOI18N

        undertimeHoursField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        undertimeHoursField.setHorizontalAlignment(4);
        undertimeHoursField.setEnabled(false);
        undertimeHoursField.setName("undertimeHoursField"); // NOI18N
        // Undertime hours are shown as stored. Unlike late, no division by 60 is applied.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.undertime}"), undertimeHoursField, org.jdesktop.beansbinding.BeanProperty.create("value"), "undertimeHoursFieldValue");
        bindingGroup.addBinding(binding);

        undertimeAmountField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        undertimeAmountField.setHorizontalAlignment(4);
        undertimeAmountField.setEnabled(false);
        undertimeAmountField.setName("undertimeAmountField"); // NOI18N
        // Undertime amount = undertime × ratePerDay / 8. With undertime 0.5 and ratePerDay 800:
        // 0.5 × 100 = 50.00.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${(selectedElement.undertime) * selectedElement.ratePerDay / 8}"), undertimeAmountField, org.jdesktop.beansbinding.BeanProperty.create("value"), "undertimeAmountFieldValue");
        bindingGroup.addBinding(binding);

        jLabel28.setText("WDO:");
        jLabel28.setName("jLabel28"); // NOI18N

        jLabel5.setText("Overbreak:");
        jLabel5.setName("jLabel5"); // NOI18N

        jLabel25.setText("ND OT:");
        jLabel25.setName("jLabel25"); // NOI18N

        jLabel13.setText("Special OT:");
        jLabel13.setName("jLabel13"); // NOI18N

        restdayOTAmountField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        restdayOTAmountField.setHorizontalAlignment(4);
        restdayOTAmountField.setEnabled(false);
        restdayOTAmountField.setName("restdayOTAmountField"); // NOI18N
        // WDO amount = ratePerDay / 8 × 1.3 × restWork. With ratePerDay 800 and restWork 8: 100 ×
        // 1.3 × 8 = 1,040.00.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${(selectedElement.ratePerDay / 8) * 1.3 * selectedElement.restWork }"), restdayOTAmountField, org.jdesktop.beansbinding.BeanProperty.create("value"), "restdayOTAmountFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        overbreakAmountField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        overbreakAmountField.setHorizontalAlignment(4);
        overbreakAmountField.setEnabled(false);
        overbreakAmountField.setName("overbreakAmountField"); // NOI18N
        // Overbreak amount = overbreak × ratePerDay / 8. With overbreak 0.25 and ratePerDay 800:
        // 0.25 × 100 = 25.00.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.overbreak * selectedElement.ratePerDay/8}"), overbreakAmountField, org.jdesktop.beansbinding.BeanProperty.create("value"), "overbreakAmountFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        regularOTAmountField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        regularOTAmountField.setHorizontalAlignment(4);
        regularOTAmountField.setEnabled(false);
        regularOTAmountField.setName("regularOTAmountField"); // NOI18N
        // Regular OT amount is not computed here. It shows the entity's otAmount, while the hours
        // field shows regularOT.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.otAmount}"), regularOTAmountField, org.jdesktop.beansbinding.BeanProperty.create("value"), "regularOTAmountFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        jLabel2.setText("Lates:");
        jLabel2.setName("jLabel2"); // NOI18N

        lateHoursField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        lateHoursField.setHorizontalAlignment(4);
        lateHoursField.setEnabled(false);
        lateHoursField.setName("lateHoursField"); // NOI18N
        // Displays late / 60, the same quotient that lateAmountField multiplies by the hourly
        // rate.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.late/60}"), lateHoursField, org.jdesktop.beansbinding.BeanProperty.create("value"), "lateHoursFieldValue");
        bindingGroup.addBinding(binding);

        jLabel11.setText("Undertime:");
        jLabel11.setName("jLabel11"); // NOI18N

        regularOTHoursField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        regularOTHoursField.setHorizontalAlignment(4);
        regularOTHoursField.setEnabled(false);
        regularOTHoursField.setName("regularOTHoursField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.regularOT}"), regularOTHoursField, org.jdesktop.beansbinding.BeanProperty.create("value"), "regularOTHoursFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        restdayOTHoursField1.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        restdayOTHoursField1.setHorizontalAlignment(4);
        restdayOTHoursField1.setEnabled(false);
        restdayOTHoursField1.setName("restdayOTHoursField1"); // NOI18N
        // Night Diff hours = regularWorkNight + legalWorkNight + specialWorkNight. This binding is
        // created without a name, unlike most of the others.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.regularWorkNight + selectedElement.legalWorkNight + selectedElement.specialWorkNight}"), restdayOTHoursField1, org.jdesktop.beansbinding.BeanProperty.create("value"));
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        restdayOTAmountField1.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        restdayOTAmountField1.setHorizontalAlignment(4);
        restdayOTAmountField1.setEnabled(false);
        restdayOTAmountField1.setName("restdayOTAmountField1"); // NOI18N
        // Night Diff amount = ratePerDay / 8 × 0.1 × the three night-work hours. With ratePerDay
        // 800 and 6 hours: 100 × 0.1 × 6 = 60.00.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.ratePerDay / 8 * 0.1  * (selectedElement.regularWorkNight + selectedElement.legalWorkNight + selectedElement.specialWorkNight)}"), restdayOTAmountField1, org.jdesktop.beansbinding.BeanProperty.create("value"));
        bindingGroup.addBinding(binding);

        jLabel29.setText("Night Diff:");
        jLabel29.setName("jLabel29"); // NOI18N

        restdayOTAmountField4.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        restdayOTAmountField4.setHorizontalAlignment(4);
        restdayOTAmountField4.setEnabled(false);
        restdayOTAmountField4.setName("restdayOTAmountField4"); // NOI18N
        // The ADD COLA amount is the entity's addCola value. The day count beside it is computed
        // separately in restdayOTHoursField2.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.addCola}"), restdayOTAmountField4, org.jdesktop.beansbinding.BeanProperty.create("value"), "addColaAmountFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        restdayOTHoursField2.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        restdayOTHoursField2.setHorizontalAlignment(4);
        restdayOTHoursField2.setEnabled(false);
        restdayOTHoursField2.setName("restdayOTHoursField2"); // NOI18N
        // ADD COLA count = regularWork / 8 + restWork / 8. With regularWork 80 and restWork 8: 10
        // + 1 = 11.00.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${(selectedElement.regularWork)  / 8 + selectedElement.restWork / 8}"), restdayOTHoursField2, org.jdesktop.beansbinding.BeanProperty.create("value"), "addColaFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        jLabel32.setText("ADD COLA:");
        jLabel32.setName("jLabel32"); // NOI18N

        // Summary of time deductions and overtime, top to bottom: Lates, Overbreak and Undertime,
        // a separator, then Reg. OT, Special OT, ND OT and WDO, each with hours and amount,
        // followed by the Night Diff and ADD COLA rows.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                            .addComponent(jLabel29)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(restdayOTHoursField1, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(restdayOTAmountField1, GroupLayout.PREFERRED_SIZE, 71, GroupLayout.PREFERRED_SIZE)
                            .addGap(11, 11, 11))
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 201, GroupLayout.PREFERRED_SIZE)
                                .addGroup(jPanel1Layout.createSequentialGroup()
                                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                            .addComponent(jLabel12)
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                            .addComponent(regularOTHoursField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                            .addComponent(jLabel13)
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                            .addComponent(holidayOTHoursField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                            .addComponent(jLabel25)
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                            .addComponent(nightOTHoursField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                            .addComponent(jLabel28)
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                            .addComponent(restdayOTHoursField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                            .addComponent(jLabel2)
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                            .addComponent(lateHoursField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                            .addComponent(jLabel5)
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                            .addComponent(overbreakHoursField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                            .addComponent(jLabel11)
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                            .addComponent(undertimeHoursField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)))
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(restdayOTAmountField, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(nightOTAmountField, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(holidayOTAmountField, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(regularOTAmountField, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(undertimeAmountField, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(overbreakAmountField, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(lateAmountField, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE))))
                            .addContainerGap()))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel32)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(restdayOTHoursField2, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(restdayOTAmountField4, GroupLayout.PREFERRED_SIZE, 71, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())))
        );

        // Links widths so the hours column and the amount column each line up across the rows.
        jPanel1Layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new Component[] {holidayOTHoursField, lateHoursField, overbreakHoursField, regularOTHoursField, undertimeHoursField});

        jPanel1Layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new Component[] {holidayOTAmountField, lateAmountField, overbreakAmountField, regularOTAmountField, undertimeAmountField});

        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lateAmountField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lateHoursField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(overbreakAmountField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(overbreakHoursField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(undertimeAmountField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel11)
                    .addComponent(undertimeHoursField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(3, 3, 3)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 3, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(regularOTAmountField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel12)
                    .addComponent(regularOTHoursField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel13)
                    .addComponent(holidayOTHoursField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(holidayOTAmountField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(4, 4, 4)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(nightOTAmountField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nightOTHoursField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel25))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel28)
                    .addComponent(restdayOTHoursField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(restdayOTAmountField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(restdayOTHoursField1, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel29)
                    .addComponent(restdayOTAmountField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(restdayOTAmountField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(restdayOTHoursField2, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel32))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Rates and pay panel: Monthly, Semi Monthly and Daily rates, Gross Pay, Adjustments,
        // Regular Pay, Legal Work Pay, WDO ND and ECOLA.
        jPanel3.setName("jPanel3"); // NOI18N

        daily.setText("Daily:");
        daily.setName("daily"); // NOI18N

        adjustments.setText("Adjustments:");
        adjustments.setName("adjustments"); // NOI18N

        monthly.setText("Monthly:");
        monthly.setName("monthly"); // NOI18N

        grossPay.setText("Gross Pay:");
        grossPay.setName("grossPay"); // NOI18N

        totalWagesField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        totalWagesField.setHorizontalAlignment(4);
        totalWagesField.setEnabled(false);
        totalWagesField.setName("totalWagesField"); // NOI18N
        // Gross pay is the entity's totalWages value, shown as stored.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.totalWages}"), totalWagesField, org.jdesktop.beansbinding.BeanProperty.create("value"), "totalWagesFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        monthlyRateField1.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        monthlyRateField1.setHorizontalAlignment(4);
        monthlyRateField1.setEnabled(false);
        monthlyRateField1.setName("monthlyRateField1"); // NOI18N
        // The semi-monthly figure is ratePerMonth / 2. A monthly rate of 20,000 shows 10,000.00.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.ratePerMonth/2}"), monthlyRateField1, org.jdesktop.beansbinding.BeanProperty.create("value"), "semiMonthlyRateFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        adjustmentsField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        adjustmentsField.setHorizontalAlignment(4);
        adjustmentsField.setEnabled(false);
        adjustmentsField.setName("adjustmentsField"); // NOI18N
        // Shows totalAdjustments as stored. rowSelectionChanged calls recomputeAdjustment on each
        // selection before this value is read.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.totalAdjustments}"), adjustmentsField, org.jdesktop.beansbinding.BeanProperty.create("value"), "adjustmentsFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        ratePerDayField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        ratePerDayField.setHorizontalAlignment(4);
        ratePerDayField.setEnabled(false);
        ratePerDayField.setName("ratePerDayField"); // NOI18N
        // The daily rate uses a DoubleConverter between the entity value and the field. Every
        // amount expression in this form divides this same ratePerDay by 8.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.ratePerDay}"), ratePerDayField, org.jdesktop.beansbinding.BeanProperty.create("value"), "ratePerDayFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new converter.DoubleConverter());
        bindingGroup.addBinding(binding);

        semiMonthly.setText("Semi Monthly:");
        semiMonthly.setName("semiMonthly"); // NOI18N

        monthlyRateField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        monthlyRateField.setHorizontalAlignment(4);
        monthlyRateField.setEnabled(false);
        monthlyRateField.setName("monthlyRateField"); // NOI18N
        // The monthly rate is converted the same way, and the Semi Monthly field halves it.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.ratePerMonth}"), monthlyRateField, org.jdesktop.beansbinding.BeanProperty.create("value"), "monthlyRateFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new converter.DoubleConverter());
        bindingGroup.addBinding(binding);

        regularworkField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        regularworkField.setHorizontalAlignment(4);
        regularworkField.setEnabled(false);
        regularworkField.setName("regularworkField"); // NOI18N
        // The field labelled Regular Pay is bound to regularRate, not to a computed amount.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.regularRate}"), regularworkField, org.jdesktop.beansbinding.BeanProperty.create("value"), "regularPayFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        adjustments1.setText("Regular Pay:");
        adjustments1.setName("adjustments1"); // NOI18N

        adjustments2.setText("Legal Work Pay:");
        adjustments2.setName("adjustments2"); // NOI18N

        regularworkField1.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        regularworkField1.setHorizontalAlignment(4);
        regularworkField1.setEnabled(false);
        regularworkField1.setName("regularworkField1"); // NOI18N
        // Legal Work Pay = legalWork / 8 × ratePerDay. With legalWork 8 and ratePerDay 800: 1 ×
        // 800 = 800.00.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${(selectedElement.legalWork / 8) * selectedElement.ratePerDay}"), regularworkField1, org.jdesktop.beansbinding.BeanProperty.create("value"), "legalWorkedPayValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        jLabel30.setText("WDO ND:");
        jLabel30.setName("jLabel30"); // NOI18N

        restWorkNight.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        restWorkNight.setHorizontalAlignment(4);
        restWorkNight.setEnabled(false);
        restWorkNight.setName("restWorkNight"); // NOI18N
        // Left field of the WDO ND row: restWorkNight hours as stored.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.restWorkNight}"), restWorkNight, org.jdesktop.beansbinding.BeanProperty.create("value"), "restWorkNightValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        restdayOTAmountField2.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        restdayOTAmountField2.setHorizontalAlignment(4);
        restdayOTAmountField2.setEnabled(false);
        restdayOTAmountField2.setName("restdayOTAmountField2"); // NOI18N
        // WDO ND amount = ratePerDay / 8 × 0.1 × 1.3 × restWorkNight. With ratePerDay 800 and 4
        // hours: 100 × 0.1 × 1.3 × 4 = 52.00.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.ratePerDay / 8 * 0.1 * 1.3 * selectedElement.restWorkNight}"), restdayOTAmountField2, org.jdesktop.beansbinding.BeanProperty.create("value"));
        bindingGroup.addBinding(binding);

        restdayOTAmountField3.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        restdayOTAmountField3.setHorizontalAlignment(4);
        restdayOTAmountField3.setEnabled(false);
        restdayOTAmountField3.setName("restdayOTAmountField3"); // NOI18N
        // Right field of the ECOLA row: the entity's cola value.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.cola}"), restdayOTAmountField3, org.jdesktop.beansbinding.BeanProperty.create("value"), "addColaAmountFieldValue1");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        restWorkNight1.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        restWorkNight1.setHorizontalAlignment(4);
        restWorkNight1.setEnabled(false);
        restWorkNight1.setName("restWorkNight1"); // NOI18N
        // ECOLA count uses the same regularWork / 8 + restWork / 8 expression as the ADD COLA
        // count, so both always show the same number.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${(selectedElement.regularWork)  / 8 + selectedElement.restWork / 8}"), restWorkNight1, org.jdesktop.beansbinding.BeanProperty.create("value"), "ecolaFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        jLabel31.setText("ECOLA:");
        jLabel31.setName("jLabel31"); // NOI18N

        // Labels sit in a trailing-aligned column and the fields in a second column 113 pixels
        // wide. The WDO ND and ECOLA rows split that column into an hours field and a 64-pixel
        // amount field.
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                        .addComponent(adjustments1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(regularworkField, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addGap(35, 35, 35)
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(monthly, GroupLayout.Alignment.TRAILING)
                                    .addComponent(semiMonthly, GroupLayout.Alignment.TRAILING)
                                    .addComponent(daily, GroupLayout.Alignment.TRAILING))
                                .addGap(17, 17, 17))
                            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(adjustments2, GroupLayout.Alignment.TRAILING)
                                    .addComponent(grossPay, GroupLayout.Alignment.TRAILING)
                                    .addComponent(adjustments, GroupLayout.Alignment.TRAILING)
                                    .addComponent(jLabel30, GroupLayout.Alignment.TRAILING)
                                    .addComponent(jLabel31, GroupLayout.Alignment.TRAILING))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)))
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                                .addComponent(restWorkNight)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(restdayOTAmountField2, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addComponent(monthlyRateField, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)
                                .addComponent(monthlyRateField1, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)
                                .addComponent(ratePerDayField, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)
                                .addComponent(totalWagesField, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)
                                .addComponent(adjustmentsField, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)
                                .addComponent(regularworkField1, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE))
                            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                                .addComponent(restWorkNight1)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(restdayOTAmountField3, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(monthlyRateField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(monthly))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(monthlyRateField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(semiMonthly))
                .addGap(6, 6, 6)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(ratePerDayField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(daily))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(totalWagesField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(grossPay))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(adjustmentsField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(adjustments))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(regularworkField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(adjustments1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(adjustments2)
                    .addComponent(regularworkField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel30)
                    .addComponent(restWorkNight, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(restdayOTAmountField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(restdayOTAmountField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(restWorkNight1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel31))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel4.setName("jPanel4"); // NOI18N

        // The four include check boxes bind selected to the Payroll's Include flags. A null source
        // reads as false, so a missing flag shows unchecked.
        taxIncludeField.setName("taxIncludeField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.taxInclude}"), taxIncludeField, org.jdesktop.beansbinding.BeanProperty.create("selected"), "taxIncludeFieldSelected");
        binding.setSourceNullValue(false);
        binding.setSourceUnreadableValue(false);
        bindingGroup.addBinding(binding);

        pagibigField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        pagibigField.setHorizontalAlignment(4);
        pagibigField.setEnabled(false);
        pagibigField.setName("pagibigField"); // NOI18N
        // The deduction amounts (sss, philhealth, pagibig, tax) all go through the shared
        // doubleConverter.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.pagibig}"), pagibigField, org.jdesktop.beansbinding.BeanProperty.create("value"), "pagibigFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(doubleConverter);
        bindingGroup.addBinding(binding);

        totalDeductionsField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        totalDeductionsField.setHorizontalAlignment(4);
        totalDeductionsField.setEnabled(false);
        totalDeductionsField.setName("totalDeductionsField"); // NOI18N
        // Total deductions is shown as stored. Nothing in this form adds up the fields above it.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.totalDeductions}"), totalDeductionsField, org.jdesktop.beansbinding.BeanProperty.create("value"), "totalDeductionsFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        philhealthField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        philhealthField.setHorizontalAlignment(4);
        philhealthField.setEnabled(false);
        philhealthField.setName("philhealthField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.philhealth}"), philhealthField, org.jdesktop.beansbinding.BeanProperty.create("value"), "philhealthFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(doubleConverter);
        bindingGroup.addBinding(binding);

        sss.setText("SSS:");
        sss.setName("sss"); // NOI18N

        pagibigIncludeField.setName("pagibigIncludeField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.pagibigInclude}"), pagibigIncludeField, org.jdesktop.beansbinding.BeanProperty.create("selected"), "pagibigIncludeFieldSelected");
        binding.setSourceNullValue(false);
        binding.setSourceUnreadableValue(false);
        bindingGroup.addBinding(binding);

        philhealth.setText("Philhealth:");
        philhealth.setName("philhealth"); // NOI18N

        pagibig.setText("Pagibig:");
        pagibig.setName("pagibig"); // NOI18N

        taxField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        taxField.setHorizontalAlignment(4);
        taxField.setEnabled(false);
        taxField.setName("taxField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.tax}"), taxField, org.jdesktop.beansbinding.BeanProperty.create("value"), "taxFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(doubleConverter);
        bindingGroup.addBinding(binding);

        otherDeductionsField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        otherDeductionsField.setHorizontalAlignment(4);
        otherDeductionsField.setEnabled(false);
        otherDeductionsField.setName("otherDeductionsField"); // NOI18N
        // Other Deductions shows otherDeductions. Its binding is named deductionsFieldValue.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.otherDeductions}"), otherDeductionsField, org.jdesktop.beansbinding.BeanProperty.create("value"), "deductionsFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        philhealthIncludeField.setName("philhealthIncludeField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.philhealthInclude}"), philhealthIncludeField, org.jdesktop.beansbinding.BeanProperty.create("selected"), "philhealthIncludeFieldSelected");
        binding.setSourceNullValue(false);
        binding.setSourceUnreadableValue(false);
        bindingGroup.addBinding(binding);

        loans.setText("Loans:");
        loans.setName("loans"); // NOI18N

        otherDeductions.setText("Other Deductions:");
        otherDeductions.setName("otherDeductions"); // NOI18N

        sssField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        sssField.setHorizontalAlignment(4);
        sssField.setEnabled(false);
        sssField.setName("sssField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.sss}"), sssField, org.jdesktop.beansbinding.BeanProperty.create("value"), "sssFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(doubleConverter);
        bindingGroup.addBinding(binding);

        tax.setText("Tax:");
        tax.setName("tax"); // NOI18N

        totalDeductions.setText("Total Deductions:");
        totalDeductions.setName("totalDeductions"); // NOI18N

        sssIncludeField.setName("sssIncludeField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.sssInclude}"), sssIncludeField, org.jdesktop.beansbinding.BeanProperty.create("selected"), "sssIncludeFieldSelected");
        binding.setSourceNullValue(false);
        binding.setSourceUnreadableValue(false);
        bindingGroup.addBinding(binding);

        loansField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        loansField.setHorizontalAlignment(4);
        loansField.setEnabled(false);
        loansField.setName("loansField"); // NOI18N
        // The loans field shows totalLoans. The Loans button's dialog and performEdit's loadLoans
        // both run before recomputeNet or on edit.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.totalLoans}"), loansField, org.jdesktop.beansbinding.BeanProperty.create("value"), "loansField");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        // Three columns: labels, amount fields that may stretch, and the include check boxes. The
        // vertical linkSize calls below keep each box the same height as its amount field.
        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGap(48, 48, 48)
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(tax)
                            .addComponent(philhealth)
                            .addComponent(pagibig)
                            .addComponent(sss)))
                    .addComponent(otherDeductions, GroupLayout.Alignment.TRAILING)
                    .addComponent(totalDeductions, GroupLayout.Alignment.TRAILING)
                    .addComponent(loans, GroupLayout.Alignment.TRAILING))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(taxField, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 118, Short.MAX_VALUE)
                    .addComponent(philhealthField, GroupLayout.Alignment.TRAILING)
                    .addComponent(pagibigField, GroupLayout.Alignment.TRAILING)
                    .addComponent(sssField, GroupLayout.Alignment.TRAILING)
                    .addComponent(loansField)
                    .addComponent(otherDeductionsField)
                    .addComponent(totalDeductionsField))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(sssIncludeField)
                        .addComponent(taxIncludeField))
                    .addComponent(philhealthIncludeField)
                    .addComponent(pagibigIncludeField)))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(sssIncludeField)
                    .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(sssField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(sss)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(philhealthIncludeField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(philhealthField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(philhealth)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(pagibigIncludeField, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(pagibigField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(pagibig)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(taxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(tax))
                    .addComponent(taxIncludeField, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(loansField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(loans))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(otherDeductionsField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(otherDeductions))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(totalDeductionsField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(totalDeductions))
                .addContainerGap())
        );

        jPanel4Layout.linkSize(javax.swing.SwingConstants.VERTICAL, new Component[] {sssField, sssIncludeField});

        jPanel4Layout.linkSize(javax.swing.SwingConstants.VERTICAL, new Component[] {philhealthField, philhealthIncludeField});

        jPanel4Layout.linkSize(javax.swing.SwingConstants.VERTICAL, new Component[] {pagibigField, pagibigIncludeField});

        jPanel4Layout.linkSize(javax.swing.SwingConstants.VERTICAL, new Component[] {taxField, taxIncludeField});

        // Day counts and worked hours. Worked, Leaves and Absences divide hour values by 8. Total
        // Days, Legal and Special Worked show stored values.
        jPanel5.setName("jPanel5"); // NOI18N

        jLabel9.setText("Worked:");
        jLabel9.setName("jLabel9"); // NOI18N

        leavesField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        leavesField.setHorizontalAlignment(4);
        leavesField.setEnabled(false);
        leavesField.setName("leavesField"); // NOI18N
        // Leaves in days: leaves / 8. For example, 12 hours of leave shows 1.50.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.leaves / 8}"), leavesField, org.jdesktop.beansbinding.BeanProperty.create("value"), "leavesFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        totalDaysLabel.setText("Total Days:");
        totalDaysLabel.setName("totalDaysLabel"); // NOI18N

        jLabel16.setText("Leaves:");
        jLabel16.setName("jLabel16"); // NOI18N

        jLabel19.setText("Legal:");
        jLabel19.setName("jLabel19"); // NOI18N

        daysAttendedField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        daysAttendedField.setHorizontalAlignment(4);
        daysAttendedField.setEnabled(false);
        daysAttendedField.setName("daysAttendedField"); // NOI18N
        // Worked days: regularWork / 8. For example, 88 hours shows 11.00.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${(selectedElement.regularWork)  / 8}"), daysAttendedField, org.jdesktop.beansbinding.BeanProperty.create("value"), "daysAttendedFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        absencesField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        absencesField.setHorizontalAlignment(4);
        absencesField.setEnabled(false);
        absencesField.setName("absencesField"); // NOI18N
        // Absences in days: absent / 8. For example, 16 hours shows 2.00.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.absent / 8}"), absencesField, org.jdesktop.beansbinding.BeanProperty.create("value"), "absencesFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        holidaysField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        holidaysField.setHorizontalAlignment(4);
        holidaysField.setEnabled(false);
        holidaysField.setName("holidaysField"); // NOI18N
        // Labelled Legal, but bound to selectedElement.legal, not to a holiday count derived here.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.legal}"), holidaysField, org.jdesktop.beansbinding.BeanProperty.create("value"), "holidaysFieldValue");
        bindingGroup.addBinding(binding);

        totalDaysField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        totalDaysField.setHorizontalAlignment(4);
        totalDaysField.setEnabled(false);
        totalDaysField.setName("totalDaysField"); // NOI18N
        // The Total Days field shows regular. rowSelectionChanged changes its label to Total Hours
        // when the pay type is 'H'.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.regular}"), totalDaysField, org.jdesktop.beansbinding.BeanProperty.create("value"), "totalDaysFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        netField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        netField.setHorizontalAlignment(4);
        netField.setEnabled(false);
        netField.setName("netField"); // NOI18N
        // netField shows net beside the label netPay1, whose text is Net Pay.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.net}"), netField, org.jdesktop.beansbinding.BeanProperty.create("value"), "netFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        jLabel18.setText("Absences:");
        jLabel18.setName("jLabel18"); // NOI18N

        // The label held in netPay reads Legal Worked and pairs with netField1, which shows
        // legalWork.
        netPay.setText("Legal Worked:");
        netPay.setName("netPay"); // NOI18N

        holidaysField1.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        holidaysField1.setHorizontalAlignment(4);
        holidaysField1.setEnabled(false);
        holidaysField1.setName("holidaysField1"); // NOI18N
        // Special Worked value. This binding is created without a name.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.specialWork}"), holidaysField1, org.jdesktop.beansbinding.BeanProperty.create("value"));
        bindingGroup.addBinding(binding);

        jLabel10.setText("Special Worked:");
        jLabel10.setName("jLabel10"); // NOI18N

        netPay1.setText("Net Pay:");
        netPay1.setName("netPay1"); // NOI18N

        netField1.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        netField1.setHorizontalAlignment(4);
        netField1.setEnabled(false);
        netField1.setName("netField1"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.legalWork}"), netField1, org.jdesktop.beansbinding.BeanProperty.create("value"), "legalWorkedHouredValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jLabel18)
                            .addComponent(jLabel16)
                            .addComponent(jLabel9)
                            .addComponent(netPay)
                            .addComponent(netPay1))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(absencesField, GroupLayout.Alignment.LEADING)
                            .addComponent(leavesField, GroupLayout.Alignment.LEADING)
                            .addComponent(daysAttendedField, GroupLayout.Alignment.LEADING)
                            .addComponent(netField, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(netField1, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(totalDaysLabel)
                            .addComponent(jLabel19)
                            .addComponent(jLabel10))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(holidaysField, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 93, Short.MAX_VALUE)
                            .addComponent(totalDaysField, GroupLayout.Alignment.LEADING)
                            .addComponent(holidaysField1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 93, Short.MAX_VALUE))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(totalDaysField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(totalDaysLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE, false)
                    .addComponent(holidaysField)
                    .addComponent(jLabel19))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(holidaysField1)
                    .addComponent(jLabel10))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel9)
                    .addComponent(daysAttendedField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(3, 3, 3)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(leavesField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel16))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(absencesField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel18))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(netPay)
                    .addComponent(netField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(3, 3, 3)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(netPay1)
                    .addComponent(netField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        jPanel6.setName("jPanel6"); // NOI18N

        // The period start and end dates come from the payroll's periodID and use the MM/dd/yyyy
        // pattern. Both fields stay disabled.
        fromDateField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.DateFormatter(new java.text.SimpleDateFormat("MM/dd/yyyy"))));
        fromDateField.setEnabled(false);
        fromDateField.setName("fromDateField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.periodID.periodStart}"), fromDateField, org.jdesktop.beansbinding.BeanProperty.create("value"), "fromDateFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        jLabel26.setText("to");
        jLabel26.setName("jLabel26"); // NOI18N

        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel7.setText("Employee:");
        jLabel7.setName("jLabel7"); // NOI18N

        payTypeField.setFont(new java.awt.Font("Calibri", 0, 13));
        // The pay-type combo's items come from RateTypeConverter's model, and the binding below
        // converts with a RateTypeConverter too, so both sides use one set of items.
        payTypeField.setModel(new converter.RateTypeConverter().getModel());
        payTypeField.setEnabled(false);
        payTypeField.setName("payTypeField"); // NOI18N
        // A row change updates payTypeField through this binding. The listener added in the
        // constructor then hides or shows hours columns for the new pay type.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.payType}"), payTypeField, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"), "payTypeFieldSelectedItem");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new converter.RateTypeConverter());
        bindingGroup.addBinding(binding);

        // The employee lookup binds its entity to the payroll's employeeCode. It starts disabled,
        // and the constructor registers it through addBaseEditableOnAdd.
        employeeCodeField.setEnabled(false);
        employeeCodeField.setLookupType(BaseLookup.LookupType.Employee);
        employeeCodeField.setName("employeeCodeField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.employeeCode}"), employeeCodeField, org.jdesktop.beansbinding.BeanProperty.create("entity"), "employeeCodeFieldEntity");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        toDateField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.DateFormatter(new java.text.SimpleDateFormat("MM/dd/yyyy"))));
        toDateField.setEnabled(false);
        toDateField.setName("toDateField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.periodID.periodEnd}"), toDateField, org.jdesktop.beansbinding.BeanProperty.create("value"), "toDateFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        // The payroll type combo follows the same model-and-converter pattern as pay type, using
        // PayrollTypeConverter.
        typeField.setModel(new converter.PayrollTypeConverter().getModel());
        typeField.setEnabled(false);
        typeField.setName("typeField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, summaryTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.type}"), typeField, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"), "typeFieldSelectedItem");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new converter.PayrollTypeConverter());
        bindingGroup.addBinding(binding);
        typeField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                typeFieldActionPerformed(evt);
            }
        });

        jLabel24.setText("Period:");
        jLabel24.setName("jLabel24"); // NOI18N

        jLabel3.setText("Pay Type:");
        jLabel3.setName("jLabel3"); // NOI18N

        // Header row: the employee lookup takes 418 pixels, followed by Period with its from and
        // to dates, and Pay Type with the payroll type combo beneath them.
        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel7)
                .addGap(12, 12, 12)
                .addComponent(employeeCodeField, GroupLayout.PREFERRED_SIZE, 418, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel24)
                    .addComponent(jLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(payTypeField, 0, 139, Short.MAX_VALUE)
                    .addComponent(fromDateField))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel26, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(typeField, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(toDateField, GroupLayout.DEFAULT_SIZE, 107, Short.MAX_VALUE))
                .addContainerGap(156, Short.MAX_VALUE))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(fromDateField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(toDateField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel24)
                        .addComponent(jLabel26))
                    .addComponent(jLabel7)
                    .addComponent(employeeCodeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(payTypeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3)
                    .addComponent(typeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        jPanel6Layout.linkSize(javax.swing.SwingConstants.VERTICAL, new Component[] {employeeCodeField, jLabel7});

        // Assume Present and Recompute are added after the header panel. Both are registered with
        // the base form in the constructor.
        assumePresentButton.setText("Assume Present");
        assumePresentButton.setName("assumePresentButton"); // NOI18N
        assumePresentButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                assumePresentButtonActionPerformed(evt);
            }
        });

        recomputeButton.setMnemonic('P');
        recomputeButton.setText("Recompute");
        recomputeButton.setName("recomputeButton"); // NOI18N
        recomputeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                recomputeButtonActionPerformed(evt);
            }
        });

        // Right pane, top to bottom: the 59-pixel header panel, the four summary panels side by
        // side, the button row, and the hours table, which takes the remaining height.
        GroupLayout rightPanelLayout = new GroupLayout(rightPanel);
        rightPanel.setLayout(rightPanelLayout);
        rightPanelLayout.setHorizontalGroup(
            rightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(rightPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(rightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane3)
                    .addGroup(rightPanelLayout.createSequentialGroup()
                        .addGroup(rightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(rightPanelLayout.createSequentialGroup()
                                .addComponent(generateHoursButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(loadOthersButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(assumePresentButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(adjustmentsButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(loansButton, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(auditTrailButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(printButton1)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(recomputeButton))
                            .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addGroup(rightPanelLayout.createSequentialGroup()
                                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 0, Short.MAX_VALUE))))
        );
        rightPanelLayout.setVerticalGroup(
            rightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(rightPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(rightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(rightPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(generateHoursButton)
                    .addComponent(loadOthersButton)
                    .addComponent(adjustmentsButton)
                    .addComponent(loansButton)
                    .addComponent(auditTrailButton)
                    .addComponent(assumePresentButton)
                    .addComponent(printButton1)
                    .addComponent(recomputeButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 281, Short.MAX_VALUE)
                .addContainerGap())
        );

        jSplitPane1.setRightComponent(rightPanel);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jSplitPane1, GroupLayout.Alignment.TRAILING)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jSplitPane1)
        );

        // Activates the bindings collected in the group. Only after this do the fields follow
        // summaryTable's selection.
        bindingGroup.bind();

        // Sizes the frame to its layout. The constructor's earlier maximise request sets the
        // extended state separately.
        pack();
    }

    /**
     * Runs PayrollProcessing.assumePresent over the rows shown in the hours table, then recomputes
     * the payroll's approved overtime so it reflects the changed rows.
     */
    private void assumePresentButtonActionPerformed(ActionEvent evt) {
        Payroll payroll = (Payroll) fetchEntityFromList();
        // payrollhoursList holds the same objects as the payroll's own hours list, so changes made
        // here reach the entity.
        payrollProcessing.assumePresent(entityManager, payrollhoursList);
        payroll.recomputeOvertimeApproved();//recompute Approved OT
    }

    /**
     * Opens the payslip report for the selected payroll only. Without a selected row nothing
     * happens.
     */
    private void printButton1ActionPerformed(ActionEvent evt) {
        // Show the report
        if (summaryTable.getSelectedRow() != -1) {
            Payroll payroll = (Payroll) fetchEntityFromList();
            // Employee to dataset
            List<String> list = new ArrayList<String>();
            // The report takes a list of employee codes. It gets a one-element list together with
            // the payroll's period ID and payroll number.
            list.add(payroll.getEmployeeCode().getEmployeeCode());
            HashMap map = new HashMap();
            map.put("PeriodID", payroll.getPeriodID().getPeriodID());
            map.put("Employees", list);
            map.put("PayrollNo", payroll.getPayrollNo());
            // Report name, parameter map and the form's EntityManager go to ReportLoader in one
            // call.
            ReportLoader.showGeneric("PayslipAnseca", map, entityManager);
        }
    }

    /**
     * Opens the DTR adjustment dialog for the hours row under the cursor. With no hours row
     * selected it does nothing.
     */
    private void auditTrailButtonActionPerformed(ActionEvent evt) {
        if (payrollhoursTable.getSelectedRow() != -1) {
            // convertRowIndexToModel is needed because payrollhoursTable has a row sorter. If the
            // user sorted the table, the view index would point at the wrong Payrollhours.
            Payrollhours ph = payrollhoursList.get(payrollhoursTable.convertRowIndexToModel(payrollhoursTable.getSelectedRow()));
            // The dialog gets the row's ID and the shared EntityManager, and loadData must run
            // before it is shown.
            DTRAdjustmentDialog dialog = new DTRAdjustmentDialog(this, ph.getPayrollHoursID(), entityManager);
            dialog.loadData();
            dialog.setVisible(true);
        }
    }

    /**
     * Shows an AdjustmentPanel for the selected payroll inside a BaseDialog, then recomputes the
     * net. Returns early when no payroll is available.
     */
    private void loansButtonActionPerformed(ActionEvent evt) {
        Payroll payroll = (Payroll) fetchEntityFromList();
        if (payroll == null) {
            return;
        }
        BaseDialog dialog = new BaseDialog(this, true);
        // The Loans and Adjustments buttons use the same panel class and differ only in the two
        // character codes passed here: 'L',' ' for loans and 'S','A' for adjustments.
        AdjustmentPanel panel = new AdjustmentPanel('L', ' ');
        panel.setEntity(payroll);
        dialog.getContentPane().add(panel);
        dialog.pack();
        dialog.setVisible(true);
        // recomputeNet runs once setVisible returns, so the net pay bound to the fields reflects
        // whatever the panel changed on the payroll.
        payroll.recomputeNet();
    }

    /**
     * Same flow as the Loans handler, with the adjustment codes and the same null guard and net
     * recompute.
     */
    private void adjustmentsButtonActionPerformed(ActionEvent evt) {
        Payroll payroll = (Payroll) fetchEntityFromList();
        if (payroll == null) {
            return;
        }
        BaseDialog dialog = new BaseDialog(this, true);
        AdjustmentPanel panel = new AdjustmentPanel('S', 'A');
        panel.setEntity(payroll);
        dialog.getContentPane().add(panel);
        dialog.pack();
        dialog.setVisible(true);
        payroll.recomputeNet();
    }

    /**
     * Reloads leaves, loans, allowances, adjustments and DTR data for the selected payroll without
     * regenerating hours. It then recomputes hours, net and approved overtime, in that order.
     */
    private void loadOthersButtonActionPerformed(ActionEvent evt) {
        Payroll payroll = (Payroll) fetchEntityFromList();
        // Sets the employee to its current value, so any work done inside setEmployeeCode runs
        // again before the loads.
        payroll.setEmployeeCode(payroll.getEmployeeCode());//set the employee
        // The loads run in the same order as in Generate Hours: leaves first, then loans,
        // allowances, adjustments and DTR.
        payrollProcessing.loadLeaves(payroll, entityManager, payrollhoursList);
        payrollProcessing.loadLoans(payroll, entityManager);
        payrollProcessing.loadAllowances(payroll, entityManager);
        payrollProcessing.loadAdjustments(payroll, entityManager);
        payrollProcessing.loadDTR(payroll, entityManager, payrollhoursList);
        // Generate other details such as totaldays absent etc.
        payroll.recomputeHours();
        // Net is recomputed after recomputeHours, and approved overtime last.
        payroll.recomputeNet();
        payroll.recomputeOvertimeApproved();//recompute Approved OT
    }

    /**
     * Shows a wait cursor while PayrollProcessing generates the hours rows and then runs the same
     * five loads as Reload. Unlike Reload, it calls none of the payroll recompute methods
     * afterwards.
     */
    private void generateHoursButtonActionPerformed(ActionEvent evt) {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Payroll payroll = (Payroll) fetchEntityFromList();
        // Generate
        payrollProcessing.generateHours(payroll, entityManager, payrollhoursList);
        // These loads follow generateHours because they work on the rows that call puts into
        // payrollhoursList.
        payrollProcessing.loadLeaves(payroll, entityManager, payrollhoursList);
        payrollProcessing.loadLoans(payroll, entityManager);
        payrollProcessing.loadAllowances(payroll, entityManager);
        payrollProcessing.loadAdjustments(payroll, entityManager);
        payrollProcessing.loadDTR(payroll, entityManager, payrollhoursList);
        setCursor(Cursor.getDefaultCursor());
    }

    private void filterButtonActionPerformed(ActionEvent evt) {
    }

    private void typeFieldActionPerformed(ActionEvent evt) {
    }

    /**
     * Calls recomputeHours on each displayed hours row. The payroll-level totals are not
     * recomputed here.
     */
    private void recomputeButtonActionPerformed(ActionEvent evt) {
        Payroll payroll = (Payroll) fetchEntityFromList();
        for (Payrollhours ph : payrollhoursList) {
            ph.recomputeHours();
        }
    }

    /**
     * Deletion is always allowed at this level. The period check happens in performDelete.
     */
    @Override
    protected boolean canDelete() {
        return true;
    }

    /**
     * Only payrolls of the current period can be deleted. Before the base delete runs, every
     * payroll whose previousPayroll points at this one has that link set to null; otherwise the
     * base delete would remove a row that others still reference.
     */
    @Override
    protected void performDelete(ActionEvent evt) {
        Payroll payroll = (Payroll) fetchEntityFromList();
        if (payroll.getPeriodID().equals(Variables.getCurrentPeriod())) {
            // Delete the reference to this object in the next payroll object
            Query query = entityManager.createQuery("SELECT p FROM Payroll p WHERE p.previousPayroll = :payroll");
            // The query uses the entity itself as the parameter, so it finds the payrolls that
            // link to this one through previousPayroll.
            query.setParameter("payroll", payroll);
            List<Payroll> temp = query.getResultList();
            for (Payroll p : temp) {
                p.setPreviousPayroll(null);
            }
            // The base delete runs only after the back-references are cleared, inside the
            // current-period branch.
            super.performDelete(evt);
        } else {
            // Payrolls of an earlier period get a message and are not changed.
            JOptionPane.showMessageDialog(this, "Cannot delete entries of previous period.");
        }
    }

    /**
     * Removes the payroll's hours rows and adjustments from the EntityManager. The loops read the
     * payroll's own lists by index and never remove from those lists, so the indexes stay valid
     * throughout.
     */
    @Override
    protected void customDelete() {
        Payroll payroll = (Payroll) fetchEntityFromList();
        // Find the payrollhours
        for (int i = 0; i < payroll.getPayrollhoursList().size(); i++) {
            Payrollhours hours = payroll.getPayrollhoursList().get(i);
            // Each hours row is removed from persistence and from the display list, so the hours
            // table empties along with the entity.
            entityManager.remove(hours);
            payrollhoursList.remove(hours);
        }
        // Find the employeeloan
        for (int k = 0; k < payroll.getAdjustmentList().size(); k++) {
            // Each adjustment is unlinked from its Employeeadjustment's list and from this payroll
            // before removal. recomputePaid then updates the paid amount on the parent.
            Adjustment adjust = payroll.getAdjustmentList().get(k);
            Employeeadjustment ea = adjust.getEmployeeAdjustmentID();
            ea.getAdjustmentList().remove(adjust);
            adjust.setPayrollNo(null);
            entityManager.remove(adjust);
            ea.recomputePaid();
        }
    }

    /**
     * Saving is always allowed. Numbering and loan reassignment happen in customSave.
     */
    @Override
    protected boolean canSave() {
        return true;
    }

    /**
     * Refills the hours table for the newly selected payroll and refreshes the labels, column
     * editability and visible fields. It ends by calling the base implementation.
     */
    @Override
    @SuppressWarnings({"unchecked", "NonPublicExported"})
    protected void rowSelectionChanged() {
        payrollhoursTable.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // Runs on every selection, so the confidential fields are visible again whatever earlier
        // code hid.
        showConfi();

        // A fresh row sorter on the current model drops any sort order set while another payroll
        // was shown.
        payrollhoursTable.setRowSorter(new TableRowSorter<TableModel>(payrollhoursTable.getModel()));
        // Clearing the observable list empties the hours table before the new payroll's rows are
        // added. With no selection the table stays empty.
        payrollhoursList.clear();
        payrollhoursTable.getTableHeader().resizeAndRepaint();
        if (summaryTable.getSelectedRow() != -1) {
            Payroll payroll = (Payroll) fetchEntityFromList();
            // Sorting the entity's own list also changes that list's order. Collections.sort
            // requires Payrollhours to be Comparable.
            Collections.sort(payroll.getPayrollhoursList());
            payrollhoursList.addAll(payroll.getPayrollhoursList());
            // A second sort on the display list keeps it in the same order even after the table
            // binding has seen the additions.
            Collections.sort(payrollhoursList);
            // Adjustments are recomputed before the bound Adjustments field reads
            // totalAdjustments.
            payroll.recomputeAdjustment();
            // A pay type of 'H' switches the label to Total Hours. A null or any other pay type
            // shows Total Days.
            totalDaysLabel.setText(payroll.getPayType() == null ? "Total Days:" : payroll.getPayType().equals('H') ? "Total Hours:" : "Total Days:");
        }
        updateButtonState();
        // The base implementation runs after the hours list is filled.
        super.rowSelectionChanged();
        payrollhoursTable.setCursor(null);
    }

    /**
     * Makes the listed hours columns editable in any form state except NORMAL, and read-only in
     * NORMAL. Columns are named by their header text.
     */
    private void updateButtonState() {
        // For example, after Edit or Add the state is no longer NORMAL, value is true, and the
        // punch, Shift and Approved columns can be edited.
        boolean value = formState != FormState.NORMAL ? true : false;
        enableColumn(payrollhoursTable, "Shift", value);
        enableColumn(payrollhoursTable, "In", value);
        enableColumn(payrollhoursTable, "B1/Out", value);
        enableColumn(payrollhoursTable, "B1/In", value);
        enableColumn(payrollhoursTable, "L/Out", value);
        enableColumn(payrollhoursTable, "L/In", value);
        enableColumn(payrollhoursTable, "B2/Out", value);
        enableColumn(payrollhoursTable, "B2/In", value);
        enableColumn(payrollhoursTable, "Out", value);
        enableColumn(payrollhoursTable, "Approved", value);
        enableColumn(payrollhoursTable, "Rest", value);
        enableColumn(payrollhoursTable, "Legal", value);
        enableColumn(payrollhoursTable, "Special", value);
        enableColumn(payrollhoursTable, "Rest", value);
        enableColumn(payrollhoursTable, "Leaves", value);
        enableColumn(payrollhoursTable, "ND", value);
        enableColumn(payrollhoursTable, "Approved   ", value);
    }

    /**
     * Before the base save, a new payroll gets a number from generateSeries with the PR- prefix.
     * Every save, new or edited, calls reassignLoans on the employee.
     */
    @Override
    protected void customSave() {
        //Save record and specify the reference number personally
        Payroll payroll = (Payroll) fetchEntityFromList();
        // Only records being added get a number, so an edited payroll keeps its existing
        // payrollNo.
        if (formState == FormState.ADD) {
            payroll.setPayrollNo(generateSeries("PR-"));
        }
        payroll.getEmployeeCode().reassignLoans();
    }

    /**
     * Builds a JPQL query from whichever filter lookups hold an entity, binds their parameters,
     * and replaces payrollList's contents with the result.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void performFilter(ActionEvent evt) {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The list is cleared first, so a filter that matches nothing leaves the table empty
        // instead of showing the previous result.
        payrollList.clear();
        HashMap param = new HashMap();
        StringBuilder query = new StringBuilder();
        // JOIN FETCH loads each payroll's employee in the same query. WHERE 1 = 1 lets every
        // filter below start with AND.
        query.append(" SELECT payroll ");
        query.append("   FROM Payroll payroll ");
        query.append("   JOIN FETCH payroll.employeeCode ");
        query.append("  WHERE 1 = 1 ");

        // Build the query.
        if (departmentCodeFilter.getEntity() != null) {
            // Department filtering goes through the employee's departmentCode, so it selects
            // payrolls whose employee is currently in that department.
            query.append("AND payroll.employeeCode.departmentCode = :department ");
            param.put("department", departmentCodeFilter.getEntity());
        }
        if (employeeCodeFilter.getEntity() != null) {
            query.append("AND payroll.employeeCode = :employee ");
            param.put("employee", employeeCodeFilter.getEntity());
        }
        // For example, with only the period set the query ends in "WHERE 1 = 1 AND
        // payroll.periodID = :period ORDER BY ...", and the map holds one entry.
        if (periodFilter.getEntity() != null) {
            param.put("period", periodFilter.getEntity());
            query.append("AND payroll.periodID = :period ");
        }
        // Rows are sorted by period ID, then by the employee's last and first name.
        query.append("ORDER BY payroll.periodID.periodID, payroll.employeeCode.lastName, payroll.employeeCode.firstName ");
        // Build the actual query
        payrollQuery = entityManager.createQuery(query.toString());
        // Each key in the map matches a :name placeholder added above, so every appended condition
        // gets its parameter bound.
        Iterator<String> keys = param.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            payrollQuery.setParameter(key, param.get(key));
        }

        // Adding to the observable list makes the table binding show the new rows.
        // updateButtonState then reapplies column editability.
        payrollList.addAll(payrollQuery.getResultList());
        updateButtonState();
        setCursor(Cursor.getDefaultCursor());
    }

    /**
     * After the base form changes state, column editability is updated to match, so Edit, Save and
     * Cancel also toggle the hours columns.
     */
    @Override
    protected void setFormState(BaseForm.FormState formState) {
        super.setFormState(formState);
        updateButtonState();
    }

    /**
     * A new payroll from the base form is assigned the current period. The employee lookup is
     * filtered by that period's ID passed as a string.
     */
    @Override
    protected Object performAdd(ActionEvent evt) {
        Payroll payroll = (Payroll) super.performAdd(evt);
        payroll.setPeriodID(Variables.getCurrentPeriod());
        employeeCodeField.setFilter(Variables.getCurrentPeriod().getPeriodID().toString());//set current period
        return payroll;
    }

    /**
     * Only payrolls of the current period can be edited. After the base edit starts, hours are
     * recomputed and loans reloaded; other periods get a message.
     */
    @Override
    protected void performEdit(ActionEvent evt) {
        Payroll payroll = (Payroll) fetchEntityFromList();
        if (payroll.getPeriodID().equals(Variables.getCurrentPeriod())) {
            super.performEdit(evt);
            payroll.recomputeHours();
            payrollProcessing.loadLoans(payroll, entityManager);
        } else {
            JOptionPane.showMessageDialog(this, "Cannot edit entries of previous period.");
        }
    }

    /**
     * Updates the payroll table according to the payroll type
     */
    private void updatePayrollHoursTable() {
        // Hides Overbreak, Undertime and Overtime when the pay-type text starts with 'H', and
        // shows them otherwise. It does nothing when no payroll or no employee is selected.
        Payroll payroll = (Payroll) fetchEntityFromList();
        if (payroll != null && payroll.getEmployeeCode() != null) {
            hideColumn(payrollhoursTable, "Overbreak", payTypeField.getSelectedItem().toString().charAt(0) == 'H');
            hideColumn(payrollhoursTable, "Undertime", payTypeField.getSelectedItem().toString().charAt(0) == 'H');
            hideColumn(payrollhoursTable, "Overtime", payTypeField.getSelectedItem().toString().charAt(0) == 'H');
        }
    }

    /**
     * SwingWorker that repeats rowSelectionChanged's hours reload inside doInBackground. Its done
     * step beeps and clears the hours table's cursor.
     */
    class loadPayrollHoursTask extends SwingWorker<Void, Void> {

        @SuppressWarnings({"unchecked", "NonPublicExported"})

        @Override
        public Void doInBackground() {
            // Same sequence as rowSelectionChanged: new sorter, clear, refill from the selected
            // payroll in sorted order, recompute adjustments and set the total label.
            payrollhoursTable.setRowSorter(new TableRowSorter<TableModel>(payrollhoursTable.getModel()));
            payrollhoursList.clear();
            payrollhoursTable.getTableHeader().resizeAndRepaint();
            if (summaryTable.getSelectedRow() != -1) {
                Payroll payroll = (Payroll) fetchEntityFromList();
                Collections.sort(payroll.getPayrollhoursList());
                payrollhoursList.addAll(payroll.getPayrollhoursList());
                Collections.sort(payrollhoursList);
                payroll.recomputeAdjustment();
                totalDaysLabel.setText(payroll.getPayType() == null ? "Total Days:" : payroll.getPayType().equals('H') ? "Total Hours:" : "Total Days:");
            }
            updateButtonState();
            return null;
        }

        /**
         * Called after doInBackground finishes. It beeps and resets the cursor that a caller would
         * have set to wait.
         */
        @Override
        public void done() {
            java.awt.Toolkit.getDefaultToolkit().beep();
            payrollhoursTable.setCursor(null); //turn off the wait cursor
        }
    }
}
