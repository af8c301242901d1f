/*
 * Points the inherited lookup dialog at user groups: code and description of rows with Status 'A',
 * with no ORDER BY, and Usergroup as the entity class.
 */
package lookup;

import entity.Usergroup;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class UsergroupDialog extends LookupDialog {

    public UsergroupDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("User Group List");

        query.append("SELECT GroupCode 'Code' ");
        query.append(",Description ");
        query.append("FROM usergroup ");
        query.append("WHERE Status = 'A' ");

        entityClass = Usergroup.class;
    }
}
