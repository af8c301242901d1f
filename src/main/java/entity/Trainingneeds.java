/*
 * Maps one row of the trainingneeds table: a needed training, its point person and timelines, an
 * optional link to an employee performance appraisal, and creation and update audit fields. Every
 * setter keeps the prior value, assigns the new one, then passes the property name with the old
 * and new values to the inherited changeSupport, so listeners registered there see each edit.
 * Identity, hashing and the primary key all rest on the database-generated trainingNeedsID, and
 * toString shows the training text.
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

@Entity
@Table(name = "trainingneeds")
public class Trainingneeds extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The database fills this identity column on insert, so it stays null on a new instance until
     * the row is persisted and flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "TrainingNeedsID", nullable = false)
    private Integer trainingNeedsID;
    /**
     * Holds the appraisal entity joined on the PerformanceAppraisalCode column; with neither
     * optional=false nor nullable=false, the link may be null.
     */
    @JoinColumn(name = "PerformanceAppraisalCode", referencedColumnName = "PerformanceAppraisalCode")
    @ManyToOne
    private Employeeperformanceappraisal performanceAppraisalCode;
    @Basic(optional = false)
    @Column(name = "TrainingsNeeded", nullable = false, length = 100)
    private String trainingsNeeded;
    @Basic(optional = false)
    @Column(name = "PointPerson", nullable = false, length = 100)
    private String pointPerson;
    /**
     * No length is given, so the column size comes from the provider's default for strings.
     */
    @Basic(optional = false)
    @Column(name = "Timelines", nullable = false)
    private String timelines;
    /**
     * Creation audit fields are both required, and the creator ID may hold at most 15 characters.
     */
    @Basic(optional = false)
    @Column(name = "CreatedID", nullable = false, length = 15)
    private String createdID;
    @Basic(optional = false)
    @Column(name = "CreatedDate", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdDate;
    /**
     * Update audit fields may be null, as on a row that has never been edited.
     */
    @Column(name = "UpdatedID", length = 15)
    private String updatedID;
    @Column(name = "UpdatedDate")
    @Temporal(TemporalType.TIMESTAMP)
    private Date updatedDate;

    /**
     * The provider also calls this no-arg constructor when it loads a row, so the inherited
     * create() runs for loaded entities as well as new ones, before their fields are filled.
     */
    public Trainingneeds() {
        create();
    }

    //<editor-fold defaultstate="collapsed" desc="Get & Set">
    public Integer getTrainingNeedsID() {
        return trainingNeedsID;
    }

    public void setTrainingNeedsID(Integer trainingNeedsID) {
        // The old value is read before the assignment so the event can carry both; reading it
        // afterwards would report the new value twice.
        Integer oldTrainingNeedsID = this.trainingNeedsID;
        this.trainingNeedsID = trainingNeedsID;
        changeSupport.firePropertyChange("trainingNeedsID", oldTrainingNeedsID, trainingNeedsID);
    }

    public Employeeperformanceappraisal getPerformanceAppraisalCode() {
        return performanceAppraisalCode;
    }

    public void setPerformanceAppraisalCode(Employeeperformanceappraisal performanceAppraisalCode) {
        Employeeperformanceappraisal oldPerformanceAppraisalCode = this.performanceAppraisalCode;
        this.performanceAppraisalCode = performanceAppraisalCode;
        changeSupport.firePropertyChange("performanceAppraisalCode", oldPerformanceAppraisalCode, performanceAppraisalCode);
    }

    public String getTrainingsNeeded() {
        return trainingsNeeded;
    }

    public void setTrainingsNeeded(String trainingsNeeded) {
        String oldTrainingsNeeded = this.trainingsNeeded;
        this.trainingsNeeded = trainingsNeeded;
        changeSupport.firePropertyChange("trainingsNeeded", oldTrainingsNeeded, trainingsNeeded);
    }

    public String getPointPerson() {
        return pointPerson;
    }

    public void setPointPerson(String pointPerson) {
        String oldPointPerson = this.pointPerson;
        this.pointPerson = pointPerson;
        changeSupport.firePropertyChange("pointPerson", oldPointPerson, pointPerson);
    }

    public String getTimelines() {
        return timelines;
    }

    public void setTimelines(String timelines) {
        String oldTimelines = this.timelines;
        this.timelines = timelines;
        changeSupport.firePropertyChange("timelines", oldTimelines, timelines);
    }

    /**
     * The audit accessors override those of BaseEntity and use the same fire-on-set pattern as the
     * fields above.
     */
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
    //</editor-fold>

    @Override
    public int hashCode() {
        int hash = 0;
        // Only the id feeds the hash, so every unsaved instance hashes to 0, and an instance's
        // hash changes once its id is generated.
        hash += (trainingNeedsID != null ? trainingNeedsID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Trainingneeds)) {
            return false;
        }
        Trainingneeds other = (Trainingneeds) object;
        // With both ids null, neither clause matches and the method returns true; ids 7 and 7 are
        // equal, while 7 and null, or null and 7, are not.
        if ((this.trainingNeedsID == null && other.trainingNeedsID != null) || (this.trainingNeedsID != null && !this.trainingNeedsID.equals(other.trainingNeedsID))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns the training text itself, which is null until setTrainingsNeeded is called.
        return trainingsNeeded;
    }

    @Override
    public Object getPrimarykey() {
        // Same value as getTrainingNeedsID, exposed through the BaseEntity contract.
        return trainingNeedsID;
    }

    @Override
    public String getSaveError() {
        // No field checks are made here; the inherited msgNoError() is returned for every
        // instance.
        return msgNoError();
    }
    
}
