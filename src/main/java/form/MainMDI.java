/*
 * Program entry point and main window. main opens an entity manager on the "PU" persistence unit
 * on the event thread and shows the modal LoginDialog. When no user is set after the dialog
 * closes, the program exits; otherwise main builds this frame, whose title carries the logged-in
 * user. login is the check the dialog calls; when it passes, it stores the user and entity manager
 * in LoginInfo, which the title then reads. Each menu item builds a new form on each click and
 * shows it centred on this frame, so repeated clicks open more windows.
 */
package form;

import common.LoginInfo;

import entity.User;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * The main window: after the login its menus open the master files, the transactions and the
 * reports, each in a window of its own.
 */
public class MainMDI extends JFrame {

    /** Creates new form MainMDI */
    public MainMDI() {
        // The title reads LoginInfo, so main builds this frame only after a successful login; with
        // no user, string concatenation would put the text null into the title.
        initComponents();
        setTitle("Payroll - " + LoginInfo.getUser());
    }

    /**
     * Checks the user code and password against the user table; an active user with that exact
     * password becomes the logged-in user, with the entity manager the check used.
     */
    public static boolean login(EntityManager entityManager, String userCode, String password) {
        // find looks the user up by primary key, so userCode must be the User key; if no row
        // matches, it returns null.
        User user = entityManager.find(User.class, userCode);
        // There are three ways to be refused: no such user, a status other than 'A', or a password
        // that is not exactly equal (the comparison is case-sensitive). Because of short-circuit
        // evaluation, the null test runs before getStatus. For example, a user with status 'I' is
        // refused even when the password is correct.
        if (user == null || user.getStatus() != 'A' || !user.getPassword().equals(password)) {
            return false;
        }
        // LoginInfo is written only after every check has passed, so a failed attempt leaves it
        // untouched.
        LoginInfo.setUser(user);
        LoginInfo.setEntityManager(entityManager);
        return true;
    }

    /**
     * Each form is centred on this frame just before it is shown.
     */
    private void showForm(JFrame form) {
        form.setLocationRelativeTo(this);
        form.setVisible(true);
    }

    private void initComponents() {

        menuBar = new javax.swing.JMenuBar();
        fileMenu = new javax.swing.JMenu();
        exitMenuItem = new javax.swing.JMenuItem();
        masterMenu = new javax.swing.JMenu();
        companyMenuItem = new javax.swing.JMenuItem();
        departmentMenuItem = new javax.swing.JMenuItem();
        adjustmentTypeMenuItem = new javax.swing.JMenuItem();
        loanTypeMenuItem = new javax.swing.JMenuItem();
        contractMenuItem = new javax.swing.JMenuItem();
        shiftMenuItem = new javax.swing.JMenuItem();
        shiftGroupMenuItem = new javax.swing.JMenuItem();
        employeeMenuItem = new javax.swing.JMenuItem();
        transactionMenu = new javax.swing.JMenu();
        generatePayrollMenuItem = new javax.swing.JMenuItem();
        payrollEntryMenuItem = new javax.swing.JMenuItem();
        logUploadMenuItem = new javax.swing.JMenuItem();
        adjustmentUploadMenuItem = new javax.swing.JMenuItem();
        payrollUploadMenuItem = new javax.swing.JMenuItem();
        leaveEntryMenuItem = new javax.swing.JMenuItem();
        reportMenu = new javax.swing.JMenu();
        payrollReportsMenuItem = new javax.swing.JMenuItem();

        // Closing the main window ends the whole program.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // pack uses this preferred size of 1000 by 650.
        setPreferredSize(new java.awt.Dimension(1000, 650));

        fileMenu.setMnemonic('F');
        fileMenu.setText("File");

        exitMenuItem.setText("Exit");
        // Exit stops the JVM straight away with status 0.
        exitMenuItem.addActionListener(evt -> System.exit(0));
        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        masterMenu.setMnemonic('M');
        masterMenu.setText("Master");

        companyMenuItem.setText("Company");
        // Each click builds a fresh form and opens another window next to any that are already
        // open.
        companyMenuItem.addActionListener(evt -> showForm(new form.master.CompanyMaster()));
        masterMenu.add(companyMenuItem);

        departmentMenuItem.setText("Department");
        departmentMenuItem.addActionListener(evt -> showForm(new form.master.DepartmentMaster()));
        masterMenu.add(departmentMenuItem);

        adjustmentTypeMenuItem.setText("Adjustment Type");
        // The same AdjustmentTypeMaster class handles adjustment types and, further down, loan
        // types; the FormFunction argument chooses which one.
        adjustmentTypeMenuItem.addActionListener(evt -> showForm(new form.master.AdjustmentTypeMaster(form.master.AdjustmentTypeMaster.FormFunction.Adjustment)));
        masterMenu.add(adjustmentTypeMenuItem);

        loanTypeMenuItem.setText("Loan Type");
        loanTypeMenuItem.addActionListener(evt -> showForm(new form.master.AdjustmentTypeMaster(form.master.AdjustmentTypeMaster.FormFunction.Loan)));
        masterMenu.add(loanTypeMenuItem);

        contractMenuItem.setText("Contract");
        contractMenuItem.addActionListener(evt -> showForm(new form.master.ContractMaster()));
        masterMenu.add(contractMenuItem);

        shiftMenuItem.setText("Shift");
        shiftMenuItem.addActionListener(evt -> showForm(new form.master.ShiftMaster()));
        masterMenu.add(shiftMenuItem);

        shiftGroupMenuItem.setText("Shift Group");
        shiftGroupMenuItem.addActionListener(evt -> showForm(new form.master.ShiftGroupMaster()));
        masterMenu.add(shiftGroupMenuItem);

        employeeMenuItem.setText("Employee");
        employeeMenuItem.addActionListener(evt -> showForm(new form.master.EmployeeMaster()));
        masterMenu.add(employeeMenuItem);

        menuBar.add(masterMenu);

        transactionMenu.setMnemonic('T');
        transactionMenu.setText("Transaction");

        generatePayrollMenuItem.setText("Generate Payroll");
        // Transaction forms open the same way as the masters: a new instance on each click.
        generatePayrollMenuItem.addActionListener(evt -> showForm(new form.transaction.GeneratePayroll()));
        transactionMenu.add(generatePayrollMenuItem);

        payrollEntryMenuItem.setText("Payroll Entry");
        payrollEntryMenuItem.addActionListener(evt -> showForm(new form.transaction.PayrollEntry()));
        transactionMenu.add(payrollEntryMenuItem);

        logUploadMenuItem.setText("Log Upload");
        logUploadMenuItem.addActionListener(evt -> showForm(new form.transaction.LogUpload()));
        transactionMenu.add(logUploadMenuItem);

        adjustmentUploadMenuItem.setText("Adjustment Upload");
        adjustmentUploadMenuItem.addActionListener(evt -> showForm(new form.transaction.AdjustmentUpload()));
        transactionMenu.add(adjustmentUploadMenuItem);

        payrollUploadMenuItem.setText("Payroll Upload");
        payrollUploadMenuItem.addActionListener(evt -> showForm(new form.transaction.PayrollUpload()));
        transactionMenu.add(payrollUploadMenuItem);

        leaveEntryMenuItem.setText("Leave Entry");
        leaveEntryMenuItem.addActionListener(evt -> showForm(new form.transaction.LeaveEntry()));
        transactionMenu.add(leaveEntryMenuItem);

        menuBar.add(transactionMenu);

        reportMenu.setMnemonic('R');
        reportMenu.setText("Report");

        payrollReportsMenuItem.setText("Payroll Reports");
        // The reports form follows the same pattern, one new window per click.
        payrollReportsMenuItem.addActionListener(evt -> showForm(new form.report.PayrollReports()));
        reportMenu.add(payrollReportsMenuItem);

        menuBar.add(reportMenu);

        setJMenuBar(menuBar);

        pack();
    }

    /**
     * Shows the login; the main window opens once a user has logged in, and the program ends when
     * the login is cancelled.
     */
    public static void main(String args[]) {
        // All Swing work, the database opening included, runs on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                EntityManager entityManager;
                try {
                    // If opening the unit fails for any reason, such as an unreachable database,
                    // the user gets a message and the program exits with status 1.
                    entityManager = Persistence.createEntityManagerFactory("PU").createEntityManager();
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(null, "Cannot open the database: " + ex.getMessage());
                    System.exit(1);
                    // The compiler does not know that System.exit never returns; without this
                    // return, entityManager would not be definitely assigned below.
                    return;
                }
                LoginDialog dialog = new LoginDialog(null, entityManager);
                dialog.setLocationRelativeTo(null);
                // The dialog is modal, so this call blocks until it is disposed.
                dialog.setVisible(true);
                // A null user here means the dialog was cancelled or closed; the program then ends
                // with status 0 and no main window appears.
                if (LoginInfo.getUser() == null) {
                    System.exit(0);
                }
                // The frame is created only at this point, so its title can include the user who
                // just logged in.
                MainMDI mainMDI = new MainMDI();
                mainMDI.setLocationRelativeTo(null);
                mainMDI.setVisible(true);
            }
        });
    }

    private javax.swing.JMenuItem adjustmentTypeMenuItem;
    private javax.swing.JMenuItem adjustmentUploadMenuItem;
    private javax.swing.JMenuItem companyMenuItem;
    private javax.swing.JMenuItem contractMenuItem;
    private javax.swing.JMenuItem departmentMenuItem;
    private javax.swing.JMenuItem employeeMenuItem;
    private javax.swing.JMenuItem exitMenuItem;
    private javax.swing.JMenu fileMenu;
    private javax.swing.JMenuItem generatePayrollMenuItem;
    private javax.swing.JMenuItem leaveEntryMenuItem;
    private javax.swing.JMenuItem loanTypeMenuItem;
    private javax.swing.JMenuItem logUploadMenuItem;
    private javax.swing.JMenu masterMenu;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JMenuItem payrollEntryMenuItem;
    private javax.swing.JMenuItem payrollReportsMenuItem;
    private javax.swing.JMenuItem payrollUploadMenuItem;
    private javax.swing.JMenu reportMenu;
    private javax.swing.JMenuItem shiftGroupMenuItem;
    private javax.swing.JMenuItem shiftMenuItem;
    private javax.swing.JMenu transactionMenu;
}
