/*
 * Checks the payroll rules that Variables computes from the loaded data: the current period and
 * days in a year, the tax tables, the SSS and Philhealth contribution brackets and the holiday-pay
 * condition. The tests only read, so they need no cleanup and may run in any order.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import entity.Leaves;
import entity.Payrollhours;

import java.text.SimpleDateFormat;

import org.junit.Test;

/**
 * Runs against the tables and settings loaded from payroll.sql.
 */
public class VariablesTest {

    @Test
    public void currentPeriodComesFromTheSettings() throws Exception {
        // The period comes from the settings, so the expected values are those of the loaded data.
        assertEquals(Integer.valueOf(1), Variables.getCurrentPeriod().getPeriodID());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-01"), Variables.getCurrentPeriod().getPeriodStart());
        assertEquals(365, Variables.getDaysInYear());
    }

    @Test
    public void taxIsTheBaseTaxPlusTheRateOnTheExcess() {
        assertEquals(0.0, Variables.getTax("M", 20833, false), 0.001);
        assertEquals(1875.0, Variables.getTax("M", 33333, false), 0.001);
        // 50000 is twice the semi-monthly 25000 below, and half of 5208.4 is the 2604.2 expected
        // there.
        assertEquals(5208.4, Variables.getTax("M", 50000, false), 0.001);
        // A semi-monthly amount is taxed as half of the monthly tax on twice the amount.
        assertEquals(2604.2, Variables.getTax("M", 25000, true), 0.001);
        assertEquals(0.0, Variables.getTaxAnnual(250000), 0.001);
        assertEquals(42500.0, Variables.getTaxAnnual(500000), 0.001);
    }

    @Test
    public void contributionsComeFromTheBracketOfTheSalary() {
        // A bracket includes its lower bound: 5249.99 still gets 250, while 5250 already gets 275.
        assertEquals(250.0, Variables.getSssBracket(5249.99).getEmployeeContribution(), 0.001);
        assertEquals(275.0, Variables.getSssBracket(5250).getEmployeeContribution(), 0.001);
        assertEquals(1000.0, Variables.getSssBracket(20100).getEmployeeContribution(), 0.001);
        assertEquals(1750.0, Variables.getSssBracket(80000).getEmployeeContribution(), 0.001);
        // The same lower-bound rule holds here: 8999.99 gets 100, while 9000 gets 112.5.
        assertEquals(100.0, Variables.getPhilhealthBracket(8999.99).getEmployeeContribution(), 0.001);
        assertEquals(112.5, Variables.getPhilhealthBracket(9000).getEmployeeContribution(), 0.001);
        assertEquals(312.5, Variables.getPhilhealthBracket(25500).getEmployeeContribution(), 0.001);
    }

    @Test
    public void holidayIsPaidAfterAWorkedOrPaidLeaveDay() {
        Payrollhours day = new Payrollhours();
        day.setRest(true);
        // A rest day gives null rather than false, so a caller can tell a day that is not a
        // workday from a workday that is not payable.
        assertNull(Variables.isHolidayValid(day));

        day = new Payrollhours();
        // Worked hours, here 8.0 in total, make the holiday payable.
        day.setTotal(8.0);
        assertEquals(true, Variables.isHolidayValid(day));

        day = new Payrollhours();
        // A day with neither hours nor leave is not payable, and attaching a paid leave makes it
        // payable.
        assertEquals(false, Variables.isHolidayValid(day));
        Leaves leave = new Leaves();
        leave.setPaid(true);
        day.setLeaveID(leave);
        assertEquals(true, Variables.isHolidayValid(day));
    }
}
