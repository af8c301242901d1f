package control;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * A read-only table filled from a JDBC result set: one column per result column, named by its
 * label, and one row per result row.
 */
public class ResultSetTable extends JTable {

    /**
     * Loads every row of the result set and closes it.
     */
    public void loadResultSet(ResultSet resultSet) throws SQLException {
        // Closes the result set once every row is read.
        loadResultSet(resultSet, true);
    }

    /**
     * Loads the rows from the cursor's position to the end; the result set is closed only when
     * close is true, so a kept result set can be rewound and read again.
     */
    public void loadResultSet(ResultSet resultSet, boolean close) throws SQLException {
        // JDBC numbers columns from 1 and columnClasses counts from 0, hence i - 1 below.
        ResultSetMetaData metaData = resultSet.getMetaData();
        int columnCount = metaData.getColumnCount();

        Vector<String> columnNames = new Vector<String>();
        final Class[] columnClasses = new Class[columnCount];
        for (int i = 1; i <= columnCount; i++) {
            columnNames.add(metaData.getColumnLabel(i));
            try {
                columnClasses[i - 1] = Class.forName(metaData.getColumnClassName(i));
            } catch (ClassNotFoundException ex) {
                columnClasses[i - 1] = Object.class;
            }
        }

        Vector<Vector<Object>> rows = new Vector<Vector<Object>>();
        // Reading starts at the cursor's current position, so rows the caller has already passed
        // are not loaded.
        while (resultSet.next()) {
            Vector<Object> row = new Vector<Object>();
            for (int i = 1; i <= columnCount; i++) {
                row.add(resultSet.getObject(i));
            }
            rows.add(row);
        }
        if (close) {
            resultSet.close();
        }

        // Each load replaces the whole model. The column classes let the table pick a renderer by
        // type.
        setModel(new DefaultTableModel(rows, columnNames) {

            @Override
            public Class<?> getColumnClass(int columnIndex) {
                return columnClasses[columnIndex];
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                // No cell can be edited.
                return false;
            }
        });
    }
}
