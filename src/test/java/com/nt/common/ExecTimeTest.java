/*
 * Checks duration formatting and remaining-time estimates.
 */
package com.nt.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExecTimeTest {
    @Test
    public void formatsDurationsFromTheLargestUnit() {
        // 90061500 ms is 86400000 + 3600000 + 60000 + 1500, so one of each unit and 1.5 seconds;
        // leading zero units are dropped and inner ones kept.
        assertEquals("1 дн. 1 ч. 1 мин. 1.5 сек.", ExecTime.millisToString(90061500L));
        assertEquals("1 дн. 0 ч. 0 мин. 0.0 сек.", ExecTime.millisToString(86400000L));
        assertEquals("2 ч. 0 мин. 0.25 сек.", ExecTime.millisToString(7200250L));
        assertEquals("1 мин. 1.0 сек.", ExecTime.millisToString(61000L));
        assertEquals("0.5 сек.", ExecTime.millisToString(500L));
        // secondsToString takes milliseconds and rounds to whole seconds: 1500 gives 2, and
        // 3661400 gives 1 h 1 min 1 s.
        assertEquals("2 сек.", ExecTime.secondsToString(1500L));
        assertEquals("1 ч. 1 мин. 1 сек.", ExecTime.secondsToString(3661400L));
    }

    @Test
    public void estimatesTheRemainingTime() {
        assertEquals("?", ExecTime.remaining(0.01, 0));
        // 25 percent done after 60 s projects 240 s in all, which leaves 180 s.
        assertEquals("3 мин. 0 сек.", ExecTime.remaining(25, System.currentTimeMillis() - 60000L));
        ExecTime timer = new ExecTime();
        assertTrue(timer.toStringAndRestart().endsWith(ExecTime.SECOND_RU));
        assertTrue(timer.toString().endsWith(ExecTime.SECOND_RU));
        assertEquals("?", timer.remaining(0));
    }
}
