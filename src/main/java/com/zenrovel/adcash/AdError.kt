/*
 * Turns blocked SDK errors, named error units and server replies into one AdError holding a code
 * and a message. The overloads funnel into the unit-based one, and toString prints both fields.
 */
package com.zenrovel.adcash

import com.zenrovel.adcash.platform.provider.basement.AdErrorUnit
import com.zenrovel.adcash.platform.provider.basement.AdsviserError

data class AdError(val errorCode: Int, val errorMessage: String) {
    companion object {
        fun of(adsviserError: AdsviserError): AdError {
            // A blocked error drops its own code and message and is reported as NOT_LOADED.
            if (adsviserError.isBlocked) {
                return of(AdErrorUnit.NOT_LOADED)
            }
            return AdError(errorCode = adsviserError.code, errorMessage = adsviserError.message)
        }

        fun of(adErrorUnit: AdErrorUnit, appendix: String = ""): AdError {
            // The appendix is joined straight onto the unit's message with no separator.
            return AdError(errorCode = adErrorUnit.getCode(), errorMessage = "${adErrorUnit.getMessage()}$appendix")
        }

        fun of(status: Int, serverError: String, serverMessage: String): AdError {
            // This check runs first and ignores case, so it wins even when status is 2000. Any
            // other reply becomes UNKNOWN_SERVER_ERROR with the server message in braces.
            return if (serverError.equals("err_cannot_find_mediation", ignoreCase = true)) {
                of(AdErrorUnit.INVALID_APID_TYPE)
            } else if (status == 2000) {
                of(AdErrorUnit.DISCONNECT_SERVER)
            } else {
                of(
                    adErrorUnit = AdErrorUnit.UNKNOWN_SERVER_ERROR,
                    appendix = "{ $serverMessage }"
                )
            }
        }
    }

    override fun toString(): String {
        return "AdError { errorCode: $errorCode, errorMessage: $errorMessage }"
    }
}
