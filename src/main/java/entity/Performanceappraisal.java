/*
 * Maps one row of the performanceappraisal table: a rating with a description and a sequence
 * number, tied to one parent Employeeperformanceappraisal and one Performance. Each setter stores
 * the new value and then reports the old and new values through the inherited changeSupport, so
 * bound listeners see every edit made through it. Setting a rating also walks the parent's list of
 * appraisals and writes their average back to the parent. Rows are matched by their
 * database-generated id and sorted by seq.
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The mapping annotations sit on fields, so JPA uses field access and reads and writes the fields
 * directly; the setters, their events and the rating recompute run only when application code
 * calls them, not when rows are loaded.
 */
@Entity
@Table(name = "performanceappraisal")
public class Performanceappraisal extends BaseEntity implements Serializable, Comparable {

    private static final long serialVersionUID = 1L;
    /**
     * Assigned by the database on insert (IDENTITY), so it is null until the row is saved; equals,
     * hashCode and getPrimarykey all depend on it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "PerformanceAppraisalID", nullable = false, length = 15)
    private Integer performanceAppraisalID;
    /**
     * Joins on the parent's PerformanceAppraisalCode column rather than on the parent's primary
     * key; the parent's list of these rows is what recomputeTotalRating averages over.
     */
    @JoinColumn(name = "PerformanceAppraisalCode", referencedColumnName = "PerformanceAppraisalCode", nullable = false)
    @ManyToOne(optional = false)
    private Employeeperformanceappraisal performanceAppraisalCode;
    @JoinColumn(name = "PerformanceID", referencedColumnName = "PerformanceID", nullable = false)
    @ManyToOne(optional = false)
    private Performance performanceID;
    /**
     * Sort key read by compareTo; the column is declared not null.
     */
    @Column(name = "Seq", nullable = false)
    private Integer seq;
    @Basic(optional = false)
    @Column(name = "Description", nullable = false, length = 15)
    private String description;
    @Basic(optional = false)
    @Column(name = "Rating", nullable = false)
    private Integer rating;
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
     * Runs the inherited create() setup for every new instance, including the ones JPA builds
     * through this no-argument constructor when it loads rows.
     */
    public Performanceappraisal() {
        create();
    }

    public Integer getPerformanceAppraisalID() {
        return performanceAppraisalID;
    }

    public void setPerformanceAppraisalID(Integer performanceAppraisalID) {
        Integer oldPerformanceAppraisalID = this.performanceAppraisalID;
        this.performanceAppraisalID = performanceAppraisalID;
        changeSupport.firePropertyChange("performanceAppraisalID", oldPerformanceAppraisalID, performanceAppraisalID);
    }

    public Employeeperformanceappraisal getPerformanceAppraisalCode() {
        return performanceAppraisalCode;
    }

    public void setPerformanceAppraisalCode(Employeeperformanceappraisal performanceAppraisalCode) {
        Employeeperformanceappraisal oldPerformanceAppraisalCode = this.performanceAppraisalCode;
        this.performanceAppraisalCode = performanceAppraisalCode;
        changeSupport.firePropertyChange("performanceAppraisalCode", oldPerformanceAppraisalCode, performanceAppraisalCode);
    }

    public Performance getPerformanceID() {
        return performanceID;
    }

    public void setPerformanceID(Performance performanceID) {
        Performance oldPerformanceID = this.performanceID;
        this.performanceID = performanceID;
        changeSupport.firePropertyChange("performanceID", oldPerformanceID, performanceID);
    }

    public Integer getSeq() {
        return seq;
    }

    public void setSeq(Integer seq) {
        Integer oldSeq = this.seq;
        this.seq = seq;
        changeSupport.firePropertyChange("seq", oldSeq, seq); 
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        String oldDescription = this.description;
        this.description = description;
        changeSupport.firePropertyChange("description", oldDescription, description);
    }

    public Integer getRating() {
        return rating;
    }

    /**
     * The field must be assigned before recomputeTotalRating runs: the recompute reads this row's
     * rating back through getRating(), so swapping the steps would average in the old value.
     */
    public void setRating(Integer rating) {
        Integer oldRating = this.rating;
        this.rating = rating;
        changeSupport.firePropertyChange("rating", oldRating, rating);
        //after update rating
        recomputeTotalRating();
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

    /**
     * The hash comes only from the id, so an unsaved row hashes to 0 and its hash changes once the
     * database assigns an id; a row put in a hash-based collection before saving is then looked up
     * under a different hash.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (performanceAppraisalID != null ? performanceAppraisalID.hashCode() : 0);
        return hash;
    }

    /**
     * Equal when both ids are null or both hold the same value, so two unsaved rows compare equal
     * to each other; null or any other type is unequal.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Performanceappraisal)) {
            return false;
        }
        Performanceappraisal other = (Performanceappraisal) object;
        if ((this.performanceAppraisalID == null && other.performanceAppraisalID != null) || (this.performanceAppraisalID != null && !this.performanceAppraisalID.equals(other.performanceAppraisalID))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "";
    }

    @Override
    public Object getPrimarykey() {
        return(performanceAppraisalID);
    }

    /**
     * Checks the fields in order and returns the message for the first one missing, so a row
     * lacking both description and rating reports only Description; when both are set it returns
     * the no-error message.
     */
    @Override
    public String getSaveError() {
        if(description == null) return(msgValueRequired("Description"));
        if(rating == null) return(msgValueRequired("Rating"));
        return(msgNoError());
    }

    private void recomputeTotalRating() {
        //Update Total Rating in Employee performance appraisal
        //recompute total rating        
        double totalRating = 0;
        int count = 0;
        // Reads the parent's list, so this row must already be in that list for its new rating to
        // count. Without a parent there is nothing to update.
        if(performanceAppraisalCode == null) return;
        for(Performanceappraisal p : performanceAppraisalCode.getPerformanceappraisalList()){
            if(p.getRating() != null){
                totalRating += p.getRating();
                count++;
            }
        }
        // Divides by the number of appraisals with a non-null rating, so ratings of 4, 2 and one
        // null give 6 / 2 = 3.0. If none are rated, count is 0 and the total rating is stored as 0.
        performanceAppraisalCode.setTotalRating(count > 0 ? totalRating / count : 0);
    }

    /**
     * Orders by seq ascending, so seq 1 sorts before seq 3; if either seq is null the method
     * returns 0 and the pair counts as equal. The argument must be a Performanceappraisal, or the
     * cast throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        if(this.seq == null || ((Performanceappraisal) o).getSeq() == null) return 0;
        return this.seq.compareTo(((Performanceappraisal) o).getSeq());
    }
}
