/*
 * Sets up a LookupDialog for performance groups: a native SQL listing of active groups with
 * Performancegroup as the entity class.
 */
package lookup;

import entity.Performancegroup;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class PerformancegroupDialog extends LookupDialog {

    public PerformancegroupDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Performance Group List");

        // Only groups with Status 'A' are listed, by ID and description; the query has no ORDER
        // BY.
        query.append("SELECT PerformanceGroupID 'ID' ");
        query.append(",Description ");
        query.append("FROM performancegroup ");
        query.append("WHERE Status = 'A' ");

        entityClass = Performancegroup.class;
    }
}
