/*
 * Configures the inherited lookup dialog for series: code, description and last number of rows
 * with Status 'A', with no ORDER BY, and Series as the entity class.
 */
package lookup;

import entity.Series;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class SeriesDialog extends LookupDialog {

    public SeriesDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Series List");

        query.append("SELECT SeriesCode 'Code' ");
        query.append(",Description ");
        query.append(",LastNumber 'Last Number' ");
        query.append("FROM series ");
        query.append("WHERE Status = 'A' ");

        entityClass = Series.class;
    }
}
