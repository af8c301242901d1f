/*
 * Lists withholding tax status codes and narrows them by the filter argument.
 */
package lookup;

import entity.Taxtable;

public class WtaxStatusDialog extends LookupDialog {

	/** Creates new form */
	public WtaxStatusDialog(java.awt.Frame parent, String filter, javax.persistence.EntityManager entityManager) {
		super(parent, entityManager);
	
		setTitle("Witholding Tax Status List");
		
		query.append("SELECT WtaxStatus 'Code' ");
		query.append("FROM taxtable ");
		
		// "M" keeps codes starting with M, "S" keeps all other codes, and any other value lists
		// every code; filter must not be null.
		if (filter.equals("M")) query.append(" WHERE WtaxStatus LIKE 'M%' ");
		else if (filter.equals("S")) query.append(" WHERE WtaxStatus NOT LIKE 'M%' ");
		
	        entityClass = Taxtable.class;
	}
}
