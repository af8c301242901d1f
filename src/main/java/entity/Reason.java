package entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "reason")
@NamedQueries({
    // Entity for the reason table. Identity is the reasonCode alone, and employees refer to a
    // reason through reasonForSeparation.
    @NamedQuery(name = "Reason.findAll", query = "SELECT r FROM Reason r")})
public class Reason extends BaseEntity implements Serializable {
    @Basic(optional = false)
    @Column(name = "CreatedDate", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdDate;
    @Column(name = "UpdatedDate")
    @Temporal(TemporalType.TIMESTAMP)
    private Date updatedDate;
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "ReasonCode", nullable = false, length = 45)
    private String reasonCode;
    @Basic(optional = false)
    @Column(name = "Description", nullable = false, length = 100)
    private String description;
    @Basic(optional = false)
    @Column(name = "Status", nullable = false)
    private char status;
    @Basic(optional = false)
    @Column(name = "CreatedID", nullable = false, length = 15)
    private String createdID;
    @Column(name = "UpdatedID", length = 15)
    private String updatedID;
    // Remove does not cascade, so deleting a reason leaves its employees in place. Persist, merge
    // and refresh do cascade.
    @OneToMany(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, mappedBy = "reasonForSeparation")
    private List<Employee> employeeList;

    /**
     * default constructor
     */
    public Reason() {
        // The default status 'A' is set after create(), so only this constructor supplies it.
        create();
        status = 'A';
    }

    /**
     * constructor overloading
     *
     * @param reasonCode the reason code of the reason
     */
    public Reason(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    /**
     * constructor overloading
     *
     * @param reasonCode
     * @param description
     * @param status
     * @param createdID
     * @param createdDate
     */
    public Reason(String reasonCode, String description, char status, String createdID, Date createdDate) {
        // create() is not called here, so the caller provides the audit values directly.
        this.reasonCode = reasonCode;
        this.description = description;
        this.status = status;
        this.createdID = createdID;
        this.createdDate = createdDate;
    }

    /**
     * getter
     *
     * @return the reason code of the reason
     */
    public String getReasonCode() {
        return reasonCode;
    }

    /**
     * setter
     *
     * @param reasonCode the value to be set into the reason code attribute in
     * the Reason
     */
    public void setReasonCode(String reasonCode) {
        String oldReasonCode = this.reasonCode;
        this.reasonCode = reasonCode;
        // The reason code is the id, and changing it changes hashCode. Re-insert the entity into
        // any hash set or map that holds it.
        changeSupport.firePropertyChange("reasonCode", oldReasonCode, reasonCode);
    }

    /**
     * getter
     *
     * @return the description of the reason
     */
    public String getDescription() {
        return description;
    }

    /**
     * setter
     *
     * @param description the value to be set into the description attribute in
     * the Reason
     */
    public void setDescription(String description) {
        String oldDescription = this.description;
        this.description = description;
        changeSupport.firePropertyChange("description", oldDescription, description);
    }

    /**
     * getter
     *
     * @return the status of the reason
     */
    public char getStatus() {
        return status;
    }

    /**
     * setter
     *
     * @param status the value to be set into the status attribute in the Reason
     */
    public void setStatus(char status) {
        char oldStatus = this.status;
        this.status = status;
        changeSupport.firePropertyChange("status", oldStatus, status);
    }

    /**
     * getter
     *
     * @return the created ID of the reason
     */
    @Override
    public String getCreatedID() {
        return createdID;
    }

    /**
     * setter
     *
     * @param createdID the value to be set into the created ID attribute in the
     * Reason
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
     * @return the updated ID of the reason
     */
    @Override
    public String getUpdatedID() {
        return updatedID;
    }

    /**
     * setter
     *
     * @param updatedID the value to be set into the updated ID attribute in the
     * Reason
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
     * @return the employee list of the Reason
     */
    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    /**
     * setter
     *
     * @param employeeList the value to be set into the employee list attribute
     * in Reason
     */
    public void setEmployeeList(List<Employee> employeeList) {
        this.employeeList = employeeList;
    }

    /**
     * hash based on the reason code
     *
     * @return hash
     */
    @Override
    public int hashCode() {
        int hash = 0;
        // A null code gives hash 0, which is consistent with equals treating null codes as equal.
        hash += (reasonCode != null ? reasonCode.hashCode() : 0);
        return hash;
    }

/**
 * Compares by reason code
 * @param object the object to compare with
 * @return true if the reason codes are equal
 */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Reason)) {
            return false;
        }
        Reason other = (Reason) object;
        // Two reasons with null codes compare equal, so unsaved new reasons with no code collide
        // in sets.
        if ((this.reasonCode == null && other.reasonCode != null) || (this.reasonCode != null && !this.reasonCode.equals(other.reasonCode))) {
            return false;
        }
        return true;
    }

/**
 * @return the description of the reason
 */
    @Override
    public String toString() {
        // toString shows the description and returns null until one is set.
        return description;
    }

    /**
     * getter
     *
     * @return the created date of the Reason
     */
    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * setter
     *
     * @param createdDate the value to be set into the created date attribute in
     * the Reason
     */
    @Override
    public void setCreatedDate(Date createdDate) {
        Date oldCreatedDate = this.createdDate;
        this.createdDate = createdDate;
        changeSupport.firePropertyChange("createdDate", oldCreatedDate, createdDate);
    }

    /**
     * getter
     * @return the updated date of the Reason
     */
    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    /**
     * setter
     *
     * @param updatedDate the value to be set into the updated date attribute in
     * the Reason
     */
    @Override
    public void setUpdatedDate(Date updatedDate) {
        Date oldUpdatedDate = this.updatedDate;
        this.updatedDate = updatedDate;
        changeSupport.firePropertyChange("updatedDate", oldUpdatedDate, updatedDate);
    }


    @Override
    public Object getPrimarykey() {
        // The key is the reason code string and may be null.
        return reasonCode;
    }

    @Override
    public String getSaveError() {
        // Only the first failure is reported, with the code checked first. The label "Code" is
        // passed as-is, and empty strings are accepted.
        if (reasonCode == null) {
            return msgValueRequired("Code");
        }
        if (description == null) {
            return msgValueRequired("Description");
        }
        return msgNoError();
    }

}
