/*
 * Records a loan to an employee as a JPA entity on table loan: the employee, grant date, total
 * amount, monthly amount, a status char, and audit fields that override BaseEntity accessors.
 * Setters update a field and then fire a property change through the inherited changeSupport, so
 * bound forms refresh after each edit. A new Loan starts with status 'A'. getSaveError checks the
 * required employee and date and rejects negative amounts, reporting only the first failure.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A loan granted to an employee, paid back by a monthly amount.
 */
@Entity
@Table(name = "loan")
@NamedQueries({
    @NamedQuery(name = "Loan.findAll", query = "SELECT l FROM Loan l")})
public class Loan extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "LoanID", nullable = false)
    private Integer loanID;
    // Holds the whole Employee, joined through the EmployeeCode column. Both JPA flags forbid
    // null, and getSaveError checks this field first.
    @JoinColumn(name = "EmployeeCode", referencedColumnName = "EmployeeCode", nullable = false)
    @ManyToOne(optional = false)
    private Employee employeeCode;
    // Date-only column, required both by the mapping and by getSaveError, which checks it right
    // after the employee.
    @Basic(optional = false)
    @Column(name = "DateGranted", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date dateGranted;
    // Primitive doubles default to 0.0, which passes the negative checks, so a loan with no
    // amounts entered still validates.
    @Basic(optional = false)
    @Column(name = "Amount", nullable = false)
    private double amount;
    @Basic(optional = false)
    @Column(name = "Monthly", nullable = false)
    private double monthly;
    // Set to 'A' by the no-arg constructor. A Loan built from just an id keeps the char zero here.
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

    // create() runs only here, not in the id constructor, before status is given its starting
    // value.
    public Loan() {
        create();
        status = 'A';
    }

    public Loan(Integer loanID) {
        this.loanID = loanID;
    }

    public Integer getLoanID() {
        return loanID;
    }

    public void setLoanID(Integer loanID) {
        Integer oldLoanID = this.loanID;
        this.loanID = loanID;
        changeSupport.firePropertyChange("loanID", oldLoanID, loanID);
    }

    public Employee getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(Employee employeeCode) {
        Employee oldEmployeeCode = this.employeeCode;
        this.employeeCode = employeeCode;
        changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);
    }

    public Date getDateGranted() {
        return dateGranted;
    }

    public void setDateGranted(Date dateGranted) {
        Date oldDateGranted = this.dateGranted;
        this.dateGranted = dateGranted;
        changeSupport.firePropertyChange("dateGranted", oldDateGranted, dateGranted);
    }

    public double getAmount() {
        return amount;
    }

    // The doubles are boxed for the event and PropertyChangeSupport compares them with equals, so
    // re-entering 1500.0 over 1500.0 fires no event.
    public void setAmount(double amount) {
        double oldAmount = this.amount;
        this.amount = amount;
        changeSupport.firePropertyChange("amount", oldAmount, amount);
    }

    public double getMonthly() {
        return monthly;
    }

    public void setMonthly(double monthly) {
        double oldMonthly = this.monthly;
        this.monthly = monthly;
        changeSupport.firePropertyChange("monthly", oldMonthly, monthly);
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

    // The hash equals the id's hash; for example, loan 12 gives 12. Unsaved loans with a null id
    // all give 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (loanID != null ? loanID.hashCode() : 0);
        return hash;
    }

    // Equality rests on loanID alone. Two Loans with id 12 are equal even if their amounts differ,
    // and two with null ids are equal too.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Loan)) {
            return false;
        }
        Loan other = (Loan) object;
        if ((this.loanID == null && other.loanID != null) || (this.loanID != null && !this.loanID.equals(other.loanID))) {
            return false;
        }
        return true;
    }

    // Shows only the id, e.g. "entity.Loan[ loanID=12 ]", or "null" in its place before the
    // database assigns one.
    @Override
    public String toString() {
        return "entity.Loan[ loanID=" + loanID + " ]";
    }

    @Override
    public Object getPrimarykey() {
        return loanID;
    }

    // Order decides which message is shown: with no employee and a negative amount, only the
    // employee message comes back.
    @Override
    public String getSaveError() {
        if (employeeCode == null) {
            return msgValueRequired("Employee");
        }
        if (dateGranted == null) {
            return msgValueRequired("Date Granted");
        }
        // Zero is allowed for both amounts. Only values below zero, such as -0.01, are refused.
        if (amount < 0) {
            return msgValueCannotBeNegative("Amount");
        }
        if (monthly < 0) {
            return msgValueCannotBeNegative("Monthly");
        }
        return msgNoError();
    }
}
