package droom.daro.core.data.network

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import unnamed.CallAdapterFactory

/**
 * Builds the Retrofit of the SDK's server (api/v1/sdk/init, api/v1/analytics/events) for
 * DaroNetworkClient: each request carries the app key and the SDK version; in debug mode the
 * calls are logged. The system property "daro.api.url", when set, is the server instead.
 * Written from its caller (DaroNetworkClient.initialize).
 */
internal class DaroRetrofitBuilder(
    private val appKey: String,
    private val sdkVersion: String,
    private val isDebugMode: Boolean,
) {
    fun build(): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("X-App-Key", appKey)
                        .header("X-Sdk-Version", sdkVersion)
                        .build()
                )
            }
            .apply {
                if (isDebugMode) {
                    addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                }
            }
            .build()

        return Retrofit.Builder()
            .baseUrl(System.getProperty("daro.api.url") ?: "https://api.adsdk.example/")
            .client(client)
            .addCallAdapterFactory(CallAdapterFactory.create())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
    }
}
