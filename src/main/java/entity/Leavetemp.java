/*
 * Holds one employee's leave summary for display: the employee, a copy of the hire date, four
 * Double balances and service lengths computed afresh on each call. Each length getter takes a
 * millisecond difference, divides it down to whole days with long arithmetic, divides by 365.25
 * and passes the result through BaseEntity.round2, all relative to the current year. Only employee
 * and dateHired fire property change events; the balance setters store their values without
 * notifying.
 */
package entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Calendar;
import java.util.Date;

/**
 * This class is used to list leaves accrued of employee.
 *
 */
public class Leavetemp {    
    private Employee employee;
    private Date dateHired;
    private Double vl;
    private Double sl;
    private Double sil;
    private Double hl;
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        Employee oldEmployee = this.employee;
        this.employee = employee;
        changeSupport.firePropertyChange("employee", oldEmployee, employee);
        // The employee must not be null, since its hire date is read at once; setDateHired then
        // fires its own change event.
        setDateHired(employee.getDateHired());
    }

    public Date getDateHired() {
        return dateHired;
    }

    public void setDateHired(Date dateHired) {
        Date oldWorkStart = this.dateHired;
        this.dateHired = dateHired;
        changeSupport.firePropertyChange("dateHired", oldWorkStart, dateHired);
    }
    
    /**
     * Years from the hire date to January 1 of this year, keeping the current time of day; for
     * example, 730 whole days gives 730 / 365.25 = 1.9986 before round2. The result is negative
     * when the hire date is after that January 1.
     */
    public Double getLengthOfService() {       
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.set(Calendar.MONTH, 0);
        cal.set(Calendar.DATE,1);
        return BaseEntity.round2((cal.getTime().getTime()-dateHired.getTime()) / 1000 / 60 / 60 / 24  / 365.25);
    }
    
    /**
     * Share of a year from January 1 of this year to the hire anniversary in this year; only the
     * year of the hire date is replaced, while month, day and time stay.
     */
    public Double getFirst() {
        Calendar january = Calendar.getInstance();
        january.setTime(new Date());
        january.set(january.get(Calendar.YEAR), 0, 1, 0, 0, 0);        
        Calendar hired = Calendar.getInstance();
        hired.setTime(dateHired);
        hired.set(Calendar.YEAR, january.get(Calendar.YEAR));
        return  BaseEntity.round2((hired.getTime().getTime()-january.getTime().getTime()) / 1000 / 60 / 60 / 24  / 365.25);
    }
    
    /**
     * Share of a year from this year's hire anniversary to December 31 at midnight; together with
     * getFirst it covers roughly 364 / 365.25.
     */
    public Double getSecond() {
        Calendar december = Calendar.getInstance();
        december.setTime(new Date());
        december.set(december.get(Calendar.YEAR), 11, 31, 0, 0, 0);        
        Calendar hired = Calendar.getInstance();
        hired.setTime(dateHired);
        hired.set(Calendar.YEAR, december.get(Calendar.YEAR));
        return  BaseEntity.round2((december.getTime().getTime()-hired.getTime().getTime()) / 1000 / 60 / 60 / 24  / 365.25);
    }
    
    public Double getVlSlLength() {       
        Calendar december = Calendar.getInstance();
        december.setTime(new Date());
        december.set(december.get(Calendar.YEAR), 11, 31, 0, 0, 0);        
        Calendar hired = Calendar.getInstance();
        hired.setTime(dateHired);
        hired.set(Calendar.YEAR, december.get(Calendar.YEAR));
        // Counts from six months after this year's anniversary, so an anniversary in July or later
        // ends up past December 31 and gives a negative value.
        hired.add(Calendar.MONTH, 6);
        return BaseEntity.round2((december.getTime().getTime()-hired.getTime().getTime()) / 1000 / 60 / 60 / 24  / 365.25);
    }
    
    public Double getSilLength() {       
        Calendar december = Calendar.getInstance();
        december.setTime(new Date());
        december.set(december.get(Calendar.YEAR), 11, 31, 0, 0, 0);        
        Calendar hired = Calendar.getInstance();
        hired.setTime(dateHired);                
        // Unlike getVlSlLength, the hire date keeps its own year, so this counts from six months
        // after hiring to December 31 of this year and grows by about one for each year of
        // service.
        hired.add(Calendar.MONTH, 6);
        return BaseEntity.round2((december.getTime().getTime()-hired.getTime().getTime()) / 1000 / 60 / 60 / 24  / 365.25);
    }

    public Double getVl() {
        return vl;
    }

    public void setVl(Double vl) {
        this.vl = vl;
    }

    public Double getSl() {
        return sl;
    }

    public void setSl(Double sl) {
        this.sl = sl;
    }

    public Double getSil() {
        return sil;
    }

    public void setSil(Double sil) {
        this.sil = sil;
    }

    public Double getHl() {
        return hl;
    }

    public void setHl(Double hl) {
        this.hl = hl;
    }
   

    /**
     * Registered listeners receive the employee and dateHired events, plus any fired through
     * firePropertyChange.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Lets callers fire events for properties whose setters fire none, such as the balances.
     */
    public void firePropertyChange(String name, Object oldValue, Object newValue) {
        changeSupport.firePropertyChange(name, oldValue, newValue);
    }

}
