/*
 * Maps one row of the ssstable table: a compensation range given by two bounds, a salary credit,
 * employee and employer contributions, an employee compensation amount and a status. Each row is
 * keyed by an integer that the database generates and carries created/updated audit stamps. Every
 * setter stores the new value and then reports the old and new values through the inherited
 * changeSupport, so bound listeners follow edits. equals, hashCode and getPrimarykey use the
 * generated key alone. getSaveError requires every amount to be non-negative and the range not to
 * be inverted, and returns the first message that applies.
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
 * One bracket of the SSS contribution schedule: the monthly compensation range, its monthly
 * salary credit and the monthly contributions of employee and employer.
 */
@Entity
@Table(name = "ssstable")
@NamedQueries({
    @NamedQuery(name = "Ssstable.findAll", query = "SELECT s FROM Ssstable s")})
public class Ssstable extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    // With IDENTITY generation this is null on a new instance until the row is inserted and the
    // database assigns the value.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "SssTableID", nullable = false)
    private Integer sssTableID;
    // Lower bound of the range; only getSaveError compares it with rangeTo, and it accepts equal
    // bounds, so a range that covers a single amount is valid.
    @Basic(optional = false)
    @Column(name = "RangeFrom", nullable = false)
    private double rangeFrom;
    // Upper bound of the range; getSaveError checks each row on its own, so overlaps or gaps
    // between the ranges of different rows are not detected here.
    @Basic(optional = false)
    @Column(name = "RangeTo", nullable = false)
    private double rangeTo;
    // The amounts are doubles, so a value such as 0.1 is held as the nearest binary fraction;
    // getSaveError only requires each amount to be at least 0.
    @Basic(optional = false)
    @Column(name = "SalaryCredit", nullable = false)
    private double salaryCredit;
    @Basic(optional = false)
    @Column(name = "EmployeeContribution", nullable = false)
    private double employeeContribution;
    @Basic(optional = false)
    @Column(name = "EmployerContribution", nullable = false)
    private double employerContribution;
    // Appears under the label Employees Compensation in getSaveError messages; like the other
    // amounts, it only has to be non-negative.
    @Basic(optional = false)
    @Column(name = "EmployeeCompensation", nullable = false)
    private double employeeCompensation;
    // The no-argument constructor sets this to 'A'; getSaveError places no limit on its value.
    @Basic(optional = false)
    @Column(name = "Status", nullable = false)
    private char status;
    // Mapped as non-null with at most 15 characters; getSaveError does not check it or
    // createdDate, so both must be filled before the row is written.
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

    // Calls the inherited create() and then sets status to 'A'; every amount starts at 0.0, which
    // passes all checks in getSaveError.
    public Ssstable() {
        create();
        status = 'A';
    }

    // Stores only the key; create() is not called, status keeps the char default of zero and every
    // amount starts at 0.0.
    public Ssstable(Integer sssTableID) {
        this.sssTableID = sssTableID;
    }

    public Integer getSssTableID() {
        return sssTableID;
    }

    public void setSssTableID(Integer sssTableID) {
        Integer oldSssTableID = this.sssTableID;
        this.sssTableID = sssTableID;
        changeSupport.firePropertyChange("sssTableID", oldSssTableID, sssTableID);
    }

    public double getRangeFrom() {
        return rangeFrom;
    }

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

    public double getSalaryCredit() {
        return salaryCredit;
    }

    public void setSalaryCredit(double salaryCredit) {
        double oldSalaryCredit = this.salaryCredit;
        this.salaryCredit = salaryCredit;
        changeSupport.firePropertyChange("salaryCredit", oldSalaryCredit, salaryCredit);
    }

    public double getEmployeeContribution() {
        return employeeContribution;
    }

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

    public double getEmployeeCompensation() {
        return employeeCompensation;
    }

    public void setEmployeeCompensation(double employeeCompensation) {
        double oldEmployeeCompensation = this.employeeCompensation;
        this.employeeCompensation = employeeCompensation;
        changeSupport.firePropertyChange("employeeCompensation", oldEmployeeCompensation, employeeCompensation);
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

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (sssTableID != null ? sssTableID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Ssstable)) {
            return false;
        }
        Ssstable other = (Ssstable) object;
        if ((this.sssTableID == null && other.sssTableID != null) || (this.sssTableID != null && !this.sssTableID.equals(other.sssTableID))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entity.Ssstable[ sssTableID=" + sssTableID + " ]";
    }

    @Override
    public Object getPrimarykey() {
        return sssTableID;
    }

    // The six sign checks run first, in field order, and only the first negative amount is
    // reported; the bound-order test comes last. With rangeFrom 5000 and rangeTo 4999.99, every
    // sign check passes and the order test fires. With rangeFrom -1 and rangeTo -2, the Range From
    // sign message wins instead. With both bounds at 3000, the row passes, because the test is a
    // strict greater-than.
    @Override
    public String getSaveError() {
        if (rangeFrom < 0) {
            return msgValueCannotBeNegative("Range From");
        }
        if (rangeTo < 0) {
            return msgValueCannotBeNegative("Range To");
        }
        if (salaryCredit < 0) {
            return msgValueCannotBeNegative("Salary Credit");
        }
        if (employeeContribution < 0) {
            return msgValueCannotBeNegative("Employee Contribution");
        }
        if (employerContribution < 0) {
            return msgValueCannotBeNegative("Employer Contribution");
        }
        if (employeeCompensation < 0) {
            return msgValueCannotBeNegative("Employees Compensation");
        }
        if (rangeFrom > rangeTo) {
            return msgValueCannotBeMoreThan("Range From", "Range To");
        }
        return msgNoError();
    }
}
