/*
 * Static helpers that format, parse, shift and compare dates and times with SimpleDateFormat and
 * Calendar, using the default time zone and locale unless a method names another. Most methods
 * build a fresh SimpleDateFormat on each call; toDate and friendly_time instead reuse one
 * formatter per thread. Parse failures are usually caught and turned into a fallback value: null,
 * -1, 0, false or the input string, depending on the method. The difference helpers are layered.
 * getOffectMinutes builds on getOffectHour, which builds on getOffectDay, and formatDateStr2Desc,
 * getExpired and the string form of getOffectMinutes all rely on that chain.
 */
package com.syvirex.merchant.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 时间相关工具类
 *
 */
public class TimeUtil {
	/**
	 * Pattern strings that callers pass to the format and parse methods below. They are public and
	 * not final, so reassigning one changes the output for every later caller that reads it.
	 */
	public static String dateFormat = "yyyy-MM-dd HH:mm";
	public static String dateFormatYMDHMS_f = "yyyyMMddHHmmss";
	// 时间转换格式
	public static String dateFormatYMDHMofChinese = "yyyy年MM月dd日 HH:mm";
	public static String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
	public static String dateFormatYMD = "yyyy-MM-dd";
	public static String dateFormatYM = "yyyy-MM";
	public static String dateFormatHMS = "HH:mm:ss";
	public static String dateFormatYMDofChinese = "yyyy年MM月dd日";
	public static String dateFormatYMnian = "yyyy年MM月";// 补0
	public static String dateFormatMofChinese = "MM月";
	public static String dateFormatMDofChinese = "MM月dd日";
	public static String dateFormatMDHMofChinese = "MM月dd日HH时mm分";
	public static String dateFormatYMD2 = "yyyy/MM/dd";
	public static String dateFormatDotMD = "MM.dd";

	public static String dateFormatDotYMD = "yyyy.MM.dd";

	public static String dateFormatDotNoZoonMD = "M.d";// 不补0
	public static String dateFormatHM = "HH:mm";

	public static String dateFormatHMofChinese = "HH时mm分";
	public static String dateFormatM_D = "MM-dd";
	public static String dateFormatM = "MM月";
	public static String dateFormatMD = "MM/dd";
	public static String dateFormatMDHM = "MM-dd HH:mm";
	/** 以点分隔开的时间日期的格式 **/
	public static String dateFormatDotYMDHM = "yyyy.MM.dd HH:mm";
	/** yyyy/MM/dd HH:mm **/
	public static String dateFormatXieYMDHM = "yyyy/MM/dd HH:mm";
	public static String dateFormatXieMDHM = "MM/dd HH:mm";
	public static String dateFormatXieYMDHMS = "yyyy/MM/dd HH:mm:ss";
	public static String dateFormatM2 = "MM";
	public static String dateFormatD = "dd";
	/**
	 * The "a" letter prints the default locale's AM/PM marker in front of the 24-hour time.
	 */
	public static String dateFormatAHM = "aHH:mm";
	/**
	 * The "E" letter appends the short day-of-week name in the default locale.
	 */
	public static String dateFormatYMDE = "yyyy/MM/dd E";
	/**
	 * Derived in steps: one minute is 60000 ms, one hour is 3600000 ms and one day is 86400000 ms.
	 * They are long values, so products built from them in the difference methods do not overflow
	 * int.
	 */
	public static final long ONE_MIN_MILLISECONDS = 60L * 1000L;
	public static final long ONE_HOUR_MILLISECONDS = 60L * ONE_MIN_MILLISECONDS;
	public static final long ONE_DAY_MILLISECONDS = 24L * ONE_HOUR_MILLISECONDS;

	/**
	 * 按指定格式格式化时间戳，时间戳为0时返回空串
	 *
	 * @param dateFormat
	 * @return
	 */
	public static String formatData(String dateFormat, long date) {
		// A zero timestamp is the empty-value marker here, so the epoch instant itself can never
		// be formatted by this method.
		if (date == 0)
			return "";
		SimpleDateFormat dff = new SimpleDateFormat(dateFormat);
		return dff.format(new Date(date));
	}
	public static String formatDataMsec(String format, long mSecs) {
		// Same as formatData, except the formatter is tied to the default locale explicitly.
		if (0 == mSecs)
			return "";
		return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(mSecs));
	}
	/**
	 * 获取指定格式的时间字符串
	 *
	 * @param time
	 * @param format
	 * @return
	 */
	public static String getStringByFormat(long time, String format) {
		String timeStr = null;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			// DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds, so
			// the long is boxed and formatted directly. Any exception is printed and null is
			// returned.
			timeStr = sdf.format(time);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/**
	 * 将一个时间字符串按指定格式转换为Date
	 *
	 * @param timestr
	 * @param format
	 * @return
	 */
	public static Date getDateByFormat(String timestr, String format) {
		Date date = null;
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		try {
			// Parsing only reads a prefix of the string. Text after the pattern is ignored, and a
			// failure yields null.
			date = sdf.parse(timestr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * 获取指定格式的时间字符串
	 *
	 * @param time
	 * @param format
	 * @return
	 */
	public static String getStringByFormat(Date time, String format) {
		String timeStr = null;
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		try {
			timeStr = sdf.format(time);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/**
	 * 获取yyyy-MM-dd格式的时间字符串
	 *
	 * @param time
	 * @return
	 */
	public static String formatStringDate(String time) {
		String timeStr = null;
		String format = "yyyy-MM-dd";
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		// Parsing with "yyyy-MM-dd" keeps only the leading date, so "2020-01-05 10:30" is reduced
		// to its date part. If parsing fails, date is null, format throws, the exception is
		// caught, and null is returned.
		Date date = getDateByFormat(time, format);
		try {
			timeStr = sdf.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/**
	 * 获取当前时间指定天数后的时间字符串, 指定的天之后
	 * @param days
	 * @param format
	 * @return
	 */
	public static String getNextDay(int days, String format) {
		String timeStr = null;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			Calendar now = new GregorianCalendar();
			// A negative days value moves backwards. Month and year boundaries are carried by
			// Calendar.add.
			now.add(Calendar.DAY_OF_MONTH, days);
			timeStr = sdf.format(now.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/**
	 * 获取指定时间指定天数后的时间字符串, 指定的天之后
	 * @param days
	 * @param time
	 * @param format
	 * @return
	 */
	public static String getNextDay(int days, String time, String format) {
		String timeStr = null;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			// The input is parsed and rendered with the same pattern, so the input must already
			// match format. A parse failure gives null.
			Date date = sdf.parse(time);
			Calendar cal = new GregorianCalendar();
			cal.setTime(date);
			cal.add(Calendar.DAY_OF_MONTH, days);
			timeStr = sdf.format(cal.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/**
	 * 获取当前时间一定偏移值的时间串，hours小于0时指hours小时前,大于0指hours小时后
	 *
	 * @param hours  偏移值之后的小时
	 * @param format 时间格式
	 * @return 偏移后的时间字符串
	 */
	public static String getNextHour(int hours, String format) {
		String timeStr = null;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			Calendar now = new GregorianCalendar();
			// HOUR_OF_DAY addition carries into the date, so adding 5 hours at 22:00 yields 03:00
			// of the next day.
			now.add(Calendar.HOUR_OF_DAY, hours);
			timeStr = sdf.format(now.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/**
	 * 获取当前时间指定月数后的时间字符串
	 *
	 * @param month
	 * @param format
	 *            yyyy-MM
	 * @return
	 */
	public static String getNextMonth(int month, String format) {
		String timeStr = null;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			Calendar now = new GregorianCalendar();
			// Calendar.add on MONTH clamps the day to the target month's length. The 31st plus one
			// month lands on the last day of the following month.
			now.add(Calendar.MONTH, month);
			timeStr = sdf.format(now.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/**
	 * 得到当前时间按指定字段偏移后的 format 格式时间
	 */
	public static String getCurrentDateByOffset(String format, int datetype, int value) {
		String timeStr = null;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			Calendar now = new GregorianCalendar();
			// datetype must be a Calendar field constant such as Calendar.DATE or Calendar.MINUTE.
			// Invalid fields throw, and the exception is caught, leaving null.
			now.add(datetype, value);
			timeStr = sdf.format(now.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/**
	 * 获取指定时间指定月数后的时间字符串
	 * @param time
	 * @param months
	 * @param format
	 * @return
	 */
	public static String getNextMonth(String time, int months, String format) {
		String timeStr = null;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			Date date = sdf.parse(time);
			Calendar cal = new GregorianCalendar();
			cal.setTime(date);
			// Same clamping as the current-time version. Parse, add and format all share one
			// pattern, so the output keeps the input's layout.
			cal.add(Calendar.MONTH, months);
			timeStr = sdf.format(cal.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/**
	 * 一个时间偏移指定时段后的date
	 *
	 * @param date
	 * @param type
	 * @param value
	 * @return
	 */
	public static Date getDateByOffset(Date date, int type, int value) {
		// The calendar starts at the current time. If setTime or add throws, that current time is
		// what gets returned.
		Calendar cal = new GregorianCalendar();
		try {
			cal.setTime(date);
			cal.add(type, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cal.getTime();
	}

	/**
	 * 一个时间字符串偏移指定时段后的时间字符串
	 *
	 * @param date
	 * @param format
	 * @param type
	 * @param value
	 * @return
	 */
	public static String getStringByOffset(String date, String format, int type, int value) {
		String timeStr = null;
		try {
			Calendar cal = new GregorianCalendar();
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			// Only ParseException is caught here. A null date string or pattern still propagates
			// its exception to the caller.
			cal.setTime(sdf.parse(date));
			cal.add(type, value);
			timeStr = sdf.format(cal.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/**
	 * 一个date偏移指定时段后的时间字符串
	 *
	 * @param date
	 * @param format
	 * @param type
	 * @param value
	 * @return
	 */
	public static String getStringByOffset(Date date, String format, int type, int value) {
		String timeStr = null;
		try {
			Calendar cal = new GregorianCalendar();
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			cal.setTime(date);
			cal.add(type, value);
			timeStr = sdf.format(cal.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/**
	 * 格式化日期
	 *
	 * @param date       需要格式化的日期（如：20140530）
	 * @param fmtSource  被格式的日期格式（如：yyyyMMdd）
	 * @param fmtResult  格式化后的的日期格式（如：yyyy年MM月dd日）
	 * @return
	 */
	public static String formatDate(String date, String fmtSource, String fmtResult) {
		try {
			// Two independent formatters let the source and result layouts differ. Only a parse
			// failure is swallowed, and in that case the original string comes back unchanged.
			SimpleDateFormat sdfSource = new SimpleDateFormat(fmtSource, Locale.getDefault());
			Date dateRet = sdfSource.parse(date);
			SimpleDateFormat sdfResult = new SimpleDateFormat(fmtResult, Locale.getDefault());
			return sdfResult.format(dateRet);
		}catch (ParseException e) {
			// 如果有异常 就直接返回原来的字符串
		}
		return date;
	}


	/**
	 * 将一个时间字符串的默认时间格式转换为Date 默认时间格式：yyyy-MM-dd
	 *
	 * @param timestr
	 * @return
	 */
	public static Date formatDate(String timestr) {
		Date date = null;
		String format = "yyyy-MM-dd";
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		try {
			// The lenient default parser accepts out-of-range fields, so a month of 13 rolls into
			// January of the next year instead of failing.
			date = sdf.parse(timestr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * 将时间字符串按指定格式解析后再按同一格式重新格式化
	 *
	 * @param strDate
	 * @param format
	 * @return
	 */
	public static String getStringByFormat(String strDate, String format) {
		String timeStr = null;
		try {
			Calendar calendar = new GregorianCalendar();
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			// Parsing and re-rendering with the same pattern normalises the text. Lenient parsing
			// folds overflowing fields forward, and unpadded numbers come back zero-padded.
			Date date = sdf.parse(strDate);
			calendar.setTime(date);
			SimpleDateFormat sdf2 = new SimpleDateFormat(format);
			timeStr = sdf2.format(calendar.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/**
	 * 得到 当前时间的某种（format）
	 * 获取指定格式的时间字符串
	 *
	 * @param dateFormat
	 * @return
	 */
	public static String getCurrentDate(String dateFormat) {
		String timeStr = null;
		try {
			Calendar calendar = new GregorianCalendar();
			SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
			// A new GregorianCalendar holds the current instant in the default zone, so this
			// renders "now".
			Date date = calendar.getTime();
			timeStr = sdf.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/**
	 * 获取当前时间的Date
	 *
	 * @return
	 */
	public static Date getCurrentDateFormat() {
		Date now = null;
		try {
			now = new Date(System.currentTimeMillis());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return now;
	}


	/**
	 * 得到偏移天的差值 的到日期相差
	 * 得到日期差值
	 *
	 * @param timeStemp1
	 * @param timeStemp2
	 * @return
	 */
	public static int getOffectDay(long timeStemp1, long timeStemp2) {
		// Returns the calendar-day distance from timeStemp2 to timeStemp1: positive when the first
		// is on a later day. It counts local dates rather than elapsed 24-hour blocks, so 23:59
		// and 00:01 of the next day differ by one.
		Calendar date1 = Calendar.getInstance();
		date1.setTimeInMillis(timeStemp1);
		Calendar date2 = Calendar.getInstance();
		date2.setTimeInMillis(timeStemp2);
		int year1 = date1.get(Calendar.YEAR);
		int year2 = date2.get(Calendar.YEAR);
		int day1 = date1.get(Calendar.DAY_OF_YEAR);
		int day2 = date2.get(Calendar.DAY_OF_YEAR);
		if (year1 - year2 > 0) {
			// Crossing year boundaries: add the length of each year from date2's up to date1's.
			// Example: day1=5 in the next year, day2=360 in a 365-day year gives 5-360+365=10.
			int days = day1 - day2;
			for (; date2.get(Calendar.YEAR) < year1; date2.add(Calendar.YEAR, 1))
				days += date2.getActualMaximum(Calendar.DAY_OF_YEAR);
			return days;
		} else if (year1 - year2 < 0) {
			// Mirror case where date1 is in the earlier year: subtract the length of each year
			// from date1's up to date2's, so the result is negative when timeStemp1 is before
			// timeStemp2.
			int days = day1 - day2;
			for (; date1.get(Calendar.YEAR) < year2; date1.add(Calendar.YEAR, 1))
				days -= date1.getActualMaximum(Calendar.DAY_OF_YEAR);
			return days;
		}
		return day1 - day2;
	}

	/**
	 * 得到小时的差值
	 *
	 * @param timeStemp1
	 * @param timeStemp2
	 * @return
	 */
	public static int getOffectHour(long timeStemp1, long timeStemp2) {
		// 设置两个Calendar分别代表两个不同的时间
		Calendar date1 = Calendar.getInstance();
		date1.setTimeInMillis(timeStemp1);
		Calendar date2 = Calendar.getInstance();
		date2.setTimeInMillis(timeStemp2);
		int hour1 = date1.get(Calendar.HOUR_OF_DAY);
		int hour2 = date2.get(Calendar.HOUR_OF_DAY);
		// The result is whole days times 24 plus the hour-of-day difference. Example: 01:00 on one
		// day against 23:00 on the day before gives 1*24 + (1-23) = 2. Minutes are ignored, so
		// 10:59 against 10:00 is 0.
		int hourReturn = getOffectDay(timeStemp1, timeStemp2) * 24;
		return (hour1 - hour2 + hourReturn);
	}

	/**
	 * 得到时间的分钟差值
	 *
	 * @param timeStemp1
	 * @param timeStemp2
	 * @return
	 */
	public static int getOffectMinutes(long timeStemp1, long timeStemp2) {
		// 设置两个Calendar分别代表两个不同的时间
		Calendar date1 = Calendar.getInstance();
		date1.setTimeInMillis(timeStemp1);
		Calendar date2 = Calendar.getInstance();
		date2.setTimeInMillis(timeStemp2);
		int minutes1 = date1.get(Calendar.MINUTE);
		int minutes2 = date2.get(Calendar.MINUTE);
		// The result is the hour offset from getOffectHour times 60 plus the minute-of-hour
		// difference. Example: 10:05 against 09:50 gives 1*60 + (5-50) = 15. Seconds are ignored.
		int hour = getOffectHour(timeStemp1, timeStemp2) * 60;
		return (minutes1 - minutes2 + hour);
	}

	/**
	 * 得到月份差值
	 * 计算格式化后的两天日期相对月份
	 * 两个日期之间的相差月数 一个calendar得得到日期
	 *
	 * @param date1
	 * @param date2
	 * @return
	 */
	public static int getOffectMonth(Date date1, Date date2) { // date1是起始年月 ， date2 结束年月
		Calendar calendarDate1 = Calendar.getInstance();
		calendarDate1.setTime(date1);
		Calendar calendarDate2 = Calendar.getInstance();
		calendarDate2.setTime(date2);
		int result, year1, month1, year2, month2;
		year1 = calendarDate1.get(Calendar.YEAR);
		month1 = calendarDate1.get(Calendar.MONTH);
		year2 = calendarDate2.get(Calendar.YEAR);
		month2 = calendarDate2.get(Calendar.MONTH);
		// Months are counted by calendar position only, with the day of month ignored. November of
		// one year to February of the next gives (12+1) - 10 = 3, and the result is negative when
		// date2 is earlier.
		result = year2 * 12 + month2 - (year1 * 12 + month1);
		//获取相隔的天数
		long diff = calendarDate2.getTimeInMillis()
				- calendarDate1.getTimeInMillis();
		int d = (int)(diff / ONE_DAY_MILLISECONDS);
		return result;
	}

	/**
	 * 得到指定格式时间的相差月数
	 * date1是起始年月 ， date2 结束年月
	 *
	 * @param date1
	 * @param format1
	 * @param date2
	 * @param format2
	 * @return
	 */
	public static int getOffectMonth(String date1, String format1, String date2, String format2) {
		SimpleDateFormat sdf = new SimpleDateFormat(format1);
		SimpleDateFormat sdf2 = new SimpleDateFormat(format2);
		Date dateA = null, dateB = null;
		try {
			// Each string is parsed with its own pattern. If either parse fails, the exception is
			// only printed, and the calendar steps below receive a null date.
			dateA = sdf.parse(date1);
			dateB = sdf2.parse(date2);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// date1是起始年月 ， date2 结束年月
		Calendar calendarDate1 = Calendar.getInstance();
		calendarDate1.setTime(dateA);
		Calendar calendarDate2 = Calendar.getInstance();
		calendarDate2.setTime(dateB);
		int result, year1, month1, year2, month2;
		year1 = calendarDate1.get(Calendar.YEAR);
		month1 = calendarDate1.get(Calendar.MONTH);
		year2 = calendarDate2.get(Calendar.YEAR);
		month2 = calendarDate2.get(Calendar.MONTH);
		// The same year*12+month subtraction as the Date overload, applied to the two parsed
		// values.
		result = year2 * 12 + month2 - (year1 * 12 + month1);

		long diff = calendarDate2.getTimeInMillis()
				- calendarDate1.getTimeInMillis();
		int d = (int)(diff / ONE_DAY_MILLISECONDS);
		return result;
	}

	/**
	 * 两个日期相隔的年份
	 * 得到相差年份
	 * date1是起始年月 ， date2 结束年月
	 *
	 * @param date1
	 * @param date2
	 * @return
	 */
	public static int getOffectyear(Date date1, Date date2) {
		Calendar calendarDate1 = Calendar.getInstance();
		calendarDate1.setTime(date1);
		Calendar calendarDate2 = Calendar.getInstance();
		calendarDate2.setTime(date2);
		int result, year1, year2;
		year1 = calendarDate1.get(Calendar.YEAR);
		year2 = calendarDate2.get(Calendar.YEAR);
		// Only the year fields are compared, so the last day of one year and the first day of the
		// next differ by 1.
		result = year2 - year1;
		return result;
	}

	/**
	 * 两个大时间之间偏移天数
	 * 得到相差天
	 *
	 * @param date1
	 * @param date2
	 * @return
	 */
	public static int getOffectday(Date date1, Date date2) {
		Calendar calendarDate1 = Calendar.getInstance();
		calendarDate1.setTime(date1);
		Calendar calendarDate2 = Calendar.getInstance();
		calendarDate2.setTime(date2);
		//获取相隔的天数
		long diff = calendarDate2.getTimeInMillis()
				- calendarDate1.getTimeInMillis();
		// Elapsed milliseconds are divided by one day and truncated toward zero. Forty-seven hours
		// gives 1, and minus forty-seven hours gives -1.
		return (int)(diff / ONE_DAY_MILLISECONDS);
	}


	/**
	 * 得到本周的第一天
	 *
	 * @param format
	 * @return
	 */
	public static String getFirstDayOfWeek(String format) {
		// Calendar.MONDAY is passed as the target weekday. getDayOfWeek treats the week as Monday
		// through Sunday.
		return getDayOfWeek(format, Calendar.MONDAY);
	}

	/**
	 * 得到本周的最后一天
	 *
	 * @param format
	 * @return
	 */
	public static String getLastDayOfWeek(String format) {
		// Sunday is passed, and getDayOfWeek always resolves it to the Sunday that closes the
		// current week.
		return getDayOfWeek(format, Calendar.SUNDAY);
	}

	/**
	 * 得到本周中指定星期几的日期
	 *
	 * @param format
	 * @param week
	 * @return
	 */
	public static String getDayOfWeek(String format, int week) {
		Calendar now = null;
		String day = null;
		try {
			now = new GregorianCalendar();
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			int weekday = now.get(Calendar.DAY_OF_WEEK);
			// When today already is the requested weekday, the current date is formatted without
			// any shift.
			if (weekday == week) {
				day = sdf.format(now.getTime());
			} else {
				// The week is treated as Monday-to-Sunday. Sunday is forced forward: on Wednesday
				// (4) week=1 gives -3, rewritten to 7-3=4, i.e. the coming Sunday; on a Sunday the
				// other days are those of the six days before it.
				int diffday = week - weekday;
				if (week == Calendar.SUNDAY) {
					diffday = 7 - Math.abs(diffday);
				} else if (weekday == Calendar.SUNDAY) {
					diffday -= 7;
				}
				now.add(Calendar.DATE, diffday);
				day = sdf.format(now.getTime());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return day;
	}

	/**
	 * 得到月份的第一天
	 *
	 * @param format
	 * @return
	 */
	public static String getFirstDayOfMonth(String format) {
		Calendar now = null;
		String day = null;
		try {
			now = new GregorianCalendar();
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			// Setting DATE to 1 keeps the current month and year and the current time of day. Only
			// the day field changes.
			now.set(Calendar.DATE, 1);
			day = sdf.format(now.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return day;
	}

	/**
	 * 得到当前月份的最后一天
	 *
	 * @param format
	 * @return
	 */
	public static String getLastDayOfMonth(String format) {
		Calendar now = null;
		String day = null;
		try {
			now = new GregorianCalendar();
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			now.set(Calendar.DATE, 1);
			// roll on DATE wraps within the month without touching the month field. Stepping back
			// from day 1 therefore lands on the month's last day: 31 in March, or 28 or 29 in
			// February.
			now.roll(Calendar.DATE, -1);
			day = sdf.format(now.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return day;
	}

	/**
	 * 得到当天 开始的时间
	 * 获取某一天的毫秒数
	 *
	 * @return
	 */
	public static long getFirstTimeOfDay() {
		long s1 = -1;
		try {
			// The current date string is joined with midnight and parsed back with the full
			// pattern. That gives today's 00:00:00 in local time, or -1 if the round trip fails.
			s1 = getDateByFormat(getCurrentDate(dateFormatYMD) + " 00:00:00",
					dateFormatYMDHMS).getTime();
		} catch (Exception e) {
		}
		return s1;
	}

	/**
	 * 到得到当天 结束的时间
	 * @return
	 */
	public static long getLastTimeOfDay() {
		long s1 = -1;
		try {
			// Hour 24 is outside the normal range, but the lenient default parser rolls it over.
			// The value is midnight at the start of the following day, one day after
			// getFirstTimeOfDay.
			s1 = getDateByFormat(getCurrentDate(dateFormatYMD) + " 24:00:00",
					dateFormatYMDHMS).getTime();
		} catch (Exception e) {
		}
		return s1;
	}

	/**
	 * 判断某一年是否为闰年
	 *
	 * @param year
	 * @return
	 */
	public static boolean isLeapYear(int year) {
		boolean isLeapYear;
		// Here && binds tighter than ||. A year is a leap year when it is divisible by 4 but not
		// by 100, or when it is divisible by 400. So 1900 is not a leap year and 2000 is.
		isLeapYear = ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0));
		return isLeapYear;
	}

	/**
	 * 获取指定日期是星期几
	 *
	 * @param date
	 * @param style
	 * @return
	 */
	public static String getWeekNumber(String date, String style) {
		Calendar calendar = new GregorianCalendar();
		DateFormat fmt = new SimpleDateFormat(style);
		try {
			calendar.setTime(fmt.parse(date));
		} catch (Exception e) {
			return "错误";
		}
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting 1 maps Sunday to 0,
		// which keeps the 星期日 default set just below.
		int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		String f = "星期日";
		switch (w) {
		case 0:
			break;
		case 1:
			f = "星期一";
			break;
		case 2:
			f = "星期二";
			break;
		case 3:
			f = "星期三";
			break;
		case 4:
			f = "星期四";
			break;
		case 5:
			f = "星期五";
			break;
		case 6:
			f = "星期六";
			break;
		}
		return f;
	}

	/**
	 * 得到距离指定时间还剩的小时数，已过去或解析失败返回-1
	 *
	 * @param dateCreated
	 * @return
	 */
	public static int getExpiredHour(String dateCreated) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		int hour = -1;
		try {
			date = sdf.parse(dateCreated);
			Date now = new Date();
			// The remaining time is truncated to whole hours, so a time 90 minutes ahead gives 1.
			// A time at or before now keeps the -1 sentinel.
			long hourMills = date.getTime() - now.getTime();
			if (hourMills > 0) {
				hour = (int)(hourMills / (60 * 1000 * 60));
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return hour;
	}

	/**
	 * 得到指定时间距今已过去的小时数，未到或解析失败返回-1
	 * @param dateCreated
	 * @return
	 */
	public static int getExpiredHour2(String dateCreated) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		int hour = -1;
		try {
			date = sdf.parse(dateCreated);
			Date now = new Date(System.currentTimeMillis());
			// Elapsed time is measured from the parsed moment to now. Only a positive gap replaces
			// the -1 sentinel, and it is truncated to whole hours.
			long temp = now.getTime() - date.getTime();
			if (temp > 0) {
				hour = (int)(temp / (60 * 1000 * 60));
				Math.floor(temp / (60 * 1000 * 60));
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return hour;
	}

	/**
	 * 有到当前时间的偏移量
	 * 得到分钟差值 得到和当前的差距分钟
	 *
	 * @param dateCreated
	 * @param style
	 *            ，该时间的格式
	 * @return
	 */
	public static int getOffectMinutes(String dateCreated, String style) {
		Calendar calendar = new GregorianCalendar();
		DateFormat fmt = new SimpleDateFormat(style);
		int minutes = 0;
		try {
			calendar.setTime(fmt.parse(dateCreated));
			Calendar now = Calendar.getInstance();
			now.setTimeInMillis(System.currentTimeMillis());
			int minutes1 = calendar.get(Calendar.MINUTE);
			int minutes2 = now.get(Calendar.MINUTE);
			// The minute offset is built the same way as in getOffectMinutes(long, long): the hour
			// offset times 60 plus the minute difference. The result is positive when dateCreated
			// is later than now. A parse failure returns 0, the same value as a time in the
			// current minute.
			int miutest1 = getOffectHour(calendar.getTimeInMillis(),
					System.currentTimeMillis()) * 60;
			return minutes1 - minutes2 + miutest1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return minutes;
	}

	/**
	 * 到当前时间的偏移时间 格式化之后时间 格式
	 *
	 * @param dateCreated
	 * @param style
	 * @return
	 */
	public static long getDifferenceNow(String dateCreated, String style) {
		Calendar calendar = new GregorianCalendar();
		DateFormat fmt = new SimpleDateFormat(style);
		try {
			calendar.setTime(fmt.parse(dateCreated));
			Calendar now = Calendar.getInstance();
			now.setTimeInMillis(System.currentTimeMillis());
			// A positive result means the parsed time is still in the future. A parse failure
			// returns 0, which cannot be told apart from "exactly now".
			return calendar.getTimeInMillis() - now.getTimeInMillis();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 是否是今天
	 *
	 * @param time
	 * @param format
	 *            时间 +格式
	 * @return
	 */
	public static boolean isToday(String time, String format) {
		// 日期转换
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		Date date = null;
		try {
			date = sdf.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Date now = new Date();
		SimpleDateFormat nowsdf = new SimpleDateFormat("yyyy-MM-dd");
		// Both instants are rendered as yyyy-MM-dd in the default zone and compared as text. An
		// unparsable string gives false.
		return (date != null && nowsdf.format(now).equals(nowsdf.format(date)));
	}


	public static boolean isToday(long time) {
		Date date = new Date(time);
		Date now = new Date();
		SimpleDateFormat nowsdf = new SimpleDateFormat("yyyy-MM-dd");
		// The same date-text comparison as the string overload, applied to epoch milliseconds.
		return nowsdf.format(now).equals(nowsdf.format(date));
	}

	/**
	 * Computes full years of age from a birth date up to now, in the default zone. A birth date
	 * after the current instant throws IllegalArgumentException.
	 */
	public static int getAgeByBirthday(Date birthDay) {
		Calendar cal = Calendar.getInstance();

		if (cal.getTime().before(birthDay)) { // 出生日期晚于当前时间，无法计算
			throw new IllegalArgumentException(
					"The birthDay is before Now.It's unbelievable!");
		}

		int yearNow = cal.get(Calendar.YEAR); // 当前年份
		int monthNow = cal.get(Calendar.MONTH) + 1; // 当前月份
		int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH); // 当前日期

		cal.setTime(birthDay);
		int yearBirth = cal.get(Calendar.YEAR);
		int monthBirth = cal.get(Calendar.MONTH) + 1;
		int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
		int age = yearNow - yearBirth; // 计算整岁数

		// One year is subtracted when this year's birthday has not come yet. Born month 6 day 15,
		// checked on month 6 day 14, gives one year less. On month 6 day 15 itself the full count
		// stands.
		if (monthNow <= monthBirth) {
			if (monthNow == monthBirth) {
				// monthNow==monthBirth
				if (dayOfMonthNow < dayOfMonthBirth) {
					age--;// 当前日期在生日之前，年龄减一
				}
			} else {
				// monthNow<monthBirth
				age--;
			}
		}

		return age;
	}

	/**
	 * 将时间字符串转换为相对当前时间的描述（如“3小时前”“明天”）
	 *
	 * @param result
	 * @param format
	 * @return
	 */

	public static String formatDateStr2Desc(String result, String format) {
		String dateFormat = format;
		SimpleDateFormat fmt = new SimpleDateFormat(dateFormat);
		Calendar unknownCalendar = Calendar.getInstance();
		Calendar nowCalendar = Calendar.getInstance();
		try {
			Date date = fmt.parse(result);
			unknownCalendar.setTime(date);
			Date dateNow = new Date();
			nowCalendar.setTime(dateNow);
			// getOffectDay is called with now first, so positive days mean the parsed time lies on
			// an earlier date and negative days mean a later one.
			int days = getOffectDay(nowCalendar.getTimeInMillis(), unknownCalendar.getTimeInMillis());
			if (days == 0) {
				// With the day offset at 0, the hour value is only the hour-of-day difference. At
				// 11:00, a target of 10:59 already reads as "1小时前".
				int hours = getOffectHour(nowCalendar.getTimeInMillis(), unknownCalendar.getTimeInMillis());
				if (hours > 0) {
					return hours + "小时前";
				} else if (hours < 0) {
					return Math.abs(hours) + "小时后";
				} else if (hours == 0) {
					int minutes = getOffectMinutes(nowCalendar.getTimeInMillis(),
							unknownCalendar.getTimeInMillis());
					if (minutes > 0) {
						return minutes + "分钟前";
					} else if (minutes < 0) {
						return Math.abs(minutes) + "分钟后";
					} else {
						return "刚刚";
					}
				}
			} else if (days > 0) {
				if (days == 1) {
					return "昨天";
				} else if (days == 2) {
					return "前天";
				} else {
					return days + "天前";
				}
			} else if (days < 0) {
				if (days == -1) {
					return "明天";
				} else if (days == -2) {
					return "后天";
				} else {
					// Only this branch assigns to result instead of returning, so execution falls
					// through to the final return. A parse failure also reaches that return and
					// yields the input string unchanged.
					result = Math.abs(days) + "天后";
				}
			}
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * 通过时间差得到 友情时间
	 * 返回友好提示时间
	 *
	 * @param offer
	 * @return
	 */
	public static String getFriendTimeOffer(long offer) {
		// The largest whole unit wins. For example, 90000000 ms gives 1天, and 5400000 ms gives
		// 1小时.
		int days = (int)(offer / ONE_DAY_MILLISECONDS);
		if (days > 0) {
			return days + "天";
		}

		int hours = (int)(offer / ONE_HOUR_MILLISECONDS);
		if (hours > 0) {
			return hours + "小时";
		}

		int minutes = (int)(offer / ONE_MIN_MILLISECONDS);
		if (minutes > 0) {
			return minutes + "分钟";
		}

		// This line is reached only when offer is under one minute, so the cast to int before
		// dividing keeps the value. Anything under one second, zero or negative falls through to
		// "1秒".
		int seconds = (int)offer / 1000;
		if (seconds > 0) {
			return seconds + "秒";
		}

		return "1秒";
	}


	/**
	 * 获取友好的时间段
	 * 返回友好的时间
	 *
	 * @param duration
	 * @return
	 */
	public static String getFriendlyDuration(long duration) {
		String timeDu = "";

		// duration is in seconds. Minutes are not capped at 59, so 3725 seconds renders as
		// "62:05".
		long min = duration / 60;
		timeDu = "" + (min >= 10 ? min : "0" + min) + ":";

		long sec = duration % 60 / 1;
		timeDu += sec >= 10 ? sec : "0" + sec;
		long left = duration % 60 % 1;
		return timeDu;
	}

	/**
	 * @param duration
	 * @return
	 */
	public static String getFriendlyDuration2(long duration) {
		String timeDu = "";

		long min = duration / 60;
		// Minutes appear only when non-zero. 65 seconds gives 1'05'', and 5 seconds gives 05''.
		timeDu = "" + (min > 0 ? min + "'" : "");

		long sec = duration % 60 / 1;
		timeDu += sec >= 10 ? sec + "''" : "0" + sec + "''";
		long left = duration % 60 % 1;
		return timeDu;
	}



	/**
	 * 获取友好的音乐时长
	 * misec 返回友好的音乐时间，单位为千分一秒
	 */
	public static String getFriendlyMusicDuration(long misec) {
		// Milliseconds are truncated to whole seconds, then split into hours, minutes and seconds.
		// 3725000 ms renders as "01:02:05", and hours above 99 print in full.
		int mis = (int)(misec / 1000);
		String timeDu = "";

		int hour = mis / (60 * 60);
		int left = mis % (60 * 60);
		timeDu = "" + (hour >= 10 ? hour : "0" + hour) + ":";

		int min = left / 60;
		left = left % 60;
		timeDu += min >= 10 ? min + ":" : "0" + min + ":";

		int sec = left / 1;
		timeDu += sec >= 10 ? sec : "0" + sec;
		left = left % 1;

		return timeDu;
	}

	/**
	 * 聊天时间显示：今天显示 HH时mm分，否则显示 MM月dd日HH时mm分
	 */
	public static String getChatTimeForShow(long datells) {
		// Today's timestamps show only hour and minute. Others add month and day, but no year is
		// shown.
		if (isToday(datells)) {
			return getStringByFormat(datells, dateFormatHMofChinese);
		} else {
			return getStringByFormat(datells, dateFormatMDHMofChinese);
		}
	}

	/**
	 * 得到日期的long值
	 * 获取日期的long值
	 */
	public static long getDatelongMills(String format, String data) {
		Date date = null;
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		try {
			// The string must match format. A parse failure is only printed, and date is left null
			// for the line below.
			date = sdf.parse(data);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date.getTime();
	}


	/**
	 * 比较日期,f1早于f2返回负数
	 *
	 * @param DATE1
	 * @param DATE2
	 * @return
	 */
	public static int compare_date(String DATE1, String DATE2) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		try {
			Date dt1 = df.parse(DATE1);
			Date dt2 = df.parse(DATE2);
			// Returns 1 when the first time is later and -1 otherwise, so equal times also give
			// -1. 0 is returned only when parsing fails.
			return dt1.getTime() - dt2.getTime() > 0 ? 1 : -1;
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return 0;
	}

	/**
	 * SimpleDateFormat keeps mutable state, so each thread gets its own instance. The instance is
	 * created lazily on that thread's first get().
	 */
	private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
		@Override
		protected SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		}
	};

	private static final ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
		@Override
		protected SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyy-MM-dd");
		}
	};

	/**
	 * 将字符串转位日期类型
	 *
	 * @param sdate
	 * @return
	 */
	public static Date toDate(String sdate) {
		try {
			// The string must follow yyyy-MM-dd HH:mm:ss. Anything unparsable gives null, which
			// friendly_time reports as "Unknown".
			return dateFormater.get().parse(sdate);
		} catch (ParseException e) {
			return null;
		}
	}


	public static String friendly_time(String sdate) {
		Date time = toDate(sdate);
		if (time == null) {
			return "Unknown";
		}
		String ftime = "";
		Calendar cal = Calendar.getInstance();

		// 判断是否是同一天
		String curDate = dateFormater2.get().format(cal.getTime());
		String paramDate = dateFormater2.get().format(time);
		if (curDate.equals(paramDate)) {
			// On the same local date, elapsed time is truncated to hours. Below one hour it is
			// shown in minutes, with a floor of 1, so a time 20 seconds ago reads "1分钟前".
			int hour = (int)((cal.getTimeInMillis() - time.getTime()) / ONE_HOUR_MILLISECONDS);
			if (hour == 0)
				ftime = Math.max((cal.getTimeInMillis() - time.getTime()) / ONE_MIN_MILLISECONDS, 1)
						+ "分钟前";
			else
				ftime = hour + "小时前";
			return ftime;
		}

		// Day numbers come from epoch milliseconds shifted into the local time zone and divided
		// by a day, so they count local days.
		long lt = (time.getTime() + cal.getTimeZone().getOffset(time.getTime())) / ONE_DAY_MILLISECONDS;
		long ct = (cal.getTimeInMillis() + cal.getTimeZone().getOffset(cal.getTimeInMillis())) / ONE_DAY_MILLISECONDS;
		// The difference in day numbers counts calendar days back from today. 1 and 2 get words, 3
		// to 10 get a count, and older dates print as yyyy-MM-dd.
		int days = (int)(ct - lt);
		if (days == 0) {
			int hour = (int)((cal.getTimeInMillis() - time.getTime()) / ONE_HOUR_MILLISECONDS);
			if (hour == 0)
				ftime = Math.max((cal.getTimeInMillis() - time.getTime()) / ONE_MIN_MILLISECONDS, 1)
						+ "分钟前";
			else
				ftime = hour + "小时前";
		} else if (days == 1) {
			ftime = "昨天";
		} else if (days == 2) {
			ftime = "前天";
		} else if (days > 2 && days <= 10) {
			ftime = days + "天前";
		} else if (days > 10) {
			ftime = dateFormater2.get().format(time);
		}
		// A time on a later date gives a negative days value. No branch matches it, so the empty
		// string is returned.
		return ftime;
	}

	/**
	 * 获得新的格式时间
	 *
	 * @param sdate
	 * @return
	 */
	public static String getMdotD(String sdate) {
		String dateString = "";
		// The input must be at least 10 characters laid out like yyyy-MM-dd. Dropping the first
		// five leaves "MM-dd", and a leading zero is then removed from each part, so "11-07"
		// becomes "11.7".
		String afdate = sdate.substring(5);
		if (afdate.substring(0, 1).equals("0")) {
			dateString = "" + afdate.substring(1, 2);
		} else {
			dateString = "" + afdate.substring(0, 2);
		}
		if (afdate.substring(3, 4).equals("0")) {
			dateString += "." + afdate.substring(4, 5);
		} else {
			dateString += "." + afdate.substring(3, 5);
		}
		return dateString;
	}

	/**
	 * 获得当前星期字符串
	 *
	 * @return
	 */
	public static String getWeek() {
		String week = "";
		// Maps today's DAY_OF_WEEK in the default zone to a short Chinese weekday name. getTwoWeek
		// below does the same with the longer 星期 names.
		Calendar c = Calendar.getInstance();
		int wek = c.get(Calendar.DAY_OF_WEEK);
		switch (wek) {
		case Calendar.SUNDAY:
			week = "周日";
			break;
		case Calendar.MONDAY:
			week = "周一";
			break;
		case Calendar.TUESDAY:
			week = "周二";
			break;
		case Calendar.WEDNESDAY:
			week = "周三";
			break;
		case Calendar.THURSDAY:
			week = "周四";
			break;
		case Calendar.FRIDAY:
			week = "周五";
			break;
		case Calendar.SATURDAY:
			week = "周六";
			break;
		}
		return week;
	}
	public static String getTwoWeek(){
		String week = "";
		Calendar c = Calendar.getInstance();
		int wek = c.get(Calendar.DAY_OF_WEEK);
		switch (wek) {
			case Calendar.SUNDAY:
				week = "星期日";
				break;
			case Calendar.MONDAY:
				week = "星期一";
				break;
			case Calendar.TUESDAY:
				week = "星期二";
				break;
			case Calendar.WEDNESDAY:
				week = "星期三";
				break;
			case Calendar.THURSDAY:
				week = "星期四";
				break;
			case Calendar.FRIDAY:
				week = "星期五";
				break;
			case Calendar.SATURDAY:
				week = "星期六";
				break;
		}
		return week;
	}
	/**
	 * 将秒数格式化为 HH:mm:ss
	 *
	 * @param time
	 * @return
	 */
	public static String getTime(int time) {
		// time is in seconds. Values under 10 and under 60 are padded directly, so 7 gives
		// "00:00:07".
		if (time < 10)
			return "00:00:0" + time;
		if (time < 60)
			return "00:00:" + time;
		if (time < 60 * 60) {
			// In this under-an-hour branch, hour holds whole minutes and sen holds the remaining
			// seconds. 125 renders as "00:02:05".
			int hour = time / 60;
			int sen = time - hour * 60;
			if (hour < 10) {
				if (sen < 10)
					return "00:0" + hour + ":0" + sen;
				else
					return "00:0" + hour + ":" + sen;
			} else {
				if (sen < 10)
					return "00:" + hour + ":0" + sen;
				else
					return "00:" + hour + ":" + sen;
			}
		}
		// At one hour or more, the seconds are split into hours, minutes and seconds. 3725 renders
		// as "01:02:05", and two-digit hours print unpadded.
		int hour = time / (60 * 60);
		time -= hour * (60 * 60);
		int mine = time / (60);
		int sen = time - mine * (60);
		if (hour < 10) {
			if (mine < 10) {
				if (sen < 10)
					return "0" + hour + ":0" + mine + ":0" + sen;
				else
					return "0" + hour + ":0" + mine + ":" + sen;
			} else {
				if (sen < 10)
					return "0" + hour + ":" + mine + ":0" + sen;
				else
					return "0" + hour + ":" + mine + ":" + sen;
			}
		} else {
			if (mine < 10) {
				if (sen < 10)
					return hour + ":0" + mine + ":0" + sen;
				else
					return hour + ":0" + mine + ":" + sen;
			} else {
				if (sen < 10)
					return hour + ":" + mine + ":0" + sen;
				else
					return hour + ":" + mine + ":" + sen;
			}
		}
	}

	/**
	 * 分秒用
	 * @param time
	 * @return
	 */
	public static String getFenMiaoTime(int time){
		// Renders seconds as mm:ss. 125 gives "02:05", while 3600 seconds or more skips formatting
		// and returns the raw number, so 3600 gives "3600".
		if (time < 10)
			return "00:0" + time;
		if (time < 60)
			return "00:" + time;
		if (time < 60 * 60) {
			int hour = time / 60;
			int sen = time - hour * 60;
			if (hour < 10) {
				if (sen < 10)
					return "0" + hour + ":0" + sen;
				else
					return "0" + hour + ":" + sen;
			} else {
				if (sen < 10)
					return  hour + ":0" + sen;
				else
					return  hour + ":" + sen;
			}
		}
		return time + "";

	}
	/**
	 * 天, 时, 分, 秒
	 *
	 * @return String
	 */
	public static String getDaysTime(long time) {
		// time is in seconds. Whole days are taken off first, and the remainder is formatted like
		// getTime. A non-zero day count adds a "N天 " prefix, so 90061 becomes "1天 01:01:01".
		long day = time / (24 * 60 * 60);
		time = time % (24 * 60 * 60);
		String timeStr = "";
		if (time < 10) {
			if (day > 0) {
				timeStr = day + "天" + " 00:00:0" + time;
			} else
				timeStr = "00:00:0" + time;
			return timeStr;
		}
		if (time < 60) {
			if (day > 0) {
				timeStr = day + "天" + " 00:00:" + time;
			} else
				timeStr = "00:00:" + time;
			return timeStr;
		}
		if (time < 60 * 60) {
			// In this under-an-hour branch, hour holds minutes and sen holds seconds, giving an
			// "00:mm:ss" layout.
			long hour = time / 60;
			long sen = time - hour * 60;
			if (hour < 10) {
				if (sen < 10) {
					if (day > 0) {
						timeStr = day + "天" + " 00:0" + hour + ":0" + sen;
					} else
						timeStr = "00:0" + hour + ":0" + sen;
				} else {
					if (day > 0) {
						timeStr = day + "天" + " 00:0" + hour + ":" + sen;
					} else
						timeStr = "00:0" + hour + ":" + sen;
				}
			} else {
				if (sen < 10) {
					if (day > 0) {
						timeStr = day + "天" + " 00:" + hour + ":0" + sen;
					} else
						timeStr = "00:" + hour + ":0" + sen;
				} else {
					if (day > 0) {
						timeStr = day + "天" + " 00:" + hour + ":" + sen;
					} else
						timeStr = "00:" + hour + ":" + sen;
				}
			}
			return timeStr;
		}
		long hour = time / (60 * 60);
		time -= hour * (60 * 60);
		long mine = time / (60);
		long sen = time - mine * (60);
		if (hour < 10) {
			if (mine < 10) {
				if (sen < 10) {
					if (day > 0) {
						timeStr = day + "天" + " 0" + hour + ":0" + mine
								+ ":0" + sen;
					} else
						timeStr = "0" + hour + ":0" + mine + ":0" + sen;
				} else {
					if (day > 0) {
						timeStr = day + "天" + " 0" + hour + ":0" + mine
								+ ":" + sen;
					} else
						timeStr = "0" + hour + ":0" + mine + ":" + sen;
				}
			} else {
				if (sen < 10) {
					if (day > 0) {
						timeStr = day + "天" + " 0" + hour + ":" + mine
								+ ":0" + sen;
					}

					else
						timeStr = "0" + hour + ":" + mine + ":0" + sen;
				} else {
					if (day > 0) {
						timeStr = day + "天" + " 0" + hour + ":" + mine
								+ ":" + sen;
					} else
						timeStr = "0" + hour + ":" + mine + ":" + sen;
				}
			}
		} else {
			if (mine < 10) {
				if (sen < 10) {
					if (day > 0) {
						timeStr = day + "天" + " " + hour + ":0" + mine
								+ ":0" + sen;
					} else
						timeStr = hour + ":0" + mine + ":0" + sen;
				} else {
					if (day > 0) {
						timeStr = day + "天" + " " + hour + ":0" + mine
								+ ":" + sen;
					} else
						timeStr = hour + ":0" + mine + ":" + sen;
				}
			} else {
				if (sen < 10) {
					if (day > 0) {
						timeStr = day + "天" + " " + hour + ":" + mine
								+ ":0" + sen;
					} else
						timeStr = hour + ":" + mine + ":0" + sen;
				} else {
					if (day > 0) {
						timeStr = day + "天" + " " + hour + ":" + mine
								+ ":" + sen;
					} else
						timeStr = hour + ":" + mine + ":" + sen;
				}
			}
		}
		return timeStr;
	}

	/**
	 * 判断当前时间是否已经超过时间差值
	 *
	 * @param dateCreated
	 * @param style
	 * @return
	 */
	public static boolean getExpired(String dateCreated, String style) {
		Calendar calendar = new GregorianCalendar();
		DateFormat fmt = new SimpleDateFormat(style);
		try {
			calendar.setTime(fmt.parse(dateCreated));
			Calendar now = Calendar.getInstance();
			now.setTimeInMillis(System.currentTimeMillis());
			int minutes1 = calendar.get(Calendar.MINUTE);
			int minutes2 = now.get(Calendar.MINUTE);
			int miutest1 = getOffectHour(calendar.getTimeInMillis(),
					System.currentTimeMillis()) * 60;
			// result is the minute offset from now to the parsed time, computed as in
			// getOffectMinutes. Negative means the parsed minute is already past. A parse failure
			// reports false.
			int result = minutes1 - minutes2 + miutest1;
			return result < 0;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 得到当天的几号
	 *
	 * @return
	 */
	public static String getTodays() {
		Calendar ca = Calendar.getInstance();
		// DATE is the day of the month, 1 to 31, returned without zero padding.
		int date = ca.get(Calendar.DATE);
		return String.valueOf(date);
	}

	/**
	 * 得到当前月份（1-12）
	 *
	 * @return
	 */
	public static String getNowMonth() {
		Calendar ca = Calendar.getInstance();
		// Calendar months run from 0 to 11, so 1 is added to give 1 to 12.
		int mounth = ca.get(Calendar.MONTH);
		return String.valueOf(mounth + 1);
	}

	/**
	 * 得到星座
	 *
	 * @param month
	 * @param day
	 * @return
	 */
	public static String getStarSeat(int month, int day) {
		String starSign = null;
		// Ranges are checked in order, and anything that matches none of them lands in the final
		// else. That includes month 2 day 19 or later, and also any invalid month or day, all of
		// which give 双鱼座.
		if (month == 3 && day >= 21 || month == 4 && day <= 19) {
			starSign = "白羊座";
		} else if (month == 4 && day >= 20 || month == 5 && day <= 20) {
			starSign = "金牛座";
		} else if (month == 5 && day >= 21 || month == 6 && day <= 21) {
			starSign = "双子座";
		} else if (month == 6 && day >= 22 || month == 7 && day <= 22) {
			starSign = "巨蟹座";
		} else if (month == 7 && day >= 23 || month == 8 && day <= 22) {
			starSign = "狮子座";
		} else if (month == 8 && day >= 23 || month == 9 && day <= 22) {
			starSign = "处女座";
		} else if (month == 9 && day >= 23 || month == 10 && day <= 23) {
			starSign = "天秤座";
		} else if (month == 10 && day >= 24 || month == 11 && day <= 22) {
			starSign = "天蝎座";
		} else if (month == 11 && day >= 23 || month == 12 && day <= 21) {
			starSign = "射手座";
		} else if (month == 12 && day >= 22 || month == 1 && day <= 19) {
			starSign = "摩羯座";
		} else if (month == 1 && day >= 20 || month == 2 && day <= 18) {
			starSign = "水瓶座";
		} else {
			starSign = "双鱼座";
		}
		return starSign;
	}



}
