/*
 * Stores a named group as a JPA entity on table performancegroup, holding a description of up to
 * 50 characters, a status char and audit fields overriding BaseEntity accessors. Each setter
 * changes one field and then notifies listeners through the inherited changeSupport. The no-arg
 * constructor starts a new group with status 'A'. getSaveError validates only the description, and
 * toString returns that description, so the group reads as its name wherever it is printed.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A group under which performances are listed.
 */
@Entity
@Table(name = "performancegroup")
@NamedQueries({
    @NamedQuery(name = "Performancegroup.findAll", query = "SELECT p FROM Performancegroup p")})
public class Performancegroup extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    // Generated by the database on insert. Until then it is null, which makes equals treat all new
    // groups as one.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "PerformanceGroupID", nullable = false)
    private Integer performanceGroupID;
    // Required both by the column and by getSaveError. The 50-character limit in getSaveError
    // mirrors the column length.
    @Basic(optional = false)
    @Column(name = "Description", nullable = false, length = 50)
    private String description;
    // A primitive char, so never null. The id constructor leaves it as the char zero rather than
    // 'A'.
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

    // create() and the 'A' status apply only to objects made with this constructor.
    public Performancegroup() {
        create();
        status = 'A';
    }

    public Performancegroup(Integer performanceGroupID) {
        this.performanceGroupID = performanceGroupID;
    }

    public Integer getPerformanceGroupID() {
        return performanceGroupID;
    }

    // Captures the old id before assigning, so the event carries both values. No event fires if
    // the old and new values are the same non-null Integer.
    public void setPerformanceGroupID(Integer performanceGroupID) {
        Integer oldPerformanceGroupID = this.performanceGroupID;
        this.performanceGroupID = performanceGroupID;
        changeSupport.firePropertyChange("performanceGroupID", oldPerformanceGroupID, performanceGroupID);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        String oldDescription = this.description;
        this.description = description;
        changeSupport.firePropertyChange("description", oldDescription, description);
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

    // The hash is the id's own hash, e.g. 8 for id 8 and 0 for a null id, matching the id-only
    // equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (performanceGroupID != null ? performanceGroupID.hashCode() : 0);
        return hash;
    }

    // Two groups with the same id are equal even with different descriptions. A null id equals
    // only another null id.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Performancegroup)) {
            return false;
        }
        Performancegroup other = (Performancegroup) object;
        if ((this.performanceGroupID == null && other.performanceGroupID != null) || (this.performanceGroupID != null && !this.performanceGroupID.equals(other.performanceGroupID))) {
            return false;
        }
        return true;
    }

    // Returns null when no description has been set.
    @Override
    public String toString() {
        return description;
    }

    @Override
    public Object getPrimarykey() {
        return performanceGroupID;
    }

    // An empty string passes, since only null and lengths over 50 are checked. Exactly 50
    // characters passes and 51 fails.
    @Override
    public String getSaveError() {
        if (description == null) {
            return msgValueRequired("Description");
        }
        if (description != null && description.length() > 50) {
            return msgValueCannotBeMoreThan("Description", "50 characters");
        }
        return msgNoError();
    }
}
