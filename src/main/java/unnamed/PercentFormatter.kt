/*
 * Formats numbers, time spans and timestamps as display strings. Percent and compact counts go
 * through NumberFormat or String.format. Compact counts switch between Korean and US styles using
 * the stored locale code. Relative time picks an Android string resource for the largest nonzero
 * unit elapsed.
 */
package unnamed

import android.content.Context
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.util.Date
import java.util.Locale

object PercentFormatter {
    fun formatPercentNumber(number: Number): String {
        // Uses the default locale, keeping up to two fraction digits, so 3.14159 becomes "3.14%".
        val formatter = NumberFormat.getNumberInstance()
        formatter.maximumFractionDigits = 2
        return "${formatter.format(number)}%"
    }
    @JvmStatic
    fun formatCompactNumber(num: Int): String {
        val n = num.toDouble()
        // Any locale code other than "ko" falls through to the K and M style.
        return if (AppPreferences.instance.localeCode == "ko") {
            // Values are cut down with floor, never rounded up: 12345 gives floor(123.45) / 10 =
            // 12.3, shown as "12.3만".
            when (n) {
                in 0.0..<1000.0 -> n.toInt().toString()
                in 1000.0..<10000.0 -> String.format(Locale.KOREA ,"%.1f천", kotlin.math.floor((n / 1000 * 10)) / 10)
                in 10000.0..<100000.0 -> String.format(Locale.KOREA, "%.1f만", kotlin.math.floor((n / 10000 * 10)) / 10)
                in 100000.0..<1000000.0 -> String.format(Locale.KOREA, "%.0f만", kotlin.math.floor((n / 10000)))
                in 1000000.0..<10000000.0 -> String.format(Locale.KOREA, "%.0f만", kotlin.math.floor((n / 10000)))
                else -> "999+만"
            }
        } else {
            // 1550 gives floor(15.5) / 10 = 1.5, shown as "1.5K". Negative numbers match no range,
            // so they fall to the last branch with values of ten million or more.
            when (n) {
                in 0.0..<1000.0 -> n.toInt().toString()
                in 1000.0..<10000.0 -> String.format(Locale.US ,"%.1fK", kotlin.math.floor((n / 1000 * 10)) / 10)
                in 10000.0..<100000.0 -> String.format(Locale.US, "%.0fK", kotlin.math.floor((n / 1000)))
                in 100000.0..<1000000.0 -> String.format(Locale.US, "%.0fK", kotlin.math.floor((n / 1000)))
                in 1000000.0..<10000000.0 -> String.format(Locale.US, "%.1fM", kotlin.math.floor((n / 1000000 * 10)) / 10)
                else -> "9.9+M"
            }
        }
    }
    fun formatPeriod(
        startTimeMillis: Long?,
        endTimeMillis: Long?,
        pattern: String = "yyyy.MM.dd HH:mm",
        locale: Locale = Locale.KOREA
    ): String {
        // If either bound is missing, no partial range is built and an empty string comes back.
        if (startTimeMillis == null || endTimeMillis == null) return ""
        // SimpleDateFormat throws on an invalid pattern, and the empty default catches that.
        return runCatching {
            val formatter: DateFormat = SimpleDateFormat(pattern, locale)
            val startDate = formatter.format(Date(startTimeMillis))
            val endDate = formatter.format(Date(endTimeMillis))
            "$startDate ~ $endDate"
        }.getOrDefault("")
    }
    fun formatRelativeTime(context: Context, raw: String?): String? {
        // All-digit text is read as epoch milliseconds; other text must parse as an ISO-8601
        // instant. Otherwise the result is null.
        val parsed = raw
            ?.trim()
            ?.let { text ->
                text.toLongOrNull()?.let { Instant.ofEpochMilli(it) }
                    ?: runCatching { Instant.parse(text) }.getOrNull()
            }
            ?: return null
        // Times in the future clamp to zero, so they show the seconds text.
        val elapsed = Duration.between(parsed, Instant.now()).seconds.coerceAtLeast(0L)
        val minutes = elapsed / 60
        val hours = minutes / 60
        val days = hours / 24
        // A month counts as 30 days and a year as 12 such months, so 400 days gives 13 months and
        // then 1 year.
        val months = days / 30
        val years = months / 12

        // The first nonzero unit wins, so 90 seconds yields the minute text with 1.
        return when {
            years > 0 -> context.getString(StringResources.photo_comment_yeartext, years)
            months > 0 -> context.getString(StringResources.photo_comment_monthtext, months)
            days > 0 -> context.getString(StringResources.photo_comment_daytext, days)
            hours > 0 -> context.getString(StringResources.photo_comment_hourtext, hours)
            minutes > 0 -> context.getString(StringResources.photo_comment_minutetext, minutes)
            else -> context.getString(StringResources.photo_comment_sectext, elapsed)
        }
    }
}
