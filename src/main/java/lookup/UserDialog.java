/*
 * Sets up the inherited lookup dialog for users: code, last name and first name of rows with
 * Status 'A', ordered by last name, with User as the entity class.
 */
package lookup;

import entity.User;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class UserDialog extends LookupDialog {

    public UserDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("User List");

        query.append("SELECT UserCode 'Code' ");
        query.append(",LastName 'Last Name' ");
        query.append(",FirstName 'First Name' ");
        query.append("FROM user ");
        query.append("WHERE Status = 'A' ");
        query.append("ORDER BY LastName ");

        entityClass = User.class;
    }
}
