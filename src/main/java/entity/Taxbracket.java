/*
 * Maps one row of the taxbracket table: a one-character table type, a lower limit, a base tax, a
 * rate and a status. Each row is keyed by an integer that the database generates and carries
 * created/updated audit stamps. Every setter stores the new value and then reports the old and new
 * values through the inherited changeSupport. equals, hashCode and getPrimarykey rest on the
 * generated key alone. getSaveError only requires the three amounts to be non-negative; it checks
 * them in order and returns the first message that applies.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One bracket of a withholding tax table of a type ('M' monthly, 'A' annual): the tax on an amount
 * over the lower limit is the base tax plus the rate times the excess.
 */
@Entity
@Table(name = "taxbracket")
@NamedQueries({
    @NamedQuery(name = "Taxbracket.findAll", query = "SELECT t FROM Taxbracket t")})
public class Taxbracket extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    // With IDENTITY generation this stays null on a new instance until the row is inserted and the
    // database assigns the value.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "TaxBracketID", nullable = false)
    private Integer taxBracketID;
    // Tells apart the tables a bracket belongs to; getSaveError does not check it, and the
    // no-argument constructor leaves it at the char default of zero, so it has to be set
    // explicitly.
    @Basic(optional = false)
    @Column(name = "Type", nullable = false)
    private char type;
    // Only a lower bound is stored; the row itself carries no upper limit.
    @Basic(optional = false)
    @Column(name = "LowerLimit", nullable = false)
    private double lowerLimit;
    @Basic(optional = false)
    @Column(name = "BaseTax", nullable = false)
    private double baseTax;
    // getSaveError only rejects values below 0; nothing in this class fixes the rate's scale or
    // caps it.
    @Basic(optional = false)
    @Column(name = "Rate", nullable = false)
    private double rate;
    // The no-argument constructor sets this to 'A'; getSaveError places no limit on its value.
    @Basic(optional = false)
    @Column(name = "Status", nullable = false)
    private char status;
    // Mapped as non-null with at most 15 characters; getSaveError does not check it or
    // createdDate, so both must be filled before the row is written.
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

    // Calls the inherited create() and sets status to 'A', but leaves type and all three amounts
    // at their zero defaults.
    public Taxbracket() {
        create();
        status = 'A';
    }

    // Stores only the key; create() is not called, and both status and type keep the char default
    // of zero.
    public Taxbracket(Integer taxBracketID) {
        this.taxBracketID = taxBracketID;
    }

    public Integer getTaxBracketID() {
        return taxBracketID;
    }

    public void setTaxBracketID(Integer taxBracketID) {
        Integer oldTaxBracketID = this.taxBracketID;
        this.taxBracketID = taxBracketID;
        changeSupport.firePropertyChange("taxBracketID", oldTaxBracketID, taxBracketID);
    }

    public char getType() {
        return type;
    }

    public void setType(char type) {
        char oldType = this.type;
        this.type = type;
        changeSupport.firePropertyChange("type", oldType, type);
    }

    public double getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(double lowerLimit) {
        double oldLowerLimit = this.lowerLimit;
        this.lowerLimit = lowerLimit;
        changeSupport.firePropertyChange("lowerLimit", oldLowerLimit, lowerLimit);
    }

    public double getBaseTax() {
        return baseTax;
    }

    public void setBaseTax(double baseTax) {
        double oldBaseTax = this.baseTax;
        this.baseTax = baseTax;
        changeSupport.firePropertyChange("baseTax", oldBaseTax, baseTax);
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        double oldRate = this.rate;
        this.rate = rate;
        changeSupport.firePropertyChange("rate", oldRate, rate);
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

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (taxBracketID != null ? taxBracketID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Taxbracket)) {
            return false;
        }
        Taxbracket other = (Taxbracket) object;
        if ((this.taxBracketID == null && other.taxBracketID != null) || (this.taxBracketID != null && !this.taxBracketID.equals(other.taxBracketID))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entity.Taxbracket[ taxBracketID=" + taxBracketID + " ]";
    }

    @Override
    public Object getPrimarykey() {
        return taxBracketID;
    }

    // Checks the lower limit, the base tax and the rate in that order, and returns the message for
    // the first negative one. Zero passes every test, so a fresh bracket with all amounts at 0 and
    // type unset reports no error.
    @Override
    public String getSaveError() {
        if (lowerLimit < 0) {
            return msgValueCannotBeNegative("Lower Limit");
        }
        if (baseTax < 0) {
            return msgValueCannotBeNegative("Base Tax");
        }
        if (rate < 0) {
            return msgValueCannotBeNegative("Rate");
        }
        return msgNoError();
    }
}
