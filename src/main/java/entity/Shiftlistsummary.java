/*
 * Maps one row of shiftlistsummary: the record that groups one employee's shift entries for a
 * Period, with a status character and creation and update audit fields. The Shiftlistdetail rows
 * hang off it through shiftlistdetailList, and because that list cascades all operations,
 * persisting, merging or removing a summary carries through to the details in the list. The
 * constructor sets status to 'A', and most setters report old and new values to changeSupport.
 * Identity rests on the caller-assigned string ID, and getSaveError only insists on a Period.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "shiftlistsummary")
@NamedQueries({
    @NamedQuery(name = "Shiftlistsummary.findAll", query = "SELECT s FROM Shiftlistsummary s")})
public class Shiftlistsummary extends BaseEntity  implements Serializable { 
    private static final long serialVersionUID = 1L;
    
    // The key is a string of up to 15 characters that is not generated, so the caller must set it
    // before saving; while it is null, equals treats this summary as equal to any other summary
    // whose ID is null.
    @Id
    @Basic(optional = false)
    @Column(name = "ShiftListSummaryID", nullable = false, length = 15)
    private String shiftListSummaryID;
    
    // Required Period, merged along with this summary; it is the only field getSaveError checks.
    @JoinColumn(name = "PeriodID", referencedColumnName = "PeriodID", nullable = false)
    @ManyToOne(optional = false, cascade = CascadeType.MERGE)
    private Period periodID;
    
    // Required Employee, joined on EmployeeCode and merged along with this summary; getSaveError
    // does not check it, so a missing employee is not reported there.
    @JoinColumn(name = "EmployeeCode", referencedColumnName = "EmployeeCode", nullable = false)
    @ManyToOne(optional = false, cascade = CascadeType.MERGE)
    private Employee employeeCode;
    
    // A primitive char, so it is never null; the constructor starts it at 'A'.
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
    
    // CascadeType.ALL passes persist, merge, remove, refresh and detach from this summary to each
    // detail in the list; the list is the inverse (mappedBy) side, so the foreign key is written
    // from each detail's own summary reference, not from membership in this list.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ShiftListSummaryID")
    private List<Shiftlistdetail> shiftlistdetailList;
    
    // Status is set after create(), so every new instance starts at 'A', including ones the
    // provider builds before copying the stored column values over it.
    public Shiftlistsummary() {
        create();
        status = 'A';
    }

    public String getShiftListSummaryID() {
        return shiftListSummaryID;
    }
    public void setShiftListSummaryID(String shiftListSummaryID) {
        String oldShiftListSummaryID = this.shiftListSummaryID;
        this.shiftListSummaryID = shiftListSummaryID;
        changeSupport.firePropertyChange("shiftListSummaryID", oldShiftListSummaryID, shiftListSummaryID);
    }
    public Period getPeriodID() {
        return periodID;
    }
    public void setPeriodID(Period periodID) {
        Period oldPeriodID = this.periodID;
        this.periodID = periodID;
        changeSupport.firePropertyChange("periodID", oldPeriodID, periodID);
    }
    public Employee getEmployeeCode() {
        return employeeCode;
    }
    public void setEmployeeCode(Employee employeeCode) {
        Employee oldEmployeeCode = this.employeeCode;
        this.employeeCode = employeeCode;
        changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);   
    }
    public char getStatus() {
        return status;
    }
    // The char is boxed to Character for the change event.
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
    public List<Shiftlistdetail> getShiftlistdetailList() {
        return shiftlistdetailList;
    }
    // Unlike the other setters, this one fires no property change, so listeners are not told when
    // the list is replaced.
    public void setShiftlistdetailList(List<Shiftlistdetail> shiftlistdetailList) {
        this.shiftlistdetailList = shiftlistdetailList;
    }
   @Override
    public int hashCode() {
        int hash = 0;
        hash += (shiftListSummaryID != null ? shiftListSummaryID.hashCode() : 0);
        return hash;
    }
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Shiftlistsummary)) {
            return false;
        }
        Shiftlistsummary other = (Shiftlistsummary) object;
        // Equality uses the string ID alone: a summary with ID S1 equals any other summary with ID
        // S1, whatever its period, employee or status.
        if ((this.shiftListSummaryID == null && other.shiftListSummaryID != null) || (this.shiftListSummaryID != null && !this.shiftListSummaryID.equals(other.shiftListSummaryID))) {
            return false;
        }
        return true;
    }
    @Override
    public String toString() {
        // A null ID is returned as the text null rather than causing an exception.
        return String.valueOf(shiftListSummaryID);
    }
    @Override
    public Object getPrimarykey(){
        return shiftListSummaryID ;
    }
    @Override
    public String getSaveError() {
        // A missing Period is the only failure and returns msgValueRequired("Period"); a summary
        // with a Period but no employee or ID still gets msgNoError().
        if(periodID == null)
            return msgValueRequired("Period");
        else
             return msgNoError();
        }
}
