/*
 * Static logging facade over android.util.Log. Each call first passes a gate: isEnabled, or the
 * "debug.zenvitec" tag being loggable. The message is then masked with regex patterns and written
 * to logcat under the caller's tag prefixed with "BZ ". An ERROR also posts an ErrorToast when a
 * context has been registered, and every call that passes the gate ends by handing a telemetry
 * event to the TelemetryModule processor. The v/d/i/w/e helpers only pick a priority and forward
 * to one of the two log overloads. All state sits in companion fields, so initTelemetry and
 * enableErrorToast must run before the calls whose telemetry or toasts should appear.
 */
package com.zenvitec.buzzlib.logger

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zenvitec.buzzlib.telemetry.TelemetryModule
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEvent
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEventMetadata
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryLogLevel
import java.util.Date
import java.util.UUID
import retrofit2.Retrofit
import unnamed.ErrorToast

@SuppressLint("AndroidLogIssue")
public class BuzzLog {

    public companion object {

        /**
         * Off by default, so nothing reaches logcat, toasts or telemetry until isEnabled is set or
         * the debug tag is made loggable.
         */
        private var loggingEnabled: Boolean = false
        /**
         * On by default; maskSensitiveData reads it on every call.
         */
        private var maskingEnabled: Boolean = true
        /**
         * A null value means no error toasts are shown; enableErrorToast sets it and
         * disableErrorToast clears it.
         */
        private var errorToastContext: Context? = null
        /**
         * Assigned at most once by initTelemetry; while it is null, saveTelemetryEvent does
         * nothing.
         */
        private var telemetryModule: TelemetryModule? = null

        // Patterns whose matched values are masked in log output
        private val maskingPatterns = listOf(
            Regex("(?<=ifa=)[^&\\s]+"),                    // ifa=ABC123... → ifa=****
            Regex("(?<=ifv=)[^&\\s]+"),                    // ifv=DEF456... → ifv=****
            Regex("(?<=ad_id=)[^&\\s]+"),                  // ad_id=GHI789... → ad_id=****
            Regex("(?<=session_key=)[^&\\s]+"),            // session_key=XYZ... → session_key=****
            Regex("(?<=user_id=)[^&\\s]+"),                // user_id=USER123... → user_id=****
            Regex("(?<=device_id=)[^&\\s]+"),              // device_id=DEVICE123... → device_id=****
            Regex("(?<=Buzz-IFA:\\s)[^\\s]+"),             // Buzz-IFA: ABC123... → Buzz-IFA: ****
            Regex("(?<=Buzz-UUID:\\s)[^\\s]+"),            // Buzz-UUID: UUID123... → Buzz-UUID: ****
            Regex("(?<=Buzz-Publisher-User-ID:\\s)[^\\s]+"), // Buzz-Publisher-User-ID: USER456... → Buzz-Publisher-User-ID: ****
            Regex("(?<=ad_id:\\s)[^\\s]+"),                // ad_id: ABC123... → ad_id: ****
            Regex("(?<=ifv:\\s)[^\\s]+"),                  // ifv: DEF456... → ifv: ****
            Regex("(?<=session_key:\\s)[^\\s]+"),          // session_key: XYZ... → session_key: ****
            Regex("(?<=user_id:\\s)[^\\s]+"),              // user_id: USER123... → user_id: ****
            Regex("(?<=p=)[^&\\s]+"),                      // p=USER123... → p=****
            Regex("(?<=\"user_id\":\")[^\"]+"),            // "user_id":"USER123" → "user_id":"****"
            Regex("(?<=\"sub_user_id\":\")[^\"]+"),        // "sub_user_id":"SUB123" → "sub_user_id":"****"
            Regex("(?<=\"ifa\":\")[^\"]+")                 // "ifa":"ABC123" → "ifa":"****"
        )

        /**
         * Enable or disable logging
         */
        @JvmStatic
        public var isEnabled: Boolean
            get() = loggingEnabled
            set(enabled) {
                // Each log call reads the flag afresh, so a change takes effect on the next call
                // and needs no restart.
                loggingEnabled = enabled
            }

        /**
         * Enable or disable sensitive data masking
         * When enabled (default), sensitive data will be masked as '****' in log outputs
         */
        @JvmStatic
        public var isMaskingEnabled: Boolean
            get() = maskingEnabled
            set(enabled) {
                maskingEnabled = enabled
            }

        /**
         * Folds Android priorities into TelemetryLogLevel and stores one event per call. For
         * example, now=1000 and tag "Net" give the id "1000_" followed by a random UUID and the
         * name "log_Net". A second, separate random UUID fills the third argument.
         */
        private fun saveTelemetryEvent(priority: Int, tag: String, metadata: TelemetryEventMetadata?) {
            // A missing module or processor makes this a silent no-op.
            telemetryModule?.processor?.let { processor ->
                val now = System.currentTimeMillis()
                // VERBOSE is merged into DEBUG, and any other integer, such as ASSERT, is recorded
                // as INFO.
                val level = when (priority) {
                    Log.DEBUG, Log.VERBOSE -> TelemetryLogLevel.DEBUG
                    Log.INFO -> TelemetryLogLevel.INFO
                    Log.WARN -> TelemetryLogLevel.WARN
                    Log.ERROR -> TelemetryLogLevel.ERROR
                    else -> TelemetryLogLevel.INFO
                }

                // The same now value feeds both the id and the Date, so the two always agree.
                processor.saveEvent(TelemetryEvent(
                    "${now}_${UUID.randomUUID()}",
                    "log_${tag}",
                    UUID.randomUUID(),
                    Date(now),
                    level,
                    metadata
                ))
            }
        }

        @JvmStatic
        public fun disableErrorToast() {
            errorToastContext = null
        }

        @JvmStatic
        public fun enableErrorToast(applicationContext: Context) {
            // An Activity is refused. The refusal is logged through the normal gate and the
            // context already stored, either null or an earlier application context, is left
            // unchanged.
            if (applicationContext is Activity) {
                log(Log.ERROR, "BuzzLog", "You need to pass ApplicationContext")
                return
            }
            errorToastContext = applicationContext
        }

        /**
         * Synchronized so that concurrent first calls create only one module. Any later call
         * returns at once, even with a different appId, version or Retrofit.
         */
        @JvmStatic
        @Synchronized
        fun initTelemetry(context: Context, appId: String, sdkVersion: String, retrofit: Retrofit) {
            if (telemetryModule != null) {
                return
            }

            telemetryModule = TelemetryModule(context, appId, sdkVersion, retrofit)
        }

        /**
         * Main log function
         */
        @JvmStatic
        @JvmOverloads
        public fun log(
            priority: Int,
            tag: String,
            message: String,
            throwable: Throwable,
            metadata: TelemetryEventMetadata? = null
        ) {
            // When logging is off, the "debug.zenvitec" log tag can still turn it on
            if (!isEnabled) {
                // A thrown IllegalArgumentException is treated as not loggable, which keeps the
                // call silent.
                val loggable = try {
                    Log.isLoggable("debug.zenvitec", Log.DEBUG)
                } catch (e: IllegalArgumentException) {
                    false
                }
                if (!loggable) return
            }

            // Both logcat and the toast text use the masked string. The metadata goes to telemetry
            // unchanged.
            val processedMessage = maskSensitiveData(message)

            // A priority outside these five writes nothing to logcat but still reaches
            // saveTelemetryEvent below, where it is recorded as INFO.
            when (priority) {
                Log.VERBOSE -> Log.v("BZ $tag", processedMessage, throwable)
                Log.DEBUG -> Log.d("BZ $tag", processedMessage, throwable)
                Log.INFO -> Log.i("BZ $tag", processedMessage, throwable)
                Log.WARN -> Log.w("BZ $tag", processedMessage, throwable)
                Log.ERROR -> {
                    Log.e("BZ $tag", processedMessage, throwable)

                    // Tag "Net", message "boom" and an IOException produce "Net[E][boom]:"
                    // followed by the throwable's toString(). Because the message was masked
                    // first, no masked value reaches the toast.
                    val errorMessage = "$tag[E][$processedMessage]:$throwable"
                    errorToastContext?.let {
                        // The toast is shown with the stored (application) context.
                        // Posting to the main looper lets log be called from any thread.
                        Handler(Looper.getMainLooper()).post(ErrorToast(it, errorMessage))
                    }
                }
            }

            // This runs only after the gate has passed, so turning logging off also stops
            // telemetry.
            saveTelemetryEvent(priority, tag, metadata)
        }

        /**
         * Main log function
         */
        @JvmStatic
        @JvmOverloads
        public fun log(priority: Int, tag: String, message: String, metadata: TelemetryEventMetadata? = null) {
            // When logging is off, the "debug.zenvitec" log tag can still turn it on
            if (!isEnabled) {
                // This is the same gate as in the throwable overload; the two overloads differ
                // only in passing a throwable to Log and in the toast text.
                val loggable = try {
                    Log.isLoggable("debug.zenvitec", Log.DEBUG)
                } catch (e: IllegalArgumentException) {
                    false
                }
                if (!loggable) return
            }

            val processedMessage = maskSensitiveData(message)

            when (priority) {
                Log.VERBOSE -> Log.v("BZ $tag", processedMessage)
                Log.DEBUG -> Log.d("BZ $tag", processedMessage)
                Log.INFO -> Log.i("BZ $tag", processedMessage)
                Log.WARN -> Log.w("BZ $tag", processedMessage)
                Log.ERROR -> {
                    Log.e("BZ $tag", processedMessage)

                    // With tag "Net" and message "boom" the toast reads "Net[E][boom]"; no
                    // throwable suffix is added.
                    val errorMessage = "$tag[E][$processedMessage]"
                    errorToastContext?.let {
                        Handler(Looper.getMainLooper()).post(ErrorToast(it, errorMessage))
                    }
                }
            }

            saveTelemetryEvent(priority, tag, metadata)
        }

        /**
         * Verbose level log
         */
        @JvmStatic
        @JvmOverloads
        public fun v(tag: String, message: String, metadata: TelemetryEventMetadata? = null) {
            log(Log.VERBOSE, tag, message, metadata)
        }

        @JvmStatic
        @JvmOverloads
        public fun v(tag: String, message: String, throwable: Throwable, metadata: TelemetryEventMetadata? = null) {
            log(Log.VERBOSE, tag, message, throwable, metadata)
        }

        @JvmStatic
        @JvmOverloads
        public fun v(tag: String, throwable: Throwable, metadata: TelemetryEventMetadata? = null) {
            // This passes an empty message, so logcat shows only the tag and the stack trace. The
            // same holds for the d, i, w and e variants below.
            v(tag, "", throwable, metadata)
        }

        /**
         * Debug level log
         */
        @JvmStatic
        @JvmOverloads
        public fun d(tag: String, message: String, metadata: TelemetryEventMetadata? = null) {
            log(Log.DEBUG, tag, message, metadata)
        }

        @JvmStatic
        @JvmOverloads
        public fun d(tag: String, message: String, throwable: Throwable, metadata: TelemetryEventMetadata? = null) {
            log(Log.DEBUG, tag, message, throwable, metadata)
        }

        @JvmStatic
        @JvmOverloads
        public fun d(tag: String, throwable: Throwable, metadata: TelemetryEventMetadata? = null) {
            d(tag, "", throwable, metadata)
        }

        /**
         * Info level log
         */
        @JvmStatic
        @JvmOverloads
        public fun i(tag: String, message: String, metadata: TelemetryEventMetadata? = null) {
            log(Log.INFO, tag, message, metadata)
        }

        @JvmStatic
        @JvmOverloads
        public fun i(tag: String, message: String, throwable: Throwable, metadata: TelemetryEventMetadata? = null) {
            log(Log.INFO, tag, message, throwable, metadata)
        }

        @JvmStatic
        @JvmOverloads
        public fun i(tag: String, throwable: Throwable, metadata: TelemetryEventMetadata? = null) {
            i(tag, "", throwable, metadata)
        }

        /**
         * Warning level log
         */
        @JvmStatic
        @JvmOverloads
        public fun w(tag: String, message: String, metadata: TelemetryEventMetadata? = null) {
            log(Log.WARN, tag, message, metadata)
        }

        @JvmStatic
        @JvmOverloads
        public fun w(tag: String, message: String, throwable: Throwable, metadata: TelemetryEventMetadata? = null) {
            log(Log.WARN, tag, message, throwable, metadata)
        }

        @JvmStatic
        @JvmOverloads
        public fun w(tag: String, throwable: Throwable, metadata: TelemetryEventMetadata? = null) {
            w(tag, "", throwable, metadata)
        }

        /**
         * Error level log
         */
        @JvmStatic
        @JvmOverloads
        public fun e(tag: String, message: String, metadata: TelemetryEventMetadata? = null) {
            log(Log.ERROR, tag, message, metadata)
        }

        @JvmStatic
        @JvmOverloads
        public fun e(tag: String, message: String, throwable: Throwable, metadata: TelemetryEventMetadata? = null) {
            log(Log.ERROR, tag, message, throwable, metadata)
        }

        @JvmStatic
        @JvmOverloads
        public fun e(tag: String, throwable: Throwable, metadata: TelemetryEventMetadata? = null) {
            // The toast for this variant has empty brackets, e.g. "Net[E][]:" followed by the
            // throwable.
            e(tag, "", throwable, metadata)
        }

        /**
         * Mask sensitive data in log messages
         * Replaces sensitive key-value patterns with '****'
         * 
         * - Uses replace() for actual value replacement
         * - Early return if masking is disabled
         */
        public fun maskSensitiveData(message: String): String {
            // When masking is off, the input is returned as is and no regex runs.
            if (!isMaskingEnabled) {
                return message
            }
            
            var maskedMessage = message
            
            // The patterns run in list order, each on the output of the one before. The
            // lookbehinds keep the key and replace only the value, so "ifa=ABC&p=7 Buzz-IFA: XYZ"
            // becomes "ifa=****&p=**** Buzz-IFA: ****". The query-style patterns stop at & or
            // whitespace, and the JSON-style ones stop at the closing quote.
            maskingPatterns.forEach { pattern ->
                try {
                    // Regex.replace changes every match, not just the first. A failing pattern is
                    // logged and skipped, and the text keeps whatever masking the earlier patterns
                    // applied.
                    maskedMessage = maskedMessage.replace(pattern, "****")
                } catch (e: Exception) {
                    // Skip problematic patterns to avoid breaking log functionality
                    Log.w("BZ BuzzLog", "Regex pattern failed: ${pattern.pattern}", e)
                }
            }
            
            return maskedMessage
        }
    }
}
