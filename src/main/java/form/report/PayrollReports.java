/*
 * A four-tab Swing window picks payroll reports and sends each ticked report to ReportLoader with
 * a parameter map built for its tab. The tabs are Quincena, Monthly, Summary and Period. The
 * constructor first runs initComponents, which opens the EntityManager, loads the Period list into
 * the bound combo and lays out the tabs and the Print button. Only after that does it pass the
 * EntityManager to the base class and set the default period and date. When Print is pressed, the
 * handler branches on the selected tab index, fills a HashMap with that tab's employee filter and
 * period or date values, and starts every ticked report in a fixed order with the same map and
 * EntityManager.
 */
package form.report;

import common.LoginInfo;
import common.ReportLoader;
import common.Variables;

import entity.Period;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

public class PayrollReports extends BaseReport {

    /**
     * Creates new form PayrollReports
     */
    public PayrollReports() {
        // initComponents creates entityManager, the period list and every widget, so it must run
        // before any line below that reads those fields, or they would still be null.
        initComponents();
        // The base form is handed the same EntityManager that loaded periodList, so the form, its
        // Period combo and every report call use one persistence context.
        setBaseEntityManager(entityManager);
        // Preselects the period from Variables so Quincena printing starts on it; Print casts this
        // selection to Period and calls getPeriodID on it, so an empty selection fails there with
        // a NullPointerException.
        periodField.setSelectedItem(Variables.getCurrentPeriod());
        // The Monthly tab starts on today; Print turns this date into a "yyyyMM" key, so any day
        // in July of a year gives that year followed by 07.
        dateField.setDate(new Date());
        // Both last-pay checkboxes on the Quincena tab are hidden, so a user cannot tick them;
        // their branches in Print run only if code selects them.
        payrollRegisterLastPayField.setVisible(false);
        payrollEntriesLastPayField.setVisible(false);
        
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Collects the combo-box binding created below; nothing takes effect until bind is called
        // near the end of this method, after every widget exists.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        // When Beans.isDesignTime is true (GUI builder preview) no database is touched. Otherwise
        // each new form builds its own factory from persistence unit "PU" and opens one
        // EntityManager from it.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory("PU").createEntityManager();
        buttonGroup = new javax.swing.ButtonGroup();
        // JPQL query that leaves out Period rows whose periodID is zero or negative, so those
        // periods never reach the combo.
        periodQuery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT p FROM Period p WHERE p.periodID > 0");
        // The query runs once, here, at construction, so periods added to the database later
        // appear only in a newly opened form; the observable wrapper lets the combo binding follow
        // changes made to this list in memory.
        periodList = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(periodQuery.getResultList());
        tabbedPane = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        periodField = new javax.swing.JComboBox<>();
        payslipField = new javax.swing.JCheckBox();
        salaryAdjustmentsField = new javax.swing.JCheckBox();
        payrollEntriesField = new javax.swing.JCheckBox();
        // Each tab has its own EmployeeFilterPanel; Print reads only the panel on the selected tab
        // and passes its getEmployees result as the "Employees" parameter.
        employeeFilterPanelQuincena = new panel.EmployeeFilterPanel();
        payrollRegisterLastPayField = new javax.swing.JCheckBox();
        payrollEntriesLastPayField = new javax.swing.JCheckBox();
        payrollRegisterDailyField = new javax.swing.JCheckBox();
        payrollBanksummaryField = new javax.swing.JCheckBox();
        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        // Date chooser for the Monthly tab; it keeps a full Date even though it shows only month
        // and year.
        dateField = new com.toedter.calendar.JDateChooser();
        sssListField = new javax.swing.JCheckBox();
        philhealthListField = new javax.swing.JCheckBox();
        pagibigListField = new javax.swing.JCheckBox();
        employeeFilterPanelMonthly = new panel.EmployeeFilterPanel();
        witholdingtaxListField = new javax.swing.JCheckBox();
        jPanel3 = new javax.swing.JPanel();
        employeeFilterPanelSummary = new panel.EmployeeFilterPanel();
        thirteenthMonthField = new javax.swing.JCheckBox();
        lastPayField = new javax.swing.JCheckBox();
        jPanel4 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        employeeFilterPanelPeriod = new panel.EmployeeFilterPanel();
        alphalistField = new javax.swing.JCheckBox();
        // Period lookups for the Period tab; Print casts their getEntity result to Period, which
        // relies on the lookup type set further down.
        periodStartField = new lookup.BaseLookup();
        periodEndField = new lookup.BaseLookup();
        printButton = new javax.swing.JButton();

        tabbedPane.setName("tabbedPane"); // NOI18N

        jPanel1.setName("jPanel1"); // NOI18N

        jLabel3.setText("Period:");
        jLabel3.setName("jLabel3"); // NOI18N

        periodField.setName("periodField"); // NOI18N

        // READ_WRITE binding that fills the combo's elements from periodList, so each item is a
        // Period entity that Print can cast back directly. Null and unreadable source values map
        // to null rather than raising an error.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.swingbinding.SwingBindings.createJComboBoxBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, periodList, periodField, "periodFieldElements");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        payslipField.setText("Payslips");
        payslipField.setName("payslipField"); // NOI18N
        // The listener only forwards to an empty handler; the checkbox state matters only when
        // Print reads isSelected.
        payslipField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                payslipFieldActionPerformed(evt);
            }
        });

        salaryAdjustmentsField.setText("Salary Adjustments");
        salaryAdjustmentsField.setName("salaryAdjustmentsField"); // NOI18N

        payrollEntriesField.setText("Payroll Entries");
        payrollEntriesField.setName("payrollEntriesField"); // NOI18N

        employeeFilterPanelQuincena.setName("employeeFilterPanelQuincena"); // NOI18N

        payrollRegisterLastPayField.setText("Payroll Register Last Pay");
        payrollRegisterLastPayField.setName("payrollRegisterLastPayField"); // NOI18N
        payrollRegisterLastPayField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                payrollRegisterLastPayFieldActionPerformed(evt);
            }
        });

        payrollEntriesLastPayField.setText("Payroll Entries Last Pay");
        payrollEntriesLastPayField.setName("payrollEntriesLastPayField"); // NOI18N

        payrollRegisterDailyField.setText("Payroll Register");
        payrollRegisterDailyField.setName("payrollRegisterDailyField"); // NOI18N

        payrollBanksummaryField.setText("Payroll Bank Summary");
        payrollBanksummaryField.setName("payrollBanksummaryField"); // NOI18N

        // The label and a column of checkboxes sit on the left and the employee filter is fixed at
        // 324 pixels on the right; the gap between them starts at 128 and stretches as the window
        // widens.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel3)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(salaryAdjustmentsField)
                    .addComponent(periodField, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(payslipField)
                    .addComponent(payrollEntriesField)
                    .addComponent(payrollRegisterLastPayField)
                    .addComponent(payrollEntriesLastPayField)
                    .addComponent(payrollRegisterDailyField)
                    .addComponent(payrollBanksummaryField))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 128, Short.MAX_VALUE)
                .addComponent(employeeFilterPanelQuincena, javax.swing.GroupLayout.PREFERRED_SIZE, 324, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // On-screen order comes from this vertical group, not the horizontal one: salary
        // adjustments, register, register last pay, payslips, entries, entries last pay, bank
        // summary. The filter panel fills the full height next to them.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(periodField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(salaryAdjustmentsField)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(payrollRegisterDailyField)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(payrollRegisterLastPayField)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(payslipField)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(payrollEntriesField)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(payrollEntriesLastPayField)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(payrollBanksummaryField)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addComponent(employeeFilterPanelQuincena, javax.swing.GroupLayout.DEFAULT_SIZE, 361, Short.MAX_VALUE)
        );

        // Tabs get indexes in the order they are added, so Quincena is 0; Print dispatches on
        // these indexes, and reordering the addTab calls would send each tab's button press to the
        // wrong branch.
        tabbedPane.addTab("Quincena", jPanel1);

        jPanel2.setName("jPanel2"); // NOI18N

        jLabel1.setText("Month:");
        jLabel1.setName("jLabel1"); // NOI18N

        // Only month and year are displayed, but the Date passed as DatePeriod still carries the
        // day chosen or today's day.
        dateField.setDateFormatString("MMM yyyy");
        dateField.setName("dateField"); // NOI18N

        sssListField.setText("SSS Premium");
        sssListField.setName("sssListField"); // NOI18N

        philhealthListField.setText("Philhealth Premium");
        philhealthListField.setName("philhealthListField"); // NOI18N

        pagibigListField.setText("Pagibig Premium");
        pagibigListField.setName("pagibigListField"); // NOI18N

        employeeFilterPanelMonthly.setName("employeeFilterPanelMonthly"); // NOI18N

        witholdingtaxListField.setText("Witholding Tax");
        witholdingtaxListField.setName("witholdingtaxListField"); // NOI18N

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(dateField, javax.swing.GroupLayout.PREFERRED_SIZE, 176, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pagibigListField)
                    .addComponent(sssListField)
                    .addComponent(philhealthListField)
                    .addComponent(witholdingtaxListField))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 158, Short.MAX_VALUE)
                .addComponent(employeeFilterPanelMonthly, javax.swing.GroupLayout.PREFERRED_SIZE, 324, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(dateField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(sssListField)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(philhealthListField)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pagibigListField)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(witholdingtaxListField)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addComponent(employeeFilterPanelMonthly, javax.swing.GroupLayout.DEFAULT_SIZE, 361, Short.MAX_VALUE)
        );

        // Gives the Month label and the date chooser the same height so they line up in their row.
        jPanel2Layout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {dateField, jLabel1});

        // Monthly becomes tab index 1, which selects the second branch of Print.
        tabbedPane.addTab("Monthly", jPanel2);

        jPanel3.setName("jPanel3"); // NOI18N

        employeeFilterPanelSummary.setName("employeeFilterPanelSummary"); // NOI18N

        thirteenthMonthField.setText("13th Month");
        thirteenthMonthField.setName("thirteenthMonthField"); // NOI18N

        lastPayField.setText("Last Pay");
        lastPayField.setName("lastPayField"); // NOI18N

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(thirteenthMonthField, javax.swing.GroupLayout.PREFERRED_SIZE, 154, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastPayField))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 151, Short.MAX_VALUE)
                .addComponent(employeeFilterPanelSummary, javax.swing.GroupLayout.PREFERRED_SIZE, 324, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(employeeFilterPanelSummary, javax.swing.GroupLayout.DEFAULT_SIZE, 361, Short.MAX_VALUE)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(thirteenthMonthField)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lastPayField)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Summary becomes tab index 2; this tab takes no date or period, only the employee filter.
        tabbedPane.addTab("Summary", jPanel3);

        jPanel4.setName("jPanel4"); // NOI18N

        jLabel2.setText("Start:");
        jLabel2.setName("jLabel2"); // NOI18N

        jLabel4.setText("End:");
        jLabel4.setName("jLabel4"); // NOI18N

        employeeFilterPanelPeriod.setName("employeeFilterPanelPeriod"); // NOI18N

        alphalistField.setText("Alphalist Breakdown");
        alphalistField.setName("alphalistField"); // NOI18N

        // Limits these lookups to Period entities, which the casts to Period in Print rely on.
        periodStartField.setLookupType(lookup.BaseLookup.LookupType.Period);
        periodStartField.setName("periodStartField"); // NOI18N

        periodEndField.setLookupType(lookup.BaseLookup.LookupType.Period);
        periodEndField.setName("periodEndField"); // NOI18N

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel2)
                    .addComponent(jLabel4))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(alphalistField)
                    .addComponent(periodStartField, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(periodEndField, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 69, Short.MAX_VALUE)
                .addComponent(employeeFilterPanelPeriod, javax.swing.GroupLayout.PREFERRED_SIZE, 324, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel4))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(periodStartField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(periodEndField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(18, 18, 18)
                .addComponent(alphalistField)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addComponent(employeeFilterPanelPeriod, javax.swing.GroupLayout.DEFAULT_SIZE, 361, Short.MAX_VALUE)
        );

        // Each label is linked to the height of its lookup so Start and End stay on the same rows
        // as their fields.
        jPanel4Layout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {jLabel2, periodStartField});

        jPanel4Layout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {jLabel4, periodEndField});

        // Period becomes tab index 3; Print does not test for 3 but sends every index other than
        // 0, 1 and 2 to its final else branch.
        tabbedPane.addTab("Period", jPanel4);

        printButton.setText("Print");
        printButton.setName("printButton"); // NOI18N
        printButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                printButtonActionPerformed(evt);
            }
        });

        // The tab pane spans the full width at the top, with the Print button stretched across the
        // window below it.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(tabbedPane)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(printButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(tabbedPane)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(printButton)
                .addContainerGap())
        );

        // Activates the combo binding, which loads the periods into the combo; this must happen
        // before the constructor sets the selected period.
        bindingGroup.bind();

        // Sizes the window to the preferred sizes of the layouts above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Reads the selected tab index and builds a fresh HashMap for that tab only. Each ticked
     * checkbox then starts its report in source order with that same map, so several reports can
     * be launched from one click.
     */
    private void printButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_printButtonActionPerformed
        if(tabbedPane.getSelectedIndex()==0){
            // The map is filled before any checkbox is checked, so a period must be selected even
            // if no Quincena report is ticked.
            Period period= (Period) periodField.getSelectedItem();
            HashMap map = new HashMap();
            // The period is passed by its id under "PeriodID"; report parameter keys are
            // case-sensitive and must match the names each report template expects.
            map.put("PeriodID" ,period.getPeriodID());
            // Writes the period id and the employee filter result to standard output; these lines
            // do not change the map.
            System.out.println(period.getPeriodID());
            map.put("Employees" , employeeFilterPanelQuincena.getEmployees());
            System.out.println(employeeFilterPanelQuincena.getEmployees());
            // LoginInfo.getUser is dereferenced directly, so a logged-in user is required; the
            // name goes in as first name, a space, then last name under the key "preparedBy",
            // while the Monthly tab uses "PreparedBy".
            String lastname = LoginInfo.getUser().getLastName();
            String Firstname = LoginInfo.getUser().getFirstName();
            map.put("preparedBy", Firstname +" " +lastname);
            try {
                
                // Loads the logo image from the classpath with the system class loader; when
                // reading throws IOException the error is logged and the map has no "Logo" entry,
                // but the ticked reports still run.
                map.put("Logo", ImageIO.read(ClassLoader.getSystemResourceAsStream("report/phigalvlogo.PNG")));
            } catch (IOException ex) {
                Logger.getLogger(PayrollReports.class.getName()).log(Level.SEVERE, null, ex);
            }
            
            // Each report has its own try block, so an IOException from this report is logged and
            // the later checkboxes are still processed.
            if(payrollRegisterDailyField.isSelected()){
                try {
                    ReportLoader.showPayrollRegisterDaily(map, entityManager);
                } catch (IOException ex) {
                    Logger.getLogger(PayrollReports.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            
            if(payrollBanksummaryField.isSelected()){
                // Payslips go through showGeneric; every other report on this tab uses
                // printGeneric, except the daily register, which has its own ReportLoader method.
                ReportLoader.printGeneric("PayrollBankSummary", map, entityManager);
            }
            
            if(payrollRegisterLastPayField.isSelected()){
                ReportLoader.printGeneric("PayrollRegisterLastPay", map, entityManager);
            }
            if(payslipField.isSelected()){
                ReportLoader.showGeneric("PayslipAnseca", map, entityManager);
            }
            
            if(salaryAdjustmentsField.isSelected()){
                ReportLoader.printGeneric("AdjustmentMonitoring", map, entityManager);
            }
            
            
            
            // A ticked Payroll Entries box starts two reports, "PayrollEntries" and then
            // "PayrollEntriesAll", with identical parameters.
            if(payrollEntriesField.isSelected()){
                ReportLoader.printGeneric("PayrollEntries", map, entityManager);
                ReportLoader.printGeneric("PayrollEntriesAll", map, entityManager);
            }
            // The hidden last-pay entries box likewise starts two reports, the second being the
            // "All" variant.
            if(payrollEntriesLastPayField.isSelected()){
                ReportLoader.printGeneric("PayrollEntriesLastPay", map, entityManager);
                ReportLoader.printGeneric("PayrollEntriesLastPayAll", map, entityManager);
            }
        }else if(tabbedPane.getSelectedIndex()==1){
            HashMap map = new HashMap();
            map.put("DatePeriod", dateField.getDate());
            // "yyyyMM" gives a six-digit year-month string, e.g. any day in March of a year yields
            // that year followed by 03. If the chooser has been cleared, getDate returns null and
            // format throws a NullPointerException.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
            String yearMonth = sdf.format(dateField.getDate());
            map.put("YearMonth" , yearMonth);
            map.put("Employees", employeeFilterPanelMonthly.getEmployees());
            // Here the preparer is the user's toString result, not the first-and-last-name string
            // built on the Quincena tab.
            map.put("PreparedBy", LoginInfo.getUser().toString());
            // Puts the same DatePeriod value a second time; HashMap.put replaces the earlier
            // entry, so the map holds one DatePeriod.
            map.put("DatePeriod", dateField.getDate());
            
            if(sssListField.isSelected()){
                // Each monthly checkbox maps to exactly one report name, and all four share the
                // same map.
                ReportLoader.printGeneric("SSSContribution2" , map,entityManager);
            }
            if(philhealthListField.isSelected()){
                ReportLoader.printGeneric("PhilhealthContribution2" , map,entityManager);
            }
            if(pagibigListField.isSelected()){
                ReportLoader.printGeneric("HMDF" , map,entityManager);
            }
            if(witholdingtaxListField.isSelected()){
                ReportLoader.printGeneric("WitholdingTax" , map,entityManager);
            }
        }else if(tabbedPane.getSelectedIndex()==2){
            // Summary tab: only the employee filter is passed, with no period or date.
            HashMap map = new HashMap();
            map.put("Employees", employeeFilterPanelSummary.getEmployees());
            if(thirteenthMonthField.isSelected()){
                ReportLoader.printGeneric("13thMonth2" , map,entityManager);
            }
            if(lastPayField.isSelected()){
                ReportLoader.printGeneric("LastPay" , map,entityManager);
            }
        }else{
            HashMap map = new HashMap();
            map.put("Employees", employeeFilterPanelPeriod.getEmployees());
            // Both lookups must hold a Period before Print is pressed, because the cast results
            // are dereferenced for their ids before the Alphalist box is checked, even when it is
            // unticked.
            map.put("PeriodStart", ((Period) periodStartField.getEntity()).getPeriodID());
            map.put("PeriodEnd", ((Period) periodEndField.getEntity()).getPeriodID());
            if(alphalistField.isSelected()){
                ReportLoader.printGeneric("AlphalistBreakdown" , map,entityManager);
            }
        }
    }//GEN-LAST:event_printButtonActionPerformed

    /**
     * Empty; payslips are handled only in Print through payslipField.isSelected().
     */
    private void payslipFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_payslipFieldActionPerformed
    }//GEN-LAST:event_payslipFieldActionPerformed

    /**
     * Empty; this box is hidden and is read only in Print.
     */
    private void payrollRegisterLastPayFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_payrollRegisterLastPayFieldActionPerformed
    }//GEN-LAST:event_payrollRegisterLastPayFieldActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox alphalistField;
    private javax.swing.ButtonGroup buttonGroup;
    /**
     * Month chooser for the Monthly tab; its Date feeds both DatePeriod and the yyyyMM YearMonth
     * key.
     */
    private com.toedter.calendar.JDateChooser dateField;
    private panel.EmployeeFilterPanel employeeFilterPanelMonthly;
    private panel.EmployeeFilterPanel employeeFilterPanelPeriod;
    private panel.EmployeeFilterPanel employeeFilterPanelQuincena;
    private panel.EmployeeFilterPanel employeeFilterPanelSummary;
    /**
     * Created once per form in initComponents and used by the base class, the period query and
     * every ReportLoader call from Print.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JCheckBox lastPayField;
    private javax.swing.JCheckBox pagibigListField;
    private javax.swing.JCheckBox payrollBanksummaryField;
    private javax.swing.JCheckBox payrollEntriesField;
    private javax.swing.JCheckBox payrollEntriesLastPayField;
    private javax.swing.JCheckBox payrollRegisterDailyField;
    private javax.swing.JCheckBox payrollRegisterLastPayField;
    private javax.swing.JCheckBox payslipField;
    private lookup.BaseLookup periodEndField;
    /**
     * Holds Period entities through the binding, which is why Print can cast getSelectedItem to
     * Period.
     */
    private javax.swing.JComboBox<Period> periodField;
    /**
     * Positive-id periods loaded once at construction, or an empty list at design time; it is the
     * source of the combo's items.
     */
    private java.util.List<Period> periodList;
    /**
     * Query behind periodList; it is null at design time and runs only once, while the list is
     * built.
     */
    private javax.persistence.Query periodQuery;
    private lookup.BaseLookup periodStartField;
    private javax.swing.JCheckBox philhealthListField;
    private javax.swing.JButton printButton;
    private javax.swing.JCheckBox salaryAdjustmentsField;
    private javax.swing.JCheckBox sssListField;
    private javax.swing.JTabbedPane tabbedPane;
    private javax.swing.JCheckBox thirteenthMonthField;
    private javax.swing.JCheckBox witholdingtaxListField;
    /**
     * Holds the combo binding; binding happens once, at the end of initComponents.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables
}
