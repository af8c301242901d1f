/*
 * Maps one employee's key-performance rating over a date range to its table, owning a cascaded
 * list of Keyperformance rows that point back to it through their keyPerformanceCode field.
 * recomputeTotals folds that list into totalRating and totalWeightedScore, and
 * recomputeAmountEquivalent then turns the whole part of totalRating into an amount from the
 * employee's level, so the two must run in that order. Setters record the old value and fire a
 * property change event through the changeSupport inherited from BaseEntity. getSaveError checks
 * the employee and the rating date before handing the child list to the base class's list check.
 */
package entity;

import java.io.Serializable;
import java.util.ArrayList;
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

@Entity
@Table(name = "employeekeyperformance")
public class Employeekeyperformance extends BaseEntity implements Serializable {

    
    
    
    /**
     * The key is a caller-assigned string of up to 15 characters with no generation strategy, so
     * it must be set before persisting; equals, hashCode, toString and getPrimarykey all rely on
     * it.
     */
    @Id
    @Basic(optional = false)
    @Column(name = "KeyPerformanceCode", nullable = false, length = 15)
    private String keyPerformanceCode;
    /**
     * Required link to the rated employee; recomputeAmountEquivalent reads the amounts through
     * this employee's level code.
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
    @Basic(optional = false)
    @Column(name = "TotalRating", nullable = false)
    private double totalRating;
    @Basic(optional = false)
    @Column(name = "TotalWeightedScore", nullable = false)
    private double totalWeightedScore;
    @Basic(optional = false)
    @Column(name = "AmountEquivalent", nullable = false)
    private double amountEquivalent;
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
     * Persist, merge and remove on this record cascade to every child row, and each child's
     * keyPerformanceCode field owns the foreign key, so a child added here must also point back to
     * this record.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy="keyPerformanceCode")
    private List<Keyperformance> keyperformanceList;
    /**
     * Starts with status 'A' and an empty child list, so recomputeTotals and getSaveError can run
     * before any child is added.
     */
    public Employeekeyperformance() {
        this.create();
        this.status = 'A';
        this.keyperformanceList = new ArrayList<Keyperformance>();
    }
    public String getKeyPerformanceCode() {
        return keyPerformanceCode;
    }

    public void setKeyPerformanceCode(String keyPerformanceCode) {
        String oldKeyPerformanceCode = this.keyPerformanceCode;
        this.keyPerformanceCode = keyPerformanceCode;
        changeSupport.firePropertyChange("keyPerformanceCode", oldKeyPerformanceCode, keyPerformanceCode);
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

    public double getAmountEquivalent() {
        return amountEquivalent;
    }

    public void setAmountEquivalent(double amountEquivalent) {
        double oldAmountEquivalent = this.amountEquivalent;
        this.amountEquivalent = amountEquivalent;
        changeSupport.firePropertyChange("amountEquivalent", oldAmountEquivalent, amountEquivalent);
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
    public List<Keyperformance> getKeyperformanceList() {
        return keyperformanceList;
    }

    /**
     * Replaces the list without firing a change event; a null list makes recomputeTotals throw on
     * its first size() call.
     */
    public void setKeyperformanceList(List<Keyperformance> keyperformanceList) {
        this.keyperformanceList = keyperformanceList;
    }

    public double getTotalRating() {
        return totalRating;
    }

    public void setTotalRating(double totalRating) {
        double oldTotalRating = this.totalRating;
        this.totalRating = totalRating;
        changeSupport.firePropertyChange("totalRating", oldTotalRating, totalRating);
    }

    public double getTotalWeightedScore() {
        return totalWeightedScore;
    }

    public void setTotalWeightedScore(double totalWeightedScore) {
        double oldTotalWeightedScore = this.totalWeightedScore;
        this.totalWeightedScore = totalWeightedScore;
        changeSupport.firePropertyChange("totalWeightedScore", oldTotalWeightedScore, totalWeightedScore);
    }
    /**
     * The hash comes from the key alone, matching equals; a record with no key hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (keyPerformanceCode != null ? keyPerformanceCode.hashCode() : 0);
        return hash;
    }

    /**
     * Two records are equal when their keys match, including when both keys are still null, so
     * unsaved records with no key compare equal.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Employeekeyperformance)) {
            return false;
        }
        Employeekeyperformance other = (Employeekeyperformance) object;
        if ((this.keyPerformanceCode == null && other.keyPerformanceCode != null) || (this.keyPerformanceCode != null && !this.keyPerformanceCode.equals(other.keyPerformanceCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return keyPerformanceCode;
    }

    @Override
    public Object getPrimarykey() {
        return keyPerformanceCode;
    }

    /**
     * Returns the first problem found: the employee is checked, then the rating date, and only
     * then is the child list validated.
     */
    @Override
    public String getSaveError() {
        if (employeeCode == null) {
            return msgValueRequired("Employee");
        }
        if (dateRated == null) {
            return msgValueRequired("Date Rated");
        }

        return getSaveError(keyperformanceList);
    }

    /**
     * Rows with a null rating are skipped entirely, and only rows rated above zero add weight
     * times rating to the total rating. For example, ratings 4 and 3 with weights 0.5 and 0.5 give
     * 2.0 + 1.5 = 3.5.
     */
    public void recomputeTotals() {
        double averageRate = 0;
        double weightedRate = 0;
        int count = 0;
        double score = 0;
        // The list is fetched through the getter on every access, so it must not be null.
        for (int i = 0; i < this.getKeyperformanceList().size(); i++) {
            if (this.getKeyperformanceList().get(i).getRating() != null) {
                averageRate += this.getKeyperformanceList().get(i).getRating();

                // A zero or negative rating is left out of the weighted total.
                if (this.getKeyperformanceList().get(i).getRating() != null
                        && this.getKeyperformanceList().get(i).getRating() > 0) {
                    count++;
                    weightedRate += (this.getKeyperformanceList().get(i).getWeight()
                            * this.getKeyperformanceList().get(i).getRating());
                }

                // Weighted scores are summed only for rows that have a rating; a row with a rating
                // but no weighted score adds nothing.
                if (this.getKeyperformanceList().get(i).getWeightedScore() != null) {
                    score += this.getKeyperformanceList().get(i).getWeightedScore();
                }
            }
        }
        // totalRating receives the weighted sum, not an average of the ratings.
        this.setTotalWeightedScore(score);
        this.setTotalRating(weightedRate);
    }
    
    /**
     * Must run after recomputeTotals, since it reads totalRating. For a total of 3.5 the floor is
     * 3, so the amount becomes the level's fourth-tier? No: it becomes getKpiAmount3 of the
     * employee's level. For cases 1 to 5 the employee and its level code must be non-null.
     */
    public void recomputeAmountEquivalent() {
        // Flooring before the int conversion maps any total from 2.0 up to just under 3.0 to case
        // 2.
        switch (new Double(Math.floor(totalRating)).intValue()) {
            // Totals below 0 or at 6 and above match no case and leave amountEquivalent as it was.
            default:
                
                break;
            // A total under 1.0 clears the amount without reading the employee.
            case 0:
                this.setAmountEquivalent(0);
                break;
            case 1:
                this.setAmountEquivalent(employeeCode.getLevelCode().getKpiAmount1());
                break;
            case 2:
                this.setAmountEquivalent(employeeCode.getLevelCode().getKpiAmount2());
                break;
            case 3:
                this.setAmountEquivalent(employeeCode.getLevelCode().getKpiAmount3());
                break;
            case 4:
                this.setAmountEquivalent(employeeCode.getLevelCode().getKpiAmount4());
                break;
            case 5:
                this.setAmountEquivalent(employeeCode.getLevelCode().getKpiAmount5());
        }
    }
}
