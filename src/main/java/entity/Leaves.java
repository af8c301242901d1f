/*
 * Persists one filed leave entry for an employee and keeps it in step with the leave credit
 * (Employeeleave) it draws from. Every setter stores its value and fires a property change through
 * the inherited changeSupport, so bound form fields follow. Several setters also cascade: setting
 * the employee unlinks the credit, setting the credit moves the entry between credits' leave lists
 * and copies the paid flag, and setting the start or days recomputes the end date. Before a save,
 * getSaveError checks required values and then, with the entry counted in its credit's list,
 * whether the credit still has days available.
 */
package entity;

import common.Variables;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * When leaves are filed an entry here shall be established.
 *
 */
@Entity
@Table(name = "leaves")
public class Leaves extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Filled by the database identity column on insert, so it is null until the entry is saved;
     * equals, hashCode and indexOfSame all depend on that.
     */
    @Id 
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)    
    @Column(name = "LeaveID", nullable = false)
    private Integer leaveID;
    
    /**
     * Required owner of the entry; changing it through setEmployeeCode also unlinks the credit, so
     * a credit picked for the previous employee is not kept.
     */
    @JoinColumn(name = "EmployeeCode", referencedColumnName = "EmployeeCode", nullable = false)
    @ManyToOne(optional = false)
    private Employee employeeCode;
    
    /**
     * Credit the entry is charged against. Merge cascades to it, so merging this entry also merges
     * the credit along with any changes the setters here made to its leave list.
     */
    @JoinColumn(name = "EmployeeLeaveID", referencedColumnName = "EmployeeLeaveID", nullable = false)
    @ManyToOne(optional = false,cascade={CascadeType.MERGE})
    private Employeeleave employeeLeaveID;
    
    /**
     * The constructor fills this from Variables.getCurrentPeriod(), so a new entry starts in the
     * current period unless it is set later.
     */
    @JoinColumn(name = "PeriodID", referencedColumnName = "PeriodID", nullable = false)
    @ManyToOne(optional = false)
    private Period periodID;
    
    @Basic(optional = false)    
    @Column(name = "LeaveStart", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date leaveStart;
    
    
    /**
     * Derived by recomputeLeaveEnd whenever the start or days change; calling setLeaveEnd directly
     * recomputes nothing.
     */
    @Column(name = "LeaveEnd", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date leaveEnd;
    
    
    /**
     * Length of the leave; getDays returns this same field and recomputeLeaveEnd divides it by 8.
     * A new entry starts at 8.0.
     */
    @Basic(optional = false)    
    @Column(name = "Hours", nullable = false)
    private double hours;
    
    @Basic(optional = false)    
    @Column(name = "Remarks", nullable = false)
    private String remarks;
    
    @Basic(optional = false)    
    @Column(name = "Paid", nullable = false)
    private boolean paid;
    
    /**
     * Overwritten with leaveStart each time setLeaveStart runs.
     */
    @Basic(optional = false)    
    @Column(name = "DateApplied", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date dateApplied;
    
    @Basic(optional = false)    
    @Column(name = "Status", nullable = false)
    private char status;
    
    /**
     * Audit columns overriding BaseEntity's accessors; the created pair is required, while the
     * updated pair may stay null.
     */
    @Basic(optional = false)    
    @Column(name = "CreatedID", nullable = false, length = 15)
    private String createdID;
    
    @Basic(optional = false)    
    @Column(name = "CreatedDate", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdDate;
    
    @Column(name = "UpdatedID", length = 15)
    private String updatedID;
    
    @Column(name = "UpdatedDate")
    @Temporal(TemporalType.TIMESTAMP)
    private Date updatedDate;
    
    /**
     * Payroll hour rows whose leaveID points here; merge and refresh on this entry cascade to
     * them. Its setter fires no change event.
     */
    @OneToMany(cascade = {CascadeType.MERGE, CascadeType.REFRESH},mappedBy = "leaveID")
    private List<Payrollhours> payrollhoursList;
    
    @Basic(optional = false)    
    @Column(name = "Amount", nullable = false)
    private double amount;
    
    /**
     * BaseEntity.create() runs first, then the defaults are set. Leave end stays null and paid
     * stays false until a start, days or credit is set.
     */
    public Leaves() {
        super.create(); 
        this.status = 'A';
        this.periodID = Variables.getCurrentPeriod();
        this.hours = 8.0;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        double oldAmount = this.amount;
        this.amount = amount;
        changeSupport.firePropertyChange("amount", oldAmount, amount);
    }

    public Integer getLeaveID() {
        return leaveID;
    }

    public void setLeaveID(Integer leaveID) {
        Integer oldLeaveID = this.leaveID;
        this.leaveID = leaveID;
        changeSupport.firePropertyChange("leaveID", oldLeaveID, leaveID);
    }

    public Employee getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(Employee employeeCode) {
        Employee oldEmployeeCode = this.employeeCode;
        this.employeeCode = employeeCode;
        changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);
        // Runs after the employee event; setEmployeeLeaveID(null) takes this entry out of the old
        // credit's list and makes that credit rerun recomputeUsed.
        setEmployeeLeaveID(null);
                
    }

    public Employeeleave getEmployeeLeaveID() {
        return employeeLeaveID;
    }

    public void setEmployeeLeaveID(Employeeleave employeeLeaveID) {        
        Employeeleave oldEmployeeLeaveID = this.employeeLeaveID;
        this.employeeLeaveID = employeeLeaveID;
        changeSupport.firePropertyChange("employeeLeaveID", oldEmployeeLeaveID, employeeLeaveID);
        
        // Detach from the previous credit: indexOfSame finds this entry even when the list holds
        // another instance with the same saved ID, and recomputeUsed then runs without it.
        if (oldEmployeeLeaveID!=null) {
            int index = indexOfSame(oldEmployeeLeaveID.getLeaveList(), this);
            if (index >= 0) {
                oldEmployeeLeaveID.getLeaveList().remove(index);
            }
            oldEmployeeLeaveID.recomputeUsed();
        }
        
        // Attach to the new credit: paid follows the credit's leave type. Setting the same credit
        // again first removes the entry and then appends it, leaving one copy.
        if (employeeLeaveID!=null) {
            setPaid(employeeLeaveID.getLeaveTypeCode().isPaid());
            employeeLeaveID.getLeaveList().add(this);
            employeeLeaveID.recomputeUsed();
        }
        
        
    }

    public Period getPeriodID() {
        return periodID;
    }

    public void setPeriodID(Period periodID) {
        Period oldPeriodID = this.periodID;
        this.periodID = periodID;
        changeSupport.firePropertyChange("periodID", oldPeriodID, periodID);
    }

    public Date getLeaveStart() {
        return leaveStart;
    }

    public void setLeaveStart(Date leaveStart) {
        Date oldLeaveStart = this.leaveStart;
        this.leaveStart = leaveStart;
        changeSupport.firePropertyChange("leaveStart", oldLeaveStart, leaveStart);
        // The end date depends on the start, so it is recomputed first; then dateApplied is
        // replaced by the start date, losing any value set earlier.
        recomputeLeaveEnd();
        setDateApplied(leaveStart);        
    }

    public Date getLeaveEnd() {
        return leaveEnd;
    }

    public void setLeaveEnd(Date leaveEnd) {
        Date oldLeaveEnd = this.leaveEnd;
        this.leaveEnd = leaveEnd;
        changeSupport.firePropertyChange("leaveEnd", oldLeaveEnd, leaveEnd);
    }

    public double getHours() {
        return hours;
    }

    public void setHours(double hours) {
        double oldHours = this.hours;
        this.hours = hours;
        changeSupport.firePropertyChange("hours", oldHours, hours);        
        // Lets the credit rerun recomputeUsed with the new hours; with no credit linked, nothing
        // is recomputed.
        if (this.employeeLeaveID!=null) {
            employeeLeaveID.recomputeUsed();
        }
    }

    /**
     * The form's hours field is bound to days, so days hold the stored hours. Setting either one
     * changes both.
     */
    public double getDays() {
        return hours;
    }

    /**
     * Goes through setHours so the credit is recomputed, fires a separate days event for the form,
     * then refreshes the end date. Example: setDays(16) stores 16 in hours, 16/8 = 2, floor(2 -
     * 0.5) = 1, so the end is one day after the start.
     */
    public void setDays(double days) {
        double oldDays = getDays();
        setHours(days);
        changeSupport.firePropertyChange("days", oldDays, days);
        recomputeLeaveEnd();
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        String oldRemarks = this.remarks;
        this.remarks = remarks;
        changeSupport.firePropertyChange("remarks", oldRemarks, remarks);
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        boolean oldPaid = this.paid;
        this.paid = paid;
        changeSupport.firePropertyChange("paid", oldPaid, paid);
    }

    public Date getDateApplied() {
        return dateApplied;
    }

    public void setDateApplied(Date dateApplied) {
        Date oldDateApplied = this.dateApplied;
        this.dateApplied = dateApplied;
        changeSupport.firePropertyChange("dateApplied", oldDateApplied, dateApplied);
    }

    public char getStatus() {
        return status;
    }

    public void setStatus(char status) {
        char oldStatus = this.status;
        this.status = status;
        changeSupport.firePropertyChange("status", oldStatus, status);
    }

    @Override
    public String getCreatedID() {
        return createdID;
    }

    @Override
    public void setCreatedID(String createdID) {
        String oldCreatedID = this.createdID;
        this.createdID = createdID;
        changeSupport.firePropertyChange("createdID", oldCreatedID, createdID);
    }

    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    @Override
    public void setCreatedDate(Date createdDate) {
        Date oldCreatedDate = this.createdDate;
        this.createdDate = createdDate;
        changeSupport.firePropertyChange("createdDate", oldCreatedDate, createdDate);
    }

    @Override
    public String getUpdatedID() {
        return updatedID;
    }

    @Override
    public void setUpdatedID(String updatedID) {
        String oldUpdatedID = this.updatedID;
        this.updatedID = updatedID;
        changeSupport.firePropertyChange("updatedID", oldUpdatedID, updatedID);
    }

    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    @Override
    public void setUpdatedDate(Date updatedDate) {
        Date oldUpdatedDate = this.updatedDate;
        this.updatedDate = updatedDate;
        changeSupport.firePropertyChange("updatedDate", oldUpdatedDate, updatedDate);
    }

    public List<Payrollhours> getPayrollhoursList() {
        return payrollhoursList;
    }

    public void setPayrollhoursList(List<Payrollhours> payrollhoursList) {
        this.payrollhoursList = payrollhoursList;
    }

    /**
     * The hash comes from leaveID alone, so every unsaved entry hashes to 0 and an entry's hash
     * changes once the identity column gives it an ID.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (leaveID != null ? leaveID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Leaves)) {
            return false;
        }
        Leaves other = (Leaves) object;
        // Two entries are equal when both IDs are null or both IDs match; indexOfSame adds an
        // identity check for the null case.
        if ((this.leaveID == null && other.leaveID != null) || (this.leaveID != null && !this.leaveID.equals(other.leaveID))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Empty until a leave credit is linked.
        return employeeLeaveID == null ? "" : employeeLeaveID.getLeaveTypeCode().getLeaveTypeCode();
    }

    @Override
    public Object getPrimarykey() {
        return leaveID;
    }

    /**
     * Returns the first problem found, or msgNoError() when there is none; employee, credit and
     * start are checked before the credit's list is touched.
     */
    @Override
    public String getSaveError() {
        if (employeeCode==null) {
            return msgValueRequired("Employee");
        } else if (employeeLeaveID==null) {
            return msgValueRequired("Employee Leave");
        } else if (leaveStart==null) {
            return msgValueRequired("Leave Start");
        }
        
        // The entry must be in its leave list before recomputeUsed, or the availability check
        // would leave out the days being saved. Another unsaved entry (null ID) in the list is never
        // taken for this one and replaced.
        int index = indexOfSame(employeeLeaveID.getLeaveList(), this);
        if (index < 0) {
            employeeLeaveID.getLeaveList().add(this);
        } else {
            employeeLeaveID.getLeaveList().set(index,this);
        }        
        
        // From here on the entry stays in the credit's list even if a later check fails and an
        // error is returned.
        employeeLeaveID.recomputeUsed();
        if (employeeLeaveID.getAvailable()<0) {
            // The reported figure adds this entry's hours/8.0 back to the available value; for
            // example, available -1.0 with hours 16 reports 1.0.
            return "Available leave days is only " + (employeeLeaveID.getAvailable() + (hours/8.0));
        } else if (hours==0) {
            return msgValueCannotBeZero("Days");
        } else if (remarks==null) {
            return msgValueRequired("Reason");
        }
        
        return msgNoError();
    }
    
    private void recomputeLeaveEnd() {
        Calendar cal = Calendar.getInstance();
        
        // No start or zero days gives no end date; setLeaveEnd fires its own change event in
        // either branch.
        if (getDays()==0 || leaveStart==null) {
            setLeaveEnd(null);
        } else {
            cal.setTime(leaveStart);
            // Leave end is start plus floor(days - 0.5) calendar days, never fewer than 0, with days
            // the hours / 8, so anything up to a whole day ends on the start date. For example, 1 day
            // adds 0, 1.5 days adds 1 and 3 days adds 2. Weekends are not skipped.
            cal.add(Calendar.DAY_OF_MONTH,Math.max(0,(int) Math.floor(hours/8.0-0.5)));
            setLeaveEnd(cal.getTime());        
        }
    }

    // Unsaved entries (null ID) all compare equal, so they are matched by identity; a saved entry
    // also matches another instance with its ID.
    private static int indexOfSame(List<Leaves> list, Leaves entry) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == entry || (entry.leaveID != null && entry.equals(list.get(i)))) {
                return i;
            }
        }
        // Returns -1 when the list is empty or holds no match; callers treat any negative index as
        // absent.
        return -1;
    }
}
