/*
 * JPA entity for a stored contract: a name, its file as a byte array in a large-object column, and
 * a status, plus the four audit fields. The key is a database-generated integer, so it stays null
 * until the row is inserted, and hashCode, equals and toString all reflect that. Setters assign
 * the value, then fire change events through the inherited changeSupport. The no-argument
 * constructor stamps the creator and sets status 'A', and getSaveError only demands a non-empty
 * name.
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
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "contract")
@NamedQueries({
    @NamedQuery(name = "Contract.findAll", query = "SELECT c FROM Contract c")})
public class Contract extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    // IDENTITY has the database assign the key on insert. Until then, a new contract reports null
    // from getContractID and getPrimarykey.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "ContractID", nullable = false)
    private Integer contractID;
    @Basic(optional = false)
    @Column(name = "ContractName", nullable = false, length = 45)
    private String contractName;
    // The whole file's bytes live in this large-object column, which is declared not null.
    @Basic(optional = false)
    @Lob
    @Column(name = "ContractFile", nullable = false)
    private byte[] contractFile;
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

    // Stamps the creation fields via create() when a user is logged in, then starts status at 'A'.
    public Contract() {
        this.create();
        this.status = 'A';
    }

    // Sets only the key. There is no audit stamp, and status stays the char zero.
    public Contract(Integer contractID) {
        this.contractID = contractID;
    }

    public Contract(Integer contractID, String contractName, byte[] contractFile, char status, String createdID, Date createdDate) {
        this.contractID = contractID;
        this.contractName = contractName;
        this.contractFile = contractFile;
        this.status = status;
        this.createdID = createdID;
        this.createdDate = createdDate;
    }

    public Integer getContractID() {
        return contractID;
    }

    public void setContractID(Integer contractID) {
        Integer oldContractID = this.contractID;
        this.contractID = contractID;
        // Fires an event for the key as well, so a listener from addUpdateListener restamps the
        // update fields when the key is set by hand.
        changeSupport.firePropertyChange("contractID", oldContractID, contractID);
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        String oldContractName = this.contractName;
        this.contractName = contractName;
        changeSupport.firePropertyChange("contractName", oldContractName, contractName);
    }

    public byte[] getContractFile() {
        return contractFile;
    }

    public void setContractFile(byte[] contractFile) {
        byte[] oldContractFile = this.contractFile;
        this.contractFile = contractFile;
        // Arrays compare by reference in the event check. Passing the same array fires nothing,
        // while a new array with identical bytes still fires.
        changeSupport.firePropertyChange("contractFile", oldContractFile, contractFile);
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
        // Fires "updatedDate", which the addUpdateListener listener skips so that its own restamp
        // ends.
        changeSupport.firePropertyChange("updatedDate", oldUpdatedDate, updatedDate);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A contract not yet inserted hashes to 0, and all such contracts share that hash.
        hash += (contractID != null ? contractID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Contract)) {
            return false;
        }
        Contract other = (Contract) object;
        // Two contracts whose keys are both null compare equal. Otherwise Integer.equals on the
        // keys decides.
        if ((this.contractID == null && other.contractID != null) || (this.contractID != null && !this.contractID.equals(other.contractID))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Example: key 7 gives "entity.Contract[ contractID=7 ]", and before insert it shows
        // contractID=null.
        return "entity.Contract[ contractID=" + contractID + " ]";
    }

    @Override
    public Object getPrimarykey() {
        return contractID;
    }

    @Override
    public String getSaveError() {
        // Null is tested first, since isEmpty on null would throw. A name made only of spaces
        // still passes, and the file is not examined here.
        if (contractName == null || contractName.isEmpty()) {
            return msgValueRequired("Contract Name");
        }
        
        return msgNoError();
    }
    
}
