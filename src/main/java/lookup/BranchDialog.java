/*
 * Sets up a LookupDialog for branches: a native SQL listing of active branches with Branch as the
 * entity class.
 */
package lookup;

import entity.Branch;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class BranchDialog extends LookupDialog {

    public BranchDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Branch List");

        // Only branches with Status 'A' are listed, by code and name, in order of their Seq
        // column.
        query.append("SELECT BranchCode 'Code' ");
        query.append(",BranchName 'Branch Name' ");
        query.append("FROM branch ");
        query.append("WHERE Status = 'A' ");
        query.append("ORDER BY Seq ");

        entityClass = Branch.class;
    }
}
