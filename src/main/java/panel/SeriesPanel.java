/*
 * Shows and edits one series through three text fields and a status combo. Each input is bound
 * READ_WRITE through Beans Binding to the series held in entityContainer, so values flow from the
 * series into the fields and edits flow back into it. setEntity swaps the series in the container,
 * and getEntity returns the object the fields have written into. initComponents builds the
 * components and bindings and starts them with one bind() call. The constructor must run it before
 * registering the fields with BasePanel, because the fields are null until then.
 */
package panel;

import entity.Series;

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
 * Form panel for one numbering Series: its code, description and the last number given out.
 */
public class SeriesPanel extends BasePanel {

    public SeriesPanel() {
        // Must come first: it creates the fields passed on below, and calling the registrations
        // earlier would hand over null.
        initComponents();

        // Only the code field goes through addBaseEditableOnAdd; the other three inputs go through
        // addBaseEditableAlways. Every input is created disabled, so these lists are what
        // BasePanel has to work with.
        addBaseEditableOnAdd(seriesCodeField);
        addBaseEditableAlways(descriptionField);
        addBaseEditableAlways(lastNumberField);
        addBaseEditableAlways(statusField);
    }

    @Override
    public Object getEntity() {
        // Returns the series held by the container. Because every binding is READ_WRITE, its
        // properties already hold whatever the fields have written back.
        return entityContainer.getSeries();
    }

    @Override
    public void setEntity(Object entity) {
        // The cast throws ClassCastException for anything that is not a Series. A null passes the
        // cast and leaves the container without a series.
        entityContainer.setSeries((Series) entity);
    }

    private void initComponents() {

        // Collects every binding made below so that the single bind() at the end starts them
        // together.
        bindingGroup = new BindingGroup();

        // The source bean of every binding. The EL paths start at its series property, so
        // setEntity only swaps the series while the bindings built here stay as they are.
        entityContainer = new EntityContainer();
        seriesCodeField = new JTextField();
        jLabel1 = new JLabel();
        descriptionField = new JTextField();
        jLabel2 = new JLabel();
        lastNumberField = new JTextField();
        jLabel3 = new JLabel();
        statusField = new JComboBox();
        jLabel4 = new JLabel();

        jLabel1.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel1.setText("Code:");
        jLabel1.setName("jLabel1"); // NOI18N

        seriesCodeField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        seriesCodeField.setEnabled(false);
        seriesCodeField.setName("seriesCodeField"); // NOI18N
        // READ_WRITE means the code travels from series.seriesCode into the field's text, and text
        // typed into the field is written back to that property.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${series.seriesCode}"), seriesCodeField, BeanProperty.create("text"), "seriesCodeFieldText");
        // A null code shows as an empty field. The unreadable value gives the same empty text when
        // the path cannot be read at all.
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel2.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel2.setText("Description:");
        jLabel2.setName("jLabel2"); // NOI18N

        descriptionField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        descriptionField.setEnabled(false);
        descriptionField.setName("descriptionField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${series.description}"), descriptionField, BeanProperty.create("text"), "descriptionFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel3.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel3.setText("Last Number:");
        jLabel3.setName("jLabel3"); // NOI18N

        lastNumberField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        lastNumberField.setEnabled(false);
        lastNumberField.setName("lastNumberField"); // NOI18N
        // Bound to the text property with no converter of its own. Any change of type between
        // series.lastNumber and the field's text is left to Beans Binding's defaults.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${series.lastNumber}"), lastNumberField, BeanProperty.create("text"), "lastNumberFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel4.setFont(new Font("Calibri", 0, 13)); // NOI18N
        jLabel4.setText("Status:");
        jLabel4.setName("jLabel4"); // NOI18N

        statusField.setFont(new Font("Calibri", 0, 13)); // NOI18N
        // The combo's items come from statusConverter's model, and the same object is set below as
        // the converter between the selected item and series.status.
        statusField.setModel(statusConverter.getModel());
        statusField.setEnabled(false);
        statusField.setName("statusField"); // NOI18N
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${series.status}"), statusField, BeanProperty.create("selectedItem"), "statusFieldSelectedItem");
        // Unlike the text fields, a null or unreadable status gives the combo a null selection
        // rather than an empty string.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(statusConverter);
        bindingGroup.addBinding(binding);

        // Labels form one right-aligned column and fields a second one. The fields start at a
        // preferred 250 pixels and widen with the panel up to Short.MAX_VALUE.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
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
                    .addComponent(seriesCodeField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(descriptionField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(lastNumberField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addComponent(statusField, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Each label sits on the baseline of its field. The last gap can grow to Short.MAX_VALUE,
        // so spare height collects below the status row instead of spreading the rows apart.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(seriesCodeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(descriptionField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lastNumberField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(statusField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Runs after all four bindings have been added; a binding added to the group after this
        // call would not be started by it.
        bindingGroup.bind();
    }

    /**
     * Shared source of every binding in this panel, created in initComponents before any binding
     * refers to it.
     */
    private EntityContainer entityContainer;
    private JTextField descriptionField;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JTextField lastNumberField;
    private JTextField seriesCodeField;
    private JComboBox statusField;
    /**
     * Holds the four bindings so they are started together by one bind() call.
     */
    private BindingGroup bindingGroup;
}
