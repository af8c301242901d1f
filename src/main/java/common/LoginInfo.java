package common;

import entity.User;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;

/**
 * The user who is logged in, and the entity manager through which the rights of that user and the
 * settings are read.
 */
public class LoginInfo {

    /**
     * This is static, so there is one logged-in user for the whole program.
     */
    private static User user;
    private static EntityManager entityManager;

    public static User getUser() {
        return user;
    }

    public static void setUser(User user) {
        LoginInfo.user = user;
    }

    /**
     * The manager last handed over by a form; one of its own is opened when none was.
     */
    public static EntityManager getEntityManager() {
        // A closed manager is replaced as well as a missing one. Each replacement comes from a new
        // factory for unit "PU".
        if (entityManager == null || !entityManager.isOpen()) {
            entityManager = Persistence.createEntityManagerFactory("PU").createEntityManager();
        }
        return entityManager;
    }

    public static void setEntityManager(EntityManager entityManager) {
        LoginInfo.entityManager = entityManager;
    }

    /**
     * Whether the group of the logged-in user holds the named access right, as an active row of
     * usergroupaccess. Without a logged-in user no right is held.
     */
    public static boolean hasRights(String accessCode) {
        // A user without a group holds no right.
        if (user == null || user.getGroupCode() == null) {
            return false;
        }
        // A JPQL COUNT returns a Long. Only rows with status 'A' grant the right.
        Long count = (Long) getEntityManager().createQuery("SELECT COUNT(u) FROM Usergroupaccess u WHERE u.groupCode = :groupCode AND u.accessCode.accessCode = :accessCode AND u.status = 'A'")
                .setParameter("groupCode", user.getGroupCode())
                .setParameter("accessCode", accessCode)
                .getSingleResult();
        return count > 0;
    }
}
