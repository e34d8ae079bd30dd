/*
 * Converts Unix timestamps in seconds into display strings, start and end boundaries of days,
 * weeks, months and years, and whole-day or whole-month differences. Most methods build a fresh
 * Calendar in the device's default time zone and locale, multiply the seconds by 1000 to get
 * milliseconds, and divide the adjusted time by 1000 to return seconds. The week-boundary methods
 * move the calendar to the target day and then pass the result through getTodayStartTime or
 * getTodayEndTime to fix the time of day. The object holds no state, so the methods can be called
 * in any order.
 */
package com.ellarix.common.utils

import android.annotation.SuppressLint
import android.util.Log
import android.widget.TextView
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.R
import java.text.FieldPosition
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * desc : 时间处理工具
 */

object TimeEnhanceUtils {

    /**
     * 格式化 时间
     * @param time Int 时间秒数 格式化为 MM/dd/yyyy HH:mm
     * @return String
     */
    @SuppressLint("SimpleDateFormat")

    fun formaTime(time: Int): String {
        // The Int seconds are widened to Long before multiplying, so timestamps past the Int range
        // of milliseconds do not overflow.
        return TimeUtils.millis2String(time * 1000L, "MM/dd/yyyy HH:mm")
    }

    /**
     * 格式化带秒时间
     * @param time Long 时间秒数 格式化为 MM/dd/yyyy·HH:mm:ss
     * @return String
     */
    @SuppressLint("SimpleDateFormat")

    fun formaTimeSecond(time: Long): String {
        return TimeUtils.millis2String(time * 1000L, "MM/dd/yyyy·HH:mm:ss")
    }

    /**
     * 格式化 时间
     * @param time Long 时间秒数 格式化为 MM/dd
     * @return String
     */
    @SuppressLint("SimpleDateFormat")

    fun formaTimeDayWithoutYear(time: Long): String {
        return TimeUtils.millis2String(time * 1000L, "MM/dd")
    }

    /**
     * 格式化 时间
     * @param time Long 时间秒数 格式化为 MM/dd/yyyy
     * @return String
     */
    @SuppressLint("SimpleDateFormat")

    fun formaTimeYear(time: Long): String {
        return TimeUtils.millis2String(time * 1000L, "MM/dd/yyyy")
    }


    /**
     * 剩余时间
     * @param remainTime Long 时间秒数
     * @return String
     */

    fun remainTime(remainTime: Long): String {
        // HOUR is 60 × 60 = 3600 seconds. Hours are not capped at 24: 3725 gives "01:02:05" and
        // 360000 gives "100:00:00".
        val MINUTE: Long = 60
        val HOUR = MINUTE * MINUTE
        val h = remainTime / HOUR
        val m = remainTime / MINUTE % MINUTE
        val s = remainTime % MINUTE

        val stringBuffer = StringBuffer()

        if (h < 10) {
            stringBuffer.append("0$h")
        } else {
            stringBuffer.append(h.toString())
        }
        if (m < 10) {
            stringBuffer.append(":0$m")
        } else {
            stringBuffer.append(":$m")
        }
        if (s < 10) {
            stringBuffer.append(":0$s")
        } else {
            stringBuffer.append(":$s")
        }
        return stringBuffer.toString()
    }

    /**
     * 计算年龄
     * @param time String
     * @return Int 年龄
     */
    fun calculateAge(time: String? = null): Int {
        return if (time.isNullOrEmpty()) {
            0
        } else {
            // The age is whole calendar years between the birth date and today. abs() keeps a future
            // date positive. Example: born 2000-05-10, on 2020-05-09 gives 19.
            val toMillis = TimeUtils.string2Millis(time, "yyyy-MM-dd")
            // The string is parsed as a local-time midnight and read back through Calendar to get
            // its year, month and day.
            val birth = Calendar.getInstance().apply { timeInMillis = toMillis }
            // Calendar.MONTH is zero-based while LocalDate months start at 1, hence the +1.
            val birthDate = LocalDate.of(birth[Calendar.YEAR], birth[Calendar.MONTH] + 1, birth[Calendar.DAY_OF_MONTH])
            abs(ChronoUnit.YEARS.between(birthDate, LocalDate.now())).toInt()
        }
    }

    /**
     * 获取指定时间（秒）的日
     * @return Int
     */
    fun getCurrentDay(seconds: Long): Int {
        // Uses the default time zone, so the same timestamp can give a different day on devices in
        // other zones.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds * 1000
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 获取指定时间（秒）的月份
     * @return Int
     */

    fun getCurrentMonth(seconds: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds * 1000
        // The +1 turns the zero-based Calendar.MONTH into 1 to 12, so March returns 3.
        return calendar.get(Calendar.MONTH) + 1
    }

    /**
     * 获取指定时间（秒）的年份
     * @return Int
     */

    fun getCurrentYear(seconds: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds * 1000
        return calendar.get(Calendar.YEAR)
    }

    /**
     * 获取一个月前的同一时间
     * @return 秒数
     */
    fun getTodayOfLastMonth(seconds: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds * 1000
        val year = calendar.get(Calendar.YEAR)//获取年份
        val month = calendar.get(Calendar.MONTH)//获取月份
        val day = calendar.get(Calendar.DAY_OF_MONTH)//获取天数
        // Calendar.add rolls January back into December of the previous year, and clamps a day
        // past the target month's end: Mar 31 becomes Feb 28 or 29.
        calendar.add(Calendar.MONTH, -1)
        // The input is whole seconds times 1000, so the milliseconds are already zero and the
        // division is exact.
        return calendar.time.time / 1000
    }

    /**
     * 获取一年前的同一时间
     * @return 秒数
     */

    fun getLastYearToday(seconds: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds * 1000
        val year = calendar.get(Calendar.YEAR)//获取年份
        val month = calendar.get(Calendar.MONTH)//获取月份
        val day = calendar.get(Calendar.DAY_OF_MONTH)//获取天数
        // Sets YEAR, MONTH and DAY_OF_MONTH together and keeps the time of day. Calendar is
        // lenient by default, so Feb 29 2024 becomes Feb 29 2023, which rolls to Mar 1 2023.
        calendar[year - 1, month] = day
        return calendar.time.time / 1000
    }

    /**
     * 获取当天开始时间
     * @return 秒数
     */

    fun getTodayStartTime(seconds: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds * 1000
        // Writes back the same year, month and day, then the lines below zero the clock fields.
        // Example: 2024-03-05 14:30:15 local becomes 2024-03-05 00:00:00 local.
        calendar[calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)] = calendar.get(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        return calendar.time.time / 1000
    }

    /**
     * 获取当天结束时间
     * @return 秒数
     */

    fun getTodayEndTime(seconds: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds * 1000
        // This six-field set writes year, month, day, 23 and 59 to the clock fields, and the 59 on
        // the right sets the seconds.
        calendar[calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59] = 59
        return calendar.time.time / 1000
    }

    /**
     * 获取月开始时间
     * @return 秒数
     */

    fun getMonthStartTime(seconds: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds * 1000
        // The minimum DAY_OF_MONTH is the 1st, so the result is the first of the month at
        // 00:00:00.
        calendar[calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        return calendar.time.time / 1000
    }

    /**
     * 获取月结束时间
     * @return 秒数
     */

    fun getMonthEndTime(seconds: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds * 1000
        // getActualMaximum depends on the month held in the calendar, for example 29 for February
        // 2024 and 30 for April.
        calendar[calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        return calendar.time.time / 1000
    }

    /**
     * 获取年开始时间
     * @return 秒数
     */

    fun getYearStartTime(seconds: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds * 1000
        // Moves to day 1 of the calendar's year while the clock fields stay as they were, and
        // those fields are cleared next.
        calendar[Calendar.DAY_OF_YEAR] = calendar.getActualMinimum(Calendar.DAY_OF_YEAR)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        return calendar.time.time / 1000
    }

    /**
     * 获取年结束时间
     * @return 秒数
     */

    fun getYearEndTime(seconds: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds * 1000
        // The last DAY_OF_YEAR is 365, or 366 in a leap year.
        calendar[Calendar.DAY_OF_YEAR] = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        return calendar.time.time / 1000
    }

    /**
     * 获取本周开始时间
     * @return 秒数
     */

    fun getWeekStartTime(seconds: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds * 1000
        //java的Calendar中周日用1表示
        var fafafaf = calendar[Calendar.DAY_OF_WEEK] - 1
        Log.e("dadadad", "fafafaf:$fafafaf")
        // After this remap Monday is 1 and Sunday is 7, so weeks run from Monday to Sunday.
        if (fafafaf == 0) {
            //如果是周日则设置为7，作为一周的最后一天
            fafafaf = 7
        }
        //+1表示周一
        calendar.add(Calendar.DATE, -fafafaf + 1)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        // The result is passed through getTodayStartTime, which sets the day's start once more and
        // returns seconds.
        return getTodayStartTime(calendar.time.time / 1000)
    }

    /**
     * 获取本周结束时间
     * @return 秒数
     */

    fun getWeekEndTime(seconds: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds * 1000
        //java的Calendar中周日用1表示
        var fafafaf = calendar[Calendar.DAY_OF_WEEK] - 1
        if (fafafaf == 0) {
            //如果是周日则设置为7，作为一周的最后一天
            fafafaf = 7
        }
        //+7表示周日
        calendar.add(Calendar.DATE, -fafafaf + 7)
        return getTodayEndTime(calendar.time.time / 1000)
    }

    /**
     * 获取本周开始时间（以周日为一周开始）
     * @return 秒数
     */

    fun getWeekStartTimeForUs(seconds: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds * 1000
        //java的Calendar中周日用1表示
        var fafafaf = calendar[Calendar.DAY_OF_WEEK] - 1
        // Because of the % 7 below, Sunday's 7 acts as 0 here, so a Sunday start is treated as the
        // first day of its week.
        if (fafafaf == 0) {
            //如果是周日则设置为7，作为一周的最后一天
            fafafaf = 7
        }
        //回到上一个周日
        calendar.add(Calendar.DATE, -fafafaf % 7)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        return getTodayStartTime(calendar.time.time / 1000)
    }

    /**
     * 获取本周结束时间（以周六为一周结束）
     * @return 秒数
     */

    fun getWeekEndTimeForUs(seconds: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds * 1000
        //java的Calendar中周日用1表示
        var fafafaf = calendar[Calendar.DAY_OF_WEEK] - 1
        if (fafafaf == 0) {
            //如果是周日则设置为7，作为一周的最后一天
            fafafaf = 7
        }
        //+6表示周六
        calendar.add(Calendar.DATE, -(fafafaf % 7) + 6)
        // Wednesday: −3 + 6 = 3 days ahead, a Saturday. Sunday: 0 + 6 days ahead, the Saturday
        // that closes the same Sunday-first week.
        return getTodayEndTime(calendar.time.time / 1000)
    }

    /**
     * 格式化秒为分
     * @return String
     */
    fun second2MinFormate(data: Long): String {
        // Despite its name, second holds whole minutes: integer division truncates, so 119 seconds
        // gives 1.
        val second = data / 60
        if (second < 1000) {
            return second.toString()
        }
        val formatter = NumberFormat.getInstance(Locale.ENGLISH)
        // 使用带组分隔符的格式
        formatter.isGroupingUsed = true
        // Values of 1000 minutes or more get English comma grouping: 90000 seconds → 1500 →
        // "1,500". The FieldPosition only satisfies this format overload.
        return formatter.format(second, StringBuffer(), FieldPosition(NumberFormat.FRACTION_FIELD)).toString()
    }

    /**
     * 毫秒格式化时间（00:00:00）
     * @param millisecond Long
     * @return String be 00:00:00
     */

    fun formaMillisecond(millisecond: Long): String {
        // The milliseconds are truncated to whole seconds before formatting, so 1999 ms is treated
        // as 1 second.
        val format = DateUtils.secondToFormat(millisecond / 1000)
        LogUtils.v(
                "格式化时间  --> 毫秒  $millisecond     格式: "
                        + format)
        return format
    }

    /**
     * 格式化成 MMM dd,yyyy
     * @param time Long
     * @return String "MMM dd,yyyy"
     */
    fun formatUserRecord(time: Long): String {
        // Locale.US keeps the month abbreviation in English whatever the device language, for
        // example "Mar 05,2024".
        return TimeUtils.millis2String(time * 1000, SimpleDateFormat("MMM dd,yyyy", Locale.US))
    }

    /**
     * 格式化成 MMM dd,yyyy at HH:mm:ss
     * @param time Long
     * @return String "MMM dd,yyyy at HH:mm:ss"
     */
    fun formatUserRecordDetails(time: Long): String {
        val allDay = TimeUtils.millis2String(time * 1000, SimpleDateFormat("MMM dd,yyyy", Locale.US))
        val allTime = TimeUtils.millis2String(time * 1000, SimpleDateFormat("HH:mm:ss", Locale.US))
        // Both parts come from the same instant, for example "Mar 05,2024 at 14:30:15".
        return "$allDay at $allTime"
    }

    /**
     * 格式化成 Jan dd, yyyy
     * @param time Long
     * @return String "Jan dd, yyyy"
     */

    fun formatEnglishDate(time: Long): String {
        // Zero counts as "no date" and gives an empty string instead of the 1970 epoch date.
        if (time == 0L) return ""
        return TimeUtils.millis2String(time * 1000, SimpleDateFormat("MMM dd, yyyy", Locale.US))
    }

    /**
     * 格式化无日期
     * @param time Long
     * @return String "Jan yyyy"
     */

    fun formatEnglishDateNoDay(time: Long): String {
        if (time == 0L) return ""
        return TimeUtils.millis2String(time * 1000, SimpleDateFormat("MMM yyyy", Locale.US))
    }

    /**
     * 格式化成 MM/dd
     * @param space Int 往前天数
     * @return String "MM/dd"
     */

    fun dayToToday(space: Int = 0, currentDayTime: Long = 0): String {
        // currentDayTime = 0 means "now" in milliseconds. Any other value is taken as seconds.
        val time = if (currentDayTime == 0L) System.currentTimeMillis() else currentDayTime * 1000
        // Steps back space fixed 24-hour days. toLong() keeps the multiplication in Long. A
        // negative space moves forward in time.
        return TimeUtils.millis2String(time - space.toLong() * TimeConstants.DAY, SimpleDateFormat("MM/dd"))
    }

    /**
     * 计算指定月数前的月份名字
     * @param space Int
     */
    fun monthToToday(space: Int = 0, currentDayTime: Long = 0): String {
        val formatter = SimpleDateFormat("MMM", Locale.US)
        val d = Date()
        if (currentDayTime != 0L) {
            d.time = currentDayTime * 1000
        }
        val calender = Calendar.getInstance()
        calender.time = d
        // Calendar.add steps by calendar months, so space = 1 from any day in March gives "Feb".
        calender.add(Calendar.MONTH, -space)
        return formatter.format(calender.time)
    }

    /**
     * 计算指定天数前的星期名字
     * @param space Int
     */
    fun weekToToday(space: Int = 0, currentDayTime: Long = 0): String {
        val time = if (currentDayTime == 0L) System.currentTimeMillis() else currentDayTime * 1000
        // "EEE" with Locale.US gives short English weekday names such as "Mon".
        return TimeUtils.millis2String(time - space.toLong() * TimeConstants.DAY, SimpleDateFormat("EEE", Locale.US))
    }

    /**
     * 计算日期差异  用于首页今天.明天.多少天之后
     * @param minDay Long
     * @return String
     */
    fun countDayDifHint(minDay: Long): String {
        val date = TimeUtils.millis2Date(System.currentTimeMillis())
        val maxCalendar = Calendar.getInstance()
        maxCalendar.time = date
        val date2 = TimeUtils.millis2Date(minDay * 1000)
        val minCalendar = Calendar.getInstance()
        minCalendar.time = date2
        val minLocalDate = LocalDate.of(minCalendar[Calendar.YEAR], minCalendar[Calendar.MONTH] + 1, minCalendar[Calendar.DAY_OF_MONTH])
        val maxLocalDate = LocalDate.of(maxCalendar[Calendar.YEAR], maxCalendar[Calendar.MONTH] + 1, maxCalendar[Calendar.DAY_OF_MONTH])
        // Counts calendar dates, not 24-hour spans: 23:59 yesterday to 00:01 today counts as 1.
        val between = ChronoUnit.DAYS.between(minLocalDate, maxLocalDate)
        // 0 picks the first string and 1 the second. Above 1, the third string is formatted with
        // the count. A minDay in the future makes between negative, and the method returns "".
        if (between == 0L) {
            return StringUtils.getString(R.string.home_data_fitness_update1)
        } else if (between == 1L) {
            return StringUtils.getString(R.string.home_data_fitness_update2)
        } else if (between > 1L) {
            return StringUtils.getString(R.string.home_data_fitness_update3, between)
        }
        return ""
    }

    /**
     * 计算两个日期相差的天数
     * @param maxDay Long
     * @param minDay Long
     * @return Long
     */
    fun countDayDif(maxDay: Long, minDay: Long): Long {
        val date = TimeUtils.millis2Date(maxDay * 1000)
        val maxCalendar = Calendar.getInstance()
        maxCalendar.time = date
        val date2 = TimeUtils.millis2Date(minDay * 1000)
        val minCalendar = Calendar.getInstance()
        minCalendar.time = date2
        val minLocalDate = LocalDate.of(minCalendar[Calendar.YEAR], minCalendar[Calendar.MONTH] + 1, minCalendar[Calendar.DAY_OF_MONTH])
        val maxLocalDate = LocalDate.of(maxCalendar[Calendar.YEAR], maxCalendar[Calendar.MONTH] + 1, maxCalendar[Calendar.DAY_OF_MONTH])
        // Positive when maxDay's local date is later, negative when it is earlier, and 0 on the
        // same date.
        return ChronoUnit.DAYS.between(minLocalDate, maxLocalDate)
    }

    /**
     * 计算两个日期相差的月数
     */
    fun countMonthDif(maxDay: Long, minDay: Long): Long {
        val date = TimeUtils.millis2Date(maxDay * 1000)
        val maxCalendar = Calendar.getInstance()
        maxCalendar.time = date
        val date2 = TimeUtils.millis2Date(minDay * 1000)
        val minCalendar = Calendar.getInstance()
        minCalendar.time = date2
        val minLocalDate = LocalDate.of(minCalendar[Calendar.YEAR], minCalendar[Calendar.MONTH] + 1, minCalendar[Calendar.DAY_OF_MONTH])
        val maxLocalDate = LocalDate.of(maxCalendar[Calendar.YEAR], maxCalendar[Calendar.MONTH] + 1, maxCalendar[Calendar.DAY_OF_MONTH])
        // Counts only complete months: Jan 31 to Feb 28 gives 0, and Jan 15 to Mar 14 gives 1.
        return ChronoUnit.MONTHS.between(minLocalDate, maxLocalDate)
    }

    /**
     * 课程所属期限
     * @param text TextView
     * @param startDate Long
     * @param endDate Long
     */
    fun formatSubjectLimitedDate(text: TextView, startDate: Long, endDate: Long) {
        // Any exception from formatting or from the string lookup leaves the TextView empty
        // instead of propagating.
        try {
            val startDateStr = TimeUtils.millis2String(
                    startDate * 1000, SimpleDateFormat("MMM dd",
                    Locale.US))
            val endDateStr = TimeUtils.millis2String(
                    endDate * 1000, SimpleDateFormat("MMM dd",
                    Locale.US))
            // The two "MMM dd" dates follow the label after four spaces, for example "… Mar 05 -
            // Mar 12".
            text.text = StringUtils.getString(R.string.workout_course_collection_limit) + "    $startDateStr - $endDateStr"
        } catch (e: Exception) {
            text.text = ""
        }

    }

    /**
     * 获取当前月份的英文缩写
     * @return String
     */
    fun getTodayMonthInYear(): String {
        System.currentTimeMillis()
        val month = SimpleDateFormat("MMM", Locale.US)
        // Gives the current month's English abbreviation in the default time zone, for example
        // "Mar".
        return TimeUtils.millis2String(System.currentTimeMillis(), month)
    }

    /**
     * 获取当前日期中的日
     */
    fun getTodayInMonth(): String {
        System.currentTimeMillis()
        val month = SimpleDateFormat("dd", Locale.US)
        return TimeUtils.millis2String(System.currentTimeMillis(), month)
    }

    /**
     * 格式化秒为 mm:ss
     * @return String
     */
    fun formatSecond2MinAnd(dataTime: Int): String {
        // Zero is returned early, though the general path below would also produce "00:00".
        if (dataTime == 0) {
            return "00:00"
        }
        // second actually holds minutes, and they are not capped at 59: 125 gives "02:05" and 6000
        // gives "100:00".
        val second = dataTime / 60
        val rest = dataTime % 60
        val stringBuffer = StringBuffer()
        if (second>=10){
            stringBuffer.append("$second:")
        } else {
            stringBuffer.append("0$second:")
        }
        if (rest>=10){
            stringBuffer.append(rest)
        } else {
            stringBuffer.append("0$rest")
        }


        return stringBuffer.toString()
    }

    /**
     * 格式化秒转换 分钟跟小时格式 hh:mm
     * @return String
     */
    fun formatSecond2MinAndHour(secondTime: Long): String {
        if (secondTime == 0L) {
            return "00:00"
        }
        // Here second holds the minutes within the hour and minute holds the whole hours. Leftover
        // seconds are dropped, so 3725 gives "01:02".
        val second = secondTime%(60*60)/60
        val minute = secondTime/(60*60)
        val stringBuffer = StringBuffer()
        if (minute>=10){
            stringBuffer.append("$minute:")
        } else {
            stringBuffer.append("0$minute:")
        }
        if (second>=10){
            stringBuffer.append(second)
        } else {
            stringBuffer.append("0$second")
        }


        return stringBuffer.toString()
    }


    /**
     * 挑战活动时间展示格式转换
     * @return String
     */
    fun formatTimeForChanllengesRange(startDate: Long, endDate:Long) : String {
        // Both ends use the same "·"-separated pattern in the default locale and time zone.
        val startDateStr = TimeUtils.millis2String(startDate*1000, "MM/dd/yyyy·HH:mm")
        val endDateWStr = TimeUtils.millis2String(endDate*1000, "MM/dd/yyyy·HH:mm")
        return "$startDateStr - $endDateWStr"
    }

    fun formatTimeForChanllengesEndDate(endDate:Long) : String {
        return TimeUtils.millis2String(endDate*1000, "MM/dd/yyyy·HH:mm")
    }

    fun formatSecond2Min(secondTime: Double) : Int {
        var now = secondTime
        // toInt() truncates toward zero: 119.9 gives 1, and −90.0 gives −1.
        return (now/60).toInt()
    }

}
