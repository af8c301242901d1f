/*
 * Edits one Leavetype record through a code, a description, three flags and a status, each control
 * tied by a two-way Beans Binding to a path under entityContainer.leavetype. setEntity replaces
 * that leavetype and getEntity returns it, so callers read edits straight from the bound object.
 * The constructor builds the controls and bindings first, then registers the code field with
 * addBaseEditableOnAdd and the other five inputs with addBaseEditableAlways. Unlike the leave
 * form, it opens no database connection.
 */
package panel;

import entity.Leavetype;

import java.awt.Component;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

/**
 * Relies on BasePanel's hierarchy for statusConverter and for both registration methods, none of
 * which is declared in this class.
 */
public class LeaveTypePanel extends BasePanel {

    /** Creates new form LeaveTypePanel */
    public LeaveTypePanel() {
        // Creates and binds every control first; the registration calls below would otherwise pass
        // null fields.
        initComponents();

        // Only the code field uses addBaseEditableOnAdd, setting it apart from the five inputs
        // registered as always editable.
        addBaseEditableOnAdd(leaveTypeCodeField);
        addBaseEditableAlways(descriptionField);
        addBaseEditableAlways(paidField);
        addBaseEditableAlways(plannedField);
        addBaseEditableAlways(convertibleField);
        addBaseEditableAlways(statusField);
    }

    @Override
    public Object getEntity() {
        // Returns the Leavetype held in entityContainer, the object the bindings write edits into.
        return entityContainer.getLeavetype();
    }

    @Override
    public void setEntity(Object entity) {
        // The cast throws ClassCastException for anything that is not a Leavetype, while null
        // passes the cast.
        entityContainer.setLeavetype((Leavetype) entity);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

      // Created before any binding so each can be added to it; the bindings only become active at
      // bind() at the end.
      bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

      // Each panel gets its own EntityContainer, so separate form instances never share a bound
      // leavetype.
      entityContainer = new panel.EntityContainer();
      jLabel2 = new javax.swing.JLabel();
      leaveTypeCodeField = new javax.swing.JTextField();
      jLabel6 = new javax.swing.JLabel();
      statusField = new javax.swing.JComboBox();
      descriptionField = new javax.swing.JTextField();
      jLabel1 = new javax.swing.JLabel();
      paidField = new javax.swing.JCheckBox();
      plannedField = new javax.swing.JCheckBox();
      convertibleField = new javax.swing.JCheckBox();

      jLabel2.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      jLabel2.setText("Description:");
      jLabel2.setName("jLabel2"); // NOI18N

      leaveTypeCodeField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      leaveTypeCodeField.setEnabled(false);
      leaveTypeCodeField.setName("leaveTypeCodeField"); // NOI18N
      org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${leavetype.leaveTypeCode}"), leaveTypeCodeField, org.jdesktop.beansbinding.BeanProperty.create("text"), "leaveTypeCodeFieldText");
      // Null or unreadable codes, for example when leavetype is null, show as an empty text field.
      binding.setSourceNullValue("");
      binding.setSourceUnreadableValue("");
      bindingGroup.addBinding(binding);

      jLabel6.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      jLabel6.setText("Status:");
      jLabel6.setName("jLabel6"); // NOI18N

      statusField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      // One statusConverter instance supplies both the item model and the conversion between
      // leavetype.status and the selected item. A non-editable combo ignores a selected item
      // missing from its model, so both must come from this one source.
      statusField.setModel(statusConverter.getModel());
      statusField.setEnabled(false);
      statusField.setName("statusField"); // NOI18N
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${leavetype.status}"), statusField, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"), "statusFieldSelectedItem");
      binding.setSourceNullValue(null);
      binding.setSourceUnreadableValue(null);
      binding.setConverter(statusConverter);
      bindingGroup.addBinding(binding);

      descriptionField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      descriptionField.setEnabled(false);
      descriptionField.setName("descriptionField"); // NOI18N
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${leavetype.description}"), descriptionField, org.jdesktop.beansbinding.BeanProperty.create("text"), "descriptionFieldText");
      // Null or unreadable descriptions show as empty text, as the code field does.
      binding.setSourceNullValue("");
      binding.setSourceUnreadableValue("");
      bindingGroup.addBinding(binding);

      jLabel1.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      jLabel1.setText("Code:");
      jLabel1.setName("jLabel1"); // NOI18N

      paidField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      paidField.setText("Paid Leave");
      paidField.setEnabled(false);
      paidField.setName("paidField"); // NOI18N
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${leavetype.paid}"), paidField, org.jdesktop.beansbinding.BeanProperty.create("selected"), "paidFieldSelected");
      // A null or unreadable flag shows as an unticked box; planned and convertible below follow
      // the same rule.
      binding.setSourceNullValue(false);
      binding.setSourceUnreadableValue(false);
      bindingGroup.addBinding(binding);

      plannedField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      plannedField.setText("Planned");
      plannedField.setEnabled(false);
      plannedField.setName("plannedField"); // NOI18N
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${leavetype.planned}"), plannedField, org.jdesktop.beansbinding.BeanProperty.create("selected"), "plannedFieldSelected");
      binding.setSourceNullValue(false);
      binding.setSourceUnreadableValue(false);
      bindingGroup.addBinding(binding);

      convertibleField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      convertibleField.setText("Convertible");
      convertibleField.setEnabled(false);
      convertibleField.setName("convertibleField"); // NOI18N
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${leavetype.convertible}"), convertibleField, org.jdesktop.beansbinding.BeanProperty.create("selected"), "convertibleFieldSelected");
      binding.setSourceNullValue(false);
      binding.setSourceUnreadableValue(false);
      bindingGroup.addBinding(binding);

      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      // The left column holds the Code and Description labels after fixed gaps of 19 and 16
      // pixels. The right column stacks the code field, the description field, paid and
      // convertible 140 pixels apart, then planned, the Status label and a 150-pixel combo.
      layout.setHorizontalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(layout.createSequentialGroup()
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addGroup(layout.createSequentialGroup()
                      .addGap(16, 16, 16)
                      .addComponent(jLabel2)
                      .addGap(15, 15, 15))
                  .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                      .addGap(19, 19, 19)
                      .addComponent(jLabel1)
                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)))
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addGroup(layout.createSequentialGroup()
                      .addComponent(plannedField)
                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 108, Short.MAX_VALUE)
                      .addComponent(jLabel6)
                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                      .addComponent(statusField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                  .addComponent(leaveTypeCodeField, GroupLayout.Alignment.TRAILING)
                  .addComponent(descriptionField)
                  .addGroup(layout.createSequentialGroup()
                      .addComponent(paidField)
                      .addGap(140, 140, 140)
                      .addComponent(convertibleField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
              .addGap(5, 5, 5))
      );

      // Four baseline-aligned rows from the top: code, description, paid with convertible, then
      // status with planned; only the closing gap, at least 12 pixels, stretches when the panel
      // grows taller.
      layout.setVerticalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(layout.createSequentialGroup()
              .addGap(8, 8, 8)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(leaveTypeCodeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                  .addComponent(jLabel1))
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(descriptionField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                  .addComponent(jLabel2))
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(paidField)
                  .addComponent(convertibleField))
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(statusField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                  .addComponent(jLabel6)
                  .addComponent(plannedField))
              .addContainerGap(12, Short.MAX_VALUE))
      );

      // Makes the Status label and the combo the same height, the larger of the two, so they stay
      // level in their row.
      layout.linkSize(javax.swing.SwingConstants.VERTICAL, new Component[] {jLabel6, statusField});

      // Activates every binding added above at once, filling the controls from entityContainer's
      // current leavetype.
      bindingGroup.bind();
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JCheckBox convertibleField;
    private javax.swing.JTextField descriptionField;
    /**
     * Holds the leavetype being edited; every binding path starts at its leavetype property.
     */
    private panel.EntityContainer entityContainer;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JTextField leaveTypeCodeField;
    private javax.swing.JCheckBox paidField;
    private javax.swing.JCheckBox plannedField;
    private javax.swing.JComboBox statusField;
    /**
     * Collects the six bindings made in initComponents so that one bind() call starts them all.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables
}
