package entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Entity for the section table. Identity is the sectionCode. The manager is a required Employee
 * reference joined on EmployeeCode.
 */
@Entity
@Table(name = "section")
@NamedQueries({
    @NamedQuery(name = "Section.findAll", query = "SELECT s FROM Section s")
})
public class Section extends BaseEntity implements Serializable {

    // Movements have no cascade and must be persisted separately.
    @OneToMany(mappedBy = "sectionCode")
    private List<Employeemovement> employeemovementList;
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "SectionCode", nullable = false, length = 25)
    private String sectionCode;
    @Basic(optional = false)
    @Column(name = "SectionName", nullable = false, length = 45)
    private String sectionName;
    // Seq is a nullable Integer, so callers that sort by it must handle null.
    @Column(name = "Seq")
    private Integer seq;
    // The join column is declared not nullable, but neither constructor nor getSaveError checks
    // that a manager is set. A null manager therefore reaches the database.
    @JoinColumn(name = "Manager", nullable = false, referencedColumnName = "EmployeeCode")
    @ManyToOne
    private Employee manager;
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
    // Cascade excludes remove. Employees outlive their section when it is deleted.
    @OneToMany(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, mappedBy = "sectionCode")
    private List<Employee> employeeList;

    /**
     * Section constructor
     */
    public Section() {
        create();
        status = 'A';
    }

    /**
     * Section constructor
     * @param sectionCode the section code of the section
     */
    public Section(String sectionCode) {
        // Only the key is set here, which suits lookups or references rather than new rows.
        this.sectionCode = sectionCode;
    }

    /**
     * Section constructor
     * @param sectionCode the section code of the section
     * @param sectionName the section name of the section
     * @param status the status of the section
     * @param createdID the created ID of the section
     * @param createdDate the created date of the section
     */
    public Section(String sectionCode, String sectionName, char status, String createdID, Date createdDate) {
        // create() is not called, and seq and manager stay null.
        this.sectionCode = sectionCode;
        this.sectionName = sectionName;
        this.status = status;
        this.createdID = createdID;
        this.createdDate = createdDate;
    }

    /**
     * getter
     *
     * @return sectionCode the section code of the section
     */
    public String getSectionCode() {
        return sectionCode;
    }

    /**
     * setter
     *
     * @param sectionCode
     */
    public void setSectionCode(String sectionCode) {
        String oldSectionCode = this.sectionCode;
        this.sectionCode = sectionCode;
        // Changing the id alters hashCode, so a section held in a hash collection is lost there
        // until it is re-added.
        changeSupport.firePropertyChange("sectionCode", oldSectionCode, sectionCode);
    }

    /**
     * getter
     *
     * @return sectionName the section name of the section
     */
    public String getSectionName() {
        return sectionName;
    }

    /**
     * setter
     *
     * @param sectionName
     */
    public void setSectionName(String sectionName) {
        String oldSectionName = this.sectionName;
        this.sectionName = sectionName;
        changeSupport.firePropertyChange("sectionName", oldSectionName, sectionName);
    }

    /**
     * getter
     *
     * @return seq the seq of the section
     */
    public Integer getSeq() {
        return seq;
    }

    /**
     * setter
     *
     * @param seq
     */
    public void setSeq(Integer seq) {
        Integer oldSeq = this.seq;
        this.seq = seq;
        changeSupport.firePropertyChange("seq", oldSeq, seq);
    }

    /**
     * getter
     *
     * @return manager the manager of the section
     */
    public Employee getManager() {
        return manager;
    }

    /**
     * setter
     *
     * @param manager
     */
    public void setManager(Employee manager) {
        Employee oldManager = this.manager;
        this.manager = manager;
        // Listeners receive the Employee objects themselves, not their codes.
        changeSupport.firePropertyChange("manager", oldManager, manager);
    }

    /**
     * getter
     *
     * @return status the status of the section
     */
    public char getStatus() {
        return status;
    }

    /**
     * setter
     *
     * @param status
     */
    public void setStatus(char status) {
        char oldStatus = this.status;
        this.status = status;
        changeSupport.firePropertyChange("status", oldStatus, status);
    }

    /**
     * getter
     *
     * @return createdID the created ID of the section
     */
    @Override
    public String getCreatedID() {
        return createdID;
    }

    /**
     * setter
     *
     * @param createdID
     */
    @Override
    public void setCreatedID(String createdID) {
        String oldCreatedID = this.createdID;
        this.createdID = createdID;
        changeSupport.firePropertyChange("createdID", oldCreatedID, createdID);
    }

    /**
     * getter
     *
     * @return createdDate the created date of the section
     */
    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * setter
     *
     * @param createdDate
     */
    @Override
    public void setCreatedDate(Date createdDate) {
        Date oldCreatedDate = this.createdDate;
        this.createdDate = createdDate;
        changeSupport.firePropertyChange("createdDate", oldCreatedDate, createdDate);
    }

    /**
     * getter
     *
     * @return updatedID the updated ID of the section
     */
    @Override
    public String getUpdatedID() {
        return updatedID;
    }

    /**
     * setter
     *
     * @param updatedID
     */
    @Override
    public void setUpdatedID(String updatedID) {
        String oldUpdatedID = this.updatedID;
        this.updatedID = updatedID;
        changeSupport.firePropertyChange("updatedID", oldUpdatedID, updatedID);
    }

    /**
     * getter
     *
     * @return updatedDate the updated date of the section
     */
    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    /**
     * setter
     *
     * @param updatedDate
     */
    @Override
    public void setUpdatedDate(Date updatedDate) {
        Date oldUpdatedDate = this.updatedDate;
        this.updatedDate = updatedDate;
        changeSupport.firePropertyChange("updatedDate", oldUpdatedDate, updatedDate);
    }

    /**
     * getter
     *
     * @return employeeList
     */
    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    /**
     * setter
     *
     * @param employeeList
     */
    public void setEmployeeList(List<Employee> employeeList) {
        // Replacing the list fires no property change.
        this.employeeList = employeeList;
    }

    /**
     * hash based on the section code
     *
     * @return hash
     */
    @Override
    public int hashCode() {
        int hash = 0;
        // A null code hashes to 0, in line with equals.
        hash += (sectionCode != null ? sectionCode.hashCode() : 0);
        return hash;
    }

    /**
     * Compares by section code
     *
     * @param object
     * @return true if the section codes are equal
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Section)) {
            return false;
        }
        Section other = (Section) object;
        // Null codes are equal to each other and unequal to any non-null code.
        if ((this.sectionCode == null && other.sectionCode != null) || (this.sectionCode != null && !this.sectionCode.equals(other.sectionCode))) {
            return false;
        }
        return true;
    }

    /**
     * @return sectionName the section name of the section
     */
    @Override
    public String toString() {
        // Returns null when the name is unset.
        return sectionName;
    }

    /**
     * getter
     *
     * @return employeemovementList
     */
    public List<Employeemovement> getEmployeemovementList() {
        return employeemovementList;
    }

    /**
     * setter
     *
     * @param employeemovementList
     */
    public void setEmployeemovementList(List<Employeemovement> employeemovementList) {
        this.employeemovementList = employeemovementList;
    }

    /**
     * getter
     *
     * @return sectionCode the section code of the section
     */
    @Override
    public Object getPrimarykey() {
        return sectionCode;
    }

    /**
     * validations
     * @return the message for the first missing required value, or msgNoError
     */
    @Override
    public String getSaveError() {
        // Checks the code and then the name, returning the first missing one. Empty strings pass,
        // and the manager is not checked.
        if (sectionCode == null) {
            return msgValueRequired("Section Code");
        }
        if (sectionName == null) {
            return msgValueRequired("Section Name");
        }
        return msgNoError();
    }

}
