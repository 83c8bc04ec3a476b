/*
 * Plain holder for a year, month, day, hour and minute, with zero-padded text forms; the setters
 * do no range checks, and the text methods format whatever is stored.
 */
package com.albeza.common.lib.utils;

/**
 * The date and time last confirmed in a picker dialog; month is 1-12.
 */
public class DateTimeSelector {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    /**
     * e.g. 2024-03-09
     */
    public String getDateText() {
        // The widths are minimums, so year 12345 prints with five digits and month 3 prints as 03.
        return String.format("%04d-%02d-%02d", year, month, day);
    }

    /**
     * e.g. 2024-03-09 08:05
     */
    public String getDateTimeText() {
        // Appends the time to the date text after a space; hour 8 and minute 5 give " 08:05".
        return getDateText() + String.format(" %02d:%02d", hour, minute);
    }

    @Override
    public String toString() {
        return getDateTimeText();
    }
}
