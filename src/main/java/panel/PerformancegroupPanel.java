/*
 * Shows and edits one Performancegroup by binding three Swing inputs to the performancegroup
 * property of a private EntityContainer. The constructor builds the widgets and bindings first. It
 * then passes the description and status inputs to addBaseEditableAlways; the ID field is not
 * passed. getEntity and setEntity touch only the container, and the read-write bindings carry
 * values between the container and the inputs in both directions. Status values pass through the
 * inherited statusConverter, which also supplies the combo box's item list.
 */
package panel;

import entity.Performancegroup;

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
 * Form panel for one Performancegroup. The ID comes from the database and is never editable.
 */
public class PerformancegroupPanel extends BasePanel {

    /**
     * initComponents must run first, because the inputs passed below are null until it creates
     * them.
     */
    public PerformancegroupPanel() {
        initComponents();

        addBaseEditableAlways(descriptionField);
        addBaseEditableAlways(statusField);
    }

    @Override
    public Object getEntity() {
        // Returns whatever the container holds, so edits already pushed back by the bindings are
        // part of this object.
        return entityContainer.getPerformancegroup();
    }

    @Override
    public void setEntity(Object entity) {
        // The cast throws ClassCastException for anything other than a Performancegroup; null
        // passes the cast.
        entityContainer.setPerformancegroup((Performancegroup) entity);
    }

    private void initComponents() {

        // Collects every binding made below so that one bind() call at the end activates them
        // together.
        bindingGroup = new BindingGroup();

        // Created before any binding because it is the source object every binding reads from and
        // writes to.
        entityContainer = new EntityContainer();
        performanceGroupIDField = new JTextField();
        jLabel1 = new JLabel();
        descriptionField = new JTextField();
        jLabel2 = new JLabel();
        statusField = new JComboBox();
        jLabel3 = new JLabel();

        // Style 0 is Font.PLAIN at 13 points; every label and input in this panel uses the same
        // font.
        jLabel1.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel1.setText("ID:");
        jLabel1.setName("jLabel1"); // NOI18N

        performanceGroupIDField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        // Every input starts disabled, and nothing in this class enables them.
        performanceGroupIDField.setEnabled(false);
        performanceGroupIDField.setName("performanceGroupIDField"); // NOI18N
        // READ_WRITE copies the container's value into the text when bound, and writes typed text
        // back to the source property.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${performancegroup.performanceGroupID}"), performanceGroupIDField, BeanProperty.create("text"), "performanceGroupIDFieldText");
        // A null ID shows as an empty string rather than leaving the field's old text.
        binding.setSourceNullValue("");
        // Used when the ${performancegroup...} path cannot be read, so the field is cleared
        // instead of showing a stale value.
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel2.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel2.setText("Description:");
        jLabel2.setName("jLabel2"); // NOI18N

        descriptionField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        descriptionField.setEnabled(false);
        descriptionField.setName("descriptionField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${performancegroup.description}"), descriptionField, BeanProperty.create("text"), "descriptionFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel3.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel3.setText("Status:");
        jLabel3.setName("jLabel3"); // NOI18N

        statusField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        // The model and the converter come from the same statusConverter object, so the items
        // offered match what the converter maps to and from status values.
        statusField.setModel(statusConverter.getModel());
        statusField.setEnabled(false);
        statusField.setName("statusField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${performancegroup.status}"), statusField, BeanProperty.create("selectedItem"), "statusFieldSelectedItem");
        // A null status leaves the combo box with no selection.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(statusConverter);
        bindingGroup.addBinding(binding);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Horizontally, the labels share one trailing-aligned column so that their right edges
        // meet the inputs. The inputs start at a preferred width of 250 pixels and can stretch up
        // to Short.MAX_VALUE as the panel widens.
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
                    .addComponent(performanceGroupIDField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(descriptionField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(statusField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Each row aligns its label and input on the text baseline, and inputs keep their
        // preferred height. The closing gap takes any extra height, so the rows stay at the top.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(performanceGroupIDField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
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

        // Runs last so that all three bindings are in the group; from here on the inputs show the
        // container's current values.
        bindingGroup.bind();
    }

    /**
     * Private to this panel; from outside, it is reached only through getEntity and setEntity.
     */
    private EntityContainer entityContainer;
    private JTextField descriptionField;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JTextField performanceGroupIDField;
    private JComboBox statusField;
    private BindingGroup bindingGroup;
}
