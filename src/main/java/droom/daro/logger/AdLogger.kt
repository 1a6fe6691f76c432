/*
 * Writes debug logs under one fixed logcat tag, bracketing the caller's tag and placement, but
 * only while debugLogEnabled is true.
 */
package droom.daro.logger

import android.util.Log

object AdLogger {
    var debugLogEnabled = false

    /**
     * For example, d(message = "x") logs "[DARO SDK] x".
     */
    fun d(tag: String = "DARO SDK", message: String) {
        if (debugLogEnabled) {
            Log.d("DARO SDK", "[${tag}] $message")
        }
    }

    fun d(tag: String, placement: String, message: String) {
        if (debugLogEnabled) {
            Log.d("DARO SDK", "[${tag}][${placement}] $message")
        }
    }
}
