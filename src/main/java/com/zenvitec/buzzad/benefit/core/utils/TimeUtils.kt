package com.zenvitec.buzzad.benefit.core.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the server's ISO-8601 time strings ("2024-05-01T00:00:00Z", "2024-05-01T09:00:00+09:00",
 * with or without milliseconds).
 */
object TimeUtils {
    private val PATTERNS = arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX")

    /**
     * Null when the string matches none of the patterns.
     */
    fun toDate(time: String): Date? {
        for (pattern in PATTERNS) {
            try {
                return SimpleDateFormat(pattern, Locale.US).parse(time.trim())
            } catch (e: ParseException) {
                // tries the next pattern
            }
        }
        return null
    }
}
