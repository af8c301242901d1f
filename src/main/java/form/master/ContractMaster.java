/*
 * Lists all contracts, sorted by name, in a table and shows the selected one in a ContractPanel.
 * The inherited BaseMaster receives the table, list, entity manager, filter controls and the Add,
 * Edit, Delete, Save and Cancel buttons through its setters. initComponents loads the contracts
 * into an observable list, binds it to the table and binds the table's selected element to the
 * panel's entity property. Download writes the chosen contract's stored bytes to disk, and Upload
 * replaces them with a file's bytes. performAdd extends the inherited add by asking for a .docx
 * file, whose bytes and base name fill the new contract.
 */
package form.master;

import entity.Contract;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Beans;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.filechooser.FileFilter;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;

import panel.ContractPanel;

import renderer.MasterStatusRenderer;

public class ContractMaster extends BaseMaster {

    /**
     * Used by the open dialogs in upload and add. Directories are accepted so the user can move
     * through folders. Files pass only when the name ends in lower-case .docx, so report.DOCX
     * stays hidden.
     */
    FileFilter fileFilter = new FileFilter() {

        @Override
        public boolean accept(File f) {
            return f.isDirectory() || f.getName().endsWith(".docx");
        }

        @Override
        public String getDescription() {
            return "DOCX";
        }
    };
    private JButton addButton;
    private JButton cancelButton;
    /**
     * Shared by the table binding and, through setBaseList, the base class. Its rows are Contract
     * entities loaded by entityManager.
     */
    private List<Contract> contractList;
    private ContractPanel contractPanel;
    private Query contractQuery;
    private JTable contractTable;
    private JButton deleteButton;
    private JButton downloadButton;
    private JButton editButton;
    /**
     * Kept open for the window's lifetime and also passed to the base class. The entities in
     * contractList are therefore managed by the same manager the base class receives.
     */
    private EntityManager entityManager;
    private JButton filterButton;
    private JComboBox filterComboBox;
    private JTextField filterField;
    private JScrollPane jScrollPane1;
    private JButton saveButton;
    private JButton uploadButton;
    private BindingGroup bindingGroup;

    public ContractMaster() {
        // Must run before the setters below, which would otherwise receive null components.
        initComponents();
        setBaseFilterCombo(filterComboBox);
        setBaseFilterField(filterField);
        setBaseFilterButton(filterButton);
        setBaseTable(contractTable);
        setBaseList(contractList);
        setBaseClass(Contract.class);
        setBaseEntityManager(entityManager);
        setBaseAddButton(addButton);
        setBaseSaveButton(saveButton);
        setBaseCancelButton(cancelButton);
        setBaseDeleteButton(deleteButton);
        setBaseEditButton(editButton);
        // contractPanel supplies its components split into two groups: those editable only while
        // adding and those always editable. uploadButton joins the second group.
        addBaseEditableOnAdd(contractPanel.getBaseEditableOnAdd());
        addBaseEditableAlways(contractPanel.getBaseEditableAlways());
        addBaseEditableAlways(uploadButton);
    }

    private void initComponents() {

        bindingGroup = new BindingGroup();

        // At design time no database is opened and the list is empty. At run time the persistence
        // unit PU provides the manager, and ORDER BY sets the initial row order.
        entityManager = Beans.isDesignTime() ? null : Persistence.createEntityManagerFactory("PU").createEntityManager();
        contractQuery = Beans.isDesignTime() ? null : entityManager.createQuery("SELECT c FROM Contract c ORDER BY c.contractName");
        contractList = Beans.isDesignTime() ? Collections.emptyList() : ObservableCollections.observableList(contractQuery.getResultList());
        addButton = new JButton();
        saveButton = new JButton();
        jScrollPane1 = new JScrollPane();
        contractTable = new JTable();
        filterField = new JTextField();
        filterComboBox = new JComboBox<>();
        editButton = new JButton();
        filterButton = new JButton();
        cancelButton = new JButton();
        deleteButton = new JButton();
        contractPanel = new ContractPanel();
        downloadButton = new JButton();
        uploadButton = new JButton();

        addButton.setMnemonic('A');
        addButton.setText("Add");
        addButton.setName("addButton");

        saveButton.setMnemonic('S');
        saveButton.setText("Save");
        saveButton.setName("saveButton");

        jScrollPane1.setName("jScrollPane1");

        // Clicking a header re-sorts only the view, so view and model row indices can then differ.
        contractTable.setAutoCreateRowSorter(true);
        contractTable.setName("contractTable");

        // Both columns are marked not editable, so cell edits cannot reach the entities even
        // though the list binding is READ_WRITE.
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, contractList, contractTable, "contractTableElements");
        JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${contractName}"));
        columnBinding.setColumnName("Contract Name");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${status}"));
        columnBinding.setColumnName("Status");
        columnBinding.setColumnClass(Character.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane1.setViewportView(contractTable);
        // Columns exist only after jTableBinding.bind. The guard keeps getColumn(1) from throwing
        // when the model has none. Column 1 is Status, kept narrow and drawn by
        // MasterStatusRenderer.
        if (contractTable.getColumnModel().getColumnCount() > 0) {
            contractTable.getColumnModel().getColumn(1).setMaxWidth(90);
            contractTable.getColumnModel().getColumn(1).setCellRenderer(new MasterStatusRenderer());
        }

        filterField.setName("filterField");

        filterComboBox.setName("filterComboBox");

        editButton.setMnemonic('E');
        editButton.setText("Edit");
        editButton.setName("editButton");

        filterButton.setMnemonic('F');
        filterButton.setText("Filter");
        filterButton.setName("filterButton");

        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancel");
        cancelButton.setName("cancelButton");

        deleteButton.setMnemonic('D');
        deleteButton.setText("Delete");
        deleteButton.setName("deleteButton");

        contractPanel.setName("contractPanel");
        // Selecting a row sets that Contract as the panel's entity; with no selection, the
        // selected element is null.
        Binding contractPanelBinding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, contractTable, ELProperty.create("${selectedElement}"), contractPanel, BeanProperty.create("entity"), "contractPanelEntity");
        bindingGroup.addBinding(contractPanelBinding);

        downloadButton.setText("Download");
        downloadButton.setName("downloadButton");
        downloadButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                downloadButtonActionPerformed(evt);
            }
        });

        uploadButton.setMnemonic('u');
        uploadButton.setText("Upload");
        uploadButton.setName("uploadButton");
        uploadButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                uploadButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(filterComboBox, -2, 201, -2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(filterField)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(filterButton))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(downloadButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(uploadButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                        .addComponent(addButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(editButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(saveButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton)))
                .addContainerGap())
            .addComponent(contractPanel, -2, 547, -2)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(filterComboBox, -2, -1, -2)
                    .addComponent(filterButton)
                    .addComponent(filterField, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, -1, 197, 32767)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(contractPanel, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(saveButton)
                    .addComponent(editButton)
                    .addComponent(addButton)
                    .addComponent(cancelButton)
                    .addComponent(deleteButton)
                    .addComponent(downloadButton)
                    .addComponent(uploadButton))
                .addContainerGap())
        );

        // Activates the panel binding. The table binding was bound earlier, because the column
        // guard needs its columns.
        bindingGroup.bind();

        pack();
    }

    /**
     * Returns without a dialog when fetchEntityFromList yields nothing or the contract has no
     * stored file. FileOutputStream replaces any existing file at the chosen path, and no
     * extension is added. FileNotFoundException is a subclass of IOException, so it must be caught
     * first for both catches to compile.
     */
    private void downloadButtonActionPerformed(ActionEvent evt) {
        Contract contract = (Contract) fetchEntityFromList();
        if (contract == null || contract.getContractFile() == null) {
            return;
        }
        // Unlike upload and add, no file filter is set, so any name may be chosen.
        JFileChooser fileChooser = new JFileChooser("/Libraries/Documents");
        int result = fileChooser.showSaveDialog(this);

        if (result == JFileChooser.APPROVE_OPTION && fileChooser.getSelectedFile() != null) {
            try {
                FileOutputStream fos = new FileOutputStream(fileChooser.getSelectedFile().getPath());
                fos.write(contract.getContractFile());
                fos.close();
            } catch (FileNotFoundException ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            } catch (IOException ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }

        }
    }

    /**
     * Reads the whole chosen file into memory and sets it on the contract object. Nothing here
     * begins or commits a transaction on entityManager. A read failure leaves the old bytes in
     * place and shows the message. Unlike performAdd, the contract name is not changed.
     */
    private void uploadButtonActionPerformed(ActionEvent evt) {
        Contract contract = (Contract) fetchEntityFromList();
        if (contract == null) {
            return;
        }
        JFileChooser fileChooser = new JFileChooser("/Libraries/Documents");
        fileChooser.setFileFilter(fileFilter);
        int result = fileChooser.showOpenDialog(this);

        if (result == JFileChooser.APPROVE_OPTION && fileChooser.getSelectedFile() != null) {
            Path path = Paths.get(fileChooser.getSelectedFile().getPath());

            try {
                byte[] data = Files.readAllBytes(path);
                contract.setContractFile(data);
            } catch (IOException ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }

        }
    }

    /**
     * Permits deletion of any contract without checking its state.
     */
    @Override
    protected boolean canDelete() {
        return true;
    }

    /**
     * Likewise permits saving with no validation of the fields.
     */
    @Override
    protected boolean canSave() {
        return true;
    }

    /**
     * The inherited performAdd creates the new record; casting its result to Contract throws
     * ClassCastException for any other type. If the user cancels or the read fails, the contract
     * is still returned, with no file bytes or name set here. replaceAll strips the extension from
     * the file name, so lease.docx becomes lease.
     */
    @Override
    protected Object performAdd(ActionEvent evt) {
        Contract contract = (Contract) super.performAdd(evt);
        JFileChooser fileChooser = new JFileChooser("/Libraries/Documents");
        fileChooser.setFileFilter(fileFilter);
        int result = fileChooser.showOpenDialog(this);

        if (result == JFileChooser.APPROVE_OPTION && fileChooser.getSelectedFile() != null) {
            Path path = Paths.get(fileChooser.getSelectedFile().getPath());

            try {
                byte[] data = Files.readAllBytes(path);
                contract.setContractFile(data);
                contract.setContractName(fileChooser.getSelectedFile().getName().replaceAll(".docx", ""));
            } catch (IOException ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
            }
        }

        return contract;
    }
}
