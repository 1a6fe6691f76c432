/*
 * Error value whose only kind is UNKNOWN, with an optional message and cause.
 */
package com.zenvitec.lib.covi

data class BuzzCoviVideoViewError(val type: ErrorType, val message: String?, val cause: Throwable?) {
    enum class ErrorType { UNKNOWN }
}
