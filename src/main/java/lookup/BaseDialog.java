package lookup;

/**
 * Common parent of the program's dialogs: a dialog owned by a frame (or by none) that is disposed
 * when closed. Panels are added to its content pane by the caller.
 */
public class BaseDialog extends javax.swing.JDialog {

    /** Creates new form BaseDialog */
    public BaseDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // Closing the window disposes the dialog, so a modal setVisible call returns to its
        // caller.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    }
}
