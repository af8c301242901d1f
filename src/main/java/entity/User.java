/*
 * Maps one row of the user table to a JPA entity keyed by its user code, with a required
 * many-to-one link to its Usergroup and audit columns recording who created and last changed it.
 * Each setter stores the new value and then reports the old and new values through the inherited
 * changeSupport, so bound components can follow edits. BaseForm builds new users through the
 * no-argument constructor. It then checks them with getSaveError and compares the result against
 * msgNoError to decide whether the save may go on.
 */
package entity;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A person who can log in, with the group that gives the access rights and the confidentiality level
 * (confi) up to which salary figures are shown.
 */
@Entity
@Table(name = "user")
@NamedQueries({
    // User.findAll has no ordering clause, so it returns every user in no defined order.
    @NamedQuery(name = "User.findAll", query = "SELECT u FROM User u")})
public class User extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    // The user types the key; it is not generated. getPrimarykey returns it, and equals and
    // hashCode rely on it alone.
    @Id
    @Basic(optional = false)
    @Column(name = "UserCode", nullable = false, length = 15)
    private String userCode;
    @Basic(optional = false)
    @Column(name = "Password", nullable = false, length = 45)
    private String password;
    @Basic(optional = false)
    @Column(name = "LastName", nullable = false, length = 45)
    private String lastName;
    @Basic(optional = false)
    @Column(name = "FirstName", nullable = false, length = 45)
    private String firstName;
    // The link joins on the GroupCode column of both tables; getSaveError refuses a save while no
    // group is set.
    @JoinColumn(name = "GroupCode", referencedColumnName = "GroupCode", nullable = false)
    @ManyToOne(optional = false)
    private Usergroup groupCode;
    @Basic(optional = false)
    @Column(name = "Confi", nullable = false)
    private short confi;
    @Basic(optional = false)
    @Column(name = "Status", nullable = false)
    private char status;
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

    // BaseForm.performAdd calls this constructor through reflection, so every user added on a form
    // starts with status 'A' after the inherited create() runs. JPA also builds loaded rows
    // through it, then overwrites the fields from the row.
    public User() {
        create();
        status = 'A';
    }

    // Sets only the key: create() does not run, so status stays the char default zero and the
    // audit fields stay null.
    public User(String userCode) {
        this.userCode = userCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        String oldUserCode = this.userCode;
        this.userCode = userCode;
        // The change is reported after the assignment, so a listener that reads the getter sees
        // the new value.
        changeSupport.firePropertyChange("userCode", oldUserCode, userCode);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        String oldPassword = this.password;
        this.password = password;
        changeSupport.firePropertyChange("password", oldPassword, password);
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        String oldLastName = this.lastName;
        this.lastName = lastName;
        changeSupport.firePropertyChange("lastName", oldLastName, lastName);
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        String oldFirstName = this.firstName;
        this.firstName = firstName;
        changeSupport.firePropertyChange("firstName", oldFirstName, firstName);
    }

    public Usergroup getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(Usergroup groupCode) {
        Usergroup oldGroupCode = this.groupCode;
        this.groupCode = groupCode;
        changeSupport.firePropertyChange("groupCode", oldGroupCode, groupCode);
    }

    public short getConfi() {
        return confi;
    }

    public void setConfi(short confi) {
        short oldConfi = this.confi;
        this.confi = confi;
        changeSupport.firePropertyChange("confi", oldConfi, confi);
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

    // Hashes the key only, with a null key hashing to 0. A user's hash therefore changes if
    // setUserCode is called while the user sits in a hash-based collection.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (userCode != null ? userCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof User)) {
            return false;
        }
        User other = (User) object;
        if ((this.userCode == null && other.userCode != null) || (this.userCode != null && !this.userCode.equals(other.userCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Joins first and last name with one space; when neither name is set, the result is the
        // text "null null".
        return firstName + " " + lastName;
    }

    @Override
    public Object getPrimarykey() {
        return userCode;
    }

    @Override
    public String getSaveError() {
        if (userCode == null) {
            return msgValueRequired("User Code");
        }
        if (userCode != null && userCode.length() > 15) {
            return msgValueCannotBeMoreThan("User Code", "15 characters");
        }
        if (password == null) {
            return msgValueRequired("Password");
        }
        if (password != null && password.length() > 45) {
            return msgValueCannotBeMoreThan("Password", "45 characters");
        }
        if (lastName == null) {
            return msgValueRequired("Last Name");
        }
        if (lastName != null && lastName.length() > 45) {
            return msgValueCannotBeMoreThan("Last Name", "45 characters");
        }
        if (firstName == null) {
            return msgValueRequired("First Name");
        }
        if (firstName != null && firstName.length() > 45) {
            return msgValueCannotBeMoreThan("First Name", "45 characters");
        }
        if (groupCode == null) {
            return msgValueRequired("User Group");
        }
        return msgNoError();
    }
}
