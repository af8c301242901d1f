package renderer;

/**
 * Shows the short name of a date's weekday, for example Thu for 03/07/2024.
 */
public class DayOfWeekRenderer extends DateRenderer
{
    public DayOfWeekRenderer()
    {
        // Only the weekday is shown; its name follows the default locale.
        super("EEE");
    }
}
