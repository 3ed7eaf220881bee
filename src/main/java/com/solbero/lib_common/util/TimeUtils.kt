/*
 * Converts between date text and epoch milliseconds, with relative labels, weekdays, week lists
 * and durations built on top. string2Millis and millis2String do all the parsing and formatting.
 * The other methods combine them with the current time or a Calendar.
 */
package com.solbero.lib_common.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date text ↔ milliseconds, in the device's time zone. Unparsable text gives -1 / "".
 */
object TimeUtils {
    /**
     * The default pattern for getNowTimeString.
     */
    const val DEFAULT_PATTERN2 = "yyyy-MM-dd HH:mm:ss"

    /**
     * A new SimpleDateFormat on each call, so no formatter is shared between threads. Parsing uses
     * the device's default time zone.
     */
    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.CHINA)

    @JvmStatic
    fun string2Millis(time: String?, pattern: String = "yyyy-MM-dd"): Long = try {
        // A null time is parsed as "", which fails and takes the catch path.
        format(pattern).parse(time ?: "")?.time ?: -1
    } catch (e: ParseException) {
        -1
    }

    @JvmStatic
    fun millis2String(millis: Long, pattern: String): String = format(pattern).format(Date(millis))

    fun getNowTimeMills(): Long = System.currentTimeMillis()

    fun getNowTimeString(pattern: String = DEFAULT_PATTERN2): String = millis2String(getNowTimeMills(), pattern)

    fun getNowTimeYMD(): String = getNowTimeString("yyyy-MM-dd")

    /** "刚刚", "n分钟前", "n小时前" within the day, "昨天 HH:mm", else the date. */
    @JvmStatic
    fun getFriendlyTimeSpanByNow(time: String?, pattern: String): String {
        // Example at 10:30: 10:05 today gives a 25-minute span, so "25分钟前". 07:00 today gives 3.5
        // hours, so "3小时前". At 01:00, 22:00 yesterday is before today's midnight, so "昨天 22:00". A
        // future time has a negative span and gives "刚刚".
        val millis = string2Millis(time, pattern)
        if (millis < 0) return time ?: ""
        val span = getNowTimeMills() - millis
        val today = string2Millis(getNowTimeYMD())
        return when {
            span < 60_000 -> "刚刚"
            span < 3_600_000 -> "${span / 60_000}分钟前"
            millis >= today -> "${span / 3_600_000}小时前"
            millis >= today - 86_400_000 -> millis2String(millis, "昨天 HH:mm")
            else -> millis2String(millis, "yyyy-MM-dd")
        }
    }

    /** Weekday name, e.g. "星期一". */
    @JvmStatic
    fun getWeek(date: String?, pattern: String): String {
        val millis = string2Millis(date, pattern)
        // "EEEE" with Locale.CHINA gives the full weekday name.
        return if (millis < 0) "" else millis2String(millis, "EEEE")
    }

    /** Calendar.DAY_OF_WEEK: 1 = Sunday … 7 = Saturday. */
    fun getWeekIndex(date: String, pattern: String): Int =
        Calendar.getInstance().apply { timeInMillis = string2Millis(date, pattern) }.get(Calendar.DAY_OF_WEEK)

    /** The seven "yyyy-MM-dd" days (Monday first) of the week weekOffset weeks from date's week. */
    fun getDayOfWeek(weekOffset: Int, date: String): List<String> {
        val c = Calendar.getInstance().apply {
            timeInMillis = string2Millis(date, "yyyy-MM-dd")
            add(Calendar.WEEK_OF_YEAR, weekOffset)
            // Steps back to Monday: (DAY_OF_WEEK + 5) % 7 is 0 for Monday (2), 5 for Saturday (7)
            // and 6 for Sunday (1).
            add(Calendar.DAY_OF_MONTH, -((get(Calendar.DAY_OF_WEEK) + 5) % 7))
        }
        // Each element formats the current day, then moves one day on, giving seven consecutive
        // days.
        return List(7) {
            val day = millis2String(c.timeInMillis, "yyyy-MM-dd")
            c.add(Calendar.DAY_OF_MONTH, 1)
            day
        }
    }

    /** Seconds as "mm:ss" (or "h:mm:ss"). */
    fun formatTimeS(seconds: Int): String {
        // Example: 3725 seconds gives h 1, m 2, s 5, so "1:02:05". 125 seconds gives "02:05".
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.CHINA, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.CHINA, "%02d:%02d", m, s)
    }
}
