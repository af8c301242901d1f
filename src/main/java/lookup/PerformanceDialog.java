/*
 * Lists performances with their ID, their group's description and their own description, joining
 * each performance to its group.
 */
package lookup;

import entity.Performance;

public class PerformanceDialog extends LookupDialog {

	/** Creates new form */
	public PerformanceDialog(java.awt.Frame parent, String filter, javax.persistence.EntityManager entityManager) {
		super(parent, entityManager);
	
		setTitle("Performance List");
		
		// Each fragment ends with a space so the appended pieces stay separate in the final SQL.
		query.append("SELECT PerformanceID 'ID' ");
		query.append(",performancegroup.Description 'Group' ");
		query.append(",performance.Description ");
		query.append("FROM performance ");
		query.append("JOIN performancegroup ");
		query.append("ON performancegroup.PerformanceGroupID = performance.PerformanceGroupID ");
		
	        entityClass = Performance.class;
	}
	
	protected void format(){
		// Column 0 is the ID column from the select.
		table.getColumnModel().getColumn(0).setPreferredWidth(80);
	}
}
