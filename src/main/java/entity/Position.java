/*
 * Maps a row of the position table to a JPA entity keyed by its position code, and links it to
 * employees, employee movements and performance-position rows that point back to it through their
 * positionCode field. Each scalar setter captures the old value, assigns the new one, then fires a
 * property change through the inherited changeSupport, so listeners see every field edit; the list
 * setters fire nothing. Only the no-argument constructor calls create() and applies default status
 * and salary type. getSaveError checks the code and name before a save, and equality and hashing
 * use the code alone.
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
 * Entity class for the position table.
 */
@Entity
@Table(name = "position")
@NamedQueries({
    // Returns every position row with no filter or ordering.
    @NamedQuery(name = "Position.findAll", query = "SELECT p FROM Position p")})
public class Position extends BaseEntity implements Serializable {
    // Inverse side of the relation: Employeemovement holds the foreign key through its
    // positionCode field, and with no cascade set, movements are never persisted, merged or
    // removed through a position.
    @OneToMany(mappedBy = "positionCode")
    private List<Employeemovement> employeemovementList;
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "PositionCode", nullable = false, length = 25)
    private String positionCode;
    @Basic(optional = false)
    @Column(name = "PositionName", nullable = false, length = 45)
    private String positionName;
    @Basic(optional = false)
    @Column(name = "Status", nullable = false)
    private char status;
    @Basic(optional = false)
    @Column(name = "AccountingSalaryType", nullable = false)
    private char accountingSalaryType;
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
    // Persist, merge and refresh cascade to the employees, but remove does not, so removing a
    // position through the entity manager leaves its employees in place.
    @OneToMany(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, mappedBy = "positionCode")
    private List<Employee> employeeList;
    // A primitive that no constructor sets, so it is false until setMedical is called or the
    // entity is loaded.
    @Column(name = "Medical")
    private boolean medical;
    // CascadeType.ALL includes remove, so removing a position through the entity manager also
    // removes its performance-position rows.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "positionCode")
    private List<Performanceposition> performancepositionList;

    /**
     * default constructor
     */
    public Position() {
        // create() runs first, so the two assignments below are the last to set status and
        // accountingSalaryType.
        create();
        status = 'A';
        accountingSalaryType = 'D';
    }

    /**
     * constructor overloading
     * @param positionCode 
     */
    public Position(String positionCode) {
        this.positionCode = positionCode;
    }

    /**
     * constructor overloading
     * @param positionCode
     * @param positionName
     * @param status
     * @param createdID
     * @param createdDate 
     */
    public Position(String positionCode, String positionName, char status, String createdID, Date createdDate) {
        this.positionCode = positionCode;
        this.positionName = positionName;
        this.status = status;
        this.createdID = createdID;
        this.createdDate = createdDate;
    }

    /**
     * getter
     * @return positionCode
     */
    public String getPositionCode() {
        return positionCode;
    }

    /**
     * setter
     * @param positionCode 
     */
    public void setPositionCode(String positionCode) {
        // The old value is read before assignment so the event can carry both values; because
        // equals and hashCode use this code, changing it on an instance already held in a HashSet
        // or HashMap key leaves it in the wrong bucket.
        String oldPositionCode = this.positionCode;
        this.positionCode = positionCode;
        changeSupport.firePropertyChange("positionCode", oldPositionCode, positionCode);
    }

    /**
     * getter
     * @return positionName
     */
    public String getPositionName() {
        return positionName;
    }

    /**
     * setter
     * @param positionName 
     */
    public void setPositionName(String positionName) {
        String oldPositionName = this.positionName;
        this.positionName = positionName;
        changeSupport.firePropertyChange("positionName", oldPositionName, positionName);
    }

    /**
     * getter
     * @return medical
     */
    public boolean isMedical() {
        return medical;
    }

    /**
     * setter
     * @param medical 
     */
    public void setMedical(boolean medical) {
        boolean oldMedical = this.medical;
        this.medical = medical;
        changeSupport.firePropertyChange("medical", oldMedical, medical);
    }

    /**
     * getter
     * @return performancepositionList
     */
    public List<Performanceposition> getPerformancepositionList() {
        return performancepositionList;
    }

    /**
     * setter
     * @param performancepositionList 
     */
    public void setPerformancepositionList(List<Performanceposition> performancepositionList) {
        // Unlike the scalar setters, this replaces the list without firing a property change, so
        // bound listeners are not told.
        this.performancepositionList = performancepositionList;
    }

    /**
     * getter
     * @return accountingSalaryType
     */
    public char getAccountingSalaryType() {
        return accountingSalaryType;
    }

    /**
     * setter
     * @param accountingSalaryType 
     */
    public void setAccountingSalaryType(char accountingSalaryType) {
        char oldAccountingSalaryType = this.accountingSalaryType;
        this.accountingSalaryType = accountingSalaryType;
        changeSupport.firePropertyChange("accountingSalaryType", oldAccountingSalaryType, accountingSalaryType);
    }

    /**
     * getter
     * @return status
     */
    public char getStatus() {
        return status;
    }

    /**
     * setter
     * @param status 
     */
    public void setStatus(char status) {
        char oldStatus = this.status;
        this.status = status;
        changeSupport.firePropertyChange("status", oldStatus, status);
    }

    /**
     * getter
     * @return createdID
     */
    @Override
    public String getCreatedID() {
        return createdID;
    }

    /**
     * setter
     * @param createdID 
     */
    @Override
    public void setCreatedID(String createdID) {
        String oldCreatedID = this.createdID;
        this.createdID = createdID;
        changeSupport.firePropertyChange("createdID", oldCreatedID, createdID);
    }

    /**
     * getter
     * @return createdDate
     */
    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * setter
     * @param createdDate 
     */
    @Override
    public void setCreatedDate(Date createdDate) {
        Date oldCreatedDate = this.createdDate;
        this.createdDate = createdDate;
        changeSupport.firePropertyChange("createdDate", oldCreatedDate, createdDate);
    }

    /**
     * getter
     * @return updatedID
     */
    @Override
    public String getUpdatedID() {
        return updatedID;
    }

    /**
     * setter
     * @param updatedID 
     */
    @Override
    public void setUpdatedID(String updatedID) {
        String oldUpdatedID = this.updatedID;
        this.updatedID = updatedID;
        changeSupport.firePropertyChange("updatedID", oldUpdatedID, updatedID);
    }

    /**
     * getter
     * @return updatedDate 
     */
    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    /**
     * setter
     * @param updatedDate 
     */
    @Override
    public void setUpdatedDate(Date updatedDate) {
        Date oldUpdatedDate = this.updatedDate;
        this.updatedDate = updatedDate;
        changeSupport.firePropertyChange("updatedDate", oldUpdatedDate, updatedDate);
    }

    /**
     * getter
     * @return employeeList
     */
    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    /**
     * setter
     * @param employeeList 
     */
    public void setEmployeeList(List<Employee> employeeList) {
        this.employeeList = employeeList;
    }

    /**
     * hash based on the position code
     * @return hash
     */
    @Override
    public int hashCode() {
        int hash = 0;
        // A null code hashes to 0, so every position built without a code, such as one fresh from
        // the no-argument constructor, lands in the same bucket.
        hash += (positionCode != null ? positionCode.hashCode() : 0);
        return hash;
    }

    /**
     * Comparing by position code
     * @param object
     * @return true if the position codes are equal
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Position)) {
            return false;
        }
        Position other = (Position) object;
        // Two positions with null codes compare equal, and positions "MGR" and "MGR" compare equal
        // whatever their names; a null argument fails the instanceof check above and returns
        // false.
        if ((this.positionCode == null && other.positionCode != null) || (this.positionCode != null && !this.positionCode.equals(other.positionCode))) {
            return false;
        }
        return true;
    }

    /**
     * @return positionName
     */
    @Override
    public String toString() {        
        // A key-only instance from the single-argument constructor has no name, so this returns
        // null.
        return positionName;
    }

    /**
     * getter
     * @return employeemovementList
     */
    public List<Employeemovement> getEmployeemovementList() {
        return employeemovementList;
    }

    /**
     * setter
     * @param employeemovementList 
     */
    public void setEmployeemovementList(List<Employeemovement> employeemovementList) {
        this.employeemovementList = employeemovementList;
    }

    @Override
    public Object getPrimarykey() {
        // The same code that equals and hashCode compare on.
        return positionCode;
    }

    @Override
    public String getSaveError() {
        // Checks run in order, so when both code and name are missing only the code message comes
        // back; empty strings pass because only null is tested.
        if (positionCode == null) {
            return msgValueRequired("Position Code");
        }
        if (positionName == null) {
            return msgValueRequired("Position Name");
        }
        return msgNoError();
    }
}
