/*
 * JPA entity for one row of the dtr table, with a key generated by the database. The
 * three-argument constructor builds a log for a given moment, type and ID number after the
 * inherited create() runs. Each setter fires a property change with the old and new values so
 * bound views update. Equality and hash rest on the key alone. getSaveError returns the first
 * broken rule for the ID number, the date or the type.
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
 * One time log of the daily time record: the ID number of the employee (without leading zeros),
 * the date and time, and the log type (I1/O1 to I4/O4).
 */
@Entity
@Table(name = "dtr")
@NamedQueries({
    // The query has no WHERE or ORDER BY, so the rows come in whatever order the database returns
    // them.
    @NamedQuery(name = "Dtr.findAll", query = "SELECT d FROM Dtr d")})
public class Dtr extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    // Under the IDENTITY strategy the key stays null until the database assigns it on insert.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "DtrID", nullable = false)
    private Long dtrID;
    @Basic(optional = false)
    @Column(name = "IDNo", nullable = false, length = 15)
    private String idNo;
    // Holds both the day and the time of the log, stored as a TIMESTAMP.
    @Basic(optional = false)
    @Column(name = "Date", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date date;
    // At most two characters, as both the column length and getSaveError require.
    @Basic(optional = false)
    @Column(name = "Type", nullable = false, length = 2)
    private String type;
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

    // Runs the inherited create(); every log field stays null until it is set.
    public Dtr() {
        create();
    }

    // Sets only the key and skips create(), so this constructor leaves the created fields unset.
    public Dtr(Long dtrID) {
        this.dtrID = dtrID;
    }

    // For a new log, create() runs and then the moment, type and ID number are taken as given;
    // nothing checks their length or null until getSaveError.
    public Dtr(Date date, String type, String idNo) {
        create();
        this.date = date;
        this.type = type;
        this.idNo = idNo;
    }

    public Long getDtrID() {
        return dtrID;
    }

    public void setDtrID(Long dtrID) {
        Long oldDtrID = this.dtrID;
        this.dtrID = dtrID;
        changeSupport.firePropertyChange("dtrID", oldDtrID, dtrID);
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        String oldIdNo = this.idNo;
        this.idNo = idNo;
        changeSupport.firePropertyChange("idNo", oldIdNo, idNo);
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        Date oldDate = this.date;
        this.date = date;
        changeSupport.firePropertyChange("date", oldDate, date);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        String oldType = this.type;
        this.type = type;
        changeSupport.firePropertyChange("type", oldType, type);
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
        // Only the key feeds the hash, so every unsaved log hashes to 0.
        hash += (dtrID != null ? dtrID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Dtr)) {
            return false;
        }
        Dtr other = (Dtr) object;
        // Two unsaved logs, both with a null key, compare equal even when their dates and types
        // differ; once the logs are saved, only their keys count.
        if ((this.dtrID == null && other.dtrID != null) || (this.dtrID != null && !this.dtrID.equals(other.dtrID))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entity.Dtr[ dtrID=" + dtrID + " ]";
    }

    @Override
    public Object getPrimarykey() {
        return dtrID;
    }

    @Override
    public String getSaveError() {
        // Checks run in field order and stop at the first failure: a log with a null ID number and
        // a null date reports only the ID number.
        if (idNo == null) {
            return msgValueRequired("ID No");
        }
        // The 15-character limit matches the IDNo column length.
        if (idNo != null && idNo.length() > 15) {
            return msgValueCannotBeMoreThan("ID No", "15 characters");
        }
        if (date == null) {
            return msgValueRequired("Date");
        }
        if (type == null) {
            return msgValueRequired("Type");
        }
        // The 2-character limit matches the Type column length; a two-character type such as "O4"
        // fits exactly.
        if (type != null && type.length() > 2) {
            return msgValueCannotBeMoreThan("Type", "2 characters");
        }
        return msgNoError();
    }
}
