/*
 * Maps one row of the usergroup table to a JPA entity keyed by its group code, and holds the list
 * of its access-right rows. The groupCode field of those rows is the owning side of the relation.
 * The scalar setters report old and new values through the inherited changeSupport, while the list
 * setter reports nothing. Forms create groups through the no-argument constructor, and
 * getSaveError supplies the message BaseForm checks before it persists or merges.
 */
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

/**
 * A group of users; the access rights of its users are the rows of usergroupaccess.
 */
@Entity
@Table(name = "usergroup")
@NamedQueries({
    // Usergroup.findAll returns every group in no defined order.
    @NamedQuery(name = "Usergroup.findAll", query = "SELECT u FROM Usergroup u")})
public class Usergroup extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    // The user types the key. User rows point at it through their GroupCode join column, and
    // equals and hashCode use it alone.
    @Id
    @Basic(optional = false)
    @Column(name = "GroupCode", nullable = false, length = 15)
    private String groupCode;
    @Basic(optional = false)
    @Column(name = "Description", nullable = false, length = 45)
    private String description;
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
    // The access rights of the group.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "groupCode")
    private List<Usergroupaccess> usergroupaccessList;

    // BaseForm.performAdd builds new groups through this constructor, so each starts with status
    // 'A' once the inherited create() has run. The access list is not set here and starts null.
    public Usergroup() {
        create();
        status = 'A';
    }

    // Only the key is set: create() does not run and status stays the char default zero.
    public Usergroup(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        String oldGroupCode = this.groupCode;
        this.groupCode = groupCode;
        changeSupport.firePropertyChange("groupCode", oldGroupCode, groupCode);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        String oldDescription = this.description;
        this.description = description;
        changeSupport.firePropertyChange("description", oldDescription, description);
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

    public List<Usergroupaccess> getUsergroupaccessList() {
        return usergroupaccessList;
    }

    // Replaces the whole list without firing a property change. Because the relation cascades all
    // operations, the rows in the list are persisted, merged and removed along with the group.
    // Deleting a group through BaseForm.performDelete therefore also removes its access rows.
    public void setUsergroupaccessList(List<Usergroupaccess> usergroupaccessList) {
        this.usergroupaccessList = usergroupaccessList;
    }

    // Hash of the group code, or 0 when the code is null.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (groupCode != null ? groupCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Usergroup)) {
            return false;
        }
        Usergroup other = (Usergroup) object;
        if ((this.groupCode == null && other.groupCode != null) || (this.groupCode != null && !this.groupCode.equals(other.groupCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return description;
    }

    @Override
    public Object getPrimarykey() {
        return groupCode;
    }

    @Override
    public String getSaveError() {
        if (groupCode == null) {
            return msgValueRequired("Group Code");
        }
        if (groupCode != null && groupCode.length() > 15) {
            return msgValueCannotBeMoreThan("Group Code", "15 characters");
        }
        if (description == null) {
            return msgValueRequired("Description");
        }
        if (description != null && description.length() > 45) {
            return msgValueCannotBeMoreThan("Description", "45 characters");
        }
        return msgNoError();
    }
}
