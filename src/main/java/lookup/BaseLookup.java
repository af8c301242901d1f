/*
 * A reusable Swing field for picking one database entity: a disabled text field shows the chosen
 * entity's toString, and a button opens a lookup dialog chosen by lookupType. On its first click
 * the button handler walks up the parent chain to find the owning BaseForm and an EntityManager.
 * It then builds the dialog with the filter, loads the chosen primary key through the
 * EntityManager (under a pessimistic read lock if lockEntity is set) and stores the result with
 * setEntity, which fires an "entity" property change. When the field is disabled, the same button
 * instead shows a panel for the current entity.
 */
package lookup;

import entity.BaseEntity;

import form.BaseForm;
import form.MainMDI;

import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import panel.AdjustmentTypePanel;
import panel.BasePanel;
import panel.BranchPanel;
import panel.DepartmentPanel;
import panel.EmployeePanel;
import panel.LeaveTypePanel;
import panel.LevelPanel;
import panel.PerformancegroupPanel;
import panel.PeriodPanel;
import panel.PositionPanel;
import panel.ReasonPanel;
import panel.SectionPanel;
import panel.SeriesPanel;
import panel.ShiftgroupPanel;
import panel.UserPanel;
import panel.UsergroupPanel;

public class BaseLookup extends javax.swing.JPanel {
    /**
     * Bank, Contract, Employeeleave, Performance, Shift and Wtaxstatus have a Select dialog but no
     * View panel, so View does nothing for them.
     */
    public enum LookupType {
        Adjustmenttype,
        Bank,
        Branch,
        Contract,
        Department,
        Employee,
        Employeeleave,
        Leavetype,
        Level,
        Performance,
        Performancegroup,
        Period,
        Position,
        Reason,
        Section,
        Series,
        Shift,
        Shiftgroup,
        User,
        Usergroup,
        Wtaxstatus
    }

    /**
     * Both button actions switch on this value, so it must be set before the button is used.
     */
    LookupType lookupType;
    /**
     * The chosen entity, or null; setEntity keeps it in step with the text field and the property
     * listeners.
     */
    Object entity;
    /**
     * When true, Select reads the chosen row with LockModeType.PESSIMISTIC_READ instead of a plain
     * find and refresh.
     */
    boolean lockEntity = false;
    /**
     * Read only when the dialog returns no primary key; it then leads to setEntity(null).
     */
    boolean blank = false;
    /**
     * baseForm, basePanel and mainMDI are filled from the parent chain on the first click, and
     * baseForm then owns every dialog opened here.
     */
    BaseForm baseForm = null;
    BasePanel basePanel = null;
    MainMDI mainMDI = null;
    /**
     * Used for every find, merge and refresh. If setEntityManager was not called, it comes from
     * the first BaseForm ancestor found.
     */
    EntityManager entityManager;
    /**
     * Passed as is to the dialog constructor, whose meaning differs per dialog: a Type code for
     * adjustment types, an employee code for employee leaves, and the period ID for employees.
     */
    String filter = null;

    /**
     * @return the lockEntity
     */
    public boolean isLockEntity(){
        return lockEntity;
    }

    /**
     * @param lockEntity the lockEntity to set
     */
    public void setLockEntity(boolean lockEntity){
        this.lockEntity = lockEntity;
    }

    /**
     * @return the blank
     */
    public boolean isBlank(){
        return blank;
    }

    /**
     * @param blank the blank to set
     */
    public void setBlank(boolean blank){
        this.blank = blank;
    }

    /**
     *
     * @return the filter
     */
    public String getFilter(){
        return filter;
    }

    /**
     *
     * @param filter the filter to set
     */
    public void setFilter(String filter){
        this.filter = filter;
    }

    /**
     * @return the lookupType
     */
    public LookupType getLookupType(){
        return lookupType;
    }

    /**
     * @param lookupType the lookupType to set
     */
    public void setLookupType(LookupType lookupType){
        this.lookupType = lookupType;
    }

    @Override
    public void setEnabled(boolean enabled){
        if (enabled){
            selectButton.setText("Select");
            selectButton.setActionCommand("Select");
        } else {
            selectButton.setText("View");
            selectButton.setActionCommand("View");
        }
    }

    @Override
    public boolean requestFocusInWindow(){
        selectButton.requestFocusInWindow();
        return true;
    }

    /**
     * @return the entity
     */
    public Object getEntity(){
        return entity;
    }

    /**
     * @param entity the entity to set
     */
    public void setEntity(Object entity){
        if (entity==null){
            textField.setText("");
        } else {
            textField.setText(entity.toString());
            // Caret position 0 keeps the start of a long toString visible in the narrow field.
            textField.setCaretPosition(0);
        }
        Object oldEntity = this.entity;
        this.entity = entity;
        // Swing fires nothing when the old and new values are equal and non-null, so choosing the
        // same entity again notifies no listener.
        firePropertyChange("entity", oldEntity, entity);
    }

    public BaseLookup() {
        initComponents();
    }
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        textField = new javax.swing.JTextField();
        selectButton = new javax.swing.JButton();

        setAlignmentX(0.0F);
        setAlignmentY(0.0F);
        setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        setPreferredSize(new java.awt.Dimension(200, 23));

        textField.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        textField.setEnabled(false);
        textField.setName("textField"); // NOI18N

        selectButton.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        selectButton.setText("Select");
        selectButton.setAlignmentY(0.0F);
        selectButton.setName("selectButton"); // NOI18N
        selectButton.setPreferredSize(new java.awt.Dimension(60, 24));
        selectButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                selectButtonActionPerformed(evt);
            }
        });
        selectButton.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                selectButtonKeyPressed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(textField, javax.swing.GroupLayout.DEFAULT_SIZE, 126, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(selectButton, javax.swing.GroupLayout.PREFERRED_SIZE, 68, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(selectButton, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(textField, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The action command decides the mode. "Select" opens a lookup dialog and loads the picked
     * row; "View" opens a panel for the current entity.
     */
    private void selectButtonActionPerformed(ActionEvent evt){//GEN-FIRST:event_selectButtonActionPerformed
        // The ancestor walk runs on every click until a BaseForm is found, after which its results
        // are reused.
        if (baseForm==null){
            Container container;
            // The walk goes outward and overwrites on each match, so basePanel and baseForm end as
            // the outermost matches. The EntityManager, set only while still null, comes from the
            // innermost BaseForm.
            for (container = this.getParent(); container != null; container = container.getParent()) {
                if (container instanceof BasePanel){
                    basePanel = (BasePanel)container;
                }
                if (container instanceof BaseForm){
                    baseForm = (BaseForm)container;
                    if (entityManager==null){
                        entityManager = baseForm.getBaseEntityManager();
                    }
                }
                if (container instanceof MainMDI){
                    mainMDI = (MainMDI)container;
                }
            }
        }

        // The command is "Select" or "View" depending on the last setEnabled call. It starts as
        // "Select" from initComponents.
        if (evt.getActionCommand().equals("Select")){
            LookupDialog dialog = null;
            switch (lookupType) {
                case Adjustmenttype:
                    dialog = new AdjustmenttypeDialog(baseForm, filter, entityManager);
                    break;
                case Bank:
                    dialog = new BankDialog(baseForm, filter, entityManager);
                    break;
                case Branch:
                    dialog = new BranchDialog(baseForm, filter, entityManager);
                    break;
                case Contract:
                    dialog = new ContractDialog(baseForm, filter, entityManager);
                    break;
                case Department:
                    dialog = new DepartmentDialog(baseForm, filter, entityManager);
                    break;
                case Employee:
                    // Employee passes null as the SQL filter, this lookup's filter as the period
                    // ID, and true so separated employees are listed too.
                    dialog = new EmployeeDialog(baseForm, null, filter, true, entityManager);
                    break;
                case Employeeleave:
                    dialog = new EmployeeleaveDialog(baseForm, filter, entityManager);
                    break;
                case Leavetype:
                    dialog = new LeavetypeDialog(baseForm, filter, entityManager);
                    break;
                case Level:
                    dialog = new LevelDialog(baseForm, filter, entityManager);
                    break;
                case Performance:
                    dialog = new PerformanceDialog(baseForm, filter, entityManager);
                    break;
                case Performancegroup:
                    dialog = new PerformancegroupDialog(baseForm, filter, entityManager);
                    break;
                case Period:
                    dialog = new PeriodDialog(baseForm, filter, entityManager);
                    break;
                case Position:
                    dialog = new PositionDialog(baseForm, filter, entityManager);
                    break;
                case Reason:
                    dialog = new ReasonDialog(baseForm, filter, entityManager);
                    break;
                case Section:
                    dialog = new SectionDialog(baseForm, filter, entityManager);
                    break;
                case Series:
                    dialog = new SeriesDialog(baseForm, filter, entityManager);
                    break;
                case Shift:
                    dialog = new ShiftDialog(baseForm, filter, entityManager);
                    break;
                case Shiftgroup:
                    dialog = new ShiftgroupDialog(baseForm, filter, entityManager);
                    break;
                case User:
                    dialog = new UserDialog(baseForm, filter, entityManager);
                    break;
                case Usergroup:
                    dialog = new UsergroupDialog(baseForm, filter, entityManager);
                    break;
                case Wtaxstatus:
                    dialog = new WtaxStatusDialog(baseForm, filter, entityManager);
                    break;
            }

            // loadData runs before setVisible so the table is filled when the dialog appears. The
            // chosen key is read after setVisible returns.
            dialog.loadData();
            dialog.setLocationRelativeTo(this.baseForm);
            dialog.setVisible(true);

            //      SET ENTITY IF DIALOG HAS VALUE
            BaseEntity returnedEntity = null;
            // A non-null key means a row was picked; its entity class and key drive the find.
            if (dialog.getPrimaryKey()!=null){
                if (lockEntity){
                    try {
                        // The find asks for a pessimistic read lock on the row so the caller can
                        // rely on it while editing.
                        returnedEntity = (BaseEntity) entityManager.find(dialog.getEntityClass(), dialog.getPrimaryKey(), LockModeType.PESSIMISTIC_READ);
                    } catch (Exception e) {
                        // If the locked find throws, returnedEntity stays null, so the setEntity
                        // call below clears the field after the message.
                        JOptionPane.showMessageDialog(baseForm, "This record is currently being used by another user. Please try again.");
                    }
                } else {
                    // After the plain find, merge followed by refresh reloads the row's state from
                    // the database, so the field shows current values rather than state cached in
                    // the EntityManager.
                    returnedEntity = (BaseEntity) entityManager.find(dialog.getEntityClass(), dialog.getPrimaryKey());
                    entityManager.refresh(entityManager.merge(returnedEntity));
                }
                setEntity(returnedEntity);
            } else {
                boolean bound = false;
                for (int i = 0; i < this.getPropertyChangeListeners().length; i++) {
                    if (this.getPropertyChangeListeners()[i].toString().contains("org.jdesktop.beansbinding.BeanProperty")){
                    }
                }
                if (!bound){
                    setEntity(null);
                }
                if (blank){
                    setEntity(null);
                }
            }
        } else if (evt.getActionCommand().equals("View")){
            // View mode wraps a type-specific BasePanel in a BaseDialog owned by the form, filled
            // with the current entity.
            BaseDialog dialog = new BaseDialog(this.baseForm, true);

            BasePanel panel = null;
            switch (lookupType) {
                case Adjustmenttype:
                    panel = new AdjustmentTypePanel();
                    break;
                case Branch:
                    panel = new BranchPanel();
                    break;
                case Department:
                    panel = new DepartmentPanel();
                    break;
                case Employee:
                    panel = new EmployeePanel(entityManager);
                    break;
                case Leavetype:
                    panel = new LeaveTypePanel();
                    break;
                case Level:
                    panel = new LevelPanel();
                    break;
                case Performancegroup:
                    panel = new PerformancegroupPanel();
                    break;
                case Period:
                    panel = new PeriodPanel();
                    break;
                case Position:
                    panel = new PositionPanel();
                    break;
                case Reason:
                    panel = new ReasonPanel();
                    break;
                case Section:
                    panel = new SectionPanel();
                    break;
                case Series:
                    panel = new SeriesPanel();
                    break;
                case Shiftgroup:
                    panel = new ShiftgroupPanel();
                    break;
                case User:
                    panel = new UserPanel();
                    break;
                case Usergroup:
                    panel = new UsergroupPanel();
                    break;
            }

            // Types without a case leave panel null, and then no dialog is shown.
            if (panel != null){
                panel.setEntity(entity);
                dialog.getContentPane().add(panel);
                dialog.pack();
                dialog.setLocationRelativeTo(this.baseForm);
                dialog.setVisible(true);
            }
        }
    }//GEN-LAST:event_selectButtonActionPerformed

    private void selectButtonKeyPressed(KeyEvent evt) {//GEN-FIRST:event_selectButtonKeyPressed
        // Enter on the focused button acts like a click, running whichever mode the action command
        // holds.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER){
            selectButton.doClick();
        }
    }//GEN-LAST:event_selectButtonKeyPressed

    private void moveDialog(JDialog dialog){
        Point p = this.getLocationOnScreen();
        if (p.x>dialog.getOwner().getWidth()/2){
            p.move(p.x-dialog.getWidth()+this.getWidth()-5,p.y);
        }
        if (p.y>dialog.getOwner().getHeight()/2){
            p.move(p.x,p.y-dialog.getHeight()-5);
        } else {
            p.move(p.x,p.y+this.getHeight()+5);
        }

        dialog.setLocation(p);
    }


    /**
     * Clicks the select button programmatically.
     */
    public void doClick(){
        selectButton.doClick();
    }

    /**
     * @param entityManager the entityManager to set
     */
    public void setEntityManager(EntityManager entityManager){
        this.entityManager = entityManager;
    }



    // Variables declaration - do not modify//GEN-BEGIN:variables
    javax.swing.JButton selectButton;
    private javax.swing.JTextField textField;
    // End of variables declaration//GEN-END:variables
}
