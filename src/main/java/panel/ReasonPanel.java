/*
 * Shows and edits one Reason through a code field, a description field and a status combo box.
 * Each is bound read-write to a property under the reason entry of a private EntityContainer. The
 * constructor builds these inputs and bindings first. It then registers the code field through
 * addBaseEditableOnAdd and the other two through addBaseEditableAlways. getEntity and setEntity
 * work only on the container, and the bindings move values between it and the inputs.
 */
package panel;

import entity.Reason;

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
 * Form panel for one Reason for separation. The code can be typed only when adding; the other
 * fields whenever the form edits.
 */
public class ReasonPanel extends BasePanel {

    /**
     * initComponents must come first; the fields handed to the base class do not exist until it
     * runs.
     */
    public ReasonPanel() {
        initComponents();

        // The code field goes through addBaseEditableOnAdd, unlike the description and status
        // inputs.
        addBaseEditableOnAdd(reasonCodeField);
        addBaseEditableAlways(descriptionField);
        addBaseEditableAlways(statusField);
    }

    @Override
    public Object getEntity() {
        // Returns the container's Reason, which already carries any values the bindings wrote back
        // from the inputs.
        return entityContainer.getReason();
    }

    @Override
    public void setEntity(Object entity) {
        // A value of any other type throws ClassCastException at this cast; null gets through.
        entityContainer.setReason((Reason) entity);
    }

    private void initComponents() {

        // The three bindings below are added here and activated together by the bind() call at the
        // end.
        bindingGroup = new BindingGroup();

        // Must be created before the bindings, because it is their shared source object.
        entityContainer = new EntityContainer();
        reasonCodeField = new JTextField();
        jLabel1 = new JLabel();
        descriptionField = new JTextField();
        jLabel2 = new JLabel();
        statusField = new JComboBox();
        jLabel3 = new JLabel();

        // The style argument 0 is Font.PLAIN; all labels and inputs use 13-point Calibri.
        jLabel1.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel1.setText("Code:");
        jLabel1.setName("jLabel1"); // NOI18N

        reasonCodeField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        // Every input begins disabled, and no code in this class enables any of them.
        reasonCodeField.setEnabled(false);
        reasonCodeField.setName("reasonCodeField"); // NOI18N
        // Keeps reasonCode and the text field synchronised in both directions once the group is
        // bound.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${reason.reasonCode}"), reasonCodeField, BeanProperty.create("text"), "reasonCodeFieldText");
        // A null code displays as an empty string, and so does an unreadable ${reason.reasonCode}
        // path.
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel2.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel2.setText("Description:");
        jLabel2.setName("jLabel2"); // NOI18N

        descriptionField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        descriptionField.setEnabled(false);
        descriptionField.setName("descriptionField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${reason.description}"), descriptionField, BeanProperty.create("text"), "descriptionFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel3.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel3.setText("Status:");
        jLabel3.setName("jLabel3"); // NOI18N

        statusField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        // The combo box list and the binding's converter are the same inherited statusConverter,
        // so the shown items line up with the converted values.
        statusField.setModel(statusConverter.getModel());
        statusField.setEnabled(false);
        statusField.setName("statusField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${reason.status}"), statusField, BeanProperty.create("selectedItem"), "statusFieldSelectedItem");
        // A null or unreadable status results in no selection in the combo box.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(statusConverter);
        bindingGroup.addBinding(binding);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Labels align on their right edges in one column and inputs on their left edges in the
        // next. Each input prefers 250 pixels and can widen up to Short.MAX_VALUE.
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
                    .addComponent(reasonCodeField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(descriptionField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(statusField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Three baseline-aligned rows are stacked top to bottom, with inputs held at their
        // preferred height. The last gap takes up any spare height below them.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(reasonCodeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(descriptionField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(statusField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placed after all three bindings are added so that one call activates them and loads the
        // current values into the inputs.
        bindingGroup.bind();
    }

    /**
     * Visible only inside this panel; other code reaches the Reason through getEntity and
     * setEntity.
     */
    private EntityContainer entityContainer;
    private JTextField descriptionField;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JTextField reasonCodeField;
    private JComboBox statusField;
    private BindingGroup bindingGroup;
}
