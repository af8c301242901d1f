/*
 * Plain, non-persistent bean holding an account number, an employee and ten numbered amounts, with
 * its own PropertyChangeSupport so listeners can observe it. Every setter captures the old value,
 * stores the new one and fires a change named after the field. Add and remove manage listeners,
 * and the public firePropertyChange lets outside code raise events under names it chooses.
 */
package entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Has no equals or hashCode, so instances compare by identity, and it has no id or persistence
 * mapping, unlike the entity classes beside it.
 */
public class Adjustmenttemp {
    private String accountNo;
    private double amount1;
    private double amount2;
    private double amount3;
    private double amount4;
    private double amount5;
    private double amount6;
    private double amount7;
    private double amount8;
    private double amount9;
    private double amount10;
    private Employee employee;
    /**
     * Created per instance with this object as the event source. PropertyChangeSupport sends
     * nothing when the old and new values are equal, so setting a field to its current value
     * notifies no one.
     */
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        final String _AccountNo = this.accountNo;
        this.accountNo = accountNo;
        changeSupport.firePropertyChange("accountNo", _AccountNo, accountNo);
    }

    public double getAmount1() {
        return amount1;
    }

    public void setAmount1(double amount1) {
        // The double is boxed for the event, so 0.0 to 0.0 fires nothing while 0.0 to 1.5 fires
        // with both values; amount2 through amount10 behave the same way.
        final double _Amount1 = this.amount1;
        this.amount1 = amount1;
        changeSupport.firePropertyChange("amount1", _Amount1, amount1);
    }

    public double getAmount2() {
        return amount2;
    }

    public void setAmount2(double amount2) {
        final double _Amount2 = this.amount2;
        this.amount2 = amount2;
        changeSupport.firePropertyChange("amount2", _Amount2, amount2);
    }

    public double getAmount3() {
        return amount3;
    }

    public void setAmount3(double amount3) {
        final double _Amount3 = this.amount3;
        this.amount3 = amount3;
        changeSupport.firePropertyChange("amount3", _Amount3, amount3);
    }

    public double getAmount4() {
        return amount4;
    }

    public void setAmount4(double amount4) {
        final double _Amount4 = this.amount4;
        this.amount4 = amount4;
        changeSupport.firePropertyChange("amount4", _Amount4, amount4);
    }

    public double getAmount5() {
        return amount5;
    }

    public void setAmount5(double amount5) {
        final double _Amount5 = this.amount5;
        this.amount5 = amount5;
        changeSupport.firePropertyChange("amount5", _Amount5, amount5);
    }

    public double getAmount6() {
        return amount6;
    }

    public void setAmount6(double amount6) {
        final double _Amount6 = this.amount6;
        this.amount6 = amount6;
        changeSupport.firePropertyChange("amount6", _Amount6, amount6);
    }

    public double getAmount7() {
        return amount7;
    }

    public void setAmount7(double amount7) {
        final double _Amount7 = this.amount7;
        this.amount7 = amount7;
        changeSupport.firePropertyChange("amount7", _Amount7, amount7);
    }

    public double getAmount8() {
        return amount8;
    }

    public void setAmount8(double amount8) {
        final double _Amount8 = this.amount8;
        this.amount8 = amount8;
        changeSupport.firePropertyChange("amount8", _Amount8, amount8);
    }

    public double getAmount9() {
        return amount9;
    }

    public void setAmount9(double amount9) {
        final double _Amount9 = this.amount9;
        this.amount9 = amount9;
        changeSupport.firePropertyChange("amount9", _Amount9, amount9);
    }

    public double getAmount10() {
        return amount10;
    }

    public void setAmount10(double amount10) {
        final double _Amount10 = this.amount10;
        this.amount10 = amount10;
        changeSupport.firePropertyChange("amount10", _Amount10, amount10);
    }

    public Employee getEmployee() {
        return employee;
    }

    /**
     * A change fires when the employee reference changes and equals reports a difference; passing
     * null after a value fires with null as the new value.
     */
    public void setEmployee(Employee employee) {
        final Employee _Employee = this.employee;
        this.employee = employee;
        changeSupport.firePropertyChange("employee", _Employee, employee);
    }
    /**
     * Listeners added here receive every named change from the setters and from
     * firePropertyChange; a listener added twice is notified twice.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Passes the name and values straight to PropertyChangeSupport, so the same equal-value rule
     * applies to events raised from outside.
     */
    public void firePropertyChange(String name, Object oldValue, Object newValue) {
        changeSupport.firePropertyChange(name, oldValue, newValue);
    }
}
