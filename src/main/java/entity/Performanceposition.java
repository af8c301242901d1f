/*
 * Maps a row of the performanceposition table that links a Performance to a Position, with a
 * sequence number and a weight; the two links, seq and weight are nullable columns. Setters for
 * the id, the two links, seq and weight fire property-change events through the inherited
 * changeSupport, while the four audit setters only assign the field. Rows sort by seq, show as
 * their position's name, and compare equal by generated id, falling back to createdDate when
 * neither row has been saved.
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
@Table(name = "performanceposition")
@NamedQueries({
    // Loads every row in the table, unfiltered and unordered; sort the result to get seq order,
    // since the class implements Comparable on seq.
    @NamedQuery(name = "Performanceposition.findAll", query = "SELECT p FROM Performanceposition p")})
public class Performanceposition extends BaseEntity implements Serializable, Comparable {
    private static final long serialVersionUID = 1L;
    // Filled in by the database on insert, so it stays null until the row is saved; equals and
    // getPrimarykey rely on it.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "PerformancePositionID", nullable = false)
    private Integer performancePositionID;
    // Optional link; when null, hashCode returns 0.
    @JoinColumn(name = "PerformanceID", referencedColumnName = "PerformanceID")
    @ManyToOne
    private Performance performanceID;
    @JoinColumn(name = "PositionCode", referencedColumnName = "PositionCode")
    @ManyToOne
    private Position positionCode;
    @Column(name = "Seq")
    private Integer seq;
    // Nullable Float; nothing in this class reads it.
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

    // Calls the inherited create() for every instance, including those JPA makes when loading
    // rows.
    public Performanceposition() {
        create();
    }

    public Integer getPerformancePositionID() {
        return performancePositionID;
    }

    public void setPerformancePositionID(Integer performancePositionID) {
        Integer oldPerformancePositionID = this.performancePositionID;
        this.performancePositionID = performancePositionID;
        changeSupport.firePropertyChange("performancePositionID", oldPerformancePositionID, performancePositionID);
    }

    public Performance getPerformanceID() {
        return performanceID;
    }

    public void setPerformanceID(Performance performanceID) {
        Performance oldPerformanceID = this.performanceID;
        this.performanceID = performanceID;
        changeSupport.firePropertyChange("performanceID", oldPerformanceID, performanceID);
    }

    public Position getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(Position positionCode) {
        Position oldPositionCode = this.positionCode;
        this.positionCode = positionCode;
        changeSupport.firePropertyChange("positionCode", oldPositionCode, positionCode);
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

    // This setter and the three audit setters after it assign the field without firing a
    // property-change event, so listeners bound to this row see no audit changes.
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

    // The hash is taken from the linked Performance, not from this row's id, and is 0 when there
    // is no Performance; rows that share a Performance share a hash and equals then separates
    // them.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (performanceID != null ? performanceID.hashCode() : 0);
        return hash;
    }

    // Null or another type is never equal; a saved row equals only a row with the same id, and an
    // unsaved row never equals a saved one.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Performanceposition)) {
            return false;
        }
        Performanceposition other = (Performanceposition) object;
        if ((this.performancePositionID == null && other.performancePositionID != null) || (this.performancePositionID != null && !this.performancePositionID.equals(other.performancePositionID))) {
            return false;
        }
        // Rows that are not yet saved (both ids null) are compared by createdDate; saved rows go by
        // their id.
        if (this.performancePositionID == null && other.performancePositionID == null
                && !Objects.equals(this.createdDate, other.createdDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows the position name. A row with no positionCode shows an empty string.
        return positionCode != null ? positionCode.getPositionName() : "";
    }

    @Override
    public Object getPrimarykey() {
        // Returns the generated id, null while the row is unsaved.
        return(performancePositionID);
    }

    // Always reports no error; no field is validated.
    @Override
    public String getSaveError() {
        return(msgNoError());
    }

    // Sorts ascending by seq; if either seq is null it returns 0 and the two rows count as equal.
    // Passing anything but a Performanceposition makes the cast throw ClassCastException.
    @Override
    public int compareTo(Object o) {
        if(this.seq == null || ((Performanceposition) o).getSeq() == null) return 0;
        return this.seq.compareTo(((Performanceposition) o).getSeq());
    }
}
