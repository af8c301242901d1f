/*
 * Maps the document table to a JPA entity that stores an uploaded file's bytes for one employee
 * under a database-generated integer key. Alongside the bytes it keeps the file name, description,
 * type, date and remarks, plus the uploader and upload time. The no-argument constructor calls
 * create(), then stamps the uploader from LoginInfo.getUser() and the upload time with the current
 * moment. Most setters report old and new values through the inherited changeSupport, but
 * setDocumentFile does not. getSaveError requires an employee, a non-empty description and
 * non-empty remarks. getImageIcon reads the stored bytes as a Swing icon.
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
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.swing.ImageIcon;

@Entity
@Table(name = "document")
public class Document extends BaseEntity implements Serializable {
    /**
     * getImageIcon reads these bytes as an image and returns null only when the array itself is
     * null.
     */
    @Lob
    @Column(name = "DocumentFile")
    private byte[] documentFile;

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "DocumentID", nullable = false)
    private Integer documentID;
    /**
     * Holds the owning Employee, joined on EmployeeCode; both optional = false and the not-null
     * column require it.
     */
    @JoinColumn(name = "EmployeeCode", referencedColumnName = "EmployeeCode", nullable = false)
    @ManyToOne(optional = false)
    private Employee employeeCode;
    
    /**
     * The name, description, type and remarks columns are each capped at 15 characters in the
     * mapping; the entity itself never checks length.
     */
    @Basic(optional = false)
    @Column(name = "FileName", nullable = false, length = 15)
    private String fileName;

    @Basic(optional = false)
    @Column(name = "DocumentDescription", nullable = false, length = 15)
    private String documentDescription;
    
    @Basic(optional = false)
    @Column(name = "DocumentType", nullable = false, length = 15)
    private String documentType;
    
    /**
     * TemporalType.DATE keeps only the calendar date, while the upload, created and updated values
     * are full timestamps.
     */
    @Basic(optional = false)
    @Column(name = "DocumentDate", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date documentDate;
    
    @Basic(optional = false)
    @Column(name = "DocumentRemarks", nullable = false, length = 15)
    private String documentRemarks;
    
    @Basic(optional = false)
    @Column(name = "UploadedDate", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date uploadDate;
    
    /**
     * Joined on User's UserCode; the no-argument constructor fills it from LoginInfo.getUser().
     */
    @JoinColumn(name = "UploadedBy", referencedColumnName = "UserCode", nullable = false)
    @ManyToOne(optional = false)
    private User uploadedBy;
    
    @Basic(optional = false)
    @Column(name = "CreatedID", nullable = false, length = 15)
    private String createdID;
    @Basic(optional = false)
    @Column(name = "CreatedDate", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdDate;
    @Basic(optional = false)
    @Column(name = "UpdatedID", length = 15)
    private String updatedID;
    @Basic(optional = false)
    @Column(name = "UpdatedDate")
    @Temporal(TemporalType.TIMESTAMP)
    private Date updatedDate;

    /**
     * The uploader and time are taken when the object is constructed, not when it is saved, so a
     * document built long before saving keeps the earlier stamp.
     */
    public Document() {
	this.create();
	this.uploadedBy = LoginInfo.getUser();
	this.uploadDate = new Date();
    }

    @Override
    public Object getPrimarykey() {
	return documentID;
    }

    @Override
    public String getSaveError() {
	// Checks run in order, employee then description then remarks, and the first failure is
	// returned. With an employee set, description "" and remarks null, the message names
	// "DocumentDescription". File name, type and document date are not checked here.
	if(employeeCode == null) {
	    return msgValueRequired("Employee");
	}
	if(documentDescription == null || documentDescription.isEmpty()) {
	    return msgValueRequired("DocumentDescription");
	}
	if(documentRemarks == null || documentRemarks.isEmpty()) {
	    return msgValueRequired("DocumentRemarks");
	}
	return msgNoError();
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

    public String getDocumentType() {
	return documentType;
    }

    public void setDocumentType(String documentType) {
	final String oldDocumentType = this.documentType;
	this.documentType = documentType;
	changeSupport.firePropertyChange("documentType", oldDocumentType, documentType);
    }

    public String getFileName() {
	return fileName;
    }

    public void setFileName(String fileName) {
	final String oldfileName = this.fileName;
	this.fileName = fileName;
	changeSupport.firePropertyChange("fileName", oldfileName, fileName);
    }

    public String getDocumentDescription() {
	return documentDescription;
    }

    public void setDocumentDescription(String documentDescription) {
	final String oldDocumentDescription = this.documentDescription;
	this.documentDescription = documentDescription;
	changeSupport.firePropertyChange("documentDescription", oldDocumentDescription, documentDescription);
    }

    public String getDocumentRemarks() {
	return documentRemarks;
    }

    public void setDocumentRemarks(String documentRemarks) {
	final String oldDocumentRemarks = this.documentRemarks;
	this.documentRemarks = documentRemarks;
	changeSupport.firePropertyChange("documentRemarks", oldDocumentRemarks, documentRemarks);
    }

    public Date getDocumentDate() {
	return documentDate;
    }

    public void setDocumentDate(Date docDate) {
	final Date oldDocDate = this.documentDate;
	this.documentDate = docDate;
	changeSupport.firePropertyChange("documentDate", oldDocDate, docDate);
    }

    public Date getUploadedDate() {
	return uploadDate;
    }

    public void setUploadedDate(Date uploadDate) {
	final Date olduploadDate = this.uploadDate;
	this.uploadDate = uploadDate;
	// The event is named "uploadDate" although the accessors say UploadedDate, so listeners must
	// register for "uploadDate".
	changeSupport.firePropertyChange("uploadDate", olduploadDate, uploadDate);
    }

    public User getUploadedBy() {
	return uploadedBy;
    }

    public void setUploadedBy(User uploadedBy) {
	final User olduploadedBy = this.uploadedBy;
	this.uploadedBy = uploadedBy;
	changeSupport.firePropertyChange("uploadedBy", olduploadedBy, uploadedBy);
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

    public ImageIcon getImageIcon() {
	// A new ImageIcon is built on every call from the current bytes.
	if (documentFile != null) {
	    return new ImageIcon(documentFile);
	} else {
	    return null;
	}
    }

    public Integer getDocumentID() {
	return documentID;
    }

    public void setDocumentID(Integer disciplinaryImageID) {
	// Icons are read before and after and fired as "imageIcon", then update() runs; no event is
	// fired under the id's own name.
	final ImageIcon oldImageIcon = this.getImageIcon();
	this.documentID = disciplinaryImageID;
	changeSupport.firePropertyChange("imageIcon", oldImageIcon, this.getImageIcon());
	this.update();
    }

    @Override
    public int hashCode() {
	int hash = 0;
	// Hashes the id alone, so documents with no id all hash to 0.
	hash += (documentID != null ? documentID.hashCode() : 0);
	return hash;
    }

    @Override
    public boolean equals(Object object) {
	// TODO: Warning - this method won't work in the case the id fields are not set
	if (!(object instanceof Document)) {
	    return false;
	}
	Document other = (Document) object;
	// Equality is by id only: two unsaved documents with null ids compare equal, and a
	// non-Document gives false.
	if ((this.documentID == null && other.documentID != null)
		|| (this.documentID != null && !this.documentID.equals(other.documentID))) {
	    return false;
	}
	return true;
    }

    @Override
    public String toString() {
	// Delegates to the employee's toString, so the text shown is the owning employee's rather than
	// anything about the document.
	return employeeCode.toString();
    }

    public byte[] getDocumentFile() {
        return documentFile;
    }

    public void setDocumentFile(byte[] documentFile) {
        // Assigns the bytes without firing an event or calling update(), unlike setDocumentID.
        this.documentFile = documentFile;
    }

    public Employee getEmployeeCode() {
	return employeeCode;
    }

    public void setEmployeeCode(Employee employeeCode) {
	// The old employee is captured first so listeners receive both the previous and the new owner.
	final Employee oldEmployeeCode = this.employeeCode;
	this.employeeCode = employeeCode;
	changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);
    }

}
