/*
 * Maps one row of taxtable, keyed by a withholding-tax status string, holding eight numbered
 * amounts, an exempt amount, a status character and creation and update audit fields. Every setter
 * stores its value and then passes the old and new values to changeSupport under the field's name,
 * with primitive values boxed for the event. equals, hashCode, toString and getPrimarykey all use
 * the status string alone, and getSaveError rejects a row only when that key is missing. No named
 * queries are declared on this entity, unlike the two shift list classes.
 */
package entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "taxtable")
public class Taxtable extends BaseEntity  implements Serializable {
   
    private static final long serialVersionUID = 1L;
    
    /**
     * The key is not generated, so it must be set before saving; when it is null, getSaveError
     * reports it under the label Withholding Tax Status.
     */
    @Id
    @Basic(optional = false)
    @Column(name = "WtaxStatus")
    private String wtaxStatus;
    
    /**
     * The eight amounts and the exempt amount are primitive doubles, so a new instance holds 0.0
     * in each until a setter or a loaded row changes it, and none can be null.
     */
    @Basic(optional = false)
    @Column(name = "Amount1")
    private double amount1;
    
    @Basic(optional = false)
    @Column(name = "Amount2")
    private double amount2;
    
    @Basic(optional = false)
    @Column(name = "Amount3")
    private double amount3;
    
    @Basic(optional = false)
    @Column(name = "Amount4")
    private double amount4;
    
    @Basic(optional = false)
    @Column(name = "Amount5")
    private double amount5;
    
    @Basic(optional = false)
    @Column(name = "Amount6")
    private double amount6;
    
    @Basic(optional = false)
    @Column(name = "Amount7")
    private double amount7;
    
    @Basic(optional = false)
    @Column(name = "Amount8")
    private double amount8;
    
    @Basic(optional = false)
    @Column(name = "AmountExempt")
    private double amountExempt;
    
    /**
     * A primitive char that the constructor starts at 'A'.
     */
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

    /**
     * Runs create() on every instance, including those the provider builds when loading rows, and
     * then sets status to 'A'; for a loaded row, the stored status is copied over that default
     * afterwards.
     */
    public Taxtable() {
        create();
        status = 'A';
    }
    public String getWtaxStatus() {
        return wtaxStatus;
    }
    public void setWtaxStatus(String wtaxStatus) {
        String oldWtaxStatus = this.wtaxStatus;
        this.wtaxStatus = wtaxStatus;
        changeSupport.firePropertyChange("wtaxStatus", oldWtaxStatus, wtaxStatus);
    }
    public double getAmount1() {
        return amount1;
    }
    /**
     * Each amount setter boxes the old and new doubles to Double for the event, so listeners
     * receive Double objects under the names amount1 through amount8.
     */
    public void setAmount1(double amount1) {
        double oldAmount1 = this.amount1;
        this.amount1 = amount1;
        changeSupport.firePropertyChange("amount1", oldAmount1, amount1);
    }
    public double getAmount2() {
        return amount2;
    }
    public void setAmount2(double amount2) {
        double oldAmount2 = this.amount2;
        this.amount2 = amount2;
        changeSupport.firePropertyChange("amount2", oldAmount2, amount2);
    }
    public double getAmount3() {
        return amount3;
    }
    public void setAmount3(double amount3) {
        double oldAmount3 = this.amount3;
        this.amount3 = amount3;
        changeSupport.firePropertyChange("amount3", oldAmount3, amount3);
    }
    public double getAmount4() {
        return amount4;
    }
    public void setAmount4(double amount4) {
        double oldAmount4 = this.amount4;
        this.amount4 = amount4;
        changeSupport.firePropertyChange("amount4", oldAmount4, amount4);
    }
    public double getAmount5() {
        return amount5;
    }
    public void setAmount5(double amount5) {
        double oldAmount5 = this.amount5;
        this.amount5 = amount5;
        changeSupport.firePropertyChange("amount5", oldAmount5, amount5);
    }
    public double getAmount6() {
        return amount6;
    }
    public void setAmount6(double amount6) {
        double oldAmount6 = this.amount6;
        this.amount6 = amount6;
        changeSupport.firePropertyChange("amount6", oldAmount6, amount6);
    }
    public double getAmount7() {
        return amount7;
    }
    public void setAmount7(double amount7) {
        double oldAmount7 = this.amount7;
        this.amount7 = amount7;
        changeSupport.firePropertyChange("amount7", oldAmount7, amount7);
    }
    public double getAmount8() {
        return amount8;
    }
    public void setAmount8(double amount8) {
        double oldAmount8 = this.amount8;
        this.amount8 = amount8;
        changeSupport.firePropertyChange("amount8", oldAmount8, amount8);
    }
    public double getAmountExempt() {
        return amountExempt;
    }
    /**
     * Listeners must subscribe to the name passed here, "amountExempt", because that is the name
     * this setter reports.
     */
    public void setAmountExempt(double amountExempt) {
        double oldAmountExempt = this.amountExempt;
        this.amountExempt = amountExempt;
        changeSupport.firePropertyChange("amountExempt", oldAmountExempt, amountExempt);
    }
     public char getStatus() {
        return status;
    }
    /**
     * The char is boxed to Character for the change event, as in the other entities.
     */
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
        this.updatedDate = updatedDate;
        changeSupport.firePropertyChange("updatedDate", oldUpdatedDate, updatedDate);   
    }
     /**
      * The hash is the key string's hash, or 0 when the key is null, so it matches equals, which
      * compares the key alone.
      */
     @Override
    public int hashCode() {
        int hash = 0;
        hash += (wtaxStatus != null ? wtaxStatus.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Taxtable)) {
            return false;
        }
        // Two tax rows with the same status key are equal even if every amount differs, so a hash
        // set keeps only the first one added.
        Taxtable other = (Taxtable) object;
        if ((this.wtaxStatus == null && other.wtaxStatus != null) || (this.wtaxStatus != null && !this.wtaxStatus.equals(other.wtaxStatus))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns the key itself, so a row with no key gives null rather than the text null that
        // the other entities produce with String.valueOf.
        return wtaxStatus;
    }

    /**
     * Same value as toString, returned as Object.
     */
    @Override
    public Object getPrimarykey() {
       return wtaxStatus;
   }
 
    @Override
    public String getSaveError() {
        // The only check: a null key fails with msgValueRequired("Withholding Tax Status"), while
        // an empty string is not null and passes with msgNoError().
        if(wtaxStatus == null)
            return msgValueRequired("Withholding Tax Status");
        else
             return msgNoError();
        }
    
}
