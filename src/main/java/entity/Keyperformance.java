/*
 * A JPA entity for one line of the keyperformance table. Each line links to a required
 * Employeekeyperformance and a Performance and holds a description, rating, weight and weighted
 * score. The database generates the integer ID. setRating and setWeight both recompute the
 * weighted score through setWeightedScore, so listeners on the inherited changeSupport see the
 * derived value change right after its input. getSaveError checks the required values in a fixed
 * order, and compareTo sorts lines by seq.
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
@Table(name = "keyperformance")
public class Keyperformance extends BaseEntity implements Serializable, Comparable {

    private static final long serialVersionUID = 1L;
    /**
     * The database assigns this on insert, so it is null for new lines. hashCode, equals and
     * getPrimarykey all read it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "KeyPerformanceID", nullable = false, length = 15)
    private Integer keyPerformanceID;
    /**
     * This is a required many-to-one link, joined on the parent's KeyPerformanceCode column.
     */
    @JoinColumn(name = "KeyPerformanceCode", referencedColumnName = "KeyPerformanceCode",
    nullable = false)
    @ManyToOne(optional = false)
    private Employeekeyperformance keyPerformanceCode;
    /**
     * This is a required many-to-one link, joined on Performance's PerformanceID column.
     */
    @JoinColumn(name = "PerformanceID", referencedColumnName = "PerformanceID",
    nullable = false)
    @ManyToOne(optional = false)
    private Performance performanceID;
    /**
     * The column is marked non-null, but the field may still be null in memory. compareTo treats a
     * null seq as equal to anything.
     */
    @Column(name = "Seq", nullable = false)
    private Integer seq;
    @Basic(optional = false)
    @Column(name = "Description", nullable = false, length = 15)
    private String description;
    @Basic(optional = false)
    @Column(name = "Rating", nullable = false)
    private Float rating;
    @Basic(optional = false)
    @Column(name = "Weight", nullable = false)
    private Float weight;
    /**
     * This is normally derived from weight and rating by recomputeWeightedScore, but it is
     * persisted as its own required column.
     */
    @Basic(optional = false)
    @Column(name = "WeightedScore", nullable = false)
    private Float weightedScore;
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
     * The inherited create() runs on construction. The numeric fields stay null until they are
     * set.
     */
    public Keyperformance() {
        create();
    }

    public Integer getKeyPerformanceID() {
        return keyPerformanceID;
    }

    public void setKeyPerformanceID(Integer keyPerformanceID) {
        Integer oldKeyPerformanceID = this.keyPerformanceID;
        this.keyPerformanceID = keyPerformanceID;
        changeSupport.firePropertyChange("keyPerformanceID", oldKeyPerformanceID, keyPerformanceID);
    }

    public Employeekeyperformance getKeyPerformanceCode() {
        return keyPerformanceCode;
    }

    public void setKeyPerformanceCode(Employeekeyperformance keyPerformanceCode) {
        Employeekeyperformance oldKeyPerformanceCode = this.keyPerformanceCode;
        this.keyPerformanceCode = keyPerformanceCode;
        changeSupport.firePropertyChange("keyPerformanceCode", oldKeyPerformanceCode, keyPerformanceCode);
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

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        Float oldRating = this.rating;
        this.rating = rating;
        changeSupport.firePropertyChange("rating", oldRating, rating);
        // The recompute runs after the rating event, so listeners receive the rating change first
        // and the weightedScore change second.
        recomputeWeightedScore();
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        Float oldWeight = this.weight;
        this.weight = weight;
        changeSupport.firePropertyChange("weight", oldWeight, weight);
        // This triggers the same recompute as setRating, because the score depends on both inputs.
        recomputeWeightedScore();
    }

    public Float getWeightedScore() {
        return weightedScore;
    }

    /**
     * The public setter can overwrite the derived value. The next setRating or setWeight made with
     * both inputs present replaces it again.
     */
    public void setWeightedScore(Float weightedScore) {
        Float oldWeightedScore = this.weightedScore;
        this.weightedScore = weightedScore;
        changeSupport.firePropertyChange("weightedScore", oldWeightedScore, weightedScore);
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
        // The hash is the ID's hash, or 0 before insert, consistent with the ID-only comparison in
        // equals.
        hash += (keyPerformanceID != null ? keyPerformanceID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Keyperformance)) {
            return false;
        }
        Keyperformance other = (Keyperformance) object;
        if ((this.keyPerformanceID == null && other.keyPerformanceID != null) || (this.keyPerformanceID != null && !this.keyPerformanceID.equals(other.keyPerformanceID))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // This returns an empty string whatever the field values are.
        return "";
    }

    @Override
    public Object getPrimarykey() {
        return keyPerformanceID;
    }

    @Override
    public String getSaveError() {
        // The first missing value is reported, in the order description, weight, weighted score.
        // Rating is not checked here.
        if (description == null) {
            return msgValueRequired("Description");
        } else if (weight == null) {
            return msgValueRequired("Weight");
        } else if (weightedScore == null) {
            return msgValueRequired("Weighted Score");
        }
        return msgNoError();
    }

    private void recomputeWeightedScore() {

        // The score is recomputed only when both inputs are set; otherwise the previous score is
        // kept. Weight is divided by 5 first and then multiplied by rating, in float. For example,
        // weight 20 and rating 4 give 20 / 5 * 4 = 16.0.
        if (weight != null && rating != null) {
            // Going through the setter, rather than assigning the field, makes sure the
            // weightedScore change event fires.
            setWeightedScore(weight / 5 * rating);
        }
    }

    @Override
    public int compareTo(Object o) {
        // Lines sort by seq ascending. If either seq is null the two lines compare equal, and an
        // argument that is not a Keyperformance throws ClassCastException.
        if (seq != null && ((Keyperformance)o).getSeq() != null) {
            return seq.compareTo(((Keyperformance)o).getSeq());
        } else {
            return 0;
        }
    }
}
