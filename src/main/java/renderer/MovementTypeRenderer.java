package renderer;

import java.awt.Component;

import javax.swing.JTable;

import converter.BaseConverter;
import converter.EmploymentMovementTypeConverter;

/**
 * Shows a movement type code as its label, for example 'N' as "Newly Hired" and 'S' as
 * "Separation". An unknown code shows an empty cell.
 */
public class MovementTypeRenderer extends BaseRenderer
{
    BaseConverter converter = new EmploymentMovementTypeConverter();

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // Every value goes through the converter, null included; a null result empties the cell,
        // and a non-String result fails the cast.
        setText((String) converter.convertForward(value));

        return this;
    }
}
