// Stand-in for the HTTP client interceptor that Booster's network module adds after its header
// interceptor (a class of the SDK's shared HTTP library, not in the sources): passes each request on.
package interceptor

import okhttp3.Interceptor
import okhttp3.Response

object ClientInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
