/*
 * Swing table cell renderer that shows BigDecimal, Float and Double fractions as percentages: each
 * value is multiplied by 100, formatted with the pattern given at construction, suffixed with a
 * percent sign and right-aligned. Values of any other type keep the base renderer's output.
 */
package renderer;

import java.awt.Component;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class PercentageRenderer extends BaseRenderer
{
    DecimalFormat decimalFormat;

    //  Set the number format
    public PercentageRenderer(String format)
    {
        // The pattern is applied to the already scaled value, so with pattern "0.0" an input of
        // 0.125 becomes 12.5 and is shown as "12.5%".
        decimalFormat = new DecimalFormat(format);
    }

    //  Formats the number as a percentage according to the pattern
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        // Runs first so that the text and alignment set below replace the base call's output for
        // numeric values.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        if (value instanceof BigDecimal)
        {
            String strAmount = decimalFormat.format(((BigDecimal) value).doubleValue() * 100);
            setHorizontalAlignment(SwingConstants.RIGHT);
            setText(strAmount + "%");
        }

        if (value instanceof Float)
        {
            String strAmount = decimalFormat.format(((Float) value).doubleValue() * 100);
            setHorizontalAlignment(SwingConstants.RIGHT);
            setText(strAmount + "%");
        }

        if (value instanceof Double)
        {
            String strAmount = decimalFormat.format(((Double) value).doubleValue() * 100);
            setHorizontalAlignment(SwingConstants.RIGHT);
            setText(strAmount + "%");
        }
        return this;
    }
}
