/*
 * Opens compiled JasperReports templates from the classpath folder "report/", fills them with data
 * and either shows them on screen or sends them to a printer. Each public show or print method
 * builds a parameter map and hands it to one of the private loaders. Those loaders add shared
 * parameters, fill the report from a JDBC connection taken from the EntityManager or from a Swing
 * TableModel, and then show the result in JasperViewPanel or in a ReportViewer frame, or print it.
 * Loaders that use the EntityManager begin a transaction only when none is active and roll back
 * only that one. Most of them also read the logged-in user through LoginInfo.getUser().
 */
package common;

import control.JasperViewPanel;

import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.RoundingMode;
import java.sql.Connection;
import java.text.NumberFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.imageio.ImageIO;
import javax.persistence.EntityManager;
import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JFrame;
import javax.swing.table.TableModel;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRTableModelDataSource;
import net.sf.jasperreports.engine.export.JRTextExporter;
import net.sf.jasperreports.engine.export.JRTextExporterParameter;
import net.sf.jasperreports.engine.util.DefaultFormatFactory;
import net.sf.jasperreports.engine.util.JRLoader;

public class ReportLoader {

    /**
     * Always throws UnsupportedOperationException. The four-argument showPayslip1 further down is
     * the overload that actually opens a payslip.
     */
    public static void showPayslip1(String payrollNo, Object object, EntityManager entityManager) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Fills the template from the given table model with an empty parameter map, so each table row
     * becomes one report record. No transaction or database connection is involved. A report key
     * such as "Payslip" resolves to the classpath resource "report/Payslip.jasper".
     */
    public static void loadReport(String report, TableModel tableModel) throws JRException {
        JasperReport jasperReport = (JasperReport) JRLoader.loadObject(ClassLoader.getSystemResourceAsStream("report/" + report + ".jasper"));
        JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, new HashMap(), new JRTableModelDataSource(tableModel));
        JasperViewPanel.viewReport(jasperPrint);
    }

    /**
     * Passing a paperSize of 0 turns off the page-count check, so the "Full" variant of the
     * template is never loaded from here.
     */
    private static void loadReport(String report, HashMap hmap, EntityManager entityManager) throws JRException {
        loadReport(report, hmap, entityManager, 0);
    }
    
    /**
     * Loads, fills and shows a database-backed report, using paperSize as a page limit. For
     * example, with paperSize 2 and a first fill of 3 pages, the method loads
     * "report/<report>Full.jasper" and fills it again with the same map. The caller's map is
     * changed in place: the format factory, SUBREPORT_DIR, CONFI and IS_IGNORE_PAGINATION are
     * added to it.
     */
    private static void loadReport(String report, HashMap hmap, EntityManager entityManager, int paperSize) throws JRException {

        try {
            // Makes every number pattern in the report round HALF_UP instead of NumberFormat's
            // default HALF_EVEN. With pattern "0", 2.5 prints as 3 rather than 2.
            DefaultFormatFactory factory = new DefaultFormatFactory() {
                public NumberFormat createNumberFormat(String pattern, Locale locale) {
                    NumberFormat format = super.createNumberFormat(pattern, locale);
                    // The parent factory can return null for some patterns, and then there is
                    // nothing to adjust.
                    if (format != null) {
                        format.setRoundingMode(RoundingMode.HALF_UP);
                    }
                    return format;
                }
            };
            // REPORT_FORMAT_FACTORY is the built-in parameter that the fill engine reads for its
            // format factory.
            hmap.put("REPORT_FORMAT_FACTORY", factory);
        } catch (Exception ex) {
            // Any failure while building the factory is only printed, and the fill goes on without
            // the custom factory.
            System.out.println(ex.getMessage());
        }
        
        // Gives templates the same classpath folder that this class loads .jasper files from.
        hmap.put("SUBREPORT_DIR", "report/");
        // Needs a logged-in user: if LoginInfo.getUser() returns null, this throws
        // NullPointerException before any transaction is begun.
        hmap.put("CONFI", LoginInfo.getUser().getConfi());
        // Open a transaction only if none is active; it is rolled back afterwards
        boolean isSelfTrans=false;
        if(!entityManager.getTransaction().isActive()){
            entityManager.getTransaction().begin();
            // The flag records that this method owns the transaction, so the finally block rolls
            // back this method's own transaction and never a caller's.
            isSelfTrans=true;
        }
        try {
        JasperReport jasperReport = (JasperReport) JRLoader.loadObject(ClassLoader.getSystemResourceAsStream("report/" + report + ".jasper"));

        // Sets the property on the loaded in-memory template, so spreadsheet exports from the
        // viewer detect numeric cell types. The .jasper resource itself is not changed.
        jasperReport.getPropertiesMap().setProperty("net.sf.jasperreports.export.xls.detect.cell.type", "true");

        // Copies the template's own pagination flag into the map, so the template's setting is
        // also passed as the fill parameter. The same value is reused if the "Full" variant is
        // filled later.
        hmap.put("IS_IGNORE_PAGINATION", jasperReport.isIgnorePagination());
        // The report's queries run on the EntityManager's own JDBC connection, inside the
        // transaction checked above.
        JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, hmap, (Connection) entityManager.unwrap(Connection.class));
        
        // Too many pages: refill with the report's "Full" variant
        if (paperSize > 0){
            // Counts the pages of the first fill only. The "Full" fill is kept whatever its page
            // count.
            if(jasperPrint.getPages().size() > paperSize){
                jasperReport = (JasperReport) JRLoader.loadObject(ClassLoader.getSystemResourceAsStream("report/" + report + "Full" + ".jasper"));
                jasperPrint = JasperFillManager.fillReport(jasperReport, hmap, (Connection) entityManager.unwrap(Connection.class));
                
            }
        }
        
        // Names the print after the report key, for example "PayrollRegister".
        jasperPrint.setName(report);

        JasperViewPanel.viewReport(jasperPrint);
        } finally {
            // Runs even when loading or filling throws, so a transaction begun here never stays
            // open.
            if(isSelfTrans) entityManager.getTransaction().rollback();
        }
    }
    
    /**
     * Like the database loadReport, but without the HALF_UP factory, the pagination parameter or
     * the "Full" variant. It shows the report in its own JFrame holding a ReportViewer, whose
     * print and save buttons are hidden.
     */
    private static void loadReportDisabledButtons(String report, HashMap hmap, EntityManager entityManager) throws JRException {

        hmap.put("SUBREPORT_DIR", "report/");
        hmap.put("CONFI", LoginInfo.getUser().getConfi());
        boolean isSelfTrans=false;
        if(!entityManager.getTransaction().isActive()){
            entityManager.getTransaction().begin();
            isSelfTrans=true;
        }
        try {
        JasperReport jasperReport = (JasperReport) JRLoader.loadObject(ClassLoader.getSystemResourceAsStream("report/" + report + ".jasper"));

        jasperReport.getPropertiesMap().setProperty("net.sf.jasperreports.export.xls.detect.cell.type", "true");

        JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, hmap, (Connection) entityManager.unwrap(Connection.class));
        
        ReportViewer rv = new ReportViewer(jasperPrint);
        JFrame frame = new JFrame("Report");
        frame.getContentPane().add(rv);
        // Pads the page size by 300 pixels each way. A 595 by 842 page gives an 895 by 1142
        // window.
        frame.setPreferredSize(new Dimension(jasperPrint.getPageWidth()+300, jasperPrint.getPageHeight()+300));
        frame.pack();
        frame.setVisible(true);
        } finally {
            if(isSelfTrans) entityManager.getTransaction().rollback();
        }
    }

    /**
     * Table-model variant that uses the caller's map as given. Unlike the database loaders, it
     * adds no SUBREPORT_DIR or CONFI.
     */
    private static void loadReport(String report, HashMap hmap, TableModel tableModel) throws JRException {
        JasperReport jasperReport = (JasperReport) JRLoader.loadObject(ClassLoader.getSystemResourceAsStream("report/" + report + ".jasper"));
        JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, hmap, new JRTableModelDataSource(tableModel));
        JasperViewPanel.viewReport(jasperPrint);
    }

    /**
     * Fills the report, exports it as plain text to a temporary file and sends that file to the
     * default printer. The map receives none of the shared parameters the other database loaders
     * add.
     */
    private static void printReportLX300(String report, HashMap hmap, EntityManager entityManager) {
        boolean isSelfTrans=false;
        try {
            if(!entityManager.getTransaction().isActive()){
                entityManager.getTransaction().begin();
                isSelfTrans=true;
            }
            JasperReport jasperReport = (JasperReport) JRLoader.loadObject(ClassLoader.getSystemResourceAsStream("report/" + report + ".jasper"));
            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, hmap, (Connection) entityManager.unwrap(Connection.class));

            // Creates a file named "temp…txt" in the system temp folder. getPrinter deletes it
            // after the print call returns.
            File reportFile = File.createTempFile("temp", ".txt");

            JRTextExporter exporter = new JRTextExporter();
            exporter.setParameter(JRTextExporterParameter.JASPER_PRINT, jasperPrint);
            exporter.setParameter(JRTextExporterParameter.OUTPUT_FILE, reportFile);
            // The text grid uses 5 by 17 points per character. A 612 by 792 point page gives 612/5
            // = 122.4, about 122 columns, and 792/17 ≈ 46.6, about 46 lines.
            exporter.setParameter(JRTextExporterParameter.CHARACTER_WIDTH, 5f);
            exporter.setParameter(JRTextExporterParameter.CHARACTER_HEIGHT, 17f);
            exporter.exportReport();
            getPrinter(reportFile);
        } catch (Exception ex) {

        } finally {
            if(isSelfTrans) entityManager.getTransaction().rollback();
        }
    }
    
    /**
     * Fills the report and prints it straight away without a print dialog, because the second
     * argument false suppresses it. Returns the value JasperPrintManager reports for whether
     * printing went ahead.
     */
    private static boolean printReport(String report, HashMap hmap, EntityManager entityManager) throws JRException {

        hmap.put("SUBREPORT_DIR", "report/");
        hmap.put("CONFI", LoginInfo.getUser().getConfi());
        boolean isSelfTrans=false;
        
        if(!entityManager.getTransaction().isActive()){
            entityManager.getTransaction().begin();
            isSelfTrans=true;
        }
        try {
        JasperReport jasperReport = (JasperReport) JRLoader.loadObject(ClassLoader.getSystemResourceAsStream("report/" + report + ".jasper"));
        JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, hmap, (Connection) entityManager.unwrap(Connection.class));

        boolean printed = JasperPrintManager.printReport(jasperPrint, false);
        
        return printed;
        } finally {
            if(isSelfTrans) entityManager.getTransaction().rollback();
        }
    }

    /**
     * Streams the file to the default print service with the AUTOSENSE flavor, which leaves it to
     * the service to detect the content type. When no default printer exists,
     * lookupDefaultPrintService returns null and createPrintJob throws NullPointerException, which
     * reaches the caller's catch.
     */
    private static void getPrinter(File reportFile) throws PrintException, FileNotFoundException {
        DocFlavor flavor = DocFlavor.INPUT_STREAM.AUTOSENSE;
        PrintRequestAttributeSet pras = new HashPrintRequestAttributeSet();

        //Print to the default printer
        PrintService printer = PrintServiceLookup.lookupDefaultPrintService();
        DocPrintJob job = printer.createPrintJob();
        FileInputStream fis = new FileInputStream(reportFile);
        Doc doc = new SimpleDoc(fis, flavor, null);
        job.print(doc, pras);
        // Runs only when print returns without throwing. If printing throws, the temporary file is
        // left in place.
        reportFile.delete();
    }

    /**
     *
     * @param report Report Name (Filename)
     * @param hmap HashMap of provided parameters
     * @param entityManager supplies the database connection used to fill the report
     */
    public static void showGeneric(String report, HashMap hmap, EntityManager entityManager) {
        try {

            // Only JRException is caught and printed. Runtime exceptions, such as the one from a
            // missing logged-in user, reach the caller.
            loadReport(report, hmap, entityManager);
        } catch (JRException ex) {
            ex.getMessage();
            System.out.println(ex);
        }
    }

    public static void showGeneric(String report, EntityManager entityManager) {
        // A fresh map is used because loadReport adds entries to whatever map it receives.
        showGeneric(report, new HashMap(), entityManager);
    }

    public static void printGeneric(String report, HashMap hmap, EntityManager entityManager) {
        // Opens the report in the on-screen viewer through the same path as showGeneric, printing
        // only the exception message on failure.
        try {
            loadReport(report, hmap, entityManager);
        } catch (JRException ex) {
            System.out.println(ex.getMessage());
        }
    }

    public static void printGeneric(String report, EntityManager entityManager) {
        printGeneric(report, new HashMap(), entityManager);
    }

    public static void showPayslip(String PayrollNo, Integer PeriodID, EntityManager entityManager) {
        try {
            
            HashMap hmap = new HashMap();
            // The Payslip template receives these two values under the exact keys "PayrollNo" and
            // "PeriodID".
            hmap.put("PayrollNo", PayrollNo);
            hmap.put("PeriodID", PeriodID);
            
            loadReport("Payslip", hmap, entityManager);
            
        } catch (JRException ex) {
            ex.getMessage();
        }
    }

    
    public static void showPayrollRegisterDaily( HashMap map, EntityManager em) throws IOException {
        try {
            // Takes the user's toString() value as the name of the preparer, where
            // showPayrollBankSummary builds it from first and last name.
            map.put("PreparedBy", LoginInfo.getUser().toString());
            // The logo is passed as a decoded image. An IOException from ImageIO goes to the
            // caller, while a JRException is only printed.
            map.put("Logo", ImageIO.read(ClassLoader.getSystemResourceAsStream("report/LogoFinal.png")));
            
            loadReport("PayrollRegister", map, em);
            
        } catch (JRException ex) {
            String elcome = ex.getMessage();
            System.out.println(elcome);
        }
    }

    public static void showPayslip1(String PayrollNo, Integer PeriodID, EntityManager entityManager, String EmployeeCode) {
        try {
            HashMap hmap = new HashMap();
            hmap.put("PayrollNo", PayrollNo);
            hmap.put("PeriodID", PeriodID);
            hmap.put("Employees", EmployeeCode);
            // Uses the frame without print or save buttons. The employee filter is a single code
            // string under the key "Employees".
            loadReportDisabledButtons("PayslipAnseca", hmap, entityManager);
        } catch (JRException ex) {
            ex.getMessage();
            ex.printStackTrace();
        }
    }
    
    /**
     * Unlike the show methods, lets JRException reach the caller and returns the printed flag from
     * printReport.
     */
    public static boolean printPayslip1(String PayrollNo, Integer PeriodID, EntityManager entityManager) throws JRException {
        HashMap hmap = new HashMap();
            hmap.put("PayrollNo", PayrollNo);
            hmap.put("PeriodID", PeriodID);
            
            return printReport("PayslipAnseca", hmap, entityManager);
        
    }

    public static void showLeaveMonitoring(String IDNo, EntityManager entityManager) {
        try {
            
            HashMap hmap = new HashMap();
            // The template receives the ID under the key "IDNo".
            hmap.put("IDNo", IDNo);
            
            loadReport("LeaveMonitoring", hmap, entityManager);
            
        } catch (JRException ex) {
            ex.getMessage();
        }
    }
    
    public static void showEmployeeShiftReport(Date StartDate,Date EndDate ,EntityManager entityManager) {
        try {
            
            HashMap hmap = new HashMap();
            // The template receives the two dates under the keys "StartDate" and "EndDate". The
            // attendance reports below use the same pair.
            hmap.put("StartDate", StartDate);
            hmap.put("EndDate", EndDate);

            loadReport("EmployeeShiftReport", hmap, entityManager);
            
        } catch (JRException ex) {
            ex.getMessage();
        }
    }

    public static void showEmployeeInfo( String code, EntityManager em) {
        try {
            
            HashMap hmap = new HashMap();
           // Note the lower-case key "employeeCode" that EmployeeInfo receives.
           hmap.put("employeeCode", code);
            
            loadReport("EmployeeInfo", hmap, em);
            
        } catch (JRException ex) {
            ex.getMessage();
        }
    }
    
    public static void showPayrollBankSummary( int periodID, EntityManager em) {
        try {
            // Reads the logged-in user twice to build "First Last" for the preparedBy parameter.
            String lastname = LoginInfo.getUser().getLastName();
            String Firstname = LoginInfo.getUser().getFirstName();
            
            HashMap hmap = new HashMap();
            hmap.put("PeriodID", periodID);
            hmap.put("preparedBy", Firstname+" "+lastname);

            loadReport("PayrollBankSummary", hmap, em);
        } catch (JRException ex) {
            ex.getMessage();
        }
    }

    public static void showDailyAttendanceReport(Date StartDate,Date EndDate, EntityManager entityManager){
        try {
            HashMap hmap = new HashMap();
            // Same two date keys as the other attendance reports; only the template name changes.
            hmap.put("StartDate", StartDate);
            hmap.put("EndDate", EndDate);

            loadReport("DailyAttendanceReport", hmap, entityManager);
        } catch (JRException ex) {
            ex.getMessage();
        }
    }

    public static void showTardinessReport(Date StartDate,Date EndDate, EntityManager entityManager){
        try {
            HashMap hmap = new HashMap();
            hmap.put("StartDate", StartDate);
            hmap.put("EndDate", EndDate);

            loadReport("Tardiness", hmap, entityManager);
        } catch (JRException ex) {
            ex.getMessage();
        }
    }

    public static void showRawLogs(Date StartDate,Date EndDate, EntityManager entityManager){
        try {
            HashMap hmap = new HashMap();
            hmap.put("StartDate", StartDate);
            hmap.put("EndDate", EndDate);

            loadReport("RawLogs", hmap, entityManager);
        } catch (JRException ex) {
            ex.getMessage();
        }
    }

    public static void showPerfectAttendance(Date StartDate,Date EndDate, EntityManager entityManager){
        try {
            HashMap hmap = new HashMap();
            hmap.put("StartDate", StartDate);
            hmap.put("EndDate", EndDate);

            loadReport("PerfectAttendance", hmap, entityManager);
        } catch (JRException ex) {
            ex.getMessage();
        }
    }

    public static void showAbsencesWithoutLeave(Date StartDate,Date EndDate, EntityManager entityManager){
        try {
            HashMap hmap = new HashMap();
            hmap.put("StartDate", StartDate);
            hmap.put("EndDate", EndDate);

            loadReport("AbsencesWithoutLeave", hmap, entityManager);
        } catch (JRException ex) {
            ex.getMessage();
        }
    }

    public static void showDTRAdjustment(Date StartDate,Date EndDate, EntityManager entityManager){
        try {
            HashMap hmap = new HashMap();
            hmap.put("StartDate", StartDate);
            hmap.put("EndDate", EndDate);

            loadReport("DTRAdjustment", hmap, entityManager);
        } catch (JRException ex) {
            ex.getMessage();
        }
    }

    public static void showFailureToSwipe(Date StartDate,Date EndDate, EntityManager entityManager){
        try {
            HashMap hmap = new HashMap();
            hmap.put("StartDate", StartDate);
            hmap.put("EndDate", EndDate);

            loadReport("FailureToSwipe", hmap, entityManager);
        } catch (JRException ex) {
            ex.getMessage();
        }
    }
   
    public static void showEmployeeMovement(Date StartDate,Date EndDate, EntityManager entityManager){
        try {
            HashMap hmap = new HashMap();
            // The movement, training and disciplinary templates receive the range under "date1"
            // and "date2" rather than StartDate and EndDate.
            hmap.put("date1", StartDate);
            hmap.put("date2", EndDate);

            loadReport("EmployeeMovement", hmap, entityManager);
        } catch (JRException ex) {
            ex.getMessage();
        }
    }
    
    public static void showEmployeeTraining(Date StartDate,Date EndDate, EntityManager entityManager){
        try {
            HashMap hmap = new HashMap();
            hmap.put("date1", StartDate);
            hmap.put("date2", EndDate);

            loadReport("EmployeeTraining", hmap, entityManager);
        } catch (JRException ex) {
            ex.getMessage();
        }
    }
    
    public static void showEmployeeDisciplinary(Date StartDate,Date EndDate, EntityManager entityManager){
        try {
            HashMap hmap = new HashMap();
            hmap.put("date1", StartDate);
            hmap.put("date2", EndDate);

            loadReport("EmployeeDisciplinary", hmap, entityManager);
        } catch (JRException ex) {
            ex.getMessage();
        }
    }
    
    /**
     * Despite their names, both bounds are ints. They are autoboxed to Integer under the keys
     * "start" and "end".
     */
    public static void showAlphalist(int StartDate,int EndDate, EntityManager entityManager){
        try {
            HashMap hmap = new HashMap();
            hmap.put("start", StartDate);
            hmap.put("end", EndDate);

            loadReport("Alphalist", hmap, entityManager);
        } catch (JRException ex) {
            ex.getMessage();
        }
    }
}
