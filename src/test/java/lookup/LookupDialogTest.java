/*
 * Tests that the reason lookup dialog loads reasons from the database, narrows its table as text
 * is typed and reports the chosen row's key and entity class. Setup persists two reasons sharing a
 * code prefix in one transaction. Teardown removes them by key and closes the entity manager, so
 * every test sees both and leaves the table as it found it.
 */
package lookup;

import entity.Reason;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class LookupDialogTest {

    private EntityManager entityManager;

    @Before
    public void addReasons() {
        entityManager = Persistence.createEntityManagerFactory("PU").createEntityManager();
        entityManager.getTransaction().begin();
        entityManager.persist(new Reason("LKT-RESIGN", "Resigned", 'A', "test", new Date()));
        entityManager.persist(new Reason("LKT-RETIRE", "Retired", 'A', "test", new Date()));
        entityManager.getTransaction().commit();
    }

    @After
    public void removeReasons() {
        entityManager.getTransaction().begin();
        entityManager.remove(entityManager.find(Reason.class, "LKT-RESIGN"));
        entityManager.remove(entityManager.find(Reason.class, "LKT-RETIRE"));
        entityManager.getTransaction().commit();
        entityManager.close();
    }

    @Test
    public void loadsFiltersAndReturnsTheChosenKey() {
        ReasonDialog dialog = new ReasonDialog(null, null, entityManager);
        dialog.loadData();
        // Expects at least two rows, not exactly two, since other reasons may already be stored.
        assertTrue(dialog.table.getRowCount() >= 2);
        assertEquals("Code", dialog.table.getColumnName(0));

        // Typing in the text field keeps the matching rows and selects the first.
        JTextField textField = findTextField(dialog);
        // This lowercase text is a prefix of only one of the two test codes, so the test expects
        // matching to ignore case.
        textField.setText("lkt-retir");
        // Listeners are called directly rather than through the event queue, so filtering has
        // finished by the time the row count is checked.
        for (KeyListener listener : textField.getKeyListeners()) {
            listener.keyReleased(new KeyEvent(textField, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_R, 'r'));
        }
        assertEquals(1, dialog.table.getRowCount());

        // Pressing Enter on the table accepts the row the filter left selected.
        for (KeyListener listener : dialog.table.getKeyListeners()) {
            listener.keyPressed(new KeyEvent(dialog.table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
        }
        assertEquals("LKT-RETIRE", dialog.getPrimaryKey());
        assertSame(Reason.class, dialog.getEntityClass());
        // The returned class and key are enough to reload the chosen entity.
        assertNotNull(entityManager.find(dialog.getEntityClass(), dialog.getPrimaryKey()));
        dialog.dispose();
    }

    /**
     * Returns the first JTextField met in depth-first order, so a text field added earlier in the
     * dialog would be picked instead.
     */
    private JTextField findTextField(java.awt.Container container) {
        for (Component component : container.getComponents()) {
            if (component instanceof JTextField) {
                return (JTextField) component;
            }
            if (component instanceof java.awt.Container) {
                JTextField found = findTextField((java.awt.Container) component);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
