/*
 * Points the inherited lookup dialog at sections, listing the code and name of rows with Status
 * 'A' in Seq order, with Section as the entity class.
 */
package lookup;

import entity.Section;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class SectionDialog extends LookupDialog {

    public SectionDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Section List");

        query.append("SELECT SectionCode 'Code' ");
        query.append(",SectionName 'Section Name' ");
        query.append("FROM section ");
        query.append("WHERE Status = 'A' ");
        query.append("ORDER BY Seq ");

        entityClass = Section.class;
    }
}
