/*
 * Maps one row of the shiftlistdetail table: one day's shift entry that ties a Shift to an owning
 * Shiftlistsummary for a given date, plus creation and update audit fields. Each setter stores the
 * new value and then passes the old and new values to changeSupport under a fixed property name,
 * so bound listeners can follow edits. Equality, hashing, toString and getPrimarykey all rest on
 * the database-generated ID, and compareTo orders instances by shift date so lists of them can be
 * sorted.
 */
package entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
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

/**
 * The findAll named query loads every row with no ordering; callers that need date order can sort
 * the result, since compareTo orders by shift date.
 */
@Entity
@Table(name = "shiftlistdetail")
@NamedQueries({
    @NamedQuery(name = "Shiftlistdetail.findAll", query = "SELECT s FROM Shiftlistdetail s")})
public class Shiftlistdetail extends BaseEntity  implements Serializable,Comparable {
    private static final long serialVersionUID = 1L;
    
    // The key is assigned by the database on insert (IDENTITY), so on a new instance it stays null
    // until the row is inserted, and equals, hashCode and getPrimarykey see null until then.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "ShiftListDetailID", nullable = false, length = 15)
    private Integer shiftListDetailID;
    
    // Required link to the owning summary; CascadeType.MERGE means merging this detail also merges
    // the summary it points to, while persist and remove do not cascade through this link.
    @JoinColumn(name = "ShiftListSummaryID", referencedColumnName = "ShiftListSummaryID", nullable = false)
    @ManyToOne(optional = false, cascade = CascadeType.MERGE)
    private Shiftlistsummary shiftListSummaryID;
    
    // Required link to a Shift, joined on its ShiftCode column; merging this detail also merges
    // that Shift.
    @JoinColumn(name = "ShiftCode", referencedColumnName = "ShiftCode", nullable = false)
    @ManyToOne(optional = false, cascade = CascadeType.MERGE)
    private Shift shiftCode;
    
    // Mapped with TemporalType.DATE, so the column holds only the date part and any time of day on
    // the Date is not kept.
    @Basic(optional = false)
    @Column(name = "Date", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date shiftDate;
    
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

    // Runs the inherited create() on every new instance, including those the persistence provider
    // builds through this no-argument constructor when loading rows.
    public Shiftlistdetail() {
        create();       
    }
    public Integer getShiftListDetailID() {
        return shiftListDetailID;
    }
    public void setShiftListDetailID(Integer shiftListDetailID) {
        Integer oldShiftListDetailID = this.shiftListDetailID;
        this.shiftListDetailID = shiftListDetailID;
        changeSupport.firePropertyChange("shiftListDetailID", oldShiftListDetailID, shiftListDetailID);
    }
    public Shiftlistsummary getShiftlistsummary(){
        return shiftListSummaryID;
    }
    // The event name is shiftListSummaryID, the field name rather than the accessor name, so
    // listeners must register for that name.
    public void setShiftlistsummary(Shiftlistsummary shiftListSummaryID){
        Shiftlistsummary oldShiftListSummaryID = this.shiftListSummaryID;
        this.shiftListSummaryID = shiftListSummaryID;
        changeSupport.firePropertyChange("shiftListSummaryID", oldShiftListSummaryID, shiftListSummaryID);
    }
    public Shift getShiftCode() {
        return shiftCode;
    }
    public void setShiftCode(Shift shiftCode) {
        Shift oldShiftCode = this.shiftCode;
        this.shiftCode = shiftCode;
        changeSupport.firePropertyChange("shiftCode", oldShiftCode, shiftCode);
    }
    public Date getShifDate() {
        return shiftDate;
    }
    // The accessors are spelled getShifDate and setShifDate, but the change event is reported as
    // shiftDate, the field name.
    public void setShifDate(Date shiftDate) {
        Date oldShiftDate = this.shiftDate;
        this.shiftDate = shiftDate;
        changeSupport.firePropertyChange("shiftDate", oldShiftDate, shiftDate);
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
     // The hash is the ID's hash, or 0 while the ID is null, so it agrees with equals: ID 42
     // hashes to 42, and every unsaved instance hashes to 0.
     @Override
    public int hashCode() {
        int hash = 0;
        hash += (shiftListDetailID != null ? shiftListDetailID.hashCode() : 0);
        return hash;
    }
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Shiftlistdetail)) {
            return false;
        }
        // Only IDs are compared: two instances with ID 7 are equal whatever their dates or shifts,
        // and two instances whose IDs are both null are also equal.
        Shiftlistdetail other = (Shiftlistdetail) object;
        if ((this.shiftListDetailID == null && other.shiftListDetailID != null) || (this.shiftListDetailID != null && !this.shiftListDetailID.equals(other.shiftListDetailID))) {
            return false;
        }
        return true;
    }
    @Override
    public String toString() {
        // String.valueOf turns a null ID into the text null instead of throwing.
        return String.valueOf(shiftListDetailID);
    }
    @Override
    public Object getPrimarykey() {
        return shiftListDetailID;
    }
   // No fields are checked here; this method always returns msgNoError().
   @Override
    public String getSaveError() {        
        return msgNoError();
    }
    //sort by date
    @Override
    public int compareTo(Object t) {        
        // Ascending by shiftDate: if this entry is on day 5 and t on day 3, after() is true and 1
        // is returned; equal days give 0, and an earlier day gives -1. t must be a Shiftlistdetail
        // or the cast throws ClassCastException, and both dates must be non-null because after()
        // is called on this date and Date.after rejects a null argument.
        if(this.shiftDate.after(((Shiftlistdetail)t).getShifDate()))
              return 1;
        else if(this.shiftDate.equals(((Shiftlistdetail)t).getShifDate()))
              return 0;
        else if(this.shiftDate == ((Shiftlistdetail)t).getShifDate() && this.shiftDate == null)            
              return 1;
        else
             return -1;
    }  
}
