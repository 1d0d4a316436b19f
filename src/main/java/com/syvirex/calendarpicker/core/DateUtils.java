package com.syvirex.calendarpicker.core;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers of the calendar picker
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Number of days in the month of the given date, e.g. 29 for any day of February 2024.
     */
    public static int maxDaysOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
