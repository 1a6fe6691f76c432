package com.zenvitec.booster.internal.library.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * SSS pads the milliseconds to three digits, so 5 ms prints as "005" and 123 ms as "123"; the
 * value is read as epoch millis in UTC.
 */
internal fun Long.formattedString(): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return formatter.format(this)
}

internal fun Date.toKoKRRepresentation(): String {
    val formatter = SimpleDateFormat("yyyy'년' MM'월' dd'일'", Locale.KOREA).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return formatter.format(this)
}

@Throws(ParseException::class)
internal fun String.isDateFormat(): Boolean {
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }
    // Bad input throws ParseException rather than returning false. Parsing is lenient and ignores
    // trailing text, so only the leading date part must match.
    return formatter.parse(this) != null
}

fun String.toDateWithoutTimezone(): Date {
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    // A mismatch throws; the Date() fallback is used only when parse returns null.
    return formatter.parse(this) ?: Date()
}
