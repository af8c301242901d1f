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

/**
 * This class represents an instance of the <code>Employeeeducation</code> table. 
 */
@Entity
@Table(name = "employeeeducation")
@NamedQueries({@NamedQuery(name = "Employeeeducation.findAll", query = "SELECT e FROM Employeeeducation e")})

public class Employeeeducation extends BaseEntity implements Serializable {

    // Each education entry must reference an employee; the non-optional join makes a missing
    // employee fail at flush.
    @JoinColumn(name = "EmployeeCode", referencedColumnName = "EmployeeCode", nullable = false)
    @ManyToOne(optional = false)
    private Employee employeeCode;

    private static final long serialVersionUID = 1L;

    // The database generates this key on insert; it stays null until the entry is persisted.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "EmployeeEducationID", nullable = false)
    private Integer employeeEducationID;
    
    @Basic(optional = false)
    @Column(name = "EducationLevel", nullable = false)
    private String educationLevel;

    @Basic(optional = false)
    @Column(name = "SchoolName", nullable = false)
    private String schoolName;

    @Basic(optional = false)
    @Column(name = "Address", nullable = false, length = 255)
    private String address;

    @Column(name = "Degree")
    private String degree;

    @Column(name = "YearGraduated")
    private String yearGraduated;

    @Column(name = "Certifications", length = 255)
    private String certifications;
    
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
     * Constructor
     */
    public Employeeeducation() {
        // Only the no-argument constructor calls create(); the ID constructor below does not.
        create();
    }

    public Employeeeducation(Integer employeeEducationID) {
        this.employeeEducationID = employeeEducationID;
    }

    /**
     * Get the value of employeeEducationID 
     * @return Value of employeeEducationID
     */
    public Integer getEmployeeEducationID() {
        return employeeEducationID;
    }

    /**
     * Set the value of employeeEducationID 
     * @param employeeEducationID Value of employeeEducationID
     */
    public void setEmployeeEducationID(Integer employeeEducationID) {
        Integer oldEmployeeEducationID = this.employeeEducationID;
        this.employeeEducationID = employeeEducationID;
        changeSupport.firePropertyChange("employeeEducationID", oldEmployeeEducationID, employeeEducationID);
    }

    /**
     * Get the value of educationLevel 
     * @return Value of educationLevel
     */
    public String getEducationLevel() {
        return educationLevel;
    }

    /**
     * Set the value of educationLevel 
     * @param educationLevel Value of educationLevel
     */
    public void setEducationLevel(String educationLevel) {
        String oldEducationLevel = this.educationLevel;
        this.educationLevel = educationLevel;
        changeSupport.firePropertyChange("educationLevel", oldEducationLevel, educationLevel);
    }

    /**
     * Get the value of schoolName 
     * @return Value of schoolName
     */
    public String getSchoolName() {
        return schoolName;
    }

    /**
     * Set the value of schoolName 
     * @param schoolName Value of schoolName
     */
    public void setSchoolName(String schoolName) {
        String oldSchoolName = this.schoolName;
        this.schoolName = schoolName;
        changeSupport.firePropertyChange("schoolName", oldSchoolName, schoolName);
    }

    /**
     * Get the value of address 
     * @return Value of address
     */
    public String getAddress() {
        return address;
    }

    /**
     * Set the value of address 
     * @param address Value of address
     */
    public void setAddress(String address) {
        String oldAddress = this.address;
        this.address = address;
        changeSupport.firePropertyChange("address", oldAddress, address);
    }

    /**
     * Get the value of degree 
     * @return Value of degree
     */
    public String getDegree() {
        return degree;
    }

    /**
     * Set the value of degree 
     * @param degree Value of degree
     */
    public void setDegree(String degree) {
        String oldDegree = this.degree;
        this.degree = degree;
        changeSupport.firePropertyChange("degree", oldDegree, degree);
    }

    /**
     * Get the value of yearGraduated 
     * @return Value of yearGraduated
     */
    public String getYearGraduated() {
        return yearGraduated;
    }

    /**
     * Set the value of yearGraduated 
     * @param yearGraduated Value of yearGraduated
     */
    public void setYearGraduated(String yearGraduated) {
        String oldYearGraduated = this.yearGraduated;
        this.yearGraduated = yearGraduated;
        changeSupport.firePropertyChange("yearGraduated", oldYearGraduated, yearGraduated);
    }

    /**
     * Get the value of certifications 
     * @return Value of certifications
     */
    public String getCertifications() {
        return certifications;
    }

    /**
     * Set the value of certifications 
     * @param certifications Value of certifications
     */
    public void setCertifications(String certifications) {
        String oldCertifications = this.certifications;
        this.certifications = certifications;
        changeSupport.firePropertyChange("certifications", oldCertifications, certifications);
    }

    /**
     * ID of user who created this record
     * @return Value of createdID
     */
    @Override
    public String getCreatedID() {
        return createdID;
    }

    /**
     * ID of user who created this record
     * @param createdID Value of createdID
     */
    @Override
    public void setCreatedID(String createdID) {
        String oldCreatedID = this.createdID;
        this.createdID = createdID;
        changeSupport.firePropertyChange("createdID", oldCreatedID, createdID);
    }

    /**
     * Date when this record was created
     * @return Value of createdDate
     */
    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Date when this record was created
     * @param createdDate Value of createdDate
     */
    @Override
    public void setCreatedDate(Date createdDate) {
        Date oldCreatedDate = this.createdDate;
        this.createdDate = createdDate;
        changeSupport.firePropertyChange("createdDate", oldCreatedDate, createdDate);
    }

    /**
     * ID of user who updated this record
     * @return Value of updatedID
     */
    @Override
    public String getUpdatedID() {
        return updatedID;
    }

    /**
     * ID of user who updated this record
     * @param updatedID Value of updatedID
     */
    @Override
    public void setUpdatedID(String updatedID) {
        String oldUpdatedID = this.updatedID;
        this.updatedID = updatedID;
        changeSupport.firePropertyChange("updatedID", oldUpdatedID, updatedID);
    }

    /**
     * Date when this record was updated
     * @return Value of updatedDate
     */
    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    /**
     * Date when this record was updated
     * @param updatedDate Value of updatedDate
     */
    @Override
    public void setUpdatedDate(Date updatedDate) {
        Date oldUpdatedDate = this.updatedDate;
        this.updatedDate = updatedDate;
        changeSupport.firePropertyChange("updatedDate", oldUpdatedDate, updatedDate);
    }

    /**
     * Get the value of employeeCode 
     * @return Value of employeeCode
     */
    public Employee getEmployeeCode() {
        return employeeCode;
    }

    /**
     * Set the value of employeeCode 
     * @param employeeCode Value of employeeCode
     */
    public void setEmployeeCode(Employee employeeCode) {
        Employee oldEmployeeCode = this.employeeCode;
        this.employeeCode = employeeCode;
        changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);
    }

    // Hashes only the ID, so all unsaved entries hash to 0 and the value changes when the ID is
    // assigned.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (employeeEducationID != null ? employeeEducationID.hashCode() : 0);
        return hash;
    }

    // Compares by ID first; when both IDs are null the created dates are compared as well, so two
    // unsaved entries differ only if their created dates differ.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Employeeeducation)) {
            return false;
        }
        Employeeeducation other = (Employeeeducation) object;
        if ((this.employeeEducationID == null && other.employeeEducationID != null) || (this.employeeEducationID != null && !this.employeeEducationID.equals(other.employeeEducationID))) {
            return false;
        }
        // When both IDs are null, creation dates must also match; a saved entry goes by its ID.
        if (this.employeeEducationID == null && other.employeeEducationID == null
                && !Objects.equals(this.createdDate, other.createdDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entity.Employeeeducation[ employeeEducationID=" + employeeEducationID + " ]";
    }

    @Override
    public Object getPrimarykey() {
        return employeeEducationID;
    }

    // Returns the message for the first failing rule in this order: level required, school name
    // required, address required, then length limits; a null school name is caught before its length is read.
    @Override
    public String getSaveError() {
        if(this.educationLevel == null){
            return msgValueRequired("Education: 'Education Level'");
        }
        if(this.schoolName == null){
            return msgValueRequired("Education: 'School Name'");
        }
        if(this.address == null){
            return msgValueRequired("Education: 'Address'");
        }
        // 255 matches the declared Address length; school name has no declared length but gets the
        // same limit.
        if(this.schoolName.length() > 255){
            return msgValueCannotBeMoreThan("Education: 'School Name'", "255");
        }
        if(this.address != null && this.address.length() > 255){
            return msgValueCannotBeMoreThan("Education: 'Address'", "255");
        }
        if(this.certifications != null && this.certifications.length() > 255){
            return msgValueCannotBeMoreThan("Education: 'Certifications'", "255");
        }
        // Degree and year graduated are free text capped at 100 characters; the year is stored as
        // a string, not a number.
        if(this.degree != null && this.degree.length() > 100){
            return msgValueCannotBeMoreThan("Education: 'Degree'", "100");
        }
        if(this.yearGraduated != null && this.yearGraduated.length() > 100){
            return msgValueCannotBeMoreThan("Education: 'Year Graduated'", "100");
        }
        return msgNoError();
    }
    
}
