/*
 * Maps the disciplinaryimage table to a JPA entity that stores an image as a large binary column.
 * Its integer key is generated by the database, and it also holds audit fields and the inverse
 * list of Employeedisciplinary rows that point to it. getImageIcon turns the stored bytes into a
 * Swing icon on demand. setImage and setDisciplinaryImageID both publish the icon before and after
 * the change under the "imageIcon" property and then call the inherited update(). The no-argument
 * constructor calls create(); the keyed constructors do not. getSaveError requires nothing and
 * returns msgNoError() in every case.
 */
package entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.swing.ImageIcon;

@Entity
@Table(name = "disciplinaryimage")
public class Disciplinaryimage extends BaseEntity implements Serializable {
    /**
     * The array is stored and returned by reference as given; null means no image.
     */
    @Lob
    @Column(name = "Image")
    private byte[] image;
    /**
     * Inverse side of disciplinaryImageID in Employeedisciplinary; the link is written from that
     * side.
     */
    @OneToMany(mappedBy = "disciplinaryImageID")
    private List<Employeedisciplinary> employeedisciplinaryList;

    /**
     * With IDENTITY the database assigns the key on insert, so an instance built with the
     * no-argument constructor has a null id until then. The field has package access rather than
     * private.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "DisciplinaryImageID", nullable = false)
    Integer disciplinaryImageID;
    private static final long serialVersionUID = 1L;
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

    public Disciplinaryimage() {
	this.create();
    }

    @Override
    public Object getPrimarykey() {
	return disciplinaryImageID;
    }

    @Override
    public String getSaveError() {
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
	// A new ImageIcon is built from the bytes on every call, so two calls return different
	// objects.
	if (image != null) {
	    return new ImageIcon(image);
	} else {
	    return null;
	}
    }

    /**
     * Sets only the key and skips create(), so the audit fields stay unset.
     */
    public Disciplinaryimage(Integer imageID) {
	this.disciplinaryImageID = imageID;
    }

    public Disciplinaryimage(Integer imageID, byte[] image) {
	this.disciplinaryImageID = imageID;
	this.image = image;
    }

    public Integer getDisciplinaryImageID() {
	return disciplinaryImageID;
    }

    public void setDisciplinaryImageID(Integer disciplinaryImageID) {
	final ImageIcon oldImageIcon = this.getImageIcon();
	this.disciplinaryImageID = disciplinaryImageID;
	changeSupport.firePropertyChange("imageIcon", oldImageIcon, this.getImageIcon());
	this.update();
    }

    @Override
    public int hashCode() {
	int hash = 0;
	// Hashes the id alone; an instance with no id hashes to 0.
	hash += (disciplinaryImageID != null ? disciplinaryImageID.hashCode() : 0);
	return hash;
    }

    @Override
    public boolean equals(Object object) {
	// TODO: Warning - this method won't work in the case the id fields are not set
	if (!(object instanceof Disciplinaryimage)) {
	    return false;
	}
	Disciplinaryimage other = (Disciplinaryimage) object;
	// Integer.equals compares values, so two instances with id 7 are equal, as are two with null
	// ids.
	if ((this.disciplinaryImageID == null && other.disciplinaryImageID != null)
		|| (this.disciplinaryImageID != null && !this.disciplinaryImageID.equals(other.disciplinaryImageID))) {
	    return false;
	}
	return true;
    }

    @Override
    public String toString() {
	// String concatenation prints "null" for an id not yet assigned.
	return "entity.Employeeimage[ imageID=" + disciplinaryImageID + " ]";
    }

    public List<Employeedisciplinary> getEmployeedisciplinaryList() {
	return employeedisciplinaryList;
    }

    public void setEmployeedisciplinaryList(List<Employeedisciplinary> employeedisciplinaryList) {
	this.employeedisciplinaryList = employeedisciplinaryList;
    }

    public byte[] getImage() {
	return image;
    }

    /**
     * Fires an "imageIcon" change event and calls update(), like the id setter.
     */
    public void setImage(byte[] image) {
	// The old icon is taken before the assignment; when no bytes were set, the event's old value
	// is null.
	final ImageIcon oldImageIcon = this.getImageIcon();
	this.image = image;
	changeSupport.firePropertyChange("imageIcon", oldImageIcon, this.getImageIcon());
	this.update();
    }

}
