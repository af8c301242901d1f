/*
 * Persists a leave type keyed by its code, with a description and flags for paid, planned and
 * convertible. Each setter stores its value and fires a property change through the inherited
 * changeSupport, and the audit fields override BaseEntity's accessors. Leaves.setEmployeeLeaveID
 * copies isPaid from the linked credit's type, so the paid flag here becomes the starting paid
 * value of entries filed under it. getSaveError checks only the code and the description.
 */
package entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "leavetype")
public class Leavetype extends BaseEntity implements Serializable {
    
    private static final long serialVersionUID = 1L;
    /**
     * The code is the primary key and is set by the caller, since no value is generated; equals,
     * hashCode and getPrimarykey all use it.
     */
    @Id
    @Basic(optional = false)    
    @Column(name = "LeaveTypeCode", nullable = false)
    private String leaveTypeCode;
    
    @Basic(optional = false)    
    @Column(name = "Description", nullable = false)
    private String description;
    
    /**
     * Read by Leaves when a credit is linked, to set that entry's paid flag; changing it here does
     * not update entries already linked.
     */
    @Basic(optional = false)    
    @Column(name = "Paid", nullable = false)
    private boolean paid;
    
    @Basic(optional = false)    
    @Column(name = "Planned", nullable = false)
    private boolean planned;
    
    @Basic(optional = false)    
    @Column(name = "Convertible", nullable = false)
    private boolean convertible;
    
    @Basic(optional = false)    
    @Column(name = "Status", nullable = false)
    private char status;
    
    /**
     * Audit columns: the created pair is required, while the updated pair may stay null.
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
     * BaseEntity.create() runs first, then status starts as 'A'; the three boolean flags start
     * false, and code and description start null.
     */
    public Leavetype() {
        super.create();        
        this.status = 'A';        
    }

    public String getLeaveTypeCode() {
        return leaveTypeCode;
    }

    /**
     * Changing the code changes equality and hash, and once saved it identifies a different row.
     */
    public void setLeaveTypeCode(String leaveTypeCode) {
        String oldLeaveTypeCode = this.leaveTypeCode;
        this.leaveTypeCode = leaveTypeCode;
        changeSupport.firePropertyChange("leaveTypeCode", oldLeaveTypeCode, leaveTypeCode);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        String oldDescription = this.description;
        this.description = description;
        changeSupport.firePropertyChange("description", oldDescription, description);
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        boolean oldPaid = this.paid;
        this.paid = paid;
        changeSupport.firePropertyChange("paid", oldPaid, paid);
    }

    public boolean isPlanned() {
        return planned;
    }

    public void setPlanned(boolean planned) {
        boolean oldPlanned = this.planned;
        this.planned = planned;
        changeSupport.firePropertyChange("planned", oldPlanned, planned);
    }

    public boolean isConvertible() {
        return convertible;
    }

    public void setConvertible(boolean convertible) {
        boolean oldConvertible = this.convertible;
        this.convertible = convertible;
        changeSupport.firePropertyChange("convertible", oldConvertible, convertible);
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

    @Override
    public int hashCode() {
        int hash = 0;
        // Every type without a code hashes to 0.
        hash += (leaveTypeCode != null ? leaveTypeCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Leavetype)) {
            return false;
        }
        Leavetype other = (Leavetype) object;
        // Two types with null codes are equal; otherwise the codes must match exactly, case
        // included.
        if ((this.leaveTypeCode == null && other.leaveTypeCode != null) || (this.leaveTypeCode != null && !this.leaveTypeCode.equals(other.leaveTypeCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows the description, which is null until set, while Leaves.toString shows the code
        // instead.
        return description;
    }

    @Override
    public Object getPrimarykey() {
        return leaveTypeCode;
    }

    @Override
    public String getSaveError() {
        // Returns the first missing required value, code before description; the flags and status
        // always hold a value, so they are not checked.
        if (leaveTypeCode==null) { return msgValueRequired("Leave Type Code");}
        else if (description==null) { return msgValueRequired("Description");}
        
        return msgNoError();
    }
    
}
