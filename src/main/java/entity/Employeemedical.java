/*
 * JPA entity for the employeemedical table: one medical record (visit date, diagnosis, drug test,
 * physician, history, allergies, remarks) tied to one Employee, plus created and updated audit
 * columns. Every setter saves the old value, assigns the new one and fires a property-change event
 * on the class's own changeSupport, which listeners join through addPropertyChangeListener.
 * Identity rests on the database-generated id. Records not yet saved fall back to createdDate in
 * equals. getSaveError applies no checks.
 */
package entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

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
import javax.persistence.Transient;

@Entity
@Table(name = "employeemedical")
@NamedQueries({
        @NamedQuery(name = "Employeemedical.findAll", query = "SELECT e FROM Employeemedical e") })
public class Employeemedical extends BaseEntity implements Serializable {
    // Kept out of the table mapping by @Transient. The add and remove listener methods at the end
    // of the class and every setter here use this same instance, so a listener registered through
    // them hears each setter's event.
    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private static final long serialVersionUID = 1L;
    // The database assigns the id on insert (IDENTITY), so it stays null on a new record until the
    // record is persisted. hashCode, equals and getPrimarykey all read it.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "EmployeeMedicalID", nullable = false)
    private Integer employeeMedicalID;
    // Stored as a calendar day without time (TemporalType.DATE), while createdDate and updatedDate
    // keep the time of day as timestamps.
    @Basic(optional = false)
    @Column(name = "Date", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date date;
    @Column(name = "Diagnosis")
    private String diagnosis;
    @Column(name = "Drugtest")
    private String drugtest;
    @Column(name = "remarks")
    private String remarks;
    @Column(name = "AttendingPhysician")
    private String attendingPhysician;
    @Column(name = "MedicalHistory")
    private String medicalHistory;
    @Column(name = "Allergies")
    private String allergies;
    // createdID and createdDate are required columns, and the mapped createdID column holds at
    // most 15 characters.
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
    // Each record belongs to exactly one Employee, joined on EmployeeCode. The link is mapped as
    // required, so it must be set before the record can be stored.
    @JoinColumn(name = "EmployeeCode", referencedColumnName = "EmployeeCode", nullable = false)
    @ManyToOne(optional = false)
    private Employee employeeCode;
    
    // Only this constructor calls create(). The two constructors below assign fields directly and
    // skip it.
    public Employeemedical() {
        create();
    }

    public Employeemedical(Integer employeeMedicalID) {
        this.employeeMedicalID = employeeMedicalID;
    }

    // Fills the non-null scalar columns only. The required employee link still has to be set
    // through setEmployeeCode.
    public Employeemedical(Integer employeeMedicalID, Date date, String createdID, Date createdDate) {
        this.employeeMedicalID = employeeMedicalID;
        this.date = date;
        this.createdID = createdID;
        this.createdDate = createdDate;
    }

    public Integer getEmployeeMedicalID() {
        return employeeMedicalID;
    }

    // Every setter follows the same order: keep the old value, assign, then fire with both values.
    // PropertyChangeSupport sends nothing when old and new are equal and non-null, so setting the
    // same value again notifies no listener.
    public void setEmployeeMedicalID(Integer employeeMedicalID) {
        Integer oldEmployeeMedicalID = this.employeeMedicalID;
        this.employeeMedicalID = employeeMedicalID;
        changeSupport.firePropertyChange("employeeMedicalID", oldEmployeeMedicalID, employeeMedicalID);
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        Date oldDate = this.date;
        this.date = date;
        changeSupport.firePropertyChange("date", oldDate, date);
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        String oldDiagnosis = this.diagnosis;
        this.diagnosis = diagnosis;
        changeSupport.firePropertyChange("diagnosis", oldDiagnosis, diagnosis);
    }

    public String getAttendingPhysician() {
        return attendingPhysician;
    }

    public void setAttendingPhysician(String attendingPhysician) {
        String oldAttendingPhysician = this.attendingPhysician;
        this.attendingPhysician = attendingPhysician;
        changeSupport.firePropertyChange("attendingPhysician", oldAttendingPhysician, attendingPhysician);
    }

    public String getMedicalHistory() {
        return medicalHistory;
    }

    public void setMedicalHistory(String medicalHistory) {
        String oldMedicalHistory = this.medicalHistory;
        this.medicalHistory = medicalHistory;
        changeSupport.firePropertyChange("medicalHistory", oldMedicalHistory, medicalHistory);
    }

    public String getAllergies() {
        return allergies;
    }

    public void setAllergies(String allergies) {
        String oldAllergies = this.allergies;
        this.allergies = allergies;
        changeSupport.firePropertyChange("allergies", oldAllergies, allergies);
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

    public Employee getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(Employee employeeCode) {
        Employee oldEmployeeCode = this.employeeCode;
        this.employeeCode = employeeCode;
        changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);
    }

    public String getDrugtest() {
        return drugtest;
    }

    public void setDrugtest(String drugtest) {
        String oldDrugtest = this.drugtest;
        this.drugtest = drugtest;
        changeSupport.firePropertyChange("drugtest", oldDrugtest, drugtest);
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        String oldRemarks = this.remarks;
        this.remarks = remarks;
        changeSupport.firePropertyChange("remarks", oldRemarks, remarks);
    }
    
    // Hashes only the id, which keeps it in line with the id part of equals. Id 42 gives hash 42,
    // and every unsaved record hashes to 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (employeeMedicalID != null ? employeeMedicalID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false here.
        if (!(object instanceof Employeemedical)) {
            return false;
        }
        Employeemedical other = (Employeemedical) object;
        // Trace: ids 5 and 5 pass this check; 5 and 7 fail; null and 7 fail; 5 and null fail
        // because Integer.equals(null) is false.
        if ((this.employeeMedicalID == null && other.employeeMedicalID != null)
                    || (this.employeeMedicalID != null && !this.employeeMedicalID.equals(other.employeeMedicalID))) {
            return false;
        }
        // When both ids are null, this compares createdDate instead; a saved record goes by its id,
        // as hashCode does.
        if (this.employeeMedicalID == null && other.employeeMedicalID == null
                    && !Objects.equals(this.createdDate, other.createdDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the id, for example "entity.Employeemedical[ employeeMedicalID=42 ]", or
        // "null" in place of the number for an unsaved record.
        return "entity.Employeemedical[ employeeMedicalID=" + employeeMedicalID + " ]";
    }

    // Returns the generated id, which is null until the record is persisted.
    @Override
    public Object getPrimarykey() {
        return employeeMedicalID;
    }

    // This entity has no field checks of its own, so it always reports no error through
    // msgNoError().
    @Override
    public String getSaveError() {
        return msgNoError();
    }

    // Registers the listener on this class's own changeSupport, the same instance every setter
    // above fires on.
    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
    
}
