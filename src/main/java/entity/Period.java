/*
 * Maps a row of the period table: a year-month string, a quincena number, start and end
 * timestamps, a status and a type, plus audit fields. Each setter assigns the field and then fires
 * a property-change event through the inherited changeSupport. A new instance takes status 'A' and
 * type 'Q' right after the inherited create() runs. Rows compare equal by generated id, display as
 * id, quincena ordinal and the month and year of periodEnd, and pass getSaveError only when both
 * dates are set.
 */
package entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "period")
public class Period extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Database-generated on insert and null until then; hashCode, equals, toString and
     * getPrimarykey all read it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "PeriodID", nullable = false)
    private Integer periodID;
    @Basic(optional = false)
    @Column(name = "YearMonth", nullable = false)
    private String yearMonth;
    /**
     * A primitive byte, so it can never be null and holds 0 until set; toString writes 1 as "1st"
     * and every other value with an "nd" suffix.
     */
    @Basic(optional = false)
    @Column(name = "Quincena", nullable = false)
    private byte quincena;
    @Basic(optional = false)
    @Column(name = "PeriodStart", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date periodStart;
    @Basic(optional = false)
    @Column(name = "PeriodEnd", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date periodEnd;
    /**
     * A primitive char that can never be null; the constructor gives it 'A'.
     */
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
    /**
     * Unlike status this is a nullable Character: the constructor sets 'Q', but setType can store
     * null.
     */
    @Column(name = "Type")
    private Character type;

    /**
     * create() runs first and the two defaults follow, so these assignments take effect over any
     * value create() may give status or type.
     */
    public Period() {
        create();
        status = 'A';
        type = 'Q';
    }

    public Integer getPeriodID() {
        return periodID;
    }

    public void setPeriodID(Integer periodID) {
        Integer oldPeriodID = this.periodID;
        this.periodID = periodID;
        changeSupport.firePropertyChange("periodID", oldPeriodID, periodID);
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        String oldYearMonth = this.yearMonth;
        this.yearMonth = yearMonth;
        changeSupport.firePropertyChange("yearMonth", oldYearMonth, yearMonth);
    }

    public byte getQuincena() {
        return quincena;
    }

    public void setQuincena(byte quincena) {
        byte oldQuincena = this.quincena;
        this.quincena = quincena;
        changeSupport.firePropertyChange("quincena", oldQuincena, quincena);
    }

    public Date getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(Date periodStart) {
        Date oldPeriodStart = this.periodStart;
        this.periodStart = periodStart;
        changeSupport.firePropertyChange("periodStart", oldPeriodStart, periodStart);
    }

    public Date getPeriodEnd() {
        return periodEnd;
    }

    public void setPeriodEnd(Date periodEnd) {
        Date oldPeriodEnd = this.periodEnd;
        this.periodEnd = periodEnd;
        changeSupport.firePropertyChange("periodEnd", oldPeriodEnd, periodEnd);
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

    public Character getType() {
        return type;
    }

    public void setType(Character type) {
        Character oldType = this.type;
        this.type = type;
        changeSupport.firePropertyChange("type", oldType, type);
    }

    /**
     * The hash comes from the id alone, so it is 0 before the row is saved and changes once the
     * database assigns an id.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (periodID != null ? periodID.hashCode() : 0);
        return hash;
    }

    /**
     * Two unsaved periods (both ids null) are equal, two saved periods are equal only with the
     * same id, and null or another type is unequal.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Period)) {
            return false;
        }
        Period other = (Period) object;
        if ((this.periodID == null && other.periodID != null) || (this.periodID != null && !this.periodID.equals(other.periodID))) {
            return false;
        }
        return true;
    }

    /**
     * For periodID 5 and quincena 2 this gives "5 - 2nd " followed by periodEnd's three-letter
     * month and four-digit year; quincena 1 gives "1st", and any other value, 0 included, gets
     * "nd". A null periodID prints as "null", and month names follow the default locale.
     */
    @Override
    public String toString() {
        // A new formatter is built on each call instead of being kept in a field.
        SimpleDateFormat s = new SimpleDateFormat("MMM yyyy");
        return (periodID + " - " + (quincena == 1 ? quincena + "st" : quincena + "nd") + " " + s.format(periodEnd));
    }

    @Override
    public Object getPrimarykey() {
        return (periodID);
    }

    /**
     * Checks periodStart and then periodEnd and returns the message for the first one missing;
     * other fields are not checked here.
     */
    @Override
    public String getSaveError() {
        if (periodStart == null) {
            return (msgValueRequired("Period Start"));
        }
        if (periodEnd == null) {
            return (msgValueRequired("Period End"));
        }
        return (msgNoError());
    }
}
