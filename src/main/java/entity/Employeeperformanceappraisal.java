/*
 * A JPA entity for one row of the employeeperformanceappraisal table. The row is keyed by a
 * caller-supplied string code, tied to one required Employee, and it owns two child lists of
 * Performanceappraisal and Trainingneeds rows that map back through their performanceAppraisalCode
 * field. Each scalar setter records the old value, assigns the new one, then fires a property
 * change on the inherited changeSupport, so bound listeners follow edits. getSaveError checks the
 * required header fields first and then hands off to a check over the child appraisal rows.
 * Identity, hashing and display all rest on the appraisal code alone.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Master file for EmployeePerformanceAppraisal
 * 
 */
@Entity
@Table(name = "employeeperformanceappraisal")
public class Employeeperformanceappraisal extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The primary key is not generated, so it must be set before the row is persisted. It holds up
     * to 15 characters, and it is the only field read by hashCode, equals, toString and
     * getPrimarykey.
     */
    @Id
    @Basic(optional = false)
    @Column(name = "PerformanceAppraisalCode", nullable = false, length = 15)
    private String performanceAppraisalCode;
    /**
     * This is the owning side of the link to Employee. Both the mapping (optional = false) and
     * getSaveError require it.
     */
    @JoinColumn(name = "EmployeeCode", referencedColumnName = "EmployeeCode", nullable = false)
    @ManyToOne(optional = false)
    private Employee employeeCode;
    @Basic(optional = false)
    @Column(name = "DateRated", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date dateRated;
    @Basic(optional = false)
    @Column(name = "DateFrom", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date dateFrom;
    @Basic(optional = false)
    @Column(name = "DateTo", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date dateTo;
    /**
     * This column is nullable, unlike the dates and text columns around it, so the getter may
     * return null.
     */
    @Column(name = "TotalRating")
    private Double totalRating;
    @Basic(optional = false)
    @Column(name = "TrainingsNeeded", nullable = false, length = 100)
    private String trainingsNeeded;
    @Basic(optional = false)
    @Column(name = "Remarks", nullable = false, length = 100)
    private String remarks;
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
     * Child rows point back here through their own performanceAppraisalCode field. With
     * CascadeType.ALL, persisting, merging or removing this record is applied to each row in the
     * list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "performanceAppraisalCode")
    private List<Performanceappraisal> performanceappraisalList;
    /**
     * This list is cascaded in the same way as the appraisal list. getSaveError does not inspect
     * it.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "performanceAppraisalCode")
    private List<Trainingneeds> trainingneedsList;

    /**
     * The inherited create() runs before status is assigned, so status ends as 'A' even if
     * create() sets it through setStatus.
     */
    public Employeeperformanceappraisal() {
        create();
        status = 'A';
    }

    public String getPerformanceAppraisalCode() {
        return performanceAppraisalCode;
    }

    /**
     * The setters share one pattern: keep the old value, assign, then fire an event named after
     * the field. PropertyChangeSupport sends no event when old and new are equal and non-null, so
     * listeners see only real changes.
     */
    public void setPerformanceAppraisalCode(String performanceAppraisalCode) {
        String oldPerformanceAppraisalCode = this.performanceAppraisalCode;
        this.performanceAppraisalCode = performanceAppraisalCode;
        changeSupport.firePropertyChange("performanceAppraisalCode", oldPerformanceAppraisalCode, performanceAppraisalCode);
    }

    public Employee getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(Employee employeeCode) {
        Employee oldEmployeeCode = this.employeeCode;
        this.employeeCode = employeeCode;
        changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);
    }

    public Date getDateRated() {
        return dateRated;
    }

    public void setDateRated(Date dateRated) {
        Date oldDateRated = this.dateRated;
        this.dateRated = dateRated;
        changeSupport.firePropertyChange("dateRated", oldDateRated, dateRated);
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(Date dateFrom) {
        Date oldDateFrom = this.dateFrom;
        this.dateFrom = dateFrom;
        changeSupport.firePropertyChange("dateFrom", oldDateFrom, dateFrom);
    }

    public Date getDateTo() {
        return dateTo;
    }

    public void setDateTo(Date dateTo) {
        Date oldDateTo = this.dateTo;
        this.dateTo = dateTo;
        changeSupport.firePropertyChange("dateTo", oldDateTo, dateTo);
    }

    public Double getTotalRating() {
        return totalRating;
    }

    public void setTotalRating(Double totalRating) {
        Double oldTotalRating = this.totalRating;
        this.totalRating = totalRating;
        changeSupport.firePropertyChange("totalRating", oldTotalRating, totalRating);
    }

    public String getTrainingsNeeded() {
        return trainingsNeeded;
    }

    public void setTrainingsNeeded(String trainingsNeeded) {
        String oldTrainingsNeeded = this.trainingsNeeded;
        this.trainingsNeeded = trainingsNeeded;
        changeSupport.firePropertyChange("trainingsNeeded", oldTrainingsNeeded, trainingsNeeded);
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        String oldRemarks = this.remarks;
        this.remarks = remarks;
        changeSupport.firePropertyChange("remarks", oldRemarks, remarks);
    }

    public char getStatus() {
        return status;
    }

    /**
     * Both char values are boxed to Character for the event, so the equal-value skip applies here
     * as well.
     */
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

    public List<Performanceappraisal> getPerformanceappraisalList() {
        return performanceappraisalList;
    }

    /**
     * The list setters fire no change event, unlike the scalar setters above.
     */
    public void setPerformanceappraisalList(List<Performanceappraisal> performanceappraisalList) {
        this.performanceappraisalList = performanceappraisalList;
    }

    public List<Trainingneeds> getTrainingneedsList() {
        return trainingneedsList;
    }

    public void setTrainingneedsList(List<Trainingneeds> trainingneedsList) {
        this.trainingneedsList = trainingneedsList;
    }

    private void recomputeTotalRating() {
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the code's hash, or 0 while the code is null. This keeps it consistent with
        // equals, which compares only the code.
        hash += (performanceAppraisalCode != null ? performanceAppraisalCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Employeeperformanceappraisal)) {
            return false;
        }
        Employeeperformanceappraisal other = (Employeeperformanceappraisal) object;
        // The result is false when exactly one code is null, or when both are set and differ. Two
        // records that both lack a code compare equal.
        if ((this.performanceAppraisalCode == null && other.performanceAppraisalCode != null) || (this.performanceAppraisalCode != null && !this.performanceAppraisalCode.equals(other.performanceAppraisalCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // This returns the bare code, so it is null until a code is assigned.
        return performanceAppraisalCode;
    }

    @Override
    public Object getPrimarykey() {
        return performanceAppraisalCode;
    }

    @Override
    public String getSaveError() {
        // The checks run in order and the first failure is returned: missing employee, then
        // missing rating date, then whatever the child rows report.
        if (employeeCode == null) {
            return msgValueRequired("Employee");
        } else if (dateRated == null) {
            return msgValueRequired("Date Rated");
        }
        // With both header fields present, the result comes from the inherited overload applied to
        // the child appraisal list.
        return getSaveError(performanceappraisalList);
    }
}
