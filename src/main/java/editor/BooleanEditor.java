package editor;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

/**
 * Edits a Boolean cell with a centred check box.
 */
public class BooleanEditor extends DefaultCellEditor
{
    /**
     * Centred to line up with the check box that JTable's default Boolean renderer shows.
     */
    public BooleanEditor()
    {
        super(new JCheckBox());
        ((JCheckBox) getComponent()).setHorizontalAlignment(SwingConstants.CENTER);
    }
}
