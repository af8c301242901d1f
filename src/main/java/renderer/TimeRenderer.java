/*
 * Swing table cell renderer for times: a Date is shown as a 12-hour clock time with an AM/PM
 * marker, and a Double of decimal hours is shown as a signed hh:mm duration, left blank when it
 * comes out as "00:00". Unselected rows get the background color given at construction.
 */
package renderer;

import java.awt.Color;
import java.awt.Component;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class TimeRenderer extends DefaultTableCellRenderer
{
    /**
     * Stays null with the no-argument constructor and is still passed to setBackground for
     * unselected rows.
     */
    Color color = null;

    public TimeRenderer()
    {
    }

    public TimeRenderer(Color color)
    {
        this.color = color;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        if (value instanceof Date)
        {
            String strDate = new SimpleDateFormat("hh:mm aa").format(((Date) value));
            setText(strDate);
        }

        //  Decimal hours are shown as hh:mm
        if (value instanceof Double)
        {
            Double temp = (Double) value;
            boolean negative = temp < 0;
            temp = Math.abs(temp);

            // Rounds the absolute value to whole minutes, so -1.75 gives 105 minutes, then
            // "01:45", then "-01:45"; hours above 99 print with more than two digits.
            long totalMinutes = Math.round(temp * 60);
            String strDate = new DecimalFormat("00").format(totalMinutes / 60);
            strDate += ":" + new DecimalFormat("00").format(totalMinutes % 60);
            if (negative)
                strDate = "-" + strDate;
            if (strDate.equals("00:00"))
                setText(null);
            else
                setText(strDate);
        }

        if (!isSelected)
            setBackground(color);

        return this;
    }
}
