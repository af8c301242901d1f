/*
 * Shows and edits an employee's home address and permanent address through Beans Binding. Each
 * text field and the checkbox is bound read-write to a property path under the employee held in a
 * private EntityContainer. When setEntity swaps that employee, the bindings carry its values into
 * the controls, and edits flow back into the same employee object. The constructor runs
 * initComponents first, which builds, binds and lays out the controls, and only then registers
 * them with the base class through addBaseEditableAlways.
 */
package panel;

import entity.Employee;

import java.awt.Font;
import java.beans.Beans;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;

public class EmployeeAddressPanel extends BasePanel {
    /**
     * Bound both ways to the employee's copyAddress flag; it sits between the home and permanent
     * address boxes in the top-level layout.
     */
    private JCheckBox copyAddressField;
    /**
     * Source object of every binding in this panel; each "${employee...}" path starts at its
     * employee property, so replacing the employee re-targets all bindings at once.
     */
    private EntityContainer entityContainer;
    /**
     * Created once per panel instance from the persistence unit named "PU", except inside a visual
     * designer, where it stays null.
     */
    private EntityManager entityManager;
    private JTextField homeBarangayField;
    private JTextField homeCityField;
    private JTextField homeHouseNoField;
    private JTextField homeProvinceField;
    private JTextField homeStreetField;
    private JTextField homeTownField;
    private JLabel jLabel1;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel21;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JTextField permanentBarangayField;
    /**
     * Collects every binding made in initComponents so they can all be activated together by the
     * single bind call at its end.
     */
    private BindingGroup bindingGroup;

    /**
     * initComponents must come first: the fields are still null until it creates them, so
     * registering them earlier would pass null to addBaseEditableAlways.
     */
    public EmployeeAddressPanel() {
        initComponents();
        // Eight controls are registered, which is every input on the panel: the six home fields,
        // the checkbox and the permanent address field. Each of them starts disabled in
        // initComponents.
        addBaseEditableAlways(homeHouseNoField);
        addBaseEditableAlways(homeStreetField);
        addBaseEditableAlways(homeBarangayField);
        addBaseEditableAlways(homeTownField);
        addBaseEditableAlways(homeCityField);
        addBaseEditableAlways(homeProvinceField);
        addBaseEditableAlways(copyAddressField);
        addBaseEditableAlways(permanentBarangayField);
    }

    /**
     * Returns the employee held by entityContainer, which is the same object the bindings read
     * from and write user edits into.
     */
    @Override
    public Object getEntity() {
        return entityContainer.getEmployee();
    }

    /**
     * The cast runs before the holder is touched, so an argument that is not an Employee throws
     * ClassCastException and leaves the current employee in place.
     */
    @Override
    public void setEntity(Object entity) {
        entityContainer.setEmployee((Employee) entity);
    }

    /**
     * Builds the components, attaches one binding per input, lays out the nested panels and binds
     * the group last. The bindings must be added to the group before that final bind call.
     */
    private void initComponents() {

        bindingGroup = new BindingGroup();

        entityContainer = new EntityContainer();
        // Beans.isDesignTime is true when a GUI builder instantiates the panel, so no persistence
        // factory is created there. At run time a new factory is made on every construction, and
        // only the manager it creates is kept.
        entityManager = Beans.isDesignTime() ? null : Persistence.createEntityManagerFactory("PU").createEntityManager();
        copyAddressField = new JCheckBox();
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        homeCityField = new JTextField();
        jLabel17 = new JLabel();
        jLabel14 = new JLabel();
        jLabel18 = new JLabel();
        homeTownField = new JTextField();
        jLabel15 = new JLabel();
        jLabel1 = new JLabel();
        homeStreetField = new JTextField();
        homeProvinceField = new JTextField();
        jLabel16 = new JLabel();
        homeHouseNoField = new JTextField();
        homeBarangayField = new JTextField();
        jPanel2 = new JPanel();
        jPanel4 = new JPanel();
        permanentBarangayField = new JTextField();
        jLabel21 = new JLabel();

        copyAddressField.setFont(new Font("Calibri", 0, 13));
        copyAddressField.setText("Same Address");
        // Starts disabled, like every text field below; nothing in this class enables it again.
        copyAddressField.setEnabled(false);
        copyAddressField.setName("copyAddressField"); // NOI18N

        // READ_WRITE keeps the check state and employee.copyAddress in step both ways. A null
        // flag, or a path that cannot be read (for example when there is no employee), shows as
        // unchecked because of the two false defaults that follow.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${employee.copyAddress}"), copyAddressField, BeanProperty.create("selected"), "copyAddressFieldSelected");
        binding.setSourceNullValue(false);
        binding.setSourceUnreadableValue(false);
        bindingGroup.addBinding(binding);

        jPanel1.setName("jPanel1"); // NOI18N

        jPanel3.setBorder(BorderFactory.createTitledBorder(null, " *  Home Address", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Calibri", 0, 13))); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N

        homeCityField.setEnabled(false);
        homeCityField.setName("homeCityField"); // NOI18N

        // A null homeCity, or an unreadable path, shows as empty text. Only the source-to-target
        // null case is configured, so clearing the field writes the empty string back rather than
        // null.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${employee.homeCity}"), homeCityField, BeanProperty.create("text"), "homeCityFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel17.setFont(new Font("Calibri", 0, 13));
        jLabel17.setText("Town");
        jLabel17.setName("jLabel17"); // NOI18N

        jLabel14.setFont(new Font("Calibri", 0, 13));
        jLabel14.setText("Street");
        jLabel14.setName("jLabel14"); // NOI18N

        jLabel18.setFont(new Font("Calibri", 0, 13));
        jLabel18.setText("Province");
        jLabel18.setName("jLabel18"); // NOI18N

        homeTownField.setEnabled(false);
        homeTownField.setName("homeTownField"); // NOI18N

        // Town text follows employee.homeTown with the same empty-string defaults as the city
        // field.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${employee.homeTown}"), homeTownField, BeanProperty.create("text"), "homeTownFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel15.setFont(new Font("Calibri", 0, 13));
        jLabel15.setText("Barangay");
        jLabel15.setName("jLabel15"); // NOI18N

        jLabel1.setFont(new Font("Calibri", 0, 13));
        jLabel1.setText("House No.");
        jLabel1.setName("jLabel1"); // NOI18N

        homeStreetField.setFont(new Font("Calibri", 0, 13));
        homeStreetField.setEnabled(false);
        homeStreetField.setName("homeStreetField"); // NOI18N

        // Street text follows employee.homeStreet both ways; a missing or null value shows as an
        // empty field.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${employee.homeStreet}"), homeStreetField, BeanProperty.create("text"), "homeStreetFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        homeProvinceField.setEnabled(false);
        homeProvinceField.setName("homeProvinceField"); // NOI18N

        // Province text follows employee.homeProvince, with the same null and unreadable handling
        // as the other address fields.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${employee.homeProvince}"), homeProvinceField, BeanProperty.create("text"), "homeProvinceFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel16.setFont(new Font("Calibri", 0, 13));
        jLabel16.setText("City");
        jLabel16.setName("jLabel16"); // NOI18N

        homeHouseNoField.setFont(new Font("Calibri", 0, 13));
        homeHouseNoField.setEnabled(false);
        homeHouseNoField.setName("homeHouseNoField"); // NOI18N

        // House number is bound as plain text, so whatever the field holds is written back to
        // employee.homeHouseNo unchanged.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${employee.homeHouseNo}"), homeHouseNoField, BeanProperty.create("text"), "homeHouseNoFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        homeBarangayField.setFont(new Font("Calibri", 0, 13));
        homeBarangayField.setEnabled(false);
        homeBarangayField.setName("homeBarangayField"); // NOI18N

        // Barangay text follows employee.homeBarangay; this is the last of the six home-address
        // bindings.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${employee.homeBarangay}"), homeBarangayField, BeanProperty.create("text"), "homeBarangayFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        // Arranges the home address as two rows of three columns, house no., street and barangay
        // over town, city and province, with each label stacked directly above its field.
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // Parallel groups created with resizable false take the width of their widest member, so
        // each field matches its label. For example, the house no. column is 72 wide and the
        // barangay column 178 wide, while the town field is fixed at 150. The street and city
        // columns can grow, so they absorb any extra width.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jLabel17, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(homeTownField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel16, GroupLayout.DEFAULT_SIZE, 196, Short.MAX_VALUE)
                            .addComponent(homeCityField))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(homeProvinceField)
                            .addComponent(jLabel18, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(homeHouseNoField)
                            .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 72, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(homeStreetField)
                            .addComponent(jLabel14, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(homeBarangayField)
                            .addComponent(jLabel15, GroupLayout.PREFERRED_SIZE, 178, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );
        // Each label and field is 23 px high with no gap between them, so a row is 46 px. With 6
        // px above and below, the content is 6 + 46 + 0 + 46 + 6 = 104 px, plus the titled
        // border's insets.
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(6, 6, 6)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(homeHouseNoField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel14, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(homeStreetField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel15, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(homeBarangayField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                .addGap(0, 0, 0)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel16, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel17, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, 0)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(homeCityField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                            .addComponent(homeTownField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel18, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(homeProvinceField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                .addGap(6, 6, 6))
        );

        homeCityField.getAccessibleContext().setAccessibleName("");
        jLabel16.getAccessibleContext().setAccessibleName("");

        // jPanel1 only wraps the home-address box, stretching it to full width. The flexible gap
        // above it pins the box to the bottom at its preferred height when jPanel1 grows taller.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel3, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        jPanel2.setName("jPanel2"); // NOI18N

        // Unlike the home-address title, this title has no leading asterisk.
        jPanel4.setBorder(BorderFactory.createTitledBorder(null, "  Permanent Address", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Calibri", 0, 13))); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N

        permanentBarangayField.setFont(new Font("Calibri", 0, 13));
        permanentBarangayField.setEnabled(false);
        permanentBarangayField.setName("permanentBarangayField"); // NOI18N

        // The permanent address box holds this one field, bound to employee.permanentBarangay with
        // the same empty-string defaults as the home fields.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${employee.permanentBarangay}"), permanentBarangayField, BeanProperty.create("text"), "permanentBarangayFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel21.setFont(new Font("Calibri", 0, 13));
        jLabel21.setText("Address");
        jLabel21.setName("jLabel21"); // NOI18N

        // The 65 px label sits on its own row. Below it, the field stretches to the container gap
        // on the right, and each is 23 px high.
        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addComponent(jLabel21, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addComponent(permanentBarangayField)
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addComponent(jLabel21, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(permanentBarangayField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Wraps the permanent-address box at full width. The box is pushed down by a flexible gap
        // and kept 46 px above the bottom edge.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel4, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(46, 46, 46))
        );

        // Stacks the home-address wrapper, the checkbox and the permanent-address wrapper
        // vertically, with zero side gaps so both wrappers span the full width. The checkbox keeps
        // its preferred width at the left.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(copyAddressField)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addGap(0, 0, 0))
        );
        // Only jPanel1 can grow vertically; the permanent-address wrapper is fixed at 101 px, so
        // extra height always goes to the home-address area.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(copyAddressField)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Activates all the bindings collected above and copies the current values from
        // entityContainer into the controls; until this call, no control shows employee data.
        bindingGroup.bind();
    }

}
