/*
 * Holds one employee's payroll for one period as a persisted record, and recomputes its figures
 * through a chain of setters. recomputeHours walks the sorted daily hour rows and tallies day
 * counts, work, overtime, night, late, undertime and absence hours by kind of day, then stores
 * each tally. Several of those setters, and recomputeHours itself, call recomputeTotalWages, which
 * builds gross pay from the day rate, adjustments, paid leaves and cola allowances. Setting total
 * wages recomputes the three contributions, each contribution setter recomputes tax, and the tax
 * setter recomputes net. Most setters report their change to changeSupport, and some also fire
 * events for derived amounts that have no field.
 */
package entity;

import common.LoginInfo;
import common.Variables;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Maps to the payroll table keyed by payrollNo. Hour fields hold hours and amount fields hold
 * money, except late, which recomputeHours stores in minutes.
 */
@Entity
@Table(name = "payroll")
public class Payroll extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The payroll number is the sole identity used by equals, hashCode, toString and
     * getPrimarykey.
     */
    @Id
    @Basic(optional = false)
    @Column(name = "PayrollNo", nullable = false)
    private String payrollNo;
    @Basic(optional = false)
    @Column(name = "DocumentDate", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date documentDate;
    /**
     * Set from the employee's salary in setEmployeeCode. Every hourly rate in this class starts
     * from ratePerDay / 8, so 600 a day gives 75 an hour.
     */
    @Basic(optional = false)
    @Column(name = "RatePerDay", nullable = false)
    private double ratePerDay;
    /**
     * Nullable, but computeRegularRate unboxes it for pay type 'M', so setEmployeeCode must have
     * filled it first.
     */
    @Column(name = "RatePerMonth")
    private Double ratePerMonth;
    /**
     * Count of rows that are neither a valid legal or special holiday nor a rest day, one per row.
     */
    @Basic(optional = false)
    @Column(name = "Regular", nullable = false)
    private double regular;
    /**
     * Hours credited for non-special, non-rest days, less undertime and non-rest late hours. It
     * feeds computeRegularRate and the allowance day counts.
     */
    @Basic(optional = false)
    @Column(name = "RegularWork", nullable = false)
    private double regularWork;
    /**
     * Approved overtime hours on ordinary days, priced by getOtRate.
     */
    @Basic(optional = false)
    @Column(name = "RegularOT", nullable = false)
    private double regularOT;
    /**
     * Count of rest-day rows that are not valid holidays.
     */
    @Basic(optional = false)
    @Column(name = "Rest", nullable = false)
    private double rest;
    /**
     * Rest-day hours credited at 8 per worked rest day, less late hours on those days.
     */
    @Basic(optional = false)
    @Column(name = "RestWork", nullable = false)
    private double restWork;
    @Basic(optional = false)
    @Column(name = "RestOT", nullable = false)
    private double restOT;
    /**
     * Count of rows taken as legal holidays while holiday validity was true. Each is paid one day
     * rate plus the employee cola in getLegalRate.
     */
    @Basic(optional = false)
    @Column(name = "Legal", nullable = false)
    private double legal;
    /**
     * Legal-holiday hours worked, capped at 8 per row.
     */
    @Basic(optional = false)
    @Column(name = "LegalWork", nullable = false)
    private double legalWork;
    /**
     * Approved overtime on legal holidays beyond the first 8 approved hours, or all of it when 8
     * or less.
     */
    @Basic(optional = false)
    @Column(name = "LegalOT", nullable = false)
    private double legalOT;
    /**
     * Count of rows taken as special days while holiday validity was true. getWDOSPL and
     * getHolidaypay multiply it by 8 to get hours.
     */
    @Basic(optional = false)
    @Column(name = "Special", nullable = false)
    private double special;
    @Basic(optional = false)
    @Column(name = "SpecialWork", nullable = false)
    private double specialWork;
    @Basic(optional = false)
    @Column(name = "SpecialOT", nullable = false)
    private double specialOT;
    /**
     * The night fields hold night hours from the rows' night values. Work-night hours are capped
     * at 8 per row only on ordinary days, and overtime-night hours are floored to half hours.
     */
    @Basic(optional = false)
    @Column(name = "RegularWorkNight", nullable = false)
    private double regularWorkNight;
    @Basic(optional = false)
    @Column(name = "RegularOTNight", nullable = false)
    private double regularOTNight;
    @Basic(optional = false)
    @Column(name = "RestWorkNight", nullable = false)
    private double restWorkNight;
    @Basic(optional = false)
    @Column(name = "RestOTNight", nullable = false)
    private double restOTNight;
    @Basic(optional = false)
    @Column(name = "LegalWorkNight", nullable = false)
    private double legalWorkNight;
    @Basic(optional = false)
    @Column(name = "LegalOTNight", nullable = false)
    private double legalOTNight;
    @Basic(optional = false)
    @Column(name = "SpecialWorkNight", nullable = false)
    private double specialWorkNight;
    @Basic(optional = false)
    @Column(name = "SpecialOTNight", nullable = false)
    private double specialOTNight;
    @Basic(optional = false)
    @Column(name = "SpecialRestWork", nullable = false)
    private double specialRestWork;
    @Basic(optional = false)
    @Column(name = "SpecialRestOT", nullable = false)
    private double specialRestOT;
    /**
     * Night hours on rest and special days, summed again here so that getSpecialRestNightAmount
     * can pay them.
     */
    @Basic(optional = false)
    @Column(name = "SpecialRestNight", nullable = false)
    private double specialRestNight;
    
    /**
     * Paid, approved leave hours on non-worked days, capped at 8 per row.
     */
    @Basic(optional = false)
    @Column(name = "Leaves", nullable = false)
    private double leaves;
    /**
     * Gross pay. It is written by recomputeTotalWages, and its setter starts the contribution, tax
     * and net chain.
     */
    @Basic(optional = false)
    @Column(name = "TotalWages", nullable = false)
    private double totalWages;
    /**
     * Half of the employee's SSS amount. sssEmp gets the other half in recomputeSss.
     */
    @Column(name = "SSS", nullable = false)
    private double sss;
    @Column(name = "Philhealth", nullable = false)
    private double philhealth;
    @Column(name = "Pagibig", nullable = false)
    private double pagibig;
    /**
     * When an include flag is false, the matching amount is set to zero on the next recompute.
     * setType clears or sets the first three flags.
     */
    @Column(name = "SssInclude", nullable = false)
    private boolean sssInclude;
    @Column(name = "PhilhealthInclude", nullable = false)
    private boolean philhealthInclude;
    @Column(name = "PagibigInclude", nullable = false)
    private boolean pagibigInclude;
    @Column(name = "TaxInclude", nullable = false)
    private boolean taxInclude;
    
    @Column(name = "SSSEmp", nullable = false)
    private double sssEmp;
    @Column(name = "PagibigEmp", nullable = false)
    private double pagibigEmp;
    @Column(name = "PhilhealthEmp", nullable = false)
    private double philhealthEmp;
    
    @Column(name = "Tax", nullable = false)
    private double tax;
    /**
     * Cola amount, recomputed as allowance days times the employee's cola on every total-wage
     * pass.
     */
    @Column(name = "Cola", nullable = false)
    private double cola;
    /**
     * Reset to zero on every total-wage pass.
     */
    @Column(name = "AllowanceEmp", nullable = false)
    private double allowanceEmp;
    /**
     * Late time in minutes, after recomputeHours drops totals under 5 minutes.
     */
    @Column(name = "Late", nullable = false)
    private double late;
    @Column(name = "Overbreak", nullable = false)
    private double overbreak;
    @Column(name = "Undertime", nullable = false)
    private double undertime;
    @Column(name = "UndertimeSPL", nullable = false)
    private double undertimeSPL;
    
    /**
     * Absent hours: 8 per non-worked, non-holiday day, plus 4 for each late of 4 hours or more.
     */
    @Column(name = "Absent", nullable = false)
    private double absent;
    /**
     * Total wages less contributions, tax and deduction adjustments, computed in recomputeNet.
     */
    @Basic(optional = false)
    @Column(name = "NET", nullable = false)
    private double net;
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
    /**
     * Latest payroll of the same employee by period id, looked up in setEmployeeCode.
     */
    @JoinColumn(name = "PreviousPayroll", referencedColumnName = "PayrollNo", nullable = false)
    @ManyToOne(optional = false)
    private Payroll previousPayroll;
    @JoinColumn(name = "EmployeeCode", referencedColumnName = "EmployeeCode", nullable = false)
    @ManyToOne(optional = false)
    private Employee employeeCode;
    @JoinColumn(name = "PeriodID", referencedColumnName = "PeriodID", nullable = false)
    @ManyToOne(optional = false)
    private Period periodID;
    @JoinColumn(name = "PreparedBy", referencedColumnName = "UserCode", nullable = false)
    @ManyToOne(optional = false)
    private User preparedBy;
    /**
     * Saving or removing a payroll carries these child rows with it, because the cascade is ALL.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "payrollNo")
    private List<Payrollhours> payrollhoursList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "payrollNo")
    private List<Adjustment> adjustmentList;
    /**
     * Signed sum of non-allowance adjustments from recomputeAdjustment. It is transient, so it is
     * rebuilt rather than stored.
     */
    @Transient
    private Double adjustment;
    @Transient
    private Double allowance;
    /**
     * Copied from the employee. 'M' marks a salary taken as the monthly rate, and such employees
     * get no legal or special pay in the rate getters.
     */
    @Basic(optional = false)
    @Column(name = "PayType", nullable = false)
    private Character payType;
    /**
     * Defaults to 'R'. Setting it to 'L' switches off the three contributions.
     */
    @Basic(optional = false)
    @Column(name = "Type", nullable = false)
    private Character type;
    @Column(name = "PrintCount")
    private Integer printCount;
    
    @JoinColumn(name = "BranchCode", referencedColumnName = "BranchCode", nullable = false)
    @ManyToOne(optional = false)
    private Branch branchCode;
    @Column(name = "SSSEmpCompensation",nullable = false)
    private Double sssEmpCompensation;
    @Column(name = "AddCola", precision = 53)

    private Double addCola;
    /**
     * Pay for ordinary days, computed by computeRegularRate before recomputeTotalWages reads it.
     */
    @Column(name = "RegularRate", precision = 53)
    private Double regularRate;

    /**
     * New payrolls start with all four contributions and tax included, with type 'R' and with
     * empty hours and adjustment lists. The preparer is taken from the current login when the
     * object is built.
     */
    public Payroll() {
        create();
        documentDate = new Date();
        preparedBy = LoginInfo.getUser();
        sssInclude = true;
        philhealthInclude = true;
        pagibigInclude = true;
        taxInclude = true;
        // Fields are assigned directly rather than through setType and the include setters,
        // because those setters recompute contributions from employeeCode and periodID, which are
        // still null at this point.
        type = 'R';
        payrollhoursList = new ArrayList<Payrollhours>();
        adjustmentList = new ArrayList<Adjustment>();
    }

    public Branch getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(Branch branchCode) {
        Branch oldBranchCode = this.branchCode;
        this.branchCode = branchCode;
        changeSupport.firePropertyChange("branchCode", oldBranchCode, branchCode);
    }

    public Character getPayType() {
        return payType;
    }

    public void setPayType(Character payType) {
        Character oldPayType = this.payType;
        this.payType = payType;
        changeSupport.firePropertyChange("payType", oldPayType, payType);
    }

    public Character getType() {
        return type;
    }

    /**
     * The value must not be null. Type 'L' turns the three contribution flags off and any other
     * type turns them on; tax is left alone. Each include setter recomputes its contribution, so
     * employeeCode must be set first, and periodID too when Philhealth or Pag-IBIG is switched on.
     * The event is published under the name "Type".
     */
    public void setType(Character type) {
        Character oldType = this.type;
        this.type = type;
        changeSupport.firePropertyChange("Type", oldType, type);
        if (type.equals('L')) {
            setSssInclude(false);
            setPhilhealthInclude(false);
            setPagibigInclude(false);
        } else {
            setSssInclude(true);
            setPhilhealthInclude(true);
            setPagibigInclude(true);
        }
    }

    public Integer getPrintCount() {
        return printCount;
    }

    public void setPrintCount(Integer printCount) {
        Integer oldPrintCount = this.printCount;
        this.printCount = printCount;
        changeSupport.firePropertyChange("printCount", oldPrintCount, printCount);
    }

    /**
     * Runs only for employees with pay type 'H'. It overwrites each row's approved overtime with
     * the row's total, rounded as described below; other pay types leave the rows untouched.
     */
    public void recomputeOvertimeApproved() {
        if (employeeCode != null && employeeCode.getPayType() == 'H') {
            for (int i = 0; i < payrollhoursList.size(); i++) {
                double hours;
                double decimal;

                Payrollhours payrollhours = payrollhoursList.get(i);

                // fractions just above a quarter or three quarters are bumped up to the next half hour
                hours = payrollhours.getTotal();
                decimal = hours - Math.floor(payrollhours.getTotal());
                if (decimal > 0.25 && decimal < 0.5) {
                    decimal = 0.5d;
                }
                if (decimal > 0.75 && decimal < 1.0) {
                    decimal = 1.0d;
                }
                // A total of 2.3 becomes 2.5 and 2.8 becomes 3.0, while 2.2, 2.6 and exactly 2.25
                // are kept as they are.
                hours = Math.floor(payrollhours.getTotal()) + decimal;

                payrollhours.setOvertimeApproved(hours);
            }
        }
    }

    public String getPayrollNo() {
        return payrollNo;
    }

    public void setPayrollNo(String payrollNo) {
        String oldPayrollNo = this.payrollNo;
        this.payrollNo = payrollNo;
        changeSupport.firePropertyChange("payrollNo", oldPayrollNo, payrollNo);
    }

    public Date getDocumentDate() {
        return documentDate;
    }

    public void setDocumentDate(Date documentDate) {
        Date oldDocumentDate = this.documentDate;
        this.documentDate = documentDate;
        changeSupport.firePropertyChange("documentDate", oldDocumentDate, documentDate);
    }

    public double getRatePerDay() {
        return ratePerDay;
    }

    public void setRatePerDay(double ratePerDay) {
        double oldRatePerDay = this.ratePerDay;
        this.ratePerDay = ratePerDay;
        changeSupport.firePropertyChange("ratePerDay", oldRatePerDay, ratePerDay);
    }

    public Double getRatePerMonth() {
        return ratePerMonth;
    }

    public void setRatePerMonth(Double ratePerMonth) {
        Double oldRatePerMonth = this.ratePerMonth;
        this.ratePerMonth = ratePerMonth;
        changeSupport.firePropertyChange("ratePerMonth", oldRatePerMonth, ratePerMonth);
    }

    public double getRegular() {
        return regular;
    }

    public void setRegular(double regular) {
        double oldRegular = this.regular;
        this.regular = regular;
        changeSupport.firePropertyChange("regular", oldRegular, regular);
    }

    public double getRegularWork() {
        return regularWork;
    }

    public void setRegularWork(double regularWork) {
        double oldRegularWork = this.regularWork;
        this.regularWork = regularWork;
        changeSupport.firePropertyChange("regularWork", oldRegularWork, regularWork);

    }

    public double getRegularOT() {
        return regularOT;
    }

    /**
     * The value passes through round2 before it is stored, so listeners see the rounded figure.
     * Unlike setRestOT, this setter does not recompute wages; recomputeHours does that once all
     * the fields are stored.
     */
    public void setRegularOT(double regularOT) {
        regularOT = round2(regularOT);
        double oldRegularOT = this.regularOT;
        this.regularOT = regularOT;
        changeSupport.firePropertyChange("regularOT", oldRegularOT, regularOT);
    }

    public double getRest() {
        return rest;
    }

    public void setRest(double rest) {
        double oldRest = this.rest;
        this.rest = rest;
        changeSupport.firePropertyChange("rest", oldRest, rest);
    }

    public double getRestWork() {
        return restWork;
    }

    public void setRestWork(double restWork) {
        restWork = round2(restWork);
        double oldRestWork = this.restWork;
        this.restWork = restWork;
        changeSupport.firePropertyChange("restWork", oldRestWork, restWork);
    }

    public double getRestOT() {
        return restOT;
    }

    /**
     * Also recomputes total wages, so employeeCode and both lists must already be set.
     */
    public void setRestOT(double restOT) {
        restOT = round2(restOT);
        double oldRestOT = this.restOT;
        this.restOT = restOT;
        changeSupport.firePropertyChange("restOT", oldRestOT, restOT);
        recomputeTotalWages();
    }

    /**
     * At 600 a day the rest overtime rate is 75 × 1.69 = 126.75, so 2 hours give 253.5.
     */
    public double getRestOTAmount() {
        return round2(getRestOT() * getRestOtRate());
    }

    public double getLegal() {
        return legal;
    }

    /**
     * Recomputes wages because legal days feed getLegalRate.
     */
    public void setLegal(double legal) {
        legal = round2(legal);
        double oldLegal = this.legal;
        this.legal = legal;
        changeSupport.firePropertyChange("legal", oldLegal, legal);
        recomputeTotalWages();
    }

    public double getLegalWork() {
        return legalWork;
    }

    public void setLegalWork(double legalWork) {
        legalWork = round2(legalWork);
        double oldLegalWork = this.legalWork;
        this.legalWork = legalWork;
        changeSupport.firePropertyChange("legalWork", oldLegalWork, legalWork);
    }

    public double getLegalOT() {
        return legalOT;
    }

    public void setLegalOT(double legalOT) {
        legalOT = round2(legalOT);
        double oldLegalOT = this.legalOT;
        this.legalOT = legalOT;
        changeSupport.firePropertyChange("legalOT", oldLegalOT, legalOT);
        recomputeTotalWages();
    }

    /**
     * Priced with getHolidayOtRate, the same rate recomputeTotalWages uses for legal overtime.
     */
    public double getLegalOTAmount() {
        return round2(getLegalOT() * getHolidayOtRate());
    }

    public double getSpecial() {
        return special;
    }

    public void setSpecial(double special) {
        special = round2(special);
        double oldSpecial = this.special;
        this.special = special;
        changeSupport.firePropertyChange("special", oldSpecial, special);
    }

    public double getSpecialWork() {
        return specialWork;
    }

    public void setSpecialWork(double specialWork) {
        specialWork = round2(specialWork);
        double oldSpecialWork = this.specialWork;
        this.specialWork = specialWork;
        changeSupport.firePropertyChange("specialWork", oldSpecialWork, specialWork);
    }

    public double getSpecialOT() {
        return specialOT;
    }

    public void setSpecialOT(double specialOT) {
        specialOT = round2(specialOT);
        double oldSpecialOT = this.specialOT;
        this.specialOT = specialOT;
        changeSupport.firePropertyChange("specialOT", oldSpecialOT, specialOT);
    }

    public double getRegularWorkNight() {
        return regularWorkNight;
    }

    public void setRegularWorkNight(double regularWorkNight) {
        double oldRegularWorkNight = this.regularWorkNight;
        this.regularWorkNight = regularWorkNight;
        changeSupport.firePropertyChange("regularWorkNight", oldRegularWorkNight, regularWorkNight);
        recomputeTotalWages();
    }

    /**
     * Each hour earns the hourly rate × 0.1 × 1.3. At 600 a day that is 9.75, so 2 hours give
     * 19.5.
     */
    public double getRestOTNightAmount() {
        return round2(getRestOTNight() * getRatePerDay() / 8 * 0.1 * 1.3);
    }

    public double getRegularOTNight() {
        return regularOTNight;
    }

    public void setRegularOTNight(double regularOTNight) {
        double oldRegularOTNight = this.regularOTNight;
        this.regularOTNight = regularOTNight;
        changeSupport.firePropertyChange("regularOTNight", oldRegularOTNight, regularOTNight);
        recomputeTotalWages();
    }

    public double getRestWorkNight() {
        return restWorkNight;
    }

    public void setRestWorkNight(double restWorkNight) {
        double oldRestWorkNight = this.restWorkNight;
        this.restWorkNight = restWorkNight;
        changeSupport.firePropertyChange("restWorkNight", oldRestWorkNight, restWorkNight);
    }

    public double getRestOTNight() {
        return restOTNight;
    }

    public void setRestOTNight(double restOTNight) {
        double oldRestOTNight = this.restOTNight;
        this.restOTNight = restOTNight;
        changeSupport.firePropertyChange("restOTNight", oldRestOTNight, restOTNight);
        recomputeTotalWages();
    }

    public double getLegalWorkNight() {
        return legalWorkNight;
    }

    public void setLegalWorkNight(double legalWorkNight) {
        double oldLegalWorkNight = this.legalWorkNight;
        this.legalWorkNight = legalWorkNight;
        changeSupport.firePropertyChange("legalWorkNight", oldLegalWorkNight, legalWorkNight);
    }

    public double getLegalOTNightAmount() {
        // Each hour earns the hourly rate × 0.1 × 2 × 1.3 × 2. At 600 a day that is 39 per hour.
        return round2(getLegalOTNight() * getRatePerDay() / 8 * 0.1 * 2.0 * 1.3 * 2.0);
    }

    public double getLegalOTNight() {
        return legalOTNight;
    }

    public void setLegalOTNight(double legalOTNight) {
        double oldLegalOTNight = this.legalOTNight;
        this.legalOTNight = legalOTNight;
        changeSupport.firePropertyChange("legalOTNight", oldLegalOTNight, legalOTNight);
        recomputeTotalWages();
    }

    public double getSpecialWorkNight() {
        return specialWorkNight;
    }

    public void setSpecialWorkNight(double specialWorkNight) {
        double oldSpecialWorkNight = this.specialWorkNight;
        this.specialWorkNight = specialWorkNight;
        changeSupport.firePropertyChange("specialWorkNight", oldSpecialWorkNight, specialWorkNight);
    }

    public double getSpecialOTNight() {
        return specialOTNight;
    }

    public void setSpecialOTNight(double specialOTNight) {
        double oldSpecialOTNight = this.specialOTNight;
        this.specialOTNight = specialOTNight;
        changeSupport.firePropertyChange("specialOTNight", oldSpecialOTNight, specialOTNight);
    }

    public double getSpecialRestWork() {
        return specialRestWork;
    }

    public void setSpecialRestWork(double specialRestWork) {
        specialRestWork = round2(specialRestWork);
        double oldSpecialRestWork = this.specialRestWork;
        this.specialRestWork = specialRestWork;
        changeSupport.firePropertyChange("specialRestWork", oldSpecialRestWork, specialRestWork);
    }

    public double getSpecialRestOT() {
        return specialRestOT;
    }

    public void setSpecialRestOT(double specialRestOT) {
        specialRestOT = round2(specialRestOT);
        double oldSpecialRestOT = this.specialRestOT;
        this.specialRestOT = specialRestOT;
        changeSupport.firePropertyChange("specialRestOT", oldSpecialRestOT, specialRestOT);
    }

    public double getSpecialRestNight() {
        return specialRestNight;
    }

    public void setSpecialRestNight(double specialRestNight) {
        specialRestNight = round2(specialRestNight);
        double oldSpecialRestNight = this.specialRestNight;
        this.specialRestNight = specialRestNight;
        changeSupport.firePropertyChange("specialRestNight", oldSpecialRestNight, specialRestNight);
        // The derived amount has no field, so it is fired with a null old value.
        changeSupport.firePropertyChange("specialRestNightAmount", null, this.getSpecialRestNightAmount());
        recomputeTotalWages();
    }

    
    public double getLeaves() {
        return leaves;
    }

    public void setLeaves(double leaves) {
        double oldLeaves = this.leaves;
        this.leaves = leaves;
        changeSupport.firePropertyChange("leaves", oldLeaves, leaves);
    }

    public double getTotalWages() {
        return totalWages;
    }

    /**
     * Contributions depend on this value, so they are recomputed right away. Through their setters
     * this also recomputes tax and net.
     */
    public void setTotalWages(double totalWages) {
        double oldTotalWages = this.totalWages;
        this.totalWages = totalWages;
        changeSupport.firePropertyChange("totalWages", oldTotalWages, totalWages);
        recomputeRegulatories();
    }

    /**
     * At 600 a day, 4 ordinary and 2 special night hours give 6 × 7.5 = 45, and 2 ordinary
     * overtime night hours add 2 × 75 × 0.1 × 1.25 = 18.75, for 63.75.
     */
    public double getTotalNDAmount() {
        Double tempTotal = 0.0;
        tempTotal = round2((regularWorkNight + legalWorkNight + specialWorkNight) * (ratePerDay / 8 * 0.1));
        tempTotal = tempTotal + round2(regularOTNight * ratePerDay / 8 * 0.1 * 1.25);
        return tempTotal;
    }

    public double getSss() {
        return sss;
    }

    /**
     * Each contribution setter recomputes tax, and setTax then recomputes net.
     */
    public void setSss(double sss) {
        double oldSss = this.sss;
        this.sss = sss;
        changeSupport.firePropertyChange("sss", oldSss, sss);
        recomputeTax();
    }

    public double getPhilhealth() {
        return philhealth;
    }

    public void setPhilhealth(double philhealth) {
        double oldPhilhealth = this.philhealth;
        this.philhealth = philhealth;
        changeSupport.firePropertyChange("philhealth", oldPhilhealth, philhealth);
        recomputeTax();
    }

    public double getPagibig() {
        return pagibig;
    }

    public void setPagibig(double pagibig) {
        double oldPagibig = this.pagibig;
        this.pagibig = pagibig;
        changeSupport.firePropertyChange("pagibig", oldPagibig, pagibig);
        recomputeTax();
    }

    public boolean isSssInclude() {
        return sssInclude;
    }

    /**
     * The new flag takes effect at once through recomputeSss, which needs employeeCode when the
     * flag is true.
     */
    public void setSssInclude(boolean sssInclude) {
        boolean oldSssInclude = this.sssInclude;
        this.sssInclude = sssInclude;
        changeSupport.firePropertyChange("sssInclude", oldSssInclude, sssInclude);
        recomputeSss();
    }

    public boolean isPhilhealthInclude() {
        return philhealthInclude;
    }

    public void setPhilhealthInclude(boolean philhealthInclude) {
        boolean oldPhilhealthInclude = this.philhealthInclude;
        this.philhealthInclude = philhealthInclude;
        changeSupport.firePropertyChange("philhealthInclude", oldPhilhealthInclude, philhealthInclude);
        recomputePhilhealth();
    }

    public boolean isPagibigInclude() {
        return pagibigInclude;
    }

    public void setPagibigInclude(boolean pagibigInclude) {
        boolean oldPagibigInclude = this.pagibigInclude;
        this.pagibigInclude = pagibigInclude;
        changeSupport.firePropertyChange("pagibigInclude", oldPagibigInclude, pagibigInclude);
        recomputePagibig();
    }

    public boolean isTaxInclude() {
        return taxInclude;
    }

    public void setTaxInclude(boolean taxInclude) {
        boolean oldTaxInclude = this.taxInclude;
        this.taxInclude = taxInclude;
        changeSupport.firePropertyChange("taxInclude", oldTaxInclude, taxInclude);
        // Switching tax off sets it to zero. Switching it on recomputes it from current wages and
        // contributions.
        recomputeTax();
    }

    public double getSssEmp() {
        return sssEmp;
    }

    public void setSssEmp(double sssEmp) {
        double oldSssEmp = this.sssEmp;
        this.sssEmp = sssEmp;
        changeSupport.firePropertyChange("sssEmp", oldSssEmp, sssEmp);
    }

    public double getPagibigEmp() {
        return pagibigEmp;
    }

    public void setPagibigEmp(double pagibigEmp) {
        double oldPagibigEmp = this.pagibigEmp;
        this.pagibigEmp = pagibigEmp;
        changeSupport.firePropertyChange("pagibigEmp", oldPagibigEmp, pagibigEmp);
    }

    public double getPhilhealthEmp() {
        return philhealthEmp;
    }

    public void setPhilhealthEmp(double philhealthEmp) {
        double oldPhilhealthEmp = this.philhealthEmp;
        this.philhealthEmp = philhealthEmp;
        changeSupport.firePropertyChange("philhealthEmp", oldPhilhealthEmp, philhealthEmp);
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        // The value passes through round2 before storage, and net is recomputed after every tax
        // change.
        tax = round2(tax);
        double oldTax = this.tax;
        this.tax = tax;
        changeSupport.firePropertyChange("tax", oldTax, tax);
        recomputeNet();
    }

    public double getNet() {
        return net;
    }

    public void setNet(double net) {
        double oldNet = this.net;
        this.net = net;
        changeSupport.firePropertyChange("net", oldNet, net);
    }

    public double getCola() {
        return cola;
    }

    public void setCola(double cola) {
        double oldCola = this.cola;
        this.cola = cola;
        changeSupport.firePropertyChange("cola", oldCola, cola);
        // Fires the derived cola day count, because getEColaDays depends on whether cola is zero.
        changeSupport.firePropertyChange("EColaDays", null, this.getEColaDays());
    }

    public double getAllowanceEmp() {
        return allowanceEmp;
    }

    public void setAllowanceEmp(double allowanceEmp) {
        double oldAllowanceEmp = this.allowanceEmp;
        this.allowanceEmp = allowanceEmp;
        changeSupport.firePropertyChange("allowanceEmp", oldAllowanceEmp, allowanceEmp);
    }

    public double getLate() {
        return late;
    }

    public void setLate(double late) {
        double oldLate = this.late;
        this.late = late;
        changeSupport.firePropertyChange("late", oldLate, late);
    }

    public double getUndertime() {
        return undertime;
    }

    public double getUndertimeSPL() {
        return undertimeSPL;
    }

    public void setUndertimeSPL(double undertimeSPL) {
        double oldUndertimeSPL = this.undertimeSPL;
        this.undertimeSPL = undertimeSPL;
        changeSupport.firePropertyChange("undertimeSPL", oldUndertimeSPL, undertimeSPL);
    }

    public double getOverbreak() {
        return overbreak;
    }

    public void setOverbreak(double overbreak) {
        double oldOverbreak = this.overbreak;
        this.overbreak = overbreak;
        changeSupport.firePropertyChange("overbreak", oldOverbreak, overbreak);
    }

    public void setUndertime(double undertime) {
        double oldUndertime = this.undertime;
        this.undertime = undertime;
        changeSupport.firePropertyChange("undertime", oldUndertime, undertime);
    }

    public double getAbsent() {
        return absent;
    }

    public void setAbsent(double absent) {
        double oldAbsent = this.absent;
        this.absent = absent;
        changeSupport.firePropertyChange("absent", oldAbsent, absent);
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

    public Payroll getPreviousPayroll() {
        return previousPayroll;
    }

    public void setPreviousPayroll(Payroll previousPayroll) {
        Payroll oldPreviousPayroll = this.previousPayroll;
        this.previousPayroll = previousPayroll;
        changeSupport.firePropertyChange("previousPayroll", oldPreviousPayroll, previousPayroll);
    }

    public Employee getEmployeeCode() {
        return employeeCode;
    }

    /**
     * With a null employee only the field and its event change; rates and the previous payroll are
     * kept. Otherwise the rates, the previous payroll and the pay type are all derived from the
     * employee. The rate setters do not recompute wages.
     */
    public void setEmployeeCode(Employee employeeCode) {
        Employee oldEmployeeCode = this.employeeCode;
        this.employeeCode = employeeCode;
        changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);
        if (employeeCode != null) {
            if (employeeCode.getSalary() != null) {
                // For 'M', a salary of 15600 gives 15600 a month and 15600 / 26 = 600 a day. For
                // any other pay type, a salary of 600 is the day rate and the month is 600 × 26 =
                // 15600.
                if (employeeCode.getPayType() != null && employeeCode.getPayType() == 'M') {
                    setRatePerMonth(employeeCode.getSalary());
                    setRatePerDay(employeeCode.getSalary() / 26);
                } else {
                    setRatePerMonth(employeeCode.getSalary() * 26);
                    setRatePerDay(employeeCode.getSalary());
                }
            } else {
                // With no salary, the configured minimum is used as the day rate, and the month
                // becomes minimum × days in year / 12.
                setRatePerMonth(Variables.getSettings().getMinimum() * Variables.getDaysInYear() / 12);
                setRatePerDay(Variables.getSettings().getMinimum());
            }
            // The previous payroll is cleared first, so listeners see it reset even when the
            // employee has no payrolls.
            setPreviousPayroll(null);
            Payroll lastPayroll = null;
            for (Payroll payroll : employeeCode.getPayrollList()) {
                // The comparison is strict, so when two payrolls share the highest period id the
                // first one in the list is kept.
                if (lastPayroll == null || lastPayroll.getPeriodID().getPeriodID() < payroll.getPeriodID().getPeriodID()) {
                    lastPayroll = payroll;
                }
            }
            setPayType(employeeCode.getPayType());
            setPreviousPayroll(lastPayroll);
        }

    }

    public Period getPeriodID() {
        return periodID;
    }

    public void setPeriodID(Period periodID) {
        Period oldPeriodID = this.periodID;
        this.periodID = periodID;
        changeSupport.firePropertyChange("periodID", oldPeriodID, periodID);
    }

    public User getPreparedBy() {
        return preparedBy;
    }

    public void setPreparedBy(User preparedBy) {
        User oldPreparedBy = this.preparedBy;
        this.preparedBy = preparedBy;
        changeSupport.firePropertyChange("preparedBy", oldPreparedBy, preparedBy);
    }

    public List<Payrollhours> getPayrollhoursList() {
        return payrollhoursList;
    }

    /**
     * No event and no recompute here; callers run recomputeHours or recomputeTotalWages after
     * replacing the list.
     */
    public void setPayrollhoursList(List<Payrollhours> payrollList) {
        this.payrollhoursList = payrollList;
    }

    public List<Adjustment> getAdjustmentList() {
        return adjustmentList;
    }

    public void setAdjustmentList(List<Adjustment> adjustmentList) {
        this.adjustmentList = adjustmentList;
    }

    public Double getAdjustment() {
        return adjustment;
    }

    public void setAdjustment(Double adjustment) {
        Double oldAdjustment = this.adjustment;
        this.adjustment = adjustment;
        changeSupport.firePropertyChange("adjustment", oldAdjustment, adjustment);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (payrollNo != null ? payrollNo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Payroll)) {
            return false;
        }
        Payroll other = (Payroll) object;
        // Two instances that both lack a payroll number compare equal, matching hashCode, which
        // gives 0 for both.
        if ((this.payrollNo == null && other.payrollNo != null) || (this.payrollNo != null && !this.payrollNo.equals(other.payrollNo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return payrollNo;
    }

    @Override
    public Object getPrimarykey() {
        return payrollNo;
    }

    @Override
    public String getSaveError() {
        // Checks run in order, so only the first missing value is reported.
        if (employeeCode == null) {
            return msgValueRequired("Employee");
        }
        if (periodID == null) {
            return msgValueRequired("Period");
        }
        return msgNoError();
    }

    /**
     * For 'M' employees the result is half the monthly rate less late, undertime, overbreak and
     * absence priced at the hourly rate. For others it is credited regular-work days times the day
     * rate. With no employee it is zero.
     */
    public void computeRegularRate() {
        double amount = 0.0;
        if (employeeCode != null) {
            if (employeeCode.getPayType() != null && employeeCode.getPayType() == 'M') {
                amount += round2(getRatePerMonth() / 2);
                if (late != 0.0) {
                    // Late is held in minutes, hence the division by 60. Month 15600 with 30
                    // minutes late, 1 hour undertime and 8 hours absent gives 7800 − 37.5 − 75 −
                    // 600 = 7087.5.
                    amount -= (late / 60) * (getRatePerDay() / 8);
                }
                if (undertime != 0.0) {
                    amount -= (undertime) * (getRatePerDay() / 8);
                }
                if (overbreak != 0.0) {
                    amount -= (overbreak) * (getRatePerDay() / 8);
                }
                if (absent != 0.0) {
                    amount -= (absent) * (getRatePerDay() / 8);
                }
            } else {
                // Hours become days first: 44 hours is 5.5 days, which at 600 a day gives 3300.
                amount += round2(round2(getRegularWork() / 8) * getRatePerDay());
            }
        } else {
            amount += 0.0;
        }
        setRegularRate(amount);
    }

    /**
     * Adds up gross pay and stores it through setTotalWages, which goes on to contributions, tax
     * and net. employeeCode, both lists, and each adjustment's employee adjustment and type must
     * be non-null. periodID is also needed when Philhealth or Pag-IBIG is included.
     */
    public void recomputeTotalWages() {
        double otRate = getOtRate();
        double holidayOTRate = getHolidayOtRate();

        // Must run before getRegularRate is read, because that getter only returns the stored
        // result.
        computeRegularRate();
        double totalWage = getRegularRate();

        totalWage += getLegalRate();

        totalWage += getSPTotal();

        // At 600 a day, 3 ordinary overtime hours add 3 × 93.75 = 281.25. Rest-day overtime
        // arrives through getSPTotal instead.
        totalWage += round2(regularOT * otRate);
        totalWage += round2(legalOT * holidayOTRate);
        totalWage += round2(specialOT * holidayOTRate);

        // Night hours on ordinary and legal days earn 10% of the hourly rate, which is 7.5 at 600
        // a day.
        totalWage += round2((regularWorkNight + legalWorkNight) * (ratePerDay / 8 * 0.1));
        totalWage += round2(regularOTNight * ratePerDay / 8 * 0.1 * 1.25);
        totalWage += round2(legalOTNight * ratePerDay / 8 * 0.1 * 2 * 1.3 * 2);
        // Special overtime night hours earn the hourly rate × 0.1 × 1.3 × 1.3, which is 12.675 per
        // hour at 600 a day.
        totalWage += round2(specialOTNight * ratePerDay / 8 * 0.1 * 1.3 * 1.3);

        // Every adjustment not flagged as a deduction is added whatever its type. recomputeNet
        // relies on this and subtracts only deductions.
        for (Adjustment adjustment : adjustmentList) {
            if (!adjustment.getEmployeeAdjustmentID().getAdjustmentTypeCode().isDeduction()) {
                totalWage += adjustment.getAmount();
            }
        }
        for (Payrollhours ph : payrollhoursList) {
            // Only approved ('A'), paid leaves count, each capped at 8 hours. A 4-hour leave at
            // 600 a day adds 300.
            if (ph.getLeaveID() != null && ph.getLeaveID().isPaid() && ph.getLeaveID().getStatus() == 'A') {
                totalWage += Math.min(ph.getLeaveID().getHours(), 8d) * (ratePerDay / 8);
            }
        }
        // Cola is allowance days times the employee's cola: 7.5 days at 20 gives 150. The cola
        // field is overwritten with that amount, or with zero when there is no cola.
        if (employeeCode.getCola() != null && employeeCode.getCola() != 0) {
            double allowanceTemp = this.getAllowanceDays() * employeeCode.getCola();
            
            totalWage += allowanceTemp;
            setAllowanceEmp(0);
            setCola(round2(allowanceTemp));
            
        } else {
            setAllowanceEmp(0);
            setCola(0);
        }

        // Additional cola uses the same allowance days, so both allowances rise together with
        // credited work.
        if (employeeCode.getAddCola() != null && employeeCode.getAddCola() != 0) {
            double allowanceTemp = this.getAllowanceDays() * employeeCode.getAddCola();
            totalWage += allowanceTemp;
            setAddCola(round2(allowanceTemp));
        } else {
            setAddCola(0d);
        }

        // These derived amounts have no fields and are fired with null old values, before
        // setTotalWages starts the contribution and net recompute.
        changeSupport.firePropertyChange("specialRestNightAmount", null, this.getSpecialRestNightAmount());
        changeSupport.firePropertyChange("restOTAmount", null, this.getRestOTAmount());
        changeSupport.firePropertyChange("restOTNightAmount", null, this.getRestOTNightAmount());
        changeSupport.firePropertyChange("legalOTAmount", null, this.getLegalOTAmount());
        changeSupport.firePropertyChange("legalOTNightAmount", null, this.getLegalOTNightAmount());
        changeSupport.firePropertyChange("legalRate", null, this.getLegalRate());
        changeSupport.firePropertyChange("legalPay", null, this.getLegalPay());
        changeSupport.firePropertyChange("SPTotal", null, this.getSPTotal());

        setTotalWages(totalWage);
    }

    /**
     * SSS, Philhealth and Pag-IBIG are recomputed in that order. Each setter recomputes tax, so
     * tax is rebuilt after every contribution change.
     */
    public void recomputeRegulatories() {
        recomputeSss();
        recomputePhilhealth();
        recomputePagibig();
    }

    /**
     * An employee SSS amount of 1000 sets sss and sssEmp to 500 each. A missing or non-positive
     * amount sets both to zero. When excluded, only sss is zeroed.
     */
    private void recomputeSss() {
        if (!sssInclude) {
            setSss(0.0);
        } else {
            Double sssAmount = 0.0;
            if (employeeCode.getSssAmount() != null) {
                sssAmount = employeeCode.getSssAmount();
            } else {
                Object employeeSss = null;
            }
            if (sssAmount > 0) {
                setSss(sssAmount / 2);
                setSssEmp(sssAmount / 2);
            } else {
                setSss(0.0);
                setSssEmp(0.0);
            }
        }
    }

    /**
     * Only periods of type 'Q' recompute Philhealth when it is included; other period types leave
     * the current value as it is. An employee amount of 400 gives 200 to each half.
     */
    private void recomputePhilhealth() {
        if (!philhealthInclude) {
            setPhilhealth(0.0);
        } else if (periodID.getType() == 'Q') {
            if (employeeCode.getPhilhealthAmount() != null) {
                setPhilhealth(employeeCode.getPhilhealthAmount() / 2);
                setPhilhealthEmp(employeeCode.getPhilhealthAmount() / 2);
            } else {
                setPhilhealth(0.0);
            }
        }
    }

    /**
     * Unlike Philhealth, Pag-IBIG is set to zero for periods not of type 'Q'. The explicit
     * recomputeNet repeats the one setPagibig already triggered through tax, after setPagibigEmp
     * has also been stored.
     */
    private void recomputePagibig() {
        if (!pagibigInclude) {
            setPagibig(0.0);
        } else if (periodID.getType() == 'Q') {
            if (employeeCode.getPagibigAmount() != null) {
                setPagibig(employeeCode.getPagibigAmount() / 2);
                setPagibigEmp(employeeCode.getPagibigAmount() / 2);
                recomputeNet();
            } else {
                setPagibig(0.0);
                setPagibigEmp(0.0);
            }
        } else {
            setPagibig(0.0);
        }
    }

    private void recomputeTax() {
        // The adjustment total is refreshed first, so it stays current whenever a contribution or
        // the tax flag changes.
        recomputeAdjustment();
        if (!taxInclude) {
            setTax(0.0);
        } else {
            // Taxable pay is gross less the three contributions: 10000 − 500 − 200 − 100 = 9200,
            // which is then passed to Variables.getTax.
            Double tempTaxableAmount = (totalWages - sss - philhealth - pagibig);
            setTax(Variables.getTax("M", tempTaxableAmount, true));
        }
    }

    /**
     * Gross less contributions, tax and deduction adjustments. Non-deduction adjustments are not
     * added here, because recomputeTotalWages already put them in gross. Example: 10000 − 500 −
     * 200 − 100 − 300 tax − 1000 loan = 7900.
     */
    public void recomputeNet() {
        recomputeAdjustment();
        double tempNet = round2(totalWages);
        tempNet -= round2(sss);
        tempNet -= round2(philhealth);

        tempNet -= round2(pagibig);
        tempNet -= round2(tax);
        for (Adjustment adjustment : adjustmentList) {
            if (adjustment.getEmployeeAdjustmentID().getAdjustmentTypeCode().isDeduction()) {
                tempNet -= round2(adjustment.getAmount());
            }
        }
        setNet(tempNet);
    }

    /**
     * Signed sum of all adjustments except type 'A': a 500 deduction and a 200 addition give −300.
     * A null list gives zero.
     */
    public void recomputeAdjustment() {

        double tempAdjustment = 0.0;
        if (adjustmentList != null) {
            for (Adjustment adjustment : adjustmentList) {
                if (adjustment.getEmployeeAdjustmentID().getAdjustmentTypeCode().getType() != 'A') {
                    if (adjustment.getEmployeeAdjustmentID().getAdjustmentTypeCode().isDeduction()) {
                        tempAdjustment -= round2(adjustment.getAmount());
                    } else {
                        tempAdjustment += round2(adjustment.getAmount());
                    }
                }
            }
        }
        setAdjustment(tempAdjustment);
    }

    /**
     * Rebuilds every hour tally from payrollhoursList, stores each through its setter, then
     * recomputes wages and net. employeeCode, periodID and the list must be non-null.
     */
    public void recomputeHours() {
        double oldAllowanceDays = getAllowanceDays();

        double dRegular = 0.0;
        double dRegularWork = 0.0;
        double dRegularOT = 0.0;
        double dRest = 0.0;
        double dRestWork = 0.0;
        double dRestOT = 0.0;
        double dLegal = 0.0;
        double dLegalWork = 0.0;
        double dLegalOT = 0.0;
        double dSpecial = 0.0;
        double dSpecialWork = 0.0;
        double dSpecialOT = 0.0;
        double dSpecialRestWork = 0.0;
        double dSpecialRestOT = 0.0;
        double dRegularWorkNight = 0.0;
        double dRegularOTNight = 0.0;
        double dRestWorkNight = 0.0;
        double dRestOTNight = 0.0;
        double dLegalWorkNight = 0.0;
        double dLegalOTNight = 0.0;
        double dSpecialWorkNight = 0.0;
        double dSpecialOTNight = 0.0;
        double dSpecialRestNight = 0.0;
        
        double dLeaves = 0.0;
        double dLate = 0.0;
        double dRestLate = 0.0;
        double dOverbreak = 0.0;
        double dUndertime = 0.0;
        double dUndertimeSPL = 0.0;
        double dAbsent = 0.0;
        
        // Holiday validity starts from the employee and period start, and each row may replace it
        // for the rows after it.
        Boolean isHolidayValid = Variables.isHolidayValid(employeeCode, periodID.getPeriodStart());
        // The rows are sorted because validity carries from row to row, so a holiday row's
        // classification depends on the rows before it.
        Collections.sort(payrollhoursList);
        for (Payrollhours ph : payrollhoursList) {
            
            try {
                if (ph.getPayrollDate().equals(new SimpleDateFormat("yyyy-MM-dd").parse("2021-04-03"))) {
                }
            } catch (ParseException ex) {
                
            }
                        
            // Legal and special rows count as holidays only while validity is true. An invalid
            // legal row that is not a rest day is counted as a regular day.
            if (ph.getLegal() && Boolean.TRUE.equals(isHolidayValid)) {
                dLegal++;
            } else if (ph.getSpecial() && Boolean.TRUE.equals(isHolidayValid)) {
                dSpecial++;
            } else if (ph.getRest()) {
                dRest++;
            } else {
                dRegular++;                
            }
            if (ph.getTotal() != null && ph.getTotal() > 0) {
                // Every worked row that is neither special nor a rest day credits a full 8 hours,
                // legal rows included. A total of 5 still adds 8, and undertime and late are
                // subtracted after the loop.
                if (ph.getSpecial() == false && ph.getRest() == false) {
                    if (ph.getTotal() > 0) {
                        dRegularWork += 8;
                    } else {
                        dRegularWork += ph.getTotal();
                    }
                }
                // Rest and special night hours go both to their own tally and to specialRestNight.
                // Other night hours go to ordinary night work, capped at 8.
                if (ph.getNight() >= 0.1) {
                    if (ph.getRest()) {
                        dRestWorkNight += ph.getNight();
                        dSpecialRestNight += ph.getNight();
                    } else if (ph.getSpecial()) {
                        dSpecialWorkNight += ph.getNight();
                        dSpecialRestNight += ph.getNight();
                    } else if (ph.getNight() >= 8) {
                        dRegularWorkNight += 8;
                    } else {
                        dRegularWorkNight += ph.getNight();
                    }
                }
                // Legal and special work is capped at 8 hours per row, so a 6-hour legal row adds
                // 6. A worked rest day adds 8 whatever its total.
                if (ph.getTotal() >= 8) {
                    if (ph.getLegal()) {
                        dLegalWork += 8;
                    } else if (ph.getSpecial()) {
                        dSpecialWork += 8;
                    } else if (ph.getRest()) {
                        dRestWork += 8;
                    }

                } else {
                    if (ph.getLegal()) {
                        dLegalWork += ph.getTotal();
                    } else if (ph.getSpecial()) {
                        dSpecialWork += ph.getTotal();
                    } else if (ph.getRest()) {
                        dRestWork += 8;
                    }
                }
                // Rest-day late comes off restWork and is also tallied in dRestLate, so the later
                // regular-work deduction leaves it out. On other days a late of 4 hours or more
                // moves 4 hours to absence: 5 late gives 1 late, 4 absent and, for non-'M' pay, 4
                // hours off regular work.
                if (ph.getLate() != null) {
                    if (ph.getRest()) {
                        dRestWork = dRestWork - ph.getLate();
                        dLate += ph.getLate();
                        dRestLate += ph.getLate();
                    } else {
                        dLate += ph.getLate();
                        if (ph.getLate() >= 4) {
                            dLate -= 4;
                            dAbsent = dAbsent + 4;
                            if (!Character.valueOf('M').equals(employeeCode.getPayType())) {
                                dRegularWork -= 4;
                            }
                        }
                    }
                }
                // Overbreak is counted only for rows with a shift whose code does not contain
                // "SUNDAY STRAIGHT".
                if (ph.getOverbreak() != null && ph.getShiftCode() != null && !(ph.getShiftCode().getShiftCode().contains("SUNDAY STRAIGHT"))) {
                    dOverbreak += ph.getOverbreak();
                }
                
                if (ph.getUndertimeSPL() > 0) {
                    dUndertimeSPL += ph.getUndertimeSPL();
                }
                
                if (ph.getUndertime() != null) {
                    dUndertime += ph.getUndertime();
                    if (ph.getUndertime() <= 4 && ph.getUndertime() > 0) {
                    }
                }
            } else if (!ph.getRest()) {
                // A non-worked, non-rest day is 8 hours absent unless it is a valid holiday. A
                // paid, approved leave adds up to 8 leave hours but does not reduce the absence.
                if (!(ph.getLegal() || ph.getSpecial()) || (isHolidayValid == null || !isHolidayValid)) {
                    dAbsent = dAbsent + 8;
                    if (ph.getLeaveID() != null) {
                        if (ph.getLeaveID().isPaid() && ph.getLeaveID().getStatus() == 'A') {
                            if (ph.getLeaveID().getHours() > 8) {
                                dLeaves += 8;
                            } else {
                                dLeaves += ph.getLeaveID().getHours();
                            }
                        }
                    }
                }
            }
            // Approved overtime is the early approval plus the regular approval, with missing
            // parts counted as zero.
            double overtimeApprovedTotal = 0.0;
            if (ph.getOvertimeApprovedEarly() != null) {
                overtimeApprovedTotal += ph.getOvertimeApprovedEarly();
            }
            if (ph.getOvertimeApproved() != null) {
                overtimeApprovedTotal += ph.getOvertimeApproved();
            }
            if (overtimeApprovedTotal > 0) {
                // On legal and special days, approvals up to 8 hours count fully and above 8 only
                // the excess counts: 10 approved gives 2, 6 gives 6. Night overtime under 7 is
                // floored to half hours, so 3.7 becomes 3.5.
                if (ph.getLegal()) {
                    if (overtimeApprovedTotal <= 8) {
                        dLegalOT += overtimeApprovedTotal;
                    } else {
                        dLegalOT += overtimeApprovedTotal - 8;
                        if (ph.getNight() > overtimeApprovedTotal + 8) {
                        }
                    }
                    if (ph.getNight() < 7) {
                        dLegalOTNight += Math.floor(ph.getNight() * 2) / 2;
                    }
                } else if (ph.getSpecial()) {
                    if (overtimeApprovedTotal <= 8) {
                        dSpecialOT += overtimeApprovedTotal;
                    } else {
                        dSpecialOT += overtimeApprovedTotal - 8;
                    }
                    if (ph.getNight() < 7) {
                        dSpecialOTNight += Math.floor(ph.getNight() * 2) / 2;
                    }
                } else if (ph.getRest()) {
                    // On rest days approvals over 8 hours add no overtime, while night overtime is
                    // always floored and added.
                    if (overtimeApprovedTotal <= 8) {
                        dRestOT += overtimeApprovedTotal;
                    }
                    dRestOTNight += Math.floor(ph.getNight() * 2) / 2;
                } else {
                    // On ordinary days all approved hours count, and night overtime is added only
                    // when the night value is under 8.
                    dRegularOT += overtimeApprovedTotal;
                    if (ph.getNight() < 8) {
                        dRegularOTNight += Math.floor(ph.getNight() * 2) / 2;
                    }
                }
            }
            // Validity is read again after the row is tallied, so it affects only the following
            // rows.
            if (Variables.isHolidayValid(ph) != null) {
                isHolidayValid = Variables.isHolidayValid(ph);
            }
        }

        
        // Some of these setters recompute wages while other fields still hold old tallies. The
        // final recomputeTotalWages call sees every new value.
        setRegular(dRegular);
        setRegularOT(dRegularOT);
        setRest(dRest);
        setRestWork(dRestWork);
        setRestOT(dRestOT);
        setLegal(dLegal);
        setLegalWork(dLegalWork);
        setLegalOT(dLegalOT);
        setSpecial(dSpecial);
        setSpecialWork(dSpecialWork);
        setSpecialOT(dSpecialOT);
        setLeaves(dLeaves);
        // Late is stored in minutes, and totals under 5 minutes are dropped: 0.05 hours is 3
        // minutes and becomes 0.
        if (dLate*60 < 5) {
            setLate(0d);
        }else{
            setLate(dLate * 60);
        }
        
        setOverbreak(dOverbreak);
        setUndertime(dUndertime);
        setUndertimeSPL(dUndertimeSPL);
        setAbsent(dAbsent);
        // Regular work is the credited hours less undertime and non-rest-day late hours. It is set here while
        // late is still in hours, since the late field has just been stored in minutes.
        setRegularWork(((dRegularWork) - (dUndertime + dLate - dRestLate)));
        setRegularWorkNight(dRegularWorkNight);
        
        setRestWorkNight(dRestWorkNight);
        setRestOTNight(dRestOTNight);
        setLegalWorkNight(dLegalWorkNight);

        setLegalOTNight(dLegalOTNight);
        setSpecialWorkNight(dSpecialWorkNight);
        setSpecialOTNight(dSpecialOTNight);
        setSpecialRestOT(dSpecialRestOT);
        setSpecialRestWork(dSpecialRestWork);
        setSpecialRestNight(dSpecialRestNight);
        // Wages must be recomputed before net. The contribution and tax chain also ends in net, so
        // the explicit call refreshes it once more with the final values.
        recomputeTotalWages();
        recomputeNet();

        // The old allowance day count was captured before the loop, so listeners get a real before
        // and after pair.
        changeSupport.firePropertyChange("allowanceDays", oldAllowanceDays, this.getAllowanceDays());
        changeSupport.firePropertyChange("otAmount", null, this.getOtAmount());
    }

    /**
     * Regular work days times the day rate plus special hours at the hourly rate: 40 hours and 8
     * special hours at 600 a day give 3000 + 600 = 3600.
     */
    private double getTotalTaxable() {
        double totalTaxable = 0;
        totalTaxable = (regularWork / 8) * ratePerDay;
        totalTaxable += round2(specialWork * (ratePerDay / 8));
        return round2(totalTaxable);
    }

    /**
     * Returns true if any row falls on the 15th or on the last day of its month, which may be the
     * 28th, 29th, 30th or 31st. Each row's payroll date must be non-null.
     */
    private boolean contains15or30() {
        if (payrollhoursList != null) {
            Calendar cal = Calendar.getInstance();
            for (Payrollhours ph : payrollhoursList) {
                cal.setTime(ph.getPayrollDate());
                if (cal.get(Calendar.DATE) == 15 || cal.get(Calendar.DATE) == cal.getActualMaximum(Calendar.DATE)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Day equivalents of regular, special, special rest and rest work: 44, 8, 0 and 8 hours give
     * 5.5 + 1 + 0 + 1 = 7.5 days.
     */
    public double getAllowanceDays() {
        double tempDays = round2((regularWork / 8)) + round2(round2((specialWork / 8) + round2(specialRestWork / 8) + round2(restWork / 8)));
        return tempDays;
    }

    /**
     * 1.25 times the hourly rate, giving 93.75 at 600 a day. Unlike the other rate getters, this
     * one does not round.
     */
    public double getOtRate() {
        return ratePerDay / 8 * 1.25;
    }

    public double getRestOtRate() {
        return round2(ratePerDay / 8 * 1.69);
    }

    /**
     * By default 2.6 times the hourly rate, giving 195 at 600 a day. When an employee is set and
     * the configured company name contains the marker text, it is 1.69 times the hourly rate,
     * giving 126.75.
     */
    public double getHolidayOtRate() {
        if (employeeCode != null && Variables.getSettings().getCompanyName().contains("ZincTech1")) {
            return round2(ratePerDay / 8 * 1.3 * 1.3);
        }
        return round2(ratePerDay / 8 * 1.3 * 2);
    }

    public double getSpecialOtRate() {
       return round2(ratePerDay / 8 * 1.3 * 1.3);
    }

    public double getOtAmount() {
        return round2(getOtRate() * regularOT);
    }

    /**
     * 1.3 times the hourly rate, giving 97.5 at 600 a day.
     */
    public double getSpecialRate() {
        return round2(ratePerDay / 8 * 1.3);
    }
    
    /**
     * Pay type must be non-null here. Non-'M' pay is (restWork − undertimeSPL) plus specialWork
     * hours at the special rate: 8 rest, 1 undertimeSPL and 8 special give 682.5 + 780 = 1462.5.
     */
    public double getSpecialPay() {
        double amount = 0.0;
        if (employeeCode != null) {
            if (employeeCode.getPayType().equals('M')) {
                amount += 0.0;
            } else {
                amount += round2((restWork - undertimeSPL) * getSpecialRate()) + round2(specialWork * getSpecialRate());
            }
        }
        return amount;
    }

    /**
     * Same base as getSpecialPay plus rest overtime, rest overtime night and special rest night
     * amounts. recomputeTotalWages adds this value, and a null pay type is treated as non-'M'.
     */
    public double getSPTotal() {
        double amount = 0.0;
        if (employeeCode != null) {
            if (Character.valueOf('M').equals(employeeCode.getPayType())) {
                amount += 0.0;
            } else {
                amount += round2((restWork - undertimeSPL)* getSpecialRate()) + round2(specialWork * getSpecialRate()) + getRestOTAmount() + getRestOTNightAmount() + getSpecialRestNightAmount();
            }
        }
        return amount;
    }

    /**
     * Hourly rate per minute, giving 1.25 at 600 a day, which matches late being held in minutes.
     */
    public double getLateRate() {
        return round2((ratePerDay / 8) / 60);
    }

    /**
     * Legal days times the day rate plus legal days times the employee cola: 1 day at 600 with
     * cola 20 gives 620. 'M' employees get zero.
     */
    public double getLegalRate() {
        double amount = 0.0;
        if (employeeCode != null) {
            if (Character.valueOf('M').equals(employeeCode.getPayType())) {
                amount += 0.0;
            } else {
                amount += round2(legal * ratePerDay);
                double empCola = 0.0;
                if (employeeCode.getCola() != null) {
                    empCola += legal * employeeCode.getCola();
                    amount += empCola;
                }
            }
        }
        return amount;
    }
    
    /**
     * Computes the same amount as getLegalRate. recomputeTotalWages fires both as separate derived
     * properties.
     */
    public double getLegalPay() {
        double amount = 0.0;
        if (employeeCode != null) {
            if (Character.valueOf('M').equals(employeeCode.getPayType())) {
                amount += 0.0;
            } else {
                amount += round2(legal * ratePerDay);
                double empCola = 0.0;
                if (employeeCode.getCola() != null) {
                    empCola += legal * employeeCode.getCola();
                    amount += empCola;
                }
            }
        }
        return amount;
    }

    /**
     * Returns zero until computeRegularRate has stored a value.
     */
    public double getRegularRate() {
        if (regularRate == null) {
            return 0.0;
        }
        return regularRate;
    }

    public void setRegularRate(Double regularRate) {
        Double oldRegularRate = this.regularRate;
        this.regularRate = regularRate;
        changeSupport.firePropertyChange("regularRate", oldRegularRate, regularRate);
    }

    /**
     * Returns the first adjustment whose type description is exactly "VALE", or null. The loan
     * getters below match their descriptions the same way.
     */
    public Adjustment getVale() {
        for (Adjustment adjustment : adjustmentList) {
            if (adjustment.getEmployeeAdjustmentID().getAdjustmentTypeCode().getDescription().equals("VALE")) {
                return adjustment;
            }
        }
        return null;
    }

    public Adjustment getSSSLoan() {
        for (Adjustment adjustment : adjustmentList) {
            if (adjustment.getEmployeeAdjustmentID().getAdjustmentTypeCode().getDescription().equals("SSS LOAN")) {
                return adjustment;
            }
        }
        return null;
    }

    public Adjustment getPagibigLoan() {
        for (Adjustment adjustment : adjustmentList) {
            if (adjustment.getEmployeeAdjustmentID().getAdjustmentTypeCode().getDescription().equals("PAG-IBIG LOAN")) {
                return adjustment;
            }
        }
        return null;
    }

    /**
     * Returns the first allowance-type ('A') adjustment, or null.
     */
    public Adjustment getAllowance() {
        for (Adjustment adjustment : adjustmentList) {
            if (adjustment.getEmployeeAdjustmentID().getAdjustmentTypeCode().getType() == 'A') {
                return adjustment;
            }
        }
        return null;
    }

    /**
     * Sums adjustments whose type is 'L' with type status 'A'.
     */
    public double getTotalLoans() {
        double tempTotal = 0.0;
        for (Adjustment adjustment : adjustmentList) {
            if (adjustment.getEmployeeAdjustmentID().getAdjustmentTypeCode().getType() == 'L' && adjustment.getEmployeeAdjustmentID().getAdjustmentTypeCode().getStatus() == 'A') {
                tempTotal += adjustment.getAmount();
            }
        }
        return tempTotal;
    }

    /**
     * Sums deduction adjustments of type 'S'.
     */
    public double getOtherDeductions() {
        double tempTotal = 0.0;
        for (Adjustment adjustment : adjustmentList) {
            if (adjustment.getEmployeeAdjustmentID().getAdjustmentTypeCode().getType() == 'S' && adjustment.getEmployeeAdjustmentID().getAdjustmentTypeCode().isDeduction()) {
                tempTotal += adjustment.getAmount();
            }
        }
        return tempTotal;
    }

    /**
     * Loans and 'S' deductions plus the three contributions and tax. Deductions of other types are
     * not counted here.
     */
    public double getTotalDeductions() {
        double tempTotal = 0;
        tempTotal += getTotalLoans();
        tempTotal += getOtherDeductions();
        tempTotal += getSss() + getPhilhealth() + getTax() + getPagibig();
        return tempTotal;
    }

    /**
     * Sums the same non-deduction adjustments that recomputeTotalWages adds to gross.
     */
    public double getTotalAdjustments() {
        double tempTotal = 0.0;
        for (Adjustment adjustment : adjustmentList) {
            if (!adjustment.getEmployeeAdjustmentID().getAdjustmentTypeCode().isDeduction()) {
                tempTotal += adjustment.getAmount();
            }
        }
        return tempTotal;
    }

    public Double getSssEmpCompensation() {
        return sssEmpCompensation;
    }

    public void setSssEmpCompensation(Double sssEmpCompensation) {
        Double oldSssEmpCompensation = this.sssEmpCompensation;
        this.sssEmpCompensation = sssEmpCompensation;
        changeSupport.firePropertyChange("sssEmpCompensation", oldSssEmpCompensation, sssEmpCompensation);
    }
    
    

    public Double getAddCola() {
        return addCola;
    }

    public void setAddCola(Double addCola) {
        Double oldAddCola = this.addCola;
        this.addCola = addCola;
        changeSupport.firePropertyChange("addCola", oldAddCola, addCola);
    }
    
    /**
     * When cola is non-zero, returns regular, rest and special work in days without rounding: 44,
     * 8 and 8 hours give 7.5. Special rest work is left out here, unlike in getAllowanceDays.
     */
    public double getEColaDays(){
        double tempTotal = 0.0;
        if (cola != 0) {
            tempTotal = (regularWork / 8) + (restWork / 8) + (specialWork / 8);
        } else {
            tempTotal = 0;
        }
        return tempTotal;
    }
    
     /**
      * addCola must be non-null, which recomputeTotalWages ensures. Only regular and rest work
      * count. Every call fires an event with 0 as the old value.
      */
     public double getAddColaDays(){
        double tempTotal = 0.0;
         double OldtempTotal = 0.0;
        if (addCola != 0) {
            tempTotal = (regularWork / 8) + (restWork / 8);
        } else {
            tempTotal = 0;
        }
        changeSupport.firePropertyChange("addColaDays", OldtempTotal, tempTotal);
        return tempTotal;
    }

    /**
     * Special here is a day count, so it is multiplied by 8 hours: 8 rest hours and 1 special day
     * at 97.5 give 780 + 780 = 1560.
     */
    public double getWDOSPL(){
        return round1((getSpecialRate() * restWork)+(getSpecialRate()*special*8));
    }

    /**
     * The locals shadow the fields, so the getters are used. 1 legal day at 600 plus the 1560
     * computed as in getWDOSPL gives 2160.
     */
    public double getHolidaypay(){
        double legal = 0;
        double special = 0;
        legal = getLegal()*getRatePerDay();
        special = (getSpecialRate() * restWork)+(getSpecialRate()*getSpecial()*8);
        return round1(legal+special);
    }
    
    /**
     * Each special rest night hour earns 1.3 times the hourly rate × 0.1, which is 9.75 at 600 a
     * day. The result is not rounded.
     */
    public double getSpecialRestNightAmount(){
        return ratePerDay * 1.3 / 8 * 0.1 * getSpecialRestNight();
    }
}
