/*
 * Maps a row of the series table, keyed by a code that the caller chooses, with a description, a
 * last-used number, a status and created/updated audit stamps. Every setter stores the new value
 * and then reports the old and new values through the inherited changeSupport, so bound listeners
 * see each edit. equals, hashCode, toString and getPrimarykey all rest on the code alone.
 * getSaveError checks the fields in a fixed order and returns the message for the first failure,
 * or msgNoError when all pass. The no-argument constructor calls the inherited create() and sets
 * status to 'A'; the code-taking constructor does neither.
 */
package entity;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A running number per prefix (such as "E-" or "PR-") from which document numbers are drawn.
 */
@Entity
@Table(name = "series")
@NamedQueries({
    @NamedQuery(name = "Series.findAll", query = "SELECT s FROM Series s")})
public class Series extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    // Primary key, assigned by the caller and not generated; it is the only input to equality and
    // hashing, so calling setSeriesCode on an instance held in a hash-based collection leaves that
    // instance filed under its old hash.
    @Id
    @Basic(optional = false)
    @Column(name = "SeriesCode", nullable = false, length = 15)
    private String seriesCode;
    @Column(name = "Description", length = 45)
    private String description;
    // Last number drawn for this prefix; a new instance starts at the int default 0, and
    // getSaveError rejects values below 0.
    @Basic(optional = false)
    @Column(name = "LastNumber", nullable = false)
    private int lastNumber;
    // The no-argument constructor sets this to 'A'; getSaveError places no limit on its value.
    @Basic(optional = false)
    @Column(name = "Status", nullable = false)
    private char status;
    // Mapped as non-null with at most 15 characters, but getSaveError does not check it, so it has
    // to be filled before the row is written; the same holds for createdDate.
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

    public Series() {
        create();
        status = 'A';
    }

    // Stores only the code: it skips create() and leaves status at the char default of zero.
    public Series(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        String oldSeriesCode = this.seriesCode;
        this.seriesCode = seriesCode;
        changeSupport.firePropertyChange("seriesCode", oldSeriesCode, seriesCode);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        String oldDescription = this.description;
        this.description = description;
        changeSupport.firePropertyChange("description", oldDescription, description);
    }

    public int getLastNumber() {
        return lastNumber;
    }

    // Accepts any int, including negatives; only getSaveError rejects them later.
    public void setLastNumber(int lastNumber) {
        int oldLastNumber = this.lastNumber;
        this.lastNumber = lastNumber;
        changeSupport.firePropertyChange("lastNumber", oldLastNumber, lastNumber);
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
        hash += (seriesCode != null ? seriesCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Series)) {
            return false;
        }
        Series other = (Series) object;
        if ((this.seriesCode == null && other.seriesCode != null) || (this.seriesCode != null && !this.seriesCode.equals(other.seriesCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return seriesCode;
    }

    @Override
    public Object getPrimarykey() {
        return seriesCode;
    }

    // Checks run in order and the first failure wins: a null code, then a code over 15 characters,
    // then a description over 45, then a negative last number, in line with the column lengths
    // above. For example, a 16-character code with lastNumber -1 reports only the length message.
    @Override
    public String getSaveError() {
        if (seriesCode == null) {
            return msgValueRequired("Series Code");
        }
        if (seriesCode != null && seriesCode.length() > 15) {
            return msgValueCannotBeMoreThan("Series Code", "15 characters");
        }
        if (description != null && description.length() > 45) {
            return msgValueCannotBeMoreThan("Description", "45 characters");
        }
        if (lastNumber < 0) {
            return msgValueCannotBeNegative("Last Number");
        }
        return msgNoError();
    }
}
