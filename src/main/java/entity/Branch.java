/*
 * JPA entity for one branch row, keyed by branch code, with a head employee, address, phone and
 * credit limit, plus back-links to its employees and employee movements. Most setters store the
 * value and then fire a change event through the inherited changeSupport, which is what lets
 * BaseEntity.addUpdateListener restamp updatedID and updatedDate. The no-argument constructor
 * stamps the creation fields through create(), while the other two constructors leave auditing to
 * the caller. getSaveError demands a code and a name before the branch may be saved.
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

/**
 * Mapped to the branch table; Branch.findAll loads every row.
 */
@Entity
@Table(name = "branch")
@NamedQueries({
    @NamedQuery(name = "Branch.findAll", query = "SELECT b FROM Branch b")})
public class Branch extends BaseEntity implements Serializable {

    // This is the inverse side of the link: the branchCode field of Employeemovement owns the
    // join, so changes made only to this list are not written. No cascade is set.
    @OneToMany(mappedBy = "branchCode")
    private List<Employeemovement> employeemovementList;
    // Also an inverse side, owned by Employee.branchCode. Persist, merge and refresh on a branch
    // carry on to the employees in this list, while removal does not.
    @OneToMany(mappedBy = "branchCode",cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH})
    private List<Employee> employeeList;
    @Basic(optional = false)
    @Column(name = "CreatedDate", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdDate;
    @Column(name = "UpdatedDate")
    @Temporal(TemporalType.TIMESTAMP)
    private Date updatedDate;
    private static final long serialVersionUID = 1L;
    // The branch code is the key, and hashCode, equals and getPrimarykey all read only it.
    @Id
    @Basic(optional = false)
    @Column(name = "BranchCode", nullable = false, length = 45)
    private String branchCode;
    @Basic(optional = false)
    @Column(name = "BranchName", nullable = false, length = 100)
    private String branchName;
    @Column(name = "Seq")
    private Integer seq;
    // Joins on the head employee's EmployeeCode, and the column is declared not null.
    @JoinColumn(name = "Head", nullable = false, referencedColumnName = "EmployeeCode")
    @ManyToOne
    private Employee head;
    @Column(name = "Address", length = 255)
    private String address;
    @Column(name = "PhoneNo", length = 255)
    private String phoneNo;
    // As a primitive char this holds the char zero until set, and no constructor here sets it.
    @Basic(optional = false)
    @Column(name = "Type", nullable = false)
    private char type;
    @Column(name = "CreditLimit")
    private Double creditLimit;
    @Basic(optional = false)
    @Column(name = "Status", nullable = false)
    private char status;
    @Basic(optional = false)
    @Column(name = "CreatedID", nullable = false, length = 15)
    private String createdID;
    @Column(name = "UpdatedID", length = 15)
    private String updatedID;
	@Basic(optional = false)
    @Column(name = "Discount", nullable = false)
    private float discount;
    @Basic(optional = false)
    @Column(name = "MinimumWage", nullable = false)
    private double minimumWage;
    
    // Stamps the creation fields through create() first, then starts discount at zero and status
    // at 'A'. No listener can be registered yet, so the events fired by create() reach nobody.
    public Branch() {
        this.create();

        this.discount = 0;
        this.status = 'A';
    }

    // Sets only the key, without calling create(). The audit fields stay null, and status stays
    // the char zero.
    public Branch(String branchCode) {
        this.branchCode = branchCode;
    }

    // Takes the audit values from the caller instead of calling create(), and fires no events.
    public Branch(String branchCode, String branchName, char status, String createdID, Date createdDate) {
        this.branchCode = branchCode;
        this.branchName = branchName;
        this.status = status;
        this.createdID = createdID;
        this.createdDate = createdDate;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        String oldBranchCode = this.branchCode;
        this.branchCode = branchCode;
        // Fires after the field is assigned, so a listener that reads the entity sees the new
        // code.
        changeSupport.firePropertyChange("branchCode", oldBranchCode, branchCode);
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        String oldBranchName = this.branchName;
        this.branchName = branchName;
        changeSupport.firePropertyChange("branchName", oldBranchName, branchName);
    }

    public Integer getSeq() {
        return seq;
    }

    public void setSeq(Integer seq) {
        Integer oldSeq = this.seq;
        this.seq = seq;
        changeSupport.firePropertyChange("seq", oldSeq, seq);
    }

    public Employee getHead() {
        return head;
    }

    public void setHead(Employee head) {
        Employee oldHead = this.head;
        this.head = head;
        changeSupport.firePropertyChange("head", oldHead, head);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        String oldAddress = this.address;
        this.address = address;
        changeSupport.firePropertyChange("address", oldAddress, address);
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        String oldPhoneNo = this.phoneNo;
        this.phoneNo = phoneNo;
        changeSupport.firePropertyChange("phoneNo", oldPhoneNo, phoneNo);
    }

    public char getType() {
        return type;
    }

    public void setType(char type) {
        char oldType = this.type;
        this.type = type;
        // The char values are boxed to Character for the event. Setting the same type again fires
        // nothing, because the boxed values are equal.
        changeSupport.firePropertyChange("type", oldType, type);
    }

    public Double getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(Double creditLimit) {
        Double oldCreditLimit = this.creditLimit;
        this.creditLimit = creditLimit;
        changeSupport.firePropertyChange("creditLimit", oldCreditLimit, creditLimit);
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

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (branchCode != null ? branchCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Branch)) {
            return false;
        }
        Branch other = (Branch) object;
        // Two branches are equal when both codes are null or the codes match by String.equals.
        // Every other field, the name included, is ignored.
        if ((this.branchCode == null && other.branchCode != null) || (this.branchCode != null && !this.branchCode.equals(other.branchCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns the name, so the string form is null until a name is set.
        return branchName;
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

    @Override
    public Object getPrimarykey() {
        return branchCode;
    }

    @Override
    public String getSaveError() {
        // Only null is rejected, and the code is checked before the name. An empty code or name
        // passes and yields "OK".
        if (branchCode == null)
            return msgValueRequired("Branch Code");
        if (branchName == null)
            return msgValueRequired("Branch Name");
        return msgNoError();
    }

    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    public void setEmployeeList(List<Employee> employeeList) {
        this.employeeList = employeeList;
    }

    public List<Employeemovement> getEmployeemovementList() {
        return employeemovementList;
    }

    public void setEmployeemovementList(List<Employeemovement> employeemovementList) {
        this.employeemovementList = employeemovementList;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public double getMinimumWage() {
        return minimumWage;
    }

    public void setMinimumWage(double minimumWage) {
        // The doubles are boxed for the event, so setting an equal wage fires nothing and does not
        // restamp.
        double oldMinimumWage = this.minimumWage;
        this.minimumWage = minimumWage;
        changeSupport.firePropertyChange("minimumWage", oldMinimumWage, minimumWage);
    }    
}
