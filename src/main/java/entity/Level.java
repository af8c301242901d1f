/*
 * Maps one row of the level table to a JPA entity keyed by a code of at most 15 characters. Each
 * row holds per-level figures (five KPI amounts, five Single values and four ratio fields) plus
 * audit columns. Scalar setters keep the old value, assign the new one, then report the change
 * through the inherited changeSupport, so bound listeners see each edit; the two list setters
 * assign without an event. Identity rests on levelCode alone: equals, hashCode, toString and
 * getPrimarykey all read it, and getSaveError refuses a save while it is null. The persist method
 * writes any given object in its own transaction.
 */
package entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Persistence;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "level")
@NamedQueries({
    // Named query Level.findAll selects every row with no filter or ordering.
    @NamedQuery(name = "Level.findAll", query = "SELECT l FROM Level l")})
public class Level extends BaseEntity implements Serializable {
    @Transient
    private static final long serialVersionUID = 1L;
    // The primary key is assigned by the caller rather than generated, so a Level needs its code
    // set before it is saved; the column holds at most 15 characters.
    @Id
    @Basic(optional = false)
    @Column(name = "LevelCode", nullable = false, length = 15)
    private String levelCode;
    @Basic(optional = false)
    @Column(name = "LevelName", nullable = false)
    private String levelName;
    // The five KPI amounts are boxed Double, so unlike the primitive fields further down they
    // start as null on a new instance.
    @Column(name = "KpiAmount1", nullable = false)
    private Double kpiAmount1;
    @Column(name = "KpiAmount2", nullable = false)
    private Double kpiAmount2;
    @Column(name = "KpiAmount3", nullable = false)
    private Double kpiAmount3;
    @Column(name = "KpiAmount4", nullable = false)
    private Double kpiAmount4;
    @Column(name = "KpiAmount5", nullable = false)
    private Double kpiAmount5;
    @Column(name = "Confi", nullable = false)
    private short confi;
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
    // Each Performancelevel's levelCode field owns this link, and with CascadeType.ALL,
    // persisting, merging or removing a Level carries the same operation to every row in this
    // list.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "levelCode")
    private List<Performancelevel> performancelevelList;
    @Basic(optional = false)
    @Column(name = "Single", nullable = false)
    private double single;
    @Basic(optional = false)
    @Column(name = "Single1", nullable = false)
    private double single1;
    @Basic(optional = false)
    @Column(name = "Single2", nullable = false)
    private double single2;
    @Basic(optional = false)
    @Column(name = "Single3", nullable = false)
    private double single3;
    @Basic(optional = false)
    @Column(name = "Single4", nullable = false)
    private double single4;
    @Basic(optional = false)
    @Column(name = "SssRatio", nullable = false)
    private float sssRatio;
    @Basic(optional = false)
    @Column(name = "PhilhealthRatio", nullable = false)
    private float philhealthRatio;
    @Basic(optional = false)
    @Column(name = "PagibigRatio", nullable = false)
    private float pagibigRatio;
    @Basic(optional = false)
    @Column(name = "TaxRatio", nullable = false)
    private float taxRatio;
    // Each Employee's levelCode field owns this link. Persist, merge and refresh cascade, but
    // remove does not, so removing a Level does not remove its employees.
    @OneToMany(mappedBy = "levelCode", cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    private List<Employee> employeeList;

    // Only this constructor runs the inherited create(); the two below set fields directly and
    // skip it.
    public Level() {
        create();
    }

    // Builds a key-only instance, leaving the name and audit fields null.
    public Level(String levelCode) {
        this.levelCode = levelCode;
    }

    public Level(String levelCode, String levelName, String createdID, Date createdDate) {
        this.levelCode = levelCode;
        this.levelName = levelName;
        this.createdID = createdID;
        this.createdDate = createdDate;
    }

    public String getLevelCode() {
        return levelCode;
    }

    // The event fires after the field has changed, so a listener calling getLevelCode() sees the
    // new code. Changing the key also changes what equals and hashCode return for this instance.
    public void setLevelCode(String levelCode) {
        String oldLevelCode = this.levelCode;
        this.levelCode = levelCode;
        changeSupport.firePropertyChange("levelCode", oldLevelCode, levelCode);
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        String oldLevelName = this.levelName;
        this.levelName = levelName;
        changeSupport.firePropertyChange("levelName", oldLevelName, levelName);
    }

    public Double getKpiAmount1() {
        return kpiAmount1;
    }

    public void setKpiAmount1(Double kpiAmount1) {
        Double oldKpiAmount1 = this.kpiAmount1;
        this.kpiAmount1 = kpiAmount1;
        changeSupport.firePropertyChange("kpiAmount1", oldKpiAmount1, kpiAmount1);
    }

    public Double getKpiAmount2() {
        return kpiAmount2;
    }

    public void setKpiAmount2(Double kpiAmount2) {
        Double oldKpiAmount2 = this.kpiAmount2;
        this.kpiAmount2 = kpiAmount2;
        changeSupport.firePropertyChange("kpiAmount2", oldKpiAmount2, kpiAmount2);
    }

    public Double getKpiAmount3() {
        return kpiAmount3;
    }

    public void setKpiAmount3(Double kpiAmount3) {
        Double oldKpiAmount3 = this.kpiAmount3;
        this.kpiAmount3 = kpiAmount3;
        changeSupport.firePropertyChange("kpiAmount3", oldKpiAmount3, kpiAmount3);
    }

    public Double getKpiAmount4() {
        return kpiAmount4;
    }

    public void setKpiAmount4(Double kpiAmount4) {
        Double oldKpiAmount4 = this.kpiAmount4;
        this.kpiAmount4 = kpiAmount4;
        changeSupport.firePropertyChange("kpiAmount4", oldKpiAmount4, kpiAmount4);
    }

    public Double getKpiAmount5() {
        return kpiAmount5;
    }

    public void setKpiAmount5(Double kpiAmount5) {
        Double oldKpiAmount5 = this.kpiAmount5;
        this.kpiAmount5 = kpiAmount5;
        changeSupport.firePropertyChange("kpiAmount5", oldKpiAmount5, kpiAmount5);
    }

    public short getConfi() {
        return confi;
    }

    // PropertyChangeSupport fires nothing when old and new values are equal. For example,
    // setConfi((short) 3) on a value already 3 sends no event, and the same holds for every scalar
    // setter here.
    public void setConfi(short confi) {
        short oldConfi = this.confi;
        this.confi = confi;
        changeSupport.firePropertyChange("confi", oldConfi, confi);
    }

    public double getSingle() {
        return single;
    }

    public void setSingle(double single) {
        double oldSingle = this.single;
        this.single = single;
        changeSupport.firePropertyChange("single", oldSingle, single);
    }

    public double getSingle1() {
        return single1;
    }

    public void setSingle1(double single1) {
        double oldSingle1 = this.single1;
        this.single1 = single1;
        changeSupport.firePropertyChange("single1", oldSingle1, single1);
    }

    public double getSingle2() {
        return single2;
    }

    public void setSingle2(double single2) {
        double oldSingle2 = this.single2;
        this.single2 = single2;
        changeSupport.firePropertyChange("single2", oldSingle2, single2);
    }

    public double getSingle3() {
        return single3;
    }

    public void setSingle3(double single3) {
        double oldSingle3 = this.single3;
        this.single3 = single3;
        changeSupport.firePropertyChange("single3", oldSingle3, single3);
    }

    public double getSingle4() {
        return single4;
    }

    public void setSingle4(double single4) {
        double oldSingle4 = this.single4;
        this.single4 = single4;
        changeSupport.firePropertyChange("single4", oldSingle4, single4);
    }

    public float getSssRatio() {
        return sssRatio;
    }

    public void setSssRatio(float sssRatio) {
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
        float oldPagibigRatio = this.pagibigRatio;
        this.pagibigRatio = pagibigRatio;
        changeSupport.firePropertyChange("pagibigRatio", oldPagibigRatio, pagibigRatio);
    }

    public float getTaxRatio() {
        return taxRatio;
    }

    public void setTaxRatio(float taxRatio) {
        float oldTaxRatio = this.taxRatio;
        this.taxRatio = taxRatio;
        changeSupport.firePropertyChange("taxRatio", oldTaxRatio, taxRatio);
    }

    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    // Unlike the scalar setters, this one and setPerformancelevelList fire no property-change
    // event.
    public void setEmployeeList(List<Employee> employeeList) {
        this.employeeList = employeeList;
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

    public List<Performancelevel> getPerformancelevelList() {
        return performancelevelList;
    }

    public void setPerformancelevelList(List<Performancelevel> performancelevelList) {
        this.performancelevelList = performancelevelList;
    }

    // The hash comes from levelCode alone and is 0 when the code is null, which keeps it
    // consistent with equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (levelCode != null ? levelCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Level)) {
            return false;
        }
        Level other = (Level) object;
        if ((this.levelCode == null && other.levelCode != null) || (this.levelCode != null && !this.levelCode.equals(other.levelCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns the raw code, which is null while levelCode is unset.
        return this.levelCode;
    }
    
    @Override
    public Object getPrimarykey() {
        return levelCode;
    }

    @Override
    public String getSaveError() {
        // Only a null levelCode blocks a save; an empty code or a null levelName passes this
        // check.
        if (levelCode == null)
            return msgValueRequired("Level Code");
        
        return msgNoError();
    }

    // Each call builds a new EntityManagerFactory for unit "PU" and never closes it; only the
    // EntityManager is closed. Any exception rolls back and is rethrown, so the caller can tell a
    // failed save from a successful one.
    public void persist(Object object) {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("PU");
        EntityManager em = emf.createEntityManager();
        // The transaction begins outside the try, so a failure in begin() propagates directly
        // without a rollback attempt.
        em.getTransaction().begin();
        try {
            em.persist(object);
            em.getTransaction().commit();
        } catch (Exception e) {
            em.getTransaction().rollback();
            throw new RuntimeException(e);
        } finally {
            // Closing in finally runs on both the commit path and the rethrow path.
            em.close();
        }
    }
    
}
