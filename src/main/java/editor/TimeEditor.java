/*
 * Shows a Date cell as 12-hour text when editing starts, and on commit parses the text with a
 * 12-hour pattern and then a 24-hour one. Each attempt is strict and must use up the whole text.
 * stopCellEditing and getCellEditorValue both call parseTime: in the first a parse failure blocks
 * the commit, and in the second it becomes null.
 */
package editor;

import java.awt.Color;
import java.awt.Component;
import java.sql.Time;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * Edits a time of day as text, "08:30 AM" or 24-hour "17:30", and gives a java.sql.Time on
 * 1970-01-01. Empty text clears the cell; any other text that is not a time keeps the cell open
 * with a red border.
 */
public class TimeEditor extends DefaultCellEditor
{
    public TimeEditor()
    {
        super(new JTextField());
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        JTextField field = (JTextField) super.getTableCellEditorComponent(table, value, isSelected, row, column);
        // A value that is not a Date, including null, opens as empty text; the black border
        // replaces any red one left by an earlier failed commit on this reused field.
        field.setText(value instanceof Date ? new SimpleDateFormat("hh:mm aa").format((Date) value) : "");
        field.setBorder(new LineBorder(Color.black));
        return field;
    }

    @Override
    public boolean stopCellEditing()
    {
        try
        {
            parseTime();
        }
        catch (ParseException e)
        {
            ((JTextField) getComponent()).setBorder(new LineBorder(Color.red));
            return false;
        }
        return super.stopCellEditing();
    }

    @Override
    public Object getCellEditorValue()
    {
        try
        {
            return parseTime();
        }
        catch (ParseException e)
        {
            return null;
        }
    }

    //  Null for empty text
    protected Time parseTime() throws ParseException
    {
        String text = ((JTextField) getComponent()).getText().trim();
        if (text.isEmpty())
            return null;

        for (String pattern : new String[] { "hh:mm aa", "HH:mm" })
        {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            // The position check rejects trailing text such as "17:30x", which parse would
            // otherwise leave unread and still return a date for.
            Date date = format.parse(text.toUpperCase(), position);
            if (date != null && position.getIndex() == text.length())
                return new Time(date.getTime());
        }
        // Reached when neither pattern takes the whole text; for example "25:00" fails both,
        // because non-lenient parsing rejects hour 25 in either pattern.
        throw new ParseException(text, 0);
    }
}
