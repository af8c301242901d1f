/*
 * Maps a bank to the JPA table "bank", keyed by its bank code, with audit columns for creator,
 * updater and timestamps. Setters publish changes through the changeSupport inherited from
 * BaseEntity. getSaveError reports the first missing required value before a save, and the
 * employee list is the inverse side of each Employee's bankCode.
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

@Entity
@Table(name = "bank")
@NamedQueries({
    @NamedQuery(name = "Bank.findAll", query = "SELECT b FROM Bank b")})
public class Bank extends BaseEntity implements Serializable {
    // Inverse side, owned by Employee's bankCode field. Persist, merge and refresh cascade to the
    // employees; removal does not.
    @OneToMany(mappedBy = "bankCode", cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    private List<Employee> employeeList;
    @Basic(optional = false)
    @Column(name = "CreatedDate", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdDate;
    @Column(name = "UpdatedDate")
    @Temporal(TemporalType.TIMESTAMP)
    private Date updatedDate;
    private static final long serialVersionUID = 1L;
    // The bank code is the sole identifier; equals, hashCode and getPrimarykey all rely on it.
    @Id
    @Basic(optional = false)
    @Column(name = "BankCode", nullable = false, length = 45)
    private String bankCode;
    @Basic(optional = false)
    @Column(name = "BankName", nullable = false, length = 100)
    private String bankName;
    // Defaults to 'A' only when the no-argument constructor is used.
    @Basic(optional = false)
    @Column(name = "Status", nullable = false)
    private char status;
    @Basic(optional = false)
    @Column(name = "CreatedID", nullable = false, length = 15)
    private String createdID;
    @Column(name = "UpdatedID", length = 15)
    private String updatedID;

    // Runs the inherited create() and then sets status to 'A'; the other constructors do neither.
    public Bank() {
        super.create();
        status = 'A';
    }

    // Sets only the key, leaving bankName null and status at the char default.
    public Bank(String bankCode) {
        this.bankCode = bankCode;
    }

    public Bank(String bankCode, String bankName, char status, String createdID, Date createdDate) {
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.status = status;
        this.createdID = createdID;
        this.createdDate = createdDate;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        String oldBankCode = this.bankCode;
        this.bankCode = bankCode;
        changeSupport.firePropertyChange("bankCode", oldBankCode, bankCode);
    }

    

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        String oldBankName = this.bankName;
        this.bankName = bankName;
        changeSupport.firePropertyChange("bankName", oldBankName, bankName);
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
    public String getUpdatedID() {
        return updatedID;
    }

    @Override
    public void setUpdatedID(String updatedID) {
        String oldUpdatedID = this.updatedID;
        this.updatedID = updatedID;
        changeSupport.firePropertyChange("updatedID", oldUpdatedID, updatedID);
    }

    // Hash of the bank code alone, or 0 when the code is null, which keeps it consistent with
    // equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (bankCode != null ? bankCode.hashCode() : 0);
        return hash;
    }

    // Compares only bank codes. Two banks with null codes are equal, and a null-code bank never
    // equals one that has a code.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Bank)) {
            return false;
        }
        Bank other = (Bank) object;
        if ((this.bankCode == null && other.bankCode != null) || (this.bankCode != null && !this.bankCode.equals(other.bankCode))) {
            return false;
        }
        return true;
    }

    // Returns the bank name, which is null for a bank built from its code alone.
    @Override
    public String toString() {
        return this.bankName;
    }

    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    @Override
    public void setCreatedDate(Date createdDate) {
        Date oldDate = this.createdDate;
        this.createdDate = createdDate;
        changeSupport.firePropertyChange("createdDate", oldDate, createdDate);
    }

    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    @Override
    public void setUpdatedDate(Date updatedDate) {
        Date oldDate = this.updatedDate;
        this.updatedDate = updatedDate;
        changeSupport.firePropertyChange("updatedDate", oldDate, updatedDate);
    }

    @Override
    public Object getPrimarykey() {
        return bankCode;
    }

    // Checks the code before the name, so a bank missing both reports only the code. Other
    // required columns are not checked here.
    @Override
    public String getSaveError() {
        if (bankCode == null) {
            return msgValueRequired("Bank Code");
        }

        if (bankName == null) {
            return msgValueRequired("Bank Name");
        }

        return msgNoError();
    }

    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    public void setEmployeeList(List<Employee> employeeList) {
        this.employeeList = employeeList;
    }
    
}
