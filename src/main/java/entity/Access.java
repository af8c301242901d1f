/*
 * JPA entity for one row of the access table, keyed by its code. Each setter fires a property
 * change with the old and new value through the inherited changeSupport, so bound forms follow
 * edits. Equality, hash and toString all rest on the code alone, so a list or combo box holding
 * Access objects shows the code. getSaveError returns the message for the first rule the code
 * breaks.
 */
package entity;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One access right, named by its code as the forms ask for it, such as "Employee Master - Add".
 */
@Entity
@Table(name = "access")
@NamedQueries({
    // The query has no WHERE clause, so it loads rows of every status.
    @NamedQuery(name = "Access.findAll", query = "SELECT a FROM Access a")})
public class Access extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "AccessCode", nullable = false, length = 100)
    private String accessCode;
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

    // Runs the inherited create() and then starts the record with status 'A'; the code is left for
    // the caller to set.
    public Access() {
        create();
        status = 'A';
    }

    public Access(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        String oldAccessCode = this.accessCode;
        this.accessCode = accessCode;
        changeSupport.firePropertyChange("accessCode", oldAccessCode, accessCode);
    }

    public char getStatus() {
        return status;
    }

    public void setStatus(char status) {
        char oldStatus = this.status;
        this.status = status;
        // The chars are boxed to Character, and PropertyChangeSupport fires no event when the new
        // status equals the old one.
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
        // The hash comes from the code alone, matching equals; an Access with no code hashes to 0.
        hash += (accessCode != null ? accessCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Access)) {
            return false;
        }
        Access other = (Access) object;
        // Two Access objects without a code compare equal. Changing the code of an object already
        // held in a hash set changes its hash, so the set can no longer find it.
        if ((this.accessCode == null && other.accessCode != null) || (this.accessCode != null && !this.accessCode.equals(other.accessCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The code is the display text as it stands, so a code-less Access shows as null.
        return accessCode;
    }

    @Override
    public Object getPrimarykey() {
        return accessCode;
    }

    @Override
    public String getSaveError() {
        // Checks run in order and the first failure wins; the 100-character limit matches the
        // column length.
        if (accessCode == null) {
            return msgValueRequired("Access Code");
        }
        if (accessCode != null && accessCode.length() > 100) {
            return msgValueCannotBeMoreThan("Access Code", "100 characters");
        }
        return msgNoError();
    }
}
