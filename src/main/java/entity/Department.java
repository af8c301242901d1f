/*
 * Maps the department table to a JPA entity keyed by a caller-assigned department code. It also
 * holds a manager reference, two one-character flags, audit fields, and inverse lists of employees
 * and employee movements. Each scalar setter stores the new value and then reports the old and new
 * values through the inherited changeSupport under the property's own name; the two list setters
 * fire nothing. Only the no-argument constructor calls create() and fills in the default flags,
 * while the other constructors just copy their arguments. getPrimarykey and getSaveError give the
 * inherited base class this row's key and its required-field check.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "department")
@NamedQueries({
    @NamedQuery(name = "Department.findAll", query = "SELECT d FROM Department d")
})
public class Department extends BaseEntity implements Serializable {
    // Inverse side of the relation owned by the departmentCode field of Employeemovement, so JPA
    // writes the link from that side and adding to this list alone stores nothing.
    @OneToMany(mappedBy = "departmentCode")
    private List<Employeemovement> employeemovementList;

    private static final long serialVersionUID = 1L;
    // The key is not generated, so it must be set before saving; getSaveError rejects a null code.
    @Id
    @Basic(optional = false)
    @Column(name = "DepartmentCode", nullable = false, length = 25)
    private String departmentCode;
    @Basic(optional = false)
    @Column(name = "DepartmentName", nullable = false, length = 45)
    private String departmentName;
    @Column(name = "Seq")
    private Integer seq;
    // Many departments may share one manager; the join references Employee's EmployeeCode and the
    // column is declared not null.
    @JoinColumn(name = "Manager", referencedColumnName = "EmployeeCode", nullable = false)
    @ManyToOne
    private Employee manager;
    @Basic(optional = false)
    @Column(name = "Status", nullable = false)
    private char status;
    // Set to 'D' only by the no-argument constructor; neither other constructor assigns it.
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
    // Persist, merge and refresh cascade from a department to the employees in this list, but
    // remove does not; the list mirrors the departmentCode field in Employee.
    @OneToMany(cascade = {CascadeType.PERSIST, 
	CascadeType.MERGE, CascadeType.REFRESH}, mappedBy = "departmentCode")
    private List<Employee> employeeList;

    // create() runs before the flags are assigned, so these defaults are in place on any new
    // department built this way.
    public Department() {
	this.create();
	this.status = 'A';
	this.accountingSalaryType = 'D';
    }

    // Skips create() and the default flags, leaving only the key set, which is all that equals and
    // hashCode look at.
    public Department(String departmentCode) {
	this.departmentCode = departmentCode;
    }

    public Department(String departmentCode, String departmentName, char status, String createdID, Date createdDate) {
	this.departmentCode = departmentCode;
	this.departmentName = departmentName;
	this.status = status;
	this.createdID = createdID;
	this.createdDate = createdDate;
    }

    public String getDepartmentCode() {
	return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
	// The old value is read before the assignment so the event can carry both the previous and the
	// new code.
	final String oldDepartmentCode = this.departmentCode;
	this.departmentCode = departmentCode;
	changeSupport.firePropertyChange("departmentCode", oldDepartmentCode, departmentCode);
    }

    public String getDepartmentName() {
	return departmentName;
    }

    public void setDepartmentName(String departmentName) {
	final String oldDepartmentName = this.departmentName;
	this.departmentName = departmentName;
	changeSupport.firePropertyChange("departmentName", oldDepartmentName, departmentName);
    }

    public Integer getSeq() {
	return seq;
    }

    public void setSeq(Integer seq) {
	final Integer oldSeq = this.seq;
	this.seq = seq;
	changeSupport.firePropertyChange("seq", oldSeq, seq);
    }

    public Employee getManager() {
	return manager;
    }

    public void setManager(Employee manager) {
	final Employee oldManager = this.manager;
	this.manager = manager;
	changeSupport.firePropertyChange("manager", oldManager, manager);
    }

    public char getStatus() {
	return status;
    }

    public void setStatus(char status) {
	final char oldStatus = this.status;
	this.status = status;
	changeSupport.firePropertyChange("status", oldStatus, status);
    }

    public char getAccountingSalaryType() {
	return accountingSalaryType;
    }

    public void setAccountingSalaryType(char accountingSalaryType) {
	final char oldAccountingSalaryType = this.accountingSalaryType;
	this.accountingSalaryType = accountingSalaryType;
	changeSupport.firePropertyChange("accountingSalaryType", oldAccountingSalaryType, accountingSalaryType);
    }

    @Override
    public String getCreatedID() {
	return createdID;
    }

    @Override
    public void setCreatedID(String createdID) {
	final String oldCreatedID = this.createdID;
	this.createdID = createdID;
	changeSupport.firePropertyChange("createdID", oldCreatedID, createdID);
    }

    @Override
    public Date getCreatedDate() {
	return createdDate;
    }

    @Override
    public void setCreatedDate(Date createdDate) {
	final Date oldCreatedDate = this.createdDate;
	this.createdDate = createdDate;
	changeSupport.firePropertyChange("createdDate", oldCreatedDate, createdDate);
    }

    @Override
    public String getUpdatedID() {
	return updatedID;
    }

    @Override
    public void setUpdatedID(String updatedID) {
	final String oldUpdatedID = this.updatedID;
	this.updatedID = updatedID;
	changeSupport.firePropertyChange("updatedID", oldUpdatedID, updatedID);
    }

    @Override
    public Date getUpdatedDate() {
	return updatedDate;
    }

    @Override
    public void setUpdatedDate(Date updatedDate) {
	final Date oldUpdatedDate = this.updatedDate;
	this.updatedDate = updatedDate;
	changeSupport.firePropertyChange("updatedDate", oldUpdatedDate, updatedDate);
    }

    public List<Employee> getEmployeeList() {
	return employeeList;
    }

    public void setEmployeeList(List<Employee> employeeList) {
	this.employeeList = employeeList;
    }

    @Override
    public int hashCode() {
	int hash = 0;
	hash += (departmentCode != null ? departmentCode.hashCode() : 0);
	return hash;
    }

    @Override
    public boolean equals(Object object) {
	// TODO: Warning - this method won't work in the case the id fields are not set
	if (!(object instanceof Department)) {
	    return false;
	}
	Department other = (Department) object;
	// Compares codes only: two departments coded "HR" are equal whatever their names, two with
	// null codes are also equal, and a non-Department argument, including null, gives false.
	if ((this.departmentCode == null && other.departmentCode != null)
		|| (this.departmentCode != null && !this.departmentCode.equals(other.departmentCode))) {
	    return false;
	}
	return true;
    }

    @Override
    public String toString() {
	// Returns the display name rather than the key, and null when no name is set.
	return departmentName;
    }

    public List<Employeemovement> getEmployeemovementList() {
	return employeemovementList;
    }

    public void setEmployeemovementList(List<Employeemovement> employeemovementList) {
	this.employeemovementList = employeemovementList;
    }

    @Override
    public Object getPrimarykey() {
	return departmentCode;
    }

    @Override
    public String getSaveError() {
	// Checks run in order and the first missing value wins: with both code and name null the
	// message names "Department Code". Only null is tested, so an empty name passes.
	if (departmentCode == null) {
	    return msgValueRequired("Department Code");
	}
	if (departmentName == null) {
	    return msgValueRequired("Department Name");
	}
	return msgNoError();
    }
}
