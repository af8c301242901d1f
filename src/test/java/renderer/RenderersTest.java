/*
 * Checks the text and alignment that the table cell renderers produce for numbers, status codes
 * and dates. Each renderer is asked for its component for an unselected, unfocused cell at row 0,
 * column 0 of one shared empty table, and the result is read as a label.
 */
package renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import org.junit.Test;

public class RenderersTest {

    private final JTable table = new JTable();

    /**
     * The cast fails for any renderer whose component is not a JLabel.
     */
    private JLabel render(TableCellRenderer renderer, Object value) {
        return (JLabel) renderer.getTableCellRendererComponent(table, value, false, false, 0, 0);
    }

    @Test
    public void amountsShowTwoDecimalsAndQuantitiesHideZero() {
        JLabel amount = render(new AmountRenderer(), 1234.5);
        assertEquals("1,234.50", amount.getText());
        assertEquals(SwingConstants.RIGHT, amount.getHorizontalAlignment());
        // A float zero still shows as 0.00 here, while the quantity renderer below leaves zero
        // with null text.
        assertEquals("0.00", render(new AmountRenderer(), 0f).getText());

        QuantityRendererNoZero quantity = new QuantityRendererNoZero();
        assertEquals("1,500.5", render(quantity, 1500.5).getText());
        assertNull(render(quantity, 0d).getText());
    }

    @Test
    public void codesShowTheirWords() {
        assertEquals("Inactive", render(new MasterStatusRenderer(), 'I').getText());
        // The code is accepted both as a String and as a Character.
        assertEquals("Separated", render(new ActiveSeparatedRenderer(), "I").getText());
        assertEquals("Active", render(new ActiveSeparatedRenderer(), 'A').getText());
        assertEquals("Regular", render(new EmployeeStatusRenderer(), 'R').getText());
        // For S the text is null rather than a word.
        assertNull(render(new EmployeeStatusRenderer(), 'S').getText());
        assertEquals("Renewal", render(new MovementTypeRenderer(), 'W').getText());
        // Lookups read the taxable code from the database, which may not be an Integer.
        assertEquals("Taxable", render(new TaxableRenderer(), (short) 1).getText());
    }

    @Test
    public void datesShowInTheirPatterns() {
        // A single-digit month, day, hour and minute check that each pattern pads with zeros, and
        // a morning hour checks the AM marker.
        Object date = new GregorianCalendar(2024, Calendar.MARCH, 7, 8, 5).getTime();

        assertEquals("03/07/2024", render(new DateRenderer(), date).getText());
        // The expected strings use English month and day names, so these checks depend on an
        // English default locale if the renderers format with it.
        assertEquals("Mar 07, 2024", render(new DateRenderer1(), date).getText());
        assertEquals("03/07/2024 08:05 AM", render(new DateTimeRenderer(), date).getText());
        assertEquals("Thu", render(new DayOfWeekRenderer(), date).getText());
        assertEquals("2024", render(new YearRenderer(), date).getText());
        assertEquals("03/07", render(new PayrollDateRenderer(), date).getText());
    }
}
