/*
 * Maps a row of the shiftgroupdetail table that ties one Employee to one Shiftgroup through two
 * required many-to-one joins, under an integer key that the database generates, with
 * created/updated audit stamps. Each setter stores the new value and then reports the old and new
 * values through the inherited changeSupport. equals, hashCode, toString and getPrimarykey use the
 * generated key alone, so instances tell apart by key only after the database has assigned one.
 * getSaveError requires both associations to be set and checks nothing else.
 */
package entity;

import java.io.Serializable;
import java.util.Date;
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An employee who belongs to a shift group.
 */
@Entity
@Table(name = "shiftgroupdetail")
@NamedQueries({
    @NamedQuery(name = "Shiftgroupdetail.findAll", query = "SELECT s FROM Shiftgroupdetail s")})
public class Shiftgroupdetail extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    // With IDENTITY generation this stays null on a new instance until the row is inserted and the
    // database assigns the value.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "ShiftGroupDetailID", nullable = false)
    private Integer shiftGroupDetailID;
    // Holds the whole Shiftgroup entity, joined on its ShiftGroupCode column, not a code string;
    // optional = false here matches the null check in getSaveError.
    @JoinColumn(name = "ShiftGroupCode", referencedColumnName = "ShiftGroupCode", nullable = false)
    @ManyToOne(optional = false)
    private Shiftgroup shiftGroupCode;
    // Holds the whole Employee entity, joined on its EmployeeCode column; getSaveError checks it
    // only after the shift group.
    @JoinColumn(name = "EmployeeCode", referencedColumnName = "EmployeeCode", nullable = false)
    @ManyToOne(optional = false)
    private Employee employeeCode;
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

    // Calls the inherited create(); no status is set, because this entity has no status field.
    public Shiftgroupdetail() {
        create();
    }

    // Stores only the key and skips create(), so the audit fields and both associations stay null.
    public Shiftgroupdetail(Integer shiftGroupDetailID) {
        this.shiftGroupDetailID = shiftGroupDetailID;
    }

    public Integer getShiftGroupDetailID() {
        return shiftGroupDetailID;
    }

    public void setShiftGroupDetailID(Integer shiftGroupDetailID) {
        Integer oldShiftGroupDetailID = this.shiftGroupDetailID;
        this.shiftGroupDetailID = shiftGroupDetailID;
        changeSupport.firePropertyChange("shiftGroupDetailID", oldShiftGroupDetailID, shiftGroupDetailID);
    }

    public Shiftgroup getShiftGroupCode() {
        return shiftGroupCode;
    }

    public void setShiftGroupCode(Shiftgroup shiftGroupCode) {
        Shiftgroup oldShiftGroupCode = this.shiftGroupCode;
        this.shiftGroupCode = shiftGroupCode;
        changeSupport.firePropertyChange("shiftGroupCode", oldShiftGroupCode, shiftGroupCode);
    }

    public Employee getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(Employee employeeCode) {
        Employee oldEmployeeCode = this.employeeCode;
        this.employeeCode = employeeCode;
        changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);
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
        hash += (shiftGroupDetailID != null ? shiftGroupDetailID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Shiftgroupdetail)) {
            return false;
        }
        Shiftgroupdetail other = (Shiftgroupdetail) object;
        if ((this.shiftGroupDetailID == null && other.shiftGroupDetailID != null) || (this.shiftGroupDetailID != null && !this.shiftGroupDetailID.equals(other.shiftGroupDetailID))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the key, for example entity.Shiftgroupdetail[ shiftGroupDetailID=7 ], or the text
        // null before insert.
        return "entity.Shiftgroupdetail[ shiftGroupDetailID=" + shiftGroupDetailID + " ]";
    }

    @Override
    public Object getPrimarykey() {
        return shiftGroupDetailID;
    }

    // Only the two required associations are checked, shift group first; a detail with neither one
    // set reports the Shift Group message. The key and the audit fields are not checked.
    @Override
    public String getSaveError() {
        if (shiftGroupCode == null) {
            return msgValueRequired("Shift Group");
        }
        if (employeeCode == null) {
            return msgValueRequired("Employee");
        }
        return msgNoError();
    }
}
