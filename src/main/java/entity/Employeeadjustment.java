/*
 * Represents one employee's adjustment record in the employeeadjustment table. It ties an
 * Employee, an Adjustmenttype and a starting Period to hours, amount, a monthly figure, a ratio
 * and a running paid total. Each setter captures the old value and fires a property change through
 * the inherited changeSupport so bound views follow edits. Setting hours recomputes amount from
 * the employee's original salary. getSaveError validates the required links and then refreshes
 * paid as the sum of the Adjustment rows in adjustmentList.
 */
package entity;

import common.LoginInfo;
import common.Variables;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "employeeadjustment")
public class Employeeadjustment extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "EmployeeAdjustmentID", nullable = false, length = 15)
    private Integer employeeAdjustmentID;
    @JoinColumn(name = "EmployeeCode", referencedColumnName = "EmployeeCode", nullable = false)
    @ManyToOne(optional = false)
    private Employee employeeCode;
    @JoinColumn(name = "AdjustmentTypeCode", referencedColumnName = "AdjustmentTypeCode", nullable = false)
    @ManyToOne(optional = false)
    private Adjustmenttype adjustmentTypeCode;
    @Basic(optional = false)
    @Column(name = "AdjustmentDate", nullable = false, length = 15)
    @Temporal(TemporalType.DATE)
    private Date adjustmentDate;
    @Basic(optional = false)
    @Column(name = "DateLoanGranted", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date dateLoanGranted;
    @Basic(optional = false)
    @Column(name = "Remarks", nullable = false, length = 15)
    private String remarks;
    @Basic(optional = false)
    @Column(name = "Hours", nullable = false)
    private double hours;
    @Basic(optional = false)
    @Column(name = "Amount", nullable = false)
    private double amount;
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
    @OneToMany(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, mappedBy = "employeeAdjustmentID")
    private List<Adjustment> adjustmentList;
    @Basic(optional = false)
    @Column(name = "Monthly", nullable = false)
    private double monthly;
    @Basic(optional = false)
    @Column(name = "Ratio", nullable = false)
    private float ratio;
    @Basic(optional = false)
    @Column(name = "Paid", nullable = false)
    private double paid;
    @JoinColumn(name = "PeriodStart", referencedColumnName = "PeriodID", nullable = false)
    @ManyToOne(optional = false)
    private Period periodStart;

    /**
     * Defaults for a new record, applied after the inherited create() hook: status 'A' and both
     * dates set to now, of which the DATE mapping keeps the day. The start period comes from
     * Variables.getCurrentPeriod(), and the empty list lets recomputePaid iterate at once.
     */
    public Employeeadjustment() {
        create();
        status = 'A';
        adjustmentDate = new Date();
        dateLoanGranted = new Date();
        periodStart = Variables.getCurrentPeriod();
        adjustmentList = new ArrayList<>();
    }

    public Integer getEmployeeAdjustmentID() {
        return employeeAdjustmentID;
    }

    public void setEmployeeAdjustmentID(Integer employeeAdjustmentID) {
        Integer oldEmployeeAdjustmentID = this.employeeAdjustmentID;
        this.employeeAdjustmentID = employeeAdjustmentID;
        changeSupport.firePropertyChange("employeeAdjustmentID", oldEmployeeAdjustmentID, employeeAdjustmentID);
    }

    public Employee getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(Employee employeeCode) {
        Employee oldEmployeeCode = this.employeeCode;
        this.employeeCode = employeeCode;
        changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);
    }

    public Adjustmenttype getAdjustmentTypeCode() {
        return adjustmentTypeCode;
    }

    public void setAdjustmentTypeCode(Adjustmenttype adjustmentTypeCode) {
        Adjustmenttype oldAdjustmentTypeCode = this.adjustmentTypeCode;
        this.adjustmentTypeCode = adjustmentTypeCode;
        changeSupport.firePropertyChange("adjustmentTypeCode", oldAdjustmentTypeCode, adjustmentTypeCode);
    }

    public Date getAdjustmentDate() {
        return adjustmentDate;
    }

    public void setAdjustmentDate(Date adjustmentDate) {
        Date oldAdjustmentDate = this.adjustmentDate;
        this.adjustmentDate = adjustmentDate;
        changeSupport.firePropertyChange("adjustmentDate", oldAdjustmentDate, adjustmentDate);
    }

    public Date getDateLoanGranted() {
        return dateLoanGranted;
    }

    public void setDateLoanGranted(Date dateLoanGranted) {
        Date oldDateLoanGranted = this.dateLoanGranted;
        this.dateLoanGranted = dateLoanGranted;
        changeSupport.firePropertyChange("dateLoanGranted", oldDateLoanGranted, dateLoanGranted);
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        String oldRemarks = this.remarks;
        this.remarks = remarks;
        changeSupport.firePropertyChange("remarks", oldRemarks, remarks);
    }

    public double getHours() {
        return hours;
    }

    public void setHours(double hours) {
        double oldHours = this.hours;
        this.hours = hours;
        changeSupport.firePropertyChange("hours", oldHours, hours);
        // Amount is recomputed only when an employee is already set; otherwise hours changes and
        // amount keeps its prior value, so the employee has to be assigned before the hours.
        if (employeeCode != null) {
            //overtime computed based on base pay (original)
            double ot = hours * (round2(employeeCode.getSalaryOriginal()) * 12d
                    / Variables.getDaysInYear()
                    / 8d * 1.25);
            // Example: if round2 gives 26000 for the original salary and Variables.getDaysInYear()
            // returns 312, the hourly rate is 26000 × 12 / 312 / 8 = 125. The overtime rate is
            // then 125 × 1.25 = 156.25, and 2 hours set amount to 312.5. setAmount fires its
            // amount event after the hours event above.
            setAmount(ot);
        }
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        double oldAmount = this.amount;
        this.amount = amount;
        changeSupport.firePropertyChange("amount", oldAmount, amount);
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
    
    
    /**
     * Derived for display: returns the last update timestamp only while status is 'I', and null
     * for any other status.
     */
    public Date getInactiveDate() {
        if(status=='I')
            return updatedDate;
        else
            return null;
    }

    @Override
    public void setUpdatedDate(Date updatedDate) {
        Date oldUpdatedDate = this.updatedDate;
        this.updatedDate = updatedDate;
        changeSupport.firePropertyChange("updatedDate", oldUpdatedDate, updatedDate);
    }

    public List<Adjustment> getAdjustmentList() {
        return adjustmentList;
    }

    public void setAdjustmentList(List<Adjustment> adjustmentList) {
        this.adjustmentList = adjustmentList;
    }

    /**
     * Identity rests on the generated id alone; unsaved instances all hash to 0, and equals
     * returns true when both ids are null.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (employeeAdjustmentID != null ? employeeAdjustmentID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Employeeadjustment)) {
            return false;
        }
        Employeeadjustment other = (Employeeadjustment) object;
        if ((this.employeeAdjustmentID == null && other.employeeAdjustmentID != null) || 
                (this.employeeAdjustmentID != null && !this.employeeAdjustmentID.equals(other.employeeAdjustmentID))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Delegates to the employee, so the record is displayed as its employee's text.
        return employeeCode.toString();
    }

    @Override
    public Object getPrimarykey() {
        return employeeAdjustmentID;
    }

    /**
     * The checks run in order and the first failure wins, so a missing employee is reported before
     * a missing adjustment type. Only when both are set does it recompute paid, which means
     * validating a record also updates its paid total and may fire a paid change.
     */
    @Override
    public String getSaveError() {
        if (employeeCode == null) {
            return msgValueRequired("Employee");
        } else if (adjustmentTypeCode == null) {
            return msgValueRequired("Adjustment Type");
        } else {
            recomputePaid();
            return msgNoError();
        }
    }

    public double getMonthly() {
        // Hiding applies only to adjustment types whose type is 'A' and whose employee has a
        // level. Example: with a logged-in user confi of 1 and a level confi of 3 the caller sees
        // 0, while with equal values the stored monthly is returned. The stored field itself is
        // never changed here.
        if (adjustmentTypeCode != null && adjustmentTypeCode.getType() == 'A') {
            if(employeeCode.getLevelCode()!=null && LoginInfo.getUser().getConfi()<employeeCode.getLevelCode().getConfi()){
                return 0;
            }
        }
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

    public double getPaid() {
        return paid;
    }

    public void setPaid(double paid) {
        double oldPaid = this.paid;
        this.paid = paid;
        changeSupport.firePropertyChange("paid", oldPaid, paid);
    }

    public Period getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(Period periodStart) {
        Period oldPeriodStart = this.periodStart;
        this.periodStart = periodStart;
        changeSupport.firePropertyChange("periodStart", oldPeriodStart, periodStart);
    }

    /**
     * Sums getAmount() over adjustmentList, so an empty list gives 0. Example: adjustments of 500
     * and 250 set paid to 750, replacing the previous paid rather than adding to it.
     */
    public void recomputePaid() {
        double temp = 0;
        for (Adjustment adjustment : adjustmentList) {
            temp += adjustment.getAmount();
        }
        setPaid(temp);
    }
}
