/*
 * Lets a user paste a spreadsheet of per-employee adjustment amounts into a table, match it
 * against the database, and write it as adjustments on the current period's payroll. Paste fills
 * adjustmenttempList from clipboard text. It takes up to ten adjustment type descriptions from the
 * header row, and one account number plus up to ten amounts from each later row. Check resolves
 * those descriptions to Adjustmenttype entities and the account numbers to employees, storing the
 * results in the type fields and on each row. Upload then writes every nonzero amount in one
 * transaction, so the buttons depend on being used in the order Paste, Check, Upload. All three
 * handlers share these fields and the one EntityManager created when the form is built.
 */
package form.transaction;

import common.Variables;

import control.ExcelAdapter;

import entity.Adjustment;
import entity.Adjustmenttemp;
import entity.Adjustmenttype;
import entity.Employee;
import entity.Employeeadjustment;
import entity.Payroll;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Beans;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;

import renderer.QuantityRendererNoZero;

public class AdjustmentUpload extends BaseTransaction {

     /**
      * Descriptions from the pasted header row, one per amount column: typeN names the adjustment
      * type for amountN and table column N, and null means that column had no header and is
      * hidden.
      */
     String type1;
    String type2;
    String type3;
    String type4;
    String type5;
    String type6;
     String type7;
    String type8;
    String type9;
    String type10;

    /**
     * Entities resolved from type1 to type10 by Check and passed by Upload to insertAdjustment;
     * Paste resets them all to null, so Check has to run again after every paste.
     */
    Adjustmenttype adjustmenttype1;
    Adjustmenttype adjustmenttype2;
    Adjustmenttype adjustmenttype3;
    Adjustmenttype adjustmenttype4;
    Adjustmenttype adjustmenttype5;
    Adjustmenttype adjustmenttype6;
     Adjustmenttype adjustmenttype7;
    Adjustmenttype adjustmenttype8;
    Adjustmenttype adjustmenttype9;
    Adjustmenttype adjustmenttype10;
    
        /**
         * One renderer instance is shared by all ten amount columns.
         */
        QuantityRendererNoZero quantityRenderer = new QuantityRendererNoZero();

    /**
     * Rows shown in the table; the binding reads and writes these objects, so edits made in the
     * table land on them.
     */
    private List<Adjustmenttemp> adjustmenttempList;
    private JButton checkButton;
    /**
     * Loaded once when the form is built; getEmployee matches account numbers only against this
     * snapshot, so employees added later are not seen by this form.
     */
    private List<Employee> employeeList;
    private Query employeeQuery;
    private EntityManager entityManager;
    private JButton generateButton;
    private JScrollPane jScrollPane1;
    private JTable payrolltempTable;
    private JButton uploadButton;
    private BindingGroup bindingGroup;

    /**
     * The table and entity manager exist only after initComponents, so it must run before the
     * adapter is attached and before the same entity manager is handed to the base class.
     */
    public AdjustmentUpload() {
        initComponents();
        new ExcelAdapter(payrolltempTable);
        setBaseEntityManager(entityManager);
    }

    /**
     * Builds the form once from the constructor: it creates the entity manager, loads employees,
     * binds adjustmenttempList to the table, and lays out the table with the three buttons.
     */
    private void initComponents() {

        bindingGroup = new BindingGroup();
        // At design time an empty list and no entity manager are used, so the form can be shown in
        // a builder without a database; at run time the list is observable, so adds and clears
        // show up in the bound table.
        adjustmenttempList = Beans.isDesignTime() ? Collections.emptyList() : ObservableCollections.observableList(new ArrayList<Adjustmenttemp>());
        // Every query and the upload transaction in this form go through this single entity
        // manager from the persistence unit named PU.
        entityManager = Beans.isDesignTime() ? null : Persistence.createEntityManagerFactory("PU").createEntityManager();

        employeeQuery = Beans.isDesignTime() ? null : entityManager.createQuery("SELECT e FROM Employee e");
        employeeList = Beans.isDesignTime() ? Collections.emptyList() : employeeQuery.getResultList();
        jScrollPane1 = new JScrollPane();
        payrolltempTable = new JTable();
        generateButton = new JButton();
        checkButton = new JButton();
        uploadButton = new JButton();

        // The column order fixed here is what the rest of the class indexes by: 0 is the account
        // number, 1 to 10 are amount1 to amount10, and 11 is the matched employee.
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, adjustmenttempList, payrolltempTable);
        JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${accountNo}"));
        columnBinding.setColumnName("Account No");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${amount1}"));
        columnBinding.setColumnName("Amount 1");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${amount2}"));
        columnBinding.setColumnName("Amount 2");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${amount3}"));
        columnBinding.setColumnName("Amount 3");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${amount4}"));
        columnBinding.setColumnName("Amount 4");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${amount5}"));
        columnBinding.setColumnName("Amount 5 ");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${amount6}"));
        columnBinding.setColumnName("Amount 6");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${amount7}"));
        columnBinding.setColumnName("Amount 7");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${amount8}"));
        columnBinding.setColumnName("Amount 8");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${amount9}"));
        columnBinding.setColumnName("Amount 9");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${amount10}"));
        columnBinding.setColumnName("Amount 10");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${employee}"));
        columnBinding.setColumnName("Employee");
        columnBinding.setColumnClass(Employee.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane1.setViewportView(payrolltempTable);
        // Columns 1 to 10 are the amount columns, matching the binding order above.
        if (payrolltempTable.getColumnModel().getColumnCount() > 0) {
            payrolltempTable.getColumnModel().getColumn(1).setCellRenderer(quantityRenderer);
            payrolltempTable.getColumnModel().getColumn(2).setCellRenderer(quantityRenderer);
            payrolltempTable.getColumnModel().getColumn(3).setCellRenderer(quantityRenderer);
            payrolltempTable.getColumnModel().getColumn(4).setCellRenderer(quantityRenderer);
            payrolltempTable.getColumnModel().getColumn(5).setCellRenderer(quantityRenderer);
            payrolltempTable.getColumnModel().getColumn(6).setCellRenderer(quantityRenderer);
            payrolltempTable.getColumnModel().getColumn(7).setCellRenderer(quantityRenderer);
            payrolltempTable.getColumnModel().getColumn(8).setCellRenderer(quantityRenderer);
            payrolltempTable.getColumnModel().getColumn(9).setCellRenderer(quantityRenderer);
            payrolltempTable.getColumnModel().getColumn(10).setCellRenderer(quantityRenderer);
        }

        // The button labelled Paste runs generateButtonActionPerformed; Check and Upload below are
        // wired the same way to their own handlers.
        generateButton.setText("Paste");
        generateButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                generateButtonActionPerformed(evt);
            }
        });

        checkButton.setText("Check");
        checkButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                checkButtonActionPerformed(evt);
            }
        });

        uploadButton.setText("Upload");
        uploadButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                uploadButtonActionPerformed(evt);
            }
        });

        // The table grows with the window, and the three buttons sit in one left-aligned row below
        // it.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 698, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                .addComponent(generateButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(uploadButton)
                .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 245, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(generateButton)
                .addComponent(checkButton)
                .addComponent(uploadButton))
                .addContainerGap())
        );

        bindingGroup.bind();

        pack();
    }

    /**
     * Reads tab-separated text from the system clipboard, one line per row. The first line sets
     * the type descriptions, and each later line becomes a new Adjustmenttemp appended to the
     * list. Rows already in the list are kept, so pasting twice shows both sets. Any exception
     * while reading or parsing is printed and swallowed, leaving the rows parsed before it in the
     * list; the column headers are updated afterwards either way.
     */
    private void generateButtonActionPerformed(ActionEvent evt) {

        try {
            Clipboard system = Toolkit.getDefaultToolkit().getSystemClipboard();
            // Only text content is accepted; clipboard contents without a string flavour throw and
            // end up in the catch below.
            String trstring = (String) (system.getContents(this).getTransferData(DataFlavor.stringFlavor));
            System.out.println("String is:" + trstring);
            // Rows are split on newline only; a trailing carriage return stays on the last cell
            // and is removed by the trim below.
            StringTokenizer st1 = new StringTokenizer(trstring, "\n");
            SimpleDateFormat mdyFormat = new SimpleDateFormat("MM/dd/yyyy");
            SimpleDateFormat mdyhmFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm");
            String value = "";
     
            // The row index i decides the role of a line: 0 is the header and any later line is
            // data.
            for (int i = 0; st1.hasMoreTokens(); i++) {
                String rowstring = st1.nextToken();
                // StringTokenizer merges consecutive tabs, so a "-" is placed between them first;
                // an empty cell between two values then keeps its column index.
                StringTokenizer st2 = new StringTokenizer(rowstring.replaceAll("\t(?=\t)", "\t-"), "\t");
                if (i == 0) {
                    // Clearing every type and resolved entity first means a header with fewer
                    // columns than the previous paste does not keep stale types.
                    type1 = type2 = type3 = type4 = type5 = type6 = type7 = type8 = type9 = type10 = null;
                    adjustmenttype1 = adjustmenttype2 = adjustmenttype3 = adjustmenttype4 = adjustmenttype5 = null;
                    adjustmenttype6 = adjustmenttype7 = adjustmenttype8 = adjustmenttype9 = adjustmenttype10 = null;
                    // header row: adjustment type descriptions
                    for (int j = 0; st2.hasMoreTokens(); j++) {
                        // Commas are stripped, and an empty cell or the filler dash is skipped
                        // with j still counted, so later cells keep their column positions.
                        value = (st2.nextToken().trim()).replaceAll(",", "");
                        value = "".equals(value) ? "-" : value;
                        if (value.equals("-") || value.equals("")) {
                            continue;
                        }
                        switch (j) {
                            case 1:
                                type1 = value;
                                break;
                            case 2:
                              type2 = value;
                                break;
                            case 3:
                                  type3 = value;
                                break;
                            case 4:
                                   type4 = value;
                                break;
                            case 5:
                              type5 = value;
                                break;
                            case 6:
                                 type6 = value;
                                break;
                            case 7:
                              type7 = value;
                                break;
                            case 8:
                                   type8 = value;
                                break;
                            case 9:
                                 type9 = value;
                                break;
                             case 10:
                                type10 = value;
                                break;
                        }
                    }
                } else {
                    // Each data line gets its own object, and every cell left blank keeps the
                    // field's initial value.
                    Adjustmenttemp adjustmenttemp = new Adjustmenttemp();
                    // Example: the line 'A123\t\t1,250.50' becomes 'A123\t-\t1,250.50'. At j=0 the
                    // account number is set to A123, j=1 is the dash and is skipped, and at j=2
                    // amount2 is set to 1250.5 once the comma is removed.
                    for (int j = 0; st2.hasMoreTokens(); j++) {
                        value = (st2.nextToken().trim()).replaceAll(",", "");
                        value = "".equals(value) ? "-" : value;
                        if (value.equals("-") || value.equals("")) {
                            continue;
                        }
                        switch (j) {
                            case 0:
                                adjustmenttemp.setAccountNo(value);
                                break;
                            case 1:
                                // A cell that is not a number makes Double.valueOf throw, which
                                // ends the whole paste in the catch below, so this row is not
                                // added.
                                adjustmenttemp.setAmount1(Double.valueOf(value));
                                break;
                            case 2:
                                adjustmenttemp.setAmount2(Double.valueOf(value));
                                break;
                            case 3:
                                adjustmenttemp.setAmount3(Double.valueOf(value));
                                break;
                            case 4:
                                adjustmenttemp.setAmount4(Double.valueOf(value));
                                break;
                            case 5:
                                adjustmenttemp.setAmount5(Double.valueOf(value));
                                break;
                            case 6:
                                adjustmenttemp.setAmount6(Double.valueOf(value));
                                break;
                            case 7:
                                adjustmenttemp.setAmount7(Double.valueOf(value));
                                break;
                            case 8:
                                adjustmenttemp.setAmount8(Double.valueOf(value));
                                break;
                            case 9:
                                adjustmenttemp.setAmount9(Double.valueOf(value));
                                break;
                            case 10:
                                adjustmenttemp.setAmount10(Double.valueOf(value));
                                break;
                        }
                    }
                    // A row is added even when every cell was blank, leaving an Adjustmenttemp
                    // with no account number.
                    adjustmenttempList.add(adjustmenttemp);
                }
            }
        } catch (Exception e) {
            // Only the message is printed; the user sees no dialog, and the header update below
            // still runs.
            System.out.println(e.getMessage());

        }
        
        // Named columns get the header text and a 100 pixel width, while unnamed columns are
        // collapsed to zero width, so only the types present in the paste are visible. The same
        // pattern repeats for columns 2 to 10.
        if (type1 != null) {
            payrolltempTable.getColumnModel().getColumn(1).setHeaderValue( type1);
            payrolltempTable.getColumnModel().getColumn(1).setMaxWidth(100);
                        payrolltempTable.getColumnModel().getColumn(1).setPreferredWidth(100);
         } else {
                        // Setting the minimum and maximum to 0 as well as the width stops the
                        // table from resizing the column back open.
                        payrolltempTable.getColumnModel().getColumn(1).setWidth(0);
                        payrolltempTable.getColumnModel().getColumn(1).setMinWidth(0);
                        payrolltempTable.getColumnModel().getColumn(1).setMaxWidth(0);
         }
        if (type2 != null) {
            payrolltempTable.getColumnModel().getColumn(2).setHeaderValue( type2);
            payrolltempTable.getColumnModel().getColumn(2).setMaxWidth(100);
                        payrolltempTable.getColumnModel().getColumn(2).setPreferredWidth(100);
         } else {
                        payrolltempTable.getColumnModel().getColumn(2).setWidth(0);
                        payrolltempTable.getColumnModel().getColumn(2).setMinWidth(0);
                        payrolltempTable.getColumnModel().getColumn(2).setMaxWidth(0);
         }    
        if (type3 != null) {
            payrolltempTable.getColumnModel().getColumn(3).setHeaderValue( type3);
            payrolltempTable.getColumnModel().getColumn(3).setMaxWidth(100);
                        payrolltempTable.getColumnModel().getColumn(3).setPreferredWidth(100);
         } else {
                        payrolltempTable.getColumnModel().getColumn(3).setWidth(0);
                        payrolltempTable.getColumnModel().getColumn(3).setMinWidth(0);
                        payrolltempTable.getColumnModel().getColumn(3).setMaxWidth(0);
         }    
        
        if (type4 != null) {
            payrolltempTable.getColumnModel().getColumn(4).setHeaderValue( type4);
            payrolltempTable.getColumnModel().getColumn(4).setMaxWidth(100);
                        payrolltempTable.getColumnModel().getColumn(4).setPreferredWidth(100);
         } else {
                        payrolltempTable.getColumnModel().getColumn(4).setWidth(0);
                        payrolltempTable.getColumnModel().getColumn(4).setMinWidth(0);
                        payrolltempTable.getColumnModel().getColumn(4).setMaxWidth(0);
         }    
        if (type5 != null) {
            payrolltempTable.getColumnModel().getColumn(5).setHeaderValue( type5);
            payrolltempTable.getColumnModel().getColumn(5).setMaxWidth(100);
                        payrolltempTable.getColumnModel().getColumn(5).setPreferredWidth(100);
         } else {
                        payrolltempTable.getColumnModel().getColumn(5).setWidth(0);
                        payrolltempTable.getColumnModel().getColumn(5).setMinWidth(0);
                        payrolltempTable.getColumnModel().getColumn(5).setMaxWidth(0);
         }    
        if (type6 != null) {
            payrolltempTable.getColumnModel().getColumn(6).setHeaderValue( type6);
            payrolltempTable.getColumnModel().getColumn(6).setMaxWidth(100);
                        payrolltempTable.getColumnModel().getColumn(6).setPreferredWidth(100);
         } else {
                        payrolltempTable.getColumnModel().getColumn(6).setWidth(0);
                        payrolltempTable.getColumnModel().getColumn(6).setMinWidth(0);
                        payrolltempTable.getColumnModel().getColumn(6).setMaxWidth(0);
         }    
        if (type7 != null) {
            payrolltempTable.getColumnModel().getColumn(7).setHeaderValue( type7);
            payrolltempTable.getColumnModel().getColumn(7).setMaxWidth(100);
                        payrolltempTable.getColumnModel().getColumn(7).setPreferredWidth(100);
         } else {
                        payrolltempTable.getColumnModel().getColumn(7).setWidth(0);
                        payrolltempTable.getColumnModel().getColumn(7).setMinWidth(0);
                        payrolltempTable.getColumnModel().getColumn(7).setMaxWidth(0);
         }    
        if (type8 != null) {
            payrolltempTable.getColumnModel().getColumn(8).setHeaderValue( type8);
            payrolltempTable.getColumnModel().getColumn(8).setMaxWidth(100);
                        payrolltempTable.getColumnModel().getColumn(8).setPreferredWidth(100);
         } else {
                        payrolltempTable.getColumnModel().getColumn(8).setWidth(0);
                        payrolltempTable.getColumnModel().getColumn(8).setMinWidth(0);
                        payrolltempTable.getColumnModel().getColumn(8).setMaxWidth(0);
         }    
        if (type9 != null) {
            payrolltempTable.getColumnModel().getColumn(9).setHeaderValue( type9);
            payrolltempTable.getColumnModel().getColumn(9).setMaxWidth(100);
                        payrolltempTable.getColumnModel().getColumn(9).setPreferredWidth(100);
         } else {
                        payrolltempTable.getColumnModel().getColumn(9).setWidth(0);
                        payrolltempTable.getColumnModel().getColumn(9).setMinWidth(0);
                        payrolltempTable.getColumnModel().getColumn(9).setMaxWidth(0);
         }    
        if (type10 != null) {
            payrolltempTable.getColumnModel().getColumn(10).setHeaderValue( type10);
            payrolltempTable.getColumnModel().getColumn(10).setMaxWidth(100);
                        payrolltempTable.getColumnModel().getColumn(10).setPreferredWidth(100);
         } else {
                        payrolltempTable.getColumnModel().getColumn(10).setWidth(0);
                        payrolltempTable.getColumnModel().getColumn(10).setMinWidth(0);
                        payrolltempTable.getColumnModel().getColumn(10).setMaxWidth(0);
         }   
       
        
    }

    /**
     * Resolves the header descriptions to adjustment types, then matches each row's account number
     * to an employee. Types are checked in order from 1 to 10. The first unknown one shows a
     * message and returns, so later types stay null and no employee matching happens on that
     * click.
     */
    private void checkButtonActionPerformed(ActionEvent evt) {

           
        if (type1 != null) {
            adjustmenttype1 = getAdjustmenttype(type1);
            if ( adjustmenttype1 == null) {
                JOptionPane.showMessageDialog(this,  type1 + " does not exist in adjustment type");
                return;
            }
        }
        if (type2 != null) {
            adjustmenttype2 = getAdjustmenttype(type2);
            if ( adjustmenttype2 == null) {
                JOptionPane.showMessageDialog(this,  type2 + " does not exist in adjustment type");
                return;
            }
        }
        if (type3 != null) {
            adjustmenttype3 = getAdjustmenttype(type3);
            if ( adjustmenttype3 == null) {
                JOptionPane.showMessageDialog(this,  type3 + " does not exist in adjustment type");
                return;
            }
        }
        if (type4 != null) {
            adjustmenttype4 = getAdjustmenttype(type4);
            if ( adjustmenttype4 == null) {
                JOptionPane.showMessageDialog(this,  type4 + " does not exist in adjustment type");
                return;
            }
        }
         if (type5 != null) {
            adjustmenttype5 = getAdjustmenttype(type5);
            if ( adjustmenttype5 == null) {
                JOptionPane.showMessageDialog(this,  type5 + " does not exist in adjustment type");
                return;
            }
        }
        if (type6 != null) {
            adjustmenttype6 = getAdjustmenttype(type6);
            if ( adjustmenttype6 == null) {
                JOptionPane.showMessageDialog(this,  type6 + " does not exist in adjustment type");
                return;
            }
        }
        if (type7 != null) {
            adjustmenttype7 = getAdjustmenttype(type7);
            if ( adjustmenttype7 == null) {
                JOptionPane.showMessageDialog(this,  type7 + " does not exist in adjustment type");
                return;
            }
        }
        if (type8 != null) {
            adjustmenttype8 = getAdjustmenttype(type8);
            if ( adjustmenttype8 == null) {
                JOptionPane.showMessageDialog(this,  type8 + " does not exist in adjustment type");
                return;
            }
        }
        if (type9 != null) {
            adjustmenttype9 = getAdjustmenttype(type9);
            if ( adjustmenttype9 == null) {
                JOptionPane.showMessageDialog(this,  type9 + " does not exist in adjustment type");
                return;
            }
        }
        if (type10 != null) {
            adjustmenttype10 = getAdjustmenttype(type10);
            if ( adjustmenttype10 == null) {
                JOptionPane.showMessageDialog(this,  type10 + " does not exist in adjustment type");
                return;
            }
        }
       

        // Collects account numbers with no matching employee; rows that do match get their
        // employee set, which Upload later requires of every row.
        StringBuilder sb = new StringBuilder();
        for (Adjustmenttemp adjustmenttemp : adjustmenttempList) {
            // A row without an account number is skipped, so it keeps no employee and Upload
            // refuses the list while that row remains.
            if (adjustmenttemp.getAccountNo() != null) {
                if (getEmployee(adjustmenttemp.getAccountNo()) == null) {
                    sb.append(adjustmenttemp.getAccountNo()).append("\r\n");
                } else {
                    adjustmenttemp.setEmployee(getEmployee(adjustmenttemp.getAccountNo()));
                }
            }
        }

        // An empty builder means every account number was found.
        if (sb.toString().equals("")) {
            JOptionPane.showMessageDialog(this, "OK");
        } else {
            sb.append("No employee with these account #'s:\r\n");
            JOptionPane.showMessageDialog(this, sb.toString());
        }
    }

    /**
     * Writes the checked rows in one transaction. If any row still lacks an employee, nothing is
     * written and the transaction is rolled back. Otherwise each row produces ten insertAdjustment
     * calls, one per amount column, all filed under the current period.
     */
    private void uploadButtonActionPerformed(ActionEvent evt) {

        // The transaction begins before the employee check, so both branches and the finally block
        // can end it.
        entityManager.getTransaction().begin();
        try {
        int seq = 0;
        String orderNo = null;
        boolean done = true;

        // Every row must carry an employee set by Check; one missing employee blocks the whole
        // upload.
        for (Adjustmenttemp adjustmenttemp : adjustmenttempList) {
            if (adjustmenttemp.getEmployee() == null) {
                done = false;
            }
        }

        if (done) {
            for (Adjustmenttemp adjustmenttemp : adjustmenttempList) {
               // Amount column N is always paired with adjustmenttypeN, so the header position
               // read during Paste decides which type each amount is filed under.
               insertAdjustment(adjustmenttemp.getEmployee(),adjustmenttype1,  adjustmenttemp.getAmount1());
               insertAdjustment(adjustmenttemp.getEmployee(),adjustmenttype2,  adjustmenttemp.getAmount2());
               insertAdjustment(adjustmenttemp.getEmployee(),adjustmenttype3,  adjustmenttemp.getAmount3());
               insertAdjustment(adjustmenttemp.getEmployee(),adjustmenttype4,  adjustmenttemp.getAmount4());
               insertAdjustment(adjustmenttemp.getEmployee(),adjustmenttype5,  adjustmenttemp.getAmount5());
               insertAdjustment(adjustmenttemp.getEmployee(),adjustmenttype6,  adjustmenttemp.getAmount6());
               insertAdjustment(adjustmenttemp.getEmployee(),adjustmenttype7,  adjustmenttemp.getAmount7());
               insertAdjustment(adjustmenttemp.getEmployee(),adjustmenttype8,  adjustmenttemp.getAmount8());
               insertAdjustment(adjustmenttemp.getEmployee(),adjustmenttype9,  adjustmenttemp.getAmount9());
               insertAdjustment(adjustmenttemp.getEmployee(),adjustmenttype10,  adjustmenttemp.getAmount10());
              
             
            }
            // insertAdjustment rolls the transaction back when an employee has no payroll for the
            // period. The later calls then do nothing, and this return skips the commit, leaving
            // the rows in the list.
            if (!entityManager.getTransaction().isActive()) {
                return;
            }
            entityManager.getTransaction().commit();
            JOptionPane.showMessageDialog(this, "Done!");
            // The list is cleared only after a successful commit, which also empties the table
            // through the binding.
            adjustmenttempList.clear();
        } else {
            // Nothing was written yet in this branch, so the rollback only closes the transaction
            // begun above.
            entityManager.getTransaction().rollback();
            JOptionPane.showMessageDialog(this, "Finish checking employees first.");
        }
        } finally {
            // Ends the transaction when an exception leaves it open, so the shared entity manager
            // is not still inside a transaction on the next click.
            if (entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().rollback();
            }
        }
    }

    /**
     * Linear search of the employee snapshot by bank account number. It returns the first match,
     * or null when none matches or the number given is null.
     */
    private Employee getEmployee(String bankAccountNo) {
        for (Employee employee : employeeList) {
            if (employee.getBankAccountNo() != null && employee.getBankAccountNo().equals(bankAccountNo)) {
                return employee;
            }
        }
        return null;
    }

 /**
  * Looks up a type by exact description and returns the first result, or null when the query finds
  * none.
  */
 private Adjustmenttype getAdjustmenttype(String description) {
        Query query = entityManager.createQuery("SELECT a FROM Adjustmenttype a WHERE a.description = :description");
        query.setParameter("description", description);
        List<Adjustmenttype> adjustmenttypeList = query.getResultList();
        if (adjustmenttypeList.isEmpty()) {
            return null;
        } else {

            return adjustmenttypeList.get(0);
        }
    }

    /**
     * Creates or updates the adjustment of one type for one employee in the current period, inside
     * the transaction Upload has open. An existing adjustment has its amount replaced. Otherwise a
     * new Employeeadjustment and Adjustment are created and tied to the employee's payroll for
     * that period.
     */
    private void insertAdjustment(Employee employee,Adjustmenttype adjustmenttype, double amount) {
        
        // A zero amount returns before any lookup, so a pasted 0 leaves an existing adjustment of
        // this type unchanged; after an earlier rollback in the same upload, the second check
        // turns every later call into a no-op.
        if(amount == 0) return;
        if (!entityManager.getTransaction().isActive()) return;
        
        // An adjustment reaches the period through its payroll and reaches the employee and type
        // through its Employeeadjustment, so the query walks both links.
        Query adjustmentQuery = entityManager.createQuery("SELECT a FROM Adjustment a WHERE a.payrollNo.periodID = :period AND a.employeeAdjustmentID.employeeCode = :employee AND a.employeeAdjustmentID.adjustmentTypeCode = :adjustmenttype");
        adjustmentQuery.setParameter("period", Variables.getCurrentPeriod());
        adjustmentQuery.setParameter("employee", employee);
                adjustmentQuery.setParameter("adjustmenttype", adjustmenttype);
        List<Adjustment> adjustmentList = adjustmentQuery.getResultList();
        if (!adjustmentList.isEmpty()) {
            // Only the first match is updated, and its payroll's net is recomputed after the
            // amount changes.
            adjustmentList.get(0).setAmount(amount);
            adjustmentList.get(0).getPayrollNo().recomputeNet();
            // When the current period and the linked record's period start differ under !=, a
            // fresh Employeeadjustment for this employee and type is persisted and the adjustment
            // is moved onto it.
            if(Variables.getCurrentPeriod() != adjustmentList.get(0).getEmployeeAdjustmentID().getPeriodStart()) {
                Employeeadjustment employeeadjustment = new Employeeadjustment();
                employeeadjustment.setEmployeeCode(employee);
                employeeadjustment.setAdjustmentTypeCode(adjustmenttype);
                entityManager.persist(employeeadjustment);
                adjustmentList.get(0).setEmployeeAdjustmentID(employeeadjustment);
            }  
        } else {

  
            // The Employeeadjustment is persisted before the payroll check; if no payroll is
            // found, the rollback below discards it along with the rest of the upload.
            Employeeadjustment employeeadjustment = new Employeeadjustment();
            employeeadjustment.setEmployeeCode(employee);
            employeeadjustment.setAdjustmentTypeCode(adjustmenttype);
            entityManager.persist(employeeadjustment);

            Adjustment adjustment = new Adjustment();
            adjustment.setEmployeeAdjustmentID(employeeadjustment);
            adjustment.setAmount(amount);

            // The payroll for this employee and period must already exist, since the new
            // adjustment is attached to it rather than creating one.
            Query payrollQuery = entityManager.createQuery("SELECT p FROM Payroll p WHERE p.periodID = :period AND p.employeeCode = :employee");
            payrollQuery.setParameter("period", Variables.getCurrentPeriod());
            payrollQuery.setParameter("employee", employee);
            List<Payroll> payrollList = payrollQuery.getResultList();

            // No payroll for the employee in this period stops the whole upload: the message is
            // shown and the shared transaction is rolled back, which Upload detects before
            // committing.
            if (payrollList.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Payroll not yet generated for " + employee.toString());
                entityManager.getTransaction().rollback();
                return;
            }

            adjustment.setPayrollNo(payrollList.get(0));
            // The new adjustment is added to the payroll's list before recomputeNet is called on
            // that payroll.
            adjustment.getPayrollNo().getAdjustmentList().add(adjustment);
            adjustment.getPayrollNo().recomputeNet();

            // Persisting here, inside the open transaction, writes the adjustment when Upload
            // commits.
            entityManager.persist(adjustment);
        }
    }
}
