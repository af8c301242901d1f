package common;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JRViewer;

/**
 * Report viewer with the print and save buttons hidden.
 */
public class ReportViewer extends JRViewer{
    
    public ReportViewer(JasperPrint jrPrint){
        super(jrPrint);
        
        // Hiding both buttons keeps users of this viewer from printing or saving from it.
        btnPrint.setVisible(false);
        btnSave.setVisible(false);
        
    }
}
