/*
 * Displays a read-only table of the expected log columns with one sample row. On Download it asks
 * where to save, then writes an .xlsx workbook that holds only the header row and the column
 * formats. The COLUMNS array feeds both the on-screen table header and the written header, so the
 * two always list the columns in the same order. A successful write calls disposeDialog on the
 * LogUpload given to the constructor, while a failed write shows the error and leaves the dialog
 * open.
 */
package panel;

import form.transaction.LogUpload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Shows the columns of the log workbook that LogUpload's Upload button reads and saves an empty
 * workbook with them. The name, id and date columns are text cells (the date as yyyy/MM/dd); the
 * time columns take times such as 08:00 AM.
 */
public class LogUploadTemplatePanel extends JPanel {

    /**
     * Order matters: writeTemplate gives indices 0 to 2 the text format and every later index the
     * time format, so inserting a column before index 3 shifts which columns get which format.
     */
    private static final String[] COLUMNS = {"Employee Name", "Employee ID", "Date", "In1", "Out1", "In2", "Out2", "In3", "Out3", "In4", "Out4"};

    /**
     * Kept only so the save handler can call disposeDialog once the workbook has been written.
     */
    private final LogUpload logUpload;
    private JButton downloadButton;
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;
    private JTable templateTable;

    public LogUploadTemplatePanel(LogUpload logUpload) {
        this.logUpload = logUpload;
        initComponents();
    }

    private void initComponents() {
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        templateTable = new JTable();
        downloadButton = new JButton();

        jLabel1.setText("Columns of the log file, with a sample row:");

        templateTable.setModel(new DefaultTableModel(new Object[][]{
            {"DELA CRUZ, JUAN", "123", "2020/01/31", "08:00 AM", "12:00 PM", "01:00 PM", "05:00 PM", "", "", "", ""}
        }, COLUMNS) {
            // Every cell answers false, so the sample row is for display only and cannot be
            // edited.
            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        // With auto-resize off, the 11 columns keep their own widths and the scroll pane scrolls
        // sideways instead of squeezing them into 560 pixels.
        templateTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jScrollPane1.setViewportView(templateTable);

        downloadButton.setText("Download");
        downloadButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                downloadButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 560, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(downloadButton)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 280, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(downloadButton)
                .addContainerGap())
        );
    }

    private void downloadButtonActionPerformed(java.awt.event.ActionEvent evt) {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new FileNameExtensionFilter("Excel Files", "xlsx"));
        chooser.setSelectedFile(new File("LogTemplate.xlsx"));
        // Cancelling or closing the chooser skips the whole save.
        if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            // The test ignores case, so "Log.XLSX" is kept as typed, "Log" becomes "Log.xlsx" and
            // "Log.xls" becomes "Log.xls.xlsx".
            if (!file.getName().toLowerCase().endsWith(".xlsx")) {
                file = new File(file.getPath() + ".xlsx");
            }
            try {
                // disposeDialog runs only when writeTemplate returns normally; an IOException
                // jumps past it to the message.
                writeTemplate(file);
                logUpload.disposeDialog();
            } catch (IOException e) {
                JOptionPane.showMessageDialog(this, "Cannot save " + file.getName() + ": " + e.getMessage());
            }
        }
    }

    /**
     * Writes the header row and sets the first three columns to text and the time columns to a
     * 12-hour time format.
     */
    private static void writeTemplate(File file) throws IOException {
        // Both resources are closed when the block ends, also when writing fails; opening the
        // stream creates or truncates the file before the sheet is built.
        try (Workbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            Sheet sheet = workbook.createSheet("Logs");
            CellStyle text = workbook.createCellStyle();
            // "@" is the spreadsheet text format, so an entry such as 2020/01/31 typed into these
            // columns stays text instead of being turned into a date value.
            text.setDataFormat(workbook.createDataFormat().getFormat("@"));
            CellStyle time = workbook.createCellStyle();
            time.setDataFormat(workbook.createDataFormat().getFormat("hh:mm AM/PM"));
            Row header = sheet.createRow(0);
            for (int i = 0; i < COLUMNS.length; i++) {
                header.createCell(i).setCellValue(COLUMNS[i]);
                // A default column style applies to cells entered later in the whole column, not
                // just the header: indices 0, 1 and 2 get text, indices 3 to 10 get time.
                sheet.setDefaultColumnStyle(i, i < 3 ? text : time);
                // Widths are in 1/256 of a character, so column 0 is 30 characters wide and every
                // other column 12.
                sheet.setColumnWidth(i, (i == 0 ? 30 : 12) * 256);
            }
            workbook.write(out);
        }
    }
}
