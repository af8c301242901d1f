/*
 * Checks the converters that turn stored status codes into the words of a combo box and back. It
 * also checks that the number converters coerce what a formatted field hands back into the type of
 * the bound property.
 */
package converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashSet;

import javax.swing.ComboBoxModel;

import org.junit.Test;

public class ConvertersTest {

    /**
     * Collects a combo box model's elements into a set, so the comparison ignores their order.
     */
    private static HashSet<Object> items(ComboBoxModel model) {
        HashSet<Object> items = new HashSet<Object>();
        for (int i = 0; i < model.getSize(); i++) {
            items.add(model.getElementAt(i));
        }
        return items;
    }

    @Test
    public void masterStatusMapsCodesToWordsAndBack() {
        MasterStatusConverter converter = new MasterStatusConverter();

        // convertForward takes the code as a Character or as a String, and an unknown code, a
        // blank one included, gives null.
        assertEquals("Active", converter.convertForward('A'));
        assertEquals("Inactive", converter.convertForward("I"));
        assertNull(converter.convertForward('X'));
        assertNull(converter.convertForward(" "));
        // convertReverse gives the code back as a Character, and gives null for a word outside its
        // list.
        assertEquals('I', converter.convertReverse("Inactive"));
        assertNull(converter.convertReverse("Closed"));
        assertEquals(new HashSet<Object>(Arrays.asList("Active", "Inactive")), items(converter.getModel()));
    }

    @Test
    public void leaveStatusMapsCodesToWordsAndBack() {
        LeaveStatusConverter converter = new LeaveStatusConverter();

        assertEquals("Approved", converter.convertForward('A'));
        // 'I' is a master status and not a leave status, so this converter has no word for it.
        assertNull(converter.convertForward('I'));
        assertEquals('C', converter.convertReverse("Cancelled"));
        assertEquals(new HashSet<Object>(Arrays.asList("Approved", "Cancelled")), items(converter.getModel()));
    }

    @Test
    public void numberConvertersGiveTheTypeOfTheProperty() {
        // A formatted field hands back a Long for whole input.
        assertEquals(1200.0, new DoubleConverter().convertReverse(1200L));
        // A Double is narrowed to a Float and a Long to an Integer, and null stays null.
        assertEquals(0.125f, new FloatConverter().convertReverse(0.125d));
        assertEquals(3, new IntegerConverter().convertReverse(3L));
        assertNull(new DoubleConverter().convertReverse(null));
    }
}
