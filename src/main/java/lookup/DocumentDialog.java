/*
 * Builds the document lookup for one employee. It lists each document's ID, file name,
 * description, type, date and remarks, optionally narrowed by a raw SQL filter and ordered by file
 * name, and maps a pick to the Document entity.
 */
package lookup;

import entity.Document;

import java.awt.Frame;

import javax.persistence.EntityManager;

import renderer.DateRenderer;

public class DocumentDialog extends LookupDialog {

    public DocumentDialog(Frame parent, String employeeCode, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Document List");

        query.append("SELECT DocumentId 'ID' ");
        query.append(",FileName 'File Name' ");
        query.append(",DocumentDescription 'Description' ");
        query.append(",DocumentType 'Type' ");
        query.append(",DocumentDate 'Date' ");
        query.append(",DocumentRemarks 'Remarks' ");
        query.append("FROM document ");
        query.append("WHERE  EmployeeCode = '").append(employeeCode).append("' ");
        // The filter is pasted between the WHERE condition and ORDER BY. It must be a full clause
        // starting with AND and ending in a space, e.g. "AND DocumentType = 'X' ".
        if (filter != null) {
            query.append(filter);
        }
        query.append("ORDER BY FileName ");

        entityClass = Document.class;
    }

    @Override
    protected void format(){
        // A preferred width of 0 shrinks the ID column, and column 4 is the document date.
        table.getColumnModel().getColumn(0).setPreferredWidth(0);
        table.getColumnModel().getColumn(4).setCellRenderer(new DateRenderer());
    }
}
