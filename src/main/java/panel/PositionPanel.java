/*
 * Shows and edits one Position with two text fields, a salary-type combo box, a medical checkbox
 * and a status combo box. All five are bound read-write to properties under the position entry of
 * a private EntityContainer. After building the widgets, the constructor registers the code field
 * through addBaseEditableOnAdd and the other four through addBaseEditableAlways. getEntity and
 * setEntity only read or replace the container's position, and the bindings move values between it
 * and the inputs. Salary type is converted with AccountingSalaryTypeConverter instances, and
 * status with the inherited statusConverter.
 */
package panel;

import converter.AccountingSalaryTypeConverter;

import entity.Position;

import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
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
 * Form panel for one Position: code, name, salary type, the medical flag and status.
 */
public class PositionPanel extends BasePanel {

    /**
     * initComponents creates the fields, so it must run before any of them are registered.
     */
    public PositionPanel() {
        initComponents();

        // The code field is the only input here registered through addBaseEditableOnAdd rather
        // than addBaseEditableAlways.
        addBaseEditableOnAdd(positionCodeField);
        addBaseEditableAlways(positionNameField);
        addBaseEditableAlways(accountingSalaryTypeField);
        addBaseEditableAlways(medicalField);
        addBaseEditableAlways(statusField);
    }

    @Override
    public Object getEntity() {
        // Returns the container's current Position, including values the bindings have already
        // written back from the inputs.
        return entityContainer.getPosition();
    }

    @Override
    public void setEntity(Object entity) {
        // Passing a non-Position object throws ClassCastException at the cast; null is accepted.
        entityContainer.setPosition((Position) entity);
    }

    private void initComponents() {

        // Gathers the five bindings below so that one bind() call at the end activates them all.
        bindingGroup = new BindingGroup();

        // Built before the bindings, since it is the source of each of them.
        entityContainer = new EntityContainer();
        positionCodeField = new JTextField();
        jLabel1 = new JLabel();
        positionNameField = new JTextField();
        jLabel2 = new JLabel();
        accountingSalaryTypeField = new JComboBox();
        jLabel3 = new JLabel();
        medicalField = new JCheckBox();
        statusField = new JComboBox();
        jLabel4 = new JLabel();

        // Font style 0 is Font.PLAIN, at 13 points.
        jLabel1.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel1.setText("Code:");
        jLabel1.setName("jLabel1"); // NOI18N

        positionCodeField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        // Each input starts disabled, and nothing in this class turns them on.
        positionCodeField.setEnabled(false);
        positionCodeField.setName("positionCodeField"); // NOI18N
        // READ_WRITE keeps positionCode and the field text in step in both directions once bound.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${position.positionCode}"), positionCodeField, BeanProperty.create("text"), "positionCodeFieldText");
        // An empty string is shown for a null code, and again below for a source path that cannot
        // be read.
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel2.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel2.setText("Name:");
        jLabel2.setName("jLabel2"); // NOI18N

        positionNameField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        positionNameField.setEnabled(false);
        positionNameField.setName("positionNameField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${position.positionName}"), positionNameField, BeanProperty.create("text"), "positionNameFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel3.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel3.setText("Salary Type:");
        jLabel3.setName("jLabel3"); // NOI18N

        accountingSalaryTypeField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        // The combo box model comes from one AccountingSalaryTypeConverter, and the binding's
        // converter from a second instance of the same class.
        accountingSalaryTypeField.setModel(new AccountingSalaryTypeConverter().getModel());
        accountingSalaryTypeField.setEnabled(false);
        accountingSalaryTypeField.setName("accountingSalaryTypeField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${position.accountingSalaryType}"), accountingSalaryTypeField, BeanProperty.create("selectedItem"), "accountingSalaryTypeFieldSelectedItem");
        // A null or unreadable salary type leaves the combo box with nothing selected.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new AccountingSalaryTypeConverter());
        bindingGroup.addBinding(binding);

        medicalField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        medicalField.setText("Medical");
        medicalField.setEnabled(false);
        medicalField.setName("medicalField"); // NOI18N
        // The medical value is bound to the checkbox's selected state.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${position.medical}"), medicalField, BeanProperty.create("selected"), "medicalFieldSelected");
        // A null medical value shows as unchecked, and so does an unreadable path.
        binding.setSourceNullValue(false);
        binding.setSourceUnreadableValue(false);
        bindingGroup.addBinding(binding);

        jLabel4.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel4.setText("Status:");
        jLabel4.setName("jLabel4"); // NOI18N

        statusField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        // The status list and the status converter are the same inherited object, keeping the
        // offered items consistent with the conversion.
        statusField.setModel(statusConverter.getModel());
        statusField.setEnabled(false);
        statusField.setName("statusField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${position.status}"), statusField, BeanProperty.create("selectedItem"), "statusFieldSelectedItem");
        // When status is null, the combo box shows no selection.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(statusConverter);
        bindingGroup.addBinding(binding);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The four labels share a right-aligned column. The inputs share a left-aligned column,
        // where the text fields and combo boxes prefer 250 pixels and can grow to Short.MAX_VALUE.
        // The medical checkbox sits in the input column at its natural width, with no label beside
        // it.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3)
                    .addComponent(jLabel4))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(positionCodeField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(positionNameField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(accountingSalaryTypeField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(medicalField)
                    .addComponent(statusField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Rows run code, name, salary type, medical, then status. The checkbox takes a row on its
        // own, not grouped with any label. The final gap absorbs extra height so that inputs keep
        // their preferred size at the top.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(positionCodeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(positionNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(accountingSalaryTypeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(medicalField)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(statusField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Stays at the end so that every binding added above is activated together, filling the
        // inputs from the container.
        bindingGroup.bind();
    }

    /**
     * Private to this panel and reached from outside only through getEntity and setEntity.
     */
    private EntityContainer entityContainer;
    private JComboBox accountingSalaryTypeField;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JCheckBox medicalField;
    private JTextField positionCodeField;
    private JTextField positionNameField;
    private JComboBox statusField;
    private BindingGroup bindingGroup;
}
