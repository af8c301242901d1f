/*
 * Shows one Level record as a Swing form and keeps its inputs and the record in step through Beans
 * Binding. The panel never reads the Level directly: every binding follows a level.* path on an
 * EntityContainer, so setEntity puts a record into that container and getEntity returns whatever
 * it holds. initComponents builds the widgets, adds one READ_WRITE binding per input to a shared
 * BindingGroup, lays them out and binds the group last. The constructor then registers each of the
 * fifteen inputs with BasePanel. Money amounts show two decimals, ratios show as percentages, and
 * the confi value is picked from a combo box.
 */
package panel;

import converter.ConfiConverter;
import converter.DoubleConverter;

import entity.Level;

import java.awt.Font;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;

/**
 * Form panel for a Level. This class supplies the widgets, the bindings and the getEntity and
 * setEntity pair. The edit rules come from BasePanel through the registration calls in the
 * constructor.
 */
public class LevelPanel extends BasePanel {

    /**
     * Combo box for the Level's confi value. ConfiConverter supplies both its list model and the
     * conversion between the selected item and the entity value.
     */
    private JComboBox confiField;
    /**
     * Binding source for every input. All ELProperty paths start at its level property, so
     * whatever Level it holds is the one being shown and edited.
     */
    private EntityContainer entityContainer;
    /**
     * Static captions. Only jLabel1 to jLabel6 and jLabel16 get the Calibri font; the column
     * headers jLabel7 to jLabel12 and the ratio captions keep the look-and-feel default.
     */
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    /**
     * Bound as plain text to level.levelCode. It is the one input registered through
     * addBaseEditableOnAdd rather than addBaseEditableAlways.
     */
    private JTextField levelCodeField;
    private JTextField levelNameField;
    /**
     * Bound to level.kpiAmount3, not to a property named after Pag-ibig; go by the ELProperty
     * paths in initComponents when tracing a value.
     */
    private JFormattedTextField pagibigField;
    /**
     * Percent-formatted like the other three ratio fields and converted with the inherited
     * floatConverter.
     */
    private JFormattedTextField pagibigRatioField;
    private JFormattedTextField philhealthField;
    private JFormattedTextField philhealthRatioField;
    /**
     * single1Field to single4Field sit in the amounts row under the S1/M1 to S4/M4 headers, bound
     * to level.single1 to level.single4.
     */
    private JFormattedTextField single1Field;
    private JFormattedTextField single2Field;
    private JFormattedTextField single3Field;
    private JFormattedTextField single4Field;
    /**
     * First column of the amounts row, under the S/M/W header, bound to level.single.
     */
    private JFormattedTextField singleField;
    /**
     * Bound to level.kpiAmount1, the first of the three kpiAmount properties.
     */
    private JFormattedTextField sssField;
    private JFormattedTextField sssRatioField;
    /**
     * Last column of the amounts row, under the Ratio header, bound to level.taxRatio as a
     * percentage.
     */
    private JFormattedTextField taxRatioField;
    /**
     * Holds every binding created in initComponents so that they can all be bound by the single
     * bind call at its end.
     */
    private BindingGroup bindingGroup;

    /**
     * The widgets must exist before they are registered with BasePanel. Registering first would
     * pass null fields to the add methods.
     */
    public LevelPanel() {

        // Creates the fields, wires the bindings and binds them. Everything below relies on the
        // fields being non-null.
        initComponents();

        // The level code goes through a different registration method from every other input, so
        // BasePanel can treat it differently from the always-registered fields.
        addBaseEditableOnAdd(levelCodeField);
        // The remaining fourteen inputs all use the same registration. A new input added to the
        // form needs a matching call here, or BasePanel will not know about it.
        addBaseEditableAlways(confiField);
        addBaseEditableAlways(levelNameField);
        addBaseEditableAlways(sssField);
        addBaseEditableAlways(philhealthField);
        addBaseEditableAlways(pagibigField);
        addBaseEditableAlways(sssRatioField);
        addBaseEditableAlways(philhealthRatioField);
        addBaseEditableAlways(pagibigRatioField);
        addBaseEditableAlways(singleField);
        addBaseEditableAlways(single1Field);
        addBaseEditableAlways(single2Field);
        addBaseEditableAlways(single3Field);
        addBaseEditableAlways(single4Field);
        addBaseEditableAlways(taxRatioField);

    }

    /**
     * Returns the Level currently held by the container. Edits committed in the bound fields have
     * already been written into it by the READ_WRITE bindings.
     */
    @Override
    public Object getEntity() {
        return entityContainer.getLevel();
    }

    /**
     * Casts to Level, so passing any other type throws ClassCastException. A null passes the cast
     * and leaves the level.* paths with nothing to read.
     */
    @Override
    public void setEntity(Object entity) {
        // Stores the record in the container the bindings observe. The form shows the new record
        // only through those bindings, not through any direct field update here.
        entityContainer.setLevel((Level) entity);
    }

    /**
     * Builds and configures every widget, adds each binding to bindingGroup, lays out the panel
     * and only then binds the group. Each binding is created right after its target widget is
     * configured, so the formatter is already in place when values start to flow.
     */
    private void initComponents() {

        // Created before any binding so that each binding can be added to the group as soon as it
        // is built.
        bindingGroup = new BindingGroup();

        // The container is created empty here; until setEntity is called, the bindings read their
        // level.* paths from whatever the container starts with.
        entityContainer = new EntityContainer();
        levelNameField = new JTextField();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        levelCodeField = new JTextField();
        sssField = new JFormattedTextField();
        jLabel3 = new JLabel();
        philhealthField = new JFormattedTextField();
        pagibigField = new JFormattedTextField();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        confiField = new JComboBox<>();
        jLabel6 = new JLabel();
        singleField = new JFormattedTextField();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        sssRatioField = new JFormattedTextField();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        philhealthRatioField = new JFormattedTextField();
        pagibigRatioField = new JFormattedTextField();
        jLabel15 = new JLabel();
        single1Field = new JFormattedTextField();
        single2Field = new JFormattedTextField();
        single3Field = new JFormattedTextField();
        single4Field = new JFormattedTextField();
        taxRatioField = new JFormattedTextField();
        jLabel16 = new JLabel();

        // Font style 0 is Font.PLAIN. Every input starts disabled, and nothing in this class
        // enables one.
        levelNameField.setFont(new Font("Calibri", 0, 13));
        levelNameField.setEnabled(false);
        levelNameField.setName("levelNameField");

        // Text binding with no converter and no null or unreadable values set, unlike the numeric
        // bindings below. Its behaviour when level is missing therefore follows the library
        // defaults.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${level.levelName}"), levelNameField, BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        jLabel2.setFont(new Font("Calibri", 0, 13));
        jLabel2.setText("Level Name :");
        jLabel2.setName("jLabel2");

        jLabel1.setFont(new Font("Calibri", 0, 13));
        jLabel1.setText("Level Code :");
        jLabel1.setName("jLabel1");

        levelCodeField.setFont(new Font("Calibri", 0, 13));
        levelCodeField.setEnabled(false);
        levelCodeField.setName("levelCodeField");

        // Same plain text binding as the level name, on the levelCode property.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${level.levelCode}"), levelCodeField, BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // Pattern "#,##0.00" groups thousands and always shows two decimals. For example, 1234.5
        // displays as "1,234.50" and 0 as "0.00".
        sssField.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#,##0.00"))));
        sssField.setEnabled(false);
        sssField.setName("sssField");

        // READ_WRITE copies the entity value into the field on bind and writes it back when the
        // field's value property changes. A JFormattedTextField changes that property only when an
        // edit is committed, such as on Enter or focus loss.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${level.kpiAmount1}"), sssField, BeanProperty.create("value"), "sssFieldValue");
        // When level.kpiAmount1 is null, the field receives null and the converter is not run for
        // that value.
        binding.setSourceNullValue(null);
        // When the path cannot be read, for example while the container holds no Level, the field
        // is set to null instead of the binding failing to supply a value.
        binding.setSourceUnreadableValue(null);
        // Converts between the entity's value and the number the formatter produces. The same
        // converter type is used for each two-decimal amount field.
        binding.setConverter(new DoubleConverter());
        bindingGroup.addBinding(binding);

        jLabel3.setFont(new Font("Calibri", 0, 13));
        jLabel3.setText("SSS:");
        jLabel3.setName("jLabel3");

        philhealthField.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#,##0.00"))));
        philhealthField.setEnabled(false);
        philhealthField.setName("philhealthField");

        // Philhealth amount field, bound to level.kpiAmount2 with the same null handling and
        // converter as the SSS field.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${level.kpiAmount2}"), philhealthField, BeanProperty.create("value"), "philhealthFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new DoubleConverter());
        bindingGroup.addBinding(binding);

        pagibigField.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#,##0.00"))));
        pagibigField.setEnabled(false);
        pagibigField.setName("pagibigField");

        // Pag-ibig amount field, bound to level.kpiAmount3 with the same null handling and
        // converter as the SSS field.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${level.kpiAmount3}"), pagibigField, BeanProperty.create("value"), "pagibigFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new DoubleConverter());
        bindingGroup.addBinding(binding);

        jLabel4.setFont(new Font("Calibri", 0, 13));
        jLabel4.setText("Philhealth:");
        jLabel4.setName("jLabel4");

        jLabel5.setFont(new Font("Calibri", 0, 13));
        jLabel5.setText("Pag-ibig:");
        jLabel5.setName("jLabel5");

        // The combo's item list comes from ConfiConverter, the same class that converts its
        // selection below, so both sides use the same set of items.
        confiField.setModel(new ConfiConverter().getModel());
        confiField.setEnabled(false);
        confiField.setName("confiField");

        // Binds the combo's selectedItem, not its text. A value that ConfiConverter cannot map
        // will not line up with any listed item.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${level.confi}"), confiField, BeanProperty.create("selectedItem"), "confiFieldSelectedItem");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        // A fresh ConfiConverter instance does the conversion; it is separate from the one that
        // built the model.
        binding.setConverter(new ConfiConverter());
        bindingGroup.addBinding(binding);

        jLabel6.setFont(new Font("Calibri", 0, 13));
        jLabel6.setHorizontalAlignment(SwingConstants.TRAILING);
        jLabel6.setText("Confi Rank:");
        jLabel6.setName("jLabel6");

        singleField.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#,##0.00"))));
        singleField.setEnabled(false);
        singleField.setName("singleField");

        // The four S/M columns and this one all follow the same pattern: a two-decimal formatter,
        // null in for null or unreadable, and DoubleConverter.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${level.single}"), singleField, BeanProperty.create("value"), "singleFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new DoubleConverter());
        bindingGroup.addBinding(binding);

        // jLabel7 to jLabel12 are centred column headers for the amounts row; the layout gives
        // each one a preferred width of 100 above its field.
        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setText("S/M/W");
        jLabel7.setName("jLabel7");

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setText("S1/M1");
        jLabel8.setName("jLabel8");

        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setText("S2/M2");
        jLabel9.setName("jLabel9");

        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("S3/M3");
        jLabel10.setName("jLabel10");

        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setText("S4/M4");
        jLabel11.setName("jLabel11");

        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setText("Ratio");
        jLabel12.setName("jLabel12");

        // The percent formatter uses the default locale and scales by 100, so a stored 0.25
        // displays as "25%" and typing "25%" parses back to 0.25.
        sssRatioField.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(NumberFormat.getPercentInstance())));
        sssRatioField.setEnabled(false);
        sssRatioField.setName("sssRatioField");

        // Ratio bindings use the inherited floatConverter instead of DoubleConverter, since these
        // values go through a percent formatter rather than a two-decimal one.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${level.sssRatio}"), sssRatioField, BeanProperty.create("value"), "sssRatioFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        // One shared converter instance serves all four ratio bindings, sssRatio, philhealthRatio,
        // pagibigRatio and taxRatio.
        binding.setConverter(floatConverter);
        bindingGroup.addBinding(binding);

        jLabel13.setHorizontalAlignment(SwingConstants.TRAILING);
        jLabel13.setText("Ratio:");
        jLabel13.setName("jLabel13");

        jLabel14.setHorizontalAlignment(SwingConstants.TRAILING);
        jLabel14.setText("Ratio:");
        jLabel14.setName("jLabel14");

        // Same percent setup as sssRatioField, for level.philhealthRatio.
        philhealthRatioField.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(NumberFormat.getPercentInstance())));
        philhealthRatioField.setEnabled(false);
        philhealthRatioField.setName("philhealthRatioField");

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${level.philhealthRatio}"), philhealthRatioField, BeanProperty.create("value"), "philhealthRatioFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(floatConverter);
        bindingGroup.addBinding(binding);

        // Same percent setup as sssRatioField, for level.pagibigRatio.
        pagibigRatioField.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(NumberFormat.getPercentInstance())));
        pagibigRatioField.setEnabled(false);
        pagibigRatioField.setName("pagibigRatioField");

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${level.pagibigRatio}"), pagibigRatioField, BeanProperty.create("value"), "pagibigRatioFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(floatConverter);
        bindingGroup.addBinding(binding);

        jLabel15.setHorizontalAlignment(SwingConstants.TRAILING);
        jLabel15.setText("Ratio:");
        jLabel15.setName("jLabel15");

        single1Field.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#,##0.00"))));
        single1Field.setEnabled(false);
        single1Field.setName("single1Field");

        // single1 to single4 are bound identically apart from the property name and the binding
        // name.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${level.single1}"), single1Field, BeanProperty.create("value"), "single1FieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new DoubleConverter());
        bindingGroup.addBinding(binding);

        single2Field.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#,##0.00"))));
        single2Field.setEnabled(false);
        single2Field.setName("single2Field");

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${level.single2}"), single2Field, BeanProperty.create("value"), "single2FieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new DoubleConverter());
        bindingGroup.addBinding(binding);

        single3Field.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#,##0.00"))));
        single3Field.setEnabled(false);
        single3Field.setName("single3Field");

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${level.single3}"), single3Field, BeanProperty.create("value"), "single3FieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new DoubleConverter());
        bindingGroup.addBinding(binding);

        single4Field.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#,##0.00"))));
        single4Field.setEnabled(false);
        single4Field.setName("single4Field");

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${level.single4}"), single4Field, BeanProperty.create("value"), "single4FieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new DoubleConverter());
        bindingGroup.addBinding(binding);

        // The tax ratio shares the percent formatter and floatConverter with the other ratios, but
        // sits in the amounts row under the Ratio header.
        taxRatioField.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(NumberFormat.getPercentInstance())));
        taxRatioField.setEnabled(false);
        taxRatioField.setName("taxRatioField");

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${level.taxRatio}"), taxRatioField, BeanProperty.create("value"), "taxRatioFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(floatConverter);
        bindingGroup.addBinding(binding);

        // In the horizontal layout this caption sits in the left label column, and in the vertical
        // layout it shares the baseline of the amounts row, so it labels that whole row.
        jLabel16.setFont(new Font("Calibri", 0, 13));
        jLabel16.setText("Tax:");
        jLabel16.setName("jLabel16");

        // GroupLayout needs both a horizontal and a vertical group naming every component. A
        // widget left out of either one makes the layout throw when the panel is laid out.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Left block: a trailing-aligned caption column, then the value fields, a 50 px gap, ratio
        // captions 62 px wide, and stretchable ratio fields plus the combo. philhealthField is
        // followed by a 112 px gap, which equals 50 + 62, so it ends where the other fields end.
        // Bottom block: a 79 px indent, then six columns of preferred width 100, each stacking a
        // header over its field.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(jLabel2)
                .addComponent(jLabel1)
                .addComponent(jLabel3)
                .addComponent(jLabel4)
                .addComponent(jLabel5)
                .addComponent(jLabel16))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(pagibigField)
                .addGap(50, 50, 50)
                .addComponent(jLabel15, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(levelCodeField)
                .addComponent(sssField))
                .addGap(50, 50, 50)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(jLabel6)
                .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel14, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)))
                .addGroup(layout.createSequentialGroup()
                .addComponent(philhealthField)
                .addGap(112, 112, 112)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(philhealthRatioField, GroupLayout.Alignment.TRAILING)
                .addComponent(pagibigRatioField, GroupLayout.Alignment.TRAILING)
                .addComponent(confiField, GroupLayout.Alignment.TRAILING, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(sssRatioField, GroupLayout.Alignment.TRAILING)))
                .addComponent(levelNameField)))
                .addGroup(layout.createSequentialGroup()
                .addGap(79, 79, 79)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(singleField, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                .addComponent(jLabel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel8, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                .addComponent(single1Field, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel9, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                .addComponent(single2Field, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel10, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                .addComponent(single3Field, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel11, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                .addComponent(single4Field, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel12, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                .addComponent(taxRatioField, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE))))
                .addContainerGap())
                );
        // Rows from top to bottom: level code with confi, level name, SSS, Philhealth and Pag-ibig
        // each with their ratio, the six headers, then the six amount fields together with the Tax
        // caption. Baseline alignment keeps each caption level with its field.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(levelCodeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel1)
                .addComponent(confiField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel6))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(levelNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(sssField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel3)
                .addComponent(sssRatioField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel13))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(philhealthField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel4)
                .addComponent(philhealthRatioField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel14))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(pagibigField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel5)
                .addComponent(pagibigRatioField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel15))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel7)
                .addComponent(jLabel8)
                .addComponent(jLabel9)
                .addComponent(jLabel10)
                .addComponent(jLabel11)
                .addComponent(jLabel12))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(singleField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(single1Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(single2Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(single3Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(single4Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(taxRatioField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel16))
                .addContainerGap())
                );
        // Bound only after every binding has been added, so all of them start together and each
        // field first shows the container's current value.
        bindingGroup.bind();
    }
}
