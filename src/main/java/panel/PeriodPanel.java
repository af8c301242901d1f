/*
 * Shows and edits one Period through six inputs: three text fields, two date choosers and a status
 * combo box. Each input is bound read-write to a property under the period entry of a private
 * EntityContainer. The constructor first builds the widgets and bindings. It then passes every
 * input except the ID field to addBaseEditableAlways. setEntity and getEntity only swap or return
 * the container's period, so the bindings are what move data into and out of the widgets. Dates
 * use the inherited dateFormat for display, and status goes through the inherited statusConverter.
 */
package panel;

import com.toedter.calendar.JDateChooser;

import entity.Period;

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
 * Form panel for one payroll Period. The ID comes from the database and is never editable.
 */
public class PeriodPanel extends BasePanel {

    /**
     * initComponents has to come before the registrations, since it is what creates the fields
     * passed below.
     */
    public PeriodPanel() {
        initComponents();

        // The ID field is left out of these calls, unlike the five inputs registered here.
        addBaseEditableAlways(yearMonthField);
        addBaseEditableAlways(quincenaField);
        addBaseEditableAlways(periodStartField);
        addBaseEditableAlways(periodEndField);
        addBaseEditableAlways(statusField);
    }

    @Override
    public Object getEntity() {
        // The returned Period is the one the bindings write into, so it reflects whatever the
        // inputs have already pushed back.
        return entityContainer.getPeriod();
    }

    @Override
    public void setEntity(Object entity) {
        // Anything that is not a Period fails the cast with ClassCastException; a null value gets
        // through it.
        entityContainer.setPeriod((Period) entity);
    }

    private void initComponents() {

        // Holds all six bindings so that they are bound in one step at the end of this method.
        bindingGroup = new BindingGroup();

        // The container must exist before the bindings, because each binding names it as its
        // source.
        entityContainer = new EntityContainer();
        periodIDField = new JTextField();
        jLabel1 = new JLabel();
        yearMonthField = new JTextField();
        jLabel2 = new JLabel();
        quincenaField = new JTextField();
        jLabel3 = new JLabel();
        periodStartField = new JDateChooser();
        jLabel4 = new JLabel();
        periodEndField = new JDateChooser();
        jLabel5 = new JLabel();
        statusField = new JComboBox();
        jLabel6 = new JLabel();

        // Font style 0 means Font.PLAIN; the size is 13 points.
        jLabel1.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel1.setText("ID:");
        jLabel1.setName("jLabel1"); // NOI18N

        periodIDField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        // All inputs begin disabled, and this class contains no call that enables them.
        periodIDField.setEnabled(false);
        periodIDField.setName("periodIDField"); // NOI18N
        // Binds the period's periodID to the field text in both directions; the matching name
        // string identifies the binding within the group.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${period.periodID}"), periodIDField, BeanProperty.create("text"), "periodIDFieldText");
        // An empty string stands in for a null ID, so the field is blanked rather than keeping
        // earlier text.
        binding.setSourceNullValue("");
        // Applied when ${period.periodID} cannot be read, which also gives the field an empty
        // string.
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel2.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel2.setText("Year Month:");
        jLabel2.setName("jLabel2"); // NOI18N

        yearMonthField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        yearMonthField.setEnabled(false);
        yearMonthField.setName("yearMonthField"); // NOI18N
        // The yearMonth and quincena fields follow the same text-binding pattern as the ID:
        // READ_WRITE, with an empty string shown for null or unreadable sources.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${period.yearMonth}"), yearMonthField, BeanProperty.create("text"), "yearMonthFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel3.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel3.setText("Quincena:");
        jLabel3.setName("jLabel3"); // NOI18N

        quincenaField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        quincenaField.setEnabled(false);
        quincenaField.setName("quincenaField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${period.quincena}"), quincenaField, BeanProperty.create("text"), "quincenaFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel4.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel4.setText("Start:");
        jLabel4.setName("jLabel4"); // NOI18N

        // Both date choosers take their display pattern from the inherited dateFormat, so the two
        // dates always render alike.
        periodStartField.setDateFormatString(dateFormat);
        periodStartField.setEnabled(false);
        periodStartField.setName("periodStartField"); // NOI18N
        // Binds the chooser's date property rather than text, so the source and the chooser
        // exchange date values directly, with no string conversion in this binding.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${period.periodStart}"), periodStartField, BeanProperty.create("date"), "periodStartFieldDate");
        // A null or unreadable start date clears the chooser instead of leaving a previous date
        // showing.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        jLabel5.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel5.setText("End:");
        jLabel5.setName("jLabel5"); // NOI18N

        periodEndField.setDateFormatString(dateFormat);
        periodEndField.setEnabled(false);
        periodEndField.setName("periodEndField"); // NOI18N
        // Same setup as the start date, tied to periodEnd.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${period.periodEnd}"), periodEndField, BeanProperty.create("date"), "periodEndFieldDate");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        jLabel6.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel6.setText("Status:");
        jLabel6.setName("jLabel6"); // NOI18N

        statusField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        // The status list and the status converter are the same inherited object, so every item
        // shown is one the converter can turn into a status value.
        statusField.setModel(statusConverter.getModel());
        statusField.setEnabled(false);
        statusField.setName("statusField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${period.status}"), statusField, BeanProperty.create("selectedItem"), "statusFieldSelectedItem");
        // With a null status, the combo box shows no selection.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(statusConverter);
        bindingGroup.addBinding(binding);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The six labels form one right-aligned column and the six inputs one left-aligned column.
        // Each input prefers 250 pixels of width and can stretch to Short.MAX_VALUE when the panel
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
                    .addComponent(jLabel5)
                    .addComponent(jLabel6))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(periodIDField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(yearMonthField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(quincenaField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(periodStartField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(periodEndField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(statusField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Rows are stacked top to bottom in the same order as the columns. Each input is held at
        // its preferred height, and the trailing gap takes any extra vertical space.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(periodIDField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(yearMonthField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(quincenaField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(periodStartField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(periodEndField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(statusField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Must stay after the last addBinding so that all six bindings are activated; this is when
        // the widgets first receive the container's values.
        bindingGroup.bind();
    }

    /**
     * Owned by this panel alone and exposed only through getEntity and setEntity.
     */
    private EntityContainer entityContainer;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JDateChooser periodEndField;
    private JTextField periodIDField;
    private JDateChooser periodStartField;
    private JTextField quincenaField;
    private JComboBox statusField;
    private JTextField yearMonthField;
    private BindingGroup bindingGroup;
}
