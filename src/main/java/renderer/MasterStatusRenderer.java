package renderer;

import java.awt.Component;

import javax.swing.JTable;

import converter.BaseConverter;
import converter.MasterStatusConverter;

/**
 * Shows a record status code as its label, 'A' as "Active" and 'I' as "Inactive". An unknown code
 * shows an empty cell.
 */
public class MasterStatusRenderer extends BaseRenderer
{
    BaseConverter converter = new MasterStatusConverter();

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // The converter's result always replaces the superclass text; it must be a String or null,
        // and null leaves the cell empty.
        setText((String) converter.convertForward(value));

        return this;
    }
}
