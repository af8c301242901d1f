/*
 * A Swing master form for shift groups that pairs a table of every Shiftgroup loaded through JPA
 * with an edit panel bound to the selected row and a second table of the employees in that group.
 * The constructor builds the widgets and then hands them to the inherited setters. The observable
 * employeeList is the state shared by every handler: rowSelectionChanged refills it from the
 * selected group's details, the add and remove buttons edit it, customSave turns it back into
 * Shiftgroupdetail entities, and performDelete empties it before the base delete runs.
 */
package form.master;

import entity.Employee;
import entity.Shiftgroup;
import entity.Shiftgroupdetail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Beans;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import lookup.EmployeeDialog;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;

import panel.ShiftgroupPanel;

public class ShiftGroupMaster extends BaseMaster {

    private JButton addButton;
    private JButton addEmployeeButton;
    private JButton cancelButton;
    private JButton deleteButton;
    private JButton editButton;
    /**
     * Holds the selected group's employees as currently edited, not as stored; the employee table
     * shows this list, and it only reaches the database through customSave.
     */
    private List<Employee> employeeList;
    private Query employeeQuery;
    private JTable employeeTable;
    /**
     * The one entity manager for this form, created in initComponents and used for the queries,
     * for find in the add handler and for persist and remove in customSave.
     */
    private EntityManager entityManager;
    private JButton filterButton;
    private JComboBox filterComboBox;
    private JTextField filterField;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JButton removeEmployeeButton;
    private JButton saveButton;
    private JTable shiftGroupTable;
    /**
     * Observable list behind the shift group table, also handed to the base class as its list.
     */
    private List<Shiftgroup> shiftgroupList;
    private ShiftgroupPanel shiftgroupPanel;
    private Query shiftgroupQuery;
    private BindingGroup bindingGroup;

    /**
     * initComponents must run first, because every setter below receives a field that it creates;
     * called earlier, they would all get null.
     */
    public ShiftGroupMaster() {
        initComponents();
        setBaseFilterCombo(filterComboBox);
        setBaseFilterField(filterField);
        setBaseFilterButton(filterButton);
        setBaseTable(shiftGroupTable);
        setBaseList(shiftgroupList);
        setBaseClass(Shiftgroup.class);
        setBaseEntityManager(entityManager);
        setBaseAddButton(addButton);
        setBaseSaveButton(saveButton);
        setBaseCancelButton(cancelButton);
        setBaseDeleteButton(deleteButton);
        setBaseEditButton(editButton);
        // The panel supplies its own components for the two editable groups, and the two employee
        // buttons are registered with the same always-editable call as the panel's fields.
        addBaseEditableOnAdd(shiftgroupPanel.getBaseEditableOnAdd());
        addBaseEditableAlways(shiftgroupPanel.getBaseEditableAlways());
        addBaseEditableAlways(removeEmployeeButton);
        addBaseEditableAlways(addEmployeeButton);

    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        bindingGroup = new BindingGroup();

        // Under a GUI builder, no persistence unit is opened and both lists become empty immutable
        // lists; at run time each following line depends on entityManager being non-null.
        entityManager = Beans.isDesignTime() ? null : Persistence.createEntityManagerFactory("PU").createEntityManager();
        shiftgroupQuery = Beans.isDesignTime() ? null : entityManager.createQuery("SELECT s FROM Shiftgroup s");
        shiftgroupList = Beans.isDesignTime() ? Collections.emptyList() : ObservableCollections.observableList(shiftgroupQuery.getResultList());
        // The condition 0 = 1 matches no row, so employeeList starts as an empty observable list
        // and is filled only by the handlers below.
        employeeQuery = Beans.isDesignTime() ? null : entityManager.createQuery("SELECT e FROM Employee e WHERE 0 =1");
        employeeList = Beans.isDesignTime() ? Collections.emptyList() : ObservableCollections.observableList(employeeQuery.getResultList());
        addButton = new JButton();
        saveButton = new JButton();
        jScrollPane1 = new JScrollPane();
        shiftGroupTable = new JTable();
        filterField = new JTextField();
        filterComboBox = new JComboBox();
        editButton = new JButton();
        filterButton = new JButton();
        cancelButton = new JButton();
        deleteButton = new JButton();
        shiftgroupPanel = new ShiftgroupPanel();
        jScrollPane2 = new JScrollPane();
        employeeTable = new JTable();
        removeEmployeeButton = new JButton();
        addEmployeeButton = new JButton();


        addButton.setMnemonic('A');
        addButton.setText("Add");
        addButton.setName("addButton");

        saveButton.setMnemonic('S');
        saveButton.setText("Save");
        saveButton.setName("saveButton");

        jScrollPane1.setName("jScrollPane1");

        shiftGroupTable.setName("shiftGroupTable");

        // READ strategy with non-editable columns: the table mirrors shiftgroupList, and edits to
        // a group go through the panel instead of the cells.
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ, shiftgroupList, shiftGroupTable, "shiftGroupTableElements");
        JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${shiftGroupCode}"));
        columnBinding.setColumnName("Shift Group Code");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${shiftGroupName}"));
        columnBinding.setColumnName("Shift Group Name");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane1.setViewportView(shiftGroupTable);

        filterField.setName("filterField");

        filterComboBox.setName("filterComboBox");

        editButton.setMnemonic('E');
        editButton.setText("Edit");
        editButton.setName("editButton");

        filterButton.setMnemonic('F');
        filterButton.setText("Filter");
        filterButton.setName("filterButton");

        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancel");
        cancelButton.setName("cancelButton");

        deleteButton.setMnemonic('D');
        deleteButton.setText("Delete");
        deleteButton.setName("deleteButton");

        shiftgroupPanel.setName("shiftgroupPanel");
        
        // Binds the table's selected element to the panel's entity property, so selecting a row
        // hands that Shiftgroup to the panel; this binding is only added to the group and is bound
        // later by bindingGroup.bind().
        Binding binding6 = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, shiftGroupTable, ELProperty.create("${selectedElement}"), shiftgroupPanel, BeanProperty.create("entity"), "shiftgroupPanelEntity");
        bindingGroup.addBinding(binding6);

        jScrollPane2.setName("jScrollPane2");

        employeeTable.setName("employeeTable");

        // Because employeeList is observable, every add or remove made by the handlers shows up in
        // this table at once.
        jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, employeeList, employeeTable, "employeeTableElements");
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${lastName}"));
        columnBinding.setColumnName("Last Name");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${firstName}"));
        columnBinding.setColumnName("First Name");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane2.setViewportView(employeeTable);

        removeEmployeeButton.setMnemonic('R');
        removeEmployeeButton.setText("Remove Employee");
        removeEmployeeButton.setName("removeEmployeeButton");
        removeEmployeeButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                removeEmployeeButtonActionPerformed(evt);
            }
        });

        addEmployeeButton.setMnemonic('A');
        addEmployeeButton.setText("Add Employee");
        addEmployeeButton.setName("addEmployeeButton");
        addEmployeeButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                addEmployeeButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addComponent(filterComboBox, GroupLayout.PREFERRED_SIZE, 201, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(filterField).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(filterButton)).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE).addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup().addComponent(addButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(editButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(deleteButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(saveButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(cancelButton).addGap(0, 0, Short.MAX_VALUE)).addComponent(shiftgroupPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 387, Short.MAX_VALUE)).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(9, 9, 9).addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 94, Short.MAX_VALUE).addComponent(addEmployeeButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(removeEmployeeButton))))).addContainerGap()));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(filterComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(filterButton).addComponent(filterField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(8, 8, 8).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 224, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(shiftgroupPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)).addGap(18, 18, 18).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(saveButton).addComponent(editButton).addComponent(addButton).addComponent(cancelButton).addComponent(deleteButton).addComponent(removeEmployeeButton).addComponent(addEmployeeButton)).addContainerGap()));
        // Binds whatever in the group is not bound yet, which includes the selection-to-panel
        // binding.
        bindingGroup.bind();

        pack();
    }

    /**
     * Shows the employee lookup dialog, then reads its key list once setVisible returns. Each key
     * is loaded with find and appended to employeeList, and a null key list adds nothing. Picking
     * an employee already in the list appends it again, but customSave still creates only one
     * detail for that employee.
     */
    private void addEmployeeButtonActionPerformed(ActionEvent evt) {
        EmployeeDialog employeeDialog = new EmployeeDialog(this, null, null, true, getBaseEntityManager());
        employeeDialog.setLocationRelativeTo(null);
        employeeDialog.loadData();
        employeeDialog.setVisible(true);
        if (employeeDialog.getPrimaryKeyList() != null) {
            for (int i = 0; i < employeeDialog.getPrimaryKeyList().size(); i++) {
                Employee employee = entityManager.find(Employee.class, employeeDialog.getPrimaryKeyList().get(i));
                employeeList.add(employee);
            }
        }
    }

    private void removeEmployeeButtonActionPerformed(ActionEvent evt) {
        // Collect the selection first; removing shifts the rows of the table
        int[] selectedRows = employeeTable.getSelectedRows();
        List<Employee> selectedEmployees = new ArrayList<Employee>();
        for (int i = 0; i < selectedRows.length; i++) {
            // convertRowIndexToModel maps a view row to the list index, so the right employee is
            // picked even when the table is sorted or filtered.
            Employee employee = employeeList.get(employeeTable.convertRowIndexToModel(selectedRows[i]));
            selectedEmployees.add(employee);
        }
        for (Employee employee : selectedEmployees) {
            // remove(Object) uses equals and drops only the first matching entry, so one pass
            // removes one occurrence for each selected row.
            employeeList.remove(employee);
        }
    }

    /**
     * Deletion is allowed for every group, with no extra check.
     */
    @Override
    protected boolean canDelete() {
        return true;
    }

    /**
     * Saving is allowed unconditionally, and the detail changes happen in customSave.
     */
    @Override
    protected boolean canSave() {
        return true;
    }

    /**
     * The group's details follow the employee table: a detail for each employee added, and the
     * details of employees removed are deleted.
     */
    @Override
    protected void customSave() {
        Shiftgroup shiftgroup = (Shiftgroup) fetchEntityFromList();
        // A group with no detail list gets an empty one, so the loops below and the add in the
        // second loop always have a list to work on.
        if (shiftgroup.getShiftgroupdetailList() == null) {
            shiftgroup.setShiftgroupdetailList(new ArrayList<Shiftgroupdetail>());
        }
        // Collects the employees that already have a detail, so the second loop adds details only
        // for employees that lack one.
        List<Employee> grouped = new ArrayList<Employee>();
        // Iterates over a copy because the loop removes from the group's own list; removing while
        // iterating that list directly would throw ConcurrentModificationException.
        for (Shiftgroupdetail shiftgroupdetail : new ArrayList<Shiftgroupdetail>(shiftgroup.getShiftgroupdetailList())) {
            // For example, with stored details for employees A and B and a table holding B and C,
            // the detail for B is kept, A's detail is dropped from the list and removed from the
            // database, and C gets a new detail in the next loop.
            if (employeeList.contains(shiftgroupdetail.getEmployeeCode())) {
                grouped.add(shiftgroupdetail.getEmployeeCode());
            } else {
                shiftgroup.getShiftgroupdetailList().remove(shiftgroupdetail);
                entityManager.remove(shiftgroupdetail);
            }
        }
        // Each employee in the table with no detail gets a new one linked to both the group and
        // the employee, added to the group's list and persisted.
        for (Employee employee : employeeList) {
            if (!grouped.contains(employee)) {
                Shiftgroupdetail shiftgroupdetail = new Shiftgroupdetail();
                shiftgroupdetail.setShiftGroupCode(shiftgroup);
                shiftgroupdetail.setEmployeeCode(employee);
                shiftgroup.getShiftgroupdetailList().add(shiftgroupdetail);
                entityManager.persist(shiftgroupdetail);
                // Recording the employee here means a duplicate entry later in employeeList finds
                // it in grouped and creates no second detail.
                grouped.add(employee);
            }
        }
    }

    /**
     * Rebuilds the employee table for the newly selected group, so any unsaved changes to the
     * previous group's employees are discarded by the clear.
     */
    @Override
    protected void rowSelectionChanged() {
        employeeList.clear();
        Shiftgroup shiftgroup = (Shiftgroup) fetchEntityFromList();
        // With no group returned, or a group with no detail list, the employee table stays empty.
        if (shiftgroup != null && shiftgroup.getShiftgroupdetailList() != null) {
            for (Shiftgroupdetail shiftgroupdetail : shiftgroup.getShiftgroupdetailList()) {
                employeeList.add(shiftgroupdetail.getEmployeeCode());
            }
        }
        // The base handling runs last, after employeeList already matches the new selection.
        super.rowSelectionChanged();
    }

    @Override
    protected void performDelete(ActionEvent evt) {
        Shiftgroup shiftgroup = (Shiftgroup) fetchEntityFromList();
        if (employeeList != null && !employeeList.isEmpty()) {
            // Walks from the last index down, so each removal leaves the indexes still to be
            // visited unchanged; for a list of size 3 it reads indexes 2, 1 and 0.
            for (int i = employeeList.size() - 1; i >= 0; i--) {
                Employee employee = employeeList.get(i);
                employeeList.remove(employee);
            }
        }
        super.performDelete(evt);
    }
}
