/*
 * A window for entering leave records. initComponents opens an entity manager of its own on "PU"
 * and loads every leave into an observable list. It binds that list to the table and the selected
 * row to LeavePanel, then hands the table, list, buttons and panel fields to BaseForm, which runs
 * add, edit, save, cancel and delete. The two overrides keep each leave and its employee leave
 * credit consistent: a new leave that is cancelled is unlinked from its credit, and a deleted
 * leave is removed from its credit's list before the credit recomputes its used days.
 */
package form.transaction;

import converter.LeaveStatusConverter;

import entity.Employeeleave;
import entity.Leaves;

import form.BaseForm;

import java.awt.event.ActionEvent;

/**
 * Files the employees' leaves: a table of the Leaves records with the LeavePanel as the editor of
 * the selected one. A leave is filed against one of the employee's leave credits (the employee
 * master's leave table), whose used days it counts; the payroll books the approved leaves that
 * overlap its period into the hours (PayrollProcessing.loadLeaves).
 */
@SuppressWarnings("unchecked")
public class LeaveEntry extends BaseTransaction {

    public LeaveEntry() {
        // The setters below read the table, list, entity manager and buttons, and all of these are
        // created in initComponents, so it must run first.
        initComponents();

        // BaseForm drives add, edit, save, cancel and delete through these; Save refuses what
        // Leaves.getSaveError refuses.
        setBaseTable(leavesTable);
        // This is the observable list the table is bound to, so any row BaseForm adds to it or
        // removes from it shows up in the table.
        setBaseList(leavesList);
        setBaseClass(Leaves.class);
        // BaseForm gets the entity manager that loaded the list, so the leaves it edits are
        // managed by that same persistence context.
        setBaseEntityManager(entityManager);
        setBaseAddButton(addButton);
        setBaseSaveButton(saveButton);
        setBaseCancelButton(cancelButton);
        setBaseDeleteButton(deleteButton);
        setBaseEditButton(editButton);

        addBaseEditableOnAdd(leavePanel.getBaseEditableOnAdd());
        addBaseEditableAlways(leavePanel.getBaseEditableAlways());

        // If there are no leaves, no row is selected, and the panel binding gives LeavePanel a
        // null entity.
        if (leavesList.size() > 0) {
            selectRow(0);
        }
    }

    private void initComponents() {
        org.jdesktop.beansbinding.Binding binding;
        org.jdesktop.swingbinding.JTableBinding jTableBinding;
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding;

        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        // Every LeaveEntry window creates a new factory and entity manager; the form does not use
        // the one stored in LoginInfo at login.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory("PU").createEntityManager();
        // Leaves are sorted by start date, and leaves with the same start are ordered by ID, so
        // the order does not change between loads.
        leavesQuery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT l FROM Leaves l ORDER BY l.leaveStart, l.leaveID");
        // The query runs once, when the form is built; the observable wrapper lets the table
        // binding pick up later inserts and removals in the list.
        leavesList = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(leavesQuery.getResultList());
        addButton = new javax.swing.JButton();
        editButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        leavesTable = new javax.swing.JTable();
        leavePanel = new panel.LeavePanel();

        addButton.setMnemonic('A');
        addButton.setText("Add");
        addButton.setName("addButton"); // NOI18N

        editButton.setMnemonic('E');
        editButton.setText("Edit");
        editButton.setName("editButton"); // NOI18N

        deleteButton.setMnemonic('D');
        deleteButton.setText("Delete");
        deleteButton.setName("deleteButton"); // NOI18N

        saveButton.setMnemonic('S');
        saveButton.setText("Save");
        saveButton.setName("saveButton"); // NOI18N

        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancel");
        cancelButton.setName("cancelButton"); // NOI18N

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        leavesTable.setName("leavesTable"); // NOI18N

        // The binding is READ_WRITE, but every column below is marked not editable, so the table
        // only displays values and all editing happens in LeavePanel.
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, leavesList, leavesTable, "leavesTableElements");
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${employeeCode}"));
        columnBinding.setColumnName("Employee");
        columnBinding.setColumnClass(entity.Employee.class);
        columnBinding.setEditable(false);
        // The leave type code is reached through the leave credit, the Employeeleave the leave is
        // filed against.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${employeeLeaveID.leaveTypeCode.leaveTypeCode}"));
        columnBinding.setColumnName("Leave");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${leaveStart}"));
        columnBinding.setColumnName("Start");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${leaveEnd}"));
        columnBinding.setColumnName("End");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${hours}"));
        columnBinding.setColumnName("Hours");
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${paid}"));
        columnBinding.setColumnName("Paid");
        columnBinding.setColumnClass(Boolean.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${status}"));
        columnBinding.setColumnName("Status");
        columnBinding.setColumnClass(String.class);
        // The status column shows the stored status value after converting it with
        // LeaveStatusConverter.
        columnBinding.setConverter(new LeaveStatusConverter());
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${remarks}"));
        // The column headed Reason shows the remarks property.
        columnBinding.setColumnName("Reason");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane1.setViewportView(leavesTable);
        // Column indexes follow the bindings above: 0 Employee, 2 Start, 3 End, 5 Paid.
        if (leavesTable.getColumnModel().getColumnCount() > 0) {
            leavesTable.getColumnModel().getColumn(0).setPreferredWidth(200);
            // dateRenderer is not declared in this class; it comes from a parent class.
            leavesTable.getColumnModel().getColumn(2).setCellRenderer(dateRenderer);
            leavesTable.getColumnModel().getColumn(3).setCellRenderer(dateRenderer);
            // The Paid column holds only a Boolean check box, so it is capped at 60 px.
            leavesTable.getColumnModel().getColumn(5).setMaxWidth(60);
        }

        leavePanel.setName("leavePanel"); // NOI18N

        // Keeps the editor on the selected table row; with nothing selected the panel gets null.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, leavesTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement}"), leavePanel, org.jdesktop.beansbinding.BeanProperty.create("entity"), "leavePanelEntity");
        // Both the null case and the unreadable case produce null, so an empty selection clears
        // the panel rather than leaving the previous leave in it.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(6, 6, 6)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 820, Short.MAX_VALUE)
                .addGap(5, 5, 5))
            .addComponent(leavePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(addButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(editButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(deleteButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(saveButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cancelButton)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 245, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(leavePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(addButton)
                    .addComponent(editButton)
                    .addComponent(deleteButton)
                    .addComponent(saveButton)
                    .addComponent(cancelButton))
                .addGap(6, 6, 6))
        );

        // Binding the group after the layout is built starts the panel binding; the table binding
        // was already bound on its own earlier.
        bindingGroup.bind();

        pack();
    }

    /**
     * A leave dropped before it is saved also leaves its leave credit, which then stops counting
     * its days.
     */
    @Override
    protected void performCancel(ActionEvent evt) {
        // The leave is read before the parent's cancel runs, so this is the record that the cancel
        // applies to.
        Leaves leave = (Leaves) fetchEntityFromList();
        // Only an unsaved leave gets unlinked. A leave being edited is already stored against its
        // credit and keeps the link; the null test covers a cancel when no row is selected.
        if (formState == BaseForm.FormState.ADD && leave != null) {
            leave.setEmployeeLeaveID(null);
        }
        super.performCancel(evt);
    }

    /**
     * The leave credit of a deleted leave stops counting its days.
     */
    @Override
    protected void customDelete() {
        // The deleted row is read from the list so that its credit can be found.
        Leaves leave = (Leaves) fetchEntityFromList();
        Employeeleave credit = leave.getEmployeeLeaveID();
        // The leave has to leave the credit's list before recomputeUsed runs, or its days would
        // still be counted. For example, with leaves of 1 and 2 days, deleting the 2-day leave
        // leaves only the 1-day leave to count.
        credit.getLeaveList().remove(leave);
        credit.recomputeUsed();
    }

    private javax.swing.JButton addButton;
    private javax.swing.JButton cancelButton;
    private javax.swing.JButton deleteButton;
    private javax.swing.JButton editButton;
    /**
     * This is the form's own entity manager. It is created in initComponents and is null at design
     * time.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JScrollPane jScrollPane1;
    private panel.LeavePanel leavePanel;
    /**
     * This is the observable list of every Leaves record. The table, and BaseForm through
     * setBaseList, both work on it.
     */
    private java.util.List<entity.Leaves> leavesList;
    private javax.persistence.Query leavesQuery;
    private javax.swing.JTable leavesTable;
    private javax.swing.JButton saveButton;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
}
