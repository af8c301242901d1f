package common;

import entity.Adjustment;
import entity.Dtr;
import entity.Employee;
import entity.Employeeadjustment;
import entity.Holiday;
import entity.Leaves;
import entity.Payroll;
import entity.Payrollhours;
import entity.Period;
import entity.Shift;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;

/**
 * Fills a payroll from the records of its employee: one hours row per day of the period, the
 * time logs, the leaves, and the loans, allowances and adjustments of the period.
 *
 * Punch times are kept as times of day on 1 January 1970 (the date of the shift times); a time
 * after midnight of a graveyard shift falls on 2 January 1970.
 */
public class PayrollProcessing {

    /**
     * Adds an hours row for each day of the payroll's period that has none, with the employee's
     * shift, Sunday as the rest day and the legal ('L') or special ('S') holiday of the holiday
     * table on that date. Rows already there keep what they hold.
     */
    public void generateHours(Payroll payroll, EntityManager entityManager, List<Payrollhours> payrollhoursList) {
        Period period = payroll.getPeriodID();
        List<Holiday> holidays = entityManager.createQuery("SELECT h FROM Holiday h WHERE h.status = 'A' AND h.holidayDate >= :start AND h.holidayDate <= :end")
                .setParameter("start", removeTime(period.getPeriodStart()))
                .setParameter("end", removeTime(period.getPeriodEnd()))
                .getResultList();
        Shift shift = payroll.getEmployeeCode().getShiftCode();
        Calendar cal = Calendar.getInstance();
        // The loop starts at midnight of the start day and runs while the day is not after
        // periodEnd. Both ends are included: a start on the 1st and an end on the 15th gives 15
        // days.
        for (cal.setTime(removeTime(period.getPeriodStart())); !cal.getTime().after(period.getPeriodEnd()); cal.add(Calendar.DATE, 1)) {
            Date date = cal.getTime();
            // Days that already have a row are skipped, so running this again only adds the
            // missing days.
            if (find(payrollhoursList, date) != null) {
                continue;
            }
            Payrollhours ph = new Payrollhours(payroll, date);
            payroll.getPayrollhoursList().add(ph);
            // The caller may pass the payroll's own list; this check keeps the row from being
            // added to it twice.
            if (payrollhoursList != payroll.getPayrollhoursList()) {
                payrollhoursList.add(ph);
            }
            ph.setShiftCode(shift);
            // A rest flag already set on the new row is kept; Sunday is added to it.
            ph.setRest(ph.getRest() || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
            Holiday holiday = null;
            // When two holidays share a date, the last one in the list wins.
            for (Holiday h : holidays) {
                if (sameDay(h.getHolidayDate(), date)) {
                    holiday = h;
                }
            }
            // A holiday type other than 'L' or 'S' sets neither flag.
            ph.setLegal(holiday != null && holiday.getType() == 'L');
            ph.setSpecial(holiday != null && holiday.getType() == 'S');
        }
    }

    /**
     * Links each hours row to the employee's approved leave ('A') that covers its date, or to none.
     */
    public void loadLeaves(Payroll payroll, EntityManager entityManager, List<Payrollhours> payrollhoursList) {
        Period period = payroll.getPeriodID();
        // Overlap test: the leave starts by the period end and ends on or after the period start.
        List<Leaves> leaves = entityManager.createQuery("SELECT l FROM Leaves l WHERE l.employeeCode = :employee AND l.status = 'A' AND l.leaveStart <= :end AND l.leaveEnd >= :start")
                .setParameter("employee", payroll.getEmployeeCode())
                .setParameter("start", removeTime(period.getPeriodStart()))
                .setParameter("end", period.getPeriodEnd())
                .getResultList();
        // Each change re-sorts the payroll's own list, so a copy is walked.
        for (Payrollhours ph : new ArrayList<Payrollhours>(payrollhoursList)) {
            Leaves leave = null;
            // When leaves overlap on a day, the last one in the list wins.
            for (Leaves l : leaves) {
                // The leave start is cut to midnight, so a leave that begins during a day still
                // covers that day.
                if (!ph.getPayrollDate().before(removeTime(l.getLeaveStart())) && !ph.getPayrollDate().after(l.getLeaveEnd())) {
                    leave = l;
                }
            }
            // Compared by identity. The setter runs only when the leave differs.
            if (ph.getLeaveID() != leave) {
                ph.setLeaveID(leave);
            }
        }
    }

    /**
     * Puts the employee's time logs of the period into the empty punches of the hours rows: a log
     * of type I1 goes to In1, O1 to Out1, and so on to O4; the earliest log of a type wins. Logs
     * are matched by the employee's ID number without dashes and leading zeros. A log other than
     * I1 that comes before the start of the previous day's graveyard shift belongs to that day.
     */
    public void loadDTR(Payroll payroll, EntityManager entityManager, List<Payrollhours> payrollhoursList) {
        Period period = payroll.getPeriodID();
        Calendar to = Calendar.getInstance();
        to.setTime(removeTime(period.getPeriodEnd()));
        // The upper bound is exclusive and two days past the period end, so the after-midnight
        // logs of a graveyard shift on the last day are fetched too.
        to.add(Calendar.DATE, 2);
        List<Dtr> logs = entityManager.createQuery("SELECT d FROM Dtr d WHERE d.idNo = :idNo AND d.date >= :from AND d.date < :to ORDER BY d.date")
                .setParameter("idNo", payroll.getEmployeeCode().getiDNo().replaceAll("-", "").replaceFirst("^0+(?!$)", ""))
                .setParameter("from", removeTime(period.getPeriodStart()))
                .setParameter("to", to.getTime())
                .getResultList();
        for (Dtr dtr : logs) {
            Date day = removeTime(dtr.getDate());
            Date time = timeOfDay(dtr.getDate(), 0);
            Payrollhours ph = find(payrollhoursList, day);
            Calendar cal = Calendar.getInstance();
            cal.setTime(day);
            cal.add(Calendar.DATE, -1);
            Payrollhours previous = find(payrollhoursList, cal.getTime());
            // Example: the previous day's shift starts at 22:00 and an O1 log comes at 06:00. That
            // log is that shift's Out1, stored at 06:00 on 2 January.
            if (!dtr.getType().equals("I1") && previous != null && previous.getShiftCode() != null
                    && previous.getShiftCode().isGraveyard() && previous.getShiftCode().getIn1() != null
                    && time.before(previous.getShiftCode().getIn1())) {
                ph = previous;
                time = timeOfDay(dtr.getDate(), 1);
            }
            // Logs on days without a row are dropped. They arrive in date order, so the earliest
            // of each type fills the empty punch.
            if (ph != null) {
                setPunch(ph, dtr.getType(), time);
            }
        }
    }

    /**
     * Deducts the employee's active loans (adjustment type 'L') from the payroll: the monthly
     * amortization split between the two halves of the month by the loan's ratio (see
     * getPeriodAmount), at most the balance not yet paid. Calling it again updates the amounts.
     */
    public void loadLoans(Payroll payroll, EntityManager entityManager) {
        for (Employeeadjustment ea : getActive(payroll, 'L')) {
            Adjustment adjustment = find(payroll, ea);
            // The balance leaves out this payroll's own deduction, so a rerun recomputes it.
            // Example: loan 10,000, 9,500 paid elsewhere, monthly 1,000 at ratio 0.5 gives
            // min(500, 500) = 500.
            double balance = ea.getAmount();
            for (Adjustment paid : ea.getAdjustmentList()) {
                if (paid != adjustment) {
                    balance -= paid.getAmount();
                }
            }
            // A balance of zero or less takes the loan off this payroll.
            setAdjustment(payroll, ea, adjustment, Math.min(getPeriodAmount(payroll, ea), balance));
        }
        payroll.recomputeNet();
    }

    /**
     * Pays the employee's active allowances (adjustment type 'A'): a daily allowance as the
     * monthly amount over 26 days for each day paid (the payroll's allowance days), any other as
     * the monthly amount split by its ratio (see getPeriodAmount).
     */
    public void loadAllowances(Payroll payroll, EntityManager entityManager) {
        for (Employeeadjustment ea : getActive(payroll, 'A')) {
            // Example: monthly 2,600 over 26 days is 100 a day, so 10 allowance days pay 1,000.
            double amount = ea.getAdjustmentTypeCode().isDaily() ? ea.getMonthly() / 26 * payroll.getAllowanceDays() : getPeriodAmount(payroll, ea);
            setAdjustment(payroll, ea, find(payroll, ea), amount);
        }
        payroll.recomputeTotalWages();
    }

    /**
     * Adds the employee's active one-time adjustments (types other than loans and allowances)
     * that start in the payroll's period, each with its amount, unless the payroll already has
     * them.
     */
    public void loadAdjustments(Payroll payroll, EntityManager entityManager) {
        for (Employeeadjustment ea : getActive(payroll, ' ')) {
            // Only adjustments that start in exactly this period are added. The amount of one
            // already present is left unchanged.
            if (ea.getPeriodStart() != null && ea.getPeriodStart().equals(payroll.getPeriodID()) && find(payroll, ea) == null) {
                setAdjustment(payroll, ea, null, ea.getAmount());
            }
        }
        payroll.recomputeTotalWages();
    }

    /**
     * Fills the punches of each working day that has none (not a rest day, holiday or leave) with
     * the times of its shift, as if the employee came and left on time.
     */
    public void assumePresent(EntityManager entityManager, List<Payrollhours> payrollhoursList) {
        for (Payrollhours ph : new ArrayList<Payrollhours>(payrollhoursList)) {
            Shift shift = ph.getShiftCode();
            // Any of the first two punch pairs counts as a record. A row with only In3 to Out4 set
            // is still filled.
            if (shift == null || shift.getIn1() == null || ph.getRest() || ph.getLegal() || ph.getSpecial() || ph.getLeaveID() != null
                    || ph.getIn1() != null || ph.getOut1() != null || ph.getIn2() != null || ph.getOut2() != null) {
                continue;
            }
            ph.setIn1(shiftTime(shift, shift.getIn1()));
            // Out1 and In2 are set only for a shift with a break. Otherwise Out1 or Out2 below
            // ends the day.
            if (shift.getOut1() != null && shift.getIn2() != null) {
                ph.setOut1(shiftTime(shift, shift.getOut1()));
                ph.setIn2(shiftTime(shift, shift.getIn2()));
            }
            if (shift.getOut2() != null) {
                ph.setOut2(shiftTime(shift, shift.getOut2()));
            } else if (shift.getOut1() != null) {
                ph.setOut1(shiftTime(shift, shift.getOut1()));
            }
        }
    }

    /**
     * The part of an adjustment's monthly amount that falls on the payroll: for a half-month
     * period ('Q') the ratio of it on the first half (quincena 1) and the rest on the second, so a
     * ratio of 0.5 splits it evenly; for any other period the whole monthly amount.
     */
    private double getPeriodAmount(Payroll payroll, Employeeadjustment ea) {
        Period period = payroll.getPeriodID();
        // The type is checked for null first because comparing it with 'Q' unboxes it.
        if (period.getType() != null && period.getType() == 'Q') {
            // Example: monthly 1,000 at ratio 0.3 gives 300 on quincena 1 and 700 on the other.
            return ea.getMonthly() * (period.getQuincena() == 1 ? ea.getRatio() : 1 - ea.getRatio());
        }
        return ea.getMonthly();
    }

    /**
     * The employee's active adjustments with an active type, started in or before the payroll's
     * period; of the given type, or of the types other than 'L' and 'A' for a blank.
     */
    private List<Employeeadjustment> getActive(Payroll payroll, char type) {
        List<Employeeadjustment> list = new ArrayList<Employeeadjustment>();
        Employee employee = payroll.getEmployeeCode();
        for (Employeeadjustment ea : employee.getEmployeeadjustmentList()) {
            char eaType = ea.getAdjustmentTypeCode().getType();
            if (ea.getStatus() == 'A' && ea.getAdjustmentTypeCode().getStatus() == 'A'
                    && (type == ' ' ? eaType != 'L' && eaType != 'A' : eaType == type)
                    && (ea.getPeriodStart() == null || !ea.getPeriodStart().getPeriodStart().after(payroll.getPeriodID().getPeriodStart()))) {
                list.add(ea);
            }
        }
        return list;
    }

    private Adjustment find(Payroll payroll, Employeeadjustment ea) {
        for (Adjustment adjustment : payroll.getAdjustmentList()) {
            // Matched by identity, not by equals.
            if (adjustment.getEmployeeAdjustmentID() == ea) {
                return adjustment;
            }
        }
        return null;
    }

    /**
     * Sets the amount of the payroll's adjustment for ea, adding one when there is none; an
     * amount of zero or less takes it off the payroll. The payroll saves it with itself.
     */
    private void setAdjustment(Payroll payroll, Employeeadjustment ea, Adjustment adjustment, double amount) {
        if (amount <= 0) {
            if (adjustment != null) {
                payroll.getAdjustmentList().remove(adjustment);
                // Removing it from both lists keeps them in step before the paid total is
                // recomputed.
                ea.getAdjustmentList().remove(adjustment);
                ea.recomputePaid();
            }
            return;
        }
        if (adjustment == null) {
            adjustment = new Adjustment();
            adjustment.setEmployeeAdjustmentID(ea);
            adjustment.setPayrollNo(payroll);
            ea.getAdjustmentList().add(adjustment);
            payroll.getAdjustmentList().add(adjustment);
        }
        // Rounded to two decimals: 123.456 becomes 123.46.
        adjustment.setAmount(Math.round(amount * 100) / 100.0);
    }

    /**
     * A punch is recorded only while the row's own value for it is empty. Unknown types are
     * ignored.
     */
    private void setPunch(Payrollhours ph, String type, Date time) {
        switch (type) {
            case "I1":
                if (ph.getIn1() == null) {
                    ph.setIn1Original(time);
                }
                break;
            case "O1":
                if (ph.getOut1() == null) {
                    ph.setOut1Original(time);
                }
                break;
            case "I2":
                if (ph.getIn2() == null) {
                    ph.setIn2Original(time);
                }
                break;
            case "O2":
                if (ph.getOut2() == null) {
                    ph.setOut2Original(time);
                }
                break;
            case "I3":
                if (ph.getIn3() == null) {
                    ph.setIn3Original(time);
                }
                break;
            case "O3":
                if (ph.getOut3() == null) {
                    ph.setOut3Original(time);
                }
                break;
            case "I4":
                if (ph.getIn4() == null) {
                    ph.setIn4Original(time);
                }
                break;
            case "O4":
                if (ph.getOut4() == null) {
                    ph.setOut4Original(time);
                }
                break;
        }
    }

    private Payrollhours find(List<Payrollhours> payrollhoursList, Date date) {
        for (Payrollhours ph : payrollhoursList) {
            if (sameDay(ph.getPayrollDate(), date)) {
                return ph;
            }
        }
        return null;
    }

    /**
     * A shift time as a punch; a time before the shift's start is after midnight.
     */
    private Date shiftTime(Shift shift, Date time) {
        // Example: in a 22:00 to 06:00 shift, 06:00 is before the start and lands on 2 January.
        return timeOfDay(time, time.before(shift.getIn1()) ? 1 : 0);
    }

    /**
     * The time of day of date on 1 January 1970 plus the given days.
     */
    private static Date timeOfDay(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Setting year, month and day leaves the hour, minute, second and millisecond of date as
        // they were.
        cal.set(1970, Calendar.JANUARY, 1 + days);
        return cal.getTime();
    }

    /**
     * Midnight is taken in the default time zone. Two dates are the same day when their midnights
     * match.
     */
    private static Date removeTime(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    private static boolean sameDay(Date date1, Date date2) {
        return removeTime(date1).getTime() == removeTime(date2).getTime();
    }
}
