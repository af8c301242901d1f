/*
 * Renders a cell as a wrapping text area rather than a label. It copies the table's font and its
 * normal or selection colours on every call, because the same component is reused for each cell it
 * paints.
 */
package renderer;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/**
 * Shows long text wrapped at word boundaries over as many lines as the row height allows.
 */
public class MultiLineCellRenderer extends JTextArea implements TableCellRenderer
{
    public MultiLineCellRenderer()
    {
        setLineWrap(true);
        // Wraps at word boundaries instead of in the middle of a word.
        setWrapStyleWord(true);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        setFont(table.getFont());
        setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
        setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        // Null becomes an empty string, so the cell does not keep the previous cell's text.
        setText(value == null ? "" : value.toString());

        return this;
    }
}
