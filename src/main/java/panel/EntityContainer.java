/*
 * Holds one current instance of each entity type as an observable JavaBean property, so Swing
 * panels can bind EL paths such as ${employee.permanentBarangay} or ${adjustmenttype.status} to
 * it. Each setter stores the new object and then fires a property change named after that
 * property. The binding library registers through addPropertyChangeListener and re-reads every
 * path that starts at the changed property. The properties are independent of one another and all
 * start as null. Each panel shown creates its own container, so setting a property in one panel's
 * container does not touch another panel's.
 */
package panel;

import entity.Adjustmenttype;
import entity.Bank;
import entity.Branch;
import entity.Company;
import entity.Contract;
import entity.Department;
import entity.Document;
import entity.Employee;
import entity.Employeebeneficiary;
import entity.Employeeimage;
import entity.Employeeleave;
import entity.Employeemedical;
import entity.Employeemovement;
import entity.Employeetraining;
import entity.Holiday;
import entity.Leaves;
import entity.Leavetype;
import entity.Level;
import entity.Payroll;
import entity.Payrollhours;
import entity.Performance;
import entity.Performancegroup;
import entity.Period;
import entity.Philhealthtable;
import entity.Position;
import entity.Reason;
import entity.Section;
import entity.Series;
import entity.Settings;
import entity.Shift;
import entity.Shiftgroup;
import entity.Ssstable;
import entity.Taxbracket;
import entity.Taxtable;
import entity.User;
import entity.Usergroup;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class EntityContainer {

    /**
     * Owns the listener list, and events carry this container as their source.
     * PropertyChangeSupport skips firing when the old and new values are equal non-null objects,
     * so passing in the instance already held fires nothing.
     */
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    /**
     * Every one of these fields is null until its setter runs. A binding whose path starts at a
     * null property treats the path as unreadable and shows its unreadable value instead.
     */
    private Adjustmenttype adjustmenttype;
    private Bank bank;
    private Branch branch;
    private Company company;
    private Contract contract;
    private Department department;
    private Document document;
    private Employee employee;
    private Employeeimage employeeimage;
    private Employeebeneficiary employeebeneficiary;
    private Employeeleave employeeleave;
    private Employeemovement employeemovement;
    private Employeemedical employeemedical;
    private Employeetraining employeetraining;
    private Holiday holiday;
    /**
     * Named leave, not leaves: getLeave and setLeave make the bean property name leave, and the
     * event string matches it, so EL paths must be written as ${leave...}.
     */
    private Leaves leave;
    private Leavetype leavetype;
    private Level level;
    private Payroll payroll;
    private Payrollhours payrollhours;
    private Performance performance;
    private Performancegroup performancegroup;
    private Period period;
    private Philhealthtable philhealthtable;
    private Position position;
    private Reason reason;
    private Section section;
    private Series series;
    private Settings settings;
    private Shift shift;
    private Shiftgroup shiftgroup;
    private Ssstable ssstable;
    private Taxtable taxtable;
    private Taxbracket taxbracket;
    private User user;
    private Usergroup usergroup;

    public Taxbracket getTaxbracket() {
        return taxbracket;
    }

    /**
     * Each setter follows the same order: keep the old reference, assign the new one, then fire.
     * Firing after the assignment matters because listeners that react by calling the getter must
     * see the new value. For example, with taxbracket holding A, setTaxbracket(B) fires
     * "taxbracket" with old value A and new value B.
     */
    public void setTaxbracket(Taxbracket taxbracket) {
        Taxbracket oldTaxbracket = this.taxbracket;
        this.taxbracket = taxbracket;
        this.changeSupport.firePropertyChange("taxbracket", oldTaxbracket, taxbracket);
    }

    public Adjustmenttype getAdjustmenttype() {
        return this.adjustmenttype;
    }

    public void setAdjustmenttype(final Adjustmenttype adjustmenttype) {
        Adjustmenttype oldAdjustmenttype = this.adjustmenttype;
        this.adjustmenttype = adjustmenttype;
        // The event name must equal the property name implied by the getter, here adjustmenttype
        // from getAdjustmenttype. With a different string, bindings on ${adjustmenttype...} would
        // not learn that the record was replaced.
        this.changeSupport.firePropertyChange("adjustmenttype", oldAdjustmenttype, adjustmenttype);
    }

    public Bank getBank() {
        return this.bank;
    }

    public void setBank(final Bank bank) {
        Bank oldBank = this.bank;
        this.bank = bank;
        this.changeSupport.firePropertyChange("bank", oldBank, bank);
    }

    public Branch getBranch() {
        return this.branch;
    }

    public void setBranch(final Branch branch) {
        Branch oldBranch = this.branch;
        this.branch = branch;
        this.changeSupport.firePropertyChange("branch", oldBranch, branch);
    }

    public Company getCompany() {
        return this.company;
    }

    public void setCompany(final Company company) {
        Company oldCompany = this.company;
        this.company = company;
        this.changeSupport.firePropertyChange("company", oldCompany, company);
    }

    public Contract getContract() {
        return this.contract;
    }

    public void setContract(final Contract contract) {
        Contract oldContract = this.contract;
        this.contract = contract;
        this.changeSupport.firePropertyChange("contract", oldContract, contract);
    }

    public Department getDepartment() {
        return this.department;
    }

    public void setDepartment(final Department department) {
        Department oldDepartment = this.department;
        this.department = department;
        this.changeSupport.firePropertyChange("department", oldDepartment, department);
    }

    public Employee getEmployee() {
        return this.employee;
    }

    /**
     * Employee is the property the permanent-address panel binds through, so a call here is what
     * makes that panel's field re-read.
     */
    public void setEmployee(final Employee employee) {
        Employee oldEmployee = this.employee;
        this.employee = employee;
        // Listeners run synchronously on the thread that calls this setter, so bound Swing
        // components update during the call. Changing fields inside the held Employee fires
        // nothing here. Passing the same, now changed, instance again also fires nothing, because
        // the old and new values are equal. Only a different reference triggers a refresh.
        this.changeSupport.firePropertyChange("employee", oldEmployee, employee);
    }

    public Employeeimage getEmployeeimage() {
        return this.employeeimage;
    }

    public void setEmployeeimage(final Employeeimage employeeimage) {
        Employeeimage oldEmployeeimage = this.employeeimage;
        this.employeeimage = employeeimage;
        // Clearing a set value to null fires with a new value of null. Setting null when the field
        // is already null still fires, because PropertyChangeSupport only suppresses pairs that
        // are equal and non-null.
        this.changeSupport.firePropertyChange("employeeimage", oldEmployeeimage, employeeimage);
    }

    public Employeebeneficiary getEmployeebeneficiary() {
        return this.employeebeneficiary;
    }

    public void setEmployeebeneficiary(final Employeebeneficiary employeebeneficiary) {
        Employeebeneficiary oldEmployeebeneficiary = this.employeebeneficiary;
        this.employeebeneficiary = employeebeneficiary;
        this.changeSupport.firePropertyChange("employeebeneficiary", oldEmployeebeneficiary, employeebeneficiary);
    }

    public Employeeleave getEmployeeleave() {
        return this.employeeleave;
    }

    public void setEmployeeleave(final Employeeleave employeeleave) {
        Employeeleave oldEmployeeleave = this.employeeleave;
        this.employeeleave = employeeleave;
        this.changeSupport.firePropertyChange("employeeleave", oldEmployeeleave, employeeleave);
    }

    public Employeemovement getEmployeemovement() {
        return this.employeemovement;
    }

    public void setEmployeemovement(final Employeemovement employeemovement) {
        Employeemovement oldEmployeemovement = this.employeemovement;
        this.employeemovement = employeemovement;
        this.changeSupport.firePropertyChange("employeemovement", oldEmployeemovement, employeemovement);
    }

    public Employeemedical getEmployeemedical() {
        return this.employeemedical;
    }

    public void setEmployeemedical(final Employeemedical employeemedical) {
        Employeemedical oldEmployeemedical = this.employeemedical;
        this.employeemedical = employeemedical;
        this.changeSupport.firePropertyChange("employeemedical", oldEmployeemedical, employeemedical);
    }

    public Employeetraining getEmployeetraining() {
        return this.employeetraining;
    }

    public void setEmployeetraining(final Employeetraining employeetraining) {
        Employeetraining oldEmployeetraining = this.employeetraining;
        this.employeetraining = employeetraining;
        this.changeSupport.firePropertyChange("employeetraining", oldEmployeetraining, employeetraining);
    }

    public Document getDocument() {
        return this.document;
    }

    public void setDocument(final Document document) {
        Document oldDocument = this.document;
        this.document = document;
        this.changeSupport.firePropertyChange("document", oldDocument, document);
    }

    public Holiday getHoliday() {
        return this.holiday;
    }

    public void setHoliday(final Holiday holiday) {
        Holiday oldHoliday = this.holiday;
        this.holiday = holiday;
        this.changeSupport.firePropertyChange("holiday", oldHoliday, holiday);
    }

    public Leaves getLeave() {
        return this.leave;
    }

    public void setLeave(final Leaves leave) {
        Leaves oldLeave = this.leave;
        this.leave = leave;
        // The event is named leave to match getLeave. Changing either the event name or the getter
        // name without the other would stop bindings from seeing the change.
        this.changeSupport.firePropertyChange("leave", oldLeave, leave);
    }

    public Leavetype getLeavetype() {
        return this.leavetype;
    }

    public void setLeavetype(final Leavetype leavetype) {
        Leavetype oldLeavetype = this.leavetype;
        this.leavetype = leavetype;
        this.changeSupport.firePropertyChange("leavetype", oldLeavetype, leavetype);
    }

    public Level getLevel() {
        return this.level;
    }

    public void setLevel(final Level level) {
        Level oldLevel = this.level;
        this.level = level;
        this.changeSupport.firePropertyChange("level", oldLevel, level);
    }

    public Payroll getPayroll() {
        return this.payroll;
    }

    public void setPayroll(final Payroll payroll) {
        Payroll oldPayroll = this.payroll;
        this.payroll = payroll;
        // Like every setter here, this does no validation: any Payroll, including null, is stored
        // and announced as it is.
        this.changeSupport.firePropertyChange("payroll", oldPayroll, payroll);
    }

    public Payrollhours getPayrollhours() {
        return this.payrollhours;
    }

    public void setPayrollhours(final Payrollhours payrollhours) {
        Payrollhours oldPayrollhours = this.payrollhours;
        this.payrollhours = payrollhours;
        this.changeSupport.firePropertyChange("payrollhours", oldPayrollhours, payrollhours);
    }

    public Performance getPerformance() {
        return this.performance;
    }

    public void setPerformance(final Performance performance) {
        Performance oldPerformance = this.performance;
        this.performance = performance;
        this.changeSupport.firePropertyChange("performance", oldPerformance, performance);
    }

    public Performancegroup getPerformancegroup() {
        return this.performancegroup;
    }

    public void setPerformancegroup(final Performancegroup performancegroup) {
        Performancegroup oldPerformancegroup = this.performancegroup;
        this.performancegroup = performancegroup;
        this.changeSupport.firePropertyChange("performancegroup", oldPerformancegroup, performancegroup);
    }

    public Period getPeriod() {
        return this.period;
    }

    public void setPeriod(final Period period) {
        Period oldPeriod = this.period;
        this.period = period;
        this.changeSupport.firePropertyChange("period", oldPeriod, period);
    }

    public Philhealthtable getPhilhealthtable() {
        return this.philhealthtable;
    }

    public void setPhilhealthtable(final Philhealthtable philhealthtable) {
        Philhealthtable oldPhilhealthtable = this.philhealthtable;
        this.philhealthtable = philhealthtable;
        this.changeSupport.firePropertyChange("philhealthtable", oldPhilhealthtable, philhealthtable);
    }

    public Position getPosition() {
        return this.position;
    }

    public void setPosition(final Position position) {
        Position oldPosition = this.position;
        this.position = position;
        this.changeSupport.firePropertyChange("position", oldPosition, position);
    }

    public Reason getReason() {
        return this.reason;
    }

    public void setReason(final Reason reason) {
        Reason oldReason = this.reason;
        this.reason = reason;
        this.changeSupport.firePropertyChange("reason", oldReason, reason);
    }

    public Section getSection() {
        return this.section;
    }

    public void setSection(final Section section) {
        Section oldSection = this.section;
        this.section = section;
        this.changeSupport.firePropertyChange("section", oldSection, section);
    }

    public Series getSeries() {
        return this.series;
    }

    public void setSeries(final Series series) {
        Series oldSeries = this.series;
        this.series = series;
        this.changeSupport.firePropertyChange("series", oldSeries, series);
    }

    public Settings getSettings() {
        return this.settings;
    }

    public void setSettings(final Settings settings) {
        Settings oldSettings = this.settings;
        this.settings = settings;
        this.changeSupport.firePropertyChange("settings", oldSettings, settings);
    }

    public Shift getShift() {
        return this.shift;
    }

    public void setShift(final Shift shift) {
        Shift oldShift = this.shift;
        this.shift = shift;
        this.changeSupport.firePropertyChange("shift", oldShift, shift);
    }

    public Shiftgroup getShiftgroup() {
        return this.shiftgroup;
    }

    public void setShiftgroup(final Shiftgroup shiftgroup) {
        Shiftgroup oldShiftgroup = this.shiftgroup;
        this.shiftgroup = shiftgroup;
        this.changeSupport.firePropertyChange("shiftgroup", oldShiftgroup, shiftgroup);
    }

    public Ssstable getSsstable() {
        return this.ssstable;
    }

    public void setSsstable(final Ssstable ssstable) {
        Ssstable oldSsstable = this.ssstable;
        this.ssstable = ssstable;
        this.changeSupport.firePropertyChange("ssstable", oldSsstable, ssstable);
    }

    public Taxtable getTaxtable() {
        return this.taxtable;
    }

    public void setTaxtable(final Taxtable taxtable) {
        Taxtable oldTaxtable = this.taxtable;
        this.taxtable = taxtable;
        this.changeSupport.firePropertyChange("taxtable", oldTaxtable, taxtable);
    }

    public User getUser() {
        return this.user;
    }

    public void setUser(final User user) {
        User oldUser = this.user;
        this.user = user;
        this.changeSupport.firePropertyChange("user", oldUser, user);
    }

    public Usergroup getUsergroup() {
        return this.usergroup;
    }

    public void setUsergroup(final Usergroup usergroup) {
        Usergroup oldUsergroup = this.usergroup;
        this.usergroup = usergroup;
        this.changeSupport.firePropertyChange("usergroup", oldUsergroup, usergroup);
    }

    /**
     * The binding library finds this method on the bean to observe it. Without it, bindings rooted
     * at this container could not be told when a property is replaced.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        this.changeSupport.addPropertyChangeListener(listener);
    }

    /**
     * Removes one registration of the listener. PropertyChangeSupport allows the same listener to
     * be added more than once, in which case it is notified once per registration and needs one
     * remove for each add.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        this.changeSupport.removePropertyChangeListener(listener);
    }

}
