/*
 * Checks Util's date arithmetic, day bounds, normalizing and formatting in the default time zone.
 * Complete counts take whole units of elapsed time, while incomplete counts take unit boundaries
 * crossed. So a span of a few hours across midnight is zero complete days but one incomplete day.
 */
package com.nt.common;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;

public class UtilDateTest {
    /**
     * The month is the 0-based Calendar constant; seconds and milliseconds are zero.
     */
    static Date date(int year, int month, int day, int hour, int minute) {
        return new GregorianCalendar(year, month, day, hour, minute).getTime();
    }

    @Test
    public void completeAndIncompleteAcrossAMonthEnd() {
        Date jan31 = date(2024, Calendar.JANUARY, 31, 10, 0);
        Date feb1 = date(2024, Calendar.FEBRUARY, 1, 9, 0);
        // 10:00 to 9:00 the next day is 23 hours: no complete day, but one midnight crossed.
        assertEquals(0, Util.getElapsedCompleteDays(jan31, feb1));
        assertEquals(1, Util.getElapsedIncompleteDays(jan31, feb1));
        assertEquals(1, Util.getElapsedIncompleteDays(feb1, jan31));
        assertEquals(0, Util.getElapsedCompleteMonths(jan31, feb1));
        assertEquals(1, Util.getElapsedIncompleteMonths(jan31, feb1));

        Date mar5 = date(2024, Calendar.MARCH, 5, 10, 0);
        // In a leap year, the end of January to the fifth of March spans 29 + 5 = 34 days; it
        // crosses two month starts but fills only one whole month.
        assertEquals(34, Util.getElapsedCompleteDays(jan31, mar5));
        assertEquals(1, Util.getElapsedCompleteMonths(jan31, mar5));
        assertEquals(2, Util.getElapsedIncompleteMonths(jan31, mar5));
        assertEquals(0, Util.getElapsedCompleteYears(jan31, mar5));
        assertEquals(0, Util.getElapsedIncompleteYears(jan31, mar5));
        assertEquals(1, Util.getElapsedIncompleteYears(jan31, date(2025, Calendar.JANUARY, 1, 0, 0)));
        assertEquals(1, Util.elapsedComplete(jan31, date(2025, Calendar.JANUARY, 31, 10, 0), Calendar.YEAR));
    }

    @Test
    public void differenceIsNegativeWhenTheFirstDateIsLater() {
        Date jan31 = date(2024, Calendar.JANUARY, 31, 10, 0);
        Date feb2 = date(2024, Calendar.FEBRUARY, 2, 9, 0);
        // 10:00 to 9:00 two days later is 47 hours: two midnights crossed and one whole day;
        // swapping the dates negates both counts.
        assertEquals(2, Util.getIncompleteDaysDifference(jan31, feb2));
        assertEquals(-2, Util.getIncompleteDaysDifference(feb2, jan31));
        assertEquals(1, Util.getCompleteDaysDifference(jan31, feb2));
        assertEquals(-1, Util.getCompleteDaysDifference(feb2, jan31));
        assertEquals(0, Util.getIncompleteDaysDifference(jan31, jan31));
    }

    @Test
    public void dayBoundsAndNormalizing() {
        Date moment = date(2024, Calendar.MARCH, 5, 14, 7);
        assertEquals(date(2024, Calendar.MARCH, 5, 0, 0), Util.getDayMinimum(moment));
        // The maximum is 23:59:59 with zero milliseconds, since the expected date has none.
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 5, 23, 59, 59).getTime(), Util.getDayMaximum(moment));
        assertEquals(null, Util.getDayMinimum(null));

        Calendar calendar = Calendar.getInstance();
        // 1234 ms past 14:07: normalizeDate drops the time, normalizeTimestamp keeps whole seconds
        // (1000), and normalizeTime keeps 14:07:01 on the epoch day.
        long millis = moment.getTime() + 1234;
        assertEquals(date(2024, Calendar.MARCH, 5, 0, 0).getTime(), Util.normalizeDate(millis, calendar).getTime());
        assertEquals(moment.getTime() + 1000, Util.normalizeTimestamp(millis, calendar).getTime());
        assertEquals(new GregorianCalendar(1970, Calendar.JANUARY, 1, 14, 7, 1).getTimeInMillis(),
            Util.normalizeTime(millis, calendar).getTime());
        assertEquals(date(2024, Calendar.MARCH, 5, 0, 0).getTime(),
            Util.normalizeSynchronizeDate(moment, Calendar.getInstance(), Calendar.getInstance()).getTime());
    }

    @Test
    public void formatsDates() {
        Locale saved = Locale.getDefault();
        // Month names follow the default locale, so the locale is pinned to English and restored
        // in finally for later tests.
        Locale.setDefault(Locale.ENGLISH);
        try {
            Date moment = date(2024, Calendar.MARCH, 5, 14, 7);
            assertEquals("05 March 2024", Util.getDateStr(moment));
            assertEquals("05.03.24", Util.getDateDig(moment));
            assertEquals("", Util.getDateStr(null));
            // A null date gives a single space here, but an empty string from the other two
            // formatters.
            assertEquals(" ", Util.getDateDig(null));
            assertEquals("", Util.getDateDigToMin(null));
        } finally {
            Locale.setDefault(saved);
        }
    }
}
