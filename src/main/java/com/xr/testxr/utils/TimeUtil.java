/*
 * Converts between epoch milliseconds, date strings and Calendar fields, formats elapsed durations
 * in several styles, and maps reminder labels to list positions and millisecond delays. Each
 * method builds its own SimpleDateFormat or Calendar per call, so the class keeps no state, and
 * date work uses the JVM default time zone and locale. The parsing helpers fall back to the
 * current date's field when the pattern does not match, instead of throwing. The three reminder
 * methods share one label set, and a label none of them names lands on position 3, "30秒" and 30000
 * ms respectively.
 */
package com.xr.testxr.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtil {

    public static final String FORMAT_MM_DD_HH_MM = "MM月dd日 HH:mm";

    public static final String FORMAT_YYY_MM_DD_HH_MM = "yyyy年MM月dd日 HH:mm";

    public static final String FORMAT_YYY_MM_DD_HH_MM_EM = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_YYY_MM_DD = "yyyy-MM-dd";

    /**
     * Parses time with the given pattern and reads the day of month in the default zone, so a
     * string whose day field reads 05 gives 5.
     */
    public static int getDdTime(String time, String yearTimeFormat) {
        try {
            SimpleDateFormat df = new SimpleDateFormat(yearTimeFormat);
            Calendar c = Calendar.getInstance();// 可以对每个时间域单独修改
            c.setTime(new Date(df.parse(time).getTime()));
            return c.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure returns today's day of month, so a caller cannot tell a bad string
            // from a real date that shares today's day.
            return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * Returns the number of days in the current month via getActualMaximum, not today's day, for
     * example 29 for February of a leap year; the fallback to today's day runs only if Calendar
     * throws.
     */
    public static int getDdCurrentTime() {
        try {
            return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
            return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        }
    }

    public static int getMMTime(String time, String yearTimeFormat) {
        try {
            SimpleDateFormat df = new SimpleDateFormat(yearTimeFormat);
            Calendar c = Calendar.getInstance();// 可以对每个时间域单独修改
            c.setTime(new Date(df.parse(time).getTime()));
            // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 month number; the
            // fallback below applies the same shift.
            return c.get(Calendar.MONTH) + 1;
        } catch (ParseException e) {
            e.printStackTrace();
            return Calendar.getInstance().get(Calendar.MONTH) + 1;
        }
    }

    public static int getYYTime(String time, String yearTimeFormat) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(yearTimeFormat);
            // The parsed instant is reformatted with the bare yyyy pattern and turned back into an
            // int, giving the four-digit year in the default zone.
            String strY = new SimpleDateFormat("yyyy").format(new Date(f.parse(time).getTime()));
            return Integer.valueOf(strY);
        } catch (ParseException e) {
            e.printStackTrace();
            return Calendar.getInstance().get(Calendar.YEAR);
        }
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String getDayTime(long ms) {

        // One day is 86,400,000 ms, which still fits in int before being widened to long.
        long dayDivisor = 1000 * 60 * 60 * 24;

        long days = (ms / dayDivisor);

        String strDays = "";

        // Division truncates toward zero: 90,000,000 ms gives "1天", a negative value above minus
        // one day gives "0天", and anything at or below minus one day yields an empty string.
        if (days >= 0) {
            strDays = days + "天";
        }

        return strDays;

    }

    public static String getYYYYmmddhhmm(long msecond, String formatData) {

        SimpleDateFormat f = new SimpleDateFormat(formatData);

        Date d = new Date(msecond);

        return f.format(d);

    }

    /**
     * Returns the current time plus the argument, which is added as milliseconds; a negative
     * argument moves into the past.
     */
    public static long getLongTime(long minu) {
        Calendar cl = Calendar.getInstance();
        cl.setTimeInMillis(Calendar.getInstance().getTimeInMillis() + minu);
        return cl.getTimeInMillis();
    }

    /**
     * Formats an absolute instant in the default zone without subtracting the zone offset, so it
     * shows a wall-clock time, unlike the timeForm methods used for durations.
     */
    public static String getHourAndMin(long time) {
        String currentTime = "";
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        Date date = new Date(time);
        currentTime = format.format(date);

        return currentTime;
    }

    public static String getTime(long time, String timeFormat) {
        String currentTime = "";
        SimpleDateFormat format = new SimpleDateFormat(timeFormat);
        Date date = new Date(time);
        currentTime = format.format(date);

        return currentTime;
    }

    public static String getYearTime(long time, String yearTimeFormat) {
        String currentTime = "";
        SimpleDateFormat format = new SimpleDateFormat(yearTimeFormat);
        Date date = new Date(time);
        currentTime = format.format(date);
        return currentTime;
    }

    public static String timeFormHHmmss(long ms) {

        // Subtracting the raw zone offset cancels the shift SimpleDateFormat applies in the
        // default zone, so a duration prints as its own hours, minutes and seconds: 3,723,000 ms
        // gives "01:02:03". HH is hour of day, so 24 hours or more wraps back to 00.
        long currentTimeTmp = ms - TimeZone.getDefault().getRawOffset();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");// 初始化Formatter的转换格式。
        return formatter.format(currentTimeTmp);

    }
    public static String timeFormHHmmssChina(long ms) {

        long currentTimeTmp = ms - TimeZone.getDefault().getRawOffset();
        SimpleDateFormat formatter = new SimpleDateFormat("HH时mm分ss秒");// 初始化Formatter的转换格式。
        return formatter.format(currentTimeTmp);

    }

    /**
     * Formats ms as an absolute instant in the default zone with no offset correction, so dd is a
     * day of the month near the epoch; with a UTC default zone 90,000,000 ms prints "02天01:00:00".
     * Only values strictly above one day take the day pattern.
     */
    public static String timeFormDdHHmmss(long ms) {
        Date d=new Date();
        d.setTime(ms);
        SimpleDateFormat formatter;
        if (ms>24*60*60*1000){
            formatter  = new SimpleDateFormat("dd天HH:mm:ss");// 初始化Formatter的转换格式。
        }else {
            formatter  = new SimpleDateFormat("HH:mm:ss");// 初始化Formatter的转换格式。
        }
         return formatter.format(d);

    }

    public static String timeFormmss(long ms) {

        // Hours are dropped entirely, so 3,723,000 ms prints "02:03" and only durations under an
        // hour come out complete.
        long currentTimeTmp = ms - TimeZone.getDefault().getRawOffset();
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");// 初始化Formatter的转换格式。
        return formatter.format(currentTimeTmp);

    }

    public static String timeFormHHmmssUtil(long ms) {

        long currentTimeTmp = ms - TimeZone.getDefault().getRawOffset();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");// 初始化Formatter的转换格式。
        String str = formatter.format(currentTimeTmp);
        // When the hour field reads 00 the value is reformatted without it, so 125,000 ms gives
        // "02:05" while 3,723,000 ms keeps "01:02:03".
        if (str.substring(0, 2).equals("00")) {
            formatter = new SimpleDateFormat("mm:ss");// 初始化Formatter的转换格式。
        }

        return formatter.format(currentTimeTmp);

    }

    public static String timeFormHHmmssUtil(long ms, long maxTime) {

        long currentTimeTmp = ms - TimeZone.getDefault().getRawOffset();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");// 初始化Formatter的转换格式。
        String str = formatter.format(currentTimeTmp);
        if (str.substring(0, 2).equals("00")) {
            // Hours are dropped only when this value and maxTime are both under one hour, so a
            // countdown whose total is an hour or more keeps the HH:mm:ss width to the end: ms
            // 125,000 with maxTime 5,400,000 prints "00:02:05".
            if (maxTime < 60 * 60 * 1000) {
                formatter = new SimpleDateFormat("mm:ss");// 初始化Formatter的转换格式。
            } else {
                formatter = new SimpleDateFormat("HH:mm:ss");// 初始化Formatter的转换格式。
            }
        }

        return formatter.format(currentTimeTmp);

    }

    public static String formatDhmsTime(long ms) {

        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        // Successive remainders split ms into days, hours, minutes and seconds; the Integer unit
        // sizes are widened to long in these products. Negative input gives negative parts, and no
        // append branch below fires for them.
        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();
        // The day part, padded to two digits, is written only when at least one full day is
        // present.
        if (day > 0) {
            if (day < 10) {
                sb.append("0" + day + "天");
            } else {
                sb.append(day + "天");
            }

        }
        if (hour > 0) {
            if (hour < 10) {
                sb.append("0" + hour + "小时");
            } else {
                sb.append(hour + "小时");
            }

        } else if (hour == 0) {
            // Both branches append the same text, so a zero hour always prints 00小时; the hour part
            // is thus present for any non-negative input, and the 小时 and 分 checks below always
            // pass.
            if (sb.toString().contains("天"))
                sb.append("00小时");
            else
                sb.append("00小时");
        }
        if (minute > 0) {
            if (minute < 10) {
                sb.append("0" + minute + "分");
            } else {
                sb.append(minute + "分");
            }

        } else if (minute == 0) {
            if (sb.toString().contains("小时")) {
                sb.append("00分");
            }
        }
        if (second > 0) {
            if (second < 10) {
                sb.append("0" + second + "秒");
            } else {
                sb.append(second + "秒");
            }

        } else if (second == 0) {
            if (sb.toString().contains("分")) {
                sb.append("00秒");
            }
        }

        // For example 90,061,000 ms gives "01天01小时01分01秒" and 5,000 ms gives "00小时00分05秒".
        return sb.toString();
    }

    public static String formatDhmsTimeData(long ms) {

        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();
        Long sumHour = 0L;
        // Days are folded into the hour count, so the result is always HH:mm:ss with hours free to
        // pass 24 and two digits: 90,061,000 ms gives "25:01:01" and 0 gives "00:00:00".
        sumHour = day * 24 + hour;

        if (sumHour > 0) {
            if (sumHour < 10) {
                sb.append("0" + sumHour + ":");
            } else {
                sb.append(sumHour + ":");
            }

        } else if (sumHour == 0) {
            sb.append("00:");
        }
        if (minute > 0) {
            if (minute < 10) {
                sb.append("0" + minute + ":");
            } else {
                sb.append(minute + ":");
            }

        } else if (minute == 0) {
            sb.append("00:");
        }
        if (second > 0) {
            if (second < 10) {
                sb.append("0" + second);
            } else {
                sb.append("" + second);
            }

        } else if (second == 0) {
            sb.append("00");
        }

        return sb.toString();
    }

    /**
     * Same split as formatDhmsTime with colon separators; the day prefix appears only when
     * nonzero, so 90,061,000 ms gives "01天01:01:01" and 5,000 ms gives "00:00:05".
     */
    public static String formatGoodDhmsTime(long ms) {

        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            if (day < 10) {
                sb.append("0" + day + "天");
            } else {
                sb.append(day + "天");
            }

        }
        if (hour > 0) {
            if (hour < 10) {
                sb.append("0" + hour + ":");
            } else {
                sb.append(hour + ":");
            }

        } else if (hour == 0) {
            if (sb.toString().contains("天"))
                sb.append("00:");
            else
                sb.append("00:");
        }
        if (minute > 0) {
            if (minute < 10) {
                sb.append("0" + minute + ":");
            } else {
                sb.append(minute + ":");
            }

        } else if (minute == 0) {
            sb.append("00:");

        }
        if (second > 0) {
            if (second < 10) {
                sb.append("0" + second);
            } else {
                sb.append("" + second);
            }

        } else if (second == 0) {

            sb.append("00");

        }

        return sb.toString();
    }

    /**
     * Builds the same string as formatGoodDhmsTime for every input: an optional padded day with 天,
     * then two-digit hour, minute and second joined by colons.
     */
    public static String getDddHourAndMin(long ms) {

        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            if (day < 10) {
                sb.append("0" + day + "天");
            } else {
                sb.append(day + "天");
            }

        }
        if (hour > 0) {
            if (hour < 10) {
                sb.append("0" + hour + ":");
            } else {
                sb.append(hour + ":");
            }

        } else if (hour == 0) {
            sb.append("00:");
        }
        if (minute > 0) {
            if (minute < 10) {
                sb.append("0" + minute + ":");
            } else {
                sb.append(minute + ":");
            }

        } else if (minute == 0) {
            sb.append("00:");
        }
        if (second > 0) {
            if (second < 10) {
                sb.append("0" + second);
            } else {
                sb.append("" + second);
            }

        } else if (second == 0) {

            sb.append("00");

        }

        return sb.toString();
    }

    /**
     * Only the year fields are subtracted, so an endDate late in the previous year counts as 1
     * however few days ago it was, and a later year gives a negative result.
     */
    public static int yearDateDiff(String endDate) {
        Calendar c = Calendar.getInstance();
        int curYear = getYear();// 获取当年年份
        // endDate must parse as yyyy-MM-dd, because strTodate returns null otherwise and setTime
        // needs a Date.
        c.setTime(strTodate(endDate));
        int year = c.get(Calendar.YEAR);// 获取所要计算的年份
        return curYear - year;
    }

    public static Date strTodate(String strTodate) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
        Date date = null;
        try {
            date = df.parse(strTodate);
        } catch (ParseException e) {
        }
        // Stays null when the string does not match yyyy-MM-dd, as the ParseException is caught
        // without action.
        return date;
    }

    /**
     * Maps a reminder label to its list position, with 不提醒 at 10; any other label, including
     * "30秒", takes the default 3, and a null label throws from the string switch.
     */
    public static int getTimePostion(String time) {
        int timePostion = 0;
        switch (time) {
            case "不提醒":
                timePostion = 10;
                break;
            case "5秒":
                timePostion = 0;
                break;
            case "10秒":
                timePostion = 1;
                break;
            case "15秒":
                timePostion = 2;
                break;
            case "1分钟":
                timePostion = 4;
                break;
            case "3分钟":
                timePostion = 5;
                break;
            case "5分钟":
                timePostion = 6;
                break;
            case "10分钟":
                timePostion = 7;
                break;
            case "15分钟":
                timePostion = 8;
                break;
            case "30分钟":
                timePostion = 9;
                break;
            default:
                timePostion = 3;
        }
        return timePostion;
    }

    public static int getOrderTime(String timeRemind) {
        int time = 0;
        switch (timeRemind) {
            case "不提醒":
                time = -1;
                break;
            case "5秒":
                time = 5000;
                break;
            case "10秒":
                time = 10000;
                break;
            case "15秒":
                time = 15000;
                break;
            case "1分钟":
                time = 60000;
                break;
            case "3分钟":
                time = 3 * 60000;
                break;
            case "5分钟":
                time = 5 * 60000;
                break;
            case "10分钟":
                time = 10 * 60000;
                break;
            case "15分钟":
                time = 15 * 60000;
                break;
            case "30分钟":
                time = 30 * 60000;
                break;
            default:
                // Any label not listed, including "30秒", gives 30,000 ms, which lines up with
                // position 3 and its "30秒" label; 不提醒 gives -1 rather than a delay.
                time = 30000;
        }

        return time;
    }

    /**
     * Inverse of getTimePostion; any other position, including 3 or an out-of-range number,
     * returns "30秒", so an unknown label round-trips to "30秒".
     */
    public static String getTimeStrValue(int timePosition) {
        String strValue = "";

        switch (timePosition) {
            case 10:
                //不提醒
                strValue = "不提醒";
                break;
            case 0:
                strValue = "5秒";
                break;
            case 1:
                strValue = "10秒";
                break;
            case 2:
                strValue = "15秒";
                break;
            case 4:
                strValue = "1分钟";
                break;
            case 5:
                strValue = "3分钟";
                break;
            case 6:
                strValue = "5分钟";
                break;
            case 7:
                strValue = "10分钟";
                break;
            case 8:
                strValue = "15分钟";
                break;
            case 9:
                strValue = "30分钟";
                break;

            default:
                strValue = "30秒";
        }
        return strValue;
    }
}
