/*
 * Checks LoginInfo's rights lookup and the user stamps on new and changed entities, against the
 * admin user of the database. Each test logs in through the static user in LoginInfo, and the
 * @After method logs out again, so no user carries into another test.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import entity.Holiday;
import entity.User;

import org.junit.After;
import org.junit.Test;

/**
 * Runs against the database loaded from payroll.sql, whose first user is admin.
 */
public class LoginInfoTest {

    /**
     * Loads admin through LoginInfo's own entity manager and makes it the current user.
     */
    private static void login() {
        LoginInfo.setUser(LoginInfo.getEntityManager().find(User.class, "admin"));
    }

    @After
    public void logout() {
        LoginInfo.setUser(null);
    }

    @Test
    public void rightsComeFromTheGroupOfTheUser() {
        // With no user logged in, the right is refused.
        assertFalse(LoginInfo.hasRights("Employee Violation"));
        login();
        assertTrue(LoginInfo.hasRights("Employee Violation"));
        // Admin's group has the view right but not the delete right.
        assertFalse(LoginInfo.hasRights("Employee Violation - Delete"));
    }

    @Test
    public void entitiesAreStampedWithTheLoggedInUser() {
        // Without a user, the created ID stays null.
        assertNull(new Holiday().getCreatedID());

        login();
        Holiday holiday = new Holiday();
        assertEquals("admin", holiday.getCreatedID());
        assertNotNull(holiday.getCreatedDate());

        // The update stamps are checked after the listener is registered and a property has
        // changed.
        holiday.addUpdateListener();
        holiday.setDescription("New Year's Day");
        assertEquals("admin", holiday.getUpdatedID());
        assertNotNull(holiday.getUpdatedDate());
    }
}
