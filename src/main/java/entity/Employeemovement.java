/*
 * JPA entity for the employeemovement table: one change in an employee's placement, recording
 * level, salary, allowance, type, reason, branch, department, section, position, status and
 * effectivity date, plus audit columns. Each setter keeps the old value, assigns the new one and
 * fires a property-change event on changeSupport, which this class uses without declaring it.
 * Salary and allowance reads are hidden from a logged-in user whose confidentiality value from
 * LoginInfo is lower than the employee's level. Their setters ignore null, so a hidden value
 * written back leaves the stored one intact. compareTo orders movements by effectivity date, while
 * equals and hashCode use only the generated id.
 */
package entity;

import common.LoginInfo;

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
@Table(name = "employeemovement")
@NamedQueries({
    @NamedQuery(name = "Employeemovement.findAll", query = "SELECT e FROM Employeemovement e")})
public class Employeemovement extends BaseEntity implements Serializable, Comparable {
    
    private static final long serialVersionUID = 1L;
    // The database assigns the id on insert (IDENTITY), so it is null until the movement is
    // persisted. hashCode, equals and getPrimarykey depend on it.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "EmployeeMovementID", nullable = false)
    private Integer employeeMovementID;
    
    // The level given by this movement. The masking in getSalary and getAllowance does not read
    // this field; it reads the level of the linked Employee.
    @JoinColumn(name = "EmploymentLevel", nullable = false, referencedColumnName = "LevelCode")
    @ManyToOne
    private Level employmentLevel;
    
    // A required column, stored as a boxed Double. getSalary can still return null when the value
    // is masked, even though the stored value is set.
    @Basic(optional = false)
    @Column(name = "Salary", nullable = false)
    private Double salary;
    
    @Basic(optional = false)
    @Column(name = "Type", nullable = false)
    private char type;
    
    @Basic(optional = false)
    @Column(name = "Remarks", nullable = false, length = 255)
    private String remarks;
    
    // Stored as a day without time. compareTo orders movements by this value.
    @Basic(optional = false)
    @Column(name = "EffectivityDate", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date effectivityDate;
    
    @Basic(optional = false)
    @Column(name = "Allowance", nullable = false)
    private Double allowance;
    
    @JoinColumn(name = "ReasonCode", nullable = false, referencedColumnName = "ReasonCode")
    @ManyToOne
    private Reason reasonCode;
    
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
        
    
    // Section, position, employee, department and branch are each mapped as required links, with
    // non-null join columns and optional = false.
    @JoinColumn(name = "SectionCode", referencedColumnName = "SectionCode", nullable = false)
    @ManyToOne(optional = false)
    private Section sectionCode;
    
    @JoinColumn(name = "PositionCode", referencedColumnName = "PositionCode", nullable = false)
    @ManyToOne(optional = false)
    private Position positionCode;
    
    @JoinColumn(name = "EmployeeCode", referencedColumnName = "EmployeeCode", nullable = false)
    @ManyToOne(optional = false)
    private Employee employeeCode;
    
    @JoinColumn(name = "DepartmentCode", referencedColumnName = "DepartmentCode", nullable = false)
    @ManyToOne(optional = false)
    private Department departmentCode;
    
    @JoinColumn(name = "BranchCode", referencedColumnName = "BranchCode", nullable = false)
    @ManyToOne(optional = false)
    private Branch branchCode;
    
    // A boxed Character in a nullable column, so unlike type it may be null.
    @Column(name = "EmployeeStatus")
    private Character employeeStatus;

    // Only this constructor calls create(). The other two assign fields directly and skip it.
    public Employeemovement() {
        create();
    }

    public Employeemovement(Integer employeeMovementID) {
        this.employeeMovementID = employeeMovementID;
    }

    // Sets the id, level, salary, type, effectivity date and creation audit fields. Remarks,
    // allowance, reason and the five required links are left unset and must be assigned
    // separately.
    public Employeemovement(Integer employeeMovementID, Level employmentLevel, Double salary, char type, Date effectivityDate, String createdID, Date createdDate) {
        this.employeeMovementID = employeeMovementID;
        this.employmentLevel = employmentLevel;
        this.salary = salary;
        this.type = type;
        this.effectivityDate = effectivityDate;
        this.createdID = createdID;
        this.createdDate = createdDate;
    }

    public Integer getEmployeeMovementID() {
        return employeeMovementID;
    }

    // Same pattern in each setter: keep the old value, assign, then fire. changeSupport is not
    // declared in this class and comes from BaseEntity. No event goes out when old and new are
    // equal and non-null.
    public void setEmployeeMovementID(Integer employeeMovementID) {
        Integer oldEmployeeMovementID = this.employeeMovementID;
        this.employeeMovementID = employeeMovementID;
        changeSupport.firePropertyChange("employeeMovementID", oldEmployeeMovementID, employeeMovementID);
    }

    public Level getEmploymentLevel() {
        return employmentLevel;
    }

    public void setEmploymentLevel(Level employmentLevel) {
        Level oldEmploymentLevel = this.employmentLevel;
        this.employmentLevel = employmentLevel;
        changeSupport.firePropertyChange("employmentLevel", oldEmploymentLevel, employmentLevel);
    }

    // hidden from users whose confidentiality level is below the employee's level
    public Double getSalary() {
        // Reads employeeCode and the logged-in user with no null check, so both must be available.
        // Example: user confidentiality 2 and employee level confidentiality 3 give 2 < 3, so null
        // is returned. At 3 and 3 the salary is returned. With no level on the employee, the
        // salary is always returned.
        if(employeeCode.getLevelCode()!=null && LoginInfo.getUser().getConfi() < employeeCode.getLevelCode().getConfi())
            return null;
        return salary;
    }

    public void setSalary(Double salary) {
        // A null argument returns before any change or event. A masked null read from getSalary
        // and bound back into this setter therefore leaves the stored salary unchanged, and a
        // salary, once set, can't be cleared this way.
        if(salary == null) return;
        Double oldSalary = this.salary;
        this.salary = salary;
        changeSupport.firePropertyChange("salary", oldSalary, salary);
    }

    public char getType() {
        return type;
    }

    public void setType(char type) {
        char oldType = this.type;
        this.type = type;
        changeSupport.firePropertyChange("type", oldType, type);
    }
    
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        String oldRemarks = this.remarks;
        this.remarks = remarks;
        changeSupport.firePropertyChange("remarks", oldRemarks, remarks);
    }

    public Date getEffectivityDate() {
        return effectivityDate;
    }

    public void setEffectivityDate(Date effectivityDate) {
        Date oldEffectivityDate = this.effectivityDate;
        this.effectivityDate = effectivityDate;
        changeSupport.firePropertyChange("effectivityDate", oldEffectivityDate, effectivityDate);
    }

    public Double getAllowance() {
        // Applies the same confidentiality test as getSalary, with the same requirement that
        // employeeCode is set.
        if(employeeCode.getLevelCode()!=null && LoginInfo.getUser().getConfi() < employeeCode.getLevelCode().getConfi())
            return null;
        return allowance;
    }

    public void setAllowance(Double allowance) {
        // Null is ignored for the same reason as in setSalary, so a masked allowance written back
        // does not erase the stored one.
        if(allowance == null) return;
        Double oldAllowance = this.allowance;
        this.allowance = allowance;
        changeSupport.firePropertyChange("allowance", oldAllowance, allowance);
    }

    public Reason getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(Reason reasonCode) {
        Reason oldReasonCode = this.reasonCode;
        this.reasonCode = reasonCode;
        changeSupport.firePropertyChange("reasonCode", oldReasonCode, reasonCode);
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

    public Section getSectionCode() {
        return sectionCode;
    }

    public void setSectionCode(Section sectionCode) {
        Section oldSectionCode = this.sectionCode;
        this.sectionCode = sectionCode;
        changeSupport.firePropertyChange("sectionCode", oldSectionCode, sectionCode);
    }

    public Position getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(Position positionCode) {
        Position oldPositionCode = this.positionCode;
        this.positionCode = positionCode;
        changeSupport.firePropertyChange("positionCode", oldPositionCode, positionCode);
    }

    public Employee getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(Employee employeeCode) {
        Employee oldEmployeeCode = this.employeeCode;
        this.employeeCode = employeeCode;
        changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);
    }

    public Department getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(Department departmentCode) {
        Department oldDepartmentCode = this.departmentCode;
        this.departmentCode = departmentCode;
        changeSupport.firePropertyChange("departmentCode", oldDepartmentCode, departmentCode);
    }

    public Branch getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(Branch branchCode) {
        Branch oldBranchCode = this.branchCode;
        this.branchCode = branchCode;
        changeSupport.firePropertyChange("branchCode", oldBranchCode, branchCode);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Only the id feeds the hash, so every unsaved movement hashes to 0.
        hash += (employeeMovementID != null ? employeeMovementID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Employeemovement)) {
            return false;
        }
        Employeemovement other = (Employeemovement) object;
        // Trace: ids 5 and 5 are equal; 5 and 7 are not; 5 and null are not. When both ids are
        // null, neither test fires and the method returns true, so any two unsaved movements count
        // as equal.
        if ((this.employeeMovementID == null && other.employeeMovementID != null) || (this.employeeMovementID != null && !this.employeeMovementID.equals(other.employeeMovementID))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entity.Employeemovement[ employeeMovementID=" + employeeMovementID + " ]";
    }

    @Override
    public Object getPrimarykey() {
        return employeeMovementID;
    }

    @Override
    public String getSaveError() {
        // Checks the same 255-character limit as the Remarks column. A 256-character remark
        // returns the message built from "Movement History: 'Remarks'" and "255", while 255
        // characters or null pass.
        if(remarks != null && remarks.length()> 255)
            return msgValueCannotBeMoreThan("Movement History: 'Remarks'", "255");
        return msgNoError();
    }

    @Override
    public int compareTo(Object o) {
        // Sorts ascending by effectivity date, so an earlier date sorts first. A null argument, or
        // a null date on either side, gives 0. The cast throws ClassCastException for any other
        // type. Because ids are ignored, two different movements on the same date compare as 0,
        // and a sorted set using this ordering keeps only one of them.
        if(o != null){
            Employeemovement other = (Employeemovement) o;
            if(effectivityDate != null && other.getEffectivityDate() != null)
                return effectivityDate.compareTo(other.getEffectivityDate());
            else
                return 0;
        }else
            return 0;
    }
    
    public Character getEmployeeStatus() {
        return employeeStatus;
    }

    // Accepts null, unlike setSalary and setAllowance, so a status can be cleared.
    public void setEmployeeStatus(Character employeeStatus) {
        Character oldEmployeeStatus = this.employeeStatus;
        this.employeeStatus = employeeStatus;
        changeSupport.firePropertyChange("employeeStatus", oldEmployeeStatus, employeeStatus);
    }

}
