package editor;

import java.awt.Component;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JTable;

/**
 * Edits a punch time as text like TimeEditor, and keeps the day of the cell's current value: a time
 * after midnight stays on the next day. An empty cell takes the day given to the constructor.
 */
public class DateTimeEditor extends TimeEditor
{
    /**
     * date is the fallback day for empty cells; day holds the day of the cell being edited.
     */
    Date date;
    Date day;

    public DateTimeEditor(Date date)
    {
        this.date = date;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        // A Date cell supplies its own day, so a time after midnight stays on the next day.
        day = value instanceof Date ? (Date) value : date;
        return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    @Override
    public Object getCellEditorValue()
    {
        // Null means empty text, which clears the cell.
        Date time = (Date) super.getCellEditorValue();
        if (time == null)
            return null;

        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTime(time);
        // Only the hour and minute come from the typed text. The year, month and day come from
        // day, and seconds and milliseconds are zeroed.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        calendar.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
