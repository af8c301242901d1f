/*
 * Shows a single company record in an editable window. initComponents opens an entity manager,
 * queries companies whose companyCode is 'LHP', wraps the result in an observable list and binds
 * three text fields to the company held by entityContainer. loadCompany puts the first list
 * element into that container, so the fields display it. Edit switches the inherited form state to
 * EDIT; Save commits a transaction, reloads the container and returns to NORMAL. The constructor
 * builds the components before calling loadCompany, because loadCompany reads both list and
 * entityContainer.
 */
package form.master;

import entity.Company;

import form.BaseForm;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Beans;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.observablecollections.ObservableCollections;

import panel.EntityContainer;

public class CompanyMaster extends BaseMaster {

    private JTextField companyNameField;
    private JTextField companyOwnerField;
    private JTextField companyPresidentField;
    private JButton editButton;
    private EntityContainer entityContainer;
    /**
     * Created once per window and kept open. The company in list was loaded through this manager
     * and is managed by it, so changes made to that object are written when a transaction on this
     * manager commits.
     */
    private EntityManager entityManager;
    private JFileChooser fileChooser;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel14;
    /**
     * Holds the query result. Only index 0 is ever read or replaced, so with several matching rows
     * only the first is shown.
     */
    private List<Company> list;
    private Query query;
    private JButton saveButton;
    private BindingGroup bindingGroup;

    public CompanyMaster() {
        initComponents();
        loadCompany();
        addBaseEditableAlways(companyNameField);
        addBaseEditableAlways(companyOwnerField);
        addBaseEditableAlways(companyPresidentField);
    }

    private void initComponents() {

        bindingGroup = new BindingGroup();

        // At design time in a GUI builder no database is opened: the manager and query stay null
        // and the list is empty. At run time the persistence unit named PU supplies the manager.
        entityManager = Beans.isDesignTime() ? null : Persistence.createEntityManagerFactory("PU").createEntityManager();
        query = Beans.isDesignTime() ? null : entityManager.createQuery("SELECT c FROM Company c WHERE c.companyCode = 'LHP'");
        // The observable wrapper makes replacements through list.set fire ObservableList change
        // events.
        list = Beans.isDesignTime() ? Collections.emptyList() : ObservableCollections.observableList(query.getResultList());
        entityContainer = new EntityContainer();
        fileChooser = new JFileChooser();
        saveButton = new JButton();
        companyNameField = new JTextField();
        jLabel11 = new JLabel();
        companyOwnerField = new JTextField();
        jLabel12 = new JLabel();
        editButton = new JButton();
        companyPresidentField = new JTextField();
        jLabel14 = new JLabel();

        saveButton.setFont(new Font("Calibri", 0, 13));
        saveButton.setMnemonic('S');
        saveButton.setText("Save");
        saveButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                saveButtonActionPerformed(evt);
            }
        });

        // READ_WRITE keeps the field and company.companyName in step both ways, so typing changes
        // the entity object directly. The null and unreadable values show an empty field when the
        // name is null or when no company has been set yet, as happens before loadCompany runs.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${company.companyName}"), companyNameField, BeanProperty.create("text"), "companyNameFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel11.setText("Company Name:");

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${company.owner}"), companyOwnerField, BeanProperty.create("text"), "companyOwnerFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel12.setText("Company Owner:");

        editButton.setFont(new Font("Calibri", 0, 13));
        editButton.setMnemonic('E');
        editButton.setText("Edit");
        editButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                editButtonActionPerformed(evt);
            }
        });

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, entityContainer, ELProperty.create("${company.president}"), companyPresidentField, BeanProperty.create("text"), "companyPresidentFieldText");
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        jLabel14.setText("Company President:");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Labels sit right-aligned in one column and the fields fill a second. The 0..336..32767
        // gap before the buttons stretches, so Edit and Save stay at the right edge at a fixed 60
        // pixels. Here -2 is GroupLayout.PREFERRED_SIZE.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel11)
                    .addComponent(jLabel12)
                    .addComponent(jLabel14))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(0, 336, 32767)
                        .addComponent(editButton, -2, 60, -2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(saveButton, -2, 60, -2))
                    .addComponent(companyNameField)
                    .addComponent(companyOwnerField)
                    .addComponent(companyPresidentField))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(companyNameField, -2, -1, -2)
                    .addComponent(jLabel11))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(companyOwnerField, -2, -1, -2)
                    .addComponent(jLabel12))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(companyPresidentField, -2, -1, -2)
                    .addComponent(jLabel14))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(saveButton)
                    .addComponent(editButton)))
        );

        // Bindings take effect only here, after all three have been added. This runs before
        // loadCompany, so the fields first show the empty unreadable value.
        bindingGroup.bind();

        pack();
    }

    /**
     * The bound fields have already written into the managed company, so the commit is what
     * flushes those edits. list.set(0, company) puts the container's company at index 0 between
     * begin and commit. loadCompany then sets that element into the container again.
     */
    private void saveButtonActionPerformed(ActionEvent evt) {
        entityManager.getTransaction().begin();
        Company company = entityContainer.getCompany();
        list.set(0, company);
        entityManager.getTransaction().commit();
        loadCompany();
        setFormState(BaseForm.FormState.NORMAL);
    }

    /**
     * Only changes the inherited form state; no data is read or written here.
     */
    private void editButtonActionPerformed(ActionEvent evt) {
        setFormState(BaseForm.FormState.EDIT);
    }

    /**
     * Reads index 0 without a size check. If the query returned no rows, this throws
     * IndexOutOfBoundsException, both here and in the constructor.
     */
    private void loadCompany() {
        entityContainer.setCompany(list.get(0));
    }
}
