/*
 * Measures elapsed time from a start moment set at construction and by restart, and formats
 * millisecond spans as text with a unit suffix after each number. toString reports the elapsed
 * time without resetting, while toStringAndRestart reports it and then starts a new interval.
 * remaining extrapolates the time left from a completion percentage.
 */
package com.nt.common;

public class ExecTime {

	public static final String DAY_RU = " \u0434\u043d. ";
	public static final String HOUR_RU = " \u0447. ";
	public static final String MINUTE_RU = " \u043c\u0438\u043d. ";
	public static final String SECOND_RU = " \u0441\u0435\u043a.";

	private long start = 0;

	public ExecTime() {
		restart();
	}

	public void restart() {
		start = System.currentTimeMillis();
	}

	public String toString() {
		return millisToString(System.currentTimeMillis() - start);
	}

	public String toStringAndRestart() {
		String result = millisToString(System.currentTimeMillis() - start);
		restart();
		return result;
	}
	
	/**
	 * Splits the span into days, hours and minutes using Util's day, hour and minute lengths, and
	 * keeps the rest as fractional seconds, so a 1500 ms remainder prints as 1.5. Leading zero
	 * units are left out, but once a larger unit prints every smaller one follows, even at zero,
	 * and seconds always print. The StringBuffer sizes are only initial capacities.
	 */
	public static String millisToString(long timeMillis) {
		long days = timeMillis / Util.LONG_DAY;
		long temp = timeMillis % Util.LONG_DAY;
		long hours = temp / Util.LONG_HOUR;
		temp = temp % Util.LONG_HOUR;
		long minutes = temp / Util.LONG_MINUTE;
        temp = temp % Util.LONG_MINUTE;
		double seconds = temp/1000.0;
		StringBuffer out;
		if (days>0) {
			out = new StringBuffer(
				2 + DAY_RU.length() + 2 + HOUR_RU.length()
					+ 2 + MINUTE_RU.length() + 5 + SECOND_RU.length()
			);
			out.append(days);
			out.append(DAY_RU);
			out.append(hours);		
			out.append(HOUR_RU);
			out.append(minutes);
			out.append(MINUTE_RU);
		} else if (hours>0) {
			out = new StringBuffer(
				2 + HOUR_RU.length() + 2 + MINUTE_RU.length()
					+ 5 + SECOND_RU.length()
			);
			out.append(hours);		
			out.append(HOUR_RU);
			out.append(minutes);
			out.append(MINUTE_RU);
		} else if (minutes>0) {
			out = new StringBuffer(
				2 + MINUTE_RU.length() + 5 + SECOND_RU.length()
			);
			out.append(minutes);
			out.append(MINUTE_RU);
		} else {
			out = new StringBuffer(
				5 + SECOND_RU.length()
			);
		}
		out.append(seconds);
		out.append(SECOND_RU);
		return out.toString();
	}

	/**
	 * Same breakdown as millisToString, but the seconds are rounded with Math.round, so 1.5 prints
	 * as 2; the argument is in milliseconds despite the name.
	 */
	public static String secondsToString(long timeMillis) {
		long days = timeMillis / Util.LONG_DAY;
		long temp = timeMillis % Util.LONG_DAY;
		long hours = temp / Util.LONG_HOUR;
		temp = temp % Util.LONG_HOUR;
		long minutes = temp / Util.LONG_MINUTE;
        temp = temp % Util.LONG_MINUTE;
		double seconds = temp/1000.0;
		StringBuffer out;
		if (days>0) {
			out = new StringBuffer(
				2 + DAY_RU.length() + 2 + HOUR_RU.length()
					+ 2 + MINUTE_RU.length() + 5 + SECOND_RU.length()
			);
			out.append(days);
			out.append(DAY_RU);
			out.append(hours);		
			out.append(HOUR_RU);
			out.append(minutes);
			out.append(MINUTE_RU);
		} else if (hours>0) {
			out = new StringBuffer(
				2 + HOUR_RU.length() + 2 + MINUTE_RU.length()
					+ 5 + SECOND_RU.length()
			);
			out.append(hours);		
			out.append(HOUR_RU);
			out.append(minutes);
			out.append(MINUTE_RU);
		} else if (minutes>0) {
			out = new StringBuffer(
				2 + MINUTE_RU.length() + 5 + SECOND_RU.length()
			);
			out.append(minutes);
			out.append(MINUTE_RU);
		} else {
			out = new StringBuffer(
				5 + SECOND_RU.length()
			);
		}
		out.append(Math.round(seconds));
		out.append(SECOND_RU);
		return out.toString();
	}

   public static String remaining(double percentComplete, long startMilles) {
      // At 0.01 percent or less, "?" is returned instead of an estimate, which keeps the division
      // away from near-zero values. For example, at 25 percent after 60,000 ms the total comes to
      // 240,000, leaving 180,000 ms.
      if (percentComplete>0.01) {
           long currentTime = System.currentTimeMillis();
           long elapsedMillis = currentTime - startMilles;
           long totalMillis = (long)(elapsedMillis / (percentComplete / 100.0));
           long remainingMillis = totalMillis - elapsedMillis;
           return secondsToString(remainingMillis);
      } else {
           return "?";
      }
      
   }
   
   public String remaining(double percentComplete) {
        return remaining(percentComplete, start);
   }


}
