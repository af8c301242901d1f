/*
 * Shows an employee's medical records in a JTable bound to an observable list that holds the same
 * record objects as the employee's own list. setEntity refills that list from the employee passed
 * in. Add and Remove change both the employee's list and the observable list, so the table and the
 * entity stay in step. Remove also hands the record to the panel's entity manager. The table and
 * both buttons start disabled and are registered through the inherited addBaseEditableAlways.
 */
package panel;

import editor.DateEditor;

import entity.Employee;
import entity.Employeemedical;

import java.util.ArrayList;
import java.util.Date;

import renderer.DateRenderer1;

/**
 * The employee's medical history: one table row per check-up, added and removed with the buttons
 * while the form is being edited.
 */
public class MedicalHistoryPanel extends BasePanel {

    /**
     * initComponents must run first, because it creates the table and buttons that are registered
     * here; reversing the order would pass null.
     */
    public MedicalHistoryPanel() {
        initComponents();
        addBaseEditableAlways(employeemedicalTable);
        addBaseEditableAlways(addButton);
        addBaseEditableAlways(removeButton);
    }

    /**
     * Returns the employee held in entityContainer, which is the object given to setEntity, so
     * records added here appear in the returned employee's list.
     */
    @Override
    public Object getEntity() {
        return entityContainer.getEmployee();
    }

    /**
     * A non-Employee argument throws ClassCastException at the cast.
     */
    @Override
    public void setEntity(Object entity) {
        entityContainer.setEmployee((Employee) entity);
        // Clearing first keeps rows from a previously shown employee out of the table; a null
        // entity or a null record list leaves the table empty.
        employeemedicalList.clear();
        if (entity != null && ((Employee) entity).getEmployeemedicalList() != null) {
            // Copies references, not records, so edits made in the table change the employee's own
            // Employeemedical objects.
            employeemedicalList.addAll(((Employee) entity).getEmployeemedicalList());
        }
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        entityContainer = new panel.EntityContainer();
        // An observable list is needed so the table binding sees adds and removes and updates its
        // rows; a plain list would leave the table stale.
        employeemedicalList = org.jdesktop.observablecollections.ObservableCollections.observableList(new ArrayList<Employeemedical>());
        jScrollPane1 = new javax.swing.JScrollPane();
        employeemedicalTable = new javax.swing.JTable();
        addButton = new javax.swing.JButton();
        removeButton = new javax.swing.JButton();

        jScrollPane1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Medical History", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 13))); // NOI18N
        jScrollPane1.setName("jScrollPane1"); // NOI18N

        employeemedicalTable.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        employeemedicalTable.setEnabled(false);
        employeemedicalTable.setName("employeemedicalTable"); // NOI18N

        // READ_WRITE writes cell edits back through each column's EL property, for example an edit
        // in the Diagnosis column sets the record's diagnosis.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, employeemedicalList, employeemedicalTable, "employeemedicalTableElements");
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${date}"));
        columnBinding.setColumnName("Date");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${diagnosis}"));
        columnBinding.setColumnName("Diagnosis");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${drugtest}"));
        columnBinding.setColumnName("Drug Test");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${attendingPhysician}"));
        columnBinding.setColumnName("Attending Physician");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${medicalHistory}"));
        columnBinding.setColumnName("Medical History");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${allergies}"));
        columnBinding.setColumnName("Allergies");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${remarks}"));
        columnBinding.setColumnName("Remarks");
        columnBinding.setColumnClass(String.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane1.setViewportView(employeemedicalTable);
        // Column 0 is the ${date} column; the guard avoids asking for a column when the model has
        // none.
        if (employeemedicalTable.getColumnModel().getColumnCount() > 0) {
            employeemedicalTable.getColumnModel().getColumn(0).setCellEditor(new DateEditor());
            employeemedicalTable.getColumnModel().getColumn(0).setCellRenderer(new DateRenderer1());
        }

        addButton.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        addButton.setText("Add");
        addButton.setEnabled(false);
        addButton.setName("addButton"); // NOI18N
        addButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                addButtonActionPerformed(evt);
            }
        });

        removeButton.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        removeButton.setText("Remove");
        removeButton.setEnabled(false);
        removeButton.setName("removeButton"); // NOI18N
        removeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                removeButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1100, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(addButton, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(removeButton, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(addButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(removeButton)))
                .addContainerGap())
        );

        bindingGroup.bind();
    }

    private void addButtonActionPerformed(java.awt.event.ActionEvent evt) {
        Employee employee = entityContainer.getEmployee();
        // With no employee set, Add does nothing.
        if (employee != null) {
            Employeemedical em = new Employeemedical();
            // The new record is dated now; its other fields stay unset until edited in the table.
            em.setDate(new Date());
            // Links the record back to its employee before it joins the employee's list.
            em.setEmployeeCode(employee);
            // Expects the employee's record list to be non-null here; the record goes into that
            // list and into the bound list, so it is saved with the employee and shown as a new
            // row.
            employee.getEmployeemedicalList().add(em);
            employeemedicalList.add(em);
        }
    }

    private void removeButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // -1 means no row is selected, so Remove does nothing.
        if (employeemedicalTable.getSelectedRow() != -1) {
            // Maps the selected view row to its model index so the right record is picked even
            // when the table view is sorted; without a sorter both indices are equal.
            Employeemedical em = employeemedicalList.get(employeemedicalTable.convertRowIndexToModel(employeemedicalTable.getSelectedRow()));
            // The record leaves the employee's list, the table's list and, through the entity
            // manager, the stored data, in that order.
            entityContainer.getEmployee().getEmployeemedicalList().remove(em);
            employeemedicalList.remove(em);
            getEntityManager().remove(em);
        }
    }

    private javax.swing.JButton addButton;
    /**
     * Bound to the table; holds the same Employeemedical objects as the current employee's list.
     */
    private java.util.List<Employeemedical> employeemedicalList;
    private javax.swing.JTable employeemedicalTable;
    private panel.EntityContainer entityContainer;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JButton removeButton;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
}
