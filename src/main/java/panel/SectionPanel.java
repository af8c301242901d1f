/*
 * Shows and edits one Section through three text fields, an employee lookup for the manager and a
 * status combo box. All five are bound read-write to properties under the section entry of a
 * private EntityContainer. The constructor builds the widgets and bindings first. It then
 * registers the code field through addBaseEditableOnAdd and the other four through
 * addBaseEditableAlways. getEntity and setEntity only read or replace the container's section,
 * while the bindings move values to and from the inputs. Status uses the inherited statusConverter
 * for both its item list and its conversion.
 */
package panel;

import entity.Section;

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
 * Form panel for one Section. The manager is picked through an employee lookup.
 */
public class SectionPanel extends BasePanel {

    /**
     * initComponents creates every field used below, so it has to run first.
     */
    public SectionPanel() {
        initComponents();

        // Only the code field is registered through addBaseEditableOnAdd; the remaining inputs use
        // addBaseEditableAlways.
        addBaseEditableOnAdd(sectionCodeField);
        addBaseEditableAlways(sectionNameField);
        addBaseEditableAlways(seqField);
        addBaseEditableAlways(managerField);
        addBaseEditableAlways(statusField);
    }

    @Override
    public Object getEntity() {
        // Returns the Section held by the container, including whatever the bindings have written
        // back from the inputs.
        return entityContainer.getSection();
    }

    @Override
    public void setEntity(Object entity) {
        // The cast throws ClassCastException for a non-Section argument; null passes.
        entityContainer.setSection((Section) entity);
    }

    private void initComponents() {

        // All five bindings are added to this group and bound at once at the end of the method.
        bindingGroup = new BindingGroup();

        // Created ahead of the bindings because each one uses it as its source.
        entityContainer = new EntityContainer();
        sectionCodeField = new JTextField();
        jLabel1 = new JLabel();
        sectionNameField = new JTextField();
        jLabel2 = new JLabel();
        seqField = new JTextField();
        jLabel3 = new JLabel();
        managerField = new BaseLookup();
        jLabel4 = new JLabel();
        statusField = new JComboBox();
        jLabel5 = new JLabel();

        // Font style 0 is Font.PLAIN, at 13 points, as on every other label and input in this
        // panel.
        jLabel1.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel1.setText("Code:");
        jLabel1.setName("jLabel1"); // NOI18N

        sectionCodeField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        // All inputs begin disabled; this class has no call that enables them.
        sectionCodeField.setEnabled(false);
        sectionCodeField.setName("sectionCodeField"); // NOI18N
        // READ_WRITE makes sectionCode and the field text follow each other in both directions
        // after binding.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${section.sectionCode}"), sectionCodeField, BeanProperty.create("text"), "sectionCodeFieldText");
        // An empty string replaces a null source value, and the next line does the same for an
        // unreadable path.
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel2.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel2.setText("Name:");
        jLabel2.setName("jLabel2"); // NOI18N

        sectionNameField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        sectionNameField.setEnabled(false);
        sectionNameField.setName("sectionNameField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${section.sectionName}"), sectionNameField, BeanProperty.create("text"), "sectionNameFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel3.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel3.setText("Seq:");
        jLabel3.setName("jLabel3"); // NOI18N

        seqField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        seqField.setEnabled(false);
        seqField.setName("seqField"); // NOI18N
        // seq is shown as text through the text property, with the same empty-string fallbacks as
        // the code and name fields.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${section.seq}"), seqField, BeanProperty.create("text"), "seqFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel4.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel4.setText("Manager:");
        jLabel4.setName("jLabel4"); // NOI18N

        managerField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        // Sets the lookup to the Employee type, so the manager is picked as an employee.
        managerField.setLookupType(BaseLookup.LookupType.Employee);
        managerField.setEnabled(false);
        managerField.setName("managerField"); // NOI18N
        // Binds the lookup's entity property rather than any text, so the manager object itself
        // moves between the section and the lookup.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${section.manager}"), managerField, BeanProperty.create("entity"), "managerFieldEntity");
        // A null or unreadable manager sets the lookup's entity to null.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        jLabel5.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel5.setText("Status:");
        jLabel5.setName("jLabel5"); // NOI18N

        statusField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        // The item list and the converter are the same inherited statusConverter, so the choices
        // match what the converter produces and accepts.
        statusField.setModel(statusConverter.getModel());
        statusField.setEnabled(false);
        statusField.setName("statusField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${section.status}"), statusField, BeanProperty.create("selectedItem"), "statusFieldSelectedItem");
        // A null status leaves the combo box with no selection.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(statusConverter);
        bindingGroup.addBinding(binding);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The five labels share a right-aligned column, and the inputs share a left-aligned column
        // beside it. Each input prefers 250 pixels and can stretch to Short.MAX_VALUE as the panel
        // widens.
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
                    .addComponent(sectionCodeField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(sectionNameField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(seqField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(managerField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(statusField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Rows are stacked in the same order as the columns, each at its preferred height, and the
        // final gap soaks up any extra vertical space.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(sectionCodeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(sectionNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(seqField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(managerField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(statusField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Runs after every addBinding so that all five bindings are active and the inputs show the
        // container's current Section.
        bindingGroup.bind();
    }

    /**
     * Private to this panel; outside code uses getEntity and setEntity to reach the Section it
     * holds.
     */
    private EntityContainer entityContainer;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private BaseLookup managerField;
    private JTextField sectionCodeField;
    private JTextField sectionNameField;
    private JTextField seqField;
    private JComboBox statusField;
    private BindingGroup bindingGroup;
}
