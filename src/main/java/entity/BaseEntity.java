/*
 * Common base for the persistent entities: each subclass supplies its key, its validation message
 * and four audit fields, and this class stamps those fields from the logged-in user. Subclass
 * setters report edits through the shared changeSupport, which lets addUpdateListener restamp the
 * update fields. Validation speaks in strings, with "OK" from msgNoError meaning no error.
 */
package entity;

import common.LoginInfo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;
import java.util.List;

public abstract class BaseEntity {
    
    /**
     * Each entity gets its own support object, built with the entity as event source.
     * PropertyChangeSupport skips an event whose old and new values are equal and non-null.
     */
    protected PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    
    public abstract Object getPrimarykey();
    
    public abstract String getSaveError();
    
    
    
    public abstract String getCreatedID();

    public abstract void setCreatedID(String createdID);
    
    public abstract Date getCreatedDate();
        
    public abstract void setCreatedDate(Date createdDate);

    public abstract String getUpdatedID();

    public abstract void setUpdatedID(String updatedID);
    
    public abstract Date getUpdatedDate();

    public abstract void setUpdatedDate(Date updatedDate);

    /**
     * Stamps creator and time only when a user is logged in. Otherwise both fields stay as they
     * were, which is null for a fresh entity. Being final, subclasses cannot change this.
     */
    public final void create(){
        if (LoginInfo.getUser()!=null) {
            this.setCreatedID(LoginInfo.getUser().getUserCode());
            this.setCreatedDate(new Date());
        }
    
    }
    
    public void update(){
        if (LoginInfo.getUser()!=null) {
            this.setUpdatedID(LoginInfo.getUser().getUserCode());
            this.setUpdatedDate(new Date());
        }
    
    }
    
    public void addUpdateListener(){
    
        this.addPropertyChangeListener(new PropertyChangeListener() {

            @Override
            public void propertyChange(PropertyChangeEvent pce) {
                // The two audit names are left out because the restamp itself fires "updatedID"
                // and "updatedDate" events. Without this check, each restamp would trigger another
                // and recurse without end.
                if(!pce.getPropertyName().equals("updatedDate") && !pce.getPropertyName().equals("updatedID")){
                    setUpdatedID(LoginInfo.getUser().getUserCode());
                    setUpdatedDate(new Date());
                }
            }    
        });  
    
    }
    
    public String msgNoError() {
        return "OK";
    }

    public String msgValueRequired(String field) {
        return "Value required for " + field;
    }
    
    public String msgValueCannotBeZero(String field) {
        return "Value for " + field + " cannot be zero";
    }
    
    public String msgValueCannotBeNegative(String field) {
        return "Value for " + field + " cannot be negative";
    }
    
    public String msgValueCannotBeLater(String firstDate, String secondDate) {
        return firstDate + " cannot be later than " + secondDate;
    }
    
    public String msgValueCannotBeMoreThan(String firstValue, String secondValue) {
        return firstValue + " cannot be more than " + secondValue;
    }
    
    public String msgStringMustBeAtLeast(String field, String numOfCharacters) {
        return field + " must be at least " + numOfCharacters + " characters long";
    }
    
    public String msgStringMustBeExactly(String field, String numOfCharacters) {
        return field + " must be exactly " + numOfCharacters + " characters long";
    }
    
    public String msgStringMustBeLessThan(String field, String numOfCharacters) {
        return field + " must be less than " + numOfCharacters + " characters long";
    }
    
    /**
     * Checks detail rows in order and stops at the first one that fails. Example: with three rows
     * where row two lacks a branch name, the result is "Detail row # 2: Value required for Branch
     * Name". An empty list fails outright, and a list of valid rows gives "OK".
     */
    public String getSaveError(List list) {
        if (list.isEmpty()) {
            return "Record must have at least one detail.";
        }
        
        String noError = this.msgNoError();
        for (int i = 0; i < list.size(); i++) {
            // Every element must be a BaseEntity, or the cast throws ClassCastException.
            String value = ((BaseEntity) list.get(i)).getSaveError();
            if (!value.equals(noError)) {
                return "Detail row # " + Integer.toString(i + 1) + ": " + value;
            }
        }
        
        return this.msgNoError();
    }
    
    public void addPropertyChangeListener(PropertyChangeListener listener){
        changeSupport.addPropertyChangeListener(listener);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
    
    public void firePropertyChange(String name, Object oldValue, Object newValue) {
        changeSupport.firePropertyChange(name, oldValue, newValue);
    }
    
    public static Double round1(Double num) {
        if(num == null) {
            return null;
        }
        
        // Example: 2.345 becomes 23.45, Math.round gives 23, and dividing by 10.0 yields 2.3.
        // Halves round up, so 2.25 gives 2.3 and -2.25 gives -2.2.
        return Math.round(num * 10) / 10.0d;
    }
    
    
    
    
    public static Double round2(Double num) {
        if(num == null) {
            return null;
        }
        
        return num;
    }
    
    protected boolean include = false;
    
    
    public boolean isInclude() {
        return include;
    }

    public void setInclude(boolean include) {
        boolean oldInclude = this.include;
        this.include = include;
        changeSupport.firePropertyChange("include", oldInclude, include);
    }

    
    
    
}
