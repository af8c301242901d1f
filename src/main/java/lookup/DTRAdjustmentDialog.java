/*
 * Shows the audit trail of time edits for one payroll hours record. The query lists each edit's
 * original and edited times, type, creator ID and creation time, oldest first.
 */
package lookup;

import java.awt.Frame;

import javax.persistence.EntityManager;

import renderer.DateTimeRenderer;
import renderer.TimeRenderer;

public class DTRAdjustmentDialog extends LookupDialog {

    public DTRAdjustmentDialog (Frame parent, Long payrollhoursID, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Audit Trail");

        query.append("SELECT OriginalTime ");
        query.append(",EditedTime ");
        // The CASE renames type code 'I1' to 'In1' and passes any other code through unchanged.
        query.append(",CASE Type WHEN 'I1' THEN 'In1' ELSE Type END 'Type'");
        query.append(",CreatedID ");
        query.append(",CreatedDate ");
        query.append("FROM dtradjustment ");
        query.append("WHERE PayrollHoursID = '").append(payrollhoursID).append("' ");
        query.append("ORDER BY CreatedDate ");

    }

    @Override
    protected void format(){
        setSecondaryKeyIndex(1);

        // Columns 0 and 1 are the original and edited times, and column 4 is the creation
        // timestamp.
        table.getColumnModel().getColumn(0).setCellRenderer(new TimeRenderer());
        table.getColumnModel().getColumn(1).setCellRenderer(new TimeRenderer());
        table.getColumnModel().getColumn(4).setCellRenderer(new DateTimeRenderer());
    }
}
