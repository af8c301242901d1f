/*
 * Maps a shift group row to a JPA entity that owns its Shiftgroupdetail rows. The row is keyed by
 * a code of up to 15 characters and carries a name, a status and created/updated audit fields.
 * Each setter of a mapped column fires a bound-property event through the changeSupport inherited
 * from BaseEntity, while the detail list setter only assigns. Equality and hashing use the code,
 * toString shows the name, and getSaveError checks the code length before it requires a name.
 */
package entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The entity Shiftgroup (shiftgroup) groups the shifts to be used by the employees.
 */


@Entity
@Table(name = "shiftgroup")
@NamedQueries({
    @NamedQuery(name = "Shiftgroup.findAll", query = "SELECT s FROM Shiftgroup s")})
public class Shiftgroup extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    // The 15-character column length matches the limit enforced in getSaveError.
    @Id
    @Basic(optional = false)
    @Column(name = "ShiftGroupCode", nullable = false, length = 15)
    private String shiftGroupCode;
    @Basic(optional = false)
    @Column(name = "ShiftGroupName", nullable = false, length = 45)
    private String shiftGroupName;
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
    // CascadeType.ALL makes persist, merge, remove and refresh on a group carry over to its
    // details. mappedBy names the field in Shiftgroupdetail that refers back to this group.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "shiftGroupCode")
    private List<Shiftgroupdetail> shiftgroupdetailList;

    public Shiftgroup() {
        // create() from BaseEntity runs before the status default is applied. The other
        // constructors skip both steps.
        super.create();
        this.status = 'A';
    }

    public Shiftgroup(String shiftGroupCode) {
        this.shiftGroupCode = shiftGroupCode;
    }

    // Sets the audit fields directly instead of calling create(), so callers supply the creator
    // and creation date themselves.
    public Shiftgroup(String shiftGroupCode, String shiftGroupName, char status, String createdID, Date createdDate) {
        this.shiftGroupCode = shiftGroupCode;
        this.shiftGroupName = shiftGroupName;
        this.status = status;
        this.createdID = createdID;
        this.createdDate = createdDate;
    }

    public String getShiftGroupCode() {
        return shiftGroupCode;
    }

    public void setShiftGroupCode(String shiftGroupCode) {
        // Since equals and hashCode use this code, change it only while the object is not held in
        // a hash-based collection, or the object can no longer be found there.
        String oldShiftGroupCode = this.shiftGroupCode;
        this.shiftGroupCode = shiftGroupCode;
        changeSupport.firePropertyChange("shiftGroupCode", oldShiftGroupCode, shiftGroupCode);
    }

    public String getShiftGroupName() {
        return shiftGroupName;
    }

    public void setShiftGroupName(String shiftGroupName) {
        String oldShiftGroupName = this.shiftGroupName;
        this.shiftGroupName = shiftGroupName;
        changeSupport.firePropertyChange("shiftGroupName", oldShiftGroupName, shiftGroupName);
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

    public List<Shiftgroupdetail> getShiftgroupdetailList() {
        return shiftgroupdetailList;
    }

    public void setShiftgroupdetailList(List<Shiftgroupdetail> shiftgroupdetailList) {
        this.shiftgroupdetailList = shiftgroupdetailList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (shiftGroupCode != null ? shiftGroupCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Shiftgroup)) {
            return false;
        }
        Shiftgroup other = (Shiftgroup) object;
        // Equality uses the code alone, so two groups whose codes are both null compare equal.
        if ((this.shiftGroupCode == null && other.shiftGroupCode != null) || (this.shiftGroupCode != null && !this.shiftGroupCode.equals(other.shiftGroupCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns the name rather than the code, and returns null until a name is set.
        return shiftGroupName;
    }

    @Override
    public Object getPrimarykey() {
        return shiftGroupCode;
    }

    @Override
    public String getSaveError() {
        // Only a code longer than 15 characters is rejected here, for example a 16-character code.
        // A null code passes this check, and the message is built from "Code" and "15".
        if (shiftGroupCode != null && shiftGroupCode.length() > 15) {
            return msgStringMustBeAtLeast("Code", "15");
        } else if (shiftGroupName == null) {
            return msgValueRequired("Name");
        }
        return msgNoError();
    }
}
