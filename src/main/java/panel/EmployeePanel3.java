/*
 * Swing form that shows and edits the payroll side of one employee record: six plain text numbers,
 * four lookups (level, tax status, section, bank), a pay-type list and seven money amounts.
 * initComponents builds each widget and ties it to a property path under entityContainer's
 * employee with a read-write Beans Binding. The constructor then registers every input with
 * addBaseEditableAlways. getEntity and setEntity read and replace that employee, which is the one
 * piece of state all nineteen bindings share, so another record reaches the widgets only through
 * the container. Amounts pass through converter.DoubleConverter, the pay type through
 * converter.RateTypeConverter, and the tax-status lookup takes both its value and its filter from
 * the same employee.
 */
package panel;

import entity.Employee;

/**
 * The employee's payroll information: biometrics number, level, tax status, pay type, bank,
 * government numbers and the fixed amounts the payroll adds or deducts.
 */
public class EmployeePanel3 extends BasePanel {

    /**
     * Builds and binds the widgets before anything else, because addBaseEditableAlways receives
     * the field objects themselves and each one is still null until initComponents assigns it;
     * swapping the order would hand eighteen nulls to the base class.
     */
    public EmployeePanel3() {
        initComponents();
        // One call per bound input, eighteen in all, in the same order the layout stacks them: the
        // nine left-column fields from biometrics number down to PhilHealth number, then the nine
        // right-column fields from Pag-IBIG number down to Pag-IBIG contribution. Labels are not
        // registered. A new input added in initComponents needs its own call here to be handled
        // like the rest.
        addBaseEditableAlways(biometricsNoField);
        addBaseEditableAlways(levelField);
        addBaseEditableAlways(wtaxStatusField);
        addBaseEditableAlways(payTypeField);
        addBaseEditableAlways(sectionField);
        addBaseEditableAlways(bankField);
        addBaseEditableAlways(bankAccountNoField);
        // The government numbers are bound as plain strings, so this panel applies no format or
        // length rule to them before they reach the employee.
        addBaseEditableAlways(sssNoField);
        addBaseEditableAlways(philhealthNoField);
        addBaseEditableAlways(pagibigNoField);
        addBaseEditableAlways(tinField);
        // From here on the registered fields are the seven money amounts, which display through
        // the #,##0.00 formatter set up in initComponents.
        addBaseEditableAlways(colaField);
        addBaseEditableAlways(addColaField);
        addBaseEditableAlways(allowanceField);
        addBaseEditableAlways(sssAmountField);
        addBaseEditableAlways(philhealthAmountField);
        addBaseEditableAlways(pagibigAmountField);
        addBaseEditableAlways(pagibigContributionField);
    }

    /**
     * Returns whatever the container holds, which can be null. The return type is Object to match
     * the BasePanel method it overrides, so callers must cast it back to Employee.
     */
    @Override
    public Object getEntity() {
        return entityContainer.getEmployee();
    }

    /**
     * The cast runs before the container is touched, so a non-Employee argument throws
     * ClassCastException and leaves the current employee in place. A null argument passes the cast
     * and is stored as the new employee.
     */
    @Override
    public void setEntity(Object entity) {
        entityContainer.setEmployee((Employee) entity);
    }

    /**
     * Runs in four stages: create the container and every widget, configure each label, field and
     * binding in screen order, build the layout, then bind the group. Every binding names
     * entityContainer as its source, so the container must exist before the first
     * createAutoBinding call. Each binding also gets a unique name such as tinFieldText.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        // Collects all nineteen bindings so that the single bind() call at the end starts them
        // together rather than one by one as they are created.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        // Every binding path starts from this object's employee property. Assigning a new
        // container to this field after bind() would leave the bindings reading the old one, so
        // records are swapped through setEntity instead.
        entityContainer = new panel.EntityContainer();
        jLabel1 = new javax.swing.JLabel();
        biometricsNoField = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        // Lookup widgets take their kind from setLookupType below and are bound through their
        // entity property, not through text.
        levelField = new lookup.BaseLookup();
        jLabel3 = new javax.swing.JLabel();
        wtaxStatusField = new lookup.BaseLookup();
        jLabel4 = new javax.swing.JLabel();
        // The item list is installed below from RateTypeConverter rather than typed in here.
        payTypeField = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        sectionField = new lookup.BaseLookup();
        jLabel6 = new javax.swing.JLabel();
        bankField = new lookup.BaseLookup();
        jLabel7 = new javax.swing.JLabel();
        bankAccountNoField = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        sssNoField = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        philhealthNoField = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        pagibigNoField = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        tinField = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        colaField = new javax.swing.JFormattedTextField();
        jLabel13 = new javax.swing.JLabel();
        addColaField = new javax.swing.JFormattedTextField();
        jLabel14 = new javax.swing.JLabel();
        allowanceField = new javax.swing.JFormattedTextField();
        jLabel15 = new javax.swing.JLabel();
        sssAmountField = new javax.swing.JFormattedTextField();
        jLabel16 = new javax.swing.JLabel();
        philhealthAmountField = new javax.swing.JFormattedTextField();
        jLabel17 = new javax.swing.JLabel();
        pagibigAmountField = new javax.swing.JFormattedTextField();
        jLabel18 = new javax.swing.JLabel();
        pagibigContributionField = new javax.swing.JFormattedTextField();

        // A single local reused for each binding in turn; once a binding is added to the group,
        // only the group keeps a reference to it.
        org.jdesktop.beansbinding.Binding binding;

        // Every label and field in the panel uses Calibri at size 13; the 0 is the value of
        // Font.PLAIN.
        jLabel1.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        // Trailing alignment pushes each label's text against the field column to its right, which
        // is what lines up labels of different lengths.
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        // The asterisk appears only on this label and on the Pay Type label.
        jLabel1.setText("* Biometrics No.:");
        jLabel1.setName("jLabel1"); // NOI18N

        // Every input in this panel starts disabled, and no method in this class calls
        // setEnabled(true) on any of them.
        biometricsNoField.setEnabled(false);
        biometricsNoField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        // Component names repeat the field names, and Component.getName returns them at run time.
        biometricsNoField.setName("biometricsNoField"); // NOI18N

        // READ_WRITE copies employee.biometricsNo into the field when the group is bound and
        // copies edits back. With the plain text property, Beans Binding writes back on each
        // document change rather than waiting for focus to leave.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.biometricsNo}"), biometricsNoField, org.jdesktop.beansbinding.BeanProperty.create("text"), "biometricsNoFieldText");
        // A null biometricsNo displays as empty text.
        binding.setSourceNullValue("");
        // Unreadable covers a source path that cannot be read; that case shows empty text as well.
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel2.setText("Level:");
        jLabel2.setName("jLabel2"); // NOI18N

        // No converter is set on this lookup's binding, so whatever the lookup's entity property
        // holds is written to employee.levelCode unchanged, and a stored levelCode is pushed into
        // the lookup unchanged.
        levelField.setEnabled(false);
        levelField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        levelField.setLookupType(lookup.BaseLookup.LookupType.Level);
        levelField.setName("levelField"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.levelCode}"), levelField, org.jdesktop.beansbinding.BeanProperty.create("entity"), "levelFieldEntity");
        // The lookups use null here, unlike the empty string on the text fields, so an employee
        // without a level leaves the lookup with no entity.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        jLabel3.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel3.setText("Tax Status:");
        jLabel3.setName("jLabel3"); // NOI18N

        wtaxStatusField.setEnabled(false);
        wtaxStatusField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        wtaxStatusField.setLookupType(lookup.BaseLookup.LookupType.Wtaxstatus);
        wtaxStatusField.setName("wtaxStatusField"); // NOI18N

        // The tax status value and its filter come from two separate bindings on the same lookup
        // and the same employee. The filter follows civilStatus and the value follows wtaxStatus;
        // this class never compares the two.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.wtaxStatus}"), wtaxStatusField, org.jdesktop.beansbinding.BeanProperty.create("entity"), "wtaxStatusFieldEntity");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        // The civil status ("M" married, "S" single) filters the tax statuses; any other lists all.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.civilStatus}"), wtaxStatusField, org.jdesktop.beansbinding.BeanProperty.create("filter"), "wtaxStatusFieldFilter");
        // The replacement is the four-letter string "null", not a null reference, so the filter
        // property receives a String even when civilStatus is null or unreadable. That string
        // equals neither M nor S, which puts it in the catch-all case of the rule stated above.
        binding.setSourceNullValue("null");
        binding.setSourceUnreadableValue("null");
        bindingGroup.addBinding(binding);

        jLabel4.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel4.setText("* Pay Type:");
        jLabel4.setName("jLabel4"); // NOI18N

        // The item list and the binding's converter come from two separate RateTypeConverter
        // instances. Because this combo is not editable, JComboBox ignores a selectedItem that
        // equals none of its entries. The converter's output must therefore equal one of
        // getModel's items for a stored pay type to show.
        payTypeField.setModel(new converter.RateTypeConverter().getModel());
        payTypeField.setEnabled(false);
        payTypeField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        payTypeField.setName("payTypeField"); // NOI18N

        // Bound on selectedItem, so each pick is converted back and written to employee.payType as
        // soon as the selection changes, with no focus or commit step.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.payType}"), payTypeField, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"), "payTypeFieldSelectedItem");
        // A null payType sets selectedItem to null, which the combo accepts and shows as no
        // selection.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new converter.RateTypeConverter());
        bindingGroup.addBinding(binding);

        jLabel5.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel5.setText("Section:");
        jLabel5.setName("jLabel5"); // NOI18N

        sectionField.setEnabled(false);
        sectionField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        sectionField.setLookupType(lookup.BaseLookup.LookupType.Section);
        sectionField.setName("sectionField"); // NOI18N

        // Same pattern as the level lookup: sectionCode is moved between employee and lookup with
        // no converter, and a null shows as no entity.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.sectionCode}"), sectionField, org.jdesktop.beansbinding.BeanProperty.create("entity"), "sectionFieldEntity");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        jLabel6.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel6.setText("Bank:");
        jLabel6.setName("jLabel6"); // NOI18N

        bankField.setEnabled(false);
        bankField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        bankField.setLookupType(lookup.BaseLookup.LookupType.Bank);
        bankField.setName("bankField"); // NOI18N

        // The bank code also travels unconverted. The account number field below is bound
        // independently, so choosing another bank leaves bankAccountNo as it was.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.bankCode}"), bankField, org.jdesktop.beansbinding.BeanProperty.create("entity"), "bankFieldEntity");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        jLabel7.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel7.setText("Account No.:");
        jLabel7.setName("jLabel7"); // NOI18N

        bankAccountNoField.setEnabled(false);
        bankAccountNoField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        bankAccountNoField.setName("bankAccountNoField"); // NOI18N

        // Same text pattern as biometrics number: edits are written on each change, and null or
        // unreadable values show as empty text.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.bankAccountNo}"), bankAccountNoField, org.jdesktop.beansbinding.BeanProperty.create("text"), "bankAccountNoFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel8.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel8.setText("SSS No.:");
        jLabel8.setName("jLabel8"); // NOI18N

        sssNoField.setEnabled(false);
        sssNoField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        sssNoField.setName("sssNoField"); // NOI18N

        // The SSS, PhilHealth, Pag-IBIG and TIN bindings that follow repeat this shape exactly;
        // only the property path and the target field change.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.sssNo}"), sssNoField, org.jdesktop.beansbinding.BeanProperty.create("text"), "sssNoFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel9.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel9.setText("PhilHealth No.:");
        jLabel9.setName("jLabel9"); // NOI18N

        philhealthNoField.setEnabled(false);
        philhealthNoField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        philhealthNoField.setName("philhealthNoField"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.philhealthNo}"), philhealthNoField, org.jdesktop.beansbinding.BeanProperty.create("text"), "philhealthNoFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel10.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel10.setText("Pag-IBIG No.:");
        jLabel10.setName("jLabel10"); // NOI18N

        pagibigNoField.setEnabled(false);
        pagibigNoField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        pagibigNoField.setName("pagibigNoField"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.pagibigNo}"), pagibigNoField, org.jdesktop.beansbinding.BeanProperty.create("text"), "pagibigNoFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel11.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel11.setText("TIN:");
        jLabel11.setName("jLabel11"); // NOI18N

        tinField.setEnabled(false);
        tinField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        tinField.setName("tinField"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.tin}"), tinField, org.jdesktop.beansbinding.BeanProperty.create("text"), "tinFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel12.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel12.setText("COLA:");
        jLabel12.setName("jLabel12"); // NOI18N

        // The pattern #,##0.00 groups thousands with commas and always shows two decimals. For
        // example, 1234.5 displays as 1,234.50 and 0.5 as 0.50, because the 0 before the point
        // forces a leading zero. All seven money fields share this pattern, each with its own
        // formatter instance.
        colaField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        colaField.setEnabled(false);
        colaField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        colaField.setName("colaField"); // NOI18N

        // Bound on value, not text. JFormattedTextField changes value only when an edit is
        // committed: on Enter, or when focus leaves with text the formatter can parse. So
        // employee.cola is updated at that moment, and text that cannot be parsed reverts when
        // focus leaves.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.cola}"), colaField, org.jdesktop.beansbinding.BeanProperty.create("value"), "colaFieldValue");
        // A null cola leaves the field's value null, which displays as empty text rather than
        // 0.00.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        // DoubleConverter converts in both directions between the field's Number value and
        // employee.cola. Each money binding gets its own DoubleConverter instance.
        binding.setConverter(new converter.DoubleConverter());
        bindingGroup.addBinding(binding);

        jLabel13.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel13.setText("Additional COLA:");
        jLabel13.setName("jLabel13"); // NOI18N

        addColaField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        addColaField.setEnabled(false);
        addColaField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        addColaField.setName("addColaField"); // NOI18N

        // Additional COLA is a separate employee property with its own binding, so it is neither
        // added to nor derived from cola here.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.addCola}"), addColaField, org.jdesktop.beansbinding.BeanProperty.create("value"), "addColaFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new converter.DoubleConverter());
        bindingGroup.addBinding(binding);

        jLabel14.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel14.setText("Allowance:");
        jLabel14.setName("jLabel14"); // NOI18N

        allowanceField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        allowanceField.setEnabled(false);
        allowanceField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        allowanceField.setName("allowanceField"); // NOI18N

        // Allowance follows the same commit-then-write behaviour as the COLA fields.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.allowance}"), allowanceField, org.jdesktop.beansbinding.BeanProperty.create("value"), "allowanceFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new converter.DoubleConverter());
        bindingGroup.addBinding(binding);

        jLabel15.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel15.setText("SSS Amount:");
        jLabel15.setName("jLabel15"); // NOI18N

        sssAmountField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        sssAmountField.setEnabled(false);
        sssAmountField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        sssAmountField.setName("sssAmountField"); // NOI18N

        // The three contribution amounts below are stored as entered. This panel computes none of
        // them from pay or from one another.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.sssAmount}"), sssAmountField, org.jdesktop.beansbinding.BeanProperty.create("value"), "sssAmountFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new converter.DoubleConverter());
        bindingGroup.addBinding(binding);

        jLabel16.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel16.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel16.setText("PhilHealth Amount:");
        jLabel16.setName("jLabel16"); // NOI18N

        philhealthAmountField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        philhealthAmountField.setEnabled(false);
        philhealthAmountField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        philhealthAmountField.setName("philhealthAmountField"); // NOI18N

        // Same value binding and DoubleConverter as the other amounts; a null philhealthAmount
        // shows as empty text.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.philhealthAmount}"), philhealthAmountField, org.jdesktop.beansbinding.BeanProperty.create("value"), "philhealthAmountFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new converter.DoubleConverter());
        bindingGroup.addBinding(binding);

        jLabel17.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel17.setText("Pag-IBIG Amount:");
        jLabel17.setName("jLabel17"); // NOI18N

        pagibigAmountField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        pagibigAmountField.setEnabled(false);
        pagibigAmountField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        pagibigAmountField.setName("pagibigAmountField"); // NOI18N

        // Pag-IBIG has two amounts, this one and pagibigContribution below, each with its own
        // employee property and binding.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.pagibigAmount}"), pagibigAmountField, org.jdesktop.beansbinding.BeanProperty.create("value"), "pagibigAmountFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new converter.DoubleConverter());
        bindingGroup.addBinding(binding);

        jLabel18.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel18.setText("Pag-IBIG Contribution:");
        jLabel18.setName("jLabel18"); // NOI18N

        pagibigContributionField.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        pagibigContributionField.setEnabled(false);
        pagibigContributionField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        pagibigContributionField.setName("pagibigContributionField"); // NOI18N

        // The last binding added; the group now holds nineteen, counting the tax-status filter.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.pagibigContribution}"), pagibigContributionField, org.jdesktop.beansbinding.BeanProperty.create("value"), "pagibigContributionFieldValue");
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        binding.setConverter(new converter.DoubleConverter());
        bindingGroup.addBinding(binding);

        // GroupLayout needs every component in both the horizontal and the vertical group. Leaving
        // one out of either raises IllegalStateException when the panel is laid out.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Four columns from left to right: nine trailing-aligned labels at a fixed 140 pixels,
        // their fields at a fixed 250, a 30-pixel gap, then nine more labels and fields. That is
        // 140 + 250 + 30 + 140 + 250 = 810 pixels plus two related gaps and two container gaps.
        // The last container gap can grow to Short.MAX_VALUE, so extra width goes to the right
        // margin and the fields never stretch.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel9, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(biometricsNoField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(levelField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(wtaxStatusField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(payTypeField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(sectionField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bankField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bankAccountNoField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(sssNoField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(philhealthNoField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(30, 30, 30)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel10, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel11, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel12, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel13, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel14, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel15, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel16, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel17, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel18, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(pagibigNoField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(tinField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(colaField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(addColaField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(allowanceField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(sssAmountField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(philhealthAmountField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pagibigAmountField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pagibigContributionField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Each row pairs a label with its field, center-aligned at a fixed 23 pixels, with related
        // gaps between rows. The two columns start from the same top edge, so each is 9 × 23 = 207
        // pixels plus eight gaps tall. This group decides which label sits beside which field; the
        // horizontal group only decides the column, so moving a field means editing both.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(biometricsNoField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(levelField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(wtaxStatusField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(payTypeField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel5, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(sectionField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel6, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(bankField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel7, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(bankAccountNoField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel8, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(sssNoField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel9, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(philhealthNoField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel10, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(pagibigNoField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel11, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(tinField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel12, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(colaField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel13, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(addColaField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel14, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(allowanceField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel15, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(sssAmountField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel16, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(philhealthAmountField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel17, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(pagibigAmountField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel18, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(pagibigContributionField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Starts all nineteen bindings after layout. Each READ_WRITE auto binding first copies the
        // employee's current values into its widget, and from then on changes flow both ways. A
        // binding added to the group after this call is not started by it.
        bindingGroup.bind();
    }

    private javax.swing.JFormattedTextField addColaField;
    private javax.swing.JFormattedTextField allowanceField;
    private javax.swing.JTextField bankAccountNoField;
    private lookup.BaseLookup bankField;
    private javax.swing.JTextField biometricsNoField;
    private javax.swing.JFormattedTextField colaField;
    /**
     * The only path from this panel to its employee: the bindings read through it, and getEntity
     * and setEntity read and replace its employee.
     */
    private panel.EntityContainer entityContainer;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private lookup.BaseLookup levelField;
    private javax.swing.JFormattedTextField pagibigAmountField;
    private javax.swing.JFormattedTextField pagibigContributionField;
    private javax.swing.JTextField pagibigNoField;
    /**
     * Declared with the raw JComboBox type; its items are whatever RateTypeConverter.getModel
     * supplies.
     */
    private javax.swing.JComboBox payTypeField;
    private javax.swing.JFormattedTextField philhealthAmountField;
    private javax.swing.JTextField philhealthNoField;
    private lookup.BaseLookup sectionField;
    private javax.swing.JFormattedTextField sssAmountField;
    private javax.swing.JTextField sssNoField;
    private javax.swing.JTextField tinField;
    private lookup.BaseLookup wtaxStatusField;
    /**
     * Holds the bound bindings once initComponents returns, so any later unbinding or rebinding
     * goes through this one group.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
}
