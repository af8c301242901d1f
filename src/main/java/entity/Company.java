/*
 * JPA entity for the company table, keyed by a code of at most three characters, holding the
 * company's name, owner, president and department head plus the four audit fields. Most setters
 * fire a change event through the inherited changeSupport after assigning, so BaseEntity listeners
 * see the new value. The only constructor calls create() to stamp the creator when a user is
 * logged in, and getSaveError requires a code and a name before saving.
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

@Entity
@Table(name = "company")
@NamedQueries({
    @NamedQuery(name = "Company.findAll", query = "SELECT c FROM Company c")})
public class Company extends BaseEntity implements Serializable {

    // The column is declared not null; create() is what fills it in for new companies.
    @Basic(optional = false)
    @Column(name = "CreatedDate", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdDate;
    @Column(name = "UpdatedDate")
    @Temporal(TemporalType.TIMESTAMP)
    private Date updatedDate;
    private static final long serialVersionUID = 1L;
    // The three-character code is the key, and equality and hashing read only it.
    @Id
    @Basic(optional = false)
    @Column(name = "CompanyCode", nullable = false, length = 3)
    private String companyCode;
    @Basic(optional = false)
    @Column(name = "CompanyName", nullable = false, length = 100)
    private String companyName;
    @Basic(optional = false)
    @Column(name = "Owner", nullable = false, length = 100)
    private String Owner;
    @Column(name = "President", length = 75)
    private String president;
    @Column(name = "DepartmentHead", length = 75)
    private String departmentHead;
    @Basic(optional = false)
    @Column(name = "CreatedID", nullable = false, length = 15)
    private String createdID;
    @Column(name = "UpdatedID", length = 15)
    private String updatedID;

    // A company built with no logged-in user gets null creation fields. JPA also builds loaded
    // rows through this constructor. Because the mapping annotations sit on fields, the loaded
    // values then overwrite the stamps directly, with no events.
    public Company() {
        this.create();
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        String oldCompanyCode = this.companyCode;
        this.companyCode = companyCode;
        // Fires after assignment, so listeners read the new code from the entity.
        changeSupport.firePropertyChange("companyCode", oldCompanyCode, companyCode);
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        String oldCompanyName = this.companyName;
        this.companyName = companyName;
        changeSupport.firePropertyChange("companyName", oldCompanyName, companyName);
    }

    public String getOwner() {
        return Owner;
    }

    public void setOwner(String Owner) {
        this.Owner = Owner;
    }

    public String getPresident() {
        return president;
    }

    public void setPresident(String president) {
        String oldPresident = this.president;
        this.president = president;
        changeSupport.firePropertyChange("president", oldPresident, president);
    }

    public String getDepartmentHead() {
        return departmentHead;
    }

    public void setDepartmentHead(String departmentHead) {
        String oldDepartmentHead = this.departmentHead;
        this.departmentHead = departmentHead;
        changeSupport.firePropertyChange("departmentHead", oldDepartmentHead, departmentHead);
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
    public int hashCode() {
        int hash = 0;
        // Only the key feeds the hash, matching equals. A company without a code hashes to 0.
        hash += (companyCode != null ? companyCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Company)) {
            return false;
        }
        Company other = (Company) object;
        // Null codes on both sides count as equal. Otherwise String.equals decides, and name or
        // owner play no part.
        if ((this.companyCode == null && other.companyCode != null) || (this.companyCode != null && !this.companyCode.equals(other.companyCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Gives the company name, or null when none is set.
        return companyName;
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
    public Date getUpdatedDate() {
        return updatedDate;
    }

    @Override
    public void setUpdatedDate(Date updatedDate) {
        Date oldUpdatedDate = this.updatedDate;
        // Fires an "updatedDate" event, which the addUpdateListener listener ignores so that its
        // own restamp does not loop.
        this.updatedDate = updatedDate;
        changeSupport.firePropertyChange("updatedDate", oldUpdatedDate, updatedDate);
    }

    @Override
    public Object getPrimarykey() {
        return companyCode;
    }

    @Override
    public String getSaveError() {
        // The code is checked first, then the name, and only null fails, so an empty string
        // passes. Example: a company with a code set and no name returns "Value required for
        // Company Name".
        if (companyCode == null)
            return msgValueRequired("Company Code");
        if (companyName == null)
            return msgValueRequired("Company Name");
        return msgNoError();
    }
    
}
