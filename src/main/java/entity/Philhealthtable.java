/*
 * Holds one bracket of a contribution schedule as a JPA entity on table philhealthtable. A bracket
 * has a salary range, the base used for it, the employee and employer shares, a status char, and
 * audit fields overriding BaseEntity accessors. Setters update a field and fire a property change
 * through the inherited changeSupport. A new bracket starts with status 'A'. getSaveError rejects
 * negative amounts and an inverted range, returning the first problem found.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One bracket of the PhilHealth premium schedule: the monthly salary range, its salary base and the
 * monthly shares of employee and employer.
 */
@Entity
@Table(name = "philhealthtable")
@NamedQueries({
    @NamedQuery(name = "Philhealthtable.findAll", query = "SELECT p FROM Philhealthtable p")})
public class Philhealthtable extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    // Assigned by the database on insert and null until then, which both equals and hashCode rely
    // on.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "PhilhealthTableID", nullable = false)
    private Integer philhealthTableID;
    // Range bounds are doubles that both default to 0.0. getSaveError allows the two bounds to be
    // equal.
    @Basic(optional = false)
    @Column(name = "RangeFrom", nullable = false)
    private double rangeFrom;
    @Basic(optional = false)
    @Column(name = "RangeTo", nullable = false)
    private double rangeTo;
    // The salary base and both shares are stored as given. The class does no arithmetic on them
    // and only rejects negatives.
    @Basic(optional = false)
    @Column(name = "SalaryBase", nullable = false)
    private double salaryBase;
    @Basic(optional = false)
    @Column(name = "EmployeeContribution", nullable = false)
    private double employeeContribution;
    @Basic(optional = false)
    @Column(name = "EmployerContribution", nullable = false)
    private double employerContribution;
    // Set to 'A' by the no-arg constructor; objects built from just an id hold the char zero.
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

    // Only this constructor calls the inherited create() and sets the starting status. The id
    // constructor does neither.
    public Philhealthtable() {
        create();
        status = 'A';
    }

    public Philhealthtable(Integer philhealthTableID) {
        this.philhealthTableID = philhealthTableID;
    }

    public Integer getPhilhealthTableID() {
        return philhealthTableID;
    }

    public void setPhilhealthTableID(Integer philhealthTableID) {
        Integer oldPhilhealthTableID = this.philhealthTableID;
        this.philhealthTableID = philhealthTableID;
        changeSupport.firePropertyChange("philhealthTableID", oldPhilhealthTableID, philhealthTableID);
    }

    public double getRangeFrom() {
        return rangeFrom;
    }

    // The old value is captured first so the event carries both. Re-setting the same value, e.g.
    // 10000.0 over 10000.0, fires nothing because the boxed Doubles are equal.
    public void setRangeFrom(double rangeFrom) {
        double oldRangeFrom = this.rangeFrom;
        this.rangeFrom = rangeFrom;
        changeSupport.firePropertyChange("rangeFrom", oldRangeFrom, rangeFrom);
    }

    public double getRangeTo() {
        return rangeTo;
    }

    public void setRangeTo(double rangeTo) {
        double oldRangeTo = this.rangeTo;
        this.rangeTo = rangeTo;
        changeSupport.firePropertyChange("rangeTo", oldRangeTo, rangeTo);
    }

    public double getSalaryBase() {
        return salaryBase;
    }

    public void setSalaryBase(double salaryBase) {
        double oldSalaryBase = this.salaryBase;
        this.salaryBase = salaryBase;
        changeSupport.firePropertyChange("salaryBase", oldSalaryBase, salaryBase);
    }

    public double getEmployeeContribution() {
        return employeeContribution;
    }

    // Any non-negative value is accepted. Nothing in this class ties the shares to the salary
    // base.
    public void setEmployeeContribution(double employeeContribution) {
        double oldEmployeeContribution = this.employeeContribution;
        this.employeeContribution = employeeContribution;
        changeSupport.firePropertyChange("employeeContribution", oldEmployeeContribution, employeeContribution);
    }

    public double getEmployerContribution() {
        return employerContribution;
    }

    public void setEmployerContribution(double employerContribution) {
        double oldEmployerContribution = this.employerContribution;
        this.employerContribution = employerContribution;
        changeSupport.firePropertyChange("employerContribution", oldEmployerContribution, employerContribution);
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

    // The hash comes from the id alone: id 4 gives 4 and a null id gives 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (philhealthTableID != null ? philhealthTableID.hashCode() : 0);
        return hash;
    }

    // Rows with the same id are equal even if their ranges or shares differ. Two unsaved rows with
    // null ids are equal as well.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Philhealthtable)) {
            return false;
        }
        Philhealthtable other = (Philhealthtable) object;
        if ((this.philhealthTableID == null && other.philhealthTableID != null) || (this.philhealthTableID != null && !this.philhealthTableID.equals(other.philhealthTableID))) {
            return false;
        }
        return true;
    }

    // Shows the id only, e.g. "entity.Philhealthtable[ philhealthTableID=4 ]".
    @Override
    public String toString() {
        return "entity.Philhealthtable[ philhealthTableID=" + philhealthTableID + " ]";
    }

    @Override
    public Object getPrimarykey() {
        return philhealthTableID;
    }

    // Sign checks come before the order check, so the first failing field in this sequence decides
    // the message.
    @Override
    public String getSaveError() {
        // Example: rangeFrom -1 with rangeTo -5 reports Range From as negative, and the order
        // check is never reached.
        if (rangeFrom < 0) {
            return msgValueCannotBeNegative("Range From");
        }
        if (rangeTo < 0) {
            return msgValueCannotBeNegative("Range To");
        }
        if (salaryBase < 0) {
            return msgValueCannotBeNegative("Salary Base");
        }
        // The messages name these fields "Employee Share" and "Employer Share" rather than by
        // their field names.
        if (employeeContribution < 0) {
            return msgValueCannotBeNegative("Employee Share");
        }
        if (employerContribution < 0) {
            return msgValueCannotBeNegative("Employer Share");
        }
        // Equal bounds pass: 10000 to 10000 is accepted, while 10000.01 to 10000 fails, and the
        // message compares Range From against Range To.
        if (rangeFrom > rangeTo) {
            return msgValueCannotBeMoreThan("Range From", "Range To");
        }
        return msgNoError();
    }
}
