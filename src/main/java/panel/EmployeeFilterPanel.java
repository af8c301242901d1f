/*
 * Lists employees with status 'A' in a table with a tick column and keeps the ticked employee
 * codes in an observable list. The table model never stores ticks: column 0 is computed from list
 * membership, ticking edits the list, and a listener on the list refreshes the whole table, so the
 * checkboxes and the list stay in step whichever side changes. Rows are loaded once, during
 * construction, through the panel's own EntityManager.
 */
package panel;

import java.beans.Beans;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.observablecollections.ObservableList;
import org.jdesktop.observablecollections.ObservableListListener;

/**
 * Lets the user tick the active employees a report or job is for. getEmployees() holds the ticked
 * employee codes; an empty list means every employee.
 */
public class EmployeeFilterPanel extends JPanel {

    /**
     * Created by this panel from persistence unit "PU"; null at design time.
     */
    private EntityManager entityManager;
    private ObservableList<String> employees;
    private DefaultTableModel model;
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;
    private JTable employeeTable;

    public EmployeeFilterPanel() {
        initComponents();
    }

    /**
     * The codes of the ticked employees. The list is live: clearing it unticks every row.
     */
    public List<String> getEmployees() {
        return employees;
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        // At design time no database is opened and no rows are loaded, so a GUI builder can show
        // the panel empty.
        entityManager = Beans.isDesignTime() ? null : Persistence.createEntityManagerFactory("PU").createEntityManager();
        employees = ObservableCollections.observableList(new ArrayList<String>());
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        employeeTable = new JTable();

        // Column 0 shows whether the row's employee code (column 1) is in the list; ticking adds
        // or removes the code.
        model = new DefaultTableModel(new Object[][]{}, new String[]{"", "Code", "ID No", "Name"}) {
            @Override
            public Class getColumnClass(int columnIndex) {
                return columnIndex == 0 ? Boolean.class : String.class;
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return columnIndex == 0;
            }

            @Override
            public Object getValueAt(int row, int column) {
                // The null that addRow stores in column 0 is never returned; reads of the other
                // columns pass through unchanged.
                return column == 0 ? employees.contains(super.getValueAt(row, 1)) : super.getValueAt(row, column);
            }

            @Override
            public void setValueAt(Object value, int row, int column) {
                // Removing before adding keeps each code in the list at most once, even if the
                // same row is ticked twice. Nothing is written to the underlying row, so the list
                // listener's refresh is what makes the new tick appear.
                String code = (String) super.getValueAt(row, 1);
                employees.remove(code);
                if (Boolean.TRUE.equals(value)) {
                    employees.add(code);
                }
            }
        };
        if (!Beans.isDesignTime()) {
            // Rows with status 'A' only, ordered by last name and then first name; each result is
            // an Object array in the select order.
            List<Object[]> rows = entityManager.createQuery("SELECT e.employeeCode, e.iDNo, e.lastName, e.firstName FROM Employee e WHERE e.status = 'A' ORDER BY e.lastName, e.firstName").getResultList();
            for (Object[] row : rows) {
                // Column 0 stays null because getValueAt computes it; the name is last name,
                // comma, first name, so last name L and first name F show as "L, F".
                model.addRow(new Object[]{null, row[0], row[1], row[2] + ", " + row[3]});
            }
        }
        // Any add, remove or replace in the list, whether from a tick or from a caller using
        // getEmployees(), redraws every row's tick.
        employees.addObservableListListener(new ObservableListListener() {
            public void listElementsAdded(ObservableList list, int index, int length) {
                model.fireTableDataChanged();
            }

            public void listElementsRemoved(ObservableList list, int index, List oldElements) {
                model.fireTableDataChanged();
            }

            public void listElementReplaced(ObservableList list, int index, Object oldElement) {
                model.fireTableDataChanged();
            }

            public void listElementPropertyChanged(ObservableList list, int index) {
            }
        });

        jLabel1.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel1.setText("Employees (none ticked means all):");

        // Clicking a header sorts the rows; the model still looks codes up by model row, since
        // JTable converts view rows before calling it.
        employeeTable.setAutoCreateRowSorter(true);
        employeeTable.setModel(model);
        // Column 0 is capped at 25 pixels, just room for the checkbox.
        employeeTable.getColumnModel().getColumn(0).setMaxWidth(25);
        employeeTable.getColumnModel().getColumn(1).setPreferredWidth(60);
        employeeTable.getColumnModel().getColumn(2).setPreferredWidth(60);
        employeeTable.getColumnModel().getColumn(3).setPreferredWidth(170);
        jScrollPane1.setViewportView(employeeTable);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel1)
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 324, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 330, Short.MAX_VALUE))
        );
    }
}
