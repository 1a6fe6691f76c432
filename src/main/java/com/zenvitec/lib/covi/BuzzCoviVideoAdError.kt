/*
 * Error value pairing one of four kinds with an optional message and cause, compared by value.
 */
package com.zenvitec.lib.covi

data class BuzzCoviVideoAdError(val type: ErrorType, val message: String?, val cause: Throwable?) {
    enum class ErrorType { NOFILL, INVALID_PARAMETER, TIMEOUT, UNKNOWN }
}
