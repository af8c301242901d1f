/*
 * Sets up a LookupDialog for banks: a native SQL listing of active banks with Bank as the entity
 * class.
 */
package lookup;

import entity.Bank;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class BankDialog extends LookupDialog {

    public BankDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Bank List");

        // Only banks with Status 'A' are listed, as code and name columns, sorted by bank name.
        query.append("SELECT BankCode 'Code' ");
        query.append(",BankName 'Bank Name' ");
        query.append("FROM bank ");
        query.append("WHERE Status = 'A' ");
        query.append("ORDER BY BankName ");

        entityClass = Bank.class;
    }
}
