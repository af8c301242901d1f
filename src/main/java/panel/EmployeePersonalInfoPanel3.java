/*
 * Shows one employee's permanent address as a label and a text field kept in step with the
 * Employee held in a private EntityContainer. setEntity places an Employee in that container. The
 * READ_WRITE binding then copies its permanentBarangay into the field, and text typed in the field
 * is written back into that same Employee, which is the object getEntity returns.
 */
package panel;

import converter.DoubleConverter;

import entity.Employee;

import org.jdesktop.beansbinding.BindingGroup;

public class EmployeePersonalInfoPanel3 extends BasePanel{
	
	DoubleConverter doubleConverter = new DoubleConverter();
	
	
    public EmployeePersonalInfoPanel3() {
        // initComponents must run first, because the field registered on the next line does not
        // exist until it is built there.
        initComponents();
        addBaseEditableAlways(this.permanentBarangayField);
    }

    @Override
    public Object getEntity() {
        return entityContainer.getEmployee();
    }

    @Override
    public void setEntity(Object entity) {
        // An object that is not an Employee fails this cast with a ClassCastException. A null is
        // accepted and empties the container, which leaves the field showing its unreadable value,
        // an empty string.
        entityContainer.setEmployee((Employee) entity);
    }

    private void initComponents() {
        bindingGroup = new BindingGroup();

        entityContainer = new panel.EntityContainer();
        jLabel2 = new javax.swing.JLabel();
        permanentBarangayField = new javax.swing.JTextField();

        // The preferred height of 47 is more than the vertical group below asks for, which is a
        // gap of 0, a row of 23 and a gap of 6, so 29 pixels.
        setPreferredSize(new java.awt.Dimension(707, 47));

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel2.setText("Permanent Address:");
        jLabel2.setName("jLabel2"); // NOI18N

        permanentBarangayField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        // Created disabled, so the field cannot be edited until something enables it again.
        permanentBarangayField.setEnabled(false);
        permanentBarangayField.setName("permanentBarangayField"); // NOI18N

        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.permanentBarangay}"), permanentBarangayField, org.jdesktop.beansbinding.BeanProperty.create("text"), "permanentBarangayFieldText");
        // A null permanentBarangay is shown as empty text. The next line covers the case where no
        // employee is set, so the path cannot be resolved at all and the field is also empty.
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Fixed gaps of 11 and 5 pixels sit around the label. The field prefers 582 pixels but may
        // grow up to Short.MAX_VALUE, so any extra panel width goes to it.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(11, 11, 11)
                .addComponent(jLabel2)
                .addGap(5, 5, 5)
                .addComponent(permanentBarangayField, javax.swing.GroupLayout.DEFAULT_SIZE, 582, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(permanentBarangayField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6))
        );

        // Activates the binding only after it has been added to the group. Until this call nothing
        // flows between the container and the field.
        bindingGroup.bind();
    }

    // Variables declaration - do not modify
    private panel.EntityContainer entityContainer;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JTextField permanentBarangayField;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration
}
