/*
 * Routes Sentry's internal diagnostic logging into BuzzLog under the tag "Sentry", mapping Sentry
 * levels to Android log priorities. Messages are formatted with String.format before logging. The
 * throwable-first overload formats and then delegates to the throwable-last overload, which picks
 * a BuzzLog method per level. isEnabled accepts every level, so no filtering happens here.
 */
package com.zenvitec.lib.errortracker.android.core

import android.util.Log
import com.zenvitec.buzzlib.logger.BuzzLog
import io.sentry.ILogger
import io.sentry.SentryLevel

class AndroidLogger : ILogger{

    companion object

    // Unmapped levels fall back to DEBUG priority
    private fun toPriority(level: SentryLevel): Int {
        return when (level) {
            SentryLevel.ERROR -> Log.ERROR
            SentryLevel.INFO -> Log.INFO
            SentryLevel.WARNING -> Log.WARN
            // FATAL maps to the highest Android priority, ASSERT; DEBUG and any other level reach
            // the else branch.
            SentryLevel.FATAL -> Log.ASSERT
            else -> Log.DEBUG
        }
    }

    override fun log(level: SentryLevel, message: String, vararg args: Any) {
        BuzzLog.log(toPriority(level), "Sentry", String.format(message, *args))
    }

    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any) {
        // The message is already formatted here, so the overload it calls logs it without further
        // formatting.
        log(level, String.format(message, *args), throwable)
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        // A placeholder RuntimeException stands in when Sentry passes no throwable, so BuzzLog
        // always receives a non-null throwable.
        val tr = throwable ?: RuntimeException("No throwable")
        when (level) {
            SentryLevel.ERROR -> BuzzLog.e("Sentry", message, tr)
            // FATAL goes to the error method here, while toPriority maps it to ASSERT.
            SentryLevel.FATAL -> BuzzLog.e("Sentry", message, tr)
            SentryLevel.INFO -> BuzzLog.i("Sentry", message, tr)
            SentryLevel.WARNING -> BuzzLog.w("Sentry", message, tr)
            SentryLevel.DEBUG -> BuzzLog.d("Sentry", message, tr)
            else -> BuzzLog.d("Sentry", message, tr)
        }
    }

    override fun isEnabled(level: SentryLevel?): Boolean {
        return true
    }
}
