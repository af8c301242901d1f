/*
 * Checks MainMDI.login against the database. A wrong password leaves nobody logged in, and the
 * right one stores the user and the entity manager in LoginInfo and loads the user's rights.
 */
package form;

import common.LoginInfo;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class MainMDITest {

    /**
     * JUnit makes a new instance per test, so each test gets a fresh entity manager, which logOut
     * closes.
     */
    private final EntityManager entityManager = Persistence.createEntityManagerFactory("PU").createEntityManager();

    @After
    public void logOut() {
        LoginInfo.setUser(null);
        entityManager.close();
    }

    @Test
    public void refusesAWrongPassword() {
        // The user is cleared first, so the null below comes from the refused login and not from a
        // test that ran earlier.
        LoginInfo.setUser(null);
        assertFalse(MainMDI.login(entityManager, "admin", "wrong"));
        assertNull(LoginInfo.getUser());
    }

    @Test
    public void logsInTheFirstUser() {
        assertTrue(MainMDI.login(entityManager, "admin", "admin"));
        assertEquals("admin", LoginInfo.getUser().getUserCode());
        assertSame(entityManager, LoginInfo.getEntityManager());
        // The admin user must hold this right in the loaded data.
        assertTrue(LoginInfo.hasRights("Shift - Add"));
    }
}
