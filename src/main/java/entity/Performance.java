/*
 * Maps the performance table to a JPA entity whose integer key comes from a database identity
 * column on insert. Each record may belong to a Performancegroup and carries a description, two
 * flags and a status char. It also owns lists of Performanceposition and Performancelevel rows,
 * and all operations cascade to them. Group, description, flag and status setters notify listeners
 * through the inherited changeSupport, while the ID, list and audit setters assign silently.
 * Equality follows the key, and the save check follows the description.
 */
package entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "performance")
@NamedQueries({
    // Named query Performance.findAll returns every row, unfiltered and unordered.
    @NamedQuery(name = "Performance.findAll", query = "SELECT p FROM Performance p")})
public class Performance extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    // Stays null until insert; with IDENTITY the provider fills it from the database after the row
    // is written, so code that needs the ID must read it after persist and flush.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "PerformanceID", nullable = false)
    private Integer performanceID;
    // Foreign key to Performancegroup with no cascade, so the referenced group must already be
    // persisted when this record is saved.
    @JoinColumn(name = "PerformanceGroupID", referencedColumnName = "PerformanceGroupID")
    @ManyToOne
    private Performancegroup performanceGroupID;
    @Column(name = "Description", length = 50)
    private String description;
    @Column(name = "KeyPerformance")
    private boolean keyPerformance;
    @Column(name = "PerformanceAppraisal")
    private boolean performanceAppraisal;
    @Column(name = "Status")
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
    // Both lists are owned by the performanceID field on the child side, and CascadeType.ALL
    // carries persist, merge and remove from this record to every child in them.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "performanceID")
    private List<Performanceposition> performancepositionList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "performanceID")
    private List<Performancelevel> performancelevelList;

    // Runs the inherited create(), starts with status 'A', and supplies an empty position list so
    // children can be added at once; performancelevelList stays null until it is set or loaded.
    public Performance() {
        create();
        status = 'A';
        performancepositionList = new ArrayList<>();
    }

    public Performance(Integer performanceID) {
        this.performanceID = performanceID;
    }

    public Performance(Integer performanceID, String createdID, Date createdDate) {
        this.performanceID = performanceID;
        this.createdID = createdID;
        this.createdDate = createdDate;
    }

    public Integer getPerformanceID() {
        return performanceID;
    }

    public void setPerformanceID(Integer performanceID) {
        this.performanceID = performanceID;
    }

    public Performancegroup getPerformanceGroupID() {
        return performanceGroupID;
    }

    public void setPerformanceGroupID(Performancegroup performanceGroupID) {
        Performancegroup oldPerformanceGroupID = this.performanceGroupID;
        this.performanceGroupID = performanceGroupID;
        changeSupport.firePropertyChange("performanceGroupID", oldPerformanceGroupID, performanceGroupID);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        String oldDescription = this.description;
        this.description = description;
        changeSupport.firePropertyChange("description", oldDescription, description);
    }

    public boolean isKeyPerformance() {
        return keyPerformance;
    }

    public void setKeyPerformance(boolean keyPerformance) {
        boolean oldKeyPerformance = this.keyPerformance;
        this.keyPerformance = keyPerformance;
        changeSupport.firePropertyChange("keyPerformance", oldKeyPerformance, keyPerformance);
    }

    public boolean isPerformanceAppraisal() {
        return performanceAppraisal;
    }

    public void setPerformanceAppraisal(boolean performanceAppraisal) {
        boolean oldPerformanceAppraisal = this.performanceAppraisal;
        this.performanceAppraisal = performanceAppraisal;
        changeSupport.firePropertyChange("performanceAppraisal", oldPerformanceAppraisal, performanceAppraisal);
    }

    public char getStatus() {
        return status;
    }

    public void setStatus(char status) {
        char oldStatus = this.status;
        this.status = status;
        changeSupport.firePropertyChange("status", oldStatus, status);
    }

    public List<Performanceposition> getPerformancepositionList() {
        return performancepositionList;
    }

    public void setPerformancepositionList(List<Performanceposition> performancepositionList) {
        this.performancepositionList = performancepositionList;
    }

    public List<Performancelevel> getPerformancelevelList() {
        return performancelevelList;
    }

    public void setPerformancelevelList(List<Performancelevel> performancelevelList) {
        this.performancelevelList = performancelevelList;
    }

    @Override
    public String getCreatedID() {
        return createdID;
    }

    @Override
    public void setCreatedID(String createdID) {
        // The audit setters here assign without firing a property-change event, unlike those in
        // Level.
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
        // Uses the ID alone, so every unsaved record hashes to 0.
        int hash = 0;
        hash += (performanceID != null ? performanceID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Performance)) {
            return false;
        }
        Performance other = (Performance) object;
        // Two records whose IDs are both null pass this test and compare equal, for example two
        // fresh new Performance() objects before either is saved.
        if ((this.performanceID == null && other.performanceID != null) || (this.performanceID != null && !this.performanceID.equals(other.performanceID))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns the description, which is null until it is set.
        return this.description;
    }

    @Override
    public Object getPrimarykey() {
        return performanceID;
    }

    @Override
    public String getSaveError() {
        // Only a null description blocks a save; an empty string passes, and the 50-character
        // column length is not checked here.
        if (description == null) {
            return msgValueRequired("Description");
        }
        return msgNoError();
    }

}
