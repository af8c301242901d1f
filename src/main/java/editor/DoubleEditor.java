package editor;

import java.awt.Color;
import java.awt.Component;
import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * Edits a Double cell as text in the given number pattern, for example "#,##0.00". Text that is
 * empty or not wholly a number keeps the cell open with a red border.
 */
public class DoubleEditor extends DefaultCellEditor
{
    /**
     * One pattern both formats the value shown and parses the text typed.
     */
    DecimalFormat format;

    public DoubleEditor(String format)
    {
        super(new JTextField());
        this.format = new DecimalFormat(format);
        ((JTextField) getComponent()).setHorizontalAlignment(JTextField.RIGHT);
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        JTextField field = (JTextField) super.getTableCellEditorComponent(table, value, isSelected, row, column);
        // With "#,##0.00", 1234.5 shows as "1,234.50", and null shows as empty text.
        field.setText(value == null ? "" : format.format(value));
        // Resets any red border left by an earlier failed edit.
        field.setBorder(new LineBorder(Color.black));
        return field;
    }

    @Override
    public boolean stopCellEditing()
    {
        // Returning false keeps the editor open, so bad text never reaches the model.
        if (getCellEditorValue() == null)
        {
            ((JTextField) getComponent()).setBorder(new LineBorder(Color.red));
            return false;
        }
        return super.stopCellEditing();
    }

    //  Null when the text is not a number
    @Override
    public Object getCellEditorValue()
    {
        String text = ((JTextField) getComponent()).getText().trim();
        ParsePosition position = new ParsePosition(0);
        Number number = format.parse(text, position);
        // The whole text must parse: "12abc" stops at index 2 and gives null. Empty text gives
        // null too.
        if (number == null || position.getIndex() != text.length())
            return null;
        return number.doubleValue();
    }
}
