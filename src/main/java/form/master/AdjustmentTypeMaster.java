/*
 * Provides a Swing master form for adjustment types of one kind, chosen by FormFunction: 'S' rows
 * for Adjustment and 'L' rows for Loan. initComponents builds a table bound to an observable list
 * and binds the selected row to an AdjustmentTypePanel. The constructor then registers the table,
 * list, entity class, entity manager and buttons with BaseMaster, fills the list through load(),
 * and sets the buttons. On save in ADD state, customSave assigns a generated code and the type
 * that matches the form's function, and Add, Edit and Delete are enabled only in NORMAL state for
 * rights named after the form's title.
 */
package form.master;

import common.LoginInfo;

import entity.Adjustmenttype;

import form.BaseForm;

import renderer.TaxableRenderer;

@SuppressWarnings("unchecked")
public class AdjustmentTypeMaster extends BaseMaster {
    /**
     * Adjustment maps to the stored type 'S' and Loan to 'L', both in load() and in customSave().
     */
    public enum FormFunction {Adjustment,Loan};
    
    /**
     * Fixed for each form, so one instance only ever lists and creates types of a single kind.
     */
    private final FormFunction formFunction;

    public AdjustmentTypeMaster(FormFunction formFunction) {
        this.formFunction = formFunction;
        
        // Must run before the registrations below, since the table, list, entity manager and
        // buttons are null until it creates them.
        initComponents();
        
        setBaseTable(adjustmentTypeTable);
        setBaseList(adjustmenttypeList);
        setBaseClass(Adjustmenttype.class);
        setBaseEntityManager(entityManager);
        setBaseAddButton(addButton);
        setBaseSaveButton(saveButton);
        setBaseCancelButton(cancelButton);
        setBaseDeleteButton(deleteButton);
        setBaseEditButton(editButton);
        
        // The panel supplies which of its components are editable only when adding and which are
        // editable on both add and edit.
        addBaseEditableOnAdd(adjustmentTypePanel.getBaseEditableOnAdd());
        addBaseEditableAlways(adjustmentTypePanel.getBaseEditableAlways());
        
        // load() replaces the unfiltered list filled in initComponents, so it must come after
        // initComponents; updateButtonState then sets the buttons for the starting state.
        load();
        updateButtonState();
    }
    
    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc="Binding Configuration">        
        org.jdesktop.beansbinding.Binding binding;
        org.jdesktop.swingbinding.JTableBinding jTableBinding;
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding;
        // </editor-fold>

        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        // At design time no entity manager, query or database list is made; at run time each form
        // builds a new factory from the persistence unit PU.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory("PU").createEntityManager();
        adjustmenttypeQuery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT a FROM Adjustmenttype a");
        // Wrapping the query result in an observable list lets the table binding follow the later
        // clear and addAll calls in load().
        adjustmenttypeList = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(adjustmenttypeQuery.getResultList());
        addButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        adjustmentTypeTable = new javax.swing.JTable();
        editButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        adjustmentTypePanel = new panel.AdjustmentTypePanel();

        addButton.setMnemonic('A');
        addButton.setText("Add");
        addButton.setName("addButton"); // NOI18N

        saveButton.setMnemonic('S');
        saveButton.setText("Save");
        saveButton.setName("saveButton"); // NOI18N

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        adjustmentTypeTable.setName("adjustmentTypeTable"); // NOI18N

        // The binding is READ_WRITE, but every column below is set non-editable, so changes reach
        // an entity only through the panel.
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, adjustmenttypeList, adjustmentTypeTable, "adjustmentTypeTableElements");
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${adjustmentTypeCode}"));
        columnBinding.setColumnName("Code");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${description}"));
        columnBinding.setColumnName("Description");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${deduction}"));
        columnBinding.setColumnName("Deduction");
        columnBinding.setColumnClass(Boolean.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${taxable}"));
        columnBinding.setColumnName("Taxable");
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane1.setViewportView(adjustmentTypeTable);
        // The indices follow the binding order above, with 1 for Description, 2 for Deduction and
        // 3 for Taxable; the guard skips sizing when the table has no columns.
        if (adjustmentTypeTable.getColumnModel().getColumnCount() > 0) {
            adjustmentTypeTable.getColumnModel().getColumn(1).setPreferredWidth(200);
            adjustmentTypeTable.getColumnModel().getColumn(2).setMaxWidth(100);
            adjustmentTypeTable.getColumnModel().getColumn(3).setMaxWidth(100);
            // Taxable is bound as an Integer and shown through TaxableRenderer rather than as a
            // raw number.
            adjustmentTypeTable.getColumnModel().getColumn(3).setCellRenderer(new TaxableRenderer());
        }

        editButton.setMnemonic('E');
        editButton.setText("Edit");
        editButton.setName("editButton"); // NOI18N

        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancel");
        cancelButton.setName("cancelButton"); // NOI18N

        deleteButton.setMnemonic('D');
        deleteButton.setText("Delete");
        deleteButton.setName("deleteButton"); // NOI18N

        adjustmentTypePanel.setName("adjustmentTypePanel"); // NOI18N

        // The panel's entity follows the table's selected element; with no selection, or an
        // unreadable one, the panel receives null.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, adjustmentTypeTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement}"), adjustmentTypePanel, org.jdesktop.beansbinding.BeanProperty.create("entity"), "adjustmentTypePanelEntity");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(6, 6, 6)
                .addComponent(jScrollPane1)
                .addGap(5, 5, 5))
            .addGroup(layout.createSequentialGroup()
                .addComponent(adjustmentTypePanel, javax.swing.GroupLayout.PREFERRED_SIZE, 609, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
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
                .addComponent(adjustmentTypePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(saveButton)
                    .addComponent(editButton)
                    .addComponent(addButton)
                    .addComponent(cancelButton)
                    .addComponent(deleteButton))
                .addGap(6, 6, 6))
        );

        // Activates the bindings added to the group, including the selection binding to the panel.
        bindingGroup.bind();

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Returns true for every row; no field or reference check is made here.
     */
    @Override
    protected boolean canDelete() {
        return true;
    }

    /**
     * Returns true without validating any of the entity's fields.
     */
    @Override
    protected boolean canSave() {
        return true;
    }
    
    @Override
    protected void customSave() {
        // Reads the current entity from the list before the save; the cast relies on
        // Adjustmenttype being the registered base class.
        Adjustmenttype adjustmentType = (Adjustmenttype) fetchEntityFromList();
        
        // Code and type are set only for new rows, so editing keeps both; for example, adding on a
        // Loan form stores type 'L' with a code from generateSeries("A-"), and adding on an
        // Adjustment form stores 'S' with the same prefix.
        if ( formState == BaseForm.FormState.ADD ) {
            adjustmentType.setAdjustmentTypeCode(generateSeries("A-") );
            if ( formFunction == FormFunction.Adjustment ) {
                adjustmentType.setType('S');
            } else {
                adjustmentType.setType('L');
            }
        }
    }
    
    private void load() {
        // Clearing the observable list rather than replacing it keeps the table binding attached
        // to the same list.
        adjustmenttypeList.clear();
        
        if ( formFunction.equals(FormFunction.Adjustment) ) {
            // Only rows with status 'A' and the form's type are listed, so inactive types drop out
            // of view after a reload.
            adjustmenttypeList.addAll(entityManager.createQuery("SELECT a FROM Adjustmenttype a WHERE a.type = 'S' AND a.status = 'A'").getResultList());
        } else {
            adjustmenttypeList.addAll(entityManager.createQuery("SELECT a FROM Adjustmenttype a WHERE a.type = 'L' AND a.status = 'A'").getResultList());
        }
        
        // Selecting row 0 gives the panel an entity at once; with an empty result nothing is
        // selected and the panel gets null.
        if ( adjustmenttypeList.size() > 0 ) {
            selectRow(0);
        }
    }
    
    @Override
    protected void rowSelectionChanged() {
        // The buttons are recomputed on every selection change from the current formState and the
        // user's rights.
        updateButtonState();
    }
    
    private void updateButtonState() {
        // All three start disabled, so outside NORMAL state none of them can be clicked; Save and
        // Cancel are not touched here.
        addButton.setEnabled(false);
        editButton.setEnabled(false);
        deleteButton.setEnabled(false);
        
        if ( formState == BaseForm.FormState.NORMAL ) {
            // Each right is the form's baseTitle followed by " - Add", " - Edit" or " - Delete",
            // and each is checked separately, so a user may hold any subset of them.
            if ( LoginInfo.hasRights(baseTitle + " - Add") ) {
                addButton.setEnabled(true);
            }
            if ( LoginInfo.hasRights(baseTitle + " - Edit") ) {
                editButton.setEnabled(true);
            }
            if ( LoginInfo.hasRights(baseTitle + " - Delete") ) {
                deleteButton.setEnabled(true);
            }
        }
    }//GEN-BEGIN:variables
    private panel.AdjustmentTypePanel adjustmentTypePanel;
    private javax.swing.JTable adjustmentTypeTable;
    /**
     * Shared with the table binding; load() refills it in place.
     */
    private java.util.List<entity.Adjustmenttype> adjustmenttypeList;
    private javax.persistence.Query adjustmenttypeQuery;
    private javax.swing.JButton addButton;
    private javax.swing.JButton cancelButton;
    private javax.swing.JButton deleteButton;
    private javax.swing.JButton editButton;
    /**
     * Used for the initial query and for load(), and handed to BaseMaster in the constructor.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JButton saveButton;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables
    
}
