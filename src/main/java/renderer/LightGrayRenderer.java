package renderer;

import java.awt.Color;

/**
 * Shows the value as text on a light gray background, marking a column that is filled by the
 * program. Selected cells keep the selection colour.
 */
public class LightGrayRenderer extends BaseRenderer
{
    public LightGrayRenderer()
    {
        // DefaultTableCellRenderer keeps this as the colour for unselected cells only.
        setBackground(Color.lightGray);
    }
}
