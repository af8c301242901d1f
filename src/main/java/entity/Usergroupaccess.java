/*
 * Maps one row of usergroupaccess, which grants one Access to one Usergroup, with a one-character
 * status and date-only audit fields. There are two ways to construct it: the no-arg constructor
 * runs the inherited create(), while the four-argument constructor sets the links, status 'A' and
 * the creation audit directly, without calling create(). Changing the status calls the inherited
 * update(); the other setters only assign. Equality, hashing and the primary key rest on the
 * generated accessID.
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

@Entity
@Table(name = "usergroupaccess")
@NamedQueries({
    // Usergroupaccess.findAll returns every row, with no filter on status.
    @NamedQuery(name = "Usergroupaccess.findAll", query = "SELECT u FROM Usergroupaccess u")})
public class Usergroupaccess extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    // Generated by the database on insert; it is null on a new instance until then.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "AccessID", nullable = false)
    private Integer accessID;
    @Basic(optional = false)
    @Column(name = "Status", nullable = false)
    private char status;
    @Basic(optional = false)
    @Column(name = "CreatedID", nullable = false, length = 15)
    private String createdID;
    // TemporalType.DATE keeps only the calendar date, so any time of day held in the Date is
    // dropped on save.
    @Basic(optional = false)
    @Column(name = "CreatedDate", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date createdDate;
    @Column(name = "UpdatedID", length = 15)
    private String updatedID;
    @Column(name = "UpdatedDate")
    @Temporal(TemporalType.DATE)
    private Date updatedDate;
    // Both links are required at the mapping and column level, so a row cannot be saved without
    // its group and its access.
    @JoinColumn(name = "GroupCode", referencedColumnName = "GroupCode", nullable = false)
    @ManyToOne(optional = false)
    private Usergroup groupCode;
    @JoinColumn(name = "AccessCode", referencedColumnName = "AccessCode", nullable = false)
    @ManyToOne(optional = false)
    private Access accessCode;

    public Usergroupaccess() {
        create();
    }

    // Leaves accessID null for the database and the update fields null; create() is not called
    // here, so the caller's createdID and createdDate form the creation audit.
    public Usergroupaccess(Access accessCode, Usergroup groupCode, String createdID, Date createdDate) {
        this.accessCode = accessCode;
        this.groupCode = groupCode;
        this.status = 'A';
        this.createdID = createdID;
        this.createdDate = createdDate;
    }

    public Integer getAccessID() {
        return accessID;
    }

    public void setAccessID(Integer accessID) {
        this.accessID = accessID;
    }

    public Usergroup getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(Usergroup groupCode) {
        this.groupCode = groupCode;
    }

    public Access getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(Access accessCode) {
        this.accessCode = accessCode;
    }

    public char getStatus() {
        return status;
    }

    public void setStatus(char status) {
        this.status = status;
        // Runs after the new status is stored, so update() sees the changed value.
        update();
    }

    @Override
    public String getCreatedID() {
        return createdID;
    }

    @Override
    public void setCreatedID(String createdID) {
        this.createdID = createdID;
    }

    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    @Override
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public String getUpdatedID() {
        return updatedID;
    }

    @Override
    public void setUpdatedID(String updatedID) {
        this.updatedID = updatedID;
    }

    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    @Override
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // All unsaved instances hash to 0; the hash changes once accessID is assigned.
        hash += (accessID != null ? accessID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Usergroupaccess)) {
            return false;
        }
        Usergroupaccess other = (Usergroupaccess) object;
        // Two instances with null ids fall through to true; equal non-null ids match, and a null
        // on only one side does not.
        if ((this.accessID == null && other.accessID != null) || (this.accessID != null && !this.accessID.equals(other.accessID))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entity.Usergroupaccess[ accessID=" + accessID + " ]";
    }

    @Override
    public Object getPrimarykey() {
        return accessID;
    }

    @Override
    public String getSaveError() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
}
