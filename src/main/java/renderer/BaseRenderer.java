package renderer;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * The common parent of the table cell renderers. Used as is, it shows the value's toString().
 */
public class BaseRenderer extends DefaultTableCellRenderer
{
}
