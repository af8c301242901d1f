/*
 * Edits one shift. Header fields, two check boxes and a status combo are bound to the shift in
 * entityContainer, and a table shows the shift's two In/Out pairs through ShiftInterval rows kept
 * in intervalList. setEntity drops any open cell edit, puts the shift into the container and
 * rebuilds the rows. Each row reads and writes that same shift object, so table edits land in the
 * entity that getEntity returns. In initComponents the table binding is bound early so its columns
 * exist before their editors and renderers are set; bindingGroup.bind() at the end starts the
 * rest.
 */
package panel;

import converter.DoubleConverter;

import editor.TimeEditor;

import entity.Shift;

import java.awt.Component;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JTable;
import javax.swing.LayoutStyle;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.observablecollections.ObservableCollections;

import renderer.TimeRenderer;

/**
 * Edit form for a Shift record. The shift's two halves are the rows of shiftTable, In1/Out1 in
 * the first row and In2/Out2 in the second; the entity works out break time and hours from them.
 */
public class ShiftPanel extends BasePanel {

    /** Creates new form ShiftPanel */
    public ShiftPanel() {
        // Must come first, because it creates the fields registered below.
        initComponents();

        // Only the shift code goes through addBaseEditableOnAdd; the check boxes, number fields
        // and status go through addBaseEditableAlways. The table is passed to neither list.
        addBaseEditableOnAdd(shiftCodeField);
        addBaseEditableAlways(graveyardField);
        addBaseEditableAlways(paidBreakField);
        addBaseEditableAlways(breakTimeField);
        addBaseEditableAlways(hoursField);
        addBaseEditableAlways(statusField);
    }

    @Override
    public Object getEntity() {
        // The rows write into this same shift, so it carries table edits as well as field edits.
        return entityContainer.getShift();
    }

    @Override
    public void setEntity(Object entity) {
        // The cast comes first, so a wrong type throws ClassCastException before the open edit is
        // touched or the rows are cleared.
        Shift shift = (Shift) entity;
        // An edit the editor refused stays open otherwise, and would land in the next shift.
        if (shiftTable.isEditing()) {
            // cancelCellEditing throws away the typed value instead of committing it into the
            // outgoing shift's row.
            shiftTable.getCellEditor().cancelCellEditing();
        }
        entityContainer.setShift(shift);

        // The table's rows are rebuilt for the new shift, one row for each half.
        intervalList.clear();
        if (shift != null) {
            intervalList.add(new ShiftInterval(shift, true));
            intervalList.add(new ShiftInterval(shift, false));
        }
    }

    /**
     * Exposes the group that holds every binding of this panel, including the unnamed table
     * binding.
     */
    public BindingGroup getBindingGroup() {
        return bindingGroup;
    }

    /**
     * Exposes the table, so callers can reach its columns, cell editors and editing state.
     */
    public JTable getShiftTable() {
        return shiftTable;
    }

    /**
     * One half of a shift as a table row: its In and Out are the shift's In1 and Out1 for the
     * first half, In2 and Out2 for the second.
     */
    public static class ShiftInterval {

        /**
         * Never null-checked here. Every getter and setter reaches into it, so a row may only be
         * built for a real shift, as setEntity does.
         */
        private final Shift shift;
        /**
         * True selects In1/Out1 and the name "AM"; false selects In2/Out2 and "PM".
         */
        private final boolean first;

        public ShiftInterval(Shift shift, boolean first) {
            this.shift = shift;
            this.first = first;
        }

        public String getName() {
            // Feeds the Half column. There is no setter, which fits that column being
            // non-editable.
            return first ? "AM" : "PM";
        }

        public Date getIn() {
            // The value is handed to the table as a Date, matching the Date class declared for the
            // In and Out columns.
            return first ? shift.getIn1() : shift.getIn2();
        }

        public void setIn(Date in) {
            // The editor hands over a java.util.Date, which is wrapped as java.sql.Time with the
            // same millisecond value. For example, 3,600,000 ms stays 3,600,000 ms. A null is
            // passed on as null rather than failing.
            Time time = in == null ? null : new Time(in.getTime());
            if (first) {
                shift.setIn1(time);
            } else {
                shift.setIn2(time);
            }
        }

        public Date getOut() {
            return first ? shift.getOut1() : shift.getOut2();
        }

        public void setOut(Date out) {
            // Same conversion as setIn: the millisecond value is kept, and null passes through to
            // Out1 or Out2.
            Time time = out == null ? null : new Time(out.getTime());
            if (first) {
                shift.setOut1(time);
            } else {
                shift.setOut2(time);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

      // Collects the field bindings and the table binding, so outside code can reach them all
      // through getBindingGroup.
      bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

      entityContainer = new panel.EntityContainer();
      // The ObservableCollections wrapper makes the clear and add calls in setEntity notify the
      // table binding, which then adds or removes table rows. A plain ArrayList would not report
      // those changes.
      intervalList = ObservableCollections.observableList(new ArrayList<ShiftInterval>());
      jLabel1 = new javax.swing.JLabel();
      shiftCodeField = new javax.swing.JTextField();
      jScrollPane1 = new javax.swing.JScrollPane();
      shiftTable = new javax.swing.JTable();
      graveyardField = new javax.swing.JCheckBox();
      paidBreakField = new javax.swing.JCheckBox();
      jLabel2 = new javax.swing.JLabel();
      breakTimeField = new javax.swing.JFormattedTextField();
      jLabel3 = new javax.swing.JLabel();
      hoursField = new javax.swing.JFormattedTextField();
      jLabel6 = new javax.swing.JLabel();
      statusField = new javax.swing.JComboBox();

      jLabel1.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      jLabel1.setText("Shift Code:");
      jLabel1.setName("jLabel1"); // NOI18N

      shiftCodeField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      shiftCodeField.setEnabled(false);
      shiftCodeField.setName("shiftCodeField"); // NOI18N
      // READ_WRITE on the code; a null or unreadable code shows as an empty field.
      org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${shift.shiftCode}"), shiftCodeField, org.jdesktop.beansbinding.BeanProperty.create("text"), "shiftCodeFieldText");
      binding.setSourceNullValue("");
      binding.setSourceUnreadableValue("");
      bindingGroup.addBinding(binding);

      jScrollPane1.setName("jScrollPane1"); // NOI18N

      shiftTable.setName("shiftTable"); // NOI18N

      // The In and Out columns are made editable by the form outside its NORMAL state. The
      // binding has no name, as ShiftMaster takes it into its own group beside its own
      // "shiftTableElements".
      org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, intervalList, shiftTable);
      // Columns are added in order, so index 0 is Half, 1 is In and 2 is Out. The column setup
      // after bind() depends on that order.
      org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${name}"));
      columnBinding.setColumnName("Half");
      columnBinding.setColumnClass(String.class);
      columnBinding.setEditable(false);
      columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${in}"));
      columnBinding.setColumnName("In");
      // Date matches the return type of getIn and getOut. The In and Out columns start
      // non-editable like Half.
      columnBinding.setColumnClass(java.util.Date.class);
      columnBinding.setEditable(false);
      columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${out}"));
      columnBinding.setColumnName("Out");
      columnBinding.setColumnClass(java.util.Date.class);
      columnBinding.setEditable(false);
      bindingGroup.addBinding(jTableBinding);
      // Bound here, ahead of bindingGroup.bind(), because JTableBinding installs its table model
      // when bound and the table builds its columns from that model. The column setup below needs
      // those columns.
      jTableBinding.bind();
      jScrollPane1.setViewportView(shiftTable);
      // Skips column setup when the table has no columns. Once there are any, it assumes all
      // three, since it addresses index 2.
      if (shiftTable.getColumnModel().getColumnCount() > 0) {
          // Caps the Half column at 60 pixels, so the spare width goes to In and Out.
          shiftTable.getColumnModel().getColumn(0).setMaxWidth(60);
          // TimeEditor and TimeRenderer replace the table's defaults for In (column 1) and Out
          // (column 2).
          shiftTable.getColumnModel().getColumn(1).setCellEditor(new TimeEditor());
          shiftTable.getColumnModel().getColumn(1).setCellRenderer(new TimeRenderer());
          shiftTable.getColumnModel().getColumn(2).setCellEditor(new TimeEditor());
          shiftTable.getColumnModel().getColumn(2).setCellRenderer(new TimeRenderer());
      }

      graveyardField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      graveyardField.setText("Graveyard");
      graveyardField.setEnabled(false);
      graveyardField.setName("graveyardField"); // NOI18N
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${shift.graveyard}"), graveyardField, org.jdesktop.beansbinding.BeanProperty.create("selected"), "graveyardFieldSelected");
      // A null or unreadable flag shows as an unchecked box instead of failing to set the
      // selection.
      binding.setSourceNullValue(false);
      binding.setSourceUnreadableValue(false);
      bindingGroup.addBinding(binding);

      paidBreakField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      paidBreakField.setText("Paid Break");
      paidBreakField.setEnabled(false);
      paidBreakField.setName("paidBreakField"); // NOI18N
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${shift.paidBreak}"), paidBreakField, org.jdesktop.beansbinding.BeanProperty.create("selected"), "paidBreakFieldSelected");
      // Same rule as graveyard: a null or unreadable paid-break flag shows unchecked.
      binding.setSourceNullValue(false);
      binding.setSourceUnreadableValue(false);
      bindingGroup.addBinding(binding);

      jLabel2.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      jLabel2.setText("Break Time:");
      jLabel2.setName("jLabel2"); // NOI18N

      // Displays two decimals with grouping; for example, 1.5 shows as "1.50" and 1234.5 as
      // "1,234.50".
      breakTimeField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
      breakTimeField.setEnabled(false);
      breakTimeField.setName("breakTimeField"); // NOI18N
      // Binds the field's value rather than its text, so the formatter parses the text first.
      // DoubleConverter sits between that parsed value and shift.breakTime.
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${shift.breakTime}"), breakTimeField, org.jdesktop.beansbinding.BeanProperty.create("value"), "breakTimeFieldValue");
      // A null or unreadable break time leaves the field without a value, so it shows empty.
      binding.setSourceNullValue(null);
      binding.setSourceUnreadableValue(null);
      binding.setConverter(new DoubleConverter());
      bindingGroup.addBinding(binding);

      jLabel3.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      jLabel3.setText("Hours:");
      jLabel3.setName("jLabel3"); // NOI18N

      // Same format as break time; for example, 8 hours shows as "8.00".
      hoursField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
      hoursField.setEnabled(false);
      hoursField.setName("hoursField"); // NOI18N
      // Like break time, hours pass through DoubleConverter between the formatted value and
      // shift.hours.
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${shift.hours}"), hoursField, org.jdesktop.beansbinding.BeanProperty.create("value"), "hoursFieldValue");
      binding.setSourceNullValue(null);
      binding.setSourceUnreadableValue(null);
      binding.setConverter(new DoubleConverter());
      bindingGroup.addBinding(binding);

      jLabel6.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      jLabel6.setText("Status:");
      jLabel6.setName("jLabel6"); // NOI18N

      statusField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      // Items come from statusConverter's model, and the same object converts between the selected
      // item and shift.status below.
      statusField.setModel(statusConverter.getModel());
      statusField.setEnabled(false);
      statusField.setName("statusField"); // NOI18N
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${shift.status}"), statusField, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"), "statusFieldSelectedItem");
      binding.setSourceNullValue(null);
      binding.setSourceUnreadableValue(null);
      binding.setConverter(statusConverter);
      bindingGroup.addBinding(binding);

      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      // In width order: labels, then fields at fixed preferred widths (150 for code and status,
      // 100 for the two numbers), an 18-pixel gap, the check boxes, another 18-pixel gap and the
      // table. The table starts at 300 and alone takes any extra width.
      layout.setHorizontalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(layout.createSequentialGroup()
              .addContainerGap()
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                  .addComponent(jLabel1)
                  .addComponent(jLabel2)
                  .addComponent(jLabel3)
                  .addComponent(jLabel6))
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addComponent(shiftCodeField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                  .addComponent(breakTimeField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                  .addComponent(hoursField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                  .addComponent(statusField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
              .addGap(18, 18, 18)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addComponent(graveyardField)
                  .addComponent(paidBreakField))
              .addGap(18, 18, 18)
              .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
              .addContainerGap())
      );
      // The table's preferred height is 0, so it adds nothing to the panel's preferred height and
      // is stretched to match the four field rows beside it. Graveyard and Paid Break share the
      // baselines of the first two rows.
      layout.setVerticalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(layout.createSequentialGroup()
              .addContainerGap()
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 0, Short.MAX_VALUE)
                  .addGroup(layout.createSequentialGroup()
                      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                          .addComponent(shiftCodeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                          .addComponent(jLabel1)
                          .addComponent(graveyardField))
                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                          .addComponent(breakTimeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                          .addComponent(jLabel2)
                          .addComponent(paidBreakField))
                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                          .addComponent(hoursField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                          .addComponent(jLabel3))
                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                          .addComponent(statusField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                          .addComponent(jLabel6))))
              .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      );

      // Gives the status label and combo the same height, so that row lines up like the rows above
      // it.
      layout.linkSize(javax.swing.SwingConstants.VERTICAL, new Component[] {jLabel6, statusField});

      // Starts the group once every binding has been added to it.
      bindingGroup.bind();
    }

    private javax.swing.JFormattedTextField breakTimeField;
    private panel.EntityContainer entityContainer;
    private javax.swing.JCheckBox graveyardField;
    private javax.swing.JFormattedTextField hoursField;
    /**
     * The table's rows: empty after construction, then zero or two entries after each setEntity.
     */
    private List<ShiftInterval> intervalList;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JCheckBox paidBreakField;
    private javax.swing.JTextField shiftCodeField;
    /**
     * Its rows come from intervalList through the table binding; columns 1 and 2 use the time
     * editor and renderer.
     */
    private javax.swing.JTable shiftTable;
    private javax.swing.JComboBox statusField;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
}
