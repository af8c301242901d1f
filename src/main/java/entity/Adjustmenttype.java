/*
 * Persistent adjustment type that defines how employee adjustments behave: a type character, a
 * monthly value, deduction, daily and taxable settings, a ratio and a status. Adjustment reads
 * type and monthly; it computes amounts only for 'E' and copies amounts to the owner for 'S'. The
 * type owns a cascaded list of Employeeadjustment rows, and addUpdateListener walks that list so
 * listeners are registered across the whole tree. Every setter except the list setter fires
 * property changes through the inherited changeSupport.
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "adjustmenttype")

public class Adjustmenttype extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Primary key assigned by the caller rather than generated, so it must be set before
     * persisting; equals, hashCode and getPrimarykey all use it.
     */
    @Id
    @Basic(optional = false)
    @Column(name = "AdjustmentTypeCode", nullable = false)
    private String adjustmentTypeCode;
    @Basic(optional = false)
    @Column(name = "Description", nullable = false)
    private String description;
    @Basic(optional = false)
    @Column(name = "Deduction", nullable = false)
    private boolean deduction;
    @Basic(optional = false)
    @Column(name = "Taxable", nullable = false)
    private int taxable;
    @Basic(optional = false)
    @Column(name = "Daily", nullable = false)
    private boolean daily;
    /**
     * Read by Adjustment: 'E' enables recomputeAmount, and 'S' makes setAmount copy the line
     * amount to the owning employee adjustment. Other values do neither.
     */
    @Basic(optional = false)
    @Column(name = "Type", nullable = false)
    private char type;
    /**
     * Divided by 8 in Adjustment.recomputeAmount to get the unit value; for example, 400.0 gives
     * 50.0 per regular quantity.
     */
    @Basic(optional = false)
    @Column(name = "Monthly", nullable = false)
    private double monthly;
    @Basic(optional = false)
    @Column(name = "Ratio", nullable = false)
    private float ratio;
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
     * Inverse side of the relation, mapped by Employeeadjustment's adjustmentTypeCode field. With
     * CascadeType.ALL, persist, merge, remove and refresh on a type reach every listed employee
     * adjustment.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "adjustmentTypeCode")
    private List<Employeeadjustment> employeeadjustmentList;

    /**
     * Starts each new type with status 'A' and an empty list, so addUpdateListener and callers can
     * iterate before anything is loaded.
     */
    public Adjustmenttype() {
        create();
        status = 'A';
        employeeadjustmentList = new ArrayList<Employeeadjustment>();
    }

    public String getAdjustmentTypeCode() {
        return adjustmentTypeCode;
    }

    public void setAdjustmentTypeCode(String adjustmentTypeCode) {
        String oldAdjustmentTypeCode = this.adjustmentTypeCode;
        this.adjustmentTypeCode = adjustmentTypeCode;
        changeSupport.firePropertyChange("adjustmentTypeCode", oldAdjustmentTypeCode, adjustmentTypeCode);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        String oldDescription = this.description;
        this.description = description;
        changeSupport.firePropertyChange("description", oldDescription, description);
    }

    public boolean isDeduction() {
        return deduction;
    }

    public void setDeduction(boolean deduction) {
        boolean oldDeduction = this.deduction;
        this.deduction = deduction;
        changeSupport.firePropertyChange("deduction", oldDeduction, deduction);
    }

    public int getTaxable() {
        return taxable;
    }

    public void setTaxable(int taxable) {
        int oldTaxable = this.taxable;
        this.taxable = taxable;
        changeSupport.firePropertyChange("taxable", oldTaxable, taxable);
    }

    public boolean isDaily() {
        return daily;
    }

    public void setDaily(boolean daily) {
        boolean oldDaily = this.daily;
        this.daily = daily;
        changeSupport.firePropertyChange("daily", oldDaily, daily);
    }

    public char getType() {
        return type;
    }

    public void setType(char type) {
        char oldType = this.type;
        this.type = type;
        changeSupport.firePropertyChange("type", oldType, type);
    }

    public double getMonthly() {
        return monthly;
    }

    public void setMonthly(double monthly) {
        double oldMonthly = this.monthly;
        this.monthly = monthly;
        changeSupport.firePropertyChange("monthly", oldMonthly, monthly);
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        float oldRatio = this.ratio;
        this.ratio = ratio;
        changeSupport.firePropertyChange("ratio", oldRatio, ratio);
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

    public List<Employeeadjustment> getEmployeeadjustmentList() {
        return employeeadjustmentList;
    }

    /**
     * Replaces the list without firing a property change, unlike the other setters; the passed
     * list itself is kept.
     */
    public void setEmployeeadjustmentList(List<Employeeadjustment> employeeadjustmentList) {
        this.employeeadjustmentList = employeeadjustmentList;
    }

    @Override
    public int hashCode() {
        // The hash is taken from the code alone, so a type with no code yet hashes to 0.
        int hash = 0;
        hash += (adjustmentTypeCode != null ? adjustmentTypeCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Adjustmenttype)) {
            return false;
        }
        Adjustmenttype other = (Adjustmenttype) object;
        // Types are equal when their codes match, and two types with null codes also count as
        // equal.
        if ((this.adjustmentTypeCode == null && other.adjustmentTypeCode != null) || (this.adjustmentTypeCode != null && !this.adjustmentTypeCode.equals(other.adjustmentTypeCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Uses the description as the text form, which is null until setDescription is called.
        return description;
    }

    @Override
    public Object getPrimarykey() {
        return adjustmentTypeCode;
    }

    /**
     * Only description is checked: a null value yields the required-value message for Description,
     * and anything else reports no error.
     */
    @Override
    public String getSaveError() {
        if (description == null) {
            return msgValueRequired("Description");
        }
        return msgNoError();
    }

    /**
     * Registers the inherited listener on this type first, then calls addUpdateListener on each
     * employee adjustment in the list. A null list is skipped, and an empty one adds nothing
     * beyond this type.
     */
    @Override
    public void addUpdateListener() {
        super.addUpdateListener();
        if (employeeadjustmentList != null) {
            for (Employeeadjustment e : employeeadjustmentList)
                e.addUpdateListener();
        }
    }
}
