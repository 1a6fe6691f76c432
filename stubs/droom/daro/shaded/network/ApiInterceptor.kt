// Stand-in for the API interceptor of the HTTP library the ad SDK ships shaded (not in the sources),
// which the lucky box client adds to its OkHttp client: passes each request on.
package droom.daro.shaded.network

import okhttp3.Interceptor
import okhttp3.Response

object ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
