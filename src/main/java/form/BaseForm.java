package form;

import converter.EmployeeCategoryConverter;

import entity.BaseEntity;
import entity.Series;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.LockModeType;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultRowSorter;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingbinding.JTableBinding;

import renderer.AmountRenderer;
import renderer.BaseRenderer;
import renderer.DateRenderer;
import renderer.DateRenderer1;
import renderer.MasterStatusRenderer;
import renderer.PercentageRenderer;

/**
 * Common base of the program's windows. A form hands in its entity manager, entity class, bound
 * list and table, its buttons and its editable components; the base then runs add, edit, save,
 * cancel, delete and filter on them and enables the components by the form state.
 */
public class BaseForm extends JFrame {

    /**
     * NORMAL is browsing; ADD also enables the key components, and EDIT does not.
     */
    public enum FormState {NORMAL, EDIT, ADD}

    protected FormState formState = FormState.NORMAL;
    /**
     * The window title, taken from the class name ("AdjustmentTypeMaster" gives "Adjustment
     * Type"); the rights of a form are named after it, for example "Adjustment Type - Add".
     */
    protected String baseTitle;
    protected String dateFormat = "MM/dd/yyyy";

    protected AmountRenderer amountRenderer = new AmountRenderer();
    protected MasterStatusRenderer statusRenderer = new MasterStatusRenderer();
    protected DateRenderer dateRenderer = new DateRenderer();
    protected DateRenderer1 dateRenderer1 = new DateRenderer1();
    protected PercentageRenderer percentageRenderer = new PercentageRenderer("#,##0.00");
    /**
     * The cells show the converter's forward value instead of the stored one.
     */
    protected BaseRenderer employeeCategoryRenderer = new BaseRenderer() {

        EmployeeCategoryConverter converter = new EmployeeCategoryConverter();

        @Override
        protected void setValue(Object value) {
            super.setValue(converter.convertForward(value));
        }
    };

    private EntityManager baseEntityManager;
    private Class baseClass;
    private List baseList;
    private JTable baseTable;
    private BindingGroup baseBindingGroup;
    private JButton baseAddButton;
    private JButton baseEditButton;
    private JButton baseDeleteButton;
    private JButton baseSaveButton;
    private JButton baseCancelButton;
    private JButton baseFilterButton;
    private JButton basePrintButton;
    private JTextField baseFilterField;
    private JComboBox baseFilterCombo;
    private final List<Component> baseEditableAlways = new ArrayList<Component>();
    /**
     * Kept apart from the always-editable list so that keys stay disabled in EDIT.
     */
    private final List<Component> baseEditableOnAdd = new ArrayList<Component>();
    /**
     * Whether each button that only works in NORMAL state was enabled when the form left it; they
     * get that back on returning, so rights a form applied to them stay in force.
     */
    private final List<Boolean> normalButtonState = new ArrayList<Boolean>();
    private ResultSet resultSet;

    public BaseForm() {
        // Only a trailing "Master" is removed, and only a lower-case letter followed by a capital
        // is split: "HRReportMaster" gives "HRReport".
        baseTitle = getClass().getSimpleName().replaceAll("Master$", "").replaceAll("([a-z])([A-Z])", "$1 $2");
        setTitle(baseTitle);
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        addWindowListener(new WindowAdapter() {

            @Override
            public void windowOpened(WindowEvent e) {
                // Applied again on opening so that the components a form handed in during its
                // constructor get their enabled state before they are first shown.
                setFormState(formState);
            }

            @Override
            public void windowClosed(WindowEvent e) {
                // An unsaved add or edit is dropped, so no row or series lock stays held.
                if (formState != FormState.NORMAL && baseEntityManager.getTransaction().isActive()) {
                    baseEntityManager.getTransaction().rollback();
                }
            }
        });
    }

    public EntityManager getBaseEntityManager() {
        return baseEntityManager;
    }

    /**
     * Queries run while a record is being edited do not flush the pending changes.
     */
    protected void setBaseEntityManager(EntityManager baseEntityManager) {
        // The close handler and every action use this entity manager without a null check, so a
        // form must set it.
        baseEntityManager.setFlushMode(FlushModeType.COMMIT);
        this.baseEntityManager = baseEntityManager;
    }

    protected void setBaseClass(Class baseClass) {
        this.baseClass = baseClass;
    }

    protected void setBaseList(List baseList) {
        this.baseList = baseList;
    }

    protected void setBaseTable(JTable baseTable) {
        this.baseTable = baseTable;
        baseTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent e) {
                // Only the final event of a selection change reaches rowSelectionChanged.
                if (!e.getValueIsAdjusting()) {
                    rowSelectionChanged();
                }
            }
        });
        // Called from both setters, so the combo is filled whichever of the table and the combo is
        // handed in last.
        fillFilterCombo();
    }

    protected void setBaseBindingGroup(BindingGroup baseBindingGroup) {
        this.baseBindingGroup = baseBindingGroup;
    }

    protected void setBaseAddButton(JButton button) {
        baseAddButton = button;
        button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                performAdd(evt);
            }
        });
    }

    protected void setBaseEditButton(JButton button) {
        baseEditButton = button;
        button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                performEdit(evt);
            }
        });
    }

    protected void setBaseDeleteButton(JButton button) {
        baseDeleteButton = button;
        button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                performDelete(evt);
            }
        });
    }

    protected void setBaseSaveButton(JButton button) {
        baseSaveButton = button;
        button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                performSave(evt);
            }
        });
    }

    protected void setBaseCancelButton(JButton button) {
        baseCancelButton = button;
        button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                performCancel(evt);
            }
        });
    }

    protected void setBaseFilterButton(JButton button) {
        baseFilterButton = button;
        button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                performFilter(evt);
            }
        });
    }

    protected void setBasePrintButton(JButton button) {
        basePrintButton = button;
        button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                performPrint(evt);
            }
        });
    }

    protected void setBaseFilterField(JTextField baseFilterField) {
        this.baseFilterField = baseFilterField;
    }

    protected void setBaseFilterCombo(JComboBox baseFilterCombo) {
        this.baseFilterCombo = baseFilterCombo;
        fillFilterCombo();
    }

    /**
     * The filter combo lists the table's column names; the filter text is searched in the chosen
     * column.
     */
    private void fillFilterCombo() {
        if (baseFilterCombo != null && baseTable != null) {
            DefaultComboBoxModel model = new DefaultComboBoxModel();
            for (int i = 0; i < baseTable.getModel().getColumnCount(); i++) {
                model.addElement(baseTable.getModel().getColumnName(i));
            }
            baseFilterCombo.setModel(model);
        }
    }

    /**
     * Components enabled while adding or editing.
     */
    protected void addBaseEditableAlways(Component component) {
        baseEditableAlways.add(component);
    }

    protected void addBaseEditableAlways(List<Component> components) {
        baseEditableAlways.addAll(components);
    }

    /**
     * Components enabled only while adding, such as a record's key.
     */
    protected void addBaseEditableOnAdd(Component component) {
        baseEditableOnAdd.add(component);
    }

    protected void addBaseEditableOnAdd(List<Component> components) {
        baseEditableOnAdd.addAll(components);
    }

    public ResultSet getResultSet() {
        return resultSet;
    }

    public void setResultSet(ResultSet resultSet) {
        this.resultSet = resultSet;
    }

    /**
     * The entity of the selected table row, or null when no row is selected.
     */
    protected Object fetchEntityFromList() {
        if (baseTable == null || baseTable.getSelectedRow() == -1) {
            return null;
        }
        // Sorting and filtering reorder the view, so the view row is turned into a model index;
        // the table's model rows must be in the order of the base list.
        return baseList.get(baseTable.convertRowIndexToModel(baseTable.getSelectedRow()));
    }

    /**
     * Selects and shows the row of the list element at index.
     */
    protected void selectRow(int index) {
        // The index must lie within the model. A row hidden by the filter gives -1, and then
        // nothing is selected.
        int row = baseTable.convertRowIndexToView(index);
        if (row != -1) {
            baseTable.setRowSelectionInterval(row, row);
            baseTable.scrollRectToVisible(baseTable.getCellRect(row, 0, true));
        }
    }

    /**
     * Sets the state and enables the components by it: the editable ones and Save and Cancel only
     * while adding or editing, the table, Add, Edit, Delete, Filter and Print only in NORMAL.
     */
    protected void setFormState(FormState formState) {
        // The old state decides whether the button states are saved or restored.
        FormState oldState = this.formState;
        this.formState = formState;
        boolean editing = formState != FormState.NORMAL;

        for (Component component : baseEditableAlways) {
            component.setEnabled(editing);
        }
        for (Component component : baseEditableOnAdd) {
            component.setEnabled(formState == FormState.ADD);
        }

        JButton[] normalButtons = {baseAddButton, baseEditButton, baseDeleteButton, baseFilterButton, basePrintButton};
        // Saved only on leaving NORMAL, so switching between ADD and EDIT keeps the saved values.
        // A missing button is recorded as false so that the indices stay in line with
        // normalButtons.
        if (oldState == FormState.NORMAL && editing) {
            normalButtonState.clear();
            for (JButton button : normalButtons) {
                normalButtonState.add(button != null && button.isEnabled());
                if (button != null) {
                    button.setEnabled(false);
                }
            }
        } else if (oldState != FormState.NORMAL && !editing) {
            for (int i = 0; i < normalButtons.length; i++) {
                if (normalButtons[i] != null) {
                    normalButtons[i].setEnabled(normalButtonState.get(i));
                }
            }
        }
        if (baseSaveButton != null) {
            baseSaveButton.setEnabled(editing);
        }
        if (baseCancelButton != null) {
            baseCancelButton.setEnabled(editing);
        }
        if (baseFilterField != null) {
            baseFilterField.setEnabled(!editing);
        }
        if (baseFilterCombo != null) {
            baseFilterCombo.setEnabled(!editing);
        }
        if (baseTable != null) {
            baseTable.setEnabled(!editing);
        }
    }

    /**
     * Adds a new entity of the base class to the list, selects it and begins the transaction that
     * Save commits and Cancel rolls back.
     */
    protected Object performAdd(ActionEvent evt) {
        Object entity;
        try {
            // The base class needs an accessible no-argument constructor; otherwise the error text
            // is shown and nothing is added.
            entity = baseClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
            return null;
        }
        // A failed save leaves a transaction running, so one is begun only when none is active.
        if (!baseEntityManager.getTransaction().isActive()) {
            baseEntityManager.getTransaction().begin();
        }
        // A filter could hide the new row.
        if (baseTable.getRowSorter() instanceof DefaultRowSorter) {
            ((DefaultRowSorter) baseTable.getRowSorter()).setRowFilter(null);
        }
        // The filter is cleared first, so the new last row is visible and selectRow finds it.
        baseList.add(entity);
        setFormState(FormState.ADD);
        selectRow(baseList.size() - 1);
        return entity;
    }

    /**
     * Begins the transaction for changes to the selected entity.
     */
    protected void performEdit(ActionEvent evt) {
        // Without a selected row the form stays in NORMAL.
        if (fetchEntityFromList() == null) {
            return;
        }
        if (!baseEntityManager.getTransaction().isActive()) {
            baseEntityManager.getTransaction().begin();
        }
        setFormState(FormState.EDIT);
    }

    /**
     * Stores the selected entity: canSave() and the entity's getSaveError() may refuse, customSave()
     * completes it, an edited one gets its update stamp, then a new one is persisted and an edited
     * one that the entity manager does not manage is merged, and the transaction is committed. On
     * an error the message is shown and the form stays in its state so the user can correct or
     * cancel.
     */
    protected void performSave(ActionEvent evt) {
        Object entity = fetchEntityFromList();
        if (entity == null || !canSave()) {
            return;
        }
        // getSaveError must not return null, because its result is compared with equals.
        String saveError = ((BaseEntity) entity).getSaveError();
        if (!saveError.equals(((BaseEntity) entity).msgNoError())) {
            JOptionPane.showMessageDialog(this, saveError);
            return;
        }
        // Taken before the merge, since the merged copy replaces the entity at this index.
        int index = baseList.indexOf(entity);
        try {
            if (!baseEntityManager.getTransaction().isActive()) {
                baseEntityManager.getTransaction().begin();
            }
            customSave();
            // Only an edited entity gets update(); a new one keeps what its constructor set.
            if (formState == FormState.EDIT) {
                ((BaseEntity) entity).update();
            }
            // A managed entity in EDIT needs no call, because its changes are written at commit.
            if (formState == FormState.ADD) {
                baseEntityManager.persist(entity);
            } else if (!baseEntityManager.contains(entity)) {
                Object managed = baseEntityManager.merge(entity);
                // The list must hold the managed copy so that later edits and a Cancel act on it.
                if (managed != entity) {
                    baseList.set(index, managed);
                }
            }
            baseEntityManager.getTransaction().commit();
        } catch (Exception ex) {
            if (baseEntityManager.getTransaction().isActive()) {
                baseEntityManager.getTransaction().rollback();
            }
            // A rollback detaches the entities of the context, so a later Save merges an edited
            // one again and Cancel reads it afresh. The new transaction keeps the form's ADD or
            // EDIT state usable.
            baseEntityManager.getTransaction().begin();
            JOptionPane.showMessageDialog(this, "Cannot save: " + ex.getMessage());
            return;
        }
        setFormState(FormState.NORMAL);
        selectRow(index);
    }

    /**
     * Drops the changes: a new entity leaves the list, an edited one is read again from the
     * database, and the transaction is rolled back.
     */
    protected void performCancel(ActionEvent evt) {
        Object entity = fetchEntityFromList();
        // The index is taken before a new entity leaves the list.
        int index = entity == null ? -1 : baseList.indexOf(entity);
        // Refreshed before the rollback, while the entity is still managed.
        if (formState == FormState.EDIT && entity != null && baseEntityManager.contains(entity)) {
            baseEntityManager.refresh(entity);
        }
        if (baseEntityManager.getTransaction().isActive()) {
            baseEntityManager.getTransaction().rollback();
        }
        if (formState == FormState.ADD && entity != null) {
            baseList.remove(entity);
            index = -1;
        } else if (entity != null && !baseEntityManager.contains(entity)) {
            Object id = baseEntityManager.getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(entity);
            Object fresh = baseEntityManager.find(baseClass, id);
            if (fresh != null) {
                baseList.set(index, fresh);
            }
        }
        setFormState(FormState.NORMAL);
        // Selecting the row again shows the restored values in the bound components.
        baseTable.clearSelection();
        if (baseTable.getModel() instanceof AbstractTableModel) {
            ((AbstractTableModel) baseTable.getModel()).fireTableDataChanged();
        }
        // After cancelling an add the index is -1, so no row is selected.
        if (index != -1) {
            selectRow(index);
        }
    }

    /**
     * Removes the selected entity after canDelete() and the user's confirmation; customDelete()
     * removes what depends on it in the same transaction.
     */
    protected void performDelete(ActionEvent evt) {
        Object entity = fetchEntityFromList();
        if (entity == null || !canDelete()) {
            return;
        }
        if (JOptionPane.showConfirmDialog(this, "Delete the selected record?", "Delete Confirmation",
                JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            if (!baseEntityManager.getTransaction().isActive()) {
                baseEntityManager.getTransaction().begin();
            }
            // customDelete runs first, in the same transaction; if it or the removal fails,
            // everything is rolled back and nothing is deleted.
            customDelete();
            // A detached entity is merged first, because remove accepts only managed instances.
            baseEntityManager.remove(baseEntityManager.contains(entity) ? entity : baseEntityManager.merge(entity));
            baseEntityManager.getTransaction().commit();
            // The row leaves the list only after the commit succeeds. No transaction is left
            // running here; the next Add or Edit begins one.
            baseList.remove(entity);
        } catch (Exception ex) {
            if (baseEntityManager.getTransaction().isActive()) {
                baseEntityManager.getTransaction().rollback();
            }
            JOptionPane.showMessageDialog(this, "Cannot delete: " + ex.getMessage());
        }
    }

    /**
     * Shows only the table rows whose column chosen in the filter combo (or any column, without a
     * combo) contains the filter text, ignoring case.
     */
    protected void performFilter(ActionEvent evt) {
        if (baseTable == null || baseFilterField == null) {
            return;
        }
        // A sorter is installed when the table has none, because the filter lives on it.
        if (!(baseTable.getRowSorter() instanceof DefaultRowSorter)) {
            baseTable.setRowSorter(new TableRowSorter<TableModel>(baseTable.getModel()));
        }
        String text = baseFilterField.getText();
        RowFilter<Object, Object> filter = null;
        // Empty text removes the filter and shows all rows.
        if (!text.isEmpty()) {
            if (baseFilterCombo != null && baseFilterCombo.getSelectedIndex() != -1) {
                // Pattern.quote makes the text literal, so "a.b" matches only "a.b", anywhere in
                // the cell. The combo index is the model column index, because the combo was
                // filled from the model's columns in order.
                filter = RowFilter.regexFilter("(?i)" + Pattern.quote(text), baseFilterCombo.getSelectedIndex());
            } else {
                filter = RowFilter.regexFilter("(?i)" + Pattern.quote(text));
            }
        }
        ((DefaultRowSorter) baseTable.getRowSorter()).setRowFilter(filter);
    }

    /**
     * Runs on the print button a form hands in; forms that print do it in their own handler.
     */
    protected void performPrint(ActionEvent evt) {
    }

    protected boolean canSave() {
        return true;
    }

    protected boolean canDelete() {
        return true;
    }

    protected void customSave() {
    }

    protected void customDelete() {
    }

    /**
     * Runs when the selected row of the base table changes.
     */
    protected void rowSelectionChanged() {
    }

    /**
     * Lets the user edit (value true) or not the cells of a table column, found by its header
     * among the table bindings of the group handed to setBaseBindingGroup.
     */
    protected void enableColumn(JTable table, String columnName, boolean value) {
        // Without a binding group no column changes.
        if (baseBindingGroup == null) {
            return;
        }
        for (Binding binding : baseBindingGroup.getBindings()) {
            if (binding instanceof JTableBinding && ((JTableBinding) binding).getTargetObject() == table) {
                for (Object columnBinding : ((JTableBinding) binding).getColumnBindings()) {
                    if (columnName.equals(((JTableBinding.ColumnBinding) columnBinding).getColumnName())) {
                        ((JTableBinding.ColumnBinding) columnBinding).setEditable(value);
                    }
                }
            }
        }
    }

    /**
     * Hides (hide true) or shows again the table column with this header.
     */
    protected void hideColumn(JTable table, String columnName, boolean hide) {
        for (int i = 0; i < table.getColumnModel().getColumnCount(); i++) {
            TableColumn column = table.getColumnModel().getColumn(i);
            // Every column with an equal header is changed; a header that is not a String never
            // matches.
            if (columnName.equals(column.getHeaderValue())) {
                // Showing a column sets fixed widths, not the ones it had before it was hidden.
                column.setMinWidth(hide ? 0 : 15);
                column.setMaxWidth(hide ? 0 : Integer.MAX_VALUE);
                column.setPreferredWidth(hide ? 0 : 75);
            }
        }
    }

    /**
     * A cell being edited keeps its value when the user moves to another control, such as Save.
     */
    protected void setFieldProperties(JTable table) {
        table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        // A keystroke moves the focus into the cell editor.
        table.setSurrendersFocusOnKeystroke(true);
    }

    /**
     * The next number of the series with this prefix, for example "PR-" gives "PR-000125". The
     * series row is locked until the form's transaction ends, so two users never get the same
     * number.
     */
    protected String generateSeries(String prefix) {
        // A pessimistic lock needs an active transaction, so call this while the form is adding or
        // editing.
        return nextSeries(baseEntityManager, prefix, LockModeType.PESSIMISTIC_WRITE);
    }

    /**
     * As generateSeries, through the given entity manager and without locking the series row.
     */
    protected String generateSeriesNoLock(EntityManager entityManager, String prefix) {
        return nextSeries(entityManager, prefix, LockModeType.NONE);
    }

    /**
     * Counts the series up by one within the running transaction; a prefix without a series row
     * starts one at 1.
     */
    private String nextSeries(EntityManager entityManager, String prefix, LockModeType lockMode) {
        Series series = entityManager.find(Series.class, prefix, lockMode);
        // A new series row is written at commit, like the counted number.
        if (series == null) {
            series = new Series();
            series.setSeriesCode(prefix);
            entityManager.persist(series);
        }
        // The count counts only if the transaction commits; a rollback gives the number back.
        series.setLastNumber(series.getLastNumber() + 1);
        // Six digits at least: 125 gives "000125", and 1234567 stays "1234567".
        return prefix + String.format("%06d", series.getLastNumber());
    }
}
