package control;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JRViewer;

/**
 * Panel holding a JasperReports viewer for one filled report; the viewer's own toolbar pages,
 * zooms, prints and saves it.
 */
public class JasperViewPanel extends JPanel {

    public JasperViewPanel(JasperPrint jasperPrint) {
        super(new BorderLayout());
        add(new JRViewer(jasperPrint), BorderLayout.CENTER);
    }

    /**
     * Shows the report in a new window titled with the report's name and returns at once.
     */
    public static void viewReport(JasperPrint jasperPrint) {
        // Each call opens its own frame, and closing it disposes only that frame.
        JFrame frame = new JFrame(jasperPrint.getName());
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        frame.getContentPane().add(new JasperViewPanel(jasperPrint));
        // The size is set before pack, so the window opens at 900x700; a null location centres it
        // on the screen.
        frame.setPreferredSize(new Dimension(900, 700));
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}
