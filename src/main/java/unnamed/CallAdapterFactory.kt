/*
 * Wraps Retrofit calls whose declared type is Call of ApiResponse. Each response, success or not,
 * and each failure reaches the caller as an ApiResponse value delivered through onResponse.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets the service methods of [droom.daro.core.data.network.DaroService] return [ApiResponse]:
 * every answer and every exception of the call becomes an ApiResponse instead of a throw.
 */
class CallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit to try the next factory; this one only accepts a
        // parameterized Call.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != ApiResponse::class.java || callType !is ParameterizedType) return null
        // For Call<ApiResponse<User>> the body type is User, which the converter then parses.
        val bodyType = getParameterUpperBound(0, callType)
        return object : CallAdapter<Any, Call<ApiResponse<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<ApiResponse<Any>> = ApiResponseCall(call)
        }
    }

    private class ApiResponseCall<T>(private val delegate: Call<T>) : Call<ApiResponse<T>> {
        override fun enqueue(callback: Callback<ApiResponse<T>>) {
            delegate.enqueue(object : Callback<T> {
                // Non-2xx responses also pass through here; ApiResponse.of receives the whole
                // Response.
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@ApiResponseCall, Response.success(ApiResponse.of(response)))
                }

                // Network and conversion failures are also reported through onResponse, so the
                // outer callback's onFailure is never called.
                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onResponse(this@ApiResponseCall, Response.success(ApiResponse.error(t)))
                }
            })
        }

        override fun execute(): Response<ApiResponse<T>> =
            try {
                Response.success(ApiResponse.of(delegate.execute()))
            } catch (e: Exception) {
                // Only Exception is caught here; an Error thrown by execute still propagates.
                Response.success(ApiResponse.error(e))
            }

        /**
         * The clone is wrapped again, so a retried call keeps the same ApiResponse conversion.
         */
        override fun clone(): Call<ApiResponse<T>> = ApiResponseCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }

    companion object {
        @JvmStatic
        fun create(): CallAdapterFactory = CallAdapterFactory()
    }
}
