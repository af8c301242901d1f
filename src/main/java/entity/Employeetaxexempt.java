/*
 * A JPA entity for one row of the employeetaxexempt table: a named person linked to a required
 * Employee, with an optional birthdate and relationship. The database assigns the integer ID on
 * insert. Age is derived from the birthdate on each read, so setBirthdate fires change events for
 * both birthdate and age. getSaveError checks the name and birthdate before a save. compareTo
 * sorts entries by birthdate, and equals tells apart unsaved entries by their creation timestamp.
 */
package entity;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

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

@Entity
@Table(name = "employeetaxexempt")
@NamedQueries({
    // This named query returns every row, with no filter and no ordering.
    @NamedQuery(name = "Employeetaxexempt.findAll", query = "SELECT e FROM Employeetaxexempt e")})
public class Employeetaxexempt extends BaseEntity
        implements Serializable, Comparable {

    private static final long serialVersionUID = 1L;
    // The database fills this on insert (IDENTITY), so it stays null for new instances. hashCode,
    // equals and getPrimarykey all read it.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "EmployeeTaxExemptID", nullable = false)
    private Integer employeeTaxExemptID;
    @JoinColumn(name = "EmployeeCode", referencedColumnName = "EmployeeCode", nullable = false)
    @ManyToOne(optional = false)
    private Employee employeeCode;
    @Basic(optional = false)
    @Column(name = "Name", nullable = false, length = 45)
    private String name;
    @Column(name = "Birthdate")
    @Temporal(TemporalType.DATE)
    private Date birthdate;
    // This is a persisted column, but getAge never reads it; getAge always computes from
    // birthdate.
    @Column(name = "Age")
    private Integer age;
    @Column(name = "Relationship", length = 45)
    private String relationship;
    // This is a nullable column with no role in ordering; compareTo sorts by birthdate instead.
    @Column(name = "Seq")
    private Integer seq;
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

    // Only this no-argument constructor calls the inherited create(). The two constructors below
    // set fields directly and skip it.
    public Employeetaxexempt() {
        create();
    }

    public Employeetaxexempt(Integer employeeTaxExemptID) {
        this.employeeTaxExemptID = employeeTaxExemptID;
    }

    // This constructor fills the columns that are marked non-null, plus the ID, without firing any
    // change events.
    public Employeetaxexempt(Integer employeeTaxExemptID, Employee employeeCode, String name, String createdID, Date createdDate) {
        this.employeeTaxExemptID = employeeTaxExemptID;
        this.employeeCode = employeeCode;
        this.name = name;
        this.createdID = createdID;
        this.createdDate = createdDate;
    }

    public Integer getEmployeeTaxExemptID() {
        return employeeTaxExemptID;
    }

    public void setEmployeeTaxExemptID(Integer employeeTaxExemptID) {
        Integer oldEmployeeTaxExemptID = this.employeeTaxExemptID;
        this.employeeTaxExemptID = employeeTaxExemptID;
        changeSupport.firePropertyChange("employeeTaxExemptID", oldEmployeeTaxExemptID, employeeTaxExemptID);
    }

    public Employee getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(Employee employeeCode) {
        Employee oldEmployeeCode = this.employeeCode;
        this.employeeCode = employeeCode;
        changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        String oldName = this.name;
        this.name = name;
        changeSupport.firePropertyChange("name", oldName, name);
    }

    public Date getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(Date birthdate) {
        // The age is read before birthdate changes, so the second event carries the derived age
        // from before and after the change.
        Integer oldAge = getAge();
        Date oldBirthdate = this.birthdate;
        this.birthdate = birthdate;
        changeSupport.firePropertyChange("birthdate", oldBirthdate, birthdate);
        // An age event is needed because getAge depends on birthdate; listeners bound to age would
        // otherwise never refresh.
        changeSupport.firePropertyChange("age", oldAge, getAge());
    }

    public Integer getAge() {
        // The age is computed on every call against the current clock, so it can change over time
        // without any setter firing. With no birthdate it returns null.
        if (birthdate != null) {
            // Integer division cuts milliseconds down to whole hours and then whole days. Only the
            // division by 365.25 is done in double, and intValue truncates the result. For
            // example, 10,000 days gives 10000 / 365.25 = 27.38, so the age is 27.
            Double a = (double) ((((new Date().getTime() - birthdate.getTime()) / 1000 / 60 / 60) / 24) / 365.25);
            return a.intValue();
        } else {
            return null;
        }
    }

    public void setAge(Integer age) {
        Integer oldAge = this.age;
        this.age = age;
        changeSupport.firePropertyChange("age", oldAge, age);
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        String oldRelationship = this.relationship;
        this.relationship = relationship;
        changeSupport.firePropertyChange("relationship", oldRelationship, relationship);
    }

    public Integer getSeq() {
        return seq;
    }

    public void setSeq(Integer seq) {
        Integer oldSeq = this.seq;
        this.seq = seq;
        changeSupport.firePropertyChange("seq", oldSeq, seq);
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
        // Every unsaved instance hashes to 0. That is consistent with equals, which falls back to
        // createdDate when the ID is null.
        hash += (employeeTaxExemptID != null ? employeeTaxExemptID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Employeetaxexempt)) {
            return false;
        }
        Employeetaxexempt other = (Employeetaxexempt) object;
        if ((this.employeeTaxExemptID == null && other.employeeTaxExemptID != null) || (this.employeeTaxExemptID != null && !this.employeeTaxExemptID.equals(other.employeeTaxExemptID))) {
            return false;
        }
        // Two unsaved instances (null ID) are equal only if their creation timestamps also match.
        // Two null timestamps count as a match.
        if (this.employeeTaxExemptID == null && !Objects.equals(this.createdDate, other.createdDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // This string shows the ID only, so it prints null before insert.
        return "entity.Employeetaxexempt[ employeeTaxExemptID=" + employeeTaxExemptID + " ]";
    }

    @Override
    public Object getPrimarykey() {
        return employeeTaxExemptID;
    }

    @Override
    public String getSaveError() {
        // The first failure wins: name missing, then name longer than 45 characters (the column
        // length), then birthdate missing. The birthdate check applies even though its column is
        // nullable. A 46-character name returns the length message.
        if (name == null) {
            return msgValueRequired("Tax Exempt: 'Name'");
        } else if (name.length() > 45) {
            return msgStringMustBeLessThan("Tax Exempt: 'Name'", "45");
        } else if (birthdate == null) {
            return msgValueRequired("Tax Exempt: 'Birthdate'");
        }

        // This is reached only when all three checks pass.
        return msgNoError();
    }

    // Orders by birthdate, earliest first. Entries without a birthdate sort after those with one,
    // and two missing birthdates compare as equal. The cast fails for any other type.
    @Override
    public int compareTo(Object t) {
        Employeetaxexempt o = (Employeetaxexempt) t;
        if (birthdate != null && o.birthdate != null) {
            return birthdate.compareTo(o.birthdate);
        } else {
            return birthdate != null ? -1 : (o.birthdate != null ? 1 : 0);
        }
    }
}
