package common;

import entity.Employee;
import entity.Leaves;
import entity.Payrollhours;
import entity.Period;
import entity.Philhealthtable;
import entity.Settings;
import entity.Ssstable;
import entity.Taxbracket;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;

/**
 * The settings of the program and the government tables, read through the entity manager of
 * LoginInfo.
 */
public class Variables {

    private static EntityManager getEntityManager() {
        return LoginInfo.getEntityManager();
    }

    /**
     * The one settings row (primary key true).
     */
    public static Settings getSettings() {
        // JPA find gives null when the row is absent.
        return getEntityManager().find(Settings.class, Boolean.TRUE);
    }

    public static Period getCurrentPeriod() {
        return getSettings().getCurrentPeriod();
    }

    /**
     * The number of days in the year of the current period: 365, or 366 in a leap year.
     */
    public static int getDaysInYear() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getCurrentPeriod().getPeriodStart());
        // DAY_OF_YEAR's actual maximum is 366 in a leap year.
        return cal.getActualMaximum(Calendar.DAY_OF_YEAR);
    }

    /**
     * The tax on an amount from the active brackets of the table of the given type ('M' monthly,
     * 'A' annual): the base tax of the highest bracket whose lower limit the amount exceeds, plus
     * the rate times the excess. With halfPeriod the amount is half of that period's (a
     * semi-monthly amount on the monthly table): it is doubled for the lookup and the tax halved.
     */
    public static double getTax(String type, double amount, boolean halfPeriod) {
        // Example: a semi-monthly 15,000 is looked up as 30,000 and the resulting tax is halved.
        double taxable = halfPeriod ? amount * 2 : amount;
        // The test is a strict "less than", so an amount equal to a lower limit falls in the
        // bracket below it.
        List<Taxbracket> list = getEntityManager().createQuery("SELECT t FROM Taxbracket t WHERE t.type = :type AND t.status = 'A' AND t.lowerLimit < :amount ORDER BY t.lowerLimit DESC", Taxbracket.class)
                .setParameter("type", type.charAt(0))
                .setParameter("amount", taxable)
                .setMaxResults(1)
                .getResultList();
        // An amount at or below the lowest limit pays no tax.
        if (list.isEmpty()) {
            return 0.0;
        }
        Taxbracket bracket = list.get(0);
        // Example: base 1,000, lower limit 20,000, rate 0.2 and taxable 30,000 give 1,000 + 10,000
        // × 0.2 = 3,000.
        double tax = bracket.getBaseTax() + (taxable - bracket.getLowerLimit()) * bracket.getRate();
        return halfPeriod ? tax / 2 : tax;
    }

    public static double getTaxAnnual(double amount) {
        return getTax("A", amount, false);
    }

    /**
     * The active SSS bracket whose range starts at or below the monthly salary.
     */
    public static Ssstable getSssBracket(double salary) {
        // Only the start of the range is checked. A salary below the lowest range gives null.
        List<Ssstable> list = getEntityManager().createQuery("SELECT s FROM Ssstable s WHERE s.status = 'A' AND s.rangeFrom <= :salary ORDER BY s.rangeFrom DESC", Ssstable.class)
                .setParameter("salary", salary)
                .setMaxResults(1)
                .getResultList();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The active PhilHealth bracket whose range starts at or below the monthly salary.
     */
    public static Philhealthtable getPhilhealthBracket(double salary) {
        List<Philhealthtable> list = getEntityManager().createQuery("SELECT p FROM Philhealthtable p WHERE p.status = 'A' AND p.rangeFrom <= :salary ORDER BY p.rangeFrom DESC", Philhealthtable.class)
                .setParameter("salary", salary)
                .setMaxResults(1)
                .getResultList();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Whether a holiday that follows this day is paid: a regular working day counts when it was
     * worked or spent on an approved paid leave. Rest days and holidays give null, since they
     * leave the answer of the working day before them standing.
     */
    public static Boolean isHolidayValid(Payrollhours payrollhours) {
        if (payrollhours.getRest() || payrollhours.getLegal() || payrollhours.getSpecial()) {
            return null;
        }
        // Any positive total counts as worked.
        if (payrollhours.getTotal() != null && payrollhours.getTotal() > 0) {
            return true;
        }
        Leaves leave = payrollhours.getLeaveID();
        // The leave must be both paid and approved.
        return leave != null && leave.isPaid() && leave.getStatus() == 'A';
    }

    /**
     * Whether a holiday at the start of a period is paid, from the employee's last regular working
     * day before the date; true when the employee has none on record.
     */
    public static Boolean isHolidayValid(Employee employee, Date date) {
        // This takes the latest regular day strictly before the date, from any of the employee's
        // payrolls.
        List<Payrollhours> list = getEntityManager().createQuery("SELECT p FROM Payrollhours p WHERE p.payrollNo.employeeCode = :employee AND p.payrollDate < :date AND p.rest = FALSE AND p.legal = FALSE AND p.special = FALSE ORDER BY p.payrollDate DESC", Payrollhours.class)
                .setParameter("employee", employee)
                .setParameter("date", date)
                .setMaxResults(1)
                .getResultList();
        if (list.isEmpty()) {
            // With no history, for example a new employee, the holiday is paid.
            return true;
        }
        // That day may still be an unpaid absence, which gives false.
        return isHolidayValid(list.get(0));
    }
}
