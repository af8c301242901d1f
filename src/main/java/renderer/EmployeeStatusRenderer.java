package renderer;

import java.awt.Component;

import javax.swing.JTable;

import converter.BaseConverter;
import converter.EmploymentStatusConverter;

/**
 * Shows an employment status code as its label, for example 'R' as "Regular" and 'P' as
 * "Probationary". An unknown code shows an empty cell.
 */
public class EmployeeStatusRenderer extends BaseRenderer
{
    BaseConverter converter = new EmploymentStatusConverter();

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // The cast needs convertForward to return a String or null; the superclass text is always
        // replaced, so null empties the cell.
        setText((String) converter.convertForward(value));

        return this;
    }
}
