/*
 * Builds the lookup dialog for adjustment types. The constructor picks a window title from the
 * filter code and builds a SQL query over active rows, limited to one Type when a filter is given.
 * format renders the third column with TaxableRenderer.
 */
package lookup;

import entity.Adjustmenttype;

import java.awt.Frame;

import javax.persistence.EntityManager;

import renderer.TaxableRenderer;

public class AdjustmenttypeDialog extends LookupDialog {

    public AdjustmenttypeDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        // A null filter gets the generic title. Any other code, including "", sets no title here.
        if (filter!=null) {
            if (filter.equals("S")){
                setTitle("Salary Adjustment Type List");
            } else if (filter.equals("L")){
                setTitle("Loan Type List");
            } else if (filter.equals("A")){
                setTitle("Allowance Type List");
            } else if (filter.equals("E")){
                setTitle("Equipment List");
            }
        } else {
            setTitle("Adjustment Type List");
        }

        query.append("SELECT AdjustmentTypeCode 'Code' ");
        query.append(",Description 'Description' ");
        query.append(",Taxable 'Type' ");
        query.append("FROM adjustmenttype ");
        query.append("WHERE Status = 'A' ");
        // An empty filter adds no Type condition, so it lists the same rows as null.
        if (filter != null && !filter.isEmpty()){
            query.append("AND Type = '").append(filter).append("' ");
        }
        entityClass = Adjustmenttype.class;
    }

    @Override
    protected void format(){
        // Index 2 is the Taxable column, which the query labels 'Type'.
        table.getColumnModel().getColumn(2).setCellRenderer(new TaxableRenderer());
    }
}
