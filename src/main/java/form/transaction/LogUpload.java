/*
 * Builds a three-tab window that loads time logs into the database and turns them into payroll
 * records. The first tab reads a space-separated log file, picked in an embedded file chooser,
 * into an observable Dtr list bound to a table. Its Save button runs SaveLog, which stores the
 * entries not already present. The second tab fills a plain table model from clipboard text or the
 * first sheet of an Excel file, and its Save runs GenerateTask, which matches rows to employees,
 * writes Dtr records and per-day in/out times, and builds one payroll per employee. The third tab
 * deletes stored logs in a date range for selected or active employees, and all database work
 * shares the one EntityManager that initComponents creates.
 */
package form.transaction;

import com.toedter.calendar.JDateChooser;

import common.PayrollProcessing;
import common.Variables;

import entity.Dtr;
import entity.Employee;
import entity.Payroll;
import entity.Payrollhours;
import entity.Period;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Time;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import lookup.BaseDialog;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;

import panel.EmployeeFilterPanel;
import panel.LogUploadTemplatePanel;

import renderer.DateRenderer;
import renderer.DateTimeRenderer;
import renderer.TimeRenderer;

/**
 * dateFormat and generateSeriesNoLock are used below but not declared here, so they come from
 * BaseTransaction or a class above it.
 */
public class LogUpload extends BaseTransaction {

    /**
     * Employees matched to rows of the Process 2 table; getEmployees fills it without duplicates,
     * and GenerateTask clears it before each run and then walks it to build payrolls.
     */
    private List<Employee> employeeList = new ArrayList();
    /**
     * Backs the Process 2 table. CreateModel builds it with eleven read-only columns, paste and
     * upload fill it, getEmployees and GenerateTask read it, and Delete and the end of each
     * GenerateTask empty it.
     */
    private DefaultTableModel model;
    /**
     * Modal dialog for the template panel; each Download Template click replaces it, and
     * disposeDialog closes whichever one is current.
     */
    private BaseDialog dialog = new BaseDialog(null, true);

    /**
     * 12-hour clock with an AM/PM marker, e.g. "08:05 AM"; upload formats numeric time cells with
     * it and parses every time column back through it.
     */
    private final SimpleDateFormat sdf1 = new SimpleDateFormat("hh:mm aa");
    /**
     * 24-hour clock that paste uses for columns 3 to 10, e.g. "17:30"; a parsed value falls on the
     * epoch day at that hour and minute.
     */
    private final SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm");
    /**
     * Matches the text that Date.toString produces in an English locale, so GenerateTask can
     * rebuild a Date from a cell's string form.
     */
    private final SimpleDateFormat sdf2 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");
    /**
     * Date-only pattern for the Date column; it parses pasted text and also formats numeric Excel
     * dates, which are then parsed back.
     */
    private final SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Shared helper that GenerateTask calls to build hours rows and to load leaves, loans,
     * adjustments and allowances for each payroll.
     */
    PayrollProcessing payrollProcessing = new PayrollProcessing();

    private JDateChooser dateFromField;
    private JDateChooser dateToField;
    private JButton deleteButton;
    private JButton deleteButton2;
    private JButton downloadTemplateButton;
    /**
     * Observable list bound READ_WRITE to dtrTable, so entries added to it or cleared from it show
     * up at once in the Process 1 table.
     */
    private List<Dtr> dtrList;
    private Query dtrQuery;
    private JTable dtrTable;
    private EmployeeFilterPanel employeeFilterPanel;
    /**
     * All employees, loaded once when the window is built; getEmployees searches only this list,
     * so an employee added afterwards isn't matched in this window.
     */
    private List<Employee> employeeList2;
    private Query employeeQuery;
    /**
     * Single persistence context for the window; every handler and both workers begin and commit
     * their transactions on it.
     */
    private EntityManager entityManager;
    private JFileChooser fileChooser;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JTabbedPane jTabbedPane1;
    private JButton pasteButton;
    private JTable processTwoTable;
    private JProgressBar progressBar;
    private JProgressBar progressBarField;
    private JButton saveButton;
    private JButton saveButton2;
    private List<Dtr> tempList2;
    private Query tempQuery;
    private JButton uploadButton;
    private BindingGroup bindingGroup;

    /**
     * Builds the model before the components because initComponents hands it to processTwoTable;
     * the Process 1 progress bar then stays hidden until a save starts.
     */
    public LogUpload() {
        CreateModel();
        initComponents();

        progressBarField.setVisible(false);

        // Reading a chosen file replaces the whole Process 1 list, and the bound table follows it.
        fileChooser.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                File file = fileChooser.getSelectedFile();
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new FileReader(file));
                    String text = null;
                    Calendar cl = Calendar.getInstance();

                    // Clearing first means each chosen file replaces the listed logs instead of
                    // adding to them.
                    dtrList.clear();
                    // Fields 2 and 3 are joined without a separator, so a line needs its date as
                    // yyyyMMdd and its time as HHmm, twelve digits in all for this pattern.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
                    // Each line is expected as four space-separated fields (id, date, time, type);
                    // any field after the fourth is ignored.
                    while ((text = reader.readLine()) != null) {
                        try {
                            // Splitting on a single space means a double space creates an empty
                            // field and shifts every later field by one.
                            String[] data = text.split(" ");
                            // A short line or an unparsable date throws here; the stack trace is
                            // printed, only that line is skipped, and reading goes on. The
                            // constructor receives the parsed moment, the fourth field and the
                            // first field, in that order.
                            dtrList.add(new Dtr(sdf.parse((data[1] + data[2])), data[3], data[0]));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether reading ended normally or with an I/O error, so the reader is
                    // closed in both cases.
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Keeps only letters, digits, dashes, colons, slashes and spaces and drops everything else, so
     * "12:30\tPM\r" becomes "12:30PM".
     */
    private String removeSpaces(String data) {
        StringBuilder newData = new StringBuilder();
        for (Character var : data.toCharArray()) {
            if (var.equals('-') || var.equals(':') || var.equals('/') || var.equals(' ') || Character.isLetterOrDigit(var)) {
                newData.append(var);
            }
        }
        return newData.toString();
    }

    /**
     * Creates the persistence objects and all three tabs, binds the Process 1 table and wires
     * every button; the constructor calls it once, after CreateModel.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        bindingGroup = new BindingGroup();

        // At design time GUI builders get null and empty lists instead of a database; at run time
        // the "PU" persistence unit is opened here.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory("PU").createEntityManager();
        // A query that can match nothing returns an empty list, which is wrapped as observable, so
        // the bound table starts empty but still reports later adds and clears.
        dtrQuery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT d FROM Dtr d WHERE 0 = 1");
        dtrList = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(dtrQuery.getResultList());
        tempQuery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT d FROM Dtr d WHERE 0 = 1");
        tempList2 = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(dtrQuery.getResultList());
        employeeQuery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT e FROM Employee e WHERE 1 = 1");
        // Every employee row is loaded here once; getEmployees depends on this list.
        employeeList2 = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(employeeQuery.getResultList());

        jTabbedPane1 = new JTabbedPane();
        jPanel2 = new JPanel();
        fileChooser = new JFileChooser();
        jScrollPane1 = new JScrollPane();
        dtrTable = new JTable();
        saveButton = new JButton();
        progressBarField = new JProgressBar();
        jPanel3 = new JPanel();
        jScrollPane2 = new JScrollPane();
        processTwoTable = new JTable();
        pasteButton = new JButton();
        saveButton2 = new JButton();
        deleteButton2 = new JButton();
        jLabel4 = new JLabel();
        progressBar = new JProgressBar();
        downloadTemplateButton = new JButton();
        uploadButton = new JButton();
        jPanel1 = new JPanel();
        dateFromField = new JDateChooser();
        dateToField = new JDateChooser();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        deleteButton = new JButton();
        employeeFilterPanel = new EmployeeFilterPanel();

        // Closing disposes only this window instead of ending the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        jPanel2.setBorder(BorderFactory.createTitledBorder("Upload DTR"));

        // Clicking a header sorts the view only; dtrList keeps its own order, and SaveLog walks it
        // in that order.
        dtrTable.setAutoCreateRowSorter(true);

        // READ_WRITE means edits in the table cells are written back into the Dtr objects in
        // dtrList, and SaveLog persists those objects.
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, dtrList, dtrTable, "dtrTableElements");
        JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${date}"));
        columnBinding.setColumnName("Date");
        columnBinding.setColumnClass(Date.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${type}"));
        columnBinding.setColumnName("Type");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${idNo}"));
        columnBinding.setColumnName("Id No");
        columnBinding.setColumnClass(String.class);
        // Null or unreadable properties show as empty cells instead of breaking the binding.
        jTableBinding.setSourceNullValue(null);
        jTableBinding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(jTableBinding);

        jTableBinding.bind();
        jScrollPane1.setViewportView(dtrTable);
        // Column 0 holds the full log moment, so its renderer shows both date and time; the count
        // check avoids indexing a table that has no columns.
        if (dtrTable.getColumnModel().getColumnCount() > 0) {
            dtrTable.getColumnModel().getColumn(0).setCellRenderer(new DateTimeRenderer());
        }

        saveButton.setText("Save");
        saveButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                saveButtonActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(saveButton))
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 980, Short.MAX_VALUE)
                .addComponent(fileChooser, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addComponent(progressBarField, GroupLayout.DEFAULT_SIZE, 980, Short.MAX_VALUE))));
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(fileChooser, GroupLayout.PREFERRED_SIZE, 327, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 207, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(saveButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(progressBarField, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                .addGap(61, 61, 61)));

        jTabbedPane1.addTab("Process 1", jPanel2);

        // The model must exist before this line, which is why the constructor calls CreateModel
        // first.
        processTwoTable.setModel(model);
        jScrollPane2.setViewportView(processTwoTable);
        if (processTwoTable.getColumnModel().getColumnCount() > 0) {
            // Column 2 shows dates only and columns 3 to 10 the eight in/out times; columns 0 and
            // 1 keep the default rendering.
            processTwoTable.getColumnModel().getColumn(2).setCellRenderer(new DateRenderer());
            processTwoTable.getColumnModel().getColumn(3).setCellRenderer(new TimeRenderer(Color.lightGray));
            processTwoTable.getColumnModel().getColumn(4).setCellRenderer(new TimeRenderer(Color.lightGray));
            processTwoTable.getColumnModel().getColumn(5).setCellRenderer(new TimeRenderer(Color.lightGray));
            processTwoTable.getColumnModel().getColumn(6).setCellRenderer(new TimeRenderer(Color.lightGray));
            processTwoTable.getColumnModel().getColumn(7).setCellRenderer(new TimeRenderer(Color.lightGray));
            processTwoTable.getColumnModel().getColumn(8).setCellRenderer(new TimeRenderer(Color.lightGray));
            processTwoTable.getColumnModel().getColumn(9).setCellRenderer(new TimeRenderer(Color.lightGray));
            processTwoTable.getColumnModel().getColumn(10).setCellRenderer(new TimeRenderer(Color.lightGray));
        }

        pasteButton.setText("Paste");
        pasteButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                pasteButtonActionPerformed(evt);
            }
        });

        saveButton2.setText("Save");
        saveButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                saveButton2ActionPerformed(evt);
            }
        });

        deleteButton2.setText("Delete");
        deleteButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                deleteButton2ActionPerformed(evt);
            }
        });

        jLabel4.setFont(new Font("Dialog", 0, 10));
        // The paste handler reads dates as yyyy/MM/dd and the time columns as HH:mm,
        // which this note asks the user to follow.
        jLabel4.setText("Note: Please use H:MM for time logs and YYYY/MM/DD for date in excel. Copy on excel file only.");

        downloadTemplateButton.setText("Download Template");
        downloadTemplateButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                downloadTemplateButtonActionPerformed(evt);
            }
        });

        uploadButton.setText("Upload");
        uploadButton.setToolTipText("Upload file from downloaded template.");
        uploadButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                uploadButtonActionPerformed(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
                jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                .addComponent(pasteButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(saveButton2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(deleteButton2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(downloadTemplateButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(uploadButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 96, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jLabel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(progressBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addComponent(jScrollPane2));
        jPanel3Layout.setVerticalGroup(
                jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 654, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(pasteButton)
                .addComponent(saveButton2)
                .addComponent(deleteButton2)
                .addComponent(downloadTemplateButton)
                .addComponent(uploadButton))
                .addContainerGap())
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addGap(0, 6, Short.MAX_VALUE)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel4)))));

        jTabbedPane1.addTab("Process 2", jPanel3);

        jPanel1.setBorder(BorderFactory.createTitledBorder("Delete DTR"));

        dateFromField.setDateFormatString(dateFormat);

        dateToField.setDateFormatString(dateFormat);

        jLabel1.setText("From:");

        jLabel2.setText("To:");

        deleteButton.setText("Delete Logs");
        deleteButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                deleteButtonActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(deleteButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(48, 48, 48)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(jLabel2)
                .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(dateFromField, GroupLayout.DEFAULT_SIZE, 887, Short.MAX_VALUE)
                .addComponent(dateToField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(employeeFilterPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap()));
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(dateFromField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(dateToField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(employeeFilterPanel, GroupLayout.DEFAULT_SIZE, 361, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(deleteButton)
                .addGap(219, 219, 219)));

        // Linking the vertical sizes makes each label as tall as its date field, so the two line
        // up.
        jPanel1Layout.linkSize(SwingConstants.VERTICAL, new Component[] { dateToField, jLabel2 });

        jPanel1Layout.linkSize(SwingConstants.VERTICAL, new Component[] { dateFromField, jLabel1 });

        jTabbedPane1.addTab("Delete Logs", jPanel1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane1)
                .addContainerGap()));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane1)));

        // Activates the group, including the Process 1 table binding that was already bound above.
        bindingGroup.bind();

        pack();
    }

    /**
     * Starts SaveLog off the event thread and locks Save and the chooser while it runs;
     * SaveLog.done unlocks them when the worker finishes.
     */
    private void saveButtonActionPerformed(ActionEvent evt) {
        SaveLog saveLog = new SaveLog();
        saveLog.execute();
        // Shows the bar that SaveLog fills while it works.
        progressBarField.setVisible(true);
        saveButton.setEnabled(false);
        fileChooser.setEnabled(false);

        if (saveLog.isDone()) {
            saveLog.done();
            this.setCursor(null);
            saveButton.setEnabled(true);
            fileChooser.setEnabled(true);
        }
    }

    /**
     * Asks for confirmation, showing both dates as MM/dd/yyyy. It then removes every stored log
     * whose day falls in the inclusive range and whose id belongs to the selected employees, or to
     * every employee with status 'A' when none are selected.
     */
    private void deleteButtonActionPerformed(ActionEvent evt) {
        if (JOptionPane.showConfirmDialog(this, "Are you sure you want to delete logs from " + new SimpleDateFormat("MM/dd/yyyy").format(dateFromField.getDate()) + " to " + new SimpleDateFormat("MM/dd/yyyy").format(dateToField.getDate()) + "?", "Delete Confirmation",
                JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION) {
            // Joins a transaction that is already open instead of starting another; JPA rejects
            // begin on an active transaction.
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }

            int deleted = 0;
            List<String> tempIDNoList = new ArrayList<String>();

            Query queryEmployee = null;
            List<Employee> tempEmployeeList = new ArrayList<Employee>();
            // The panel's list is compared with employeeCode, so it holds codes and not the id
            // numbers stored on logs.
            if (!employeeFilterPanel.getEmployees().isEmpty()) {
                queryEmployee = entityManager.createQuery("SELECT e FROM Employee e WHERE e.employeeCode IN :tempList").setParameter("tempList", employeeFilterPanel.getEmployees());
                tempEmployeeList = queryEmployee.getResultList();
            } else {
                // With no selection only status 'A' employees are covered, so logs of employees
                // with any other status stay.
                queryEmployee = entityManager.createQuery("SELECT e FROM Employee e WHERE e.status = 'A' ");
                tempEmployeeList = queryEmployee.getResultList();
            }
            for (Employee e : tempEmployeeList) {
                // Stored logs carry id numbers without dashes and leading zeros, so the same stripping is
                // applied here. The look-ahead keeps one zero for an all-zero id: "000123" gives
                // "123", "000" gives "0".
                tempIDNoList.add(e.getiDNo().replaceAll("-", "").replaceFirst("^0+(?!$)", ""));
                // Prints each covered employee's raw id number to standard output.
                System.out.println(e.getiDNo());
            }

            // FUNCTION('date', ...) compares the calendar day only, so a log at 23:59 on the To
            // day is still removed, and both ends are inclusive.
            Query query = entityManager.createQuery("SELECT d FROM Dtr d WHERE FUNCTION('date',d.date) >= :dateFrom AND FUNCTION('date',d.date) <= :dateTo AND d.idNo IN :tempList");
            query.setParameter("dateFrom", dateFromField.getDate());
            query.setParameter("dateTo", dateToField.getDate());
            query.setParameter("tempList", tempIDNoList);
            List<Dtr> list = query.getResultList();
            // Each found log is removed one at a time, and the count shown afterwards is the
            // number of logs found.
            for (Dtr dtr : list) {
                entityManager.remove(dtr);
                deleted++;
            }
            // Commits only when a transaction is still open, which makes all the removals
            // permanent together.
            if (entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().commit();
            }

            JOptionPane.showMessageDialog(this, "Successfully deleted " + deleted + " logs.");
            // Empties the list the panel returns, so the next delete uses all active employees
            // unless employees are selected again.
            employeeFilterPanel.getEmployees().clear();
        }
    }

    /**
     * Adds one table row per line copied from a spreadsheet. Cells are tab-separated; column 2
     * must be yyyy/MM/dd and columns 3 to 10 HH:mm.
     */
    private void pasteButtonActionPerformed(ActionEvent evt) {
        // Reads the clipboard as plain text; a clipboard without text throws
        // UnsupportedFlavorException, whose message is printed, and nothing is added.
        try {
            Clipboard system = Toolkit.getDefaultToolkit().getSystemClipboard();
            String trstring = (String) system.getContents(this).getTransferData(DataFlavor.stringFlavor);
            // A quote directly before a line break is removed together with the break, which joins
            // that line to the next one. Every remaining quote is then dropped, e.g. "\"a\"\nb"
            // first becomes "\"ab" and then "ab".
            trstring = trstring.replace("\"\n", "");
            trstring = trstring.replace("\"", "");

            // StringTokenizer never returns empty tokens, so blank lines, including a trailing
            // newline, add no row.
            StringTokenizer st1 = new StringTokenizer(trstring, "\n");
            int i = 0;
            while (st1.hasMoreTokens()) {
                String rowstring = st1.nextToken();
                // An empty cell between two tabs gives an empty string and leaves its slot null;
                // split drops trailing empty cells, and those slots stay null as well.
                String[] values = rowstring.split("\t");
                // Twelve slots for an eleven-column model; DefaultTableModel resizes each added
                // row to its column count, so the extra slot is dropped.
                Object[] rowData = new Object[12];
                for (int j = 0; j < values.length; j++) {
                    String value = values[j].trim();
                    // After trim the value can't be null; the check that matters is isEmpty, which
                    // leaves the slot null so GenerateTask skips that column.
                    if (value != null && !value.isEmpty()) {
                        // Columns 0 and 1 stay text, column 2 becomes a date and columns 3 to 10
                        // become times; columns after 10 are ignored.
                        switch (j) {
                            case 0:
                                rowData[j] = value;
                                break;
                            case 1:
                                rowData[j] = value;
                                break;
                            case 2:
                                // Text that isn't in yyyy/MM/dd throws ParseException, and the
                                // final catch ends the whole paste; rows added before it stay in
                                // the table.
                                rowData[j] = sdf4.parse(value);
                                break;
                            case 3:
                                // Single-digit hours such as "8:05" parse as well, because parsing
                                // doesn't require two digits.
                                rowData[j] = sdf3.parse(value);
                                break;
                            case 4:
                                rowData[j] = sdf3.parse(value);
                                break;
                            case 5:
                                rowData[j] = sdf3.parse(value);
                                break;
                            case 6:
                                rowData[j] = sdf3.parse(value);
                                break;
                            case 7:
                                rowData[j] = sdf3.parse(value);
                                break;
                            case 8:
                                rowData[j] = sdf3.parse(value);
                                break;
                            case 9:
                                rowData[j] = sdf3.parse(value);
                                break;
                            case 10:
                                rowData[j] = sdf3.parse(value);
                                break;
                        }
                    }
                }
                // The row is added even when some of its cells stayed null.
                model.addRow(rowData);
                i++;
            }
        } catch (HeadlessException | UnsupportedFlavorException | IOException e) {
            System.out.println(e.getMessage());
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Runs GenerateTask off the event thread; the worker disables the buttons itself and
     * re-enables them in done.
     */
    private void saveButton2ActionPerformed(ActionEvent evt) {
        GenerateTask g = new GenerateTask();
        g.execute();
    }

    /**
     * Removes every pasted or uploaded row from the table without touching the database.
     */
    private void deleteButton2ActionPerformed(ActionEvent evt) {
        model.setRowCount(0);
    }

    /**
     * Opens the template panel in a new modal dialog, so setVisible blocks until the dialog
     * closes; the panel receives this window, whose disposeDialog closes the dialog.
     */
    private void downloadTemplateButtonActionPerformed(ActionEvent evt) {
        LogUploadTemplatePanel panel1 = new LogUploadTemplatePanel(this);

        dialog = new BaseDialog(null, true);
        // Places the dialog's top-left corner at half the window's width and height, in screen
        // coordinates.
        dialog.setLocation(this.getWidth() / 2, this.getHeight() / 2);
        dialog.add(panel1);
        dialog.setSize(600, 400);
        dialog.setTitle("Download Template");
        dialog.setVisible(true);
    }

    /**
     * Lets the user pick one Excel file and adds each data row of its first sheet to the Process 2
     * table, with the same columns as paste but with times in the 12-hour form.
     */
    private void uploadButtonActionPerformed(ActionEvent evt) {
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setMultiSelectionEnabled(false);
        fileChooser.setFileFilter(new FileNameExtensionFilter("Excel or Image Files", "xlsx", "xls", "jpg"));
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setDialogTitle("Select File");
        int result = fileChooser.showDialog(this, null);

        File file = result == JFileChooser.APPROVE_OPTION ? fileChooser.getSelectedFile() : null;
        // nothing chosen (dialog cancelled)
        if (file == null) {
            return;
        }

        int count = 0;
        boolean check = false;
        try {
            FileInputStream inputStream = new FileInputStream(file);
            Workbook workbook;
            // Only an extension of "xlsx" (case ignored) opens as XSSF; any other extension is
            // read as the older binary .xls format through HSSF.
            if (getExtension(file).equals("xlsx")) {
                workbook = new XSSFWorkbook(inputStream);
            } else {
                workbook = new HSSFWorkbook(inputStream);
            }
            // Only the first sheet is read.
            Sheet sheet = workbook.getSheetAt(0);
            // Removes the header row, so the loop below starts at the data.
            sheet.removeRow(sheet.getRow(0));

            // The iterator yields only rows that exist, so blank rows in the sheet add nothing,
            // but an existing row whose cells are all blank still adds an empty table row.
            for (Row row : sheet) {
                Object[] rowData = new Object[12];
                // getLastCellNum is one past the last cell index, or -1 for a row with no cells.
                // Columns 0 to 9 are always visited, and column 10 only when the row has a cell at
                // index 10 or later.
                int lastColumn = Math.max(row.getLastCellNum(), 10);
                for (int k = 0; k < lastColumn; k++) {
                    // Blank cells come back as null, so value stays empty and the slot stays null.
                    Cell cell = row.getCell(k, Row.MissingCellPolicy.RETURN_BLANK_AS_NULL);
                    String value = "";
                    if (cell != null) {
                        // Boolean, error and blank cell types match no case and leave value empty.
                        switch (cell.getCellTypeEnum()) {
                            case STRING:
                                value = cell.getStringCellValue().trim();
                                break;
                            // Numeric cells are read as a whole number in the ID column and as a
                            // date in the Date column; in other columns only their time of day is
                            // kept, e.g. a cell holding 0.5 (half a day) becomes "12:00 PM".
                            case NUMERIC:
                                if (k == 1) {
                                    // Prints the number with no decimals and no grouping, e.g.
                                    // 12345.0 becomes "12345", so it can match an id number
                                    // stripped of dashes and leading zeros.
                                    value = new DecimalFormat("0").format(cell.getNumericCellValue());
                                } else if (k == 2) {
                                    // POI converts the Excel serial number into a Date, which is
                                    // formatted as yyyy/MM/dd and parsed back below.
                                    value = sdf4.format(cell.getDateCellValue());
                                } else {
                                    value = sdf1.format(removeDate(cell.getDateCellValue()));
                                }
                                break;
                            case FORMULA:
                                // Switching the type to STRING turns the cell into text holding
                                // the formula's cached result, and that text is then parsed by
                                // column like any string cell.
                                cell.setCellType(CellType.STRING);
                                value = cell.getStringCellValue();
                                break;
                        }
                    }
                    try {
                        if (value != null && !value.isEmpty()) {
                            count++;
                            switch (k) {
                                case 0:
                                    rowData[k] = value;
                                    break;
                                case 1:
                                    rowData[k] = value;
                                    break;
                                case 2:
                                    rowData[k] = sdf4.parse(value);
                                    break;
                                case 3:
                                    // Time text must fit "hh:mm aa", so a string cell such as
                                    // "17:30" fails; the error is logged, that cell stays null,
                                    // and the row is still added.
                                    rowData[k] = sdf1.parse(value);
                                    break;
                                case 4:
                                    rowData[k] = sdf1.parse(value);
                                    break;
                                case 5:
                                    rowData[k] = sdf1.parse(value);
                                    break;
                                case 6:
                                    rowData[k] = sdf1.parse(value);
                                    break;
                                case 7:
                                    rowData[k] = sdf1.parse(value);
                                    break;
                                case 8:
                                    rowData[k] = sdf1.parse(value);
                                    break;
                                case 9:
                                    rowData[k] = sdf1.parse(value);
                                    break;
                                case 10:
                                    rowData[k] = sdf1.parse(value);
                                    break;
                            }
                        }
                    } catch (NumberFormatException e) {
                        System.out.println(e.getMessage());
                    } catch (ParseException ex) {
                        Logger.getLogger(LogUpload.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                // Each visited row is added, whether or not every cell was filled.
                model.addRow(rowData);
            }
            inputStream.close();
        } catch (IOException e) {
            // An IOException while opening or reading prints its message; rows added before it
            // stay in the table.
            System.out.println(e.getMessage());
        }
    }

    /**
     * Returns the lowercase text after the last dot, or null when there is no dot, the dot is the
     * first character or nothing follows it; e.g. "Logs.XLSX" gives "xlsx", while ".xls" and
     * "logs." give null.
     */
    public String getExtension(File f) {
        String ext = null;
        String s = f.getName();
        int i = s.lastIndexOf('.');

        if (i > 0 && i < s.length() - 1) {
            ext = s.substring(i + 1).toLowerCase();
        }
        return ext;
    }

    /**
     * Closes the dialog that downloadTemplateButtonActionPerformed last opened, or before any
     * click the one created with the field.
     */
    public void disposeDialog() {
        dialog.dispose();
    }

    /**
     * Combines the calendar day of date with the clock time of time, both read in the default
     * zone; e.g. a date at midnight and a time of 17:30 give 17:30 on that day. GenerateTask uses
     * it so each stored log carries the row's date.
     */
    private Date setTime(Date date, Date time) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(time);

        cal.set(Calendar.HOUR_OF_DAY, cal2.get(Calendar.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE, cal2.get(Calendar.MINUTE));
        cal.set(Calendar.SECOND, cal2.get(Calendar.SECOND));
        cal.set(Calendar.MILLISECOND, cal2.get(Calendar.MILLISECOND));

        return cal.getTime();
    }

    /**
     * Treats value as a fraction of a day and sets only the hour on today's date, e.g. "0.25"
     * gives 6.0 hours and so 6 AM, while minutes, seconds and the date keep the current clock's
     * values. The fractional hour is dropped ("0.3" gives 7.2, so 7), and text that isn't a number
     * throws NumberFormatException.
     */
    private Date convertIntoTime(String value) {
        Double tempValue = Double.parseDouble(value);
        Double convertedValue = tempValue * 24;

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.set(Calendar.HOUR, (convertedValue.intValue()));

        if (convertedValue < 12) {
            cal.set(Calendar.AM_PM, Calendar.AM);
        } else {
            cal.set(Calendar.AM_PM, Calendar.PM);
        }

        System.out.println(convertedValue);
        return cal.getTime();

    }

    /**
     * Turns a decimal hour count into "HH:mm" text, e.g. 1.5 gives "01:30" and -2.25 gives
     * "-02:15", while exactly zero gives null.
     */
    private String convertDoubleToDate(Double value) {
        if (value instanceof Double) {
            Double temp = value;
            boolean negative = (temp < 0);
            temp = Math.abs(temp);

            String strDate = new DecimalFormat("00").format(temp.intValue());
            // Keeps only the fractional part and then cuts its text to four characters, so 1.3333
            // leaves 0.33; times 60 gives 19.8, which "00" rounds to "20", ending as "01:20".
            temp = temp - (temp.intValue());
            if (temp.toString().length() > 4) {
                temp = Double.valueOf(temp.toString().substring(0, 4));
            }
            temp = temp * 60;
            strDate = strDate + ":" + new DecimalFormat("00").format(temp);
            if (negative) {
                strDate = "-" + strDate;
            }
            if (strDate.equals("00:00")) {
                return null;
            }
            return strDate;
        } else {
            return null;
        }
    }

    /**
     * Moves a moment onto the epoch day in the default zone but keeps its clock time, so values
     * from different days compare by time of day only; the result is a java.sql.Time.
     */
    private Time removeDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.YEAR, 1970);
        cal.set(Calendar.MONTH, 0);
        cal.set(Calendar.DATE, 1);
        return new Time(cal.getTime().getTime());
    }

    /**
     * Moves the moment one calendar day forward; after removeDate this marks a time as lying one
     * day past the epoch day, which is how GenerateTask stores punches that cross midnight.
     */
    private Time addDay(Date date, int day) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, 1);
        return new Time(cal.getTime().getTime());
    }

    /**
     * Background save for Process 1: stores each listed log unless one with the same moment and id
     * number is already stored, then commits once, reports how many were saved and empties the
     * list.
     */
    class SaveLog extends SwingWorker<Void, Void> {

        @Override
        public Void doInBackground() {

            // Joins a transaction that is already open instead of starting a new one.
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
            int progress = 0;
            setProgress(0);
            progressBarField.setMinimum(0);
            progressBarField.setMaximum(dtrList.size());

            progressBarField.setValue(0);
            progressBarField.setString(progress + "/" + dtrList.size());
            progressBarField.setStringPainted(true);

            int saved = 0;

            // Fetching at most one row is enough to learn whether a matching log exists.
            Query query = entityManager.createQuery("SELECT 1 FROM Dtr d WHERE d.date = :date AND d.idNo = :idNo");
            query.setMaxResults(1);

            // Example: with 5 listed logs of which 2 are already stored, 3 are persisted and the
            // message reports 3; the bar stops at 3/5, because it moves only for saved logs.
            for (Dtr dtr : dtrList) {
                query.setParameter("date", dtr.getDate());
                query.setParameter("idNo", dtr.getIdNo());
                if (query.getResultList().isEmpty()) {
                    entityManager.persist(dtr);
                    saved++;
                    progressBarField.setValue(++progress);
                    progressBarField.setString(progress + "/" + dtrList.size());
                    progressBarField.setStringPainted(true);
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                }
            }
            // One commit covers the whole list, so an exception before this point leaves none of
            // this run's logs committed.
            entityManager.getTransaction().commit();
            JOptionPane.showMessageDialog(null, "DTR Saved. # of Records Saved: " + saved + ".");
            // Clearing the observable list also empties the bound Process 1 table.
            dtrList.clear();
            progressBarField.setVisible(false);
            return null;
        }

        /**
         * Runs on the event thread after doInBackground returns or throws; it restores the cursor
         * and re-enables Save and the chooser.
         */
        @Override
        public void done() {
            Toolkit.getDefaultToolkit().beep();
            setCursor(null);
            saveButton.setEnabled(true);
            fileChooser.setEnabled(true);
        }
    }

    /**
     * Creates the Process 2 model with eleven columns and their declared types. Every cell is
     * read-only, so rows change only through paste, upload or Delete.
     */
    private void CreateModel() {
        model = new DefaultTableModel(
                new Object[][]{
                },
                new String[]{
                    "Employee Name",
                    "Employee ID",
                    "Date",
                    "In1",
                    "Out1",
                    "In2",
                    "Out2",
                    "In3",
                    "Out3",
                    "In4",
                    "Out4"
                }) {
                    // Declared column classes by index; columns 2 onward are Date, so the date and
                    // time renderers receive Date values.
                    Class[] types = new Class[]{
                        String.class,
                        Integer.class,
                        Date.class,
                        Date.class,
                        Date.class,
                        Date.class,
                        Date.class,
                        Date.class,
                        Date.class,
                        Date.class,
                        Date.class
                    };
                    boolean[] canEdit = new boolean[]{
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false
                    };

                    @Override
                    public Class getColumnClass(int columnIndex) {
                        return types[columnIndex];
                    }

                    @Override
                    public boolean isCellEditable(int rowIndex, int columnIndex) {
                        return canEdit[columnIndex];
                    }
                };
    }

    /**
     * Fills employeeList with each employee whose id number, with dashes and leading zeros
     * removed, equals the ID text of a table row; e.g. a row "123" matches an employee "000-123".
     * Each employee is added once and marked as included, and rows with no ID are skipped.
     */
    private void getEmployees() {
        for (int i = 0; i < model.getRowCount(); i++) {
            if (model.getValueAt(i, 1) != null) {
                String tempIDNo = model.getValueAt(i, 1).toString();

                for (Employee e : employeeList2) {
                    // Uses the same stripping as the delete handler, so both compare id numbers in
                    // the same form.
                    if (tempIDNo.equals(e.getiDNo().replaceAll("-", "").replaceFirst("^0+(?!$)", ""))) {
                        if (!employeeList.contains(e)) {
                            e.setInclude(true);
                            employeeList.add(e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Background job for Process 2 that turns table rows into Dtr records and one payroll per
     * matched employee, committing one employee at a time.
     */
    class GenerateTask extends SwingWorker<Void, Void> {

        /**
         * Counts the included employees; getEmployees marks every employee it adds, so after a
         * fresh match this equals the size of employeeList.
         */
        public int getIncludeCount() {
            int count = 0;
            for (Employee employee : employeeList) {
                if (employee.isInclude()) {
                    count++;
                }
            }
            return count;
        }

        @Override
        public Void doInBackground() {
            // Locks the buttons that could change the table or start another run; done re-enables
            // them.
            Toolkit.getDefaultToolkit().beep();
            saveButton2.setEnabled(false);
            pasteButton.setEnabled(false);
            deleteButton2.setEnabled(false);
            deleteButton.setEnabled(false);
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // The period is checked only after matching; when it is missing the job returns early,
            // and done still re-enables the buttons and clears the table.
            Period period = Variables.getCurrentPeriod();
            employeeList.clear();
            getEmployees();

            if (period == null) {
                JOptionPane.showMessageDialog(null, "Select set current period first!");
                return null;
            }

            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }

            int progress = 0;
            setProgress(0);
            progressBar.setMinimum(0);
            // The maximum counts every matched employee, but the bar moves only for employees
            // without a current payroll, so it may stop short of full.
            progressBar.setMaximum(getIncludeCount());

            progressBar.setValue(0);
            progressBar.setString(progress + "/" + getIncludeCount());
            progressBar.setStringPainted(true);

            for (Employee e : employeeList) {
                // Employees that already have a current payroll are skipped entirely: no logs are
                // stored and no payroll is built for them.
                if (e.getCurrentPayroll() == null) {
                    try {
                        progressBar.setValue(++progress);
                        progressBar.setString(progress + "/" + getIncludeCount());
                        progressBar.setStringPainted(true);

                        Payroll payroll = new Payroll();
                        payroll.setPeriodID(period);
                        payroll.setEmployeeCode(e);
                        // The payroll is also added to the employee's own list, so the in-memory
                        // objects agree with what gets persisted.
                        payroll.getEmployeeCode().getPayrollList().add(payroll);
                        // Takes the next number in the "PR-" series from the inherited generator
                        // inside the open transaction.
                        payroll.setPayrollNo(generateSeriesNoLock(entityManager, "PR-"));
                        entityManager.persist(payroll);

                        // Builds the payroll's hours rows, and the loop below fills them with
                        // times.
                        payrollProcessing.generateHours(payroll, entityManager, payroll.getPayrollhoursList());

                        // A copy is iterated, so any change made to the payroll's own list during
                        // the loop doesn't disturb iteration.
                        for (Payrollhours ph : new ArrayList<Payrollhours>(payroll.getPayrollhoursList())) {
                            // Each hours row is checked against every table row; only a row whose
                            // stripped id and date both match writes times, so rows for another
                            // day or an unmatched employee write nothing.
                            for (int i = 0; i < model.getRowCount(); i++) {
                                if (model.getValueAt(i, 1) != null) {

                                    // The hours row's payroll date must equal this value exactly,
                                    // time included; paste and upload both parse the Date column
                                    // to local midnight.
                                    Date temp = (Date) model.getValueAt(i, 2);
                                    Date tempTime = null;
                                    String tempIDNo = model.getValueAt(i, 1).toString();

                                    if (e.getiDNo().replaceAll("-", "").replaceFirst("^0+(?!$)", "").equals(tempIDNo)) {
                                        if (ph.getPayrollDate().equals(temp)) {
                                            // In1 is taken from the cell as a Date directly; the
                                            // later columns go through toString and sdf2, which
                                            // gives back the same minute.
                                            if (model.getValueAt(i, 3) != null) {
                                                Dtr dtr = new Dtr();
                                                tempTime = (Date) model.getValueAt(i, 3);
                                                dtr.setIdNo(tempIDNo);
                                                // The stored log keeps the row's calendar day with
                                                // the punch's clock time, even for a punch that is
                                                // treated as next-day below.
                                                dtr.setDate(setTime(temp, tempTime));
                                                dtr.setType("I1");
                                                entityManager.persist(dtr);

                                                // This In1 is the reference that every later column
                                                // of the row compares its hour against.
                                                ph.setIn1(removeDate(tempTime));
                                            }

                                            if (model.getValueAt(i, 4) != null) {
                                                Dtr dtr = new Dtr();
                                                tempTime = sdf2.parse(model.getValueAt(i, 4).toString());
                                                dtr.setIdNo(tempIDNo);
                                                dtr.setDate(setTime(temp, tempTime));
                                                dtr.setType("O1");
                                                entityManager.persist(dtr);

                                                Calendar temp2 = Calendar.getInstance();
                                                temp2.setTime(tempTime);

                                                Calendar temp3 = Calendar.getInstance();
                                                // If the hours row has no In1 at this point,
                                                // setTime(null) throws, and the catch below rolls
                                                // back this employee's work.
                                                temp3.setTime(ph.getIn1());

                                                // A punch whose hour is earlier than In1's hour
                                                // counts as the next day: In1 22:00 with Out1 06:00
                                                // gives 6 < 22, so Out1 is stored as 06:00 one day
                                                // past the epoch day. Out1 13:00 after In1 08:00
                                                // stays on the epoch day; only hours are compared,
                                                // so 08:10 after In1 08:50 also stays.
                                                if (temp2.get(Calendar.HOUR_OF_DAY) < temp3.get(Calendar.HOUR_OF_DAY)) {
                                                    ph.setOut1(addDay(removeDate(tempTime), 1));
                                                } else {
                                                    ph.setOut1(removeDate(tempTime));
                                                }

                                            }

                                            // Columns 5 to 10 repeat the Out1 steps with their own
                                            // type code and setter, and all of them compare
                                            // against In1.
                                            if (model.getValueAt(i, 5) != null) {
                                                Dtr dtr = new Dtr();
                                                tempTime = sdf2.parse(model.getValueAt(i, 5).toString());
                                                dtr.setIdNo(tempIDNo);
                                                dtr.setDate(setTime(temp, tempTime));
                                                dtr.setType("I2");
                                                entityManager.persist(dtr);

                                                Calendar temp2 = Calendar.getInstance();
                                                temp2.setTime(tempTime);

                                                Calendar temp3 = Calendar.getInstance();
                                                temp3.setTime(ph.getIn1());

                                                if (temp2.get(Calendar.HOUR_OF_DAY) < temp3.get(Calendar.HOUR_OF_DAY)) {
                                                    ph.setIn2(addDay(removeDate(tempTime), 1));
                                                } else {
                                                    ph.setIn2(removeDate(tempTime));
                                                }
                                            }

                                            if (model.getValueAt(i, 6) != null) {
                                                Dtr dtr = new Dtr();
                                                tempTime = sdf2.parse(model.getValueAt(i, 6).toString());
                                                dtr.setIdNo(tempIDNo);
                                                dtr.setDate(setTime(temp, tempTime));
                                                dtr.setType("O2");
                                                entityManager.persist(dtr);

                                                Calendar temp2 = Calendar.getInstance();
                                                temp2.setTime(tempTime);

                                                Calendar temp3 = Calendar.getInstance();
                                                temp3.setTime(ph.getIn1());

                                                if (temp2.get(Calendar.HOUR_OF_DAY) < temp3.get(Calendar.HOUR_OF_DAY)) {
                                                    // Prints the values behind a next-day Out2 to
                                                    // standard output.
                                                    System.out.println("---------Out2----------");
                                                    System.out.println("Employee " + e.toString());
                                                    System.out.println("Temp 2 " + temp2.get(Calendar.HOUR_OF_DAY));
                                                    System.out.println("Temp 3 " + temp3.get(Calendar.HOUR_OF_DAY));
                                                    System.out.println("PH " + ph.getPayrollDate());
                                                    System.out.println("-----------------------");
                                                    ph.setOut2(addDay(removeDate(tempTime), 1));
                                                } else {
                                                    ph.setOut2(removeDate(tempTime));
                                                }
                                            }

                                            if (model.getValueAt(i, 7) != null) {
                                                Dtr dtr = new Dtr();
                                                tempTime = sdf2.parse(model.getValueAt(i, 7).toString());
                                                dtr.setIdNo(tempIDNo);
                                                dtr.setDate(setTime(temp, tempTime));
                                                dtr.setType("I3");
                                                entityManager.persist(dtr);

                                                Calendar temp2 = Calendar.getInstance();
                                                temp2.setTime(tempTime);

                                                Calendar temp3 = Calendar.getInstance();
                                                temp3.setTime(ph.getIn1());

                                                if (temp2.get(Calendar.HOUR_OF_DAY) < temp3.get(Calendar.HOUR_OF_DAY)) {
                                                    ph.setIn3(addDay(removeDate(tempTime), 1));
                                                } else {
                                                    ph.setIn3(removeDate(tempTime));
                                                }
                                            }

                                            if (model.getValueAt(i, 8) != null) {
                                                Dtr dtr = new Dtr();
                                                tempTime = sdf2.parse(model.getValueAt(i, 8).toString());
                                                dtr.setIdNo(tempIDNo);
                                                dtr.setDate(setTime(temp, tempTime));
                                                dtr.setType("O3");
                                                entityManager.persist(dtr);

                                                Calendar temp2 = Calendar.getInstance();
                                                temp2.setTime(tempTime);

                                                Calendar temp3 = Calendar.getInstance();
                                                temp3.setTime(ph.getIn1());

                                                if (temp2.get(Calendar.HOUR_OF_DAY) < temp3.get(Calendar.HOUR_OF_DAY)) {
                                                    ph.setOut3(addDay(removeDate(tempTime), 1));
                                                } else {
                                                    ph.setOut3(removeDate(tempTime));
                                                }
                                            }

                                            if (model.getValueAt(i, 9) != null) {
                                                Dtr dtr = new Dtr();
                                                tempTime = sdf2.parse(model.getValueAt(i, 9).toString());
                                                dtr.setIdNo(tempIDNo);
                                                dtr.setDate(setTime(temp, tempTime));
                                                dtr.setType("I4");
                                                entityManager.persist(dtr);

                                                Calendar temp2 = Calendar.getInstance();
                                                temp2.setTime(tempTime);

                                                Calendar temp3 = Calendar.getInstance();
                                                temp3.setTime(ph.getIn1());

                                                if (temp2.get(Calendar.HOUR_OF_DAY) < temp3.get(Calendar.HOUR_OF_DAY)) {
                                                    ph.setIn4(addDay(removeDate(tempTime), 1));
                                                } else {
                                                    ph.setIn4(removeDate(tempTime));
                                                }
                                            }

                                            if (model.getValueAt(i, 10) != null) {
                                                Dtr dtr = new Dtr();
                                                tempTime = sdf2.parse(model.getValueAt(i, 10).toString());
                                                dtr.setIdNo(tempIDNo);
                                                dtr.setDate(setTime(temp, tempTime));
                                                dtr.setType("O4");
                                                entityManager.persist(dtr);

                                                Calendar temp2 = Calendar.getInstance();
                                                temp2.setTime(tempTime);

                                                Calendar temp3 = Calendar.getInstance();
                                                temp3.setTime(ph.getIn1());

                                                if (temp2.get(Calendar.HOUR_OF_DAY) < temp3.get(Calendar.HOUR_OF_DAY)) {
                                                    ph.setOut4(addDay(removeDate(tempTime), 1));
                                                } else {
                                                    ph.setOut4(removeDate(tempTime));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Once the times are set, leaves, loans, adjustments and allowances are
                        // loaded and the totals recomputed, in this order, before the commit.
                        payrollProcessing.loadLeaves(payroll, entityManager, payroll.getPayrollhoursList());
                        payrollProcessing.loadLoans(payroll, entityManager);
                        payrollProcessing.loadAdjustments(payroll, entityManager);
                        payrollProcessing.loadAllowances(payroll, entityManager);
                        payroll.recomputeOvertimeApproved();
                        // Pay type is copied from the employee before total wages are recomputed.
                        payroll.setPayType(payroll.getEmployeeCode().getPayType());
                        payroll.recomputeTotalWages();
                        // Committing per employee keeps earlier employees' work when a later one
                        // fails; a new transaction is begun for the next employee, and one is left
                        // open after the last.
                        entityManager.getTransaction().commit();
                        entityManager.getTransaction().begin();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // A failure rolls back this employee's payroll and logs, then opens a
                        // fresh transaction so the loop can continue with the next employee.
                        if (entityManager.getTransaction().isActive()) {
                            entityManager.getTransaction().rollback();
                        }
                        entityManager.getTransaction().begin();
                    }
                }
            }
            return null;
        }

        /**
         * Runs on the event thread whether or not the job succeeded: re-enables the buttons,
         * resets the bar and empties the Process 2 table, so rows must be pasted or uploaded again
         * before another run.
         */
        @Override
        public void done() {
            Toolkit.getDefaultToolkit().beep();
            saveButton2.setEnabled(true);
            pasteButton.setEnabled(true);
            deleteButton2.setEnabled(true);
            deleteButton.setEnabled(true);

            progressBar.setMinimum(0);
            progressBar.setMaximum(0);

            progressBar.setValue(0);
            progressBar.setString("");
            progressBar.setStringPainted(true);
            model.setRowCount(0);
            setCursor(null);
        }
    }

}
