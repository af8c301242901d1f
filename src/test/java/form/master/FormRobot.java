/*
 * Test helper used by the form tests. It runs work on the Swing event thread and waits for it,
 * finds components by name or button text, clicks buttons and answers modal dialogs by polling for
 * them. It also reads and changes the database with native SQL through one shared entity manager.
 * The methods that wait on the event thread must be called from the test thread.
 */
package form.master;

import form.MainMDI;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Works a form the way a user does: finds its components, clicks its buttons on the event thread
 * and answers the modal dialogs they open.
 */
class FormRobot {

    /**
     * One entity manager serves all tests and is separate from those the forms use, so checks read
     * what the forms committed.
     */
    static final EntityManager DB = Persistence.createEntityManagerFactory("PU").createEntityManager();

    static <T> T onEdt(Callable<T> callable) throws Exception {
        // One-element arrays carry the result and the exception out of the lambda, which can only
        // capture effectively final locals.
        Object[] result = new Object[1];
        Exception[] error = new Exception[1];
        // invokeAndWait blocks until the callable has run, and any exception it threw is rethrown
        // below on the caller's thread.
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = callable.call();
            } catch (Exception ex) {
                error[0] = ex;
            }
        });
        if (error[0] != null) {
            throw error[0];
        }
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }

    /**
     * Works like onEdt without a result; invokeAndWait throws an Error when called on the event
     * thread itself.
     */
    static void run(Runnable runnable) throws Exception {
        SwingUtilities.invokeAndWait(runnable);
    }

    /**
     * Clicks an item of a menu of the main window, as the user does after the login, and returns
     * the window it opened. Runs on the event thread.
     */
    static Window openFromMenu(String menu, String item) {
        // A snapshot of the windows already open, so the window the click opens can be told apart.
        List<Window> before = Arrays.asList(Window.getWindows());
        MainMDI mainMDI = new MainMDI();
        // Each item of that menu with exactly this text is clicked.
        for (Component component : find(mainMDI.getJMenuBar(), JMenu.class, menu).getMenuComponents()) {
            if (component instanceof JMenuItem && item.equals(((JMenuItem) component).getText())) {
                ((JMenuItem) component).doClick();
            }
        }
        // Disposing the main window leaves the window opened by the item open.
        mainMDI.dispose();
        for (Window window : Window.getWindows()) {
            // Returns the first visible window not in the snapshot; if there is none, the
            // AssertionError below is thrown.
            if (window.isVisible() && !before.contains(window)) {
                return window;
            }
        }
        throw new AssertionError(menu + " > " + item + " opened no window");
    }

    /** The component with this name, or the button with this text. */
    static <T extends Component> T find(Container container, Class<T> type, String nameOrText) {
        // The search goes depth-first. A null nameOrText takes the first component of the type;
        // otherwise a component matches by its name, or a button by its text. Returns null when
        // nothing matches.
        for (Component component : container.getComponents()) {
            if (type.isInstance(component) && (nameOrText == null || nameOrText.equals(component.getName())
                    || component instanceof AbstractButton && nameOrText.equals(((AbstractButton) component).getText()))) {
                return type.cast(component);
            }
            if (component instanceof Container) {
                T found = find((Container) component, type, nameOrText);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(Container container, String button) throws Exception {
        AbstractButton found = find(container, AbstractButton.class, button);
        // doClick runs on the event thread and waits, so a button that opens a modal dialog would
        // block here until the dialog closes.
        run(() -> found.doClick());
    }

    static void type(Container container, String field, String text) throws Exception {
        JTextField found = find(container, JTextField.class, field);
        run(() -> found.setText(text));
    }

    /** Edits a table cell through its cell editor, as typing into the cell does. */
    static void editCell(JTable table, int row, int column, String text) throws Exception {
        run(() -> {
            // Starting the edit creates the table's editor component, and stopCellEditing then
            // writes its text into the model as the editor converts it.
            table.editCellAt(row, column);
            ((JTextField) table.getEditorComponent()).setText(text);
            table.getCellEditor().stopCellEditing();
        });
    }

    static void selectRow(JTable table, int column, Object value) throws Exception {
        // The value is compared with equals, so it must be non-null; when several rows match, the
        // last one stays selected.
        run(() -> {
            for (int row = 0; row < table.getRowCount(); row++) {
                if (value.equals(table.getValueAt(row, column))) {
                    table.setRowSelectionInterval(row, row);
                }
            }
        });
    }

    /** Clicks a button that opens a modal dialog and returns the dialog once it shows. */
    static JDialog clickForDialog(Container container, String button) throws Exception {
        AbstractButton found = find(container, AbstractButton.class, button);
        // invokeLater is used because doClick on a button that opens a modal dialog returns only
        // when the dialog closes.
        SwingUtilities.invokeLater(() -> found.doClick());
        return awaitDialog();
    }

    static JDialog awaitDialog() throws Exception {
        // Polls every 50 ms up to 200 times, about 10 seconds, and returns the first showing
        // JDialog.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(50);
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    return (JDialog) window;
                }
            }
        }
        throw new AssertionError("no dialog opened");
    }

    static String message(JDialog dialog) {
        // Returns the message of the option pane inside the dialog, as text.
        return String.valueOf(find(dialog.getContentPane(), JOptionPane.class, null).getMessage());
    }

    /**
     * Presses a button of the dialog (none: the dialog closes by itself) and waits until the
     * action that opened it has ended.
     */
    static void answer(JDialog dialog, String button) throws Exception {
        if (button != null) {
            AbstractButton found = find(dialog.getContentPane(), AbstractButton.class, button);
            SwingUtilities.invokeLater(() -> found.doClick());
        }
        // Waits up to about 10 seconds for the dialog to close.
        for (int i = 0; i < 200 && dialog.isShowing(); i++) {
            Thread.sleep(50);
        }
        // An empty task on the event thread returns only after the events queued before it, so the
        // rest of the click's action has run by then.
        run(() -> { });
    }

    /**
     * Parameters bind by position from 1. Returns the first column of the first row, or null when
     * there are no rows, without a transaction.
     */
    static Object single(String sql, Object... parameters) {
        javax.persistence.Query query = DB.createNativeQuery(sql);
        for (int i = 0; i < parameters.length; i++) {
            query.setParameter(i + 1, parameters[i]);
        }
        java.util.List<?> result = query.getResultList();
        return result.isEmpty() ? null : result.get(0);
    }

    static void execute(String sql, Object... parameters) {
        // Each statement runs and commits in its own transaction.
        DB.getTransaction().begin();
        javax.persistence.Query query = DB.createNativeQuery(sql);
        for (int i = 0; i < parameters.length; i++) {
            query.setParameter(i + 1, parameters[i]);
        }
        query.executeUpdate();
        DB.getTransaction().commit();
    }

    static void addEmployee(String code, String lastName, String departmentCode) {
        // The code also serves as the biometrics and ID number, and departmentCode may be null.
        execute("INSERT INTO employee (EmployeeCode, BiometricsNo, IDNo, LastName, FirstName, DepartmentCode, Status, CreatedID, CreatedDate) VALUES (?, ?, ?, ?, ?, ?, 'A', 'test', NOW())",
                code, code, code, lastName, "Test", departmentCode);
    }
}
