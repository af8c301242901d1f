package editor;

import java.awt.Component;

import javax.swing.JTable;

import com.toedter.calendar.JDateChooser;
import com.toedter.calendar.JDateChooserCellEditor;

/**
 * Edits a date cell with a date chooser that takes month/day/four-digit year.
 */
public class DateEditor extends JDateChooserCellEditor
{
    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        JDateChooser dateChooser = (JDateChooser) super.getTableCellEditorComponent(table, value, isSelected, row, column);
        // The pattern is set on every call, after super has loaded the cell's date; it reads
        // month, day, then four-digit year.
        dateChooser.setDateFormatString("MM/dd/yyyy");
        return dateChooser;
    }
}
