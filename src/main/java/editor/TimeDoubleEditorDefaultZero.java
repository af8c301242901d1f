package editor;

import java.awt.Color;
import java.awt.Component;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * Edits decimal hours as hours:minutes text, for example "01:30" for 1.5. Empty text gives 0, so
 * the cell never holds null. Other text, or minutes of 60 or more, keeps the cell open with a red
 * border.
 */
public class TimeDoubleEditorDefaultZero extends DefaultCellEditor
{
    /**
     * Any number of hour digits, then an optional colon and one or two minute digits: "2" is 2:00
     * and "1:5" is 1:05.
     */
    Pattern pattern = Pattern.compile("(\\d+)(:(\\d{1,2}))?");

    public TimeDoubleEditorDefaultZero()
    {
        super(new JTextField());
        ((JTextField) getComponent()).setHorizontalAlignment(JTextField.RIGHT);
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        JTextField field = (JTextField) super.getTableCellEditorComponent(table, value, isSelected, row, column);
        String text = "";
        // Zero, and any value that is not a Double, shows as empty text, which reads back as 0.
        if (value instanceof Double && (Double) value != 0)
        {
            // Rounded to whole minutes first: 1.51 hours is 90.6 minutes, rounded to 91 and shown
            // as "01:31".
            long minutes = Math.round((Double) value * 60);
            text = String.format("%02d:%02d", minutes / 60, minutes % 60);
        }
        field.setText(text);
        field.setBorder(new LineBorder(Color.black));
        return field;
    }

    @Override
    public boolean stopCellEditing()
    {
        if (getCellEditorValue() == null)
        {
            ((JTextField) getComponent()).setBorder(new LineBorder(Color.red));
            return false;
        }
        return super.stopCellEditing();
    }

    //  Null when the text is not hours:minutes
    @Override
    public Object getCellEditorValue()
    {
        String text = ((JTextField) getComponent()).getText().trim();
        // Empty text means zero hours, not null.
        if (text.isEmpty())
            return 0d;

        Matcher matcher = pattern.matcher(text);
        if (!matcher.matches())
            return null;
        int minutes = matcher.group(3) == null ? 0 : Integer.parseInt(matcher.group(3));
        // Minutes run only from 0 to 59; "1:75" is rejected.
        if (minutes >= 60)
            return null;
        // "01:30" gives 1 + 30/60 = 1.5.
        return Integer.parseInt(matcher.group(1)) + minutes / 60d;
    }
}
