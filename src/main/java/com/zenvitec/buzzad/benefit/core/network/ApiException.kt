package com.zenvitec.buzzad.benefit.core.network

/**
 * A failed call to the SDK's server, by category (BuzzAdError and AdError map it to their types).
 */
class ApiException @JvmOverloads constructor(
    val errorType: ErrorType,
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message ?: errorType.name, cause) {
    enum class ErrorType {
        UNKNOWN, GOOGLE_AGE_POLICY, CONNECTION_TIMEOUT, CLIENT_ERROR, EMPTY_RESPONSE, SERVER_ERROR, WAITING_FOR_RESPONSE
    }
}
