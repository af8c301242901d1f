/*
 * Edits a Contract's name and status through two controls bound READ_WRITE to the contract held by
 * an EntityContainer. initComponents creates the controls and their bindings and lays them out;
 * the constructor then registers both controls with BasePanel. getEntity and setEntity read or
 * swap the container's contract, which both bindings use as their source.
 */
package panel;

import entity.Contract;

import java.awt.Component;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

/**
 * Edit form for a Contract record: its name and status. The contract's file is set by the
 * form's Add and Upload buttons.
 */
public class ContractPanel extends BasePanel {

    /** Creates new form ContractPanel */
    public ContractPanel() {
        // Must come before the registrations, which need the fields it creates. Unlike the branch
        // and department panels, no field here goes through addBaseEditableOnAdd; both use
        // addBaseEditableAlways.
        initComponents();

        addBaseEditableAlways(contractNameField);
        addBaseEditableAlways(statusField);
    }

    /**
     * Returns the container's Contract, carrying any edits the READ_WRITE bindings have written
     * into it.
     */
    @Override
    public Object getEntity() {
        return entityContainer.getContract();
    }

    /**
     * Any non-null argument that is not a Contract throws ClassCastException; the new contract
     * becomes the source both ${contract...} bindings read.
     */
    @Override
    public void setEntity(Object entity) {
        entityContainer.setContract((Contract) entity);
    }

    /**
     * The unchecked suppression covers the raw JComboBox. Bindings are gathered first and only
     * switched on by bind() after the status model and converter are installed.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

      bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

      entityContainer = new panel.EntityContainer();
      jLabel1 = new javax.swing.JLabel();
      contractNameField = new javax.swing.JTextField();
      jLabel6 = new javax.swing.JLabel();
      statusField = new javax.swing.JComboBox();

      jLabel1.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      jLabel1.setText("Contract Name:");
      jLabel1.setName("jLabel1"); // NOI18N

      contractNameField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      contractNameField.setEnabled(false);
      contractNameField.setName("contractNameField"); // NOI18N
      // A null contract name, or a container with no contract, shows as an empty field.
      org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${contract.contractName}"), contractNameField, org.jdesktop.beansbinding.BeanProperty.create("text"), "contractNameFieldText");
      binding.setSourceNullValue("");
      binding.setSourceUnreadableValue("");
      bindingGroup.addBinding(binding);

      jLabel6.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      jLabel6.setText("Status:");
      jLabel6.setName("jLabel6"); // NOI18N

      statusField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
      // Items and conversion both come from the inherited statusConverter, so the listed choices
      // match the values the converter produces.
      statusField.setModel(statusConverter.getModel());
      statusField.setEnabled(false);
      statusField.setName("statusField"); // NOI18N
      binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${contract.status}"), statusField, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"), "statusFieldSelectedItem");
      binding.setSourceNullValue(null);
      binding.setSourceUnreadableValue(null);
      binding.setConverter(statusConverter);
      bindingGroup.addBinding(binding);

      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      // The status combo is fixed at 150 wide, since its minimum and maximum both equal its
      // preferred size, while the name field takes its default sizing in the same column.
      layout.setHorizontalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(layout.createSequentialGroup()
              .addContainerGap()
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                  .addComponent(jLabel1)
                  .addComponent(jLabel6))
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addComponent(contractNameField)
                  .addComponent(statusField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
              .addContainerGap())
      );
      layout.setVerticalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(layout.createSequentialGroup()
              .addContainerGap()
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(contractNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                  .addComponent(jLabel1))
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(statusField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                  .addComponent(jLabel6))
              .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      );

      // Makes the Status label and the combo share one height, the larger of the two.
      layout.linkSize(javax.swing.SwingConstants.VERTICAL, new Component[] {jLabel6, statusField});

      bindingGroup.bind();
    }

    private javax.swing.JTextField contractNameField;
    private panel.EntityContainer entityContainer;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JComboBox statusField;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
}
