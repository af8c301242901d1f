/*
 * Builds one employee's annual withholding-tax reconciliation row from two sources:
 * previous-employer amounts stored on the Employee, and payrolls whose period IDs fall between two
 * periods. For active employees it also projects the rest of a 24-period year. The constructor
 * fills the previous-employer fields first, then sets the present-employer amounts through setters
 * that each call recompute. recompute rebuilds every total, the net income, the tax due, and the
 * year-end split between tax still payable and excess withheld. The present-year and derived
 * setters also fire bound-property events through one PropertyChangeSupport, so listeners see each
 * derived value as it changes.
 */
package entity;

import common.Variables;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;

/**
 * Every amount is a primitive double that starts at 0.0, so any component the constructor never
 * sets adds zero to the totals built in recompute.
 */
public final class Alphalisttemp {
    /**
     * Inclusive bounds of the reporting range; only their period IDs are used, both to filter
     * payrolls and to count pay periods.
     */
    Period periodStart;
    Period periodEnd;
    Employee employee;
    
    Date dateHired;
    Date dateSeparated;
    
    // Gross Income
    double grossIncome;
    
    // Previous employer's salary
    double prevNontax13thMonth;
    double prevNontaxDeminimis;
    double prevNontaxUnion;
    double prevNontaxOthers;
    double prevNontaxTotal;
    double prevTaxableBasic;
    double prevTaxable13thMonth;
    double prevTaxableOther;
    double prevTaxableTotal;

    // Present employer's salary
    double nontax13thMonth;
    double nontaxDeminimis;
    double nontaxUnion;
    double nontaxOthers;
    double nontaxTotal;
    double taxableBasic;
    double taxable13thMonth;
    double taxableOther;
    double taxableTotal;
    
    // Taxable income due for the year
    double taxableTotalPrevPres;
    
    // Others
    double premiumPaidInsurance;
    
    // Net income
    double netIncome;
    
    // Tax Due
    double taxDue;

    // Tax Withheld
    double taxWithheld;
    double taxWithheldPrev;
    
    // Tax still due at year end
    double yearEndTaxPaid;
    
    // Excess withholding tax at year end, and the tax withheld as adjusted
    double yearEndTaxOver;
    double taxWithheldAsAdjusted;

    /**
     * Shared by every bound setter below; listeners registered through addPropertyChangeListener
     * receive each change.
     */
    protected PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    /**
     * Requires non-null e, periodStart and periodEnd, and a non-null payroll list on e, since each
     * is dereferenced without a check.
     */
    public Alphalisttemp(Employee e, Period periodStart, Period periodEnd) {
        // Must be assigned before any recompute-triggering setter runs, because recompute reads
        // employee.getWtaxStatus().
        this.employee = e;
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
        this.dateHired = e.getDateHired();
        this.dateSeparated = e.getDateSeparated();
        
        // A null value on the employee skips its setter and leaves the field at zero. These
        // previous-employer setters do not recompute, which is why they run before the
        // present-year setters that do.
        if (e.getNontaxPrev13thMonth() != null) {
            setPrevNontax13thMonth(e.getNontaxPrev13thMonth());
        }
        if (e.getNontaxPrevDeMinimis() != null) {
            setPrevNontaxDeminimis(e.getNontaxPrevDeMinimis());
        }
        if (e.getNontaxPrevOther() != null) {
            setPrevNontaxOthers(e.getNontaxPrevOther());
        }
        if (e.getNontaxPrevUnion() != null) {
            setPrevNontaxUnion(e.getNontaxPrevUnion());
        }
        if (e.getTaxablePrev13thMonth() != null) {
            setPrevTaxable13thMonth(e.getTaxablePrev13thMonth());
        }
        if (e.getTaxablePrevSalary()!= null) {
            setPrevTaxableBasic(e.getTaxablePrevSalary());
        }
        if (e.getTaxablePrevOther() != null) {
            setPrevTaxableOther(e.getTaxablePrevOther());
        }
        if (e.getTaxWithheldPrev() != null) {
            setTaxWithheldPrev(e.getTaxWithheldPrev());
        }
        
        // De minimis and taxable-other stay zero here; nothing in the loop or projection adds to
        // them.
        double tempNontaxDeMinimis, tempNontaxUnion, tempTaxableBasic, tempTaxableOther, tempTaxWithheld;
        tempNontaxDeMinimis = 0;
        tempNontaxUnion = 0;
        tempTaxableBasic = 0;
        tempTaxableOther = 0;
        tempTaxWithheld = 0;
        double temp13th = 0;
        
        int start = periodStart.getPeriodID();
        int end = periodEnd.getPeriodID();
        
        for (Payroll p : e.getPayrollList()) {
            // Both ends are inclusive. For example, start 1 and end 10 accept payrolls with period
            // IDs 1 through 10.
            if (p.getPeriodID().getPeriodID() >= start && p.getPeriodID().getPeriodID() <= end) {             
                // Called on each matching payroll before any of its amounts are read into the sums
                // below.
                p.recomputeNet();
                // Sums the three employee-side contributions; they are later shown as non-taxable
                // and also deducted from taxable basic pay.
                tempNontaxUnion += p.getSss() + p.getPhilhealth() + p.getPagibigEmp();
                tempTaxWithheld += p.getTax();
                tempTaxableBasic += p.getTotalWages();                
                // Half the monthly rate less absent times rate per day over 8. For example, a rate
                // of 20000, 1 absent and 1000 per day give 10000 - 125 = 9875 for this payroll.
                temp13th += (p.getRatePerMonth() / 2) - (p.getAbsent() * p.getRatePerDay() / 8);
            }
        }
        
        // Counts periods from the IDs, so it assumes consecutive IDs. For example, start 1 and end
        // 10 give 10, leaving 14 to project.
        int noOfQuincena = end - start + 1;
        
        // Project the remaining pay periods of the year for active employees
        if (noOfQuincena < 24 && e.getStatus() == 'A' && e.getSalary() != null) {
            // Fills the unpaid periods at half the monthly salary each. With salary 20000 and 10
            // periods counted, this adds 10000 * 14 = 140000.
            temp13th += (e.getSalary() / 2) * (24 - noOfQuincena);
            tempNontaxUnion += (Variables.getSssBracket(e.getSalary()).getEmployeeContribution() / 2) * (24 - noOfQuincena);
            tempNontaxUnion += (Variables.getPhilhealthBracket(e.getSalary()).getEmployeeContribution() / 2) * (24 - noOfQuincena);
            // Falls back to 100 when no Pag-IBIG amount is set on the employee, then halves it per
            // period like the other contributions.
            tempNontaxUnion += ((e.getPagibigContribution() == null) ? 100 : e.getPagibigContribution()) / 2 * (24 - noOfQuincena);
            tempTaxableBasic += (e.getSalary() / 2) * (24 - noOfQuincena);
        }

        // Turns the year's accumulated pay into the 13th-month amount. For example, 24 full
        // periods at 10000 give 240000 / 12 = 20000.
        temp13th = temp13th / 12;

        // Only the part above the configured amount is taxable. For example, with a limit of
        // 90000, 100000 splits into 90000 non-taxable and 10000 taxable. At or below the limit the
        // taxable 13th-month stays zero.
        if (temp13th > Variables.getSettings().getAmountEquivalent()) {
            setTaxable13thMonth(temp13th - Variables.getSettings().getAmountEquivalent());
            setNontax13thMonth(Variables.getSettings().getAmountEquivalent());
        } else {
            setNontax13thMonth(temp13th);
        }
        setNontaxDeminimis(tempNontaxDeMinimis);
        setNontaxUnion(tempNontaxUnion);
        // Contributions are deducted from wages to get taxable basic pay. For example, 240000 in
        // wages and 12000 in contributions give 228000.
        setTaxableBasic(tempTaxableBasic - tempNontaxUnion);
        setTaxableOther(tempTaxableOther);
        // Set last, so earlier recomputes see zero withheld; only this final recompute reflects
        // every amount gathered above.
        setTaxWithheld(tempTaxWithheld);
    }

    public Employee getEmployee() {
        return employee;
    }

    public double getGrossIncome() {
        return grossIncome;
    }

    public void setGrossIncome(double grossIncome) {
        double oldGrossIncome = this.grossIncome;
        this.grossIncome = grossIncome;
        changeSupport.firePropertyChange("grossIncome", oldGrossIncome, grossIncome);
    }

    public double getPrevNontax13thMonth() {
        return prevNontax13thMonth;
    }

    /**
     * The previous-employer setters only store the value: they fire no event and do not recompute,
     * so their effect appears at the next recompute triggered by another setter.
     */
    public void setPrevNontax13thMonth(double prevNontax13thMonth) {
        this.prevNontax13thMonth = prevNontax13thMonth;
    }

    public double getPrevNontaxDeminimis() {
        return prevNontaxDeminimis;
    }

    public void setPrevNontaxDeminimis(double prevNontaxDeminimis) {
        this.prevNontaxDeminimis = prevNontaxDeminimis;
    }

    public double getPrevNontaxUnion() {
        return prevNontaxUnion;
    }

    public void setPrevNontaxUnion(double prevNontaxUnion) {
        this.prevNontaxUnion = prevNontaxUnion;
    }

    public double getPrevNontaxOthers() {
        return prevNontaxOthers;
    }

    public void setPrevNontaxOthers(double prevNontaxOthers) {
        this.prevNontaxOthers = prevNontaxOthers;
    }

    public double getPrevNontaxTotal() {
        return prevNontaxTotal;
    }

    public void setPrevNontaxTotal(double prevNontaxTotal) {
        this.prevNontaxTotal = prevNontaxTotal;
    }

    public double getPrevTaxableBasic() {
        return prevTaxableBasic;
    }

    public void setPrevTaxableBasic(double prevTaxableBasic) {
        this.prevTaxableBasic = prevTaxableBasic;
    }

    public double getPrevTaxable13thMonth() {
        return prevTaxable13thMonth;
    }

    public void setPrevTaxable13thMonth(double prevTaxable13thMonth) {
        this.prevTaxable13thMonth = prevTaxable13thMonth;
    }

    public double getPrevTaxableOther() {
        return prevTaxableOther;
    }

    public void setPrevTaxableOther(double prevTaxableOther) {
        this.prevTaxableOther = prevTaxableOther;
    }

    public double getPrevTaxableTotal() {
        return prevTaxableTotal;
    }

    public void setPrevTaxableTotal(double prevTaxableTotal) {
        this.prevTaxableTotal = prevTaxableTotal;
    }

    public double getTaxWithheldPrev() {
        return taxWithheldPrev;
    }

    public void setTaxWithheldPrev(double taxWithheldPrev) {
        this.taxWithheldPrev = taxWithheldPrev;
    }

    public double getNontax13thMonth() {
        return nontax13thMonth;
    }

    /**
     * Each present-year input setter fires its event and then recomputes, so every derived field
     * follows any edit to an input.
     */
    public void setNontax13thMonth(double nontax13thMonth) {
        double oldNontax13thMonth = this.nontax13thMonth;
        this.nontax13thMonth = nontax13thMonth;
        changeSupport.firePropertyChange("nontax13thMonth", oldNontax13thMonth, nontax13thMonth);
        recompute();
    }

    public double getNontaxDeminimis() {
        return nontaxDeminimis;
    }

    public void setNontaxDeminimis(double nontaxDeminimis) {
        double oldNontaxDeminimis = this.nontaxDeminimis;
        this.nontaxDeminimis = nontaxDeminimis;
        changeSupport.firePropertyChange("nontaxDeminimis", oldNontaxDeminimis, nontaxDeminimis);
        recompute();
    }

    public double getNontaxUnion() {
        return nontaxUnion;
    }

    public void setNontaxUnion(double nontaxUnion) {
        double oldNontaxUnion = this.nontaxUnion;
        this.nontaxUnion = nontaxUnion;
        changeSupport.firePropertyChange("nontaxUnion", oldNontaxUnion, nontaxUnion);
        recompute();
    }

    public double getNontaxOthers() {
        return nontaxOthers;
    }

    public void setNontaxOthers(double nontaxOthers) {
        double oldNontaxOthers = this.nontaxOthers;
        this.nontaxOthers = nontaxOthers;
        changeSupport.firePropertyChange("nontaxOthers", oldNontaxOthers, nontaxOthers);
        recompute();
    }

    public double getNontaxTotal() {
        return nontaxTotal;
    }

    /**
     * The total and result setters do not call recompute; recompute calls them, so a recompute
     * here would recurse without end.
     */
    public void setNontaxTotal(double nontaxTotal) {
        double oldNontaxTotal = this.nontaxTotal;
        this.nontaxTotal = nontaxTotal;
        changeSupport.firePropertyChange("nontaxTotal", oldNontaxTotal, nontaxTotal);
    }

    public double getTaxableBasic() {
        return taxableBasic;
    }

    public void setTaxableBasic(double taxableBasic) {
        double oldTaxableBasic = this.taxableBasic;
        this.taxableBasic = taxableBasic;
        changeSupport.firePropertyChange("taxableBasic", oldTaxableBasic, taxableBasic);
        recompute();
    }

    public double getTaxable13thMonth() {
        return taxable13thMonth;
    }

    public void setTaxable13thMonth(double taxable13thMonth) {
        double oldTaxable13thMonth = this.taxable13thMonth;
        this.taxable13thMonth = taxable13thMonth;
        changeSupport.firePropertyChange("taxable13thMonth", oldTaxable13thMonth, taxable13thMonth);
        recompute();
    }

    public double getTaxableOther() {
        return taxableOther;
    }

    public void setTaxableOther(double taxableOther) {
        double oldTaxableOther = this.taxableOther;
        this.taxableOther = taxableOther;
        changeSupport.firePropertyChange("taxableOther", oldTaxableOther, taxableOther);
        recompute();
    }

    public double getTaxableTotal() {
        return taxableTotal;
    }

    public void setTaxableTotal(double taxableTotal) {
        double oldTaxableTotal = this.taxableTotal;
        this.taxableTotal = taxableTotal;
        changeSupport.firePropertyChange("taxableTotal", oldTaxableTotal, taxableTotal);
    }

    public double getTaxableTotalPrevPres() {
        return taxableTotalPrevPres;
    }

    public void setTaxableTotalPrevPres(double taxableTotalPrevPres) {
        double oldTaxableTotalPrevPres = this.taxableTotalPrevPres;
        this.taxableTotalPrevPres = taxableTotalPrevPres;
        changeSupport.firePropertyChange("taxableTotalPrevPres", oldTaxableTotalPrevPres, taxableTotalPrevPres);
    }

    public double getPremiumPaidInsurance() {
        return premiumPaidInsurance;
    }

    public void setPremiumPaidInsurance(double premiumPaidInsurance) {
        double oldPremiumPaidInsurance = this.premiumPaidInsurance;
        this.premiumPaidInsurance = premiumPaidInsurance;
        changeSupport.firePropertyChange("premiumPaidInsurance", oldPremiumPaidInsurance, premiumPaidInsurance);
        recompute();
    }

    public double getNetIncome() {
        return netIncome;
    }

    public void setNetIncome(double netIncome) {
        double oldNetIncome = this.netIncome;
        this.netIncome = netIncome;
        changeSupport.firePropertyChange("netIncome", oldNetIncome, netIncome);
    }

    public double getTaxDue() {
        return taxDue;
    }

    public void setTaxDue(double taxDue) {
        double oldTaxDue = this.taxDue;
        this.taxDue = taxDue;
        changeSupport.firePropertyChange("taxDue", oldTaxDue, taxDue);
    }

    public double getTaxWithheld() {
        return taxWithheld;
    }

    public void setTaxWithheld(double taxWithheld) {
        double oldTaxWithheld = this.taxWithheld;
        this.taxWithheld = taxWithheld;
        changeSupport.firePropertyChange("taxWithheld", oldTaxWithheld, taxWithheld);
        recompute();
    }

    public double getYearEndTaxPaid() {
        return yearEndTaxPaid;
    }

    public void setYearEndTaxPaid(double yearEndTaxPaid) {
        double oldYearEndTaxPaid = this.yearEndTaxPaid;
        this.yearEndTaxPaid = yearEndTaxPaid;
        changeSupport.firePropertyChange("yearEndTaxPaid", oldYearEndTaxPaid, yearEndTaxPaid);
    }

    public double getYearEndTaxOver() {
        return yearEndTaxOver;
    }

    public void setYearEndTaxOver(double yearEndTaxOver) {
        double oldYearEndTaxOver = this.yearEndTaxOver;
        this.yearEndTaxOver = yearEndTaxOver;
        changeSupport.firePropertyChange("yearEndTaxOver", oldYearEndTaxOver, yearEndTaxOver);
    }

    public double getTaxWithheldAsAdjusted() {
        return taxWithheldAsAdjusted;
    }

    public void setTaxWithheldAsAdjusted(double taxWithheldAsAdjusted) {
        double oldTaxWithheldAsAdjusted = this.taxWithheldAsAdjusted;
        this.taxWithheldAsAdjusted = taxWithheldAsAdjusted;
        changeSupport.firePropertyChange("taxWithheldAsAdjusted", oldTaxWithheldAsAdjusted, taxWithheldAsAdjusted);
    }

    /**
     * Fixed flag values, returned regardless of any field of this row.
     */
    public String getSubstitutedFilingYes() {
        return "Y";
    }

    public String getSubstitutedFilingNo() {
        return "N";
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Lets other code fire an event to this row's listeners under any property name, without
     * changing a field.
     */
    public void firePropertyChange(String name, Object oldValue, Object newValue) {
        changeSupport.firePropertyChange(name, oldValue, newValue);
    }

    /**
     * Rebuilds the derived fields in dependency order from the current inputs. Each step reads
     * fields set by the steps before it, so reordering these lines would use stale totals.
     */
    private void recompute() {
        setPrevNontaxTotal(prevNontax13thMonth + prevNontaxDeminimis + prevNontaxUnion + prevNontaxOthers);
        setNontaxTotal(nontax13thMonth + nontaxDeminimis + nontaxUnion + nontaxOthers);
        setPrevTaxableTotal(prevTaxableBasic + prevTaxable13thMonth + prevTaxableOther);
        setTaxableTotal(taxableBasic + taxable13thMonth + taxableOther);
        // Reads taxableTotal, which was just set on the previous line, and prevTaxableTotal, which
        // was set two lines before that.
        setTaxableTotalPrevPres(taxableTotal + prevTaxableTotal);
        // Adds taxable basic pay to both non-taxable totals and the previous employer's basic pay.
        setGrossIncome(taxableBasic + nontaxTotal + prevNontaxTotal + prevTaxableBasic);
        // With no withholding-tax status on the employee, no exemption is subtracted; only the
        // insurance premium is.
        if (employee.getWtaxStatus() != null) {
            setNetIncome(taxableTotalPrevPres - employee.getWtaxStatus().getAmountExempt() - premiumPaidInsurance);
        } else {
            setNetIncome(taxableTotalPrevPres - premiumPaidInsurance);
        }
        setTaxDue(Variables.getTaxAnnual(netIncome));
        // Clamps a negative result to zero before the comparison, so neither year-end amount is
        // built from a negative tax due.
        if (taxDue < 0) {
            taxDue = 0;
        }
        // Compares tax due with everything withheld. For example, tax due 5000 against 3000 + 1000
        // withheld leaves 1000 to pay; tax due 3000 against 4000 withheld leaves 1000 over.
        if (taxDue > taxWithheld + taxWithheldPrev) {
            setYearEndTaxPaid(taxDue - taxWithheld - taxWithheldPrev);
            setYearEndTaxOver(0);
        } else {
            setYearEndTaxPaid(0);
            setYearEndTaxOver(taxWithheld + taxWithheldPrev - taxDue);
        }
        // In both branches this works out to taxDue. For example, 4000 + 1000 still to pay gives
        // 5000, and 4000 - 1000 over gives 3000.
        setTaxWithheldAsAdjusted(taxWithheld + taxWithheldPrev - yearEndTaxOver + yearEndTaxPaid);
    }
}
