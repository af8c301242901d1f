/*
 * Provides a Swing window for viewing and maintaining Shift records loaded through JPA, built on
 * the shared BaseMaster workflow. initComponents loads every Shift into an observable list that
 * backs a read-only table, and binds the selected row to a ShiftPanel for detail editing. The
 * constructor then hands the table, list, entity manager, bindings and buttons to the base class.
 * Edit begins a transaction, Save commits it, and Cancel rolls it back and reloads the list. Each
 * state change goes through setFormState, which refreshes which buttons are enabled according to
 * the logged-in user's rights.
 */
package form.master;

import common.LoginInfo;

import editor.DoubleEditor;
import editor.TimeEditor;

import entity.Shift;

import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;

import panel.ShiftPanel;

import renderer.DateRenderer;
import renderer.TimeRenderer;

public class ShiftMaster extends BaseMaster {

	private JButton addButton;
	private JButton cancelButton;
	private DateRenderer dateRenderer;
	private JButton deleteButton;
	private JButton editButton;
	private EntityManager entityManager;
	private JScrollPane jScrollPane1;
	private JButton saveButton;
	private List<Shift> shiftList;
	private ShiftPanel shiftPanel;
	private Query shiftQuery;
	private JTable shiftTable;
	private TimeEditor timeEditor;
	private TimeRenderer timeRenderer;
	private BindingGroup bindingGroup;

	/**
	 * Must call initComponents first, because every component registered with the base class below
	 * is created there.
	 */
	public ShiftMaster() {
		initComponents();

		// Base Form
		setBaseTable(shiftTable);
		setBaseList(shiftList);
		setBaseClass(Shift.class);
		setBaseEntityManager(entityManager);
		setBaseBindingGroup(bindingGroup);
		setBaseAddButton(addButton);
		setBaseEditButton(editButton);
		setBaseDeleteButton(deleteButton);
		setBaseSaveButton(saveButton);
		setBaseCancelButton(cancelButton);
		addBaseEditableAlways(saveButton);
		addBaseEditableAlways(cancelButton);
		// Panel fields split into two groups: those editable only while adding and those editable
		// in both add and edit.
		addBaseEditableOnAdd(shiftPanel.getBaseEditableOnAdd());
		addBaseEditableAlways(shiftPanel.getBaseEditableAlways());

		shiftPanel.setVisible(true);
		// Applies the rights-based button state once at startup, before the user triggers any
		// action.
		updateButtonState();

		// Add Shiftpanel Bindings to Shift Master
		for (org.jdesktop.beansbinding.Binding binding : shiftPanel
				.getBindingGroup().getBindings()) {
			// Copies each panel binding into this form's group so all of them are handled as one
			// group.
			bindingGroup.addBinding(binding);
		}
	}

	private void initComponents() {

		bindingGroup = new BindingGroup();

		// In a GUI designer, Beans.isDesignTime() is true, so the persistence unit is not opened
		// and the query is not built.
		entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory("PU").createEntityManager();
		timeRenderer = new TimeRenderer();
		dateRenderer = new DateRenderer();
		shiftQuery = java.beans.Beans.isDesignTime() ? null : entityManager
				.createQuery("SELECT s FROM Shift s");
		// Wrapping the result in an observable list means later clear/addAll/set calls notify the
		// table binding, so the table redraws without being rebound.
		shiftList = java.beans.Beans.isDesignTime() ? Collections
				.emptyList() : org.jdesktop.observablecollections.ObservableCollections
				.observableList(shiftQuery.getResultList());
		timeEditor = new TimeEditor();
		jScrollPane1 = new JScrollPane();
		shiftTable = new JTable();
		saveButton = new JButton();
		addButton = new JButton();
		cancelButton = new JButton();
		editButton = new JButton();
		deleteButton = new JButton();
		shiftPanel = new ShiftPanel();

		timeRenderer.setText("timeRenderer1");

		dateRenderer.setText("dateRenderer1");

		setDefaultCloseOperation(
				javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

		// READ_WRITE list binding makes each Shift in shiftList one row, with one column per
		// property added below.
		JTableBinding jTableBinding = SwingBindings
				.createJTableBinding(
						org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE,
						shiftList, shiftTable, "shiftTableElements");
		org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding
				.addColumnBinding(ELProperty.create("${shiftCode}"));
		columnBinding.setColumnName("Shift Code");
		columnBinding.setColumnClass(String.class);
		// Each column is marked non-editable at the binding level, so cells are not edited in
		// place in the table.
		columnBinding.setEditable(false);
		columnBinding = jTableBinding.addColumnBinding(ELProperty
				.create("${in1}"));
		columnBinding.setColumnName("In1");
		columnBinding.setColumnClass(java.sql.Time.class);
		columnBinding.setEditable(false);
		columnBinding = jTableBinding.addColumnBinding(ELProperty
				.create("${out1}"));
		columnBinding.setColumnName("Out1");
		columnBinding.setColumnClass(java.sql.Time.class);
		columnBinding.setEditable(false);
		columnBinding = jTableBinding.addColumnBinding(ELProperty
				.create("${graveyard}"));
		columnBinding.setColumnName("Graveyard");
		columnBinding.setColumnClass(Boolean.class);
		columnBinding.setEditable(false);
		columnBinding = jTableBinding.addColumnBinding(ELProperty
				.create("${paidBreak}"));
		columnBinding.setColumnName("Paid Break");
		columnBinding.setColumnClass(Boolean.class);
		columnBinding.setEditable(false);
		columnBinding = jTableBinding.addColumnBinding(ELProperty
				.create("${breakTime}"));
		columnBinding.setColumnName("Break Time");
		columnBinding.setColumnClass(Double.class);
		columnBinding.setEditable(false);
		columnBinding = jTableBinding.addColumnBinding(ELProperty
				.create("${hours}"));
		columnBinding.setColumnName("Hours");
		columnBinding.setColumnClass(Double.class);
		columnBinding.setEditable(false);
		bindingGroup.addBinding(jTableBinding);

		jTableBinding.bind();
		jScrollPane1.setViewportView(shiftTable);
		// Indices follow the order of the column bindings above: 0 Shift Code, 1 In1, 2 Out1, 3
		// Graveyard, 4 Paid Break, 5 Break Time, 6 Hours. The count check prevents getColumn from
		// throwing when the model has no columns.
		if (shiftTable.getColumnModel().getColumnCount() > 0) {

			shiftTable.getColumnModel().getColumn(1)
					.setCellEditor(timeEditor);
			shiftTable.getColumnModel().getColumn(1)
					.setCellRenderer(timeRenderer);
			shiftTable.getColumnModel().getColumn(2)
					.setCellEditor(timeEditor);
			shiftTable.getColumnModel().getColumn(2)
					.setCellRenderer(timeRenderer);
			shiftTable.getColumnModel().getColumn(5)
					.setCellEditor(new DoubleEditor("0.00"));
			shiftTable.getColumnModel().getColumn(5)
					.setCellRenderer(amountRenderer);
			shiftTable.getColumnModel().getColumn(6)
					.setCellEditor(new DoubleEditor("0.00"));
			shiftTable.getColumnModel().getColumn(6)
					.setCellRenderer(amountRenderer);
		}

		saveButton.setMnemonic('S');
		saveButton.setText("Save");

		addButton.setMnemonic('A');
		addButton.setText("Add");

		cancelButton.setMnemonic('C');
		cancelButton.setText("Cancel");

		editButton.setMnemonic('E');
		editButton.setText("Edit");

		deleteButton.setText("Delete");

		// Selecting a row pushes that Shift into the panel's entity property, so the panel always
		// shows the current table selection.
		Binding binding21 = Bindings.createAutoBinding(
				org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE,
				shiftTable, ELProperty.create("${selectedElement}"),
				shiftPanel, BeanProperty.create("entity"));
		bindingGroup.addBinding(binding21);

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(
				getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layout
						.createSequentialGroup()
						.addContainerGap()
						.addGroup(
								layout.createParallelGroup(
										javax.swing.GroupLayout.Alignment.LEADING)
										.addGroup(
												layout.createSequentialGroup()
														.addGap(0, 566,
																Short.MAX_VALUE)
														.addComponent(addButton)
														.addPreferredGap(
																javax.swing.LayoutStyle.ComponentPlacement.RELATED)
														.addComponent(editButton)
														.addPreferredGap(
																javax.swing.LayoutStyle.ComponentPlacement.RELATED)
														.addComponent(
																deleteButton)
														.addPreferredGap(
																javax.swing.LayoutStyle.ComponentPlacement.RELATED)
														.addComponent(saveButton)
														.addPreferredGap(
																javax.swing.LayoutStyle.ComponentPlacement.RELATED)
														.addComponent(
																cancelButton))
										.addComponent(jScrollPane1)
										.addComponent(
												shiftPanel,
												javax.swing.GroupLayout.Alignment.TRAILING,
												javax.swing.GroupLayout.DEFAULT_SIZE,
												javax.swing.GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE))
						.addContainerGap()));
		layout.setVerticalGroup(layout
				.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addComponent(jScrollPane1,
										javax.swing.GroupLayout.DEFAULT_SIZE,
										353, Short.MAX_VALUE)
								.addPreferredGap(
										javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(
										shiftPanel,
										javax.swing.GroupLayout.PREFERRED_SIZE,
										164,
										javax.swing.GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(
										javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(
										layout.createParallelGroup(
												javax.swing.GroupLayout.Alignment.BASELINE)
												.addComponent(saveButton)
												.addComponent(addButton)
												.addComponent(cancelButton)
												.addComponent(editButton)
												.addComponent(deleteButton))
								.addContainerGap()));

		// Activates every binding added to the group so far, including the table binding and the
		// selection-to-panel binding.
		bindingGroup.bind();

		pack();
	}

	/**
	 * Sends the same enabled flag to enableColumn for each listed column name, one call per name.
	 */
	private void enableAllColumns(boolean value) {
		enableColumn(shiftTable, "Shift Code", value);
		enableColumn(shiftTable, "In1", value);
		enableColumn(shiftTable, "Out1", value);
		enableColumn(shiftTable, "In2", value);
		enableColumn(shiftTable, "Out2", value);
		enableColumn(shiftTable, "Graveyard", value);
		enableColumn(shiftTable, "Paid Break", value);
		enableColumn(shiftTable, "Break Time", value);
		enableColumn(shiftTable, "Hours", value);
	}

	@Override
	protected Object performAdd(final java.awt.event.ActionEvent evt) {
		return super.performAdd(evt);
	}

	@Override
	protected void performCancel(final java.awt.event.ActionEvent evt) {
		// The check avoids calling rollback with no transaction open, which JPA rejects with
		// IllegalStateException, for example on Cancel after Add when no transaction was begun
		// here.
		if (entityManager.getTransaction().isActive()) {
			entityManager.getTransaction().rollback();
		}
		setFormState(FormState.NORMAL);
		// The list is cleared and refilled rather than replaced, because the table binding holds
		// this exact list instance.
		shiftList.clear();
		shiftList.addAll(shiftQuery.getResultList());

		enableAllColumns(false);
	}

	@Override
	protected void performEdit(final java.awt.event.ActionEvent evt) {
		entityManager.getTransaction().begin();
		setFormState(FormState.EDIT);

		// Replaces each element with the instance returned by merge, so the list holds entities
		// managed by this entity manager and their changes are flushed when the transaction
		// commits. For example, three rows mean three merge calls, each writing back at the same
		// index.
		for (int i = 0; i < shiftList.size(); i++) {
			shiftList.set(i, entityManager.merge(shiftList.get(i)));
		}
	}

	@Override
	protected void performSave(final java.awt.event.ActionEvent evt) {
		entityManager.getTransaction().commit();
		setFormState(FormState.NORMAL);

		enableAllColumns(false);
	}

	@Override
	protected void setFormState(FormState formState) {
		super.setFormState(formState);
		if (formState != FormState.NORMAL) {
			shiftTable.setEnabled(true); // Table stays enabled while adding or editing
		}
		updateButtonState();
	}

	private void updateButtonState() {
		// Set defaults
		addButton.setEnabled(false);
		editButton.setEnabled(false);
		deleteButton.setEnabled(false);

		// The panel's In and Out columns are enabled only while the form is not in NORMAL state.
		boolean value = formState != FormState.NORMAL;

		enableColumn(shiftPanel.getShiftTable(), "In", value);
		enableColumn(shiftPanel.getShiftTable(), "Out", value);

		// Enabled in Normal State
		if (formState == FormState.NORMAL) {

			// Right names combine the window title with the action. For example, a baseTitle of
			// "Shift" would check "Shift - Add", "Shift - Edit" and "Shift - Delete" separately.
			if (LoginInfo.hasRights(baseTitle + " - Add")) {
				addButton.setEnabled(true);
			}
			if (LoginInfo.hasRights(baseTitle + " - Edit")) {
				editButton.setEnabled(true);
			}
			if (LoginInfo.hasRights(baseTitle + " - Delete")) {
				deleteButton.setEnabled(true);
			}
		}
	}

	@Override
	protected boolean canDelete() {
		Shift shift = (Shift) fetchEntityFromList();
		if (!shift.getShiftlistdetailList().isEmpty()) {
			JOptionPane
					.showMessageDialog(this,
							"Cannot delete entry. It is being used in Employee Shift Updating ");
			return false;
		} else if (!shift.getPayrollhoursList().isEmpty()) {
			JOptionPane.showMessageDialog(this,
					"Cannot delete entry. It is being used in Payroll");
			return false;
		}
		// Returns true only when both related lists are empty.
		return true;
	}
}
