package renderer;

/**
 * Shows dates with the month's short name, for example Mar 07, 2024.
 */
public class DateRenderer1 extends DateRenderer
{
    public DateRenderer1()
    {
        // The month's short name follows the default locale.
        super("MMM dd, yyyy");
    }
}
