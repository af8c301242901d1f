package renderer;

/**
 * Shows a payroll day as month/day, for example 03/07; the period gives the year.
 */
public class PayrollDateRenderer extends DateRenderer
{
    public PayrollDateRenderer()
    {
        // No year is shown, so the same day a year apart looks alike.
        super("MM/dd");
    }
}
