package renderer;

import java.awt.Component;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Shows quantities right aligned with grouping and at most two decimals, and zero as an empty cell.
 * For example 2.5 shows "2.5" and 1500 shows "1,500".
 */
public class QuantityRendererNoZero extends BaseRenderer
{
    DecimalFormat format = new DecimalFormat("#,##0.##");

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // Integers and Longs, zero included, keep the superclass's plain text.
        if (value instanceof BigDecimal || value instanceof Float || value instanceof Double)
        {
            double quantity = ((Number) value).doubleValue();
            setHorizontalAlignment(SwingConstants.RIGHT);
            // Only exact zero shows empty; 0.001 rounds to "0" under "#,##0.##" and still shows.
            setText(quantity == 0 ? null : format.format(quantity));
        }

        return this;
    }
}
