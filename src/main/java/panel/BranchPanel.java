/*
 * Shows one Branch held in an EntityContainer and keeps it in step with five input controls
 * through Beans Binding. initComponents builds the controls, binds each one READ_WRITE to a
 * property under ${branch...} and lays them out as a label/field grid; the constructor then
 * registers the fields with BasePanel. getEntity and setEntity read and replace the container's
 * branch, the one source object all five bindings share, so values entered in the fields are
 * written back to that same Branch.
 */
package panel;

import entity.Branch;

import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;

/**
 * Form panel for one Branch: code, name, address, phone number and status.
 */
public class BranchPanel extends BasePanel {

    /**
     * initComponents must run first, because it creates the fields these calls register and they
     * are null before it. Every field starts disabled there; the code field goes through
     * addBaseEditableOnAdd, while name, address, phone and status go through
     * addBaseEditableAlways.
     */
    public BranchPanel() {
        initComponents();

        addBaseEditableOnAdd(branchCodeField);
        addBaseEditableAlways(branchNameField);
        addBaseEditableAlways(addressField);
        addBaseEditableAlways(phoneNoField);
        addBaseEditableAlways(statusField);
    }

    /**
     * Returns the container's Branch, which carries whatever the READ_WRITE bindings have written
     * back from the fields.
     */
    @Override
    public Object getEntity() {
        return entityContainer.getBranch();
    }

    /**
     * Every binding reads its ${branch...} path from this container, so replacing its branch is
     * how the form is pointed at another record. A non-null argument that is not a Branch fails
     * the cast with ClassCastException.
     */
    @Override
    public void setEntity(Object entity) {
        entityContainer.setBranch((Branch) entity);
    }

    /**
     * Called once from the constructor. Bindings are only collected in bindingGroup and activated
     * by bind() at the very end, so the combo already has its model and converter when the first
     * values are pushed into the controls.
     */
    private void initComponents() {

        bindingGroup = new BindingGroup();

        entityContainer = new EntityContainer();
        branchCodeField = new JTextField();
        jLabel1 = new JLabel();
        branchNameField = new JTextField();
        jLabel2 = new JLabel();
        addressField = new JTextField();
        jLabel3 = new JLabel();
        phoneNoField = new JTextField();
        jLabel4 = new JLabel();
        statusField = new JComboBox();
        jLabel5 = new JLabel();

        // Font style 0 is Font.PLAIN; every label and field here uses the same 13-point Calibri.
        jLabel1.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel1.setText("Code:");
        jLabel1.setName("jLabel1"); // NOI18N

        branchCodeField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        branchCodeField.setEnabled(false);
        branchCodeField.setName("branchCodeField"); // NOI18N
        // Null and unreadable source values both become an empty string, so a branch with a null
        // code, or a container holding no branch, shows a blank field instead of failing.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${branch.branchCode}"), branchCodeField, BeanProperty.create("text"), "branchCodeFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel2.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel2.setText("Name:");
        jLabel2.setName("jLabel2"); // NOI18N

        branchNameField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        branchNameField.setEnabled(false);
        branchNameField.setName("branchNameField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${branch.branchName}"), branchNameField, BeanProperty.create("text"), "branchNameFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel3.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel3.setText("Address:");
        jLabel3.setName("jLabel3"); // NOI18N

        addressField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        addressField.setEnabled(false);
        addressField.setName("addressField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${branch.address}"), addressField, BeanProperty.create("text"), "addressFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel4.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel4.setText("Phone No.:");
        jLabel4.setName("jLabel4"); // NOI18N

        phoneNoField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        phoneNoField.setEnabled(false);
        phoneNoField.setName("phoneNoField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${branch.phoneNo}"), phoneNoField, BeanProperty.create("text"), "phoneNoFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel5.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel5.setText("Status:");
        jLabel5.setName("jLabel5"); // NOI18N

        statusField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        // The list items come from the same inherited statusConverter that this binding uses as
        // its converter, so the value stored on the branch and the item shown are translated by
        // one object in both directions.
        statusField.setModel(statusConverter.getModel());
        statusField.setEnabled(false);
        statusField.setName("statusField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${branch.status}"), statusField, BeanProperty.create("selectedItem"), "statusFieldSelectedItem");
        // For status, null and unreadable map to null, leaving the combo with no selection when
        // the branch or its status is missing.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(statusConverter);
        bindingGroup.addBinding(binding);

        // Labels sit in one right-aligned column with the fields in a second column beside them.
        // Each field has preferred width 250 and maximum Short.MAX_VALUE, so widening the panel
        // widens the fields while the labels keep their natural width.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3)
                    .addComponent(jLabel4)
                    .addComponent(jLabel5))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(branchCodeField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(branchNameField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(addressField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(phoneNoField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(statusField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Each row baseline-aligns a field with its label at the field's preferred height. The
        // final gap may stretch without limit, so extra height collects below the Status row and
        // the rows stay packed at the top.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(branchCodeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(branchNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(addressField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(phoneNoField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(statusField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Activates all five bindings together, copying the container's current branch values into
        // the controls.
        bindingGroup.bind();
    }

    /**
     * Source object of every binding in this panel; holds the Branch being shown.
     */
    private EntityContainer entityContainer;
    private JTextField addressField;
    private JTextField branchCodeField;
    private JTextField branchNameField;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JTextField phoneNoField;
    private JComboBox statusField;
    /**
     * Holds the five bindings created and bound in initComponents.
     */
    private BindingGroup bindingGroup;
}
