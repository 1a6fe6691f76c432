/*
 * Turns error results from the SSP SDK's SSPErrorCode, or this provider's own error objects, into
 * AdsviserError values tagged "APSSP" along with a network name. The SSPErrorCode overload logs
 * the raw code and sends null to EXCEPTION. Otherwise it matches the numeric code against the
 * codes of the data objects below and hands the chosen AdErrorUnit to another overload. A code
 * with no match builds its AdsviserError directly. Every overload logs through Settings.printout
 * before it builds its result, and every one passes false as the third argument.
 */
package com.zenrovel.adcash.platform.provider.adpopcorn

import com.zenrovel.adcash.platform.provider.basement.AdErrorUnit
import com.zenrovel.adcash.platform.provider.basement.AdsviserError
import com.zenrovel.adcash.platform.provider.basement.AdsviserProviderUnit
import com.igaworks.ssp.SSPErrorCode
import com.zenrovel.adcash.platform.library.Settings

/**
 * Each data object pairs a numeric code, compared with SSPErrorCode.errorCode, with a display
 * message. Codes must stay distinct, because the when below takes the first branch that matches.
 */
sealed class APsspErrorUnit(val code: Int, val message: String) {

    companion object {
        private const val sourceName = "APsspErrorUnit"

        /**
         * A null SDK error and an SDK error whose code is 200 give different results. Null yields
         * this class's own code 200 with "Exception", while code 200 yields
         * AdErrorUnit.SSP_EXCEPTION.
         */
        fun of(sspErrorUnit: SSPErrorCode?, networkUnit: APsspNetworkUnit): AdsviserError {

            val logMessage =
                "of(SSPErrorCode) { code: ${sspErrorUnit?.errorCode}, message: ${sspErrorUnit?.errorMessage}, network: ${networkUnit.name} }"
            Settings.printout.info(sourceName = sourceName) {
                logMessage
            }

            if (sspErrorUnit == null) {
                return of(errorUnit = EXCEPTION, networkUnit = networkUnit)
            }

            // Matching works on the integer code alone, so an SDK error with code 2030 hits
            // INVALID_SPOT_KEY and becomes SSP_INVALID_PARAMETER. The SDK message is dropped in
            // every matched branch.
            return when (sspErrorUnit.errorCode) {
                EXCEPTION.code -> {
                    of(errorUnit = AdErrorUnit.SSP_EXCEPTION, networkUnit = networkUnit)
                }

                NATIVE_SPOT_NOT_INITIALIZED.code -> {
                    of(errorUnit = AdErrorUnit.FAIL_OPEN, networkUnit = networkUnit)
                }

                INVALID_PARAMETER.code, INVALID_MEDIA_KEY.code, INVALID_SPOT_KEY.code -> {
                    of(errorUnit = AdErrorUnit.SSP_INVALID_PARAMETER, networkUnit = networkUnit)
                }

                SEVER_TIMEOUT.code -> {
                    of(errorUnit = AdErrorUnit.SSP_SERVER_TIMEOUT, networkUnit = networkUnit)
                }

                INVALID_THIRD_PARTY_NAME.code, LOAD_AD_FAILED.code -> {
                    of(errorUnit = AdErrorUnit.SSP_SERVER_ERROR, networkUnit = networkUnit)
                }

                EMPTY_CAMPAIGN.code -> {
                    of(errorUnit = AdErrorUnit.SSP_EMPTY_CAMPAIGN, networkUnit = networkUnit)
                }

                NO_AD.code -> {
                    of(errorUnit = AdErrorUnit.SSP_NO_AD, networkUnit = networkUnit)
                }

                UNKNOWN_SEVER_ERROR.code -> {
                    // Code 9999 maps to BLOCKED rather than to one of the SSP server error units.
                    of(errorUnit = AdErrorUnit.BLOCKED, networkUnit = networkUnit)
                }

                else -> {
                    // An unmatched code, for example 4000, still carries EXCEPTION's numeric code
                    // 200. The SDK's code and message survive only inside the text, after
                    // "Exception" and the provider name.
                    AdsviserError(
                        EXCEPTION.code,
                        "${EXCEPTION.message} { ${AdsviserProviderUnit.ADPOPCORN.providerName}(${sspErrorUnit.errorCode}: ${sspErrorUnit.errorMessage} }",
                        false,
                        "APSSP",
                        networkUnit.name
                    )
                }
            }
        }

        /**
         * Only the null path above uses this overload. It copies the object's code and message
         * unchanged.
         */
        fun of(errorUnit: APsspErrorUnit, networkUnit: APsspNetworkUnit): AdsviserError {

            val logMessage =
                "of(APsspErrorUnit) { code: ${errorUnit.code}, message: ${errorUnit.message}, network: ${networkUnit.name} }"
            Settings.printout.info(sourceName = sourceName) {
                logMessage
            }

            return AdsviserError(
                errorUnit.code, errorUnit.message,
                false,
                "APSSP",
                networkUnit.name
            )
        }

        /**
         * Every matched SDK code ends here, so the AdErrorUnit decides the code and message the
         * caller sees.
         */
        fun of(errorUnit: AdErrorUnit, networkUnit: APsspNetworkUnit): AdsviserError {

            val logMessage =
                "of(AdErrorUnit, APsspNetworkUnit) { code: ${errorUnit.code}, message: ${errorUnit.message}, network: ${networkUnit.name} }"
            Settings.printout.info(sourceName = sourceName) {
                logMessage
            }

            return AdsviserError(
                errorUnit.code, errorUnit.message,
                false,
                "APSSP",
                networkUnit.name
            )
        }

        /**
         * This works like the overload above but takes the network name as a plain string, for
         * callers that have no APsspNetworkUnit.
         */
        fun of(errorUnit: AdErrorUnit, networkUnitName: String): AdsviserError {

            val logMessage =
                "of(AdErrorUnit, networkUnitName) { code: ${errorUnit.code}, message: ${errorUnit.message}, network: $networkUnitName }"
            Settings.printout.info(sourceName = sourceName) {
                logMessage
            }

            return AdsviserError(
                errorUnit.code, errorUnit.message,
                false,
                "APSSP",
                networkUnitName
            )
        }
    }

    /**
     * Code 200 also serves as the numeric code for SDK errors that match no other object.
     */
    data object EXCEPTION : APsspErrorUnit(code = 200, message = "Exception")

    data object NATIVE_SPOT_NOT_INITIALIZED : APsspErrorUnit(code = 3200, message = "Native Spot Does Not Initialized")

    // Media key / Spot key
    data object INVALID_PARAMETER : APsspErrorUnit(code = 1000, message = "Invalid Parameter")
    data object INVALID_MEDIA_KEY : APsspErrorUnit(code = 2000, message = "Invalid Media Key")
    data object INVALID_SPOT_KEY : APsspErrorUnit(code = 2030, message = "Invalid Spot Key")

    // For specific network 주요 전송사 이름이 잘못된 경우
    data object INVALID_THIRD_PARTY_NAME : APsspErrorUnit(code = 2200, message = "Invalid Third Party Name")

    // Sever error
    data object SEVER_TIMEOUT : APsspErrorUnit(code = 5000, message = "Sever Timeout")
    data object LOAD_AD_FAILED : APsspErrorUnit(code = 5001, message = "Load Ad Failed")
    data object NO_AD : APsspErrorUnit(code = 5002, message = "No Ad")
    data object UNKNOWN_SEVER_ERROR : APsspErrorUnit(code = 9999, message = "Unknown Sever Error")

    data object EMPTY_CAMPAIGN : APsspErrorUnit(code = 2100, message = "Empty Campaign")
}
