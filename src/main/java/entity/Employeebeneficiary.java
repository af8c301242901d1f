/*
 * Maps a beneficiary of an employee to the employeebeneficiary table, holding name, relation,
 * birthdate, application date and status beside the audit fields. Every setter fires a property
 * change through the inherited changeSupport. setBirthdate also fires an age change, because
 * getAge is computed from the birthdate and the current clock. getSaveError checks name, relation
 * and application date in a fixed order and returns the first message. equals separates unsaved
 * records by their creation date.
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
@Table(name = "employeebeneficiary")
@NamedQueries({
    @NamedQuery(name = "Employeebeneficiary.findAll", query = "SELECT e FROM Employeebeneficiary e")})
public class Employeebeneficiary extends BaseEntity implements Serializable {

    @Column(name = "Birthdate")
    @Temporal(TemporalType.DATE)
    private Date birthdate;
    @Column(name = "Age")
    private Integer age;
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "EmployeeBeneficiaryID", nullable = false)
    private Integer employeeBeneficiaryID;
    @JoinColumn(name = "EmployeeCode", referencedColumnName = "EmployeeCode", nullable = false)
    @ManyToOne(optional = false)
    private Employee employeeCode;
    @Column(name = "Name")
    private String name;
    @Column(name = "Relation", length = 45)
    private String relation;
    @Column(name = "DateApplied")
    @Temporal(TemporalType.DATE)
    private Date dateApplied;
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

    // New records start active ('A') after the inherited create() hook; the other two constructors
    // skip create().
    public Employeebeneficiary() {
        create();
        status = 'A';
    }

    // Keys an instance by an existing id only, leaving status as '\0' and every object field null.
    public Employeebeneficiary(Integer employeeBeneficiaryID) {
        this.employeeBeneficiaryID = employeeBeneficiaryID;
    }

    // Sets only the id, status and creator fields; name, relation and dateApplied stay null, so
    // getSaveError rejects such an instance until they are filled.
    public Employeebeneficiary(Integer employeeBeneficiaryID, char status, String createdID, Date createdDate) {
        this.employeeBeneficiaryID = employeeBeneficiaryID;
        this.status = status;
        this.createdID = createdID;
        this.createdDate = createdDate;
    }

    public Integer getEmployeeBeneficiaryID() {
        return employeeBeneficiaryID;
    }

    public void setEmployeeBeneficiaryID(Integer employeeBeneficiaryID) {
        Integer oldEmployeeBeneficiaryID = this.employeeBeneficiaryID;
        this.employeeBeneficiaryID = employeeBeneficiaryID;
        this.changeSupport.firePropertyChange("employeeBeneficiaryID", oldEmployeeBeneficiaryID, employeeBeneficiaryID);
    }

    public Employee getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(Employee employeeCode) {
        Employee oldEmployeeCode = this.employeeCode;
        this.employeeCode = employeeCode;
        this.changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        String oldName = this.name;
        this.name = name;
        this.changeSupport.firePropertyChange("name", oldName, name);
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        String oldRelation = this.relation;
        this.relation = relation;
        this.changeSupport.firePropertyChange("relation", oldRelation, relation);
    }

    public Date getDateApplied() {
        return dateApplied;
    }

    public void setDateApplied(Date dateApplied) {
        Date oldDateApplied = this.dateApplied;
        this.dateApplied = dateApplied;
        this.changeSupport.firePropertyChange("dateApplied", oldDateApplied, dateApplied);
    }

    public char getStatus() {
        return status;
    }

    public void setStatus(char status) {
        char oldStatus = this.status;
        this.status = status;
        this.changeSupport.firePropertyChange("status", oldStatus, status);
    }

    @Override
    public String getCreatedID() {
        return createdID;
    }

    @Override
    public void setCreatedID(String createdID) {
        String oldCreatedID = this.createdID;
        this.createdID = createdID;
        this.changeSupport.firePropertyChange("createdID", oldCreatedID, createdID);
    }

    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    @Override
    public void setCreatedDate(Date createdDate) {
        Date oldCreatedDate = this.createdDate;
        this.createdDate = createdDate;
        this.changeSupport.firePropertyChange("createdDate", oldCreatedDate, createdDate);
    }

    @Override
    public String getUpdatedID() {
        return updatedID;
    }

    @Override
    public void setUpdatedID(String updatedID) {
        String oldUpdatedID = this.updatedID;
        this.updatedID = updatedID;
        this.changeSupport.firePropertyChange("updatedID", oldUpdatedID, updatedID);
    }

    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    @Override
    public void setUpdatedDate(Date updatedDate) {
        Date oldUpdatedDate = this.updatedDate;
        this.updatedDate = updatedDate;
        this.changeSupport.firePropertyChange("updatedDate", oldUpdatedDate, updatedDate);
    }

    // Only the id feeds the hash, so all unsaved beneficiaries hash to 0. This stays consistent
    // with equals, which may still tell them apart by createdDate.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (employeeBeneficiaryID != null ? employeeBeneficiaryID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Employeebeneficiary)) {
            return false;
        }
        Employeebeneficiary other = (Employeebeneficiary) object;
        // Differing ids, or exactly one null id, make the records unequal; when both ids are null
        // this test passes and the check below decides.
        if ((this.employeeBeneficiaryID == null && other.employeeBeneficiaryID != null) || (this.employeeBeneficiaryID != null && !this.employeeBeneficiaryID.equals(other.employeeBeneficiaryID))) {
            return false;
        }
        // When both IDs are null, creation dates must also match. This keeps two unsaved
        // beneficiaries from comparing equal unless created at the same instant; with both
        // dates null they still compare equal.
        if (this.employeeBeneficiaryID == null && other.employeeBeneficiaryID == null
                && !Objects.equals(this.createdDate, other.createdDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entity.Employeebeneficiary[ employeeBeneficiaryID=" + employeeBeneficiaryID + " ]";
    }

    @Override
    public Object getPrimarykey() {
        return employeeBeneficiaryID;
    }

    // Rules run in order and the first failure is returned. Example: a name of "Ann" with relation
    // null returns msgValueRequired("Beneficiary Relation") even if dateApplied is also null. A
    // 46-character name fails the length check, while 45 characters passes.
    @Override
    public String getSaveError() {
        if (name == null) {
            return msgValueRequired("Beneficiary Name");
        } else if (name.length() > 45) {
            return msgStringMustBeLessThan("Beneficiary Name", "45");
        } else if (relation == null) {
            return msgValueRequired("Beneficiary Relation");
        } else if (relation.length() > 45) {
            return msgStringMustBeLessThan("Beneficiary Relationship", "45");
        } else if (dateApplied == null) {
            return msgValueRequired("Date Applied in Beneficiary");
        } else {
            return msgNoError();
        }
    }

    public Date getBirthdate() {
        return birthdate;
    }

    // Age is read before the birthdate changes because it is derived from it. Firing birthdate and
    // then age lets views bound to either one refresh; clearing the birthdate makes the new age
    // null.
    public void setBirthdate(Date birthdate) {
        Integer oldAge = getAge();
        Date oldBirthdate = this.birthdate;
        this.birthdate = birthdate;
        changeSupport.firePropertyChange("birthdate", oldBirthdate, birthdate);
        changeSupport.firePropertyChange("age", oldAge, getAge());
    }

    // The divisions by 1000, 60, 60 and 24 are long integer divisions, so partial days are dropped
    // before dividing by 365.25 gives a double. Example: 10,000 days gives 27.38, which intValue
    // truncates to 27. A birthdate less than a year in the future gives a small negative fraction
    // that truncates to 0. The result is null when no birthdate is set.
    public Integer getAge() {
        if (birthdate != null) {
            // whole days elapsed, then divided by the average year length
            Double years = ((new Date().getTime() - birthdate.getTime()) / 1000L / 60L / 60L / 24L / 365.25);
            return years.intValue();
        }
        return null;
    }

    // Stores the given value in the Age field and notifies listeners with the field's previous
    // value as the old value.
    public void setAge(Integer age) {
        Integer oldAge = this.age;
        this.age = age;
        changeSupport.firePropertyChange("age", oldAge, age);
    }
}
