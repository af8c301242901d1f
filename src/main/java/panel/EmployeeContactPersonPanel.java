/*
 * Shows and edits an employee's emergency contact: the contact's name, address, relationship and
 * contact number. Each of the four text fields is bound read-write to a property under the
 * employee held in a private EntityContainer. setEntity therefore changes which employee the
 * fields show, and typed changes are written back to that employee. The constructor runs
 * initComponents, which builds, binds and lays out the fields, and then hands each field to
 * addBaseEditableAlways.
 */
package panel;

import entity.Employee;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;

public class EmployeeContactPersonPanel extends BasePanel {

    private JTextField contactAddressField;
    private JTextField contactPersonContactNoField;
    private JTextField contactPersonField;
    private JTextField contactRelationshipField;
    /**
     * Source of all four bindings; its employee property is the root of every "${employee...}"
     * path used below.
     */
    private EntityContainer entityContainer;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel9;
    /**
     * Holds the four field bindings, which are activated together at the end of initComponents.
     */
    private BindingGroup bindingGroup;

    /**
     * Creates new form EmployeeContactPersonPanel
     */
    public EmployeeContactPersonPanel() {
        // The fields are created inside initComponents, so it has to run before they are
        // registered; earlier, addBaseEditableAlways would receive null.
        initComponents();
        addBaseEditableAlways(contactPersonField);
        addBaseEditableAlways(contactRelationshipField);
        addBaseEditableAlways(contactAddressField);
        addBaseEditableAlways(contactPersonContactNoField);
    }

    /**
     * Returns the employee that the bindings read from and write edits into.
     */
    @Override
    public Object getEntity() {
        return entityContainer.getEmployee();
    }

    /**
     * Casts before changing the holder, so a non-Employee argument throws ClassCastException and
     * the bindings keep their previous employee.
     */
    @Override
    public void setEntity(Object entity) {
        entityContainer.setEmployee((Employee) entity);

    }

    /**
     * Creates the fields and labels, binds each field to one employee property, lays them out in a
     * label column and a field column, and binds the group last.
     */
    private void initComponents() {

        bindingGroup = new BindingGroup();

        entityContainer = new EntityContainer();
        contactPersonField = new JTextField();
        jLabel9 = new JLabel();
        contactRelationshipField = new JTextField();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        contactAddressField = new JTextField();
        jLabel13 = new JLabel();
        contactPersonContactNoField = new JTextField();

        setName("employeeContactPersonPanel"); // NOI18N
        // Preferred size of 701 by 81 px; the layout below still decides the actual field widths
        // and rows.
        setPreferredSize(new Dimension(701, 81));

        contactPersonField.setFont(new Font("Calibri", 0, 13));
        // Starts disabled, as do the other three fields; nothing in this class enables them.
        contactPersonField.setEnabled(false);
        contactPersonField.setName("contactPersonField"); // NOI18N

        // A null contactPersonName, or no readable employee, shows as empty text. Editing the
        // field writes the typed text straight back to the employee.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${employee.contactPersonName}"), contactPersonField, BeanProperty.create("text"), "contactPersonFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel9.setFont(new Font("Calibri", 0, 13));
        jLabel9.setHorizontalAlignment(SwingConstants.TRAILING);
        jLabel9.setText("Contact Person:");
        jLabel9.setName("jLabel9"); // NOI18N

        contactRelationshipField.setFont(new Font("Calibri", 0, 13));
        contactRelationshipField.setEnabled(false);
        contactRelationshipField.setName("contactRelationshipField"); // NOI18N

        // The EL path uses contactPersonRelationShip exactly as written; if that property cannot
        // be read, the field shows empty text instead of failing.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${employee.contactPersonRelationShip}"), contactRelationshipField, BeanProperty.create("text"), "contactRelationshipFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel11.setFont(new Font("Calibri", 0, 13));
        jLabel11.setHorizontalAlignment(SwingConstants.TRAILING);
        jLabel11.setText("Relationship:");
        jLabel11.setName("jLabel11"); // NOI18N

        jLabel12.setFont(new Font("Calibri", 0, 13));
        jLabel12.setHorizontalAlignment(SwingConstants.TRAILING);
        jLabel12.setText("Contact No.:");
        jLabel12.setName("jLabel12"); // NOI18N

        contactAddressField.setFont(new Font("Calibri", 0, 13));
        contactAddressField.setEnabled(false);
        contactAddressField.setName("contactAddressField"); // NOI18N

        // Address text follows employee.contactPersonAddress both ways with the same empty-string
        // defaults.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${employee.contactPersonAddress}"), contactAddressField, BeanProperty.create("text"), "contactAddressFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel13.setFont(new Font("Calibri", 0, 13));
        jLabel13.setHorizontalAlignment(SwingConstants.TRAILING);
        jLabel13.setText("Address:");
        jLabel13.setName("jLabel13"); // NOI18N

        contactPersonContactNoField.setFont(new Font("Calibri", 0, 13));
        contactPersonContactNoField.setEnabled(false);
        contactPersonContactNoField.setName("contactPersonContactNoField"); // NOI18N

        // Contact number is bound as plain text, so no number check or formatting is applied
        // before it is written back.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${employee.contactPersonContactNo}"), contactPersonContactNoField, BeanProperty.create("text"), "contactPersonContactNoFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Labels 11 and 13 are fixed at 80 px after a 16 px indent and a 5 px gap. jLabel9 is 86
        // px, in its own trailing group so its right edge lines up with the others. The contact
        // number field asks for up to 600 px, and the parallel group stretches the other three
        // fields to the same width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(16, 16, 16)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jLabel12)
                            .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel11, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                        .addGap(5, 5, 5))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(contactPersonField)
                    .addComponent(contactAddressField)
                    .addComponent(contactPersonContactNoField, GroupLayout.DEFAULT_SIZE, 600, Short.MAX_VALUE)
                    .addComponent(contactRelationshipField)))
        );
        // Rows run name, address, relationship, contact number, which differs from the order the
        // bindings are created. Each row aligns its label and its 23 px field on the text
        // baseline.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(contactPersonField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel9))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel13)
                    .addComponent(contactAddressField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(contactRelationshipField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel11))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel12)
                    .addComponent(contactPersonContactNoField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Gives the panel the accessible name "In case of emergency :" for assistive tools; no
        // visible label in this panel shows that text.
        this.getAccessibleContext().setAccessibleName("In case of emergency :");

        // Turns on all four bindings and fills the fields from the current employee; before this
        // call, the fields are empty.
        bindingGroup.bind();
    }

}
