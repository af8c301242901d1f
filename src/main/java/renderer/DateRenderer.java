/*
 * Formats Date cell values with a SimpleDateFormat whose pattern is fixed when the renderer is
 * built; subclasses pick their pattern through the protected constructor, and the public one uses
 * month/day/year.
 */
package renderer;

import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTable;

/**
 * Shows dates as month/day/four-digit year, for example 03/07/2024. Subclasses pass another
 * pattern.
 */
public class DateRenderer extends BaseRenderer
{
    SimpleDateFormat format;

    public DateRenderer()
    {
        this("MM/dd/yyyy");
    }

    protected DateRenderer(String pattern)
    {
        format = new SimpleDateFormat(pattern);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // Any other value, null included, keeps the toString() text the parent set.
        if (value instanceof Date)
        {
            setText(format.format((Date) value));
        }

        return this;
    }
}
