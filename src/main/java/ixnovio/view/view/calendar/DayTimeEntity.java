package ixnovio.view.view.calendar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One cell of the date picker's month grid, or a chosen check-in or check-out day. month runs from
 * 1 to 12; day 0 is a blank cell before the month's first weekday. monthPosition and dayPosition
 * are the month's row in the picker and the cell's index in that month's grid. status is 100 for a
 * day before today, 101 for today and 0 otherwise; a year of 0 (check-in) or -1 (check-out)
 * means "not chosen".
 */
public class DayTimeEntity implements Parcelable {
    private int day;
    private int month;
    private int year;
    private int monthPosition;
    private int dayPosition;
    private int status;

    /**
     * All fields are 0. A year of 0 reads as an unchosen check-in.
     */
    public DayTimeEntity() {
    }

    public DayTimeEntity(int day, int month, int year, int monthPosition) {
        // status is 0 and dayPosition stays 0 until setDayPosition is called.
        this(day, month, year, monthPosition, 0);
    }

    public DayTimeEntity(int day, int month, int year, int monthPosition, int status) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.monthPosition = monthPosition;
        this.status = status;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonthPosition() {
        return monthPosition;
    }

    public void setMonthPosition(int monthPosition) {
        this.monthPosition = monthPosition;
    }

    public int getDayPosition() {
        return dayPosition;
    }

    public void setDayPosition(int dayPosition) {
        this.dayPosition = dayPosition;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(day);
        dest.writeInt(month);
        dest.writeInt(year);
        dest.writeInt(monthPosition);
        dest.writeInt(dayPosition);
        dest.writeInt(status);
    }

    protected DayTimeEntity(Parcel in) {
        day = in.readInt();
        month = in.readInt();
        year = in.readInt();
        monthPosition = in.readInt();
        dayPosition = in.readInt();
        status = in.readInt();
    }

    public static final Creator<DayTimeEntity> CREATOR = new Creator<DayTimeEntity>() {
        @Override
        public DayTimeEntity createFromParcel(Parcel source) {
            return new DayTimeEntity(source);
        }

        @Override
        public DayTimeEntity[] newArray(int size) {
            return new DayTimeEntity[size];
        }
    };
}
