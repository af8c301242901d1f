/*
 * Maps one row of the dtradjustment table through JPA. Each row pairs an original and an edited
 * timestamp with a two-character type, a status code and a link to a Payrollhours row. The setters
 * for the times, type and status notify listeners through the inherited changeSupport, while the
 * audit fields and the payroll link are assigned without events. Identity, hashing and the primary
 * key all come from the generated dtrAdjustmentID, and getSaveError accepts any state.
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

@Entity
@Table(name = "dtradjustment")
@NamedQueries({
    @NamedQuery(name = "Dtradjustment.findAll", query = "SELECT d FROM Dtradjustment d")})
public class Dtradjustment extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "DtrAdjustmentID", nullable = false)
    private Integer dtrAdjustmentID;
    @Basic(optional = false)
    @Column(name = "OriginalTime")
    @Temporal(TemporalType.TIMESTAMP)
    private Date originalTime;
    @Basic(optional = false)
    @Column(name = "EditedTime")
    @Temporal(TemporalType.TIMESTAMP)
    private Date editedTime;
    @Basic(optional = false)
    @Column(name = "Type", nullable = false, length = 2)
    private String type;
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
    @ManyToOne
    @JoinColumn(name = "PayrollHoursID", referencedColumnName = "PayrollHoursID")
    private Payrollhours payrollHoursID;

    // No-argument constructor used for new records and by JPA; unlike the id constructor below, it
    // runs the inherited create() hook.
    public Dtradjustment() {
        create();
    }

    // Builds an instance keyed only by an existing id without calling create(), so every other
    // field keeps its Java default: null, or '\0' for status.
    public Dtradjustment(Integer dtrAdjustmentID) {
        this.dtrAdjustmentID = dtrAdjustmentID;
    }

    public Integer getDtrAdjustmentID() {
        return dtrAdjustmentID;
    }

    public void setDtrAdjustmentID(Integer dtrAdjustmentID) {
        this.dtrAdjustmentID = dtrAdjustmentID;
    }

    public Payrollhours getPayrollHoursID() {
        return payrollHoursID;
    }
    
    public void setPayrollHoursID(Payrollhours payrollHoursID) {
        this.payrollHoursID = payrollHoursID;
    }

    public Date getOriginalTime() {
        return originalTime;
    }

    // The old value is captured before assignment so listeners receive both; PropertyChangeSupport
    // sends no event when old and new are equal and non-null.
    public void setOriginalTime(Date originalTime) {
        Date oldOriginalTime = this.originalTime;
        this.originalTime = originalTime;
        changeSupport.firePropertyChange("originalTime", oldOriginalTime, originalTime);
    }

    public Date getEditedTime() {
        return editedTime;
    }

    public void setEditedTime(Date editedTime) {
        Date oldEditedTime = this.editedTime;
        this.editedTime = editedTime;
        changeSupport.firePropertyChange("editedTime", oldEditedTime, editedTime);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        String oldType = this.type;
        this.type = type;
        changeSupport.firePropertyChange("type", oldType, type);
    }

    public char getStatus() {
        return status;
    }

    // The char values are boxed to Character for the event, so setting the same status twice fires
    // only once.
    public void setStatus(char status) {
        char oldStatus = this.status;
        this.status = status;
        changeSupport.firePropertyChange("status", oldStatus, status);
    }

    @Override
    public String getCreatedID() {
        return createdID;
    }

    // The audit setters in this class assign directly and fire no property change, so bound views
    // are not told about them.
    @Override
    public void setCreatedID(String createdID) {
        this.createdID = createdID;
    }

    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    @Override
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public String getUpdatedID() {
        return updatedID;
    }

    @Override
    public void setUpdatedID(String updatedID) {
        this.updatedID = updatedID;
    }

    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    @Override
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    // The hash depends only on the id: every unsaved instance hashes to 0, and the hash changes to
    // the id's hash once the database assigns one.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (dtrAdjustmentID != null ? dtrAdjustmentID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Dtradjustment)) {
            return false;
        }
        Dtradjustment other = (Dtradjustment) object;
        // Instances are unequal when their ids differ or only one is null; when both ids are null,
        // execution falls through to true.
        if ((this.dtrAdjustmentID == null && other.dtrAdjustmentID != null) || (this.dtrAdjustmentID != null && !this.dtrAdjustmentID.equals(other.dtrAdjustmentID))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entity.Dtradjustment[ dtrAdjustmentID=" + dtrAdjustmentID + " ]";
    }

    @Override
    public Object getPrimarykey() {
        return dtrAdjustmentID;
    }

    // No field rules are checked here, so any state, including null times or a missing payroll
    // link, yields msgNoError().
    @Override
    public String getSaveError() {
        return msgNoError();
    }
    
}
