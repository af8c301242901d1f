/*
 * Checks that clicking a disabled user lookup holding a loaded entity opens a dialog showing that
 * entity. The test loads the admin user through the PU persistence unit and clicks the lookup on
 * the event thread. It then polls the open windows for a showing BaseDialog and searches that
 * dialog's components by name to compare the last-name field with the entity.
 */
package lookup;

import entity.User;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class BaseLookupTest {

    @Test
    public void viewOpensThePanelWithTheEntity() throws Exception {
        EntityManager entityManager = Persistence.createEntityManagerFactory("PU").createEntityManager();
        User user = entityManager.find(User.class, "admin");

        final BaseLookup lookup = new BaseLookup();
        lookup.setLookupType(BaseLookup.LookupType.User);
        lookup.setEntity(user);
        lookup.setEnabled(false);
        // The click is queued on the event thread so this thread stays free to poll for the
        // dialog, even if showing it blocks.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                lookup.doClick();
            }
        });

        BaseDialog dialog = null;
        // Polls at most 100 times at 100 ms, about ten seconds in all, before the assertion below
        // fails.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(100);
            for (Window window : Window.getWindows()) {
                if (window instanceof BaseDialog && window.isShowing()) {
                    dialog = (BaseDialog) window;
                }
            }
        }
        assertNotNull("the view dialog did not open", dialog);
        JTextField lastNameField = (JTextField) find(dialog, "lastNameField");
        assertEquals(user.getLastName(), lastNameField.getText());
        dialog.dispose();
        entityManager.close();
    }

    /**
     * Depth-first search that checks each child's name before descending into it, returning the
     * first match or null.
     */
    private Component find(Container container, String name) {
        for (Component component : container.getComponents()) {
            if (name.equals(component.getName())) {
                return component;
            }
            if (component instanceof Container) {
                Component found = find((Container) component, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
