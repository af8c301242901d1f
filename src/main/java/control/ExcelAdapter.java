package control;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Copy (Ctrl+C) and paste (Ctrl+V) between a JTable and a spreadsheet through the system
 * clipboard. Cells travel as text, one row a line and tabs between the cells, which is the form a
 * spreadsheet copies and pastes.
 */
public class ExcelAdapter implements ActionListener {

    private final JTable table;

    public ExcelAdapter(JTable table) {
        this.table = table;
        // The bindings act only while the table has the focus, and they override the table's
        // default bindings for these keys.
        table.registerKeyboardAction(this, "Copy", KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK, false), JComponent.WHEN_FOCUSED);
        table.registerKeyboardAction(this, "Paste", KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK, false), JComponent.WHEN_FOCUSED);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        if (e.getActionCommand().equals("Copy")) {
            int[] rows = table.getSelectedRows();
            // These are view indexes, and getValueAt takes view indexes, so cells are copied as
            // shown and in that order.
            int[] columns = table.getSelectedColumns();
            StringBuilder sb = new StringBuilder();
            for (int row : rows) {
                for (int j = 0; j < columns.length; j++) {
                    Object value = table.getValueAt(row, columns[j]);
                    // Null is written as an empty cell, so the later columns keep their positions.
                    sb.append(value == null ? "" : value.toString());
                    if (j < columns.length - 1) {
                        sb.append("\t");
                    }
                }
                sb.append("\n");
            }
            clipboard.setContents(new StringSelection(sb.toString()), null);
        } else if (e.getActionCommand().equals("Paste")) {
            try {
                // Clipboard content that is not text, or a value that cannot be converted, throws
                // here. It is printed, and the cells pasted before it keep their new values.
                paste((String) clipboard.getContents(this).getTransferData(DataFlavor.stringFlavor));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Writes the text into the table from the selected cell (or the first cell) on; cells past the
     * last row or column are dropped. Each cell is turned into its column's class.
     */
    public void paste(String text) {
        // With no selection the index is -1, so pasting starts at the first cell.
        int startRow = Math.max(table.getSelectedRow(), 0);
        int startColumn = Math.max(table.getSelectedColumn(), 0);
        // Carriage returns are stripped and one trailing newline is dropped, so a copied block
        // adds no blank row at the end.
        String data = text.replace("\r", "");
        if (data.endsWith("\n")) {
            data = data.substring(0, data.length() - 1);
        }
        // The limit of -1 keeps empty lines inside the text, so each one still takes a row.
        String[] lines = text.isEmpty() ? new String[0] : data.split("\n", -1);
        for (int i = startRow, k = 0; k < lines.length && i < table.getRowCount(); i++, k++) {
            // Without a limit, trailing empty cells are dropped, so those cells keep their values.
            String[] cells = lines[k].split("\t");
            for (int j = 0; j < cells.length && startColumn + j < table.getColumnCount(); j++) {
                int column = startColumn + j;
                // A cell that cannot be edited is skipped, but it still takes its column's
                // position.
                if (table.isCellEditable(i, column)) {
                    table.setValueAt(convert(cells[j].trim(), table.getColumnClass(column)), i, column);
                }
            }
        }
    }

    /**
     * Numbers may carry thousands separators ("1,250.50"); a blank number cell is 0.
     */
    private Object convert(String value, Class type) {
        if (Number.class.isAssignableFrom(type)) {
            // "1,250.50" becomes 1250.5. A decimal in an Integer column throws
            // NumberFormatException.
            value = value.replace(",", "");
            if (value.isEmpty()) {
                value = "0";
            }
            if (type == Integer.class) {
                return Integer.valueOf(value);
            } else if (type == Float.class) {
                return Float.valueOf(value);
            }
            // Every other Number class, Long included, receives a Double.
            return Double.valueOf(value);
        }
        if (type == Boolean.class) {
            // "true" in any case gives true. Any other text gives false.
            return Boolean.valueOf(value);
        }
        return value.isEmpty() ? null : value;
    }
}
