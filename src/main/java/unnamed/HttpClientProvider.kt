package unnamed

import android.app.Application
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

/**
 * The HTTP client of the SDK's server calls: each request carries the app key from the manifest
 * and the SDK version. The system property "daro.api.url", when set, sends them to that server
 * instead (a local replacement on a test machine).
 */
class HttpClientProvider(
    private val application: Application,
    private val appKey: String,
    private val sdkVersion: String,
) {
    fun createClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val target = System.getProperty("daro.api.url")?.toHttpUrlOrNull()
            val url = chain.request().url
            chain.proceed(
                chain.request().newBuilder()
                    .url(if (target == null) url else url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build())
                    .header("X-App-Key", appKey)
                    .header("X-Sdk-Version", sdkVersion)
                    .header("X-Package-Name", application.packageName)
                    .build()
            )
        }
        .build()
}
