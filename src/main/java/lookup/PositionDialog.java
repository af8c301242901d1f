/*
 * Sets up the inherited lookup dialog for positions: it appends a query for the code and name of
 * rows with Status 'A', sorted by name, and names Position as the entity class.
 */
package lookup;

import entity.Position;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class PositionDialog extends LookupDialog {

    public PositionDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Position List");

        query.append("SELECT PositionCode 'Code' ");
        query.append(",PositionName 'Position Name' ");
        query.append("FROM position ");
        query.append("WHERE Status = 'A' ");
        query.append("ORDER BY PositionName ");

        entityClass = Position.class;
    }
}
