/*
 * Edit form for one adjustment type: code, name, taxable flag, deduction flag and status, each
 * bound read-write to the matching property of the entity held in entityContainer. initComponents
 * creates the widgets and their bindings and binds the group at its end. The constructor then
 * registers four of the input widgets with BasePanel's always-editable list. setEntity and
 * getEntity put and take the entity through entityContainer, so the fields read and write whatever
 * Adjustmenttype is set there.
 */
package panel;

import converter.TaxableConverter;

import entity.Adjustmenttype;

import java.awt.Component;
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

public class AdjustmentTypePanel extends BasePanel {
    /**
     * The code field is left out of the registered widgets; the description, taxable, deduction
     * and status inputs are added here.
     */
    public AdjustmentTypePanel() {    
        initComponents();
        addBaseEditableAlways(descriptionField);
        addBaseEditableAlways(taxableField);
        addBaseEditableAlways(deductionField);
        addBaseEditableAlways(statusField);
    }
    
    @Override
    public Object getEntity() {
        return entityContainer.getAdjustmenttype();
    }

    @Override
    public void setEntity(Object entity) {
        // An argument that is not an Adjustmenttype throws ClassCastException; null passes the
        // cast and is stored.
        entityContainer.setAdjustmenttype((Adjustmenttype) entity);
    }

    private void initComponents() {

        // Every binding created below is added to this group, which is bound once at the end of
        // initComponents.
        bindingGroup = new BindingGroup();

        entityContainer = new EntityContainer();
        jLabel2 = new JLabel();
        adjustmentTypeCodeField = new JTextField();
        jLabel6 = new JLabel();
        statusField = new javax.swing.JComboBox();
        descriptionField = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        taxableField = new javax.swing.JComboBox();
        jLabel4 = new javax.swing.JLabel();
        deductionField = new javax.swing.JCheckBox();
        jLabel2.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel2.setText("Name:");
        jLabel2.setName("jLabel2"); // NOI18N

        adjustmentTypeCodeField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        // Starts disabled, like the other inputs except the deduction checkbox, which gets no
        // setEnabled call.
        adjustmentTypeCodeField.setEnabled(false);
        adjustmentTypeCodeField.setName("adjustmentTypeCodeField"); // NOI18N
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${adjustmenttype.adjustmentTypeCode}"), adjustmentTypeCodeField, BeanProperty.create("text"), "adjustmentTypeCodeFieldText");
        // A null code, or an unreadable one when no entity is set, shows as an empty string.
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel6.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel6.setText("Status:");
        jLabel6.setName("jLabel6"); // NOI18N

        statusField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        // The model and the converter come from the same inherited statusConverter, so the items
        // listed match the values the converter produces.
        statusField.setModel(statusConverter.getModel());
        statusField.setEnabled(false);
        statusField.setName("statusField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${adjustmenttype.status}"), statusField, BeanProperty.create("selectedItem"), "statusFieldSelectedItem");
        // With no entity, or a null status, the combo shows no selection.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(statusConverter);
        bindingGroup.addBinding(binding);

        descriptionField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        descriptionField.setEnabled(false);
        descriptionField.setName("descriptionField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${adjustmenttype.description}"), descriptionField, BeanProperty.create("text"), "descriptionFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel1.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel1.setText("Code:");
        jLabel1.setName("jLabel1"); // NOI18N

        // The taxable combo uses separate TaxableConverter instances for its item model and for
        // the binding's value conversion.
        taxableField.setModel(new converter.TaxableConverter().getModel());
        taxableField.setEnabled(false);
        taxableField.setName("taxableField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${adjustmenttype.taxable}"), taxableField, BeanProperty.create("selectedItem"), "taxableFieldSelectedItem");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new TaxableConverter());
        bindingGroup.addBinding(binding);

        jLabel4.setText("Taxable:");
        jLabel4.setName("jLabel4"); // NOI18N

        deductionField.setText("Deduction");
        deductionField.setName("deductionField"); // NOI18N
        // Binds the checkbox's selected state directly to the deduction property, with no
        // converter.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${adjustmenttype.deduction}"), deductionField, BeanProperty.create("selected"));
        bindingGroup.addBinding(binding);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Labels sit right-aligned in one column. The code and name fields stretch beside them,
        // while status and taxable share a column, with status preferring 248 pixels, followed by
        // the 162-pixel deduction checkbox.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel6)
                    .addComponent(jLabel2)
                    .addComponent(jLabel4))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(adjustmentTypeCodeField)
                            .addComponent(descriptionField, GroupLayout.Alignment.LEADING))
                        .addGap(5, 5, 5))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(statusField, GroupLayout.Alignment.LEADING, 0, 248, Short.MAX_VALUE)
                            .addComponent(taxableField, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(deductionField, GroupLayout.PREFERRED_SIZE, 162, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap()))
                )
        );
        // The leading flexible gap takes all spare height, so the four rows stay packed at the
        // bottom of the panel; taxable and the deduction checkbox share a row.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(adjustmentTypeCodeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(descriptionField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(taxableField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4)
                    .addComponent(deductionField))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(statusField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6)))
        );

        // Forces the status label and the status combo to the same height.
        layout.linkSize(javax.swing.SwingConstants.VERTICAL, new Component[] {jLabel6, statusField});

        // Binding last means every binding already has its converter and null values set when
        // values first flow.
        bindingGroup.bind();
    }
    
    /**
     * Holds the Adjustmenttype that all bindings read and write.
     */
    private EntityContainer entityContainer;
    private JTextField adjustmentTypeCodeField;
    private JTextField descriptionField;
    private JCheckBox deductionField;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel6;
    private JComboBox statusField;
    private JComboBox taxableField;
    private BindingGroup bindingGroup;
}
