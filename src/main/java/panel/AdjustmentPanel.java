/*
 * Shows the adjustments of one payroll in a table, filtered by the one or two type codes given to
 * the constructor. The constructor builds the table through initComponents, then hides columns by
 * zeroing their widths according to those codes, so the same panel serves different adjustment
 * kinds. setEntity stores the payroll in entityContainer and refills adjustmentList. Because that
 * list is observable and bound to the table, the rows follow it, and getEntity hands back the same
 * payroll.
 */
package panel;

import editor.DoubleEditor;

import entity.Adjustment;
import entity.Payroll;

import java.util.ArrayList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;

public class AdjustmentPanel extends BasePanel {
    /**
     * Type code an adjustment's type must equal to be listed; 'L' keeps the Balance column
     * visible, and 'E' switches to the per-pay-component columns.
     */
    private final char type;
    /**
     * Second accepted type code; when it is ' ' the Balance column stays visible whatever type is.
     */
    private final char secondaryType;
    
    public AdjustmentPanel(char type, char secondaryType) {
        this.type = type;
        this.secondaryType = secondaryType;
        initComponents();
        // Column 3 is Balance. It is hidden only when type is not 'L' and secondaryType is not
        // blank: ('L','X') or ('D',' ') keep it, while ('D','X') hides it. These indices follow
        // the binding order in initComponents, so the two must change together.
        if (type != 'L' && secondaryType != ' ') {
            // Setting the width alone would be clamped by the column's default minimum. Lowering
            // the minimum and then setting the maximum to 0 forces the width down and stops the
            // user from dragging the column open again.
            adjustmentTable.getColumnModel().getColumn(3).setWidth(0);
            adjustmentTable.getColumnModel().getColumn(3).setMinWidth(0);
            adjustmentTable.getColumnModel().getColumn(3).setMaxWidth(0);
        }
        // Columns 4 to 11 (Regular through Legal OT) apply only when type is 'E'; for any other
        // type all eight are collapsed the same way.
        if (type != 'E') {
            adjustmentTable.getColumnModel().getColumn(4).setWidth(0);
            adjustmentTable.getColumnModel().getColumn(4).setMinWidth(0);
            adjustmentTable.getColumnModel().getColumn(4).setMaxWidth(0);
            adjustmentTable.getColumnModel().getColumn(5).setWidth(0);
            adjustmentTable.getColumnModel().getColumn(5).setMinWidth(0);
            adjustmentTable.getColumnModel().getColumn(5).setMaxWidth(0);
            adjustmentTable.getColumnModel().getColumn(6).setWidth(0);
            adjustmentTable.getColumnModel().getColumn(6).setMinWidth(0);
            adjustmentTable.getColumnModel().getColumn(6).setMaxWidth(0);
            adjustmentTable.getColumnModel().getColumn(7).setWidth(0);
            adjustmentTable.getColumnModel().getColumn(7).setMinWidth(0);
            adjustmentTable.getColumnModel().getColumn(7).setMaxWidth(0);
            adjustmentTable.getColumnModel().getColumn(8).setWidth(0);
            adjustmentTable.getColumnModel().getColumn(8).setMinWidth(0);
            adjustmentTable.getColumnModel().getColumn(8).setMaxWidth(0);
            adjustmentTable.getColumnModel().getColumn(9).setWidth(0);
            adjustmentTable.getColumnModel().getColumn(9).setMinWidth(0);
            adjustmentTable.getColumnModel().getColumn(9).setMaxWidth(0);
            adjustmentTable.getColumnModel().getColumn(10).setWidth(0);
            adjustmentTable.getColumnModel().getColumn(10).setMinWidth(0);
            adjustmentTable.getColumnModel().getColumn(10).setMaxWidth(0);
            adjustmentTable.getColumnModel().getColumn(11).setWidth(0);
            adjustmentTable.getColumnModel().getColumn(11).setMinWidth(0);
            adjustmentTable.getColumnModel().getColumn(11).setMaxWidth(0);
        }
        else {
            // For 'E' the Description column gets a wider preferred width and Amount (column 2) is
            // collapsed instead, leaving Total Loan and the per-component amounts.
            adjustmentTable.getColumnModel().getColumn(0).setPreferredWidth(300);

            adjustmentTable.getColumnModel().getColumn(2).setWidth(0);
            adjustmentTable.getColumnModel().getColumn(2).setMinWidth(0);
            adjustmentTable.getColumnModel().getColumn(2).setMaxWidth(0);
        }
    }

    /**
     * Returns the payroll held by entityContainer, which is the one last given to setEntity.
     */
    @Override
    public Object getEntity() {
        return entityContainer.getPayroll();
    }
    
    @Override
    public void setEntity(Object entity) {
        // An argument that is not a Payroll throws ClassCastException here, before any state
        // changes.
        Payroll payroll = (Payroll) entity;
	entityContainer.setPayroll(payroll);
        // The list is cleared first, so each call shows only the given payroll's rows. Only
        // adjustments whose type code matches type or secondaryType and whose status is 'A' are shown.
        adjustmentList.clear();
        // The list receives the same Adjustment objects as the payroll's list, not copies, so
        // edits through the read-write binding land on the payroll's own adjustments. Each
        // adjustment needs a non-null employeeAdjustmentID and adjustmentTypeCode, or this loop
        // throws NullPointerException.
        for (Adjustment adjustment : payroll.getAdjustmentList()) {
            if ((adjustment.getEmployeeAdjustmentID().getAdjustmentTypeCode().getType() == type || adjustment.getEmployeeAdjustmentID().getAdjustmentTypeCode().getType() == secondaryType) && 
                adjustment.getEmployeeAdjustmentID().getAdjustmentTypeCode().getStatus() == 'A') {
                adjustmentList.add(adjustment);
            }
        }
    }
    
    /**
     * Builds the table and its bindings; the constructor's column hiding relies on the columns
     * created here, so this must run first.
     */
    private void initComponents() {
        bindingGroup = new BindingGroup();
        entityContainer = new EntityContainer();

        // Observable, so the table binding sees the clear and add calls in setEntity and redraws
        // the rows without rebinding.
        adjustmentList = ObservableCollections.observableList(new ArrayList<Adjustment>());
        jScrollPane1 = new javax.swing.JScrollPane();
        adjustmentTable = new javax.swing.JTable();

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        adjustmentTable.setName("adjustmentTable"); // NOI18N
        // Each addColumnBinding call appends a column, and that order fixes the indices used by
        // the constructor and the renderer setup below: 0 Description, 1 Total Loan, 2 Amount, 3
        // Balance, 4 to 11 the pay components, 12 Deduction and 13 type code.
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, adjustmentList, adjustmentTable, "adjustmentTableElements");
        JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${employeeAdjustmentID.adjustmentTypeCode.description}"));
        columnBinding.setColumnName("Description");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${employeeAdjustmentID.amount}"));
        columnBinding.setColumnName("Total Loan");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${amount}"));
        columnBinding.setColumnName("Amount");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        // Computed by the EL expression rather than read from one property; for example, an amount
        // of 5000 and paid of 1200 show a balance of 3800.
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${employeeAdjustmentID.amount - employeeAdjustmentID.paid}"));
        columnBinding.setColumnName("Balance");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${regular}"));
        columnBinding.setColumnName("Regular");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${overtime}"));
        columnBinding.setColumnName("OT");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${night}"));
        columnBinding.setColumnName("ND");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${rest}"));
        columnBinding.setColumnName("Rest");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${special}"));
        columnBinding.setColumnName("Special");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${specialOT}"));
        columnBinding.setColumnName("Special OT");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${legal}"));
        columnBinding.setColumnName("Legal");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${legalOT}"));
        columnBinding.setColumnName("Legal OT");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${employeeAdjustmentID.adjustmentTypeCode.deduction}"));
        columnBinding.setColumnName("Deduction");
        columnBinding.setColumnClass(Boolean.class);
        columnBinding.setEditable(false);
        // Unlike the other columns, this one gets no setEditable(false) call.
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${employeeAdjustmentID.adjustmentTypeCode.adjustmentTypeCode}"));
        columnBinding.setColumnName("Employee Adjustment ID.adjustment Type Code");
        columnBinding.setColumnClass(String.class);
        bindingGroup.addBinding(jTableBinding);
        // The table's columns are created from the bound model, so binding must happen before the
        // column model is touched; on an empty model the getColumn calls would fail.
        jTableBinding.bind();
        jScrollPane1.setViewportView(adjustmentTable);
        // The getColumn calls below reach index 11, so they assume at least twelve columns exist.
        if (adjustmentTable.getColumnModel().getColumnCount() > 0) {
            adjustmentTable.getColumnModel().getColumn(1).setCellRenderer(amountRenderer);
            // Amount gets a DoubleEditor with a two-decimal grouping pattern and shares
            // amountRenderer with columns 1 to 11, so all money columns display alike; Deduction
            // and the type code column keep the default renderers.
            adjustmentTable.getColumnModel().getColumn(2).setCellEditor(new DoubleEditor("#,##0.00"));
            adjustmentTable.getColumnModel().getColumn(2).setCellRenderer(amountRenderer);
            adjustmentTable.getColumnModel().getColumn(3).setCellRenderer(amountRenderer);
            adjustmentTable.getColumnModel().getColumn(4).setCellRenderer(amountRenderer);
            adjustmentTable.getColumnModel().getColumn(5).setCellRenderer(amountRenderer);
            adjustmentTable.getColumnModel().getColumn(6).setCellRenderer(amountRenderer);
            adjustmentTable.getColumnModel().getColumn(7).setCellRenderer(amountRenderer);
            adjustmentTable.getColumnModel().getColumn(8).setCellRenderer(amountRenderer);
            adjustmentTable.getColumnModel().getColumn(9).setCellRenderer(amountRenderer);
            adjustmentTable.getColumnModel().getColumn(10).setCellRenderer(amountRenderer);
            adjustmentTable.getColumnModel().getColumn(11).setCellRenderer(amountRenderer);
        }

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The scroll pane fills the panel with container gaps on each side, preferring 973 by 245
        // pixels and growing without limit in both directions.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 973, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 245, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Activates the group, which holds the table binding added above.
        bindingGroup.bind();
    }
    
    /**
     * Holds the current payroll for getEntity.
     */
    private EntityContainer entityContainer;
    /**
     * Filtered rows shown by the table; emptied and refilled on every setEntity call.
     */
    private List<Adjustment> adjustmentList;
    private JScrollPane jScrollPane1;
    private JTable adjustmentTable;
    private BindingGroup bindingGroup;
}
