/*
 * Formats decimal and floating amounts for table cells, keeping the parent renderer's colours and
 * default text and changing only the alignment and the text.
 */
package renderer;

import java.awt.Component;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Shows amounts right aligned with two decimals and grouping, for example 1234.5 as "1,234.50".
 */
public class AmountRenderer extends BaseRenderer
{
    /**
     * The 0 before the point keeps a leading zero, so 0.5 shows "0.50".
     */
    DecimalFormat format = new DecimalFormat("#,##0.00");

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        // Integer, Long and null values keep the toString() text that the parent sets here.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        if (value instanceof BigDecimal || value instanceof Float || value instanceof Double)
        {
            setHorizontalAlignment(SwingConstants.RIGHT);
            setText(format.format(((Number) value).doubleValue()));
        }

        return this;
    }
}
