/*
 * Either the fetched data, or the failure with the HTTP status when the server answered.
 */
package com.zenvitec.vastplayer.internal.data.network

/**
 * Result of an [HttpClient] request.
 */
sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T) : NetworkResult<T>()
    data class Error(val exception: Exception, val statusCode: Int? = null) : NetworkResult<Nothing>()
}
