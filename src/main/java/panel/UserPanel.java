/*
 * Shows one User in six fields, each tied by a READ_WRITE binding to a path under
 * entityContainer's user property. setEntity only swaps the user inside the container and
 * getEntity reads it back, so the fields follow the container rather than holding their own copy.
 * Text fields map null to an empty string, while the group lookup and the two combo boxes keep
 * null and go through converters. The code field is registered through addBaseEditableOnAdd and
 * the other five through addBaseEditableAlways.
 */
package panel;

import converter.ConfiConverter;

import entity.User;

import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import lookup.BaseLookup;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;

/**
 * Form panel for one User: code, name, user group, confidentiality rank and status. The password
 * is not shown.
 */
public class UserPanel extends BasePanel {

    /**
     * Registration must follow initComponents, since the fields are created there and are null
     * before it.
     */
    public UserPanel() {
        initComponents();

        addBaseEditableOnAdd(userCodeField);
        addBaseEditableAlways(lastNameField);
        addBaseEditableAlways(firstNameField);
        addBaseEditableAlways(groupCodeField);
        addBaseEditableAlways(confiField);
        addBaseEditableAlways(statusField);
    }

    @Override
    public Object getEntity() {
        return entityContainer.getUser();
    }

    /**
     * Every binding's source is entityContainer rather than the User itself, so this is the single
     * place where the shown user changes.
     */
    @Override
    public void setEntity(Object entity) {
        entityContainer.setUser((User) entity);
    }

    private void initComponents() {

        bindingGroup = new BindingGroup();

        // The container is the source object of all bindings below. It is created before them and
        // assigned only here, so the bindings stay attached to it for the panel's life.
        entityContainer = new EntityContainer();
        userCodeField = new JTextField();
        jLabel1 = new JLabel();
        lastNameField = new JTextField();
        jLabel2 = new JLabel();
        firstNameField = new JTextField();
        jLabel3 = new JLabel();
        groupCodeField = new BaseLookup();
        jLabel4 = new JLabel();
        // Raw JComboBox: its items and selection are plain Objects, set from converter models
        // below.
        confiField = new JComboBox();
        jLabel5 = new JLabel();
        statusField = new JComboBox();
        jLabel6 = new JLabel();

        jLabel1.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel1.setText("Code:");
        jLabel1.setName("jLabel1"); // NOI18N

        userCodeField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        userCodeField.setEnabled(false);
        userCodeField.setName("userCodeField"); // NOI18N
        // Source is the container with path user.userCode, and typed text is written back to
        // userCode. Through the null and unreadable values below, a null user or code shows as an
        // empty field.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${user.userCode}"), userCodeField, BeanProperty.create("text"), "userCodeFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel2.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel2.setText("Last Name:");
        jLabel2.setName("jLabel2"); // NOI18N

        lastNameField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        lastNameField.setEnabled(false);
        lastNameField.setName("lastNameField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${user.lastName}"), lastNameField, BeanProperty.create("text"), "lastNameFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel3.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel3.setText("First Name:");
        jLabel3.setName("jLabel3"); // NOI18N

        firstNameField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        firstNameField.setEnabled(false);
        firstNameField.setName("firstNameField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${user.firstName}"), firstNameField, BeanProperty.create("text"), "firstNameFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel4.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel4.setText("Group:");
        jLabel4.setName("jLabel4"); // NOI18N

        groupCodeField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        // The lookup type is set to Usergroup before binding. The binding then ties the lookup's
        // entity property to user.groupCode.
        groupCodeField.setLookupType(BaseLookup.LookupType.Usergroup);
        groupCodeField.setEnabled(false);
        groupCodeField.setName("groupCodeField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${user.groupCode}"), groupCodeField, BeanProperty.create("entity"), "groupCodeFieldEntity");
        // Null stays null here, unlike the text fields, so a user without a group leaves the
        // lookup empty.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        jLabel5.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel5.setText("Confi Rank:");
        jLabel5.setName("jLabel5"); // NOI18N

        confiField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        // The items come from one ConfiConverter's model, while a second instance converts between
        // user.confi and the selected item. Both must agree on the item values, since a
        // non-editable JComboBox keeps its current selection when given an object that equals none
        // of its items.
        confiField.setModel(new ConfiConverter().getModel());
        confiField.setEnabled(false);
        confiField.setName("confiField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${user.confi}"), confiField, BeanProperty.create("selectedItem"), "confiFieldSelectedItem");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new ConfiConverter());
        bindingGroup.addBinding(binding);

        jLabel6.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel6.setText("Status:");
        jLabel6.setName("jLabel6"); // NOI18N

        statusField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        // statusConverter is inherited, not declared here. The same instance supplies the items
        // and converts user.status, so items and converted values come from one source.
        statusField.setModel(statusConverter.getModel());
        statusField.setEnabled(false);
        statusField.setName("statusField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${user.status}"), statusField, BeanProperty.create("selectedItem"), "statusFieldSelectedItem");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(statusConverter);
        bindingGroup.addBinding(binding);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Labels form a right-aligned column, and the fields share a column with preferred width
        // 250 that stretches with the panel.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3)
                    .addComponent(jLabel4)
                    .addComponent(jLabel5)
                    .addComponent(jLabel6))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(userCodeField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(lastNameField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(firstNameField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(groupCodeField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(confiField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(statusField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Rows align label and field on their baselines except the group row, which centres them.
        // The final gap can grow without limit, so spare height collects below the status row and
        // the fields keep their preferred heights.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(userCodeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lastNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(firstNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(groupCodeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(confiField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(statusField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Activates all six bindings at once. None was bound on its own, so before this call the
        // fields show nothing from the container.
        bindingGroup.bind();
    }

    /**
     * The only object the bindings read from; see setEntity.
     */
    private EntityContainer entityContainer;
    private JComboBox confiField;
    private JTextField firstNameField;
    private BaseLookup groupCodeField;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JTextField lastNameField;
    private JComboBox statusField;
    private JTextField userCodeField;
    private BindingGroup bindingGroup;
}
