/*
 * Holds one payroll line for an employee, keyed by an IDNo string, with Double amounts for pay,
 * absences, adjustments, allowances, gross, withholding tax, three contribution deductions, loans
 * and others. It is a plain class with no persistence mapping, and every amount field starts as
 * null. Only setEmployee reports its change, through the class's own PropertyChangeSupport. The
 * other setters assign silently, and the public firePropertyChange lets a caller announce any
 * other change itself.
 */
package entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class Payrolltemp {
    private String IDNo;
    private Double monthly;
    private Double absent;
    private Double adjustTax;
    private Double adjustNonTax;
    private Double allowTax;
    private Double allowNonTax;
    private Double gross;
    private Double wtax;
    private Double sss;
    private Double philhealth;
    private Double pagibig;
    private Double loans;
    private Double others;
    private Employee employee;
    /**
     * Listeners registered here are the only ones notified, and the event source is this
     * Payrolltemp instance.
     */
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    
    public String getIDNo() {
        return IDNo;
    }

    public void setIDNo(String IDNo) {
        this.IDNo = IDNo;
    }

    public Double getMonthly() {
        return monthly;
    }

    public void setMonthly(Double monthly) {
        this.monthly = monthly;
    }

    public Double getAbsent() {
        return absent;
    }

    public void setAbsent(Double absent) {
        this.absent = absent;
    }

    public Double getAdjustTax() {
        return adjustTax;
    }

    public void setAdjustTax(Double adjustTax) {
        this.adjustTax = adjustTax;
    }

    public Double getAdjustNonTax() {
        return adjustNonTax;
    }

    public void setAdjustNonTax(Double adjustNonTax) {
        this.adjustNonTax = adjustNonTax;
    }

    public Double getAllowTax() {
        return allowTax;
    }

    public void setAllowTax(Double allowTax) {
        this.allowTax = allowTax;
    }

    public Double getAllowNonTax() {
        return allowNonTax;
    }

    public void setAllowNonTax(Double allowNonTax) {
        this.allowNonTax = allowNonTax;
    }

    public Double getGross() {
        return gross;
    }

    public void setGross(Double gross) {
        this.gross = gross;
    }

    public Double getWtax() {
        return wtax;
    }

    public void setWtax(Double wtax) {
        this.wtax = wtax;
    }

    public Double getSss() {
        return sss;
    }

    public void setSss(Double sss) {
        this.sss = sss;
    }

    public Double getPhilhealth() {
        return philhealth;
    }

    public void setPhilhealth(Double philhealth) {
        this.philhealth = philhealth;
    }

    public Double getPagibig() {
        return pagibig;
    }

    public void setPagibig(Double pagibig) {
        this.pagibig = pagibig;
    }

    public Double getLoans() {
        return loans;
    }

    public void setLoans(Double loans) {
        this.loans = loans;
    }

    public Double getOthers() {
        return others;
    }

    public void setOthers(Double others) {
        this.others = others;
    }

    public Employee getEmployee() {
        return employee;
    }

    /**
     * Fires after assigning; no event goes out when an Employee equal to the current one is set
     * again.
     */
    public void setEmployee(Employee employee) {
        Employee oldEmployee = this.employee;
        this.employee = employee;
        changeSupport.firePropertyChange("employee", oldEmployee, employee);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Passes straight to the support object, so a caller that changes an amount through a silent
     * setter can notify listeners using the matching property name and values.
     */
    public void firePropertyChange(String name, Object oldValue, Object newValue) {
        changeSupport.firePropertyChange(name, oldValue, newValue);
    }
}
