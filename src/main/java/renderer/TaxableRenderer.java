package renderer;

import java.awt.Component;

import javax.swing.JTable;

import converter.TaxableConverter;

/**
 * Shows the taxable code of an adjustment type as its label: 0 "Non Tax", 1 "Taxable", 2 "Other".
 * Any whole number type is accepted, since lookups read the code straight from the database.
 */
public class TaxableRenderer extends BaseRenderer
{
    TaxableConverter converter = new TaxableConverter();

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // Non-numbers, null included, keep the superclass's text.
        if (value instanceof Number)
        {
            // intValue truncates, so 1.9 reads as code 1, and a Long beyond int range wraps.
            setText((String) converter.convertForward(((Number) value).intValue()));
        }

        return this;
    }
}
