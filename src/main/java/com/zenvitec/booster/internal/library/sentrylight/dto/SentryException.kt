/*
 * Converts a throwable and its cause chain into Sentry's exception list, with one entry per
 * throwable that has a non-empty stack trace.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

internal data class SentryException(
        @SerializedName("values")
        val values: List<SentryExceptionValue>
) {
    companion object {
        /**
         * For A caused by B, the loop collects [A, B] and returns [B, A], putting the root cause
         * first. A null input gives an empty list, and a throwable without frames is skipped while
         * its cause is still walked.
         */
        fun of(throwable: Throwable?): SentryException {
            val values = mutableListOf<SentryExceptionValue>()
            var thr = throwable

            while (thr != null) {
                val stacks = thr.stackTrace
                if (stacks != null && stacks.isNotEmpty()) {
                    val frames = mutableListOf<SentryStackTraceFrame>()
                    for (stack in stacks) {
                        val filename: String? = stack.fileName
                        val function: String? = stack.methodName
                        var linenumber: Int? = null
                        // Non-positive line numbers, such as -1 for unknown or -2 for native, are
                        // sent as null.
                        if (stack.lineNumber > 0) {
                            linenumber = stack.lineNumber
                        }
                        val currentFrame = SentryStackTraceFrame(
                                module = stack.className,
                                filename = filename,
                                function = function,
                                lineno = linenumber
                        )
                        frames.add(currentFrame)
                    }


                    val type = thr.javaClass.simpleName
                    val value = thr.message
                    // getPackage can return null, so the module may be null.
                    val module = thr.javaClass.getPackage()?.name
                    values.add(SentryExceptionValue(
                            type = type,
                            value = value,
                            module = module,
                            stacktrace = SentryStackTrace(frames.reversed())
                    ))
                }
                thr = thr.cause
            }
            return SentryException(values.reversed())
        }
    }
}
