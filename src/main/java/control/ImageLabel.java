package control;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * A label that shows its icon scaled to fit inside its border, keeping the picture's proportions.
 * Its text is not painted.
 */
public class ImageLabel extends JLabel {

    @Override
    protected void paintComponent(Graphics g) {
        // Only an ImageIcon has an Image to scale; any other icon, or no icon, leaves the label
        // blank.
        if (!(getIcon() instanceof ImageIcon)) {
            return;
        }
        Image image = ((ImageIcon) getIcon()).getImage();
        int imageWidth = image.getWidth(null);
        int imageHeight = image.getHeight(null);
        // A width or height of zero or less means the image has no size yet, so nothing is drawn.
        if (imageWidth <= 0 || imageHeight <= 0) {
            return;
        }

        Insets insets = getInsets();
        int width = getWidth() - insets.left - insets.right;
        int height = getHeight() - insets.top - insets.bottom;
        // The smaller ratio makes both sides fit: a 200x100 image in a 100x100 area scales by 0.5
        // to 100x50.
        double scale = Math.min((double) width / imageWidth, (double) height / imageHeight);
        int w = (int) (imageWidth * scale);
        int h = (int) (imageHeight * scale);

        // The spare space is split evenly to centre the image, 25 pixels above and below in that
        // example.
        g.drawImage(image, insets.left + (width - w) / 2, insets.top + (height - h) / 2, w, h, this);
    }
}
