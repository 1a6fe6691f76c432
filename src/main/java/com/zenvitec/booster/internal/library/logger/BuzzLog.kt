/*
 * Gates and forwards log calls to android.util.Log, adding a "BZ " prefix to the tag. Output
 * passes only when isEnabled is true or the system logging level for "debug.zenvitec.booster"
 * allows DEBUG. The check runs on every call. The level-specific helpers all funnel into one of
 * the two log overloads, one with a Throwable and one without. ERROR-level entries can also raise
 * a short Toast on the main thread, but only while a context stored by enableErrorToast is held in
 * the shared companion state. disableErrorToast clears that context and stops the toasts.
 */
package com.zenvitec.booster.internal.library.logger

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

@SuppressLint("AndroidLogIssue")
class BuzzLog {
    companion object {
        /**
         * Defaults to false, so nothing is logged until isEnabled is set or the debug property
         * allows it.
         */
        private var enabled: Boolean = false
        /**
         * Non-null only between enableErrorToast and disableErrorToast. Holding it in static state
         * is why an Activity is refused, since that would keep the activity alive.
         */
        private var errorToastContext: Context? = null

        @JvmStatic
        var isEnabled: Boolean
            get() {
                return enabled
            }
            set(value) {
                enabled = value
            }

        @JvmStatic
        fun enableErrorToast(applicationContext: Context) {
            // The refusal is itself an ERROR log, so it toasts only if an earlier context is still
            // stored, and that earlier context is left unchanged.
            if (applicationContext is Activity) {
                log(Log.ERROR, "BuzzBoosterLog", "You need to pass ApplicationContext")
                return
            }
            errorToastContext = applicationContext
        }

        @JvmStatic
        fun disableErrorToast() {
            errorToastContext = null
        }

        private fun showToast(message: String) {
            val duration = Toast.LENGTH_SHORT
            // Rechecked when the post runs, because disableErrorToast may have cleared the context
            // after the post was queued.
            Toast.makeText(errorToastContext ?: return, message, duration).show()
        }

        private fun postToast(message: String) {
            errorToastContext?.let {
                // Posting to the main looper lets errors logged from background threads still show
                // a toast on the UI thread.
                val handler = Handler(Looper.getMainLooper())
                handler.post { showToast(message) }
            }
        }

        private fun toastError(tag: String, message: String) {
            // For example, tag "Ad" and message "load failed" produce "Ad[E][load failed]".
            val toastMessage = "$tag[E][$message]"
            postToast(toastMessage)
        }

        private fun toastErrorWithThrowable(tag: String, message: String, throwable: Throwable) {
            // For example, e("Ad", IOException("timeout")) passes an empty message and yields
            // "Ad[E][]:java.io.IOException: timeout".
            val toastMessage = "$tag[E][$message]:$throwable"
            postToast(toastMessage)
        }

        private fun isDebugLoggable(): Boolean = try {
            // Log.isLoggable reads the log.tag property for this tag, so setting it at DEBUG or
            // lower turns logging on without touching isEnabled.
            Log.isLoggable("debug.zenvitec.booster", Log.DEBUG)
        } catch (e: IllegalArgumentException) {
            // isLoggable throws IllegalArgumentException for over-long tags on some API levels,
            // and that case counts as not loggable.
            false
        }

        @JvmStatic
        fun log(priority: Int, tag: String, message: String) {
            if (!isEnabled && !isDebugLoggable()) {
                return
            }
            // Only these five priorities are handled; any other value, such as Log.ASSERT, is
            // dropped without output.
            if (priority == Log.VERBOSE) {
                Log.v("BZ $tag", message)
            } else if (priority == Log.DEBUG) {
                Log.d("BZ $tag", message)
            } else if (priority == Log.INFO) {
                Log.i("BZ $tag", message)
            } else if (priority == Log.WARN) {
                Log.w("BZ $tag", message)
            } else if (priority == Log.ERROR) {
                Log.e("BZ $tag", message)
                // Only ERROR reaches the toast path, and that path does nothing when no context is
                // stored.
                toastError(tag, message)
            }
        }

        @JvmStatic
        fun v(tag: String, message: String) {
            log(Log.VERBOSE, tag, message)
        }

        @JvmStatic
        fun d(tag: String, message: String) {
            log(Log.DEBUG, tag, message)
        }

        @JvmStatic
        fun i(tag: String, message: String) {
            log(Log.INFO, tag, message)
        }

        @JvmStatic
        fun w(tag: String, message: String) {
            log(Log.WARN, tag, message)
        }

        @JvmStatic
        fun e(tag: String, message: String) {
            log(Log.ERROR, tag, message)
        }

        @JvmStatic
        fun v(tag: String, throwable: Throwable) {
            // The Throwable-only overloads pass an empty message to the three-argument overloads.
            v(tag, "", throwable)
        }

        @JvmStatic
        fun d(tag: String, throwable: Throwable) {
            d(tag, "", throwable)
        }

        @JvmStatic
        fun i(tag: String, throwable: Throwable) {
            i(tag, "", throwable)
        }

        @JvmStatic
        fun w(tag: String, throwable: Throwable) {
            w(tag, "", throwable)
        }

        @JvmStatic
        fun e(tag: String, throwable: Throwable) {
            e(tag, "", throwable)
        }

        @JvmStatic
        fun v(tag: String, message: String, throwable: Throwable) {
            log(Log.VERBOSE, tag, message, throwable)
        }

        @JvmStatic
        fun d(tag: String, message: String, throwable: Throwable) {
            log(Log.DEBUG, tag, message, throwable)
        }

        @JvmStatic
        fun i(tag: String, message: String, throwable: Throwable) {
            log(Log.INFO, tag, message, throwable)
        }

        @JvmStatic
        fun w(tag: String, message: String, throwable: Throwable) {
            log(Log.WARN, tag, message, throwable)
        }

        @JvmStatic
        fun e(tag: String, message: String, throwable: Throwable) {
            log(Log.ERROR, tag, message, throwable)
        }

        @JvmStatic
        fun log(priority: Int, tag: String, message: String, throwable: Throwable) {
            if (!isEnabled && !isDebugLoggable()) {
                return
            }
            if (priority == Log.VERBOSE) {
                Log.v("BZ $tag", message, throwable)
            } else if (priority == Log.DEBUG) {
                Log.d("BZ $tag", message, throwable)
            } else if (priority == Log.INFO) {
                Log.i("BZ $tag", message, throwable)
            } else if (priority == Log.WARN) {
                Log.w("BZ $tag", message, throwable)
            } else if (priority == Log.ERROR) {
                Log.e("BZ $tag", message, throwable)
                // The toast carries only the throwable's toString, while Log.e above also writes
                // its stack trace.
                toastErrorWithThrowable(tag, message, throwable)
            }
        }
    }
}
