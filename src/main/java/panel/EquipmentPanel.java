/*
 * Edits one Adjustmenttype record through four fields: a code, a description, a monthly rate and a
 * status combo box. Each field is bound READ_WRITE to a private EntityContainer. setEntity puts
 * the record into the container, and the container's change event makes every binding re-read its
 * property. Edits in the fields then flow back into the same object that getEntity returns. The
 * code field is registered with the base panel through addBaseEditableOnAdd, while the other three
 * go through addBaseEditableAlways, and all four start disabled.
 */
package panel;

import converter.DoubleConverter;

import entity.Adjustmenttype;

import java.text.DecimalFormat;

import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

import org.jdesktop.beansbinding.BindingGroup;

public class EquipmentPanel extends BasePanel {
    
	/**
	 * Converts between the bound monthly property and the formatted rate field's value. Field
	 * initialisers run before the constructor body, so this exists by the time initComponents
	 * builds the rate binding.
	 */
	DoubleConverter doubleConverter = new DoubleConverter();
	
    public EquipmentPanel() {
        initComponents();
        // These registrations need the components that initComponents builds, so the calls must
        // stay after it.
        addBaseEditableOnAdd(equipmentCodeField);
        addBaseEditableAlways(equipmentDescField);
        addBaseEditableAlways(rateField);
        addBaseEditableAlways(statusField);
    }

    @Override
    public Object getEntity() {
        return entityContainer.getAdjustmenttype();
    }

    @Override
    public void setEntity(Object entity) {
        // A non-Adjustmenttype argument fails the cast with a ClassCastException. Passing null
        // empties the container, and every bound field falls back to its unreadable value.
        entityContainer.setAdjustmenttype((Adjustmenttype) entity);
    }
                         
    private void initComponents() {
        bindingGroup = new BindingGroup();

        entityContainer = new panel.EntityContainer();
        jLabel2 = new javax.swing.JLabel();
        equipmentCodeField = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        statusField = new javax.swing.JComboBox<>();
        equipmentDescField = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        rateField = new javax.swing.JFormattedTextField();
        jLabel4 = new javax.swing.JLabel();

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel2.setText("Description:");
        jLabel2.setName("jLabel2"); // NOI18N

        equipmentCodeField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        equipmentCodeField.setEnabled(false);
        equipmentCodeField.setName("equipmentCodeField"); // NOI18N

        // The path starts at the container's adjustmenttype property, so replacing the record
        // through setEntity refreshes this field. With no record set, the path is unreadable and
        // the field shows empty text.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${adjustmenttype.adjustmentTypeCode}"), equipmentCodeField, org.jdesktop.beansbinding.BeanProperty.create("text"), "equipmentCodeFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel6.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel6.setText("Status:");
        jLabel6.setName("jLabel6"); // NOI18N

        statusField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        // statusConverter supplies both the combo box's item model and, further down, the
        // converter on its binding, so the listed items and the values the binding converts come
        // from one object.
        statusField.setModel(statusConverter.getModel());
        statusField.setEnabled(false);
        statusField.setName("statusField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${adjustmenttype.status}"), statusField, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"), "statusFieldSelectedItem");
        // A null or unreadable status leaves the combo box with no selected item, rather than
        // selecting an empty-string entry as the text fields do.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(statusConverter);
        bindingGroup.addBinding(binding);

        equipmentDescField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        equipmentDescField.setEnabled(false);
        equipmentDescField.setName("equipmentDescField"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${adjustmenttype.description}"), equipmentDescField, org.jdesktop.beansbinding.BeanProperty.create("text"), "equipmentDescFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel1.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel1.setText("Code:");
        jLabel1.setName("jLabel1"); // NOI18N

        // Display and parsing both use the pattern #,##0.00. For example, a value of 1234.5 is
        // shown as 1,234.50, with a grouping separator and exactly two decimals.
        rateField.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#,##0.00"))));
        rateField.setEnabled(false);
        rateField.setName("rateField"); // NOI18N
        // Bound to value rather than text, so the binding works with the number the formatter
        // parsed, not the formatted string. The property behind this field is the record's monthly
        // property.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${adjustmenttype.monthly}"), rateField, org.jdesktop.beansbinding.BeanProperty.create("value"), "rateFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(doubleConverter);
        bindingGroup.addBinding(binding);

        jLabel4.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel4.setText("Rate:");
        jLabel4.setName("jLabel4"); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The labels share a trailing-aligned column so that their right edges line up. The field
        // column is leading-aligned, and the rate field's preferred width of 359 with no upper
        // limit lets the whole column stretch with the panel.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel4)
                    .addComponent(jLabel2)
                    .addComponent(jLabel6))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(statusField, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(equipmentCodeField, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(equipmentDescField, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(rateField, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 359, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Four rows, in the order code, description, rate and status. Each row is
        // baseline-aligned, so the label text sits level with the text in its field.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(equipmentCodeField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(equipmentDescField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(rateField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(statusField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6))
                .addContainerGap())
        );

        // Gives the status label and the combo box the same height, which is the larger of their
        // two preferred heights.
        layout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {jLabel6, statusField});

        // Activates all four bindings together, only after each has been added. The fields show
        // nothing from the container until this call.
        bindingGroup.bind();
    }                        

    // Variables declaration - do not modify
    private panel.EntityContainer entityContainer;
    private javax.swing.JTextField equipmentCodeField;
    private javax.swing.JTextField equipmentDescField;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JFormattedTextField rateField;
    private javax.swing.JComboBox statusField;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration                 
}
