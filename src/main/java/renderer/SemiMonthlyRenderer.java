/*
 * Swing table cell renderer that shows half of a numeric cell value: BigDecimal, Float and Double
 * inputs are converted to double, divided by two, formatted with grouping and two decimals, and
 * right-aligned. Values of any other type keep the base renderer's output.
 */
package renderer;

import java.awt.Component;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class SemiMonthlyRenderer extends BaseRenderer
{
    /**
     * Fixed pattern with thousands grouping and exactly two decimals, so 2501 halves to 1250.5 and
     * is shown as "1,250.50".
     */
    DecimalFormat format = new DecimalFormat("#,##0.00");

    //  Shows half of the amount
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        if (value instanceof BigDecimal)
        {
            // BigDecimal is converted to double before halving, so digits beyond double precision
            // are lost.
            Double temp = ((BigDecimal) value).doubleValue();
            temp /= 2;
            String strAmount = format.format(temp);
            setHorizontalAlignment(SwingConstants.RIGHT);
            setText(strAmount);
        }

        if (value instanceof Float)
        {
            Double temp = ((Float) value).doubleValue();
            temp /= 2;
            String strAmount = format.format(temp);
            setHorizontalAlignment(SwingConstants.RIGHT);
            setText(strAmount);
        }

        if (value instanceof Double)
        {
            Double temp = ((Double) value).doubleValue();
            temp /= 2;
            String strAmount = format.format(temp);
            setHorizontalAlignment(SwingConstants.RIGHT);
            setText(strAmount);
        }

        return this;
    }
}
