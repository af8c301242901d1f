/*
 * Shows and edits one employee record, with its photo, in a Swing form. setEntity puts an Employee
 * into entityContainer and looks up its Employeeimage by employee code. Beans Binding READ_WRITE
 * bindings tie each control to a path under entityContainer, so edits flow back into the entity
 * and getEntity hands the same object back. Double-clicking the photo while the entity manager's
 * transaction is active loads an image file and halves it until it is no larger than 65535 bytes.
 * It then stores the bytes on a persisted or merged Employeeimage. initComponents reads the base
 * entity manager, so that manager must be set before it runs.
 */
package panel;

import com.toedter.calendar.JDateChooser;

import control.ImageLabel;

import converter.EmployeeCategoryConverter;
import converter.EmploymentStatusConverter;

import entity.Employee;
import entity.Employeeimage;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.text.DecimalFormat;

import javax.imageio.ImageIO;
import javax.persistence.EntityManager;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import lookup.BaseLookup;
import lookup.BaseLookup.LookupType;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.ELProperty;

/**
 * Every input control starts disabled; the constructor that takes an entity manager hands ten of
 * them to the base class through addBaseEditableAlways.
 */
public class EmployeePanel extends BasePanel {	
	private JComboBox categoryField;
	private JDateChooser dateSeparatedField;
	private BaseLookup departmentField;
	/**
	 * Acts as the single source object for every binding in this panel, which reads its paths
	 * through employee or employeeimage. Swapping what it holds is how the panel shows another
	 * record.
	 */
	private EntityContainer entityContainer;
	/**
	 * Used for the image lookup in setEntity and for persist and merge in the click handler. It is
	 * set in initComponents from the base class and assigned again at the end of the
	 * entity-manager constructor.
	 */
	private EntityManager entityManager;
	/**
	 * One chooser is kept for the panel's lifetime, so the directory the user last browsed stays
	 * current between double-clicks.
	 */
	private JFileChooser fileChooser;
	private JTextField firstNameField;
	private JDateChooser hireDateField;
	private JTextField idNoField;
	/**
	 * Shows the employee photo through its icon property; double-clicking it starts the image
	 * upload in imageIDFieldMouseClicked.
	 */
	private ImageLabel imageIDField;
	private JLabel jLabel10;
	private JLabel jLabel11;
	private JLabel jLabel13;
	private JLabel jLabel16;
	private JLabel jLabel17;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JLabel jLabel9;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JPanel jPanel3;
	private JTextField lastNameField;
	private JFormattedTextField lengthOfServiceField;
	private JTextField middleNameField;
	private BaseLookup positionField;
	/**
	 * Large red text bound to the employee's separated property, placed above the photo column.
	 */
	private JLabel separatedLabel;
	private BaseLookup shiftCodeField;
	private JComboBox statusField;
	/**
	 * Collects every binding built in initComponents so they can all be activated with one bind
	 * call at its end.
	 */
	private BindingGroup bindingGroup;	
	
	/**
	 * Builds the form without giving the base class an entity manager first and without
	 * registering any control through addBaseEditableAlways.
	 */
	public EmployeePanel() {
		initComponents();
	}
	
	public EmployeePanel(EntityManager entityManager) {
		// Must come before initComponents, because initComponents copies getBaseEntityManager()
		// into the entityManager field.
		setBaseEntityManager(entityManager);
		
		initComponents();
		
		// Registers ten controls. Length of service, date separated and the photo are bound as
		// well but are not registered here.
		addBaseEditableAlways(firstNameField);
		addBaseEditableAlways(lastNameField);
		addBaseEditableAlways(middleNameField);
		addBaseEditableAlways(positionField);
		addBaseEditableAlways(hireDateField);
		addBaseEditableAlways(categoryField);
		addBaseEditableAlways(departmentField);
		addBaseEditableAlways(statusField);
		addBaseEditableAlways(shiftCodeField);
		addBaseEditableAlways(idNoField);
		
		// Blanks the red label after binding; with no employee set, the binding's unreadable value
		// is already the empty string.
		separatedLabel.setText("");
		this.entityManager = entityManager;
	}
	
	/**
	 * Returns whatever employee the container currently holds, which is null until setEntity is
	 * given one.
	 */
	@Override
	public Object getEntity() {
		return entityContainer.getEmployee();
	}

	/**
	 * The argument is cast to Employee, so any other non-null type throws ClassCastException. Null
	 * is allowed and clears both the employee and the image.
	 */
	@Override
	public void setEntity(Object entity) {
		entityContainer.setEmployee((Employee) entity);
		// EntityManager.find looks the image up by primary key, using the employee code as the
		// key, and returns null when no image row exists. A null image leaves the photo binding
		// with no icon.
		if (entityContainer.getEmployee() != null)
			entityContainer.setEmployeeimage(entityManager.find(Employeeimage.class, entityContainer.getEmployee().getEmployeeCode()));
		else
			entityContainer.setEmployeeimage(null);
	}

	/**
	 * Creates every control, binds each one to a path under entityContainer, lays out three
	 * sub-panels plus the photo column, and activates all bindings last.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void initComponents() {
		bindingGroup = new BindingGroup();

		// Created before any binding, since every binding below names this object as its source.
		entityContainer = new EntityContainer();
		// Reads the manager that the caller's constructor set through setBaseEntityManager.
		entityManager = getBaseEntityManager();
		fileChooser = new JFileChooser();
		imageIDField = new ImageLabel();
		jPanel1 = new JPanel();
		jLabel8 = new JLabel();
		lastNameField = new JTextField();
		firstNameField = new JTextField();
		middleNameField = new JTextField();
		jLabel2 = new JLabel();
		jLabel9 = new JLabel();
		idNoField = new JTextField();
		jLabel5 = new JLabel();
		jPanel2 = new JPanel();
		hireDateField = new JDateChooser();
		jLabel3 = new JLabel();
		lengthOfServiceField = new JFormattedTextField();
		jLabel10 = new JLabel();
		statusField = new JComboBox();
		jLabel13 = new JLabel();
		dateSeparatedField = new JDateChooser();
		jLabel16 = new JLabel();
		jLabel17 = new JLabel();
		categoryField = new JComboBox();
		jPanel3 = new JPanel();
		jLabel6 = new JLabel();
		departmentField = new BaseLookup();
		jLabel7 = new JLabel();
		positionField = new BaseLookup();
		jLabel11 = new JLabel();
		shiftCodeField = new BaseLookup();
		separatedLabel = new JLabel();

		fileChooser.setName("fileChooser"); // NOI18N

		setBorder(BorderFactory.createEtchedBorder());

		imageIDField.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		imageIDField.setText("l1"); // NOI18N
		imageIDField.setName("imageIDField"); // NOI18N

		// Binds the photo label's icon to employeeimage.imageIcon in both directions.
		org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings
				.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, entityContainer,
						org.jdesktop.beansbinding.ELProperty.create("${employeeimage.imageIcon}"), imageIDField,
						org.jdesktop.beansbinding.BeanProperty.create("icon"), "imageIDFieldIcon");
		// A missing image or a null employeeimage shows no icon instead of failing.
		binding.setSourceNullValue(null);
		binding.setSourceUnreadableValue(null);
		bindingGroup.addBinding(binding);

		// Only click events are forwarded; the handler itself filters for double-clicks.
		imageIDField.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				imageIDFieldMouseClicked(evt);
			}
		});

		jPanel1.setName("jPanel1"); // NOI18N

		// Font style 0 is Font.PLAIN; the same Calibri 13 plain font is applied to each label and
		// field in the form.
		jLabel8.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		jLabel8.setHorizontalAlignment(SwingConstants.TRAILING);
		jLabel8.setText("* First Name:");
		jLabel8.setName("jLabel8"); // NOI18N

		lastNameField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		// Each input starts disabled here, whichever constructor is used.
		lastNameField.setEnabled(false);
		lastNameField.setName("lastNameField"); // NOI18N		
		
		// Text edits write back to employee.lastName because the strategy is READ_WRITE.
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE,
				entityContainer, ELProperty.create("${employee.lastName}"), lastNameField,
				BeanProperty.create("text"), "lastNameFieldText");
		// A null last name, or no employee at all, shows as an empty field rather than the text
		// "null".
		binding.setSourceNullValue("");
		binding.setSourceUnreadableValue("");
		bindingGroup.addBinding(binding);
		
		firstNameField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		firstNameField.setEnabled(false);
		firstNameField.setName("firstNameField"); // NOI18N
        
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE,
				entityContainer, ELProperty.create("${employee.firstName}"), firstNameField,
				BeanProperty.create("text"), "firstNameFieldText");
		binding.setSourceNullValue("");
		binding.setSourceUnreadableValue("");
		bindingGroup.addBinding(binding);
		
		middleNameField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		middleNameField.setEnabled(false);
		middleNameField.setName("middleNameField"); // NOI18N
        
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE,
				entityContainer, ELProperty.create("${employee.middleName}"), middleNameField,
				BeanProperty.create("text"), "middleNameFieldText");
		binding.setSourceNullValue("");
		binding.setSourceUnreadableValue("");
		bindingGroup.addBinding(binding);
		
		jLabel2.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		jLabel2.setHorizontalAlignment(SwingConstants.TRAILING);
		jLabel2.setText("* Last Name:");
		jLabel2.setName("jLabel2"); // NOI18N

		jLabel9.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		jLabel9.setHorizontalAlignment(SwingConstants.TRAILING);
		jLabel9.setText("Middle Name:");
		jLabel9.setName("jLabel9"); // NOI18N

		idNoField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		idNoField.setEnabled(false);
		idNoField.setName("idNoField"); // NOI18N
        
		// Unlike the other text fields, this binding sets neither a null nor an unreadable value
		// and has no name.
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE,
				entityContainer, ELProperty.create("${employee.iDNo}"), idNoField, BeanProperty.create("text"));
		bindingGroup.addBinding(binding);
		
		jLabel5.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		jLabel5.setHorizontalAlignment(SwingConstants.TRAILING);
		jLabel5.setText("ID No:");
		jLabel5.setName("jLabel5"); // NOI18N

		// Two columns: right-aligned labels, then the text fields. The ID field's preferred width
		// of 156 can stretch to Short.MAX_VALUE.
		GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING).addGroup(
				jPanel1Layout.createSequentialGroup().addContainerGap()
						.addGroup(jPanel1Layout.createParallelGroup(Alignment.TRAILING)
								.addGroup(jPanel1Layout.createParallelGroup(Alignment.TRAILING).addComponent(jLabel8)
										.addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 80,
												GroupLayout.PREFERRED_SIZE)
										.addComponent(jLabel9, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 117,
												GroupLayout.PREFERRED_SIZE))
								.addComponent(jLabel2)).addPreferredGap(ComponentPlacement.RELATED)
						.addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
								.addComponent(idNoField, GroupLayout.DEFAULT_SIZE, 156, Short.MAX_VALUE)
								.addComponent(middleNameField).addComponent(firstNameField)
								.addComponent(lastNameField))));

		// Rows from top to bottom are ID No, last, first and middle name, each 23 pixels tall with
		// a related-size gap between them.
		jPanel1Layout
				.setVerticalGroup(
						jPanel1Layout.createParallelGroup(Alignment.LEADING)
								.addGroup(jPanel1Layout.createSequentialGroup().addGap(0, 0, 0)
										.addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
												.addComponent(idNoField, GroupLayout.PREFERRED_SIZE, 23,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(jLabel5, GroupLayout.DEFAULT_SIZE,
														GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
										.addPreferredGap(ComponentPlacement.RELATED)
										.addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
												.addComponent(lastNameField, GroupLayout.PREFERRED_SIZE, 23,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 23,
														GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(ComponentPlacement.RELATED)
										.addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
												.addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 23,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(firstNameField, GroupLayout.PREFERRED_SIZE, 23,
														GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(ComponentPlacement.RELATED)
										.addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
												.addComponent(middleNameField, GroupLayout.PREFERRED_SIZE, 23,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, 23,
														GroupLayout.PREFERRED_SIZE))
										.addContainerGap()));

		// Forces the three name fields to share one height.
		jPanel1Layout.linkSize(SwingConstants.VERTICAL, new Component[] { firstNameField, lastNameField, middleNameField });

		jLabel9.getAccessibleContext().setAccessibleName("");

		jPanel2.setName("jPanel2"); // NOI18N

		// dateFormat is not declared in this file and is taken from the superclass; hired and
		// separated dates share it.
		hireDateField.setDateFormatString(dateFormat);
		hireDateField.setEnabled(false);
		hireDateField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		hireDateField.setName("hireDateField");
		
		// Binds the chooser's date property, so a null dateHired leaves the chooser empty.
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE,
				entityContainer, ELProperty.create("${employee.dateHired}"), hireDateField,
				BeanProperty.create("date"), "hireDateFieldDate");
		binding.setSourceNullValue(null);
		binding.setSourceUnreadableValue(null);
		bindingGroup.addBinding(binding);
        
		jLabel3.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		jLabel3.setHorizontalAlignment(SwingConstants.TRAILING);
		jLabel3.setText("Length of Service:");
		jLabel3.setName("jLabel3"); // NOI18N

		// The pattern groups thousands and keeps at most two decimals. For example, 1234.5 shows
		// as 1,234.5, 12 as 12 and 0.456 as 0.46.
		lengthOfServiceField.setFormatterFactory(
				new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new DecimalFormat("#,##0.##"))));
		lengthOfServiceField.setEnabled(false);
		lengthOfServiceField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		lengthOfServiceField.setName("lengthOfServiceField"); // NOI18N
        
		// Binds the formatted field's value, not its text, so the number format sits between the
		// stored number and what is displayed.
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE,
				entityContainer, ELProperty.create("${employee.lengthOfService}"), lengthOfServiceField,
				BeanProperty.create("value"), "lengthOfServiceFieldValue");
		binding.setSourceNullValue(null);
		binding.setSourceUnreadableValue(null);
		bindingGroup.addBinding(binding);
		
		jLabel10.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		jLabel10.setHorizontalAlignment(SwingConstants.TRAILING);
		jLabel10.setText("Date Hired:");
		jLabel10.setName("jLabel10"); // NOI18N

		// Editable, so the user can type a value that is not in the list as well as pick one.
		statusField.setEditable(true);
		statusField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		statusField.setModel(new EmploymentStatusConverter().getModel());
		statusField.setEnabled(false);
		statusField.setName("statusField"); // NOI18N
        
		// Binds the selected item to employee.employeeStatus.
		binding = org.jdesktop.beansbinding.Bindings
				.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer,
						ELProperty.create("${employee.employeeStatus}"), statusField,
						BeanProperty.create("selectedItem"), "statusFieldSelectedItem");
		binding.setSourceNullValue(null);
		binding.setSourceUnreadableValue(null);
		// The same converter class that built the list model also converts between the stored
		// status and the selected item.
		binding.setConverter(new EmploymentStatusConverter());
		bindingGroup.addBinding(binding);
		
		jLabel13.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		jLabel13.setHorizontalAlignment(SwingConstants.TRAILING);
		jLabel13.setText("* Employment Status:");
		jLabel13.setName("jLabel13"); // NOI18N

		dateSeparatedField.setDateFormatString(dateFormat);
		dateSeparatedField.setEnabled(false);
		dateSeparatedField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		dateSeparatedField.setName("dateSeparatedField"); // NOI18N
        
		// This binding's name is dateSeparatedField, unlike the "...Date" names used elsewhere.
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE,
				entityContainer, ELProperty.create("${employee.dateSeparated}"), dateSeparatedField,
				BeanProperty.create("date"), "dateSeparatedField");
		binding.setSourceNullValue(null);
		binding.setSourceUnreadableValue(null);
		bindingGroup.addBinding(binding);
		
		jLabel16.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		jLabel16.setHorizontalAlignment(SwingConstants.TRAILING);
		jLabel16.setText("Date Separated:");
		jLabel16.setName("jLabel16"); // NOI18N

		jLabel17.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		jLabel17.setHorizontalAlignment(SwingConstants.TRAILING);
		jLabel17.setText("* Category:");
		jLabel17.setName("jLabel17"); // NOI18N

		// Editable in the same way as the status box; its list comes from
		// EmployeeCategoryConverter.
		categoryField.setEditable(true);
		categoryField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		categoryField.setModel(new EmployeeCategoryConverter().getModel());
		categoryField.setEnabled(false);
		categoryField.setName("categoryField"); // NOI18N
        
		binding = org.jdesktop.beansbinding.Bindings
				.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE,
						entityContainer, org.jdesktop.beansbinding.ELProperty.create("${employee.category}"),
						categoryField, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"),
						"categoryFieldSelectedItem");
		binding.setSourceNullValue(null);
		binding.setSourceUnreadableValue(null);
		// Converts between employee.category and the combo item, in the same way as the status
		// binding.
		binding.setConverter(new EmployeeCategoryConverter());
		bindingGroup.addBinding(binding);
		
		// Labels sit in a column that does not resize, and the five inputs share a second column
		// with a preferred width of 179.
		GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
		jPanel2.setLayout(jPanel2Layout);
		jPanel2Layout.setHorizontalGroup(
			jPanel2Layout.createParallelGroup(Alignment.LEADING)
				.addGroup(jPanel2Layout.createSequentialGroup()
					.addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING, false)
						.addComponent(jLabel13)
						.addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
						.addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)
						.addGroup(jPanel2Layout.createSequentialGroup()
							.addContainerGap()
							.addComponent(jLabel16, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addComponent(jLabel17, Alignment.TRAILING))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
						.addComponent(categoryField, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(hireDateField, GroupLayout.DEFAULT_SIZE, 179, Short.MAX_VALUE)
						.addComponent(statusField, 0, 179, Short.MAX_VALUE)
						.addComponent(lengthOfServiceField)
						.addComponent(dateSeparatedField, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 179, Short.MAX_VALUE)))
			);
		// Gives the Date Hired, Employment Status and Length of Service labels one common width.
		jPanel2Layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {jLabel10, jLabel13, jLabel3});
		// Rows from top to bottom are status, date hired, date separated, length of service and
		// category, each 23 pixels tall.
		jPanel2Layout.setVerticalGroup(
			jPanel2Layout.createParallelGroup(Alignment.LEADING)
				.addGroup(jPanel2Layout.createSequentialGroup()
					.addGap(0, 0, 0)
					.addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
						.addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
						.addComponent(statusField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(jPanel2Layout.createParallelGroup(Alignment.TRAILING)
						.addComponent(hireDateField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
						.addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
						.addComponent(dateSeparatedField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
						.addComponent(jLabel16, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
						.addComponent(lengthOfServiceField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
						.addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
						.addComponent(jLabel17, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
						.addComponent(categoryField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		// These three calls pair each label with its field so both keep the same height.
		jPanel2Layout.linkSize(SwingConstants.VERTICAL, new Component[] {hireDateField, jLabel10});
		jPanel2Layout.linkSize(SwingConstants.VERTICAL, new Component[] {jLabel13, statusField});
		jPanel2Layout.linkSize(SwingConstants.VERTICAL, new Component[] {jLabel3, lengthOfServiceField});

		jLabel10.getAccessibleContext().setAccessibleName("");

		jPanel3.setName("jPanel3"); // NOI18N
		// A preferred size of 318 by 115 fixes this panel's starting size before the outer layout
		// stretches it.
		jPanel3.setPreferredSize(new java.awt.Dimension(318, 115));

		jLabel6.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		jLabel6.setHorizontalAlignment(SwingConstants.TRAILING);
		jLabel6.setText("Position:");
		jLabel6.setName("jLabel6"); // NOI18N

		// The lookup type decides which kind of record this lookup offers; its value is exchanged
		// through the entity property.
		departmentField.setEnabled(false);
		departmentField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		departmentField.setLookupType(LookupType.Department);
		departmentField.setName("departmentField"); // NOI18N
        
		// Binds the lookup's entity property to employee.departmentCode, so the employee holds the
		// chosen record itself and not a text code.
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE,
				entityContainer, ELProperty.create("${employee.departmentCode}"), departmentField,
				BeanProperty.create("entity"), "departmentFieldEntity");
		binding.setSourceNullValue(null);
		binding.setSourceUnreadableValue(null);
		bindingGroup.addBinding(binding);
		
		jLabel7.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		jLabel7.setHorizontalAlignment(SwingConstants.TRAILING);
		jLabel7.setText("Department:");
		jLabel7.setName("jLabel7"); // NOI18N

		positionField.setEnabled(false);
		positionField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		positionField.setLookupType(LookupType.Position);
		positionField.setName("positionField"); // NOI18N
        
		// Same pattern as the department lookup, bound to employee.positionCode.
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE,
				entityContainer, ELProperty.create("${employee.positionCode}"), positionField,
				BeanProperty.create("entity"), "positionFieldEntity");
		binding.setSourceNullValue(null);
		binding.setSourceUnreadableValue(null);
		bindingGroup.addBinding(binding);
		
		jLabel11.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		jLabel11.setHorizontalAlignment(SwingConstants.TRAILING);
		jLabel11.setText("Shift:");
		jLabel11.setName("jLabel11"); // NOI18N

		shiftCodeField.setEnabled(false);
		shiftCodeField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
		shiftCodeField.setLookupType(LookupType.Shift);
		shiftCodeField.setName("shiftCodeField"); // NOI18N
        
		// Same pattern again, bound to employee.shiftCode.
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE,
				entityContainer, ELProperty.create("${employee.shiftCode}"), shiftCodeField,
				BeanProperty.create("entity"), "shiftCodeFieldEntity");
		binding.setSourceNullValue(null);
		binding.setSourceUnreadableValue(null);
		bindingGroup.addBinding(binding);

		// Labels on the left, lookups on the right. Position and shift have a minimum width of 0,
		// and department has a preferred width of 145.
		GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
		jPanel3.setLayout(jPanel3Layout);
		jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
			.addGroup(jPanel3Layout.createSequentialGroup().addContainerGap()
				.addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING).
					addComponent(jLabel6, Alignment.TRAILING).addComponent(jLabel7).
					addComponent(jLabel11, Alignment.TRAILING)).addPreferredGap(ComponentPlacement.RELATED)
				.addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
					.addComponent(shiftCodeField, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE).
					addComponent(departmentField, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE).
					addComponent(positionField, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)).
					addContainerGap()));
		// Rows are position, department and shift. Position and department each get a linkSize
		// pairing with their label below.
		jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
			.addGroup(jPanel3Layout.createSequentialGroup().addGap(0, 0, 0)
				.addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
					.addComponent(positionField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
					.addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)).
					addPreferredGap(ComponentPlacement.RELATED).addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
					.addComponent(departmentField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
					.addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)).
					addPreferredGap(ComponentPlacement.RELATED).addGroup(jPanel3Layout.createParallelGroup(Alignment.TRAILING)
					.addComponent(jLabel11, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
					.addComponent(shiftCodeField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		jPanel3Layout.linkSize(SwingConstants.VERTICAL, new Component[] {jLabel6, positionField});
		jPanel3Layout.linkSize(SwingConstants.VERTICAL, new Component[] {departmentField, jLabel7});

		// Font style 1 is bold. Red 24-point type makes the separated text stand out over the
		// photo column.
		separatedLabel.setFont(new java.awt.Font("sansserif", 1, 24)); // NOI18N
		separatedLabel.setForeground(new java.awt.Color(255, 0, 0));
		separatedLabel.setHorizontalAlignment(SwingConstants.CENTER);
		separatedLabel.setName("separatedLabel"); // NOI18N
        
		// Shows employee.separated as text, or nothing when it is null or unreadable.
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE,
				entityContainer, ELProperty.create("${employee.separated}"), separatedLabel,
				BeanProperty.create("text"), "separatedLabelText");
		binding.setSourceNullValue("");
		binding.setSourceUnreadableValue("");
		bindingGroup.addBinding(binding);
		
		// Left to right: name panel, an 18-pixel gap, employment panel, lookup panel, then a
		// column stacking the red label and the 144-pixel-wide photo, with 22 pixels at the right
		// edge.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(
				Alignment.TRAILING,
				layout.createSequentialGroup().addContainerGap()
						.addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addGap(18, 18, 18)
						.addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, 263, Short.MAX_VALUE)
						.addPreferredGap(ComponentPlacement.UNRELATED)
						.addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
								.addComponent(separatedLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)
								.addComponent(imageIDField, GroupLayout.PREFERRED_SIZE, 144,
										GroupLayout.PREFERRED_SIZE))
						.addGap(22, 22, 22)));
		// Vertically the red label starts 151 pixels down and is 18 pixels tall. The photo is 144
		// pixels tall, and the three sub-panels fill the height beside it.
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(Alignment.TRAILING)
								.addGroup(Alignment.LEADING,
										layout.createSequentialGroup().addGap(151, 151, 151)
												.addComponent(separatedLabel, GroupLayout.PREFERRED_SIZE, 18,
														GroupLayout.PREFERRED_SIZE)
												.addGap(0, 0, Short.MAX_VALUE))
								.addGroup(Alignment.LEADING, layout.createSequentialGroup().addContainerGap()
										.addGroup(layout.createParallelGroup(Alignment.LEADING)
												.addGroup(layout.createSequentialGroup()
														.addComponent(imageIDField, GroupLayout.PREFERRED_SIZE, 144,
																GroupLayout.PREFERRED_SIZE)
														.addGap(0, 0, Short.MAX_VALUE))
												.addComponent(jPanel3, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE,
														157, Short.MAX_VALUE)
												.addComponent(jPanel2, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE,
														GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.addComponent(jPanel1, GroupLayout.DEFAULT_SIZE,
														GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
						.addContainerGap()));

		getAccessibleContext().setAccessibleName("");

		// Activates every binding at once. Bindings added after this call would stay inactive
		// until bound on their own.
		bindingGroup.bind();
	}

	/**
	 * Replaces the employee photo from a file chosen by the user and shrinks it when needed.
	 */
	private void imageIDFieldMouseClicked(MouseEvent evt) {
		// Acts only on a double-click while getEntityManager()'s transaction is active; otherwise
		// the click is ignored.
		if ((evt.getClickCount() == 2) && (getEntityManager().getTransaction().isActive())) {
			if (fileChooser.showDialog(this, "Load Employee Image") == JFileChooser.APPROVE_OPTION
					&& fileChooser.getSelectedFile() != null) {
				try {
					// Loads the whole file into memory; a read failure goes to the IOException
					// catch, which does nothing.
					byte[] image = Files.readAllBytes(fileChooser.getSelectedFile().toPath());
					// With no image row yet, a new Employeeimage is created under the employee's
					// code and persisted; an existing one is merged instead.
					if (entityContainer.getEmployeeimage() == null) {
						Employeeimage ei = new Employeeimage();
						// Requires an employee in the container; the new image takes its code as
						// its key.
						ei.setEmployeeCode(entityContainer.getEmployee().getEmployeeCode());
						entityContainer.setEmployeeimage(ei);
						entityManager.persist(entityContainer.getEmployeeimage());
					} else {
						entityManager.merge(entityContainer.getEmployeeimage());
					}
					entityContainer.getEmployeeimage();
					// Stays null when the file is already small enough, which tells the store step
					// below to use the original bytes.
					ByteArrayOutputStream baos = null;
					// Counts halving passes, so the resize question is asked only before the first
					// one.
					int count = 0;
					// halve the image until it fits, asking the user only before the first pass
					while (image.length > 65535) {
						if (count < 1) {
							// If the user answers No, the method returns with the image entity's
							// bytes unchanged, after the persist or merge above has already run.
							if (JOptionPane.showConfirmDialog(this, "Image too large. Do you want to resize?", "Upload Error",
									JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
								// Each pass decodes the current bytes through ImageIcon, draws
								// them at half size and re-encodes them as JPEG into a fresh
								// stream.
								baos = new ByteArrayOutputStream();
								ImageIO.write(
										getBufferedImageCompressed(
												new ImageIcon(image).getImage()),
										"jpg", baos);
								count++;
								image = baos.toByteArray();
							} else
								return;
						} else {
							// Later passes shrink without asking, because the user already agreed
							// on the first pass.
							baos = new ByteArrayOutputStream();
							ImageIO.write(getBufferedImageCompressed(
									new ImageIcon(image).getImage()), "jpg", baos);
							image = baos.toByteArray();
						}
					}

					// Stores either the original file bytes or the last JPEG encoding, which
					// equals the current image array.
					entityContainer.getEmployeeimage()
							.setImage(baos == null ? image : baos.toByteArray());

					// Fires an explicit imageIcon change so the icon binding re-reads the new
					// picture; setting the bytes alone does not prompt it.
					entityContainer.getEmployeeimage().firePropertyChange("imageIcon", null,
							entityContainer.getEmployeeimage().getImageIcon());
				} catch (IOException ioe) {
				}
			}
		}

	}

	/**
	 * Returns an RGB copy drawn at half the width and half the height of the given image, with no
	 * alpha channel, which suits JPEG output.
	 */
	private BufferedImage getBufferedImageCompressed(Image image) {
		// determine the size of the image
		int width = image.getWidth(null);
		int height = image.getHeight(null);

		// create a half-size buffered image from the image
		BufferedImage bi = new BufferedImage(width / 2, height / 2, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2d = bi.createGraphics();
		// drawImage scales the source to fill the smaller target rectangle; a null observer means
		// the call does not wait for images that are still loading.
		g2d.drawImage(image, 0, 0, width / 2, height / 2, null);

		return bi;
	}

	/**
	 * Returns the image entity the container holds. It can be null, or one just persisted by the
	 * click handler.
	 */
	public Employeeimage getEmployeeImage() {
		return entityContainer.getEmployeeimage();
	}
}
