/*
 * Holds an error code and message for ad failures, and converts to and from the adcash library's
 * error type by copying both fields.
 */
package com.zenvitec.buzzbanner

open class AdError(val errorCode: Int = 0, val errorMessage: String) : Exception(errorMessage) {
    /**
     * This is a substring test, so a message such as "request failed: no-ad" counts as a no-ad
     * error.
     */
    fun isNoAdError(): Boolean {
        return errorMessage.contains("no-ad")
    }

    companion object {
        fun map(error: com.zenrovel.adcash.AdError): AdError {
            return AdError(
                errorCode = error.errorCode,
                errorMessage = error.errorMessage
            )
        }

        fun map(error: AdError): com.zenrovel.adcash.AdError {
            return com.zenrovel.adcash.AdError(
                error.errorCode,
                error.errorMessage
            )
        }
    }
}
