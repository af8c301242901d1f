/*
 * Shows a Swing screen for the active departments: it loads them through JPA into an observable
 * list, shows that list in a bound table, and copies the selected row into a DepartmentPanel
 * editor. The constructor first builds every component in initComponents and then passes the
 * table, list, entity class, entity manager, filter controls, action buttons and the panel's
 * editable fields to the BaseMaster setters. canDelete and canSave override BaseMaster to supply
 * this screen's rules for deleting and saving. The setters must run after initComponents, because
 * until then every field they receive is still null.
 */
package form.master;

import entity.Department;
import entity.Employee;

import java.beans.Beans;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;

import panel.DepartmentPanel;

/**
 * Master window for Department entities; the shared add, edit, save, cancel, delete and filter
 * logic lives in BaseMaster, and this class only supplies the components and the delete check.
 */
public class DepartmentMaster extends BaseMaster {

    private JButton addButton;
    private JButton cancelButton;
    private JButton deleteButton;
    /**
     * Observable wrapper around the query result, so rows added to or removed from the list show
     * up in the bound table; in the GUI designer it is an empty immutable list instead.
     */
    private List<Department> departmentList;
    private DepartmentPanel departmentPanel;
    private Query departmentQuery;
    private JTable departmentTable;
    private JButton editButton;
    /**
     * One entity manager per window, opened from the persistence unit "PU" and handed to
     * BaseMaster; it is null in the GUI designer.
     */
    private EntityManager entityManager;
    private JButton filterButton;
    private JComboBox filterComboBox;
    private JTextField filterField;
    private JScrollPane jScrollPane1;
    private JButton saveButton;
    private BindingGroup bindingGroup;

    /**
     * initComponents must come first: each setBase call below passes a field that initComponents
     * creates.
     */
    public DepartmentMaster() {
        initComponents();

        setBaseFilterCombo(filterComboBox);
        setBaseFilterField(filterField);
        setBaseFilterButton(filterButton);
        setBaseTable(departmentTable);
        setBaseList(departmentList);
        setBaseClass(Department.class);
        setBaseEntityManager(entityManager);

        setBaseAddButton(addButton);
        setBaseSaveButton(saveButton);
        setBaseCancelButton(cancelButton);
        setBaseDeleteButton(deleteButton);
        setBaseEditButton(editButton);

        // Panel components from getBaseEditableOnAdd and from getBaseEditableAlways are registered
        // separately, so BaseMaster can enable the two groups in different modes.
        addBaseEditableOnAdd(departmentPanel.getBaseEditableOnAdd());

        addBaseEditableAlways(departmentPanel.getBaseEditableAlways());
    }

    @Override
    protected boolean canDelete() {
        // The cast holds because departmentList only ever holds Department rows from the query.
        Department department = (Department) fetchEntityFromList();

        // Deletion is allowed only when no employee and no employee movement refers to this
        // department; for example, one linked employee and zero movements gives false and shows
        // the warning dialog.
        if (department.getEmployeeList().isEmpty() && department.getEmployeemovementList().isEmpty()) {
            return true;
        } else {
            JOptionPane.showMessageDialog(this, "Cannot delete this details, its used by another transaction");
        }

        return false;
    }

    @Override
    protected boolean canSave() {
        // No extra save checks at this level: every save request is allowed.
        return true;
    }

    private void initComponents() {

        bindingGroup = new BindingGroup();

        // Beans.isDesignTime keeps the GUI builder from opening a database connection; the query
        // and the list below check it too, since both depend on this entity manager.
        entityManager = Beans.isDesignTime() ? null : Persistence.createEntityManagerFactory("PU").createEntityManager();
        // Only departments whose status is 'A' are loaded, sorted by seq, so that sorting sets the
        // table's starting row order.
        departmentQuery = Beans.isDesignTime() ? null : entityManager.createQuery("SELECT d FROM Department d where d.status =  'A' ORDER by d.seq");
        // getResultList runs once here; later database changes show up only if something else
        // reloads or edits this list.
        departmentList = Beans.isDesignTime() ? Collections.emptyList() : ObservableCollections.observableList(departmentQuery.getResultList());
        addButton = new JButton();
        saveButton = new JButton();
        jScrollPane1 = new JScrollPane();
        departmentTable = new JTable();
        filterField = new JTextField();
        filterComboBox = new JComboBox<Object>();
        editButton = new JButton();
        filterButton = new JButton();
        cancelButton = new JButton();
        deleteButton = new JButton();
        departmentPanel = new DepartmentPanel();

        addButton.setMnemonic('A');
        addButton.setText("Add");
        addButton.setName("addButton"); // NOI18N

        saveButton.setMnemonic('S');
        saveButton.setText("Save");
        saveButton.setName("saveButton"); // NOI18N

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        // Clicking a column header re-sorts the rows by that column.
        departmentTable.setAutoCreateRowSorter(true);
        departmentTable.setName("departmentTable"); // NOI18N

        // READ_WRITE means values edited in a table cell are written back to the matching
        // Department property, and property changes show up in the table.
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, departmentList, departmentTable, "departmentTableElements");
        JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${seq}"));
        columnBinding.setColumnName("Seq");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${departmentCode}"));
        columnBinding.setColumnName("Department Code");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${departmentName}"));
        columnBinding.setColumnName("Department Name");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${manager}"));
        columnBinding.setColumnName("Manager");
        columnBinding.setColumnClass(Employee.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${status}"));
        columnBinding.setColumnName("Status");
        columnBinding.setColumnClass(Character.class);
        // The table binding is bound right away, not only when the group is bound at the end, so
        // the five columns exist before the renderer is set below.
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane1.setViewportView(departmentTable);
        if (departmentTable.getColumnModel().getColumnCount() > 0) {
            // Index 4 is the fifth column binding, Status, so the inherited statusRenderer draws
            // only the status character.
            departmentTable.getColumnModel().getColumn(4).setCellRenderer(statusRenderer);
        }

        filterField.setName("filterField"); // NOI18N

        filterComboBox.setName("filterComboBox");

        editButton.setMnemonic('E');
        editButton.setText("Edit");
        editButton.setName("editButton"); // NOI18N

        filterButton.setMnemonic('F');
        filterButton.setText("Filter");
        filterButton.setName("filterButton"); // NOI18N

        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancel");
        cancelButton.setName("cancelButton"); // NOI18N

        deleteButton.setMnemonic('D');
        deleteButton.setText("Delete");
        deleteButton.setName("deleteButton"); // NOI18N

        departmentPanel.setName("departmentPanel");

        // Binds the table's selected row to the panel's entity property, so choosing a row loads
        // that Department into the editor; with no selection the panel receives null.
        Binding binding10 = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, departmentTable, ELProperty.create("${selectedElement}"), departmentPanel, BeanProperty.create("entity"), "departmentPanelEntity");
        bindingGroup.addBinding(binding10);

        // Stacks the filter row (combo, text field, Filter button), then the table, the department
        // panel and the button row; the table and filter field stretch as the window grows.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 534, Short.MAX_VALUE)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(filterComboBox, GroupLayout.PREFERRED_SIZE, 201, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(filterField, GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(filterButton))
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(addButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(editButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(deleteButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(saveButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cancelButton)))
                .addContainerGap())
                .addComponent(departmentPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                );
        // Vertically, only the table's scroll pane can grow, from its default height of 211
        // upward; the filter row, the panel and the buttons keep their preferred heights.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(filterComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(filterButton)
                .addComponent(filterField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 211, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(departmentPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(saveButton)
                .addComponent(editButton)
                .addComponent(addButton)
                .addComponent(cancelButton)
                .addComponent(deleteButton))
                .addContainerGap())
                );

        // Binds the bindings in the group that are not bound yet, here the link from the selected
        // row to the panel.
        bindingGroup.bind();

        // Sizes the window to the preferred sizes set by the layout above.
        pack();
    }
}
