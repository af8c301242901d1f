/*
 * Pairs one Employee with one Shift as a bindable bean, not a persisted entity. Each setter
 * records the old value, stores the new one and then notifies listeners registered through this
 * object's own PropertyChangeSupport.
 */
package entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * This class is used to list employees with the shift they are given.
 */
public class EmployeeshiftTemp {
    private Employee employee;
    private Shift shift;
    /**
     * Created with this bean as the event source. PropertyChangeSupport skips the event when the
     * old and new values are equal and non-null.
     */
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        Employee oldEmployee = this.employee;
        this.employee = employee;
        changeSupport.firePropertyChange("employee", oldEmployee, employee);
    }

    public Shift getShift() {
        return shift;
    }

    public void setShift(Shift shift) {
        Shift oldShift = this.shift;
        this.shift = shift;
        changeSupport.firePropertyChange("shift", oldShift, shift);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
}
