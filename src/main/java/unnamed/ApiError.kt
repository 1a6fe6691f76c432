package unnamed

import retrofit2.Response

/**
 * The failure side of [ApiResponse]: an HTTP answer outside 2xx, or an exception on the way
 * (no connection, time-out, a body that does not parse).
 */
sealed interface ApiError<T> : ApiResponse<T>

data class HttpError<T>(val statusCode: StatusCode, val body: String?) : ApiError<T>

data class NetworkError<T>(val exception: Throwable) : ApiError<T>

/** An HTTP status code as the Retrofit response gave it. */
data class StatusCode(val code: Int)

fun getStatusCodeFromResponse(response: Response<*>): StatusCode = StatusCode(response.code())

/** What [ApiResponse.Companion] offers: wrapping a response or an exception. */
abstract class ApiResponseCompanionTemplate {
    fun <T> of(response: Response<T>): ApiResponse<T> =
        if (response.isSuccessful) ApiResponse.Success(response)
        else HttpError(getStatusCodeFromResponse(response), response.errorBody()?.string())

    fun <T> error(e: Throwable): ApiResponse<T> = NetworkError(e)
}
