package unnamed;

/**
 * One month row of the hotel date picker: its year, its month (1 to 12) and the title shown for
 * it.
 */
public class MonthItem {
    private final int year;
    private final int month;
    private final String text;

    /**
     * Values are kept as given. Nothing checks that month lies between 1 and 12.
     */
    public MonthItem(int year, int month, String text) {
        this.year = year;
        this.month = month;
        this.text = text;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public String getText() {
        return text;
    }
}
