/*
 * Maps a row of the performancelevel table that links a Performance to a Level, with a sequence
 * number and a weight; the two links, seq and weight are nullable columns. Setters for the id, the
 * two links, seq and weight fire property-change events through the inherited changeSupport, while
 * the four audit setters only assign. Rows sort by seq, display as their level's name, and compare
 * equal by generated id, or by createdDate while both rows are still unsaved.
 */
package entity;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "performancelevel")
@NamedQueries({
    // Returns every row in the table with no filter and no ordering; callers that need seq order
    // can sort the result, since the class implements Comparable on seq.
    @NamedQuery(name = "Performancelevel.findAll", query = "SELECT p FROM Performancelevel p")})
public class Performancelevel extends BaseEntity implements Serializable, Comparable {
    private static final long serialVersionUID = 1L;
    // Generated by the database on insert and null until then; equals and getPrimarykey read it.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "PerformanceLevelID", nullable = false)
    private Integer performanceLevelID;
    // Optional link; a null Performance is allowed here and makes hashCode return 0.
    @JoinColumn(name = "PerformanceID", referencedColumnName = "PerformanceID")
    @ManyToOne
    private Performance performanceID;
    @JoinColumn(name = "LevelCode", referencedColumnName = "LevelCode")
    @ManyToOne
    private Level levelCode;
    @Column(name = "Seq")
    private Integer seq;
    // Nullable Float; no code in this class reads it.
    @Column(name = "Weight")
    private Float weight;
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

    // Runs the inherited create() for each new instance, JPA-loaded ones included.
    public Performancelevel() {
        create();    
    }

    public Integer getPerformanceLevelID() {
        return performanceLevelID;
    }

    public void setPerformanceLevelID(Integer performanceLevelID) {
        Integer oldPerformanceLevelID = this.performanceLevelID;
        this.performanceLevelID = performanceLevelID;
        changeSupport.firePropertyChange("performanceLevelID", oldPerformanceLevelID, performanceLevelID);
    }

    public Performance getPerformanceID() {
        return performanceID;
    }

    public void setPerformanceID(Performance performanceID) {
        Performance oldPerformanceID = this.performanceID;
        this.performanceID = performanceID;
        changeSupport.firePropertyChange("performanceID", oldPerformanceID, performanceID);
    }

    public Level getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(Level levelCode) {
        Level oldLevelCode = this.levelCode;
        this.levelCode = levelCode;
        changeSupport.firePropertyChange("levelCode", oldLevelCode, levelCode);
    }

    public Integer getSeq() {
        return seq;
    }

    public void setSeq(Integer seq) {
        Integer oldSeq = this.seq;
        this.seq = seq;
        changeSupport.firePropertyChange("seq", oldSeq, seq); 
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        Float oldWeight = this.weight;
        this.weight = weight;
        changeSupport.firePropertyChange("weight", oldWeight, weight);
    }

    @Override
    public String getCreatedID() {
        return createdID;
    }

    // Unlike the setters above, this one and the other three audit setters assign without firing a
    // property-change event, so bound listeners are not told when audit fields change.
    @Override
    public void setCreatedID(String createdID) {
        this.createdID = createdID;
    }

    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    @Override
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public String getUpdatedID() {
        return updatedID;
    }

    @Override
    public void setUpdatedID(String updatedID) {
        this.updatedID = updatedID;
    }

    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    @Override
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    // Hashes the linked Performance rather than this row's own id, and a row with no Performance
    // hashes to 0; rows under the same Performance share a hash and equals then tells them apart.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (performanceID != null ? performanceID.hashCode() : 0);
        return hash;
    }

    // A null or non-Performancelevel argument is unequal, a saved row equals only a row with the
    // same id, and an unsaved row never equals a saved one.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Performancelevel)) {
            return false;
        }
        Performancelevel other = (Performancelevel) object;
        if ((this.performanceLevelID == null && other.performanceLevelID != null) || (this.performanceLevelID != null && !this.performanceLevelID.equals(other.performanceLevelID))) {
            return false;
        }
        // Unsaved rows (both ids null) are told apart by createdDate; saved rows go by their id.
        if (this.performanceLevelID == null && other.performanceLevelID == null
                && !Objects.equals(this.createdDate, other.createdDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows the level name. A row with no levelCode shows an empty string.
        return levelCode != null ? levelCode.getLevelName() : "";
    }

    @Override
    public Object getPrimarykey() {
        // Returns the generated id, null before the row is saved.
        return(performanceLevelID);
    }

    // Always reports no error; no field is checked before saving.
    @Override
    public String getSaveError() {
        return(msgNoError());
    }

    // Ascending by seq; a null seq on either side returns 0, so the pair counts as equal. The
    // argument must be a Performancelevel, or the cast throws ClassCastException.
    @Override
    public int compareTo(Object o) {
        if(this.seq == null || ((Performancelevel) o).getSeq() == null) return 0;
        return this.seq.compareTo(((Performancelevel) o).getSeq());
    }
}
