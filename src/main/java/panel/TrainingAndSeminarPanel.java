/*
 * Edits two child collections of one Employee, its trainings and its work experience, each shown
 * in a table bound to a panel-owned observable list. setEntity puts the employee into
 * entityContainer and refills both lists from the employee's own lists. The tables therefore show
 * the same element objects the employee holds, while the lists themselves stay separate. Because
 * of that split, the Add and Remove handlers change the employee's list and the panel's list
 * together, and Remove also passes the element to getEntityManager(). getEntity hands back the
 * employee held by the container.
 */
package panel;

import editor.DateEditor;

import entity.Employee;
import entity.Employeeexperience;
import entity.Employeetraining;

import java.util.ArrayList;

import renderer.DateRenderer1;

/**
 * The employee's trainings and seminars and earlier work experience, each a table whose rows are
 * added and removed with its buttons while the form is being edited.
 */
public class TrainingAndSeminarPanel extends BasePanel {

    /**
     * Builds the components, then registers both tables and all four buttons through
     * addBaseEditableAlways. initComponents leaves each of them disabled, so turning them on is
     * left to what the base panel does with the registered components.
     */
    public TrainingAndSeminarPanel() {
        initComponents();
        addBaseEditableAlways(employeetrainingTable);
        addBaseEditableAlways(addTrainingButton);
        addBaseEditableAlways(removeTrainingButton);
        addBaseEditableAlways(employeeexperienceTable);
        addBaseEditableAlways(addExperienceButton);
        addBaseEditableAlways(removeExperienceButton);
    }

    @Override
    public Object getEntity() {
        return entityContainer.getEmployee();
    }

    /**
     * Replaces the shown employee and rebuilds both table lists from scratch; clearing first keeps
     * rows of a previous employee from lingering. A null entity, or an employee whose list is
     * null, leaves the matching table empty. addAll copies element references, so cell edits
     * through the READ_WRITE bindings change the employee's own training and experience objects.
     * Adding or removing rows still needs the handlers below.
     */
    @Override
    public void setEntity(Object entity) {
        entityContainer.setEmployee((Employee) entity);
        employeetrainingList.clear();
        employeeexperienceList.clear();
        if (entity != null && ((Employee) entity).getEmployeetrainingList() != null) {
            employeetrainingList.addAll(((Employee) entity).getEmployeetrainingList());
        }
        if (entity != null && ((Employee) entity).getEmployeeexperienceList() != null) {
            employeeexperienceList.addAll(((Employee) entity).getEmployeeexperienceList());
        }
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        entityContainer = new panel.EntityContainer();
        // Observable so the table binding notices add and remove calls on this list and updates
        // its rows; a plain ArrayList would leave the table stale after the button handlers run.
        employeetrainingList = org.jdesktop.observablecollections.ObservableCollections.observableList(new ArrayList<Employeetraining>());
        jScrollPane1 = new javax.swing.JScrollPane();
        employeetrainingTable = new javax.swing.JTable();
        addTrainingButton = new javax.swing.JButton();
        removeTrainingButton = new javax.swing.JButton();
        employeeexperienceList = org.jdesktop.observablecollections.ObservableCollections.observableList(new ArrayList<Employeeexperience>());
        jScrollPane2 = new javax.swing.JScrollPane();
        employeeexperienceTable = new javax.swing.JTable();
        addExperienceButton = new javax.swing.JButton();
        removeExperienceButton = new javax.swing.JButton();

        org.jdesktop.swingbinding.JTableBinding jTableBinding;
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding;

        jScrollPane1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Trainings and Seminars", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 13))); // NOI18N
        jScrollPane1.setName("jScrollPane1"); // NOI18N

        employeetrainingTable.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        employeetrainingTable.setEnabled(false);
        employeetrainingTable.setName("employeetrainingTable"); // NOI18N

        // READ_WRITE means edited cells are written back to the properties of the Employeetraining
        // in that row. The order of the addColumnBinding calls fixes the column indices, from
        // Title at 0 to Date To at 4, and the date editor setup below relies on them.
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, employeetrainingList, employeetrainingTable, "employeetrainingTableElements");
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${title}"));
        columnBinding.setColumnName("Title");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${conductedBy}"));
        columnBinding.setColumnName("Conducted By");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${venue}"));
        columnBinding.setColumnName("Venue");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${dateFrom}"));
        columnBinding.setColumnName("Date From");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${dateTo}"));
        columnBinding.setColumnName("Date To");
        columnBinding.setColumnClass(java.util.Date.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane1.setViewportView(employeetrainingTable);
        // Columns exist only once the binding has built the table model, hence the count check.
        // Indices 3 and 4 are Date From and Date To from the bindings above. Adding or reordering
        // a column binding means changing these indices too, or the date editor and renderer land
        // on a text column.
        if (employeetrainingTable.getColumnModel().getColumnCount() > 0) {
            employeetrainingTable.getColumnModel().getColumn(3).setCellEditor(new DateEditor());
            employeetrainingTable.getColumnModel().getColumn(3).setCellRenderer(new DateRenderer1());
            employeetrainingTable.getColumnModel().getColumn(4).setCellEditor(new DateEditor());
            employeetrainingTable.getColumnModel().getColumn(4).setCellRenderer(new DateRenderer1());
        }

        addTrainingButton.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        addTrainingButton.setText("Add");
        addTrainingButton.setEnabled(false);
        addTrainingButton.setName("addTrainingButton"); // NOI18N
        addTrainingButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                addTrainingButtonActionPerformed(evt);
            }
        });

        removeTrainingButton.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        removeTrainingButton.setText("Remove");
        removeTrainingButton.setEnabled(false);
        removeTrainingButton.setName("removeTrainingButton"); // NOI18N
        removeTrainingButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                removeTrainingButtonActionPerformed(evt);
            }
        });

        jScrollPane2.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Work Experience", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 13))); // NOI18N
        jScrollPane2.setName("jScrollPane2"); // NOI18N

        employeeexperienceTable.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        employeeexperienceTable.setEnabled(false);
        employeeexperienceTable.setName("employeeexperienceTable"); // NOI18N

        // Same pattern as the training table, with four columns: Company 0, Position 1, Date From
        // 2, Date To 3. The date block below uses indices 2 and 3.
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, employeeexperienceList, employeeexperienceTable, "employeeexperienceTableElements");
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${company}"));
        columnBinding.setColumnName("Company");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${position}"));
        columnBinding.setColumnName("Position");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${dateFrom}"));
        columnBinding.setColumnName("Date From");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${dateTo}"));
        columnBinding.setColumnName("Date To");
        columnBinding.setColumnClass(java.util.Date.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane2.setViewportView(employeeexperienceTable);
        if (employeeexperienceTable.getColumnModel().getColumnCount() > 0) {
            employeeexperienceTable.getColumnModel().getColumn(2).setCellEditor(new DateEditor());
            employeeexperienceTable.getColumnModel().getColumn(2).setCellRenderer(new DateRenderer1());
            employeeexperienceTable.getColumnModel().getColumn(3).setCellEditor(new DateEditor());
            employeeexperienceTable.getColumnModel().getColumn(3).setCellRenderer(new DateRenderer1());
        }

        addExperienceButton.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        addExperienceButton.setText("Add");
        addExperienceButton.setEnabled(false);
        addExperienceButton.setName("addExperienceButton"); // NOI18N
        addExperienceButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                addExperienceButtonActionPerformed(evt);
            }
        });

        removeExperienceButton.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        removeExperienceButton.setText("Remove");
        removeExperienceButton.setEnabled(false);
        removeExperienceButton.setName("removeExperienceButton"); // NOI18N
        removeExperienceButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                removeExperienceButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Both tables share one stretching column with a preferred width of 1100, and the four
        // buttons sit in a fixed 85-pixel column to their right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1100, Short.MAX_VALUE)
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1100, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(addTrainingButton, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(removeTrainingButton, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(addExperienceButton, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(removeExperienceButton, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        // Vertically, each table has a preferred height of 250 and may grow, with its Add and
        // Remove buttons stacked beside its top. An unrelated gap separates the training block
        // from the experience block.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(addTrainingButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(removeTrainingButton)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(addExperienceButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(removeExperienceButton)))
                .addContainerGap())
        );

        bindingGroup.bind();
    }

    /**
     * Does nothing while no employee is loaded. The new training gets the employee as its owner
     * through setEmployeeCode. It is added to the employee's list, so it belongs to the entity,
     * and to the panel's list, so a blank row appears in the table.
     */
    private void addTrainingButtonActionPerformed(java.awt.event.ActionEvent evt) {
        Employee employee = entityContainer.getEmployee();
        if (employee != null) {
            Employeetraining et = new Employeetraining();
            et.setEmployeeCode(employee);
            employee.getEmployeetrainingList().add(et);
            employeetrainingList.add(et);
        }
    }

    /**
     * getSelectedRow gives -1 when no row is selected, and the handler then does nothing. The
     * selected view row goes through convertRowIndexToModel because a sorted or filtered table can
     * show rows in another order than the model. The model index then picks the element from
     * employeetrainingList, which backs the model. The element leaves the employee's list and the
     * panel list, then is passed to the entity manager's remove.
     */
    private void removeTrainingButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (employeetrainingTable.getSelectedRow() != -1) {
            Employeetraining et = employeetrainingList.get(employeetrainingTable.convertRowIndexToModel(employeetrainingTable.getSelectedRow()));
            entityContainer.getEmployee().getEmployeetrainingList().remove(et);
            employeetrainingList.remove(et);
            getEntityManager().remove(et);
        }
    }

    /**
     * Same steps as adding a training: the owner is set and the element is added to the employee's
     * experience list and to the table's list. With no employee loaded, no row is added.
     */
    private void addExperienceButtonActionPerformed(java.awt.event.ActionEvent evt) {
        Employee employee = entityContainer.getEmployee();
        if (employee != null) {
            Employeeexperience ee = new Employeeexperience();
            ee.setEmployeeCode(employee);
            employee.getEmployeeexperienceList().add(ee);
            employeeexperienceList.add(ee);
        }
    }

    /**
     * Mirrors training removal: with no selection nothing changes. Otherwise the model row's
     * Employeeexperience is removed from the employee, from the table list and through the entity
     * manager.
     */
    private void removeExperienceButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (employeeexperienceTable.getSelectedRow() != -1) {
            Employeeexperience ee = employeeexperienceList.get(employeeexperienceTable.convertRowIndexToModel(employeeexperienceTable.getSelectedRow()));
            entityContainer.getEmployee().getEmployeeexperienceList().remove(ee);
            employeeexperienceList.remove(ee);
            getEntityManager().remove(ee);
        }
    }

    private javax.swing.JButton addExperienceButton;
    private javax.swing.JButton addTrainingButton;
    /**
     * Backs employeeexperienceTable. It is filled by setEntity and kept in step with the
     * employee's list only by the add and remove handlers.
     */
    private java.util.List<Employeeexperience> employeeexperienceList;
    private javax.swing.JTable employeeexperienceTable;
    /**
     * Backs employeetrainingTable under the same rule as employeeexperienceList.
     */
    private java.util.List<Employeetraining> employeetrainingList;
    private javax.swing.JTable employeetrainingTable;
    /**
     * Holds the current Employee; getEntity, setEntity and all four add and remove handlers read
     * or write it.
     */
    private panel.EntityContainer entityContainer;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JButton removeExperienceButton;
    private javax.swing.JButton removeTrainingButton;
    /**
     * Owns both table bindings.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
}
