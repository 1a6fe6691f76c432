package com.zenvitec.buzzad.benefit.core.ad.reward

import com.zenvitec.buzzad.benefit.core.network.ApiException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * A failed reward request, wrapping what the request threw and sorting it into an ErrorType:
 * a timeout, another network failure, the server's answer (409: already participated, other 4xx:
 * a bad request, 5xx: the server) or the client's own failure.
 */
class RewardError(val throwable: Throwable) : Exception(throwable.message, throwable) {

    enum class ErrorType {
        UNKNOWN_ERROR,
        UNKNOWN_NETWORK_ERROR,
        ALREADY_PARTICIPATED,
        REQUEST_ERROR,
        UNKNOWN_SERVER_ERROR,
        NETWORK_TIMEOUT,
        NETWORK_TIMEOUT_IN_POWER_SAVE_MODE,
        UNKNOWN_CLIENT_ERROR,
    }

    val errorType: ErrorType = when (throwable) {
        is SocketTimeoutException -> ErrorType.NETWORK_TIMEOUT
        is IOException -> ErrorType.UNKNOWN_NETWORK_ERROR
        is HttpException -> when (throwable.code()) {
            409 -> ErrorType.ALREADY_PARTICIPATED
            in 400..499 -> ErrorType.REQUEST_ERROR
            in 500..599 -> ErrorType.UNKNOWN_SERVER_ERROR
            else -> ErrorType.UNKNOWN_ERROR
        }
        is ApiException -> when (throwable.errorType) {
            ApiException.ErrorType.CONNECTION_TIMEOUT -> ErrorType.NETWORK_TIMEOUT
            ApiException.ErrorType.CLIENT_ERROR -> ErrorType.REQUEST_ERROR
            ApiException.ErrorType.SERVER_ERROR -> ErrorType.UNKNOWN_SERVER_ERROR
            else -> ErrorType.UNKNOWN_ERROR
        }
        is RuntimeException -> ErrorType.UNKNOWN_CLIENT_ERROR
        else -> ErrorType.UNKNOWN_ERROR
    }
}
