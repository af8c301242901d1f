/*
 * Lists periods ordered by ID, with the year-month and the start and end dates, and draws both
 * dates with a date renderer.
 */
package lookup;

import entity.Period;

public class PeriodDialog extends LookupDialog {

	/** Creates new form */
	public PeriodDialog(java.awt.Frame parent, String filter, javax.persistence.EntityManager entityManager) {
		super(parent, entityManager);
	
		setTitle("Period List");
		
		query.append("SELECT PeriodID 'ID' ");
		query.append(",YearMonth 'Year Month' ");
		query.append(",PeriodStart 'Start' ");
		query.append(",PeriodEnd 'End' ");
		query.append("FROM period ");
		query.append("ORDER BY PeriodID ");
		
	        entityClass = Period.class;
	}
	
	protected void format(){
		table.getColumnModel().getColumn(0).setPreferredWidth(80);
		// Columns 2 and 3 are Start and End, in the select's column order.
		table.getColumnModel().getColumn(2).setCellRenderer(new renderer.DateRenderer());
		table.getColumnModel().getColumn(3).setCellRenderer(new renderer.DateRenderer());
	}
}
