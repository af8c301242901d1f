/*
 * JPA entity for one row of employeeexperience, a previous job linked to one Employee through the
 * EmployeeCode join column, with a key generated by the database. Each setter fires a property
 * change carrying the old and new values, so bound forms stay in step. Equality and hash rest on
 * the generated key alone. getSaveError checks the employee link, then the company, then the
 * position length, then the date range, and returns the message for the first failure; the company
 * and position labels carry an "Experience:" prefix.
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
 * A previous employment of an employee.
 */
@Entity
@Table(name = "employeeexperience")
@NamedQueries({
    // Loads the experience rows of all employees, with no filter by employee.
    @NamedQuery(name = "Employeeexperience.findAll", query = "SELECT e FROM Employeeexperience e")})
public class Employeeexperience extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    // Null until the database assigns it on insert, so unsaved rows all share the null key.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "EmployeeExperienceID", nullable = false)
    private Integer employeeExperienceID;
    // The field holds an Employee object, not a code string; the many-to-one link is required, so
    // a row cannot be stored without an employee.
    @JoinColumn(name = "EmployeeCode", referencedColumnName = "EmployeeCode", nullable = false)
    @ManyToOne(optional = false)
    private Employee employeeCode;
    // Company is required and limited to 100 characters; position is optional, with the same
    // limit.
    @Basic(optional = false)
    @Column(name = "Company", nullable = false, length = 100)
    private String company;
    @Column(name = "Position", length = 100)
    private String position;
    // Both dates store only the day, with no time part, and either one may be null.
    @Column(name = "DateFrom")
    @Temporal(TemporalType.DATE)
    private Date dateFrom;
    @Column(name = "DateTo")
    @Temporal(TemporalType.DATE)
    private Date dateTo;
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

    // Runs the inherited create(); the employee, company, position and dates stay null until set.
    public Employeeexperience() {
        create();
    }

    // Sets only the key and skips create().
    public Employeeexperience(Integer employeeExperienceID) {
        this.employeeExperienceID = employeeExperienceID;
    }

    public Integer getEmployeeExperienceID() {
        return employeeExperienceID;
    }

    public void setEmployeeExperienceID(Integer employeeExperienceID) {
        Integer oldEmployeeExperienceID = this.employeeExperienceID;
        this.employeeExperienceID = employeeExperienceID;
        changeSupport.firePropertyChange("employeeExperienceID", oldEmployeeExperienceID, employeeExperienceID);
    }

    public Employee getEmployeeCode() {
        return employeeCode;
    }

    // PropertyChangeSupport fires no event when the old Employee equals the new one, so Employee's
    // own equals decides whether bound views hear of the change.
    public void setEmployeeCode(Employee employeeCode) {
        Employee oldEmployeeCode = this.employeeCode;
        this.employeeCode = employeeCode;
        changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        String oldCompany = this.company;
        this.company = company;
        changeSupport.firePropertyChange("company", oldCompany, company);
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        String oldPosition = this.position;
        this.position = position;
        changeSupport.firePropertyChange("position", oldPosition, position);
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(Date dateFrom) {
        Date oldDateFrom = this.dateFrom;
        this.dateFrom = dateFrom;
        changeSupport.firePropertyChange("dateFrom", oldDateFrom, dateFrom);
    }

    public Date getDateTo() {
        return dateTo;
    }

    public void setDateTo(Date dateTo) {
        Date oldDateTo = this.dateTo;
        this.dateTo = dateTo;
        changeSupport.firePropertyChange("dateTo", oldDateTo, dateTo);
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
        // Only the key feeds the hash, so every unsaved row hashes to 0 and equals every other
        // unsaved row; several new rows put into one HashSet collapse into one entry.
        hash += (employeeExperienceID != null ? employeeExperienceID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Employeeexperience)) {
            return false;
        }
        Employeeexperience other = (Employeeexperience) object;
        // Only the keys are compared; the employee, company and dates play no part.
        if ((this.employeeExperienceID == null && other.employeeExperienceID != null) || (this.employeeExperienceID != null && !this.employeeExperienceID.equals(other.employeeExperienceID))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entity.Employeeexperience[ employeeExperienceID=" + employeeExperienceID + " ]";
    }

    @Override
    public Object getPrimarykey() {
        return employeeExperienceID;
    }

    @Override
    public String getSaveError() {
        // The employee is checked first, so a row with neither an employee nor a company reports
        // only the missing employee.
        if (employeeCode == null) {
            return msgValueRequired("Employee");
        }
        if (company == null) {
            return msgValueRequired("Experience: 'Company'");
        }
        if (company != null && company.length() > 100) {
            return msgValueCannotBeMoreThan("Experience: 'Company'", "100 characters");
        }
        // Position may be null; only its length is checked.
        if (position != null && position.length() > 100) {
            return msgValueCannotBeMoreThan("Experience: 'Position'", "100 characters");
        }
        // The range check runs only when both dates are set, and equal dates pass because after()
        // is false for the same day; a Date From one day later than Date To fails.
        if (dateFrom != null && dateTo != null && dateFrom.after(dateTo)) {
            return msgValueCannotBeLater("Date From", "Date To");
        }
        return msgNoError();
    }
}
