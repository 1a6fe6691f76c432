/*
 * Wraps any throwable as an Exception carrying a coarse Type, so callers can branch on one enum
 * instead of inspecting causes. A BuzzAdError passes its type through, an ApiException is mapped
 * case by case, and I/O failures become CONNECTION_TIMEOUT. The Type-only constructor builds an
 * error with no cause.
 */
package com.zenvitec.buzzbenefit

import com.zenvitec.buzzad.benefit.core.network.ApiException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

public class BuzzAdError : Exception {
    public enum class Type {
        NOT_INITIALIZED, SERVER_ERROR, CLIENT_ERROR, CONNECTION_TIMEOUT, EMPTY_RESPONSE, WAITING_FOR_RESPONSE, GOOGLE_AGE_POLICY, PRIVACY_POLICY_NOT_GRANTED, UNKNOWN
    }
    /**
     * Starts as UNKNOWN and stays so for any throwable that none of the branches below matches.
     */
    public var type: Type = Type.UNKNOWN
        private set

    constructor(throwable: Throwable) : super(throwable) {
        if (throwable is BuzzAdError) {
            this.type = throwable.type
        } else if (throwable is ApiException) {
            mappingApiException(throwable)
        } else if (cause is SocketTimeoutException || cause is IOException || cause is UnknownHostException) {
            this.type = Type.CONNECTION_TIMEOUT
        }
    }

    private fun mappingApiException(apiException: ApiException) {
        type = when (apiException.errorType) {
            ApiException.ErrorType.UNKNOWN -> {
                Type.UNKNOWN
            }
            ApiException.ErrorType.GOOGLE_AGE_POLICY -> {
                Type.GOOGLE_AGE_POLICY
            }
            ApiException.ErrorType.CONNECTION_TIMEOUT -> {
                Type.CONNECTION_TIMEOUT
            }
            ApiException.ErrorType.CLIENT_ERROR -> {
                Type.CLIENT_ERROR
            }
            ApiException.ErrorType.EMPTY_RESPONSE -> {
                Type.EMPTY_RESPONSE
            }
            ApiException.ErrorType.SERVER_ERROR -> {
                Type.SERVER_ERROR
            }
            ApiException.ErrorType.WAITING_FOR_RESPONSE -> {
                Type.WAITING_FOR_RESPONSE
            }
        }
    }

    constructor(adErrorType: Type) {
        this.type = adErrorType
    }
}
