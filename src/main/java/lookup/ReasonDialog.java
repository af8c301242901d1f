/*
 * Lists reason codes and their descriptions from the reason table.
 */
package lookup;

import entity.Reason;

public class ReasonDialog extends LookupDialog {

	/** Creates new form  */
	public ReasonDialog(java.awt.Frame parent, String filter, javax.persistence.EntityManager entityManager) {
		super(parent, entityManager);
		
        setTitle("Reason for Separation");

		query.append("SELECT ReasonCode 'Code' ");
		query.append("     , Description ");
		query.append("  FROM reason ");
		
	        // No format override, so both columns keep their default widths and renderers.
	        entityClass = Reason.class;
    }
}
