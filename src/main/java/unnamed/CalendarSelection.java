package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import ixnovio.view.view.calendar.DayTimeEntity;

/**
 * The hotel stay shared by the hotel screens: the check-in (start) and check-out (end) days that
 * the date picker chooses, and their texts. Until a day is chosen the start day has year 0 and
 * status 0, and the end day has year -1 and status -1.
 */
public class CalendarSelection {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1: Sunday is 1, so it maps to index 0.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * A single selection for the whole process; only getInstance is synchronized.
     */
    private static CalendarSelection instance;

    private DayTimeEntity startDay;
    private DayTimeEntity endDay;
    private boolean rangeEnabled;
    private boolean awaitingStopDay;

    private CalendarSelection() {
        startDay = new DayTimeEntity();
        endDay = new DayTimeEntity(-1, -1, -1, -1, -1);
        // Together with the year of -1, marks the check-out day as not chosen.
        endDay.setDayPosition(-1);
    }

    public static synchronized CalendarSelection getInstance() {
        if (instance == null) {
            instance = new CalendarSelection();
        }
        return instance;
    }

    public DayTimeEntity getStartDay() {
        return startDay;
    }

    public void setStartDay(DayTimeEntity startDay) {
        this.startDay = startDay;
    }

    public DayTimeEntity getEndDay() {
        return endDay;
    }

    public void setEndDay(DayTimeEntity endDay) {
        this.endDay = endDay;
    }

    /**
     * Whether the picker chooses a range (check-in and check-out) rather than one day.
     */
    public void setRangeEnabled(boolean rangeEnabled) {
        this.rangeEnabled = rangeEnabled;
    }

    /**
     * Set once a check-in day has been chosen in the picker and its check-out day is still to come.
     */
    public void setAwaitingStopDay(boolean awaitingStopDay) {
        this.awaitingStopDay = awaitingStopDay;
    }

    /**
     * True unless both a check-in and a later check-out day are chosen.
     */
    public boolean isSelectionEmpty() {
        // Stays true while awaitingStopDay is set, even if both years are already filled in.
        return awaitingStopDay || startDay.getYear() <= 0 || endDay.getYear() <= 0;
    }

    /**
     * Today's day of the month.
     */
    public int getCurrentDay() {
        // Uses the device time zone, unlike toCalendar, which uses UTC.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public int getStartStatus() {
        return startDay.getStatus();
    }

    public int getEndStatus() {
        return endDay.getStatus();
    }

    /**
     * The check-in date as yyyy-MM-dd (the form the server takes), or "" if none is chosen.
     */
    public String getStartDate() {
        return date(startDay);
    }

    public String getEndDate() {
        return date(endDay);
    }

    /**
     * The check-in date as shown, such as "06月01日", or "" if none is chosen.
     */
    public String getStartDateText() {
        return dateText(startDay);
    }

    public String getEndDateText() {
        return dateText(endDay);
    }

    /**
     * The check-in weekday, such as "周六", or "" if none is chosen.
     */
    public String getStartWeekText() {
        return weekText(startDay);
    }

    public String getEndWeekText() {
        return weekText(endDay);
    }

    /**
     * The number of nights, such as "共1晚", or "" unless both days are chosen.
     */
    public String getNightCountText() {
        if (!isChosen(startDay) || !isChosen(endDay)) {
            return "";
        }
        // In UTC every day is exactly DAY_MILLIS long, so the 1st to the 3rd of a month gives 2
        // nights. An end before the start gives a negative count.
        long nights = (toCalendar(endDay).getTimeInMillis() - toCalendar(startDay).getTimeInMillis()) / DAY_MILLIS;
        return "共" + nights + "晚";
    }

    private static boolean isChosen(DayTimeEntity day) {
        // Covers both defaults: year 0 for the start and year -1 for the end count as not chosen.
        return day != null && day.getYear() > 0;
    }

    private static String date(DayTimeEntity day) {
        if (!isChosen(day)) {
            return "";
        }
        // The month is 1-based here; month 6 and day 1 give "-06-01" after the year.
        return String.format(Locale.US, "%04d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay());
    }

    private static String dateText(DayTimeEntity day) {
        if (!isChosen(day)) {
            return "";
        }
        return String.format(Locale.US, "%02d月%02d日", day.getMonth(), day.getDay());
    }

    private static String weekText(DayTimeEntity day) {
        if (!isChosen(day)) {
            return "";
        }
        return WEEK_DAYS[toCalendar(day).get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static Calendar toCalendar(DayTimeEntity day) {
        // UTC and clear() leave the time fields at zero with no daylight-saving shift, so day
        // differences divide evenly.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        // Calendar months start at 0, hence the minus 1.
        calendar.set(day.getYear(), day.getMonth() - 1, day.getDay());
        return calendar;
    }
}
