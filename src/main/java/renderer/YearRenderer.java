package renderer;

/**
 * Shows only the year of a date, for example 2024.
 */
public class YearRenderer extends DateRenderer
{
    public YearRenderer()
    {
        // yyyy is the calendar year, not the week-based year that YYYY gives.
        super("yyyy");
    }
}
