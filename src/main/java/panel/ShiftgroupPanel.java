/*
 * Edits one shift group through code and name text fields and a status combo. Each is bound
 * READ_WRITE to the shift group held in entityContainer, so setEntity swaps the group in the
 * container and getEntity returns the same object with the field edits written into it.
 * initComponents creates the components and bindings and starts them with one bind() call. The
 * constructor registers the fields with BasePanel only after that, because they are null before.
 * All three inputs are created disabled.
 */
package panel;

import entity.Shiftgroup;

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
 * Form panel for one Shiftgroup, used by ShiftGroupMaster to edit the selected row and by
 * BaseLookup to view a shift group.
 */
public class ShiftgroupPanel extends BasePanel {

    public ShiftgroupPanel() {
        // Must run first, because it creates the fields handed on below.
        initComponents();

        // Only the code goes through addBaseEditableOnAdd; name and status go through
        // addBaseEditableAlways.
        addBaseEditableOnAdd(shiftGroupCodeField);
        addBaseEditableAlways(shiftGroupNameField);
        addBaseEditableAlways(statusField);
    }

    @Override
    public Object getEntity() {
        // Returns the container's shift group, whose properties already hold what the READ_WRITE
        // bindings wrote back from the fields.
        return entityContainer.getShiftgroup();
    }

    @Override
    public void setEntity(Object entity) {
        // The cast throws ClassCastException for anything that is not a Shiftgroup; null passes
        // and leaves the container without a group.
        entityContainer.setShiftgroup((Shiftgroup) entity);
    }

    private void initComponents() {

        // Every binding below is added here and started by the single bind() at the end.
        bindingGroup = new BindingGroup();

        // Source bean of all three bindings. Their paths begin at its shiftgroup property, so
        // setEntity swaps only the group.
        entityContainer = new EntityContainer();
        shiftGroupCodeField = new JTextField();
        jLabel1 = new JLabel();
        shiftGroupNameField = new JTextField();
        jLabel2 = new JLabel();
        statusField = new JComboBox();
        jLabel3 = new JLabel();

        jLabel1.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel1.setText("Code:");
        jLabel1.setName("jLabel1"); // NOI18N

        shiftGroupCodeField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        shiftGroupCodeField.setEnabled(false);
        shiftGroupCodeField.setName("shiftGroupCodeField"); // NOI18N
        // Text typed into the code field is written back to shiftgroup.shiftGroupCode, and changes
        // to that property reach the field.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${shiftgroup.shiftGroupCode}"), shiftGroupCodeField, BeanProperty.create("text"), "shiftGroupCodeFieldText");
        // A null or unreadable code shows as an empty field.
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel2.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel2.setText("Name:");
        jLabel2.setName("jLabel2"); // NOI18N

        shiftGroupNameField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        shiftGroupNameField.setEnabled(false);
        shiftGroupNameField.setName("shiftGroupNameField"); // NOI18N
        // Same two-way rule as the code, with a null or unreadable name shown as empty text.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${shiftgroup.shiftGroupName}"), shiftGroupNameField, BeanProperty.create("text"), "shiftGroupNameFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel3.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel3.setText("Status:");
        jLabel3.setName("jLabel3"); // NOI18N

        statusField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        // The combo's items come from statusConverter's model, and the same object converts
        // between the selected item and shiftgroup.status below.
        statusField.setModel(statusConverter.getModel());
        statusField.setEnabled(false);
        statusField.setName("statusField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${shiftgroup.status}"), statusField, BeanProperty.create("selectedItem"), "statusFieldSelectedItem");
        // A null or unreadable status gives the combo a null selection rather than an empty
        // string.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(statusConverter);
        bindingGroup.addBinding(binding);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Labels sit in a right-aligned column. Fields start at a preferred 250 pixels and widen
        // with the panel up to Short.MAX_VALUE.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(shiftGroupCodeField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(shiftGroupNameField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(statusField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Labels share their field's baseline. The final gap can grow, so spare height collects
        // under the status row.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(shiftGroupCodeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(shiftGroupNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(statusField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Called after all three bindings have been added; a binding added later would not be
        // started by this call.
        bindingGroup.bind();
    }

    private EntityContainer entityContainer;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JTextField shiftGroupCodeField;
    private JTextField shiftGroupNameField;
    private JComboBox statusField;
    private BindingGroup bindingGroup;
}
