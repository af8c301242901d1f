/*
 * Models a holiday as a JPA entity on table holiday, with a date, a description of at most 45
 * characters, a one-character type and status, and audit fields overriding BaseEntity accessors.
 * Each setter fires a property change through the inherited changeSupport after updating its
 * field. The no-arg constructor prepares a new record with status 'A'. getSaveError validates in
 * order and returns the first message, while toString yields the description for display.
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
 * A legal ('L') or special ('S') holiday on a date.
 */
@Entity
@Table(name = "holiday")
@NamedQueries({
    @NamedQuery(name = "Holiday.findAll", query = "SELECT h FROM Holiday h")})
public class Holiday extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "HolidayID", nullable = false)
    private Integer holidayID;
    // Date-only column. It is required, and getSaveError reports it before the description.
    @Basic(optional = false)
    @Column(name = "HolidayDate", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date holidayDate;
    // Limited to 45 characters by the column and by getSaveError, and also used as the toString
    // text.
    @Basic(optional = false)
    @Column(name = "Description", nullable = false, length = 45)
    private String description;
    // Primitive char columns cannot be null, so a Holiday built with the id constructor holds the
    // char zero in type and status until they are set.
    @Basic(optional = false)
    @Column(name = "Type", nullable = false)
    private char type;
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

    // Only this constructor calls create() and sets status to 'A'. The id constructor does
    // neither.
    public Holiday() {
        create();
        status = 'A';
    }

    public Holiday(Integer holidayID) {
        this.holidayID = holidayID;
    }

    public Integer getHolidayID() {
        return holidayID;
    }

    // Like every setter here, it captures the old value before assigning, so the event carries
    // both the old and the new value.
    public void setHolidayID(Integer holidayID) {
        Integer oldHolidayID = this.holidayID;
        this.holidayID = holidayID;
        changeSupport.firePropertyChange("holidayID", oldHolidayID, holidayID);
    }

    public Date getHolidayDate() {
        return holidayDate;
    }

    public void setHolidayDate(Date holidayDate) {
        Date oldHolidayDate = this.holidayDate;
        this.holidayDate = holidayDate;
        changeSupport.firePropertyChange("holidayDate", oldHolidayDate, holidayDate);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        String oldDescription = this.description;
        this.description = description;
        changeSupport.firePropertyChange("description", oldDescription, description);
    }

    public char getType() {
        return type;
    }

    // The chars are boxed to Character for the event. Setting 'L' over 'L' fires nothing, while
    // changing 'L' to 'S' reports both values.
    public void setType(char type) {
        char oldType = this.type;
        this.type = type;
        changeSupport.firePropertyChange("type", oldType, type);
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

    // The id alone drives the hash: id 3 gives 3 and null gives 0, consistent with equals
    // comparing only the id.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (holidayID != null ? holidayID.hashCode() : 0);
        return hash;
    }

    // Objects with equal ids are equal whatever their dates or descriptions. Two new holidays with
    // null ids also compare equal.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Holiday)) {
            return false;
        }
        Holiday other = (Holiday) object;
        if ((this.holidayID == null && other.holidayID != null) || (this.holidayID != null && !this.holidayID.equals(other.holidayID))) {
            return false;
        }
        return true;
    }

    // Returns the description itself, so the result is null when no description is set.
    @Override
    public String toString() {
        return description;
    }

    @Override
    public Object getPrimarykey() {
        return holidayID;
    }

    // Type is not checked here. A null date is reported before a missing description, and a
    // 46-character description fails while 45 passes.
    @Override
    public String getSaveError() {
        if (holidayDate == null) {
            return msgValueRequired("Date");
        }
        if (description == null) {
            return msgValueRequired("Description");
        }
        if (description != null && description.length() > 45) {
            return msgValueCannotBeMoreThan("Description", "45 characters");
        }
        return msgNoError();
    }
}
