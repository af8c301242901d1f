package panel;

import com.toedter.calendar.JDateChooser;

import converter.DoubleConverter;
import converter.LeaveStatusConverter;

import entity.Leaves;
import entity.Period;

import java.awt.Component;
import java.text.DecimalFormat;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.text.NumberFormatter;

import lookup.BaseLookup;

import org.jdesktop.beansbinding.BindingGroup;

/**
 * Edit form for a single Leaves record. All fields are bound through an EntityContainer, so
 * swapping the record via setEntity refreshes every field without touching the widgets directly.
 */
public class LeavePanel extends BasePanel
{

    private JDateChooser dateEndField;
    private BaseLookup employeeField;
    private BaseLookup employeeLeaveField;
    private EntityContainer entityContainer;
    private EntityManager entityManager;
    private JFileChooser fileChooser;
    private JFormattedTextField hoursField;
    private JLabel jLabel10;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel3;
    private JLabel jLabel6;
    private JDateChooser leaveDateField;
    private JCheckBox paidField;
    private List<Period> periodList;
    private Query periodQuery;
    private JTextField remarksField;
    private JComboBox statusField;
    private BindingGroup bindingGroup;

    /** Creates new form LeavePanel */
    public LeavePanel()
    {
        initComponents();

        // Every input is registered as editable in all modes, unlike LeaveTypePanel, which locks
        // its code after adding. Each field starts disabled in initComponents, so it only becomes
        // usable through these registrations.
        addBaseEditableAlways(employeeField);
        addBaseEditableAlways(employeeLeaveField);
        addBaseEditableAlways(hoursField);
        addBaseEditableAlways(leaveDateField);
        addBaseEditableAlways(remarksField);
        addBaseEditableAlways(dateEndField);
        addBaseEditableAlways(statusField);
        addBaseEditableAlways(paidField);
    }

    @Override
    public Object getEntity()
    {
        // Returns whatever record the container holds now, including edits pushed back by the
        // READ_WRITE bindings.
        return entityContainer.getLeave();
    }

    @Override
    public void setEntity(Object entity)
    {
        // The cast throws ClassCastException for anything that is not a Leaves. Passing null is
        // allowed by the cast and leaves the bound paths unreadable, so fields fall back to their
        // unreadable values.
        entityContainer.setLeave((Leaves) entity);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {

      bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

      entityContainer = new panel.EntityContainer();
      // At design time no persistence unit is opened, so the form can be drawn in a builder. At
      // run time each panel instance creates its own factory and manager for "PU".
      entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory("PU").createEntityManager();
      fileChooser = new javax.swing.JFileChooser();
      // Has to come after the entity manager is created, since it calls entityManager; at design
      // time both stay null.
      periodQuery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT p FROM Period p");
      // The period list is loaded once, when the panel is built. Later changes in the database are
      // not seen unless the list is reloaded.
      periodList = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(periodQuery.getResultList());
      leaveDateField = new com.toedter.calendar.JDateChooser();
      jLabel10 = new javax.swing.JLabel();
      jLabel3 = new javax.swing.JLabel();
      employeeField = new lookup.BaseLookup();
      jLabel6 = new javax.swing.JLabel();
      hoursField = new javax.swing.JFormattedTextField();
      employeeLeaveField = new lookup.BaseLookup();
      jLabel14 = new javax.swing.JLabel();
      remarksField = new javax.swing.JTextField();
      jLabel15 = new javax.swing.JLabel();
      statusField = new javax.swing.JComboBox();
      dateEndField = new com.toedter.calendar.JDateChooser();
      jLabel13 = new javax.swing.JLabel();
      paidField = new javax.swing.JCheckBox();
      jLabel16 = new javax.swing.JLabel();

      fileChooser.setName("fileChooser"); // NOI18N

      // dateFormat is inherited from BasePanel, so both date pickers show the same pattern.
      leaveDateField.setDateFormatString(dateFormat);
      leaveDateField.setEnabled(false);
      leaveDateField.setName("leaveDateField"); // NOI18N
      // Binds to the container rather than the record itself. The path ${leave.leaveStart} then
      // keeps working when the record is replaced, and reads as unreadable while no record is set.
      org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${leave.leaveStart}"), leaveDateField, org.jdesktop.beansbinding.BeanProperty.create("date"), "leaveDateFieldDate");
      binding.setSourceNullValue(null);
      binding.setSourceUnreadableValue(null);
      bindingGroup.addBinding(binding);

      jLabel10.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
      jLabel10.setText("* Date Start:");
      jLabel10.setName("jLabel10"); // NOI18N

      jLabel3.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
      jLabel3.setText("*Applicable Hours per Day:");
      jLabel3.setName("jLabel3"); // NOI18N

      employeeField.setEnabled(false);
      employeeField.setLookupType(lookup.BaseLookup.LookupType.Employee);
      employeeField.setName("employeeField"); // NOI18N
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${leave.employeeCode}"), employeeField, org.jdesktop.beansbinding.BeanProperty.create("entity"), "employeeFieldEntity");
      binding.setSourceNullValue(null);
      binding.setSourceUnreadableValue(null);
      bindingGroup.addBinding(binding);

      jLabel6.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
      jLabel6.setText("* Employee:");
      jLabel6.setName("jLabel6"); // NOI18N

      // The pattern "#,##0.##" groups thousands and shows at most two decimals. For example,
      // 1234.5 shows as "1,234.5" and 8 shows as "8".
      hoursField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#,##0.##"))));
      hoursField.setEnabled(false);
      hoursField.setName("hoursField"); // NOI18N
      // The "hours per day" field is bound to the record's days property. DoubleConverter turns
      // the value between the formatter's Number and the entity type.
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${leave.days}"), hoursField, org.jdesktop.beansbinding.BeanProperty.create("value"), "hoursFieldValue");
      binding.setSourceNullValue(null);
      binding.setSourceUnreadableValue(null);
      binding.setConverter(new DoubleConverter());
      bindingGroup.addBinding(binding);

      employeeLeaveField.setEnabled(false);
      employeeLeaveField.setLookupType(lookup.BaseLookup.LookupType.Employeeleave);
      employeeLeaveField.setName("employeeLeaveField"); // NOI18N
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${leave.employeeLeaveID}"), employeeLeaveField, org.jdesktop.beansbinding.BeanProperty.create("entity"), "employeeLeaveFieldEntity");
      binding.setSourceNullValue(null);
      binding.setSourceUnreadableValue(null);
      bindingGroup.addBinding(binding);
      // The leave lookup is filtered by the chosen employee's code, so only that employee's leave
      // entries can be picked. Choosing another employee updates the filter through this binding.
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${leave.employeeCode.employeeCode}"), employeeLeaveField, org.jdesktop.beansbinding.BeanProperty.create("filter"), "employeeLeaveFieldFilter");
      // With no employee, the filter gets the literal text "null", not a Java null, so the lookup
      // still receives a string.
      binding.setSourceNullValue("null");
      binding.setSourceUnreadableValue("null");
      bindingGroup.addBinding(binding);

      jLabel14.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
      jLabel14.setText("* Leave:");
      jLabel14.setName("jLabel14"); // NOI18N

      remarksField.setEnabled(false);
      remarksField.setName("remarksField"); // NOI18N
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${leave.remarks}"), remarksField, org.jdesktop.beansbinding.BeanProperty.create("text"), "remarksFieldText");
      // A missing remark shows as an empty field instead of leaving the previous text in place.
      binding.setSourceNullValue("");
      binding.setSourceUnreadableValue("");
      bindingGroup.addBinding(binding);

      jLabel15.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
      jLabel15.setText("* Reason:");
      jLabel15.setName("jLabel15"); // NOI18N

      // The combo's choices and the binding's converter both come from LeaveStatusConverter. That
      // keeps the displayed items and the stored status values matching.
      statusField.setModel(new LeaveStatusConverter().getModel());
      statusField.setEnabled(false);
      statusField.setName("statusField"); // NOI18N
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${leave.status}"), statusField, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"), "statusFieldSelectedItem");
      binding.setSourceNullValue(null);
      binding.setSourceUnreadableValue(null);
      binding.setConverter(new LeaveStatusConverter());
      bindingGroup.addBinding(binding);

      dateEndField.setDateFormatString(dateFormat);
      dateEndField.setEnabled(false);
      dateEndField.setName("dateEndField"); // NOI18N
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${leave.leaveEnd}"), dateEndField, org.jdesktop.beansbinding.BeanProperty.create("date"), "dateEndFieldDate");
      binding.setSourceNullValue(null);
      binding.setSourceUnreadableValue(null);
      bindingGroup.addBinding(binding);

      jLabel13.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
      jLabel13.setText("Date End:");
      jLabel13.setName("jLabel13"); // NOI18N

      paidField.setText("Paid");
      paidField.setEnabled(false);
      paidField.setName("paidField"); // NOI18N
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${leave.paid}"), paidField, org.jdesktop.beansbinding.BeanProperty.create("selected"), "paidFieldSelected");
      // A null or unreadable paid flag shows as unchecked. Note that saving would then write false
      // back through the READ_WRITE binding.
      binding.setSourceNullValue(false);
      binding.setSourceUnreadableValue(false);
      bindingGroup.addBinding(binding);

      jLabel16.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      jLabel16.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
      jLabel16.setText("Status:");
      jLabel16.setName("jLabel16"); // NOI18N

      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      layout.setHorizontalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(layout.createSequentialGroup()
              .addContainerGap()
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                  .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                      .addComponent(jLabel6)
                      .addComponent(jLabel14, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                  .addComponent(jLabel15)
                  .addComponent(jLabel3))
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addComponent(remarksField)
                  .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                          .addComponent(employeeField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                          .addGroup(layout.createSequentialGroup()
                              .addComponent(hoursField, GroupLayout.PREFERRED_SIZE, 189, GroupLayout.PREFERRED_SIZE)
                              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                              .addComponent(paidField)
                              .addGap(86, 86, 86))
                          .addComponent(employeeLeaveField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                      .addGap(27, 27, 27)
                      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                          .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                          .addComponent(jLabel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                          .addComponent(jLabel16, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE))
                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                          .addComponent(statusField, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                          .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                              .addComponent(dateEndField, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                              .addComponent(leaveDateField, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE)))))
              .addContainerGap())
      );

      // These three labels share one width so the first column's fields line up.
      layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new Component[] {jLabel10, jLabel14, jLabel6});

      layout.setVerticalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(layout.createSequentialGroup()
              .addContainerGap()
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                  .addComponent(leaveDateField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                  .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                  .addComponent(employeeField, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                  .addComponent(dateEndField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                  .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                      .addComponent(jLabel14, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                      .addComponent(employeeLeaveField, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)))
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(hoursField)
                  .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                  .addComponent(paidField, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
                  .addComponent(statusField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                  .addComponent(jLabel16, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(remarksField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                  .addComponent(jLabel15, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE))
              .addContainerGap())
      );

      // All rows share one height, so the fixed sizes given above are evened out among the linked
      // components.
      layout.linkSize(javax.swing.SwingConstants.VERTICAL, new Component[] {dateEndField, employeeField, employeeLeaveField, hoursField, jLabel10, jLabel13, jLabel14, jLabel15, jLabel3, jLabel6, leaveDateField, paidField, remarksField, statusField});

      jLabel10.getAccessibleContext().setAccessibleName("");

      getAccessibleContext().setAccessibleName("");

      // Nothing syncs until this call, so every binding must be added to the group before it.
      bindingGroup.bind();
    }// </editor-fold>//GEN-END:initComponents
}
