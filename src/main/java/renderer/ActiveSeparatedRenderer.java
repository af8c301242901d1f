package renderer;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Shows an employee's record status: 'A' as "Active" and 'I' as "Separated". The value may be a
 * Character or, from a lookup query, a String. An unknown code shows an empty cell.
 */
public class ActiveSeparatedRenderer extends BaseRenderer
{
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // A null or empty value keeps the text the superclass set, which is empty for both.
        if (value != null && !value.toString().isEmpty())
        {
            char status = value.toString().charAt(0);
            // Only the first character is read, so a String code works the same as a Character.
            setText(status == 'A' ? "Active" : status == 'I' ? "Separated" : null);
        }

        return this;
    }
}
