package com.zenvitec.buzzad.benefit.core.ad

import com.zenvitec.buzzad.benefit.core.network.ApiException
import java.io.IOException

/**
 * A failed ad or feed load, by category, so callers can branch on [adErrorType] instead of the
 * exception class.
 */
class AdError : Exception {
    enum class AdErrorType {
        NOT_INITIALIZED, SERVER_ERROR, INVALID_PARAMETERS, CONNECTION_TIMEOUT, EMPTY_RESPONSE, WAITING_FOR_RESPONSE, GOOGLE_AGE_POLICY, PRIVACY_POLICY_NOT_ALLOWED, UNKNOWN
    }

    var adErrorType: AdErrorType = AdErrorType.UNKNOWN
        private set

    constructor() : super(AdErrorType.UNKNOWN.name)

    constructor(adErrorType: AdErrorType) : super(adErrorType.name) {
        this.adErrorType = adErrorType
    }

    /**
     * An existing AdError keeps its type and an ApiException is mapped (a client error means the
     * request's parameters were invalid). An IOException becomes CONNECTION_TIMEOUT, the rest
     * stay UNKNOWN.
     */
    constructor(throwable: Throwable) : super(throwable) {
        adErrorType = when (throwable) {
            is AdError -> throwable.adErrorType
            is ApiException -> when (throwable.errorType) {
                ApiException.ErrorType.UNKNOWN -> AdErrorType.UNKNOWN
                ApiException.ErrorType.GOOGLE_AGE_POLICY -> AdErrorType.GOOGLE_AGE_POLICY
                ApiException.ErrorType.CONNECTION_TIMEOUT -> AdErrorType.CONNECTION_TIMEOUT
                ApiException.ErrorType.CLIENT_ERROR -> AdErrorType.INVALID_PARAMETERS
                ApiException.ErrorType.EMPTY_RESPONSE -> AdErrorType.EMPTY_RESPONSE
                ApiException.ErrorType.SERVER_ERROR -> AdErrorType.SERVER_ERROR
                ApiException.ErrorType.WAITING_FOR_RESPONSE -> AdErrorType.WAITING_FOR_RESPONSE
            }
            is IOException -> AdErrorType.CONNECTION_TIMEOUT
            else -> AdErrorType.UNKNOWN
        }
    }
}
