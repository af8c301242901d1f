package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import entity.Dtr;
import entity.Employee;
import entity.Leaves;
import entity.Payroll;
import entity.Payrollhours;
import entity.User;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Payrolls of the current period (1 to 15 December 2026, first half) built as GeneratePayroll
 * builds them, from two employees on the DAY shift (08:00-12:00, 13:00-17:00) and their logs.
 * T6-1 is paid 600 a day; T6-2 26,000 a month. 8 December is a special holiday; 6 and 13 are
 * Sundays.
 */
public class PayrollProcessingTest {

    private static EntityManager em;
    private static final PayrollProcessing processing = new PayrollProcessing();
    private static Payroll daily;
    private static Payroll monthly;

    /**
     * Employees T6-1 (ID 00-6001), T6-2 (00-6002) and T6-3 (00-6003, night shift 22:00-06:00),
     * the holiday, a loan of 3,000 (1,000 a month, half a cutoff) and one of 300, an incentive of
     * 700 for T6-1, a rice allowance of 800 a month for T6-2, and the logs: T6-1 works every
     * working day but the 9th, comes at 08:15 on the 2nd, leaves at 16:00 on the 3rd and at 19:00
     * on the 4th; T6-2 works every working day but the 8th and the 11th; T6-3 works the night of
     * the 1st; and leave credits of 5 days of the paid leave type T6-VL for T6-1 and T6-2.
     */
    public static EntityManager insertFixture() throws Exception {
        // The caller gets the open entity manager and must hand it to removeFixture.
        EntityManager em = Persistence.createEntityManagerFactory("PU").createEntityManager();
        // Logged in before the inserts so entities created here are stamped with admin.
        LoginInfo.setUser(em.find(User.class, "admin"));
        em.getTransaction().begin();
        sql(em, "INSERT INTO shift (ShiftCode, In1, Out2, Graveyard, PaidBreak, BreakTime, Hours, Status, CreatedID, CreatedDate) VALUES ('T6-NIGHT', '22:00:00', '06:00:00', 1, 1, 0, 8, 'A', 'admin', NOW())");
        String employee = "INSERT INTO employee (EmployeeCode, IDNo, BiometricsNo, LastName, FirstName, Status, CreatedID, CreatedDate, PayType, Salary, ShiftCode, Category, SSSAmount, PhilhealthAmount, PagibigAmount, BankAccountNo, MovementType) VALUES (?, ?, '', ?, 'Test', 'A', 'admin', NOW(), ?, ?, ?, 'G', ?, ?, 200, ?, 'N')";
        // SSS 1000, PhilHealth 400 and Pag-IBIG 200 are monthly; this first-half payroll takes
        // half of each (500, 200, 100).
        sql(em, employee, "T6-1", "00-6001", "Daily", "D", 600, "DAY", 1000, 400, "T6-ACC1");
        sql(em, employee, "T6-2", "00-6002", "Monthly", "M", 26000, "DAY", 1300, 650, "T6-ACC2");
        sql(em, employee, "T6-3", "00-6003", "Night", "D", 600, "T6-NIGHT", 1000, 400, "T6-ACC3");
        sql(em, "INSERT INTO holiday (HolidayDate, Description, Type, Status, CreatedID, CreatedDate) VALUES ('2026-12-08', 'T6 holiday', 'S', 'A', 'admin', NOW())");
        String type = "INSERT INTO adjustmenttype (AdjustmentTypeCode, Description, Deduction, Taxable, Daily, Type, Monthly, Ratio, Status, CreatedID, CreatedDate) VALUES (?, ?, ?, 0, 0, ?, 0, 0, 'A', 'admin', NOW())";
        sql(em, type, "T6-L", "T6 LOAN", 1, "L");
        sql(em, type, "T6-A", "T6 RICE", 0, "A");
        sql(em, type, "T6-S", "T6 INCENTIVE", 0, "S");
        sql(em, type, "T6-O", "T6 CANTEEN", 1, "O");
        // Ratio 0.5 takes half of Monthly this cutoff, for example 500 of 1,000.
        String adjustment = "INSERT INTO employeeadjustment (AdjustmentDate, DateLoanGranted, Amount, Monthly, Ratio, Hours, Paid, Remarks, Status, AdjustmentTypeCode, EmployeeCode, PeriodStart, CreatedID, CreatedDate) VALUES ('2026-12-01', '2026-12-01', ?, ?, 0.5, 0, 0, '', 'A', ?, ?, 1, 'admin', NOW())";
        sql(em, adjustment, 3000, 1000, "T6-L", "T6-1");
        // This cutoff's share would be 500, but only 300 is owed, so it is capped; with the first
        // loan, 800 in all.
        sql(em, adjustment, 300, 1000, "T6-L", "T6-1");
        // Monthly 0: the whole 700 is paid in this period.
        sql(em, adjustment, 700, 0, "T6-S", "T6-1");
        // Amount 0, monthly 800: half, 400, goes into this cutoff.
        sql(em, adjustment, 0, 800, "T6-A", "T6-2");
        for (int day = 1; day <= 15; day++) {
            if (day == 6 || day == 13) {
                continue;
            }
            if (day != 9) {
                // Day 2 comes 15 minutes late, day 3 leaves an hour early, day 4 stays two hours
                // over.
                log(em, "6001", day, day == 2 ? "08:15" : "08:00", day == 3 ? "16:00" : day == 4 ? "19:00" : "17:00");
            }
            if (day != 8 && day != 11) {
                log(em, "6002", day, "08:00", "17:00");
            }
        }
        sql(em, "INSERT INTO leavetype (LeaveTypeCode, Description, Paid, Convertible, Planned, Status, CreatedID, CreatedDate) VALUES ('T6-VL', 'T6 Vacation', 1, 0, 0, 'A', 'admin', NOW())");
        sql(em, "INSERT INTO employeeleave (EmployeeCode, LeaveTypeCode, Allocated, Used, Status, CreatedID, CreatedDate) SELECT EmployeeCode, 'T6-VL', 5, 0, 'A', 'admin', NOW() FROM employee WHERE EmployeeCode IN ('T6-1', 'T6-2')");
        // The night shift's out falls on the next calendar day.
        em.persist(new Dtr(time(1, "22:00"), "I1", "6003"));
        em.persist(new Dtr(time(2, "06:00"), "O2", "6003"));
        em.getTransaction().commit();
        // The rows written in SQL are not in the shared cache of the entity managers.
        em.getEntityManagerFactory().getCache().evictAll();
        return em;
    }

    public static void removeFixture(EntityManager em) {
        // Detaches managed entities so none stay behind after the native deletes.
        em.clear();
        em.getTransaction().begin();
        // Every fixture row is found by the T6- prefix; any other row with that prefix is deleted
        // too.
        String employees = "(SELECT EmployeeCode FROM employee WHERE EmployeeCode LIKE 'T6-%')";
        String payrolls = "(SELECT PayrollNo FROM payroll WHERE EmployeeCode IN " + employees + ")";
        // Each table is emptied before the tables its rows point to, ending with employees and the
        // night shift.
        sql(em, "DELETE FROM adjustment WHERE EmployeeAdjustmentID IN (SELECT EmployeeAdjustmentID FROM employeeadjustment WHERE EmployeeCode IN " + employees + ")");
        sql(em, "DELETE FROM employeeadjustment WHERE EmployeeCode IN " + employees);
        sql(em, "DELETE FROM dtradjustment WHERE PayrollHoursID IN (SELECT PayrollHoursID FROM payrollhours WHERE PayrollNo IN " + payrolls + ")");
        sql(em, "DELETE FROM payrollhours WHERE PayrollNo IN " + payrolls);
        sql(em, "DELETE FROM payroll WHERE EmployeeCode IN " + employees);
        sql(em, "DELETE FROM leaves WHERE EmployeeCode IN " + employees);
        sql(em, "DELETE FROM employeeleave WHERE EmployeeCode IN " + employees);
        sql(em, "DELETE FROM leavetype WHERE LeaveTypeCode = 'T6-VL'");
        sql(em, "DELETE FROM dtr WHERE IDNo IN ('6001', '6002', '6003', '6009')");
        sql(em, "DELETE FROM holiday WHERE Description = 'T6 holiday'");
        sql(em, "DELETE FROM adjustmenttype WHERE AdjustmentTypeCode LIKE 'T6-%'");
        sql(em, "DELETE FROM employee WHERE EmployeeCode LIKE 'T6-%'");
        sql(em, "DELETE FROM shift WHERE ShiftCode = 'T6-NIGHT'");
        em.getTransaction().commit();
        em.getEntityManagerFactory().getCache().evictAll();
        LoginInfo.setUser(null);
    }

    private static void sql(EntityManager em, String sql, Object... parameters) {
        javax.persistence.Query query = em.createNativeQuery(sql);
        for (int i = 0; i < parameters.length; i++) {
            // Positional parameters are numbered from 1 in the order of the ? marks.
            query.setParameter(i + 1, parameters[i]);
        }
        query.executeUpdate();
    }

    private static void log(EntityManager em, String idNo, int day, String in, String out) throws Exception {
        // Four punches a day: in, out at 12:00, back at 13:00, and out.
        em.persist(new Dtr(time(day, in), "I1", idNo));
        em.persist(new Dtr(time(day, "12:00"), "O1", idNo));
        em.persist(new Dtr(time(day, "13:00"), "I2", idNo));
        em.persist(new Dtr(time(day, out), "O2", idNo));
    }

    private static Date time(int day, String time) throws Exception {
        // Parsed in the default time zone; %02d pads the day, so 3 gives 2026-12-03.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(String.format("2026-12-%02d %s", day, time));
    }

    /**
     * The steps of GeneratePayroll for one employee, without saving.
     */
    private static Payroll generate(String employeeCode) {
        Payroll payroll = new Payroll();
        payroll.setPeriodID(Variables.getCurrentPeriod());
        payroll.setEmployeeCode(em.find(Employee.class, employeeCode));
        // Days exist before leaves and logs are placed on them; recomputeHours runs last so totals
        // include everything loaded.
        processing.generateHours(payroll, em, payroll.getPayrollhoursList());
        processing.loadLeaves(payroll, em, payroll.getPayrollhoursList());
        processing.loadDTR(payroll, em, payroll.getPayrollhoursList());
        processing.loadLoans(payroll, em);
        processing.loadAdjustments(payroll, em);
        processing.loadAllowances(payroll, em);
        payroll.recomputeHours();
        return payroll;
    }

    private static Payrollhours day(Payroll payroll, int day) {
        for (Payrollhours ph : payroll.getPayrollhoursList()) {
            // Matches on day of month only, which is unique within one half-month; returns null
            // when no day matches.
            Calendar cal = Calendar.getInstance();
            cal.setTime(ph.getPayrollDate());
            if (cal.get(Calendar.DATE) == day) {
                return ph;
            }
        }
        return null;
    }

    @BeforeClass
    public static void setUp() throws Exception {
        em = insertFixture();
        LoginInfo.setEntityManager(em);
        // Built once and shared; tests that change hours generate their own payroll.
        daily = generate("T6-1");
        monthly = generate("T6-2");
    }

    @AfterClass
    public static void tearDown() {
        removeFixture(em);
    }

    @Test
    public void hoursComeFromTheLogs() throws Exception {
        // One row per calendar day from 1 to 15, Sundays and absences included.
        assertEquals(15, daily.getPayrollhoursList().size());
        Payrollhours late = day(daily, 2);
        // In1 holds only the time of day, on 1 January 1970.
        assertEquals(new SimpleDateFormat("HH:mm").parse("08:15"), late.getIn1());
        // 15 minutes late count as half an hour; leaving at 16:00 is an hour short; 19:00 is two
        // hours of overtime.
        assertEquals(0.5, late.getLate(), 0.001);
        assertEquals(1.0, day(daily, 3).getUndertime(), 0.001);
        assertEquals(2.0, day(daily, 4).getOvertimeApproved(), 0.001);
        // The morning out of a night shift belongs to the night before, after midnight.
        Payroll night = generate("T6-3");
        // 06:00 on the next epoch day lets 22:00-06:00 total 8 hours.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("1970-01-02 06:00"), day(night, 1).getOut2());
        // The 06:00 punch is not also taken as the 2nd's out.
        assertNull(day(night, 2).getOut2());
        assertEquals(8.0, day(night, 1).getTotal(), 0.001);
    }

    @Test
    public void sundaysRestHolidaysAndAbsences() {
        assertTrue(day(daily, 6).getRest());
        assertTrue(day(daily, 8).getSpecial());
        // The 9th is an ordinary working day, so missing it is an absence.
        assertFalse(day(daily, 9).getRest() || day(daily, 9).getSpecial());
        // 12 regular days, 2 rest days, 1 special holiday; the 9th is 8 hours absent; 11 days
        // worked less 0.5 hour late and 1 hour undertime.
        assertEquals(12, daily.getRegular(), 0.001);
        assertEquals(2, daily.getRest(), 0.001);
        assertEquals(1, daily.getSpecial(), 0.001);
        assertEquals(8, daily.getAbsent(), 0.001);
        // The payroll's late is in minutes, 30, while a day's late is in hours, 0.5.
        assertEquals(30, daily.getLate(), 0.001);
        // 11 days x 8 = 88, less 0.5 and 1 = 86.5.
        assertEquals(86.5, daily.getRegularWork(), 0.001);
        assertEquals(8, daily.getSpecialWork(), 0.001);
        // T6-2 worked the day before the holiday, so missing it is no absence; the 11th is.
        assertEquals(8, monthly.getAbsent(), 0.001);
    }

    @Test
    public void payTaxAndContributions() {
        // 86.5 / 8 days x 600 + 8 holiday hours x 75 x 1.3 + 2 overtime hours x 75 x 1.25 + the
        // incentive of 700.
        assertEquals(6487.5 + 780 + 187.5 + 700, daily.getTotalWages(), 0.001);
        assertEquals(500, daily.getSss(), 0.001);
        assertEquals(200, daily.getPhilhealth(), 0.001);
        assertEquals(100, daily.getPagibig(), 0.001);
        // (8,155 - 800) x 2 = 14,710 stays under 20,833, so no tax.
        assertEquals(0, daily.getTax(), 0.001);
        // Less the contributions and the loans of 500 and 300.
        assertEquals(8155 - 800 - 800, daily.getNet(), 0.001);
        // Half of 26,000 less the absent day of 1,000, plus half of the rice allowance of 800.
        assertEquals(12400, monthly.getTotalWages(), 0.001);
        // (12,400 - 650 - 325 - 100) x 2 = 22,650 is taxed 15% over 20,833, halved.
        assertEquals((22650 - 20833) * 0.15 / 2, monthly.getTax(), 0.001);
        // Contributions 650 + 325 + 100 = 1,075; tax (22,650 - 20,833) x 0.15 / 2 = 136.275.
        assertEquals(12400 - 1075 - 136.275, monthly.getNet(), 0.001);
    }

    @Test
    public void fourHoursLateOfADailyEmployeeAreAbsentAndUnpaid() throws Exception {
        Payroll payroll = generate("T6-1");
        // Coming in at 12:00 misses the whole 4-hour morning.
        day(payroll, 10).setIn1(new SimpleDateFormat("HH:mm").parse("12:00"));
        payroll.recomputeHours();
        // The morning counts as absent rather than late, adding 4 to the 8 of the 9th.
        assertEquals(8 + 4, payroll.getAbsent(), 0.001);
        assertEquals(86.5 - 4, payroll.getRegularWork(), 0.001);
    }

    @Test
    public void onlyAPaidLeavePaysItsHours() {
        Payroll payroll = generate("T6-1");
        double wages = payroll.getTotalWages();
        Leaves leave = new Leaves();
        leave.setHours(8);
        leave.setPaid(false);
        // The leave goes on the absent 9th; unpaid, it adds nothing.
        day(payroll, 9).setLeaveID(leave);
        payroll.recomputeHours();
        assertEquals(wages, payroll.getTotalWages(), 0.001);
        leave.setPaid(true);
        // Paid, the same 8 hours add a day, 8 x 75 = 600.
        payroll.recomputeHours();
        assertEquals(wages + 600, payroll.getTotalWages(), 0.001);
    }

    @Test
    public void loansAreCappedByTheBalanceAndLoadedOnce() {
        assertEquals(800, daily.getTotalLoans(), 0.001);
        int count = daily.getAdjustmentList().size();
        // Loading again must neither add rows nor take the loans twice.
        processing.loadLoans(daily, em);
        processing.loadAdjustments(daily, em);
        processing.loadAllowances(daily, em);
        assertEquals(count, daily.getAdjustmentList().size());
        assertEquals(800, daily.getTotalLoans(), 0.001);
    }

    @Test
    public void assumePresentFillsTheWorkingDaysWithTheShift() {
        Payroll payroll = new Payroll();
        payroll.setPeriodID(Variables.getCurrentPeriod());
        payroll.setEmployeeCode(em.find(Employee.class, "T6-2"));
        processing.generateHours(payroll, em, payroll.getPayrollhoursList());
        // Logs are not loaded; the shift fills the 12 working days, 12 x 8 = 96 hours, skipping
        // Sundays and the holiday.
        processing.assumePresent(em, payroll.getPayrollhoursList());
        assertNull(day(payroll, 6).getIn1());
        assertNull(day(payroll, 8).getIn1());
        assertEquals(0, payroll.getAbsent(), 0.001);
        assertEquals(96, payroll.getRegularWork(), 0.001);
    }
}
