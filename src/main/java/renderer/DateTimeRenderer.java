package renderer;

/**
 * Shows a date with its 12-hour clock time, for example 03/07/2024 08:05 AM.
 */
public class DateTimeRenderer extends DateRenderer
{
    public DateTimeRenderer()
    {
        // hh runs 01 to 12; aa adds the locale's AM/PM marker.
        super("MM/dd/yyyy hh:mm aa");
    }
}
