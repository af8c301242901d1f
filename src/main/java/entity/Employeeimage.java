/*
 * Maps one row of the employeeimage table, holding an employee's picture as raw bytes keyed by the
 * employee code string. Each setter stores the new value and then fires a property change through
 * the inherited changeSupport, so bound listeners see old and new values. The image setter reports
 * under the name "imageIcon" with icons built from the bytes rather than the bytes themselves.
 * Identity, hashing and the primary key all rest on employeeCode alone, and the save check accepts
 * every state.
 */
package entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.swing.ImageIcon;

/**
 * This class represents an instance of the <code>Employeeimage</code> table.
 */
@Entity
@Table(name = "employeeimage")
public class Employeeimage extends BaseEntity implements Serializable {

    /**
     * Stored as a large object; a null array means no picture, which getImageIcon turns into null.
     */
    @Lob
    @Column(name = "Image")
    private byte[] image;

    /**
     * No generated value is declared, so the key is whatever setEmployeeCode supplied before
     * saving.
     */
    @Id
    @Basic(optional = false)
    @Column(name = "EmployeeCode", nullable = false)
    private String employeeCode;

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

    /**
     * Constructor
     */
    public Employeeimage() {
        create();
    }
    
    @Override
    public Object getPrimarykey() {
        return this.employeeCode;
    }

    /**
     * No field is checked here, so this always returns the no-error message.
     */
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

    /**
     * Get imageIcon created from property <code>image</code>
     * @return ImageIcon of the image, or null when there is no image
     */
    public ImageIcon getImageIcon() {
        // Each call decodes the bytes again, so two calls give two separate ImageIcon objects.
        if (this.image != null) {
            return new ImageIcon(this.image);
        }
        return null;
    }

    /**
     * Get the value of image 
     * @return Value of image
     */
    public byte[] getImage() {
        return image;
    }

    /**
     * Set the value of image 
     * @param image Value of image
     */
    public void setImage(byte[] image) {
        // The old icon is built before the field changes so listeners receive a before and after
        // pair. Because ImageIcon uses identity equality, an event fires whenever either side is
        // non-null, even for identical bytes; when both are null no event fires. Listeners must
        // watch "imageIcon", not "image".
        ImageIcon oldImageIcon = getImageIcon();
        this.image = image;
        changeSupport.firePropertyChange("imageIcon", oldImageIcon, getImageIcon());
    }

    /**
     * Get the value of employeeCode 
     * @return Value of employeeCode
     */
    public String getEmployeeCode() {
        return employeeCode;
    }

    /**
     * Set the value of employeeCode 
     * @param employeeCode Value of employeeCode
     */
    public void setEmployeeCode(String employeeCode) {
        String oldEmployeeCode = this.employeeCode;
        this.employeeCode = employeeCode;
        changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Depends only on the key, giving 0 when employeeCode is null, consistent with equals.
        hash += (employeeCode != null ? employeeCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Employeeimage)) {
            return false;
        }
        Employeeimage other = (Employeeimage) object;
        // Image bytes and audit fields are ignored; two instances whose codes are both null count
        // as equal.
        if ((this.employeeCode == null && other.employeeCode != null) || (this.employeeCode != null && !this.employeeCode.equals(other.employeeCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "entity.Employeeimage[ employeeCode=" + employeeCode + " ]";
    }

}
