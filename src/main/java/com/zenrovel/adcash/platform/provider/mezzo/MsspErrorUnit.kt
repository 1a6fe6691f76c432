/*
 * Translates error codes that the MSSP network reports as strings into the shared AdsviserError
 * type. The string overload compares the incoming code against each subclass's code in turn and
 * passes the matching AdErrorUnit to the second overload. That overload builds the AdsviserError,
 * naming MSSP as both the adsviser and the network unit. Both overloads log their input through
 * Settings.printout before returning.
 */
package com.zenrovel.adcash.platform.provider.mezzo

import com.zenrovel.adcash.platform.library.Settings
import com.zenrovel.adcash.platform.library.printout.PrintOut
import com.zenrovel.adcash.platform.provider.basement.AdErrorUnit
import com.zenrovel.adcash.platform.provider.basement.AdsviserError

/**
 * Each subclass fixes one network code string and its message. The codes are compared as exact
 * strings, so "0499" would not match ERROR.
 */
sealed class MsspErrorUnit(
    val code: String,
    val message: String,
) {
    companion object {
        private const val sourceName: String = "MsspErrorUnit"
        /**
         * A null code and the ERROR code both give SSP_EXCEPTION. Several distinct codes collapse
         * onto one unit: "2000", "5000" and "498" all become SSP_INVALID_PARAMETER, so callers
         * cannot tell them apart afterwards.
         */
        fun of(sspErrorCode: String?): AdsviserError {
            Settings.printout.info(source = sourceName) { "of(ErrorCode) { code: $sspErrorCode }" }
            return when {
                sspErrorCode == null -> of(AdErrorUnit.SSP_EXCEPTION)
                sspErrorCode == ERROR.code -> of(AdErrorUnit.SSP_EXCEPTION)
                sspErrorCode == TIMEOUT.code -> of(AdErrorUnit.SSP_SERVER_TIMEOUT)
                sspErrorCode == NOAD.code -> of(AdErrorUnit.SSP_NO_AD)
                sspErrorCode == DEVICE_NETWORK_ERROR.code -> of(AdErrorUnit.DISCONNECT_SERVER)
                sspErrorCode == APP_LIFECYCLE_BACK.code -> of(AdErrorUnit.SSP_INVALID_PARAMETER)
                sspErrorCode == DEVICE_RENDERING_TIMEOUT.code -> of(AdErrorUnit.FAIL_OPEN)
                sspErrorCode == DEVICE_SETTING_ERROR.code -> of(AdErrorUnit.SSP_INVALID_PARAMETER)
                sspErrorCode == DUPLICATIONCALL.code -> of(AdErrorUnit.SSP_INVALID_PARAMETER)
                sspErrorCode == ERROR_PARSING.code -> of(AdErrorUnit.SSP_SERVER_ERROR)
                sspErrorCode == ERROR_SSL_EXFIRED.code -> of(AdErrorUnit.SSP_SERVER_ERROR)
                sspErrorCode == ERROR_NOTSUPPORT_BROWSER.code -> of(AdErrorUnit.SSP_SERVER_ERROR)
                sspErrorCode == ERROR_NOTSUPPORT_ANDROID.code -> of(AdErrorUnit.SSP_SERVER_ERROR)
                // unmapped codes fall back to the generic ERROR unit
                else -> AdsviserError(
                    code = ERROR.code.toInt(),
                    message = ERROR.message,
                    isBlocked = false,
                    adsviserName = "MSSP",
                    networkUnitName = "MSSP",
                )
            }
        }
        /**
         * Only the BLOCKED unit sets isBlocked. The code and message come straight from the
         * AdErrorUnit, so the original MSSP string code is not carried into the result.
         */
        fun of(errorUnit: AdErrorUnit): AdsviserError {
            Settings.printout.info(source = sourceName) { "of(AdErrorUnit) { code: ${errorUnit.code}, message: ${errorUnit.message} }" }
            return AdsviserError(
                isBlocked = errorUnit == AdErrorUnit.BLOCKED,
                code = errorUnit.code,
                message = errorUnit.message,
                adsviserName = "MSSP",
                networkUnitName = "MSSP",
            )
        }
    }

    /**
     * The fallback result parses this "499" to an Int, so it must stay numeric or the else branch
     * in of(String?) throws.
     */
    data object ERROR : MsspErrorUnit(code = "499", message = "ERROR")
    data object NOAD : MsspErrorUnit(code = "404", message = "NOAD")
    /**
     * NEEDSYNC has no branch in of(String?), so "405" reaches the fallback and yields code 499
     * with message ERROR.
     */
    data object NEEDSYNC : MsspErrorUnit(code = "405", message = "NEEDSYNC")
    data object TIMEOUT : MsspErrorUnit(code = "408", message = "TIMEOUT")

    data object DEVICE_NETWORK_ERROR : MsspErrorUnit(code = "1000", message = "DEVICE_NETWORK_ERROR")
    data object DEVICE_SETTING_ERROR : MsspErrorUnit(code = "2000", message = "DEVICE_SETTING_ERROR")
    data object APP_LIFECYCLE_BACK : MsspErrorUnit(code = "5000", message = "APP_LIFECYCLE_BACK")

    data object DEVICE_RENDERING_TIMEOUT : MsspErrorUnit(code = "408", message = "DEVICE_RENDERING_TIMEOUT")

    data object DUPLICATIONCALL : MsspErrorUnit(code = "498", message = "DUPLICATIONCALL")

    data object ERROR_PARSING : MsspErrorUnit(code = "415", message = "ERROR_PARSING")
    data object ERROR_SSL_EXFIRED : MsspErrorUnit(code = "500", message = "ERROR_SSL_EXFIRED")
    data object ERROR_NOTSUPPORT_BROWSER : MsspErrorUnit(code = "501", message = "ERROR_NOTSUPPORT_BROWSER")
    data object ERROR_NOTSUPPORT_ANDROID : MsspErrorUnit(code = "503", message = "ERROR_NOTSUPPORT_ANDROID")
}
