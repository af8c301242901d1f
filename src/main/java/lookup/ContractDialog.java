/*
 * Builds the contract lookup query, listing the ID and name of rows with Status 'A' ordered by
 * name, and maps the picked row to the Contract entity.
 */
package lookup;

import entity.Contract;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class ContractDialog extends LookupDialog {

    public ContractDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Contract List");

        query.append("SELECT ContractID 'ID' ");
        query.append(",ContractName 'Contract Name' ");
        query.append("FROM contract ");
        query.append("WHERE Status = 'A' ");
        query.append("ORDER BY ContractName ");

        entityClass = Contract.class;
    }
}
