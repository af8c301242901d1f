/*
 * Persistent payroll adjustment line that links one employee adjustment and an optional payroll,
 * holding eight quantity fields and a money amount. Every setter stores the new value and fires a
 * property change through the inherited changeSupport, and the numeric setters first pass the
 * value through round2. recomputeAmount turns the quantities into an amount, but only for 'E'-type
 * adjustment types. setAmount then pushes the change up to the owning Employeeadjustment, which
 * recomputes its paid total and, for 'S' types, takes over the same amount. Instances sort by the
 * period of their payroll.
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
 * Implements the raw Comparable, so compareTo receives Object and casts it; the sort key is the
 * payroll period, while equals and hashCode use only the id.
 */
@Entity
@Table(name = "adjustment")

public class Adjustment extends BaseEntity implements Serializable, Comparable {
    private static final long serialVersionUID = 1L;
    /**
     * Filled in by the database identity column on insert, so it stays null on a new instance
     * until it is persisted; equals, hashCode and getPrimarykey all read it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "AdjustmentID", nullable = false)
    private Integer adjustmentID;
    /**
     * Required owner of this line. setAmount skips the upward update when it is null, but
     * recomputeAmount reads it without a check, so it must be set before that call.
     */
    @JoinColumn(name = "EmployeeAdjustmentID", referencedColumnName = "EmployeeAdjustmentID", nullable = false)
    @ManyToOne(optional = false)
    private Employeeadjustment employeeAdjustmentID;
    /**
     * Optional join to the payroll run; compareTo follows it to the period ID on both sides.
     */
    @JoinColumn(name = "PayrollNo", referencedColumnName = "PayrollNo")
    @ManyToOne
    private Payroll payrollNo;
    /**
     * Regular through legalOT are the eight quantities that recomputeAmount weights against the
     * adjustment type's monthly value divided by 8, each with its own multiplier.
     */
    @Basic(optional = false)
    @Column(name = "Regular", nullable = false)
    private double regular;
    @Basic(optional = false)
    @Column(name = "Overtime", nullable = false)
    private double overtime;
    @Basic(optional = false)
    @Column(name = "Night", nullable = false)
    private double night;
    @Basic(optional = false)
    @Column(name = "Rest", nullable = false)
    private double rest;
    @Basic(optional = false)
    @Column(name = "Special", nullable = false)
    private double special;
    @Basic(optional = false)
    @Column(name = "Legal", nullable = false)
    private double legal;
    @Basic(optional = false)
    @Column(name = "SpecialOT", nullable = false)
    private double specialOT;
    @Basic(optional = false)
    @Column(name = "LegalOT", nullable = false)
    private double legalOT;
    @Basic(optional = false)
    @Column(name = "Amount", nullable = false)
    private double amount;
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
     * Calls the inherited create() before the caller sets any field.
     */
    public Adjustment() {
        create();
    }
    public Integer getAdjustmentID() {
        return adjustmentID;
    }

    /**
     * Each setter keeps the old value, stores the new one and fires a change named after the
     * field, so listeners receive both values.
     */
    public void setAdjustmentID(Integer adjustmentID) {
        Integer oldAdjustmentID = this.adjustmentID;
        this.adjustmentID = adjustmentID;
        changeSupport.firePropertyChange("adjustmentID", oldAdjustmentID, adjustmentID);
    }

    public Employeeadjustment getEmployeeAdjustmentID() {
        return employeeAdjustmentID;
    }

    public void setEmployeeAdjustmentID(Employeeadjustment employeeAdjustmentID) {
        Employeeadjustment oldEmployeeAdjustmentID = this.employeeAdjustmentID;
        this.employeeAdjustmentID = employeeAdjustmentID;
        changeSupport.firePropertyChange("employeeAdjustmentID", oldEmployeeAdjustmentID, employeeAdjustmentID);
    }

    public Payroll getPayrollNo() {
        return payrollNo;
    }

    public void setPayrollNo(Payroll payrollNo) {
        Payroll oldPayrollNo = this.payrollNo;
        this.payrollNo = payrollNo;
        changeSupport.firePropertyChange("payrollNo", oldPayrollNo, payrollNo);
    }
    public double getRegular() {
        return regular;
    }

    /**
     * The value is normalized with round2 before the old value is captured, so the stored field
     * and the fired new value are both the rounded one.
     */
    public void setRegular(double regular) {
        regular = round2(regular);
        double oldRegular = this.regular;
        this.regular = regular;
        changeSupport.firePropertyChange("regular", oldRegular, regular);
    }

    public double getOvertime() {
        return overtime;
    }

    public void setOvertime(double overtime) {
        overtime = round2 (overtime);
        double oldOvertime = this.overtime;
        this.overtime = overtime;
        changeSupport.firePropertyChange("overtime", oldOvertime, overtime);
    }

    public double getNight() {
        return night;
    }

    public void setNight(double night) {
        night = round2(night);
        double oldNight = this.night;
        this.night = night;
        changeSupport.firePropertyChange("night", oldNight, night);
    }

    public double getRest() {
        return rest;
    }

    public void setRest(double rest) {
        rest = round2(rest);
        double oldRest = this.rest;
        this.rest = rest;
        changeSupport.firePropertyChange("rest", oldRest, rest);
    }

    public double getSpecial() {
        return special;
    }

    public void setSpecial(double special) {
        special = round2(special);
        double oldSpecial = this.special;
        this.special = special;
        changeSupport.firePropertyChange("special", oldSpecial, special);
    }

    public double getLegal() {
        return legal;
    }

    public void setLegal(double legal) {
        legal = round2 (legal);
        double oldLegal = this.legal;
        this.legal = legal;
        changeSupport.firePropertyChange("legal", oldLegal, legal);
    }

    public double getSpecialOT() {
        return specialOT;
    }

    public void setSpecialOT(double specialOT) {
        specialOT = round2 (specialOT);
        double oldSpecialOT = this.specialOT;
        this.specialOT = specialOT;
        changeSupport.firePropertyChange("specialOT", oldSpecialOT, specialOT);
    }

    public double getLegalOT() {
        return legalOT;
    }

    public void setLegalOT(double legalOT) {
        legalOT = round2 (legalOT);
        double oldLegalOT = this.legalOT;
        this.legalOT = legalOT;
        changeSupport.firePropertyChange("legalOT", oldLegalOT, legalOT);
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Rounds and stores the amount, fires its change, then updates the owning employee adjustment.
     * recomputeAmount also lands here, so a recomputed amount cascades the same way.
     */
    public void setAmount(double amount) {
        amount = round2 (amount);
        double oldAmount = this.amount;
        this.amount = amount;
        changeSupport.firePropertyChange("amount", oldAmount, amount);
        if (employeeAdjustmentID != null) {
            // Runs after the new amount is stored and its event has fired, so anything the owner
            // reads from this line already holds the rounded amount.
            employeeAdjustmentID.recomputePaid();
            // For an 'S' type, the owner's own amount is overwritten with this line's amount; for
            // example, setting 250.0 here also sets the employee adjustment to 250.0.
            if (employeeAdjustmentID.getAdjustmentTypeCode().getType() == 'S') {
                employeeAdjustmentID.setAmount(amount);
            }
        }
    }
    /**
     * Only adjustment types whose type is 'E' are computed; for any other type the call leaves
     * amount unchanged and fires nothing.
     */
    public void recomputeAmount() {
        if (employeeAdjustmentID.getAdjustmentTypeCode().getType() == 'E') {
            double temp = 0;
            // Each term is monthly/8 times a multiplier times a quantity. With monthly 400 the
            // unit value is 50, so regular 8 adds 400 and overtime 2 adds 50 * 1.25 * 2 = 125,
            // giving 525 before the other six terms.
            temp += employeeAdjustmentID.getAdjustmentTypeCode().getMonthly()/8 * regular;
            temp += employeeAdjustmentID.getAdjustmentTypeCode().getMonthly()/8 * 1.25 * overtime;
            temp += employeeAdjustmentID.getAdjustmentTypeCode().getMonthly()/8 * 0.1 * night;
            temp += employeeAdjustmentID.getAdjustmentTypeCode().getMonthly()/8 * 0.3 * rest;
            temp += employeeAdjustmentID.getAdjustmentTypeCode().getMonthly()/8 * 0.3 * special;
            temp += employeeAdjustmentID.getAdjustmentTypeCode().getMonthly()/8 * 1 * legal;
            temp += employeeAdjustmentID.getAdjustmentTypeCode().getMonthly()/8 * 1.69 * specialOT;
            temp += employeeAdjustmentID.getAdjustmentTypeCode().getMonthly()/8 * 2.6 * legalOT;
            // Going through setAmount rather than the field applies round2, fires the change and
            // runs the owner update.
            setAmount(temp);
        }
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
     * The hash comes from the id alone, so every unsaved instance hashes to 0 and its hash changes
     * once the database assigns an id.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (adjustmentID != null ? adjustmentID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Adjustment)) {
            return false;
        }
        Adjustment other = (Adjustment) object;
        // Two instances are equal when their ids match; if both ids are null they also count as
        // equal, since neither condition holds.
        if ((this.adjustmentID == null && other.adjustmentID != null) || (this.adjustmentID != null && !this.adjustmentID.equals(other.adjustmentID))) {
            return false;
        }
        return true;
    }
    @Override
    public String toString() {
        return "";
    }

    /**
     * Returns the generated id as the key, which is null before the first persist.
     */
    @Override
    public Object getPrimarykey() {
        return adjustmentID;
    }

    /**
     * No field is validated here, so saving never reports an error from this class.
     */
    @Override
    public String getSaveError() {
        return msgNoError();
    }

    /**
     * Compares the payroll period IDs with their own compareTo; for example, two lines in the same
     * period return 0 and keep their relative order in a stable sort.
     */
    @Override
    public int compareTo(Object o) {
        // A null argument is treated as equal and returns 0. Otherwise the payroll on both sides
        // is dereferenced, so both lines need a payroll with a period.
        if (o != null) {
            Adjustment other = (Adjustment) o;
            return payrollNo.getPeriodID().getPeriodID().compareTo((other.getPayrollNo().getPeriodID().getPeriodID()));
        }
        return 0;
    }
}
