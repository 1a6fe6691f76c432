package unnamed

import okhttp3.Headers
import retrofit2.Response

/**
 * 레트로핏 성공 응답용 Wrapper 클래스
 * @param T api 리스폰스 바디 타입
 */
sealed interface ApiResponse<T> {
    data class Success<T>(val response: Response<T>) : ApiResponse<T> {
        val statusCode: StatusCode = getStatusCodeFromResponse(response)
        val headers: Headers = response.headers()
        val raw: okhttp3.Response = response.raw()
        /**
         * Unchecked cast, run on first read; a missing body yields null.
         */
        val data: T by lazy { response.body() as T }

        /**
         * Reading data here forces the lazy cast.
         */
        override fun toString(): String = "[ApiResponse.Success](data=$data)"
    }

    companion object : ApiResponseCompanionTemplate() {}
}
