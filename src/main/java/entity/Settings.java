/*
 * Maps the global settings row to a JPA entity keyed by a Boolean. It holds three contribution
 * ratios with their basis codes, several payroll amounts, the company name, address and logo, and
 * three links to Period rows. The setters for the three ratios, the two amount equivalents and
 * fromPeriod publish bound-property events through a transient PropertyChangeSupport, so bound
 * views can follow those edits. The other setters only assign. getImageIcon turns the stored logo
 * bytes into a Swing icon on demand, and equality and hashing rest on the key alone.
 */
package entity;

import java.beans.PropertyChangeSupport;
import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.swing.ImageIcon;

/**
 * The entity Settings (settings) stores the global settings of the program.
 */
@Entity
@Table(name = "settings")
@NamedQueries({
    // Because the key is a Boolean, at most two distinct rows can exist under it, so this query
    // yields a list of zero to two settings.
    @NamedQuery(name = "Settings.findAll", query = "SELECT s FROM Settings s")
})
public class Settings implements Serializable {
    // Marked transient so the provider does not try to persist it. Each instance creates its own
    // support object with itself as the event source, whichever constructor builds it.
    @Transient
    protected PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    
    private static final long serialVersionUID = 1L;
    // The key is a Boolean, so the primary key column admits only two values. equals, hashCode and
    // toString all depend on this field alone.
    @Id
    @Basic(optional = false)
    @Column(name = "primarykey", nullable = false)
    private Boolean primarykey;
    // Each of the three Period links is a many-to-one join on PeriodID. Changing currentPeriod
    // through its setter notifies no listeners.
    @JoinColumn(name = "CurrentPeriod", referencedColumnName = "PeriodID")
    @ManyToOne
    private Period currentPeriod;
    @Basic(optional = false)
    @Column(name = "SssRatio", nullable = false)
    private float sssRatio;
    @Basic(optional = false)
    @Column(name = "PhilhealthRatio", nullable = false)
    private float philhealthRatio;
    @Basic(optional = false)
    @Column(name = "PagibigRatio", nullable = false)
    private float pagibigRatio;
    // The three basis fields are boxed Characters mapped to non-nullable columns, so a null here
    // fails only when the row is written.
    @Basic(optional = false)
    @Column(name = "SssBasis", nullable = false)
    private Character sssBasis;
    @Basic(optional = false)
    @Column(name = "PhilhealthBasis", nullable = false)
    private Character philhealthBasis;
    @Basic(optional = false)
    @Column(name = "PagibigBasis", nullable = false)
    private Character pagibigBasis;
    // Stored as a large object and allowed to be null; getImageIcon returns null in that case.
    @Lob
    @Column(name = "Logo")
    private byte[] logo;
    @Basic(optional = false)
    @Column(name = "CompanyName", nullable = false, length = 100)
    private String companyName;
    @Basic(optional = false)
    @Column(name = "CompanyAddress", nullable = false, length = 225)
    private String companyAddress;
    @Basic(optional = false)
    @Column(name = "PagibigMax", nullable = false)
    private double pagibigMax;
    @Basic(optional = false)
    @Column(name = "AmountEquivalentSup", nullable = false)
    private double amountEquivalentSup;
    @Basic(optional = false)
    @Column(name = "AmountEquivalent", nullable = false)
    private double amountEquivalent;
    @Basic(optional = false)
    @Column(name = "Minimum", nullable = false)
    private double minimum;
    @Basic(optional = false)
    @Column(name = "MinimumCola", nullable = false)
    private double minimumCola;
    @JoinColumn(name = "FromPeriod", referencedColumnName = "PeriodID")
    @ManyToOne
    private Period fromPeriod;
    @JoinColumn(name = "ToPeriod", referencedColumnName = "PeriodID")
    @ManyToOne
    private Period toPeriod;
    
    public Settings() {
    }

    public Settings(Boolean primarykey) {
        this.primarykey = primarykey;
    }

    public double getMinimum() {
        return minimum;
    }

    public void setMinimum(double minimum) {
        this.minimum = minimum;
    }

    public double getMinimumCola() {
        return minimumCola;
    }

    public void setMinimumCola(double minimumCola) {
        this.minimumCola = minimumCola;
    }

    public Boolean getPrimarykey() {
        return primarykey;
    }

    public void setPrimarykey(Boolean primarykey) {
        this.primarykey = primarykey;
    }

    public Period getCurrentPeriod() {
        return currentPeriod;
    }

    public void setCurrentPeriod(Period currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public float getSssRatio() {
        return sssRatio;
    }

    public void setSssRatio(float sssRatio) {
        // The old value is read before assignment so the event carries both values. The floats are
        // boxed to Float, and PropertyChangeSupport drops the event when old and new are equal and
        // non-null, so setting 0.05f over an existing 0.05f notifies nobody.
        float oldSssRatio = this.sssRatio;
        this.sssRatio = sssRatio;
        changeSupport.firePropertyChange("sssRatio", oldSssRatio, sssRatio);
    }

    public float getPhilhealthRatio() {
        return philhealthRatio;
    }

    public void setPhilhealthRatio(float philhealthRatio) {
        float oldPhilhealthRatio = this.philhealthRatio;
        this.philhealthRatio = philhealthRatio;
        changeSupport.firePropertyChange("philhealthRatio", oldPhilhealthRatio, philhealthRatio);
    }

    public float getPagibigRatio() {
        return pagibigRatio;
    }

    public void setPagibigRatio(float pagibigRatio) {
        float oldPagibigRatio  = this.pagibigRatio;
        this.pagibigRatio = pagibigRatio;
        changeSupport.firePropertyChange("pagibigRatio", oldPagibigRatio, pagibigRatio);
    }

    public Character getSssBasis() {
        return sssBasis;
    }

    public void setSssBasis(Character sssBasis) {
        this.sssBasis = sssBasis;
    }

    public Character getPhilhealthBasis() {
        return philhealthBasis;
    }

    public void setPhilhealthBasis(Character philhealthBasis) {
        this.philhealthBasis = philhealthBasis;
    }

    public Character getPagibigBasis() {
        return pagibigBasis;
    }

    public void setPagibigBasis(Character pagibigBasis) {
        this.pagibigBasis = pagibigBasis;
    }

    public byte[] getLogo() {
        return logo;
    }

    public void setLogo(byte[] logo) {
        this.logo = logo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public double getPagibigMax() {
        return pagibigMax;
    }

    public void setPagibigMax(double pagibigMax) {
        this.pagibigMax = pagibigMax;
    }

    public double getAmountEquivalentSup() {
        return amountEquivalentSup;
    }

    public void setAmountEquivalentSup(double amountEquivalentSup) {
        // Same capture-then-fire pattern with boxed Doubles. A repeated equal value fires no
        // event.
        double oldAmountEquivalentSup = this.amountEquivalentSup;
        this.amountEquivalentSup = amountEquivalentSup;
        changeSupport.firePropertyChange("amountEquivalentSup", oldAmountEquivalentSup, amountEquivalentSup);
    }

    public double getAmountEquivalent() {
        return amountEquivalent;
    }

    public void setAmountEquivalent(double amountEquivalent) {
        double oldAmountEquivalent = this.amountEquivalent;
        this.amountEquivalent = amountEquivalent;
        changeSupport.firePropertyChange("amountEquivalent", oldAmountEquivalent, amountEquivalent);
    }

    // Each call decodes the bytes into a new ImageIcon; nothing is cached between calls.
    public ImageIcon getImageIcon() {
        if (logo != null) {
            return new ImageIcon(logo);
        }
        return  null;
    }
    
    // The hash is only the key's hash, or 0 for a null key, which keeps it consistent with equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (primarykey != null ? primarykey.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Settings)) {
            return false;
        }
        Settings other = (Settings) object;
        // A null key against a non-null key is unequal, while two Settings with null keys compare
        // equal.
        if ((this.primarykey == null && other.primarykey != null) || (this.primarykey != null && !this.primarykey.equals(other.primarykey))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key, for example "entity.Settings[ primarykey=true ]".
        return "entity.Settings[ primarykey=" + primarykey + " ]";
    }

    public Period getFromPeriod() {
        return fromPeriod;
    }

    public void setFromPeriod(Period fromPeriod) {
        // Periods are compared with equals by PropertyChangeSupport, so assigning an equal period
        // fires no event.
        Period oldFromPeriod = this.fromPeriod;
        this.fromPeriod = fromPeriod;
        changeSupport.firePropertyChange("fromPeriod", oldFromPeriod, fromPeriod);
    }

    public Period getToPeriod() {
        return toPeriod;
    }

    public void setToPeriod(Period toPeriod) {
        // Unlike setFromPeriod, this setter fires no change event. It also writes a fixed line to
        // standard output on every call.
        this.toPeriod = toPeriod;
        java.lang.System.out.println("This is ToPeriod Setter");
    }
    
}
