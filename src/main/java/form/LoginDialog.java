/*
 * A modal login dialog. OK passes the typed user code and password, together with the entity
 * manager from the caller, to MainMDI.login. On success the dialog disposes itself; on failure it
 * shows a message, clears the password and returns focus to it, so the user can try again. Cancel
 * and the window's close box only dispose the dialog, so no user gets set. The caller reads the
 * outcome after setVisible returns, as MainMDI.main does through LoginInfo.getUser.
 */
package form;

import javax.persistence.EntityManager;
import javax.swing.JOptionPane;

/**
 * Asks for the user code and password; a wrong pair is refused with a message and the dialog
 * stays open, Cancel closes it with nobody logged in.
 */
public class LoginDialog extends lookup.BaseDialog {

    /**
     * The login check runs against this entity manager, and MainMDI.login keeps it as the
     * session's one when the check passes.
     */
    private final EntityManager entityManager;

    /** Creates new form LoginDialog */
    public LoginDialog(java.awt.Frame parent, EntityManager entityManager) {
        // The dialog is modal, so setVisible(true) blocks the caller until the dialog is disposed;
        // MainMDI.main depends on that to test the login right afterwards.
        super(parent, true);
        this.entityManager = entityManager;
        initComponents();
        // Pressing Enter in either field triggers OK. This must come after initComponents, which
        // is where okButton is created.
        getRootPane().setDefaultButton(okButton);
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        userCodeField = new javax.swing.JTextField();
        passwordField = new javax.swing.JPasswordField();
        okButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();

        setTitle("Login");
        setResizable(false);

        jLabel1.setText("User Code:");

        jLabel2.setText("Password:");

        userCodeField.setName("userCodeField"); // NOI18N

        passwordField.setName("passwordField"); // NOI18N

        okButton.setText("OK");
        okButton.setName("okButton"); // NOI18N
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Every check and every state change runs in okButtonActionPerformed.
                okButtonActionPerformed(evt);
            }
        });

        cancelButton.setText("Cancel");
        cancelButton.setName("cancelButton"); // NOI18N
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Cancel does nothing but close, so LoginInfo is left as it was and no user is
                // recorded.
                dispose();
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The labels share one right-aligned column and the fields the next one; the user code
        // field starts at 180 px and can grow. OK is fixed at 75 px, and a stretchable gap pushes
        // both buttons to the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(userCodeField, javax.swing.GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE)
                    .addComponent(passwordField)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(okButton, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(userCodeField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(passwordField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(okButton)
                    .addComponent(cancelButton))
                .addContainerGap())
        );

        // pack fixes the size from the layout, and setResizable(false) keeps it there.
        pack();
    }

    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // getPassword returns a char array, which is turned into a String because login compares
        // it with the stored password using String.equals.
        if (MainMDI.login(entityManager, userCodeField.getText(), new String(passwordField.getPassword()))) {
            dispose();
        } else {
            // The message box is modal and owned by this dialog, so the retry only starts after
            // the user dismisses it.
            JOptionPane.showMessageDialog(this, "Invalid user code or password.");
            // Only the password is cleared. The user code stays so that a mistyped password can be
            // entered again.
            passwordField.setText("");
            passwordField.requestFocusInWindow();
        }
    }

    private javax.swing.JButton cancelButton;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JButton okButton;
    private javax.swing.JPasswordField passwordField;
    private javax.swing.JTextField userCodeField;
}
