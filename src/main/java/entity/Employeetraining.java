/*
 * Holds one training record of an employee as a JPA entity mapped to table employeetraining, along
 * with audit fields whose accessors override BaseEntity. Every setter saves the old value, assigns
 * the new one and fires a property change through the inherited changeSupport, so bound views
 * follow each edit. Identity rests only on the generated employeeTrainingID. getSaveError checks
 * fields in a fixed order and returns the first problem found, or msgNoError() when there is none.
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
 * A training or seminar an employee attended.
 */
@Entity
@Table(name = "employeetraining")
@NamedQueries({
    @NamedQuery(name = "Employeetraining.findAll", query = "SELECT e FROM Employeetraining e")})
public class Employeetraining extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    // Left null on new objects. The IDENTITY strategy has the database assign it on insert, so
    // equals and hashCode see null until then.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "EmployeeTrainingID", nullable = false)
    private Integer employeeTrainingID;
    // Holds an Employee object joined on the EmployeeCode column. nullable=false and
    // optional=false both forbid null, and getSaveError reports a null here first.
    @JoinColumn(name = "EmployeeCode", referencedColumnName = "EmployeeCode", nullable = false)
    @ManyToOne(optional = false)
    private Employee employeeCode;
    @Basic(optional = false)
    @Column(name = "Title", nullable = false, length = 100)
    private String title;
    @Column(name = "ConductedBy", length = 100)
    private String conductedBy;
    @Column(name = "Venue", length = 100)
    private String venue;
    // Stored as a date without time. dateFrom and dateTo may each be null, and their order is
    // checked only when both are set.
    @Column(name = "DateFrom")
    @Temporal(TemporalType.DATE)
    private Date dateFrom;
    @Column(name = "DateTo")
    @Temporal(TemporalType.DATE)
    private Date dateTo;
    // Audit fields: the created ones are non-null columns and the updated ones may stay null. The
    // ID columns are limited to 15 characters.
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

    // Calls the inherited create() for a fresh record. The id-taking constructor skips it and only
    // sets the key.
    public Employeetraining() {
        create();
    }

    public Employeetraining(Integer employeeTrainingID) {
        this.employeeTrainingID = employeeTrainingID;
    }

    public Integer getEmployeeTrainingID() {
        return employeeTrainingID;
    }

    public void setEmployeeTrainingID(Integer employeeTrainingID) {
        Integer oldEmployeeTrainingID = this.employeeTrainingID;
        this.employeeTrainingID = employeeTrainingID;
        changeSupport.firePropertyChange("employeeTrainingID", oldEmployeeTrainingID, employeeTrainingID);
    }

    public Employee getEmployeeCode() {
        return employeeCode;
    }

    // Same pattern as every setter here: read the old value, then assign, then fire. Listeners
    // therefore get both values and see the new state when they are called.
    public void setEmployeeCode(Employee employeeCode) {
        Employee oldEmployeeCode = this.employeeCode;
        this.employeeCode = employeeCode;
        changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        String oldTitle = this.title;
        this.title = title;
        changeSupport.firePropertyChange("title", oldTitle, title);
    }

    public String getConductedBy() {
        return conductedBy;
    }

    public void setConductedBy(String conductedBy) {
        String oldConductedBy = this.conductedBy;
        this.conductedBy = conductedBy;
        changeSupport.firePropertyChange("conductedBy", oldConductedBy, conductedBy);
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        String oldVenue = this.venue;
        this.venue = venue;
        changeSupport.firePropertyChange("venue", oldVenue, venue);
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

    // The hash is just the id's hash: an id of 42 gives 42 and a null id gives 0, so all unsaved
    // instances share one bucket.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (employeeTrainingID != null ? employeeTrainingID.hashCode() : 0);
        return hash;
    }

    // Compares ids only. Two objects with ids 5 and 5 are equal regardless of their other fields,
    // and two objects that both have a null id also compare equal, since neither branch returns
    // false.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Employeetraining)) {
            return false;
        }
        Employeetraining other = (Employeetraining) object;
        if ((this.employeeTrainingID == null && other.employeeTrainingID != null) || (this.employeeTrainingID != null && !this.employeeTrainingID.equals(other.employeeTrainingID))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entity.Employeetraining[ employeeTrainingID=" + employeeTrainingID + " ]";
    }

    @Override
    public Object getPrimarykey() {
        return employeeTrainingID;
    }

    // Checks run top to bottom and the first failure returns. For example, a null employee with a
    // 120-character title reports only the missing employee.
    @Override
    public String getSaveError() {
        if (employeeCode == null) {
            return msgValueRequired("Employee");
        }
        if (title == null) {
            return msgValueRequired("Training: 'Title'");
        }
        // title is non-null here because of the return above. A title of exactly 100 characters
        // passes and 101 fails, matching the column length.
        if (title != null && title.length() > 100) {
            return msgValueCannotBeMoreThan("Training: 'Title'", "100 characters");
        }
        if (conductedBy != null && conductedBy.length() > 100) {
            return msgValueCannotBeMoreThan("Training: 'Conducted By'", "100 characters");
        }
        if (venue != null && venue.length() > 100) {
            return msgValueCannotBeMoreThan("Training: 'Venue'", "100 characters");
        }
        // Same-day ranges pass because after() is strict. From the 10th to the 9th fails; from the
        // 9th to the 9th passes.
        if (dateFrom != null && dateTo != null && dateFrom.after(dateTo)) {
            return msgValueCannotBeLater("Date From", "Date To");
        }
        return msgNoError();
    }
}
