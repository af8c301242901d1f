/*
 * A modal picker dialog runs a SQL query, shows the rows in a table under a search field, and
 * records the key column of the rows the user chooses. Subclasses append the SELECT to query, set
 * entityClass and may override format to set column widths or renderers. A caller then runs
 * loadData, shows the dialog, and reads getPrimaryKey or the key lists once it hides. Typing in
 * the field filters the rows, while arrow and page keys move focus between the field and the
 * table. When bCache is set and the parent frame is a BaseForm, the result set is kept on that
 * form and reused on later loads.
 */
package lookup;

import control.ResultSetTable;

import form.BaseForm;

import java.awt.Robot;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.swing.JOptionPane;
import javax.swing.RowFilter;
import javax.swing.table.TableRowSorter;

public class LookupDialog extends BaseDialog {

	/**
	 * Supplies both the transaction and the raw JDBC connection that loadData uses.
	 */
	private final EntityManager entityManager;
	
	/**
	 * Created on the first filter call and reused after that, so each later call only swaps its
	 * row filter.
	 */
	private TableRowSorter sorter;
	/**
	 * Value of the key column from the lead selected row; Escape sets it to null.
	 */
	private Object primaryKey;  
	/**
	 * Replaced by a new list on each Enter, double-click or Escape, so a list a caller got earlier
	 * does not change when the user makes the next choice.
	 */
	private List<Object> primaryKeyList = new ArrayList<Object>();	
	private List<Object> secondaryKeyList = new ArrayList<Object>();
	private BaseForm baseForm;  //parent form, holds the cached result set
	
	/**
	 * When true, loadData stores the result set on the parent form or reuses the one already
	 * stored there instead of querying again.
	 */
	protected boolean bCache = false;
	
	public Object getPrimaryKey(){
		return primaryKey;
	}

	public List<Object> getPrimaryKeyList(){
		return primaryKeyList;
	}

	public List<Object> getSecondaryKeyList() {
		return secondaryKeyList;
	}

	/**
	 * Table column index whose value becomes the primary key; it defaults to 0.
	 */
	public void setPrimaryKeyIndex(int index){
		primaryKeyIndex = index;
	}

	public void setSecondaryKeyIndex(int index) { secondaryKeyIndex = index; }

	private int primaryKeyIndex = 0;
	/**
	 * Because 0 switches collection off, column 0 can never serve as the secondary key.
	 */
	private int secondaryKeyIndex = 0;		//collected only when greater than 0
	
	//query run by loadData(), built by subclasses
	protected StringBuilder query = new StringBuilder();

	protected Class entityClass;

    public Class getEntityClass() {
        return entityClass;
    }

    /** Creates new form LookupDialog */
	public LookupDialog(java.awt.Frame parent, javax.persistence.EntityManager entityManager) {
		super(parent, true);
		
		if (parent instanceof BaseForm) baseForm = (BaseForm)parent;
		
		initComponents();
		
		this.entityManager = entityManager;

		// The same listener serves the dialog, the search field and the table; keyReleased tells
		// the field and the table apart by the event source.
		addKeyListener(keyListener);
		textField.addKeyListener(keyListener);
		table.addKeyListener(keyListener);		
		table.addMouseListener(mouseListener);		
	}

	KeyAdapter keyListener = new java.awt.event.KeyAdapter() {
		public void keyPressed(final KeyEvent evt) {
			if (evt.getKeyCode() == KeyEvent.VK_ENTER){
				// Enter with no selected row does nothing and leaves the dialog open.
				if (table.getSelectedRow() != -1){					
					primaryKey = table.getValueAt(table.getSelectedRow(),primaryKeyIndex);
					primaryKeyList = new ArrayList<Object>();	
					// Adds one entry per selected row, in getSelectedRows order; for example,
					// selecting rows 2 and 5 gives two keys.
					for(int i=0; i< table.getSelectedRows().length; i++){						
						primaryKeyList.add(table.getValueAt(table.getSelectedRows()[i], primaryKeyIndex)) ;
						if (secondaryKeyIndex > 0){
							secondaryKeyList.add(table.getValueAt(table.getSelectedRows()[i], secondaryKeyIndex)) ;
						}
					}
					// Hiding the dialog returns control to the caller of the modal
					// setVisible(true).
					setVisible(false);
				}
			}
			else if (evt.getKeyCode() == KeyEvent.VK_ESCAPE){
				primaryKey = null;
				primaryKeyList = new ArrayList<Object>();	
				setVisible(false);
			}
		}
		
		public void keyReleased(final KeyEvent evt){
			// In the field, the arrow and page keys move focus to the table and replay the key
			// there through Robot, so the selection moves at once; any other key runs filter
			// again, so the list follows each keystroke.
			if (evt.getSource() instanceof javax.swing.JTextField){
				if (evt.getKeyCode() == KeyEvent.VK_UP || evt.getKeyCode() == KeyEvent.VK_DOWN ||
					evt.getKeyCode() == KeyEvent.VK_PAGE_DOWN || evt.getKeyCode() == KeyEvent.VK_PAGE_UP) {
					try {
						table.requestFocus();
						Robot r = new Robot();
						r.keyPress(evt.getKeyCode());
					} catch (Exception ex) {}
				} else filter();
			}else if (evt.getSource() instanceof javax.swing.JTable){
				// In the table, any key other than these four sends focus back to the field, so
				// typed characters continue the search.
				if (evt.getKeyCode() != KeyEvent.VK_UP && evt.getKeyCode() != KeyEvent.VK_DOWN &&
					evt.getKeyCode() != KeyEvent.VK_PAGE_DOWN && evt.getKeyCode() != KeyEvent.VK_PAGE_UP) {
					textField.requestFocus();
				}
			}

		}
		
	};	
						
	MouseAdapter mouseListener = new MouseAdapter() {
		public void mousePressed(final MouseEvent evt) {
			// A double-click picks rows the same way Enter does.
			if (evt.getClickCount() == 2 && table.getSelectedRow() != -1){
				primaryKey = table.getValueAt(table.getSelectedRow(),primaryKeyIndex);
				primaryKeyList = new ArrayList<Object>();	
				for(int i = 0; i < table.getSelectedRows().length; i++){						
					primaryKeyList.add(table.getValueAt(table.getSelectedRows()[i], primaryKeyIndex)) ;
					if (secondaryKeyIndex > 0){
						secondaryKeyList.add(table.getValueAt(table.getSelectedRows()[i], secondaryKeyIndex)) ;
					}
				}
				setVisible(false);
			}
		}
	};
	
	/**
	 * The text is split on '&' into terms, and a row must match every term. A term matches when it
	 * is found, case-insensitively as a regex, in any column whose identifier does not start with
	 * "EXCLUDE". For example, "ab&12" keeps a row only if one column contains "ab" and one column
	 * contains "12".
	 */
	private void filter() {
		if (sorter == null){
			sorter = new TableRowSorter(table.getModel()); 
		}
		
		String[] text = textField.getText().split("&");
		java.util.List<RowFilter<Object, Object>> andFilters = 
			new java.util.ArrayList<RowFilter<Object, Object>>();
		java.util.List<RowFilter<Object, Object>> orFilters = 
			new java.util.ArrayList<RowFilter<Object, Object>>();
		for (int i = 0; i < text.length; i++){
			for (int j = 0; j < table.getColumnModel().getColumnCount(); j++){
				if (!table.getColumnModel().getColumn(j).getIdentifier().toString().startsWith("EXCLUDE")) {
					orFilters.add(RowFilter.regexFilter("(?i)" + text[i], j));
				}
			}
			andFilters.add(RowFilter.orFilter(orFilters));
			// Emptied so that the next term builds its own set of column filters.
			orFilters.clear();
		}
	
		sorter.setRowFilter(RowFilter.andFilter(andFilters));
		
		table.setRowSorter(sorter );
	
		// Preselects the first visible row so Enter picks it straight away; getRowCount counts the
		// rows left after filtering.
		if (table.getRowCount() > 0) table.setRowSelectionInterval(0,0);
	}

	public void loadData(){
		
		if (bCache && baseForm != null && baseForm.getResultSet() != null){  	//if caching allowed and already loaded
			// The stored result set must allow scrolling for first and previous to work; a
			// SQLException leaves the table as it was.
			try {
				baseForm.getResultSet().first();		//rewind the cursor to before the first row
				baseForm.getResultSet().previous();
				table.loadResultSet(baseForm.getResultSet(), false);
			}catch (SQLException ex) {
			
			}
			
		}else{
			
			boolean closeConnection = false;
			// A transaction is begun only when none is active, so the connection can be unwrapped.
			// Only a transaction begun here is rolled back, which leaves any caller's transaction
			// open.
			if (! entityManager.getTransaction().isActive()){
				entityManager.getTransaction().begin();
				closeConnection = true; 
			}

			java.sql.Connection conn = (java.sql.Connection) entityManager.unwrap(java.sql.Connection.class);
			try{
				java.sql.Statement stmt = conn.createStatement();
				if (bCache && baseForm != null){
					// The fresh result set is stored on the form so later loads can reuse it.
					baseForm.setResultSet(stmt.executeQuery(query.toString()));
					table.loadResultSet(baseForm.getResultSet(), false);
				}else{
					table.loadResultSet(stmt.executeQuery(query.toString()));
				}
			
			}catch(Exception ex){
				// Query errors are shown to the user, and format and filter still run afterwards.
				JOptionPane.showMessageDialog(this, ex.getMessage());				
			}
			
			if (closeConnection) entityManager.getTransaction().rollback();
		
		}

		// Runs after the table holds the query's columns, because subclass format methods address
		// columns by index; filter then applies any text already in the field and preselects the
		// first row.
		format();
		filter();
	}

	/**
	 * Hook for subclasses; it does nothing here.
	 */
	protected void format(){
	
	}

	
	private javax.swing.JScrollPane jScrollPane1;
	/**
	 * Protected so that subclass format methods can set widths and renderers.
	 */
	protected ResultSetTable table;
	private javax.swing.JTextField textField;

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {

		textField = new javax.swing.JTextField();
		jScrollPane1 = new javax.swing.JScrollPane();
		table = new control.ResultSetTable();

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setPreferredSize(new java.awt.Dimension(900, 400));

		textField.setName("textField"); // NOI18N

		jScrollPane1.setName("jScrollPane1"); // NOI18N

		table.setModel(new javax.swing.table.DefaultTableModel(
			new Object [][] {

			},
			new String [] {

			}
		));
		table.setName("table"); // NOI18N
		table.setRowHeight(20);
		jScrollPane1.setViewportView(table);

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
				.addContainerGap()
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
					.addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 788, Short.MAX_VALUE)
					.addComponent(textField, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 788, Short.MAX_VALUE))
				.addContainerGap())
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addComponent(textField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 454, Short.MAX_VALUE)
				.addContainerGap())
		);

		pack();
	}

}
