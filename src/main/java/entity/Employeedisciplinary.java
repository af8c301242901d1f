package entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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

/**
 * Entity class implementation of <code>employeedisciplinary</code> table.
 */
@Entity
@Table(name = "employeedisciplinary")
@NamedQueries({@NamedQuery(name = "Employeedisciplinary.findAll", query = "SELECT e FROM Employeedisciplinary e")})

public class Employeedisciplinary extends BaseEntity implements Serializable, Comparable {

    // Every disciplinary record must belong to an employee; optional=false and nullable=false make
    // a missing employee fail at flush rather than save a row without one.
    @JoinColumn(name = "EmployeeCode", referencedColumnName = "EmployeeCode", nullable = false)
    @ManyToOne(optional = false)
    private Employee employeeCode;

    private static final long serialVersionUID = 1L;

    // The database assigns this key on insert, so a new record has a null ID until it is persisted
    // and flushed; equals and hashCode below depend on that value.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "EmployeeDisciplinaryID", nullable = false)
    private Integer employeeDisciplinaryID;

    // CascadeType.ALL means persisting, merging or removing this record does the same to its
    // image, so deleting a disciplinary record also deletes the linked image row.
    @JoinColumn(name = "DisciplinaryImageID", referencedColumnName = "DisciplinaryImageID")
    @ManyToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private Disciplinaryimage disciplinaryImageID;

    // No cascade here: the document must already exist or be saved separately before this record
    // is persisted.
    @JoinColumn(name = "DocumentID", referencedColumnName = "DocumentID")
    @ManyToOne(fetch = FetchType.LAZY)
    private Document documentID;

    @Column(name = "ViolationDate")
    @Temporal(TemporalType.DATE)
    private Date violationDate;

    @Column(name = "ViolationEnd")
    @Temporal(TemporalType.DATE)
    private Date violationEnd;

    @Column(name = "Incident", length = 255)
    private String incident;

    @Column(name = "PolicyViolated", length = 45)
    private String policyViolated;

    @Column(name = "WrittenReply", length = 255)
    private String writtenReply;

    // No length is set in the mapping, yet getSaveError caps this text at 1,000 characters.
    @Column(name = "DisciplinarySanction")
    private String disciplinarySanction;
    
    @Column(name = "DateCounselled")
    @Temporal(TemporalType.DATE)
    private Date     dateCounselled;

    @Column(name = "DateCovered")
    @Temporal(TemporalType.DATE)
    private Date     dateCovered;
    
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

    @Column(name = "DateOfNotice")
    @Temporal(TemporalType.DATE)
    private Date dateOfNotice;

    @Column(name = "Remarks")
    private String remarks;
    
    /**
     * Constructor method
     */
    public Employeedisciplinary() {
        // create() runs only in the no-argument constructor; the ID constructors below skip it, so
        // objects built by them lack whatever create() sets up.
        create();
        // Create a new 'disciplinaryImageID' entity object since it is a newly created object 
        disciplinaryImageID = new Disciplinaryimage();
    }

    // Builds an instance keyed by an existing ID without calling create() or making an image.
    public Employeedisciplinary(Integer employeeDisciplinaryID) {
        this.employeeDisciplinaryID = employeeDisciplinaryID;
    }

    public Employeedisciplinary(Integer employeeDisciplinaryID, String createdID, Date createdDate) {
        this.employeeDisciplinaryID = employeeDisciplinaryID;
        this.createdID = createdID;
        this.createdDate = createdDate;
    }

    /**
     * Get the value of disciplinaryImageID 
     * @return Reference to <code>Disciplinaryimage</code> instance
     */
    public Disciplinaryimage getDisciplinaryImageID() {
        return disciplinaryImageID;
    }

    /**
     * Set the value of disciplinaryImageID 
     * @param disciplinaryImageID Reference to <code>Disciplinaryimage</code> instance
     */
    public void setDisciplinaryImageID(Disciplinaryimage disciplinaryImageID) {
        Disciplinaryimage oldImageID = this.disciplinaryImageID;
        this.disciplinaryImageID = disciplinaryImageID;
        changeSupport.firePropertyChange("disciplinaryImageID", oldImageID, disciplinaryImageID);
    }

    /**
     * Get the value of documentID 
     * @return Reference to <code>Document</code> instance
     */
    public Document getDocumentID() {
        return documentID;
    }

    /**
     * Set the value of documentID 
     * @param documentID Reference to <code>Document</code> instance
     */
    public void setDocumentID(Document documentID) {
        Document oldDocumentID = this.documentID;
        this.documentID = documentID;
        changeSupport.firePropertyChange("documentID", oldDocumentID, documentID);
    }

    
    /**
     * Get the value of employeeDisciplinaryID 
     * @return Value of employeeDisciplinaryID
     */
    public Integer getEmployeeDisciplinaryID() {
        return employeeDisciplinaryID;
    }

    /**
     * Set the value of employeeDisciplinaryID 
     * @param employeeDisciplinaryID Value of employeeDisciplinaryID
     */
    public void setEmployeeDisciplinaryID(Integer employeeDisciplinaryID) {
        Integer oldEmployeeDisciplinaryID = this.employeeDisciplinaryID;
        this.employeeDisciplinaryID = employeeDisciplinaryID;
        changeSupport.firePropertyChange("employeeDisciplinaryID", oldEmployeeDisciplinaryID, employeeDisciplinaryID);
    }

    /**
     * Get the value of violationDate 
     * @return Value of violationDate
     */
    public Date getViolationDate() {
        return violationDate;
    }

    /**
     * Set the value of violationDate 
     * @param violationDate Value of violationDate
     */
    public void setViolationDate(Date violationDate) {
        Date oldViolationDate = this.violationDate;
        this.violationDate = violationDate;
        changeSupport.firePropertyChange("violationDate", oldViolationDate, violationDate);
    }

    /**
     * Get the value of violationEnd 
     * @return Value of violationEnd
     */
    public Date getViolationEnd() {
        return violationEnd;
    }

    /**
     * Set the value of violationEnd 
     * @param violationEnd Value of violationEnd
     */
    public void setViolationEnd(Date violationEnd) {
        Date oldViolationEnd = this.violationEnd;
        this.violationEnd = violationEnd;
        changeSupport.firePropertyChange("violationEnd", oldViolationEnd, violationEnd);
    }

    /**
     * Get the value of incident 
     * @return Value of incident
     */
    public String getIncident() {
        return incident;
    }

    /**
     * Set the value of incident 
     * @param incident Value of incident
     */
    public void setIncident(String incident) {
        String oldIncident = this.incident;
        this.incident = incident;
        changeSupport.firePropertyChange("incident", oldIncident, incident);
    }

    /**
     * Get the value of policyViolated 
     * @return Value of policyViolated
     */
    public String getPolicyViolated() {
        return policyViolated;
    }

    /**
     * Set the value of policyViolated 
     * @param policyViolated Value of policyViolated
     */
    public void setPolicyViolated(String policyViolated) {
        String oldPolicyViolated = this.policyViolated;
        this.policyViolated = policyViolated;
        changeSupport.firePropertyChange("policyViolated", oldPolicyViolated, policyViolated);
    }

    /**
     * Get the value of writtenReply 
     * @return Value of writtenReply
     */
    public String getWrittenReply() {
        return writtenReply;
    }

    /**
     * Set the value of writtenReply 
     * @param writtenReply Value of writtenReply
     */
    public void setWrittenReply(String writtenReply) {
        String oldWrittenReply = this.writtenReply;
        this.writtenReply = writtenReply;
        changeSupport.firePropertyChange("writtenReply", oldWrittenReply, writtenReply);
    }

    /**
     * Get the value of disciplinarySanction 
     * @return Value of disciplinarySanction
     */
    public String getDisciplinarySanction() {
        return disciplinarySanction;
    }

    /**
     * Set the value of disciplinarySanction 
     * @param disciplinarySanction Value of disciplinarySanction
     */
    public void setDisciplinarySanction(String disciplinarySanction) {
        String oldDisciplinarySanction = this.disciplinarySanction;
        this.disciplinarySanction = disciplinarySanction;
        changeSupport.firePropertyChange("disciplinarySanction", oldDisciplinarySanction, disciplinarySanction);
    }

    /**
     * Get the value of dateCounselled 
     * @return Value of dateCounselled
     */
    public Date getDateCounselled() {
        return dateCounselled;
    }

    /**
     * Set the value of dateCounselled 
     * @param dateCounselled Value of dateCounselled
     */
    public void setDateCounselled(Date dateCounselled) {
        Date oldDateCounselled = this.dateCounselled;
        this.dateCounselled = dateCounselled;
        changeSupport.firePropertyChange("dateCounselled", oldDateCounselled, dateCounselled);
    }

    /**
     * Get the value of dateCovered 
     * @return Value of dateCovered
     */
    public Date getDateCovered() {
        return dateCovered;
    }

    /**
     * Set the value of dateCovered 
     * @param dateCovered Value of dateCovered
     */
    public void setDateCovered(Date dateCovered) {
        Date oldDateCovered = this.dateCovered;
        this.dateCovered = dateCovered;
        changeSupport.firePropertyChange("dateCovered", oldDateCovered, dateCovered);
    }

    /**
     * ID of user who created this record
     * @return Value of createdID
     */
    @Override
    public String getCreatedID() {
        return createdID;
    }

    /**
     * ID of user who created this record
     * @param createdID Value of createdID
     */
    @Override
    public void setCreatedID(String createdID) {
        String oldCreatedID = this.createdID;
        this.createdID = createdID;
        changeSupport.firePropertyChange("createdID", oldCreatedID, createdID);
    }

    /**
     * Date when this record was created
     * @return Value of createdDate
     */
    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Date when this record was created
     * @param createdDate Value of createdDate
     */
    @Override
    public void setCreatedDate(Date createdDate) {
        Date oldCreatedDate = this.createdDate;
        this.createdDate = createdDate;
        changeSupport.firePropertyChange("createdDate", oldCreatedDate, createdDate);
    }

    /**
     * ID of user who updated this record
     * @return Value of updatedID
     */
    @Override
    public String getUpdatedID() {
        return updatedID;
    }

    /**
     * ID of user who updated this record
     * @param updatedID Value of updatedID
     */
    @Override
    public void setUpdatedID(String updatedID) {
        String oldUpdatedID = this.updatedID;
        this.updatedID = updatedID;
        changeSupport.firePropertyChange("updatedID", oldUpdatedID, updatedID);
    }

    /**
     * Date when this record was updated
     * @return Value of updatedDate
     */
    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    /**
     * Date when this record was updated
     * @param updatedDate Value of updatedDate
     */
    @Override
    public void setUpdatedDate(Date updatedDate) {
        Date oldUpdatedDate = this.updatedDate;
        this.updatedDate = updatedDate;
        changeSupport.firePropertyChange("updatedDate", oldUpdatedDate, updatedDate);
    }

    /**
     * Get the value of dateOfNotice 
     * @return Value of dateOfNotice
     */
    public Date getDateOfNotice() {
        return dateOfNotice;
    }

    /**
     * Set the value of dateOfNotice 
     * @param dateOfNotice Value of dateOfNotice
     */
    public void setDateOfNotice(Date dateOfNotice) {
        Date oldDateOfNotice = this.dateOfNotice;
        this.dateOfNotice = dateOfNotice;
        changeSupport.firePropertyChange("dateOfNotice", oldDateOfNotice, dateOfNotice);
    }

    /**
     * Get the value of remarks 
     * @return Value of remarks
     */
    public String getRemarks() {
        return remarks;
    }

    /**
     * Set the value of remarks 
     * @param remarks Value of remarks
     */
    public void setRemarks(String remarks) {
        String oldRemarks = this.remarks;
        this.remarks = remarks;
        changeSupport.firePropertyChange("remarks", oldRemarks, remarks);
    }

    // Only the generated ID is hashed, so every unsaved record hashes to 0, and the hash changes
    // once the ID is assigned; a record put in a HashSet before persisting may not be found there
    // afterwards.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (employeeDisciplinaryID != null ? employeeDisciplinaryID.hashCode() : 0);
        return hash;
    }

    // Two records compare equal when their IDs match, and two unsaved records with null IDs are
    // always equal to each other, whatever their contents.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Employeedisciplinary)) {
            return false;
        }
        Employeedisciplinary other = (Employeedisciplinary) object;
        if ((this.employeeDisciplinaryID == null && other.employeeDisciplinaryID != null) || (this.employeeDisciplinaryID != null && !this.employeeDisciplinaryID.equals(other.employeeDisciplinaryID))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entity.Employeedisciplinary[ employeeDisciplinaryID=" + employeeDisciplinaryID + " ]";
    }

    /**
     * Get the value of employeeCode 
     * @return Value of employeeCode
     */
    public Employee getEmployeeCode() {
        return employeeCode;
    }

    /**
     * Set the value of employeeCode 
     * @param employeeCode Value of employeeCode
     */
    public void setEmployeeCode(Employee employeeCode) {
        Employee oldEmployeeCode = this.employeeCode;
        this.employeeCode = employeeCode;
        changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);
    }

    /**
     * Get the value of primary key (<code>employeeDisciplinaryID</code>)
     * @return Value of employeeDisciplinaryID
     */
    @Override
    public Object getPrimarykey() {
        return employeeDisciplinaryID;
    }

    // Returns the first field that is too long, checked in the order below, or the no-error
    // message when all pass; null fields are allowed. The column mappings declare 255 for incident
    // and written reply and 45 for policy violated, and those limits are checked here.
    @Override
    public String getSaveError() {
        if(this.disciplinarySanction != null && this.disciplinarySanction.length() > 1000){
            return msgStringMustBeLessThan("Disciplinary: Sanction", "1,000");
        }
        if(this.incident != null && this.incident.length() > 255){
            return msgStringMustBeLessThan("Disciplinary: Incident", "255");
        }
        if(this.policyViolated != null && this.policyViolated.length() > 45){
            return msgStringMustBeLessThan("Disciplinary: Policy Violated", "45");
        }
        if(this.remarks != null && this.remarks.length() > 1000){
            return msgStringMustBeLessThan("Disciplinary: Remarks", "1,000");
        }
        if(this.writtenReply != null && this.writtenReply.length() > 255){
            return msgStringMustBeLessThan("Disciplinary: Written Reply", "255");
        }
        return msgNoError();
    }

    @Override
    public int compareTo(Object o) {
        // A null argument yields 0, treating both as equal.
        if (o == null) return 0;
        // The cast throws ClassCastException if the argument is not an Employeedisciplinary.
        Employeedisciplinary other = (Employeedisciplinary) o;
        // Records without a violation date sort first; the rest sort by violation date, earliest first.
        Date otherDate = other.getViolationDate();
        if (this.violationDate == null) return otherDate == null ? 0 : -1;
        if (otherDate == null) return 1;
        return this.violationDate.compareTo(otherDate);
    }
    
}
