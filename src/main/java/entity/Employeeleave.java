/*
 * Maps one employee's leave balance for one leave type, holding the days allocated and used, with
 * available derived as allocated minus used. recomputeUsed sums the approved, paid Leaves rows
 * linked to it, converts their hours to days, and stores the result through setUsed. setUsed and
 * setAllocated fire events for both the changed field and available. Status is kept in step with a
 * transient active flag: setActive writes 'A' or 'I', and getStatus pushes the stored status back
 * through setActive.
 */
package entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "employeeleave")
@NamedQueries({
    @NamedQuery(name = "Employeeleave.findAll", query = "SELECT e FROM Employeeleave e")})
public class Employeeleave extends BaseEntity implements Serializable {
    
    // This private field hides the changeSupport inherited from BaseEntity; the add and remove
    // listener methods at the end are overridden to use it, so setter events reach the listeners
    // registered here.
    @Transient private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    
    
    
    private static final long serialVersionUID = 1L;
    // Assigned by the database on insert, so it is null until the row is saved.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "EmployeeLeaveID", nullable = false)
    private Integer employeeLeaveID;
    @JoinColumn(name = "EmployeeCode", referencedColumnName = "EmployeeCode", nullable = false)
    @ManyToOne(optional = false)
    private Employee employeeCode;
    @JoinColumn(name = "LeaveTypeCode", referencedColumnName = "LeaveTypeCode", nullable = false)
    @ManyToOne(optional = false)
    private Leavetype leaveTypeCode;
    // Allocated and used are in days, the unit recomputeUsed produces.
    @Basic(optional = false)
    @Column(name = "Allocated", nullable = false)
    private float allocated;
    @Basic(optional = false)
    @Column(name = "Used", nullable = false)
    private float used;
    @Basic(optional = false)
    @Column(name = "Status", nullable = false)
    private char status;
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
    // Not initialised here, so the list stays null until it is set or loaded from the Leaves side
    // that owns the employeeLeaveID link.
    @OneToMany(mappedBy = "employeeLeaveID")
    private List<Leaves> leaveList;
    // Not stored; it matches status only after setActive or getStatus has run, so right after
    // loading it reads false.
    @Transient private boolean active;

    // New leave balances start with status 'A'.
    public Employeeleave() {
        this.create();
        this.status = 'A';
    }

    public Employeeleave(Integer employeeLeaveID) {
        this.employeeLeaveID = employeeLeaveID;
    }

    public Integer getEmployeeLeaveID() {
        return employeeLeaveID;
    }

    public void setEmployeeLeaveID(Integer employeeLeaveID) {
        Integer oldEmployeeLeaveID = this.employeeLeaveID;
        this.employeeLeaveID = employeeLeaveID;
        changeSupport.firePropertyChange("employeeLeaveID", oldEmployeeLeaveID, employeeLeaveID);
    }

    public Employee getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(Employee employeeCode) {
        Employee oldEmployeeCode = this.employeeCode;
        this.employeeCode = employeeCode;
        changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);
    }

    public Leavetype getLeaveTypeCode() {
        return leaveTypeCode;
    }

    public void setLeaveTypeCode(Leavetype leaveTypeCode) {
        Leavetype oldLeaveTypeCode = this.leaveTypeCode;
        this.leaveTypeCode = leaveTypeCode;
        changeSupport.firePropertyChange("leaveTypeCode", oldLeaveTypeCode, leaveTypeCode);
    }

    public float getAllocated() {
        return allocated;
    }

    // The old available value is captured before the field changes so the second event carries
    // both values. For example, with 10 allocated and 3 used, setAllocated(12) fires available 7
    // to 9.
    public void setAllocated(float allocated) {
        float oldAllocated = this.allocated;
        float oldAvailable = this.getAvailable();
        this.allocated = allocated;
        changeSupport.firePropertyChange("allocated", oldAllocated, allocated);
        changeSupport.firePropertyChange("available", oldAvailable, getAvailable());
    }

    public float getUsed() {
        return used;
    }

    public void setUsed(float used) {
        float oldUsed = this.used;
        float oldAvailable = getAvailable();
        this.used = used;
        changeSupport.firePropertyChange("used", oldUsed, used);
        changeSupport.firePropertyChange("available", oldAvailable, getAvailable());
    }


    public char getStatus() {
        this.setActive(status == 'A');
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

    public boolean isActive() {
        return active;
    }

    // Writing the flag also rewrites status, which is how a bound active checkbox changes the
    // stored status.
    public void setActive(boolean active) {
        this.active = active;
        if(this.active == true) {
            this.setStatus('A');
        } else {
            this.setStatus('I');
        }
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

    public List<Leaves> getLeaveList() {
        return leaveList;
    }

    public void setLeaveList(List<Leaves> leaveList) {
        this.leaveList = leaveList;
    }

    // Equality and hash use the generated id alone, so two unsaved balances, both with a null id,
    // compare equal.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (employeeLeaveID != null ? employeeLeaveID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Employeeleave)) {
            return false;
        }
        Employeeleave other = (Employeeleave) object;
        if ((this.employeeLeaveID == null && other.employeeLeaveID != null) || (this.employeeLeaveID != null && !this.employeeLeaveID.equals(other.employeeLeaveID))) {
            return false;
        }
        return true;
    }

    // Both the leave type and the employee must be set; a null one throws NullPointerException.
    @Override
    public String toString() {
        return this.leaveTypeCode.getDescription() + " " + employeeCode.toString();
    }

    @Override
    public Object getPrimarykey() {
        return this.employeeLeaveID;
    }

    // Only the leave type is checked; every other required column is left to the database.
    @Override
    public String getSaveError() {
        if (this.leaveTypeCode == null) {
            return this.msgValueRequired("Leave Type Code");
        }

        return super.msgNoError();
    }

    // A negative result means more days are used than allocated.
    public float getAvailable() {
        return this.allocated - this.used;
    }
    
    // leaveList must be non-null. Approved paid rows of 12 and 4 hours give 16 / 8.0 = 2.0 days; a
    // row with any other status or unpaid adds nothing.
    public void recomputeUsed() {
        float total = 0;
        // hours are converted to days at 8 hours per day
        for(Leaves l: this.leaveList) {
            if(l.getStatus() == 'A') {
                if(l.isPaid()) {
                    // The compound assignment narrows the double quotient back to float.
                    total += (l.getHours() / 8.0);
                }
            }
        }
        
        // Going through setUsed fires both the used and available events.
        setUsed(total);
    }

    // Registers on the local changeSupport that this class's setters fire on.
    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
    
}
