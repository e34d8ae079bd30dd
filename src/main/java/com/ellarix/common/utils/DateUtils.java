/*
 * Static helpers that turn second and millisecond counts into clock-style strings, format
 * timestamps, compute month and week boundaries, and build per-day "M/d" labels for a date range.
 * All calendar work uses the default time zone and locale. getPerWeekLabels and
 * getCurrentWeekLabels share state: both overwrite the static weekStart and format with the shared
 * simpleDateFormat, and getCurrentWeekLabels also sets thisW. The month-label and week-label
 * methods build on getBetweenLabels.
 */
package com.ellarix.common.utils;

import android.util.Log;
import android.util.Pair;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time format conversion tool class
 */
public class DateUtils {
    /**
     * The number of milliseconds per day
     */
    public static final long ONE_DAY_MS = 24 * 60 * 60 * 1000;
    /**
     * Conversion factors: 3600 seconds per hour, 60 seconds per minute, 60 minutes per hour.
     */
    final static long HOUR_TO_SECOND = 60 * 60;
    final static long MIN_TO_SECOND = 60;
    final static long MIN_TO_HOUR = 60;
    private static Date weekStart;
    public  static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
    /**
     * Format the current time as yyyy-MM-dd'T'HH:mm:ss.SSSZ
     */
    public static String getUTCTimeStr() {
        // Z appends the default zone's offset, for example "+0000", to the device-local time.
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
        Date date = new Date();
        System.out.println(date);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }


    /**
     * Format the current time with the given pattern
     */
    public static String getUTCTimeStr(String s) {
        Date date = new Date();
        System.out.println(date);
        SimpleDateFormat sdf = new SimpleDateFormat(s);
        return sdf.format(date);
    }

    /**
     * Hours appear only when non-zero: 3725 gives "01:02:05", 125 gives "02:05". Minutes wrap at
     * 60 because hours take the rest.
     */
    public static String secondToFormat(long second) {
        long hourPart = 0;
        long minPart = 0;
        long secPart;
        StringBuilder sb = new StringBuilder();
        hourPart = second / HOUR_TO_SECOND;
        minPart = second / MIN_TO_SECOND % MIN_TO_HOUR;
        secPart = second % MIN_TO_SECOND;
        if (hourPart > 0) {
            if (hourPart < 10) {
                sb.append("0");
            }
            sb.append(hourPart).append(":");
        }

        if (minPart < 10) {
            sb.append("0");
        }
        sb.append(minPart).append(":");
        if (secPart < 10) {
            sb.append("0");
        }
        sb.append(secPart);
        return sb.toString();
    }

    /**
     * Convert seconds to mm:ss format
     */
    public static String secondToFormatM(long second) {
        long minPart = 0;
        long secPart;
        StringBuilder sb = new StringBuilder();

        // Minutes are not wrapped into hours: 3725 gives "62:05".
        minPart = second / MIN_TO_SECOND;
        secPart = second % MIN_TO_SECOND;

        if (minPart < 10) {
            sb.append("0");
        }
        sb.append(minPart).append(":");
        if (secPart < 10) {
            sb.append("0");
        }
        sb.append(secPart);
        return sb.toString();
    }

    /**
     * 秒转分钟 取整
     */
    public static String secondsToMinutes(long second) {
        return second / MIN_TO_SECOND + "";
    }

    /**
     * Convert seconds to h:m:s format
     */
    public static String toFormatHoursMinutesSeconds(long second) {
        long hourPart = 0;
        long minPart = 0;
        long secPart = 0;
        StringBuilder sb = new StringBuilder();

        // Like secondToFormat, but the hour field always appears: 125 gives "00:02:05".
        hourPart = second / HOUR_TO_SECOND;
        minPart = second / MIN_TO_SECOND % MIN_TO_HOUR;

        secPart = second % MIN_TO_SECOND;




        if (hourPart > 0) {
            if (hourPart < 10) {
                sb.append("0");
            }
            sb.append(hourPart).append(":");
        } else {
            sb.append("0");
            sb.append(hourPart).append(":");
        }

        if (minPart < 10) {
            sb.append("0");
        }

        sb.append(minPart).append(":");
        if (secPart < 10) {
            sb.append("0");
        }

        sb.append(secPart);
        return sb.toString();
    }

    /**
     * Convert seconds to h'm"s speed format
     */
    public static String secondToSpeedFormat(long second) {
        long hourPart = 0;
        long minPart = 0;
        long secPart;
        StringBuilder sb = new StringBuilder();

        // No zero padding: 3725 gives "1'2\"5" and 125 gives "2\"5".
        hourPart = second / HOUR_TO_SECOND;
        minPart = second / MIN_TO_SECOND % MIN_TO_HOUR;
        secPart = second % MIN_TO_SECOND;
        if (hourPart > 0) {
            sb.append(hourPart).append("'");
        }

        sb.append(minPart).append("\"");
        sb.append(secPart);
        return sb.toString();
    }

    /**
     * A null timestamp or an invalid pattern is caught and gives "".
     */
    public static String getDateTimeFromMillisecond(Long millisecond, String format) {
        String thisDateTime = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            Date date = new Date(millisecond.longValue());
            thisDateTime = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return thisDateTime;
    }


    public static String getDateTimeFromMillisecond(Long millisecond, SimpleDateFormat format) {
        String thisDateTime = "";
        try {
            Date date = new Date(millisecond.longValue());
            thisDateTime = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return thisDateTime;
    }






    /**
     * 获取当前月份的key
     */
    public static String[] getCurrentMonthLabels() {
        //获取当前月
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get the 1 to 12 month the helpers below
        // expect.
        int month = cal.get(Calendar.MONTH) + 1;
       String[] currentMonthLabelWeeK = getBetweenLabels(getSupportBeginDayOfMonth(month, year), getSupportEndDayOfMonth(month, year));
        String[] monthLables =new String[4];
        // Labels for the 1st, 10th and 20th day and the last day: for a 30-day April these are
        // "4/1", "4/10", "4/20", "4/30".
        monthLables[0]=currentMonthLabelWeeK[0];
        monthLables[1]=currentMonthLabelWeeK[9];
        monthLables[2]=currentMonthLabelWeeK[19];
        monthLables[3]=currentMonthLabelWeeK[currentMonthLabelWeeK.length-1];

        return monthLables;

    }

    /**
     * 获取时间戳是星期几
     */
    public static int getWeekToIndex(Long timestamp){
       Calendar calendar  = Calendar.getInstance();
       calendar.setTime(new Date(timestamp));
       // Returns 1 for Sunday through 7 for Saturday.
       return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 获取当月第一天
     */
    public static Date getSupportBeginDayOfMonth(int month, int year) {
        // Returns local midnight of the month's first day; month is 1 to 12.
        Calendar cal = Calendar.getInstance();
        // 设置年份
        cal.set(Calendar.YEAR, year);
        // 设置月份
        cal.set(Calendar.MONTH, month - 1);
        // 获取每天的开始
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // 设置月份中的某一天
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        Date time = cal.getTime();
        Log.i("该月份的第一天:", time.getTime()+"===");
        return time;
    }



    /**
     * 获取当月第一天所在星期的第一天（秒）
     */
    public static Long getSupportBeginDayOfMonth1(int month, int year) {
        Calendar cal = Calendar.getInstance();
        // 设置年份
        cal.set(Calendar.YEAR, year);
        // 设置月份
        cal.set(Calendar.MONTH, month - 1);
        // 获取每天的开始
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // 设置月份中的某一天
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        // Steps back to the Sunday that starts that week and returns epoch seconds: if the 1st is
        // a Wednesday (4), 3 × 86400 is subtracted; a Sunday (1) is returned unchanged.
        int weekStart = cal.get(Calendar.DAY_OF_WEEK);
        if (weekStart == 1){
            return  cal.getTime().getTime() / 1000L;
        }else {
            return  cal.getTime().getTime() / 1000L- 86400 * (weekStart -1);
        }

    }

    /**
     * 某年的第几个周中的每一天
     *
     * @param weeks 周
     */
    public static String[] getPerWeekLabels(int weeks) {
        Calendar cd = Calendar.getInstance();
        // Week 0 maps to week 52 of the previous year. The result is the seven labels from Sunday
        // to Saturday of the chosen week, and weekStart is overwritten.
        if (weeks == 0) {
            cd.set(Calendar.YEAR, cd.get(Calendar.YEAR) - 1);
            cd.set(Calendar.WEEK_OF_YEAR, 52);
        } else {
            cd.set(Calendar.WEEK_OF_YEAR, weeks);
        }
        Date date = cd.getTime();
        //星期日是一周的第一天
        cd.setFirstDayOfWeek(Calendar.SUNDAY);
        cd.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        cd.set(Calendar.HOUR_OF_DAY, 0);
        cd.set(Calendar.SECOND, 0);
        cd.set(Calendar.MINUTE, 0);
        cd.set(Calendar.MILLISECOND, 0);
        weekStart = cd.getTime();
        String weekStartStr = simpleDateFormat.format(cd.getTime());
        //星期六结束
        cd.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        cd.set(Calendar.HOUR_OF_DAY, 0);
        cd.set(Calendar.SECOND, 0);
        cd.set(Calendar.MINUTE, 0);
        cd.set(Calendar.MILLISECOND, 0);
        new Pair<>(weekStart, cd.getTime());
        String weekEndStr = simpleDateFormat.format(cd.getTime());
        Date endWeekDate = cd.getTime();
        return getBetweenLabels(weekStart, endWeekDate);
    }

    /**
     * 获取当月最后一天
     */
    public static Date getSupportEndDayOfMonth(int month, int year) {
        Calendar cal = Calendar.getInstance();
        // Setting day 1 first keeps a current day such as the 31st from rolling into the next
        // month when a shorter month is set.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // 设置年份
        cal.set(Calendar.YEAR, year);
        // 设置月份
        cal.set(Calendar.MONTH, month - 1);
        // 获取每天的开始
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // 设置月份中的某一天
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        // This is midnight at the start of the last day, not the end of that day.
        Date time = cal.getTime();
        Log.i("该月份的最后一天:", time.getTime()+"===");
        return time;
    }


    /**
     * 获取当前月份有多少天
     */
    public static int getSupportEndDayOfMonth2(int month, int year) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // 设置年份
        cal.set(Calendar.YEAR, year);
        // 设置月份
        cal.set(Calendar.MONTH, month - 1);
        // 获取每天的开始
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
       return cal.getActualMaximum(Calendar.DAY_OF_MONTH);

    }


    /**
     * 获取当月最后一天 按星期计算
     */
    public static Long getSupportEndDayOfMonth1(int month, int year) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // 设置年份
        cal.set(Calendar.YEAR, year);
        // 设置月份
        cal.set(Calendar.MONTH, month - 1);
        // 获取每天的开始
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // 设置月份中的某一天
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Moves forward to the end of that week's Saturday, in epoch seconds: for a last day on
        // Wednesday (4), 4 days are added and 1 second taken off, giving Saturday 23:59:59; a last
        // day on Saturday adds one day minus a second.
        int weekEnd = cal.get(Calendar.DAY_OF_WEEK);

        return  (cal.getTime().getTime() / 1000L)+(86400 * (8 -weekEnd)) -1 ;

    }

    /**
     * 判断两个时间戳是否在同一天
     */
    public static boolean isSameData(long dataLabel ,long afterDataLabel){
        try {
            Calendar aCalendar = Calendar.getInstance();
            Calendar bCalendar = Calendar.getInstance();
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            Long l1 = new Long(dataLabel);
            Long l2 = new Long(afterDataLabel);
            // The format-and-parse round trip drops milliseconds; both values are then compared by
            // local calendar day.
            String str1 = sdf1.format(l1);
            String str2 = sdf2.format(l2);
            Date date1 = sdf1.parse(str1);
            Date date2 = sdf2.parse(str2);
            aCalendar.setTime(date1);
            bCalendar.setTime(date2);
           return  isSameDay(aCalendar, bCalendar);


        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

   public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 != null && cal2 != null) {
           // Era, year and day of year must all match; null for either calendar gives false.
           return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                    cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
        } else {
            return false;
        }
    }




    /**
     * @return 获取时间段里的key
     */
    public static String[] getBetweenLabels(Date beginDate, Date endDate) {
        Calendar beginCalendar = Calendar.getInstance();
        beginCalendar.setTime(beginDate);
        beginCalendar.set(Calendar.HOUR_OF_DAY, 0);
        beginCalendar.set(Calendar.MINUTE, 0);
        beginCalendar.set(Calendar.SECOND, 0);
        beginCalendar.set(Calendar.MILLISECOND, 0);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);
        endCalendar.set(Calendar.HOUR_OF_DAY, 0);
        endCalendar.set(Calendar.MINUTE, 0);
        endCalendar.set(Calendar.SECOND, 0);
        endCalendar.set(Calendar.MILLISECOND, 0);

        // Both ends are cut to midnight first. Rounding absorbs 23- or 25-hour days across DST
        // changes, so Sunday to Saturday gives 6 and yields 7 labels. endDate must not come before
        // beginDate.
        long miniSeconds = endCalendar.getTimeInMillis() - beginCalendar.getTimeInMillis();
        long days = Math.round((double) miniSeconds / ONE_DAY_MS);
        String[] strings = new String[(int) days + 1];
        if (days >= 0) {

            for (int i = 0; i <= days; i++) {
                // The timestamp is read before add so that label i is beginDate plus i days,
                // starting with beginDate itself.
                long l = beginCalendar.getTimeInMillis();
                beginCalendar.add(Calendar.DAY_OF_MONTH, 1);
                strings[i] = getCustomFormatTime(l,"M/d");
                Log.i("打印日期",getCustomFormatTime(l,"yyyy-MM-dd hh:mm:ss"));
                Log.i("打印日期",getCustomFormatTime(l,"M/d"));
            }
        }
        return strings;
    }

    /**
     * 时间戳格式化时间
     */
    public static String getCustomFormatTime(long timeStamp,String pattern){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = new Date(timeStamp);
        return simpleDateFormat.format(date);
    }
    /**
     * 获取当前星期的key
     */
    public static String[] getCurrentWeekLabels() {
        //获取星期
        Calendar cd = Calendar.getInstance();
        // DAY_OF_WEEK moves within the current Sunday-to-Saturday week. Also
        // overwrites weekStart and thisW.
        cd.setFirstDayOfWeek(Calendar.SUNDAY);
        cd.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        cd.set(Calendar.HOUR_OF_DAY, 0);
        cd.set(Calendar.SECOND, 0);
        cd.set(Calendar.MINUTE, 0);
        cd.set(Calendar.MILLISECOND, 0);
        weekStart = cd.getTime();
        String weekStartStr = simpleDateFormat.format(cd.getTime());
        cd.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        cd.set(Calendar.HOUR_OF_DAY, 0);
        cd.set(Calendar.SECOND, 0);
        cd.set(Calendar.MINUTE, 0);
        cd.set(Calendar.MILLISECOND, 0);
        thisW = new Pair<>(weekStart, cd.getTime());
        String weekEndStr = simpleDateFormat.format(cd.getTime());
        Date endWeekDate = cd.getTime();
        return DateUtils.getBetweenLabels( weekStart,  endWeekDate);
    }


    /**
     * 获取当天的key
     */
    public static String[] getCurrentDayLabels() {
        // Index i-1 holds the hour i only for 6, 12 and 18 (indexes 5, 11, 17); every other entry
        // stays null.
        String[] currentDayLabel = new String[23];
        for (int i = 1; i < 24; i++) {
            if (i % 6 == 0) {
                currentDayLabel[i - 1] = String.valueOf(i);
            }
        }
        return currentDayLabel;
    }






    static Pair<Date, Date> thisW;



    /**
     * 毫秒转成分秒
     */
   public static  String  NewformatTimeTwo(long millisecond){
       long minT,millS,allSTwo;
       String minuteTwo,millisecondTwo;
       // Formats milliseconds as minutes and whole seconds: 125430 gives minutes "02", remainder
       // 5430 padded to "05430", cut to "05", so "02'05\"". Remainders of 10000 or more are
       // already five digits.
       minT = millisecond / 60000;
       minuteTwo = "" + minT;
       allSTwo = millisecond % 60000;
       millS = allSTwo ;
       millisecondTwo = "" + millS;

       if(minuteTwo.length()<2){
           minuteTwo = "0" + minT;
       }else{
           minuteTwo = "" + minT;
       }





       if(millisecondTwo.length()==4){

           millisecondTwo = "0" + millS;

       }else if(millisecondTwo.length()==3){

           millisecondTwo = "00" + millS;

       }else if(millisecondTwo.length()==2){

           millisecondTwo = "000" + millS;

       }else if(millisecondTwo.length()==1){

           millisecondTwo = "0000" + millS;

       }






       millisecondTwo = millisecondTwo.trim().substring(0, 2);
       return minuteTwo+"'"+millisecondTwo+"\"";

   }
}
