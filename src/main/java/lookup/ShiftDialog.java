/*
 * Lists shifts whose Status is 'A', with their morning and afternoon in and out times.
 */
package lookup;

import entity.Shift;

public class ShiftDialog extends LookupDialog {

	/** Creates new form */
	public ShiftDialog(java.awt.Frame parent, String filter, javax.persistence.EntityManager entityManager) {
		super(parent, entityManager);
	
		setTitle("Shift List");
		
		query.append("SELECT ShiftCode 'Code' ");
		query.append(",In1 'In AM' ");
		query.append(",Out1 'Out AM' ");
		query.append(",In2 'In PM' ");
		query.append(",Out2 'Out PM' ");
		query.append("FROM shift ");
		query.append("WHERE Status = 'A' ");
		
	        entityClass = Shift.class;
	}
	
	protected void format(){
		table.getColumnModel().getColumn(0).setPreferredWidth(80);
		// Columns 1 to 4 are the four time columns of the select, each drawn with the time
		// renderer; column 0 is the code.
		table.getColumnModel().getColumn(1).setCellRenderer(new renderer.TimeRenderer());
		table.getColumnModel().getColumn(2).setCellRenderer(new renderer.TimeRenderer());
		table.getColumnModel().getColumn(3).setCellRenderer(new renderer.TimeRenderer());
		table.getColumnModel().getColumn(4).setCellRenderer(new renderer.TimeRenderer());
	}
}
