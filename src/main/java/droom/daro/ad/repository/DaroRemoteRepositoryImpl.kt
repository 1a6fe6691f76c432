/*
 * Sends native, video and banner ad requests to a bid server and reports clicks and impressions,
 * each as a suspend function over an enqueued Retrofit call. Every method wraps its call in
 * suspendCancellableCoroutine and resumes with a result value, so network failures come back as
 * error results or false rather than as exceptions. The Retrofit instance and the DaroAdApi proxy
 * are built lazily on first use and shared by all methods. The Json settings also feed Retrofit's
 * converter, so they govern both request encoding and response decoding.
 */
package droom.daro.ad.repository

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.core.model.DaroAdType
import droom.daro.ad.nativead.internal.NativeRequestBuilder
import droom.daro.ad.network.DaroAdApi
import droom.daro.ad.network.model.DaroAdRequest
import droom.daro.ad.network.model.DaroAdResponse
import droom.daro.ad.repository.model.AdInfo
import droom.daro.ad.repository.model.BannerAdResult
import droom.daro.ad.repository.model.NativeAdResult
import droom.daro.ad.repository.model.VideoAdResult
import droom.daro.ad.util.DeviceInfoUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

internal class DaroRemoteRepositoryImpl(
    val apiKey: String,
) : DaroRemoteRepository {

    /**
     * Built once per repository and passed into the Retrofit converter factory, so the settings in
     * configureJson apply to every request body and every response.
     */
    private val json = Json { configureJson(this) }

    /**
     * Lazy, so no OkHttp client or Retrofit instance is built until the first ad request or
     * report.
     */
    private val retrofit: Lazy<Retrofit> = lazy { createRetrofit() }
    /**
     * Reading api.value forces retrofit.value first, because createApi builds the proxy from that
     * Retrofit instance.
     */
    private val api: Lazy<DaroAdApi> = lazy { createApi() }

    private fun createApi(): DaroAdApi = retrofit.value.create(DaroAdApi::class.java)

    private fun createRetrofit(): Retrofit {
        // Connect, read and write each have their own 3-second limit, so a slow call can take
        // longer than 3 seconds in total before onFailure runs.
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(3000L, TimeUnit.MILLISECONDS)
            .readTimeout(3000L, TimeUnit.MILLISECONDS)
            .writeTimeout(3000L, TimeUnit.MILLISECONDS)
            .build()
        // The base URL comes from the system property "daro.bid.url" when it is set; otherwise the
        // built-in default server is used.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("daro.bid.url") ?: "https://api.bidserver.example/")
            .addConverterFactory(
                json.asConverterFactory("application/json".toMediaType()),
            )
            .client(client)
            .build()
    }

    /**
     * ignoreUnknownKeys lets responses carry fields the models lack. encodeDefaults sends
     * default-valued request fields instead of omitting them. coerceInputValues replaces invalid
     * values, such as null for a non-null property, with the property's default.
     */
    private fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.encodeDefaults = true
        jsonBuilder.coerceInputValues = true
    }

    /**
     * Sends one impression holding the default native request built by NativeRequestBuilder.
     */
    override suspend fun loadNativeAd(context: Context, adUnitId: String): NativeAdResult {
        val request = DaroAdRequest(
            appKey = apiKey,
            device = DeviceInfoUtil.buildDeviceInfo(context),
            imp = listOf(
                DaroAdRequest.Imp(
                    adUnitId = adUnitId,
                    native = DaroAdRequest.Imp.NativeAd(
                        request = NativeRequestBuilder().buildDefaultNativeRequest()
                    ),
                )
            ),
            sdk = DaroAdRequest.Sdk("Sample Bid SDK", "0.3.7")
        )

        return suspendCancellableCoroutine { continuation ->
            api.value.requestAd(request).enqueue(object : Callback<DaroAdResponse> {
                override fun onResponse(
                    call: Call<DaroAdResponse>,
                    response: Response<DaroAdResponse>,
                ) {
                    // Success needs a body whose first bid has non-null adMarkup of any markup
                    // type; later bids are ignored. A null body (for example, a non-2xx response),
                    // an empty bids list or null markup all give NO_FILL.
                    if (response.body()?.bids?.firstOrNull()?.adMarkup != null) {
                        continuation.resume(NativeAdResult.Success(response.body()!!))
                    } else {
                        continuation.resume(NativeAdResult.Error(DaroAdError.NO_FILL))
                    }
                }

                // Any transport failure, including a timeout, becomes NETWORK_ERROR; the Throwable
                // is not passed on.
                override fun onFailure(call: Call<DaroAdResponse>, t: Throwable) {
                    continuation.resume(NativeAdResult.Error(DaroAdError.NETWORK_ERROR))
                }
            })
        }
    }

    /**
     * The video slot is sized to the full screen in pixels for the current orientation, for
     * example 1080 by 2340 on a portrait phone.
     */
    override suspend fun loadVideoAd(context: Context, adUnitId: String): VideoAdResult {
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        val request = DaroAdRequest(
            appKey = apiKey,
            device = DeviceInfoUtil.buildDeviceInfo(context),
            imp = listOf(
                DaroAdRequest.Imp(
                    adUnitId = adUnitId,
                    video = DaroAdRequest.Imp.Video(
                        width = screenWidth,
                        height = screenHeight
                    ),
                )
            ),
            sdk = DaroAdRequest.Sdk("Sample Bid SDK", "0.3.7")
        )

        return suspendCancellableCoroutine { continuation ->
            api.value.requestAd(request).enqueue(object : Callback<DaroAdResponse> {
                override fun onResponse(
                    call: Call<DaroAdResponse>,
                    response: Response<DaroAdResponse>,
                ) {
                    // Unlike the native path, the first bid's markup must be the Video subtype, so
                    // a Banner markup returned here counts as NO_FILL.
                    if (response.body()?.bids?.firstOrNull()?.adMarkup is DaroAdResponse.AdMarkup.Video) {
                        continuation.resume(VideoAdResult.Success(response.body()!!))
                    } else {
                        continuation.resume(VideoAdResult.Error(DaroAdError.NO_FILL))
                    }
                }

                override fun onFailure(call: Call<DaroAdResponse>, t: Throwable) {
                    continuation.resume(VideoAdResult.Error(DaroAdError.NETWORK_ERROR))
                }
            })
        }
    }

    /**
     * Returns true only when the server answers with a 2xx status; any failed call returns false.
     * Arguments are positional, so their order must match DaroAdApi.reportClick.
     */
    override suspend fun reportClick(
        context: Context,
        adUnitId: String,
        adType: DaroAdType,
        adInfo: AdInfo,
    ): Boolean {
        // getPackageInfo runs before any network call and can throw NameNotFoundException to the
        // caller. A null versionName is sent as "undefined".
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "undefined"
        val adId = DeviceInfoUtil.getAdId(context)

        return suspendCancellableCoroutine { continuation ->
            api.value.reportClick(
                adType.formatName,
                adUnitId,
                adType.width,
                adType.height,
                apiKey,
                appVersion,
                adId,
                adInfo.bidAdId,
                adInfo.bidCurrency,
                adInfo.bidId,
                adInfo.bidPrice,
                adInfo.bidderName,
                adInfo.impId,
                DeviceInfoUtil.getDeviceId(context),
                Build.MODEL,
                "PHONE",
                "android",
                Build.VERSION.RELEASE,
                "0.3.7",
                DeviceInfoUtil.getLanguage(),
                "sample bid sdk",
            ).enqueue(object : Callback<Unit> {

                override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                    continuation.resume(response.isSuccessful)
                }

                override fun onFailure(call: Call<Unit>, t: Throwable) {
                    continuation.resume(false)
                }
            })
        }
    }

    /**
     * The annotation declares the NameNotFoundException that getPackageInfo can throw, so Java
     * callers see it.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override suspend fun reportImpression(
        context: Context,
        adUnitId: String,
        adType: DaroAdType,
        adInfo: AdInfo,
    ): Boolean {
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "undefined"
        val adId = DeviceInfoUtil.getAdId(context)

        return suspendCancellableCoroutine { continuation ->
            // Same fields as a click report, plus the bid's billing URL
            api.value.reportImpression(
                adType.formatName,
                adUnitId,
                adType.width,
                adType.height,
                apiKey,
                appVersion,
                adId,
                adInfo.bidAdId,
                adInfo.bidCurrency,
                adInfo.bidId,
                adInfo.bidPrice,
                adInfo.bidderName,
                adInfo.impId,
                DeviceInfoUtil.getDeviceId(context),
                Build.MODEL,
                "PHONE",
                "android",
                Build.VERSION.RELEASE,
                "0.3.7",
                DeviceInfoUtil.getLanguage(),
                "sample bid sdk",
                adInfo.burl,
            ).enqueue(object : Callback<Unit> {

                // As with clicks, success means an HTTP 2xx status; the empty body is not
                // inspected.
                override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                    continuation.resume(response.isSuccessful)
                }

                override fun onFailure(call: Call<Unit>, t: Throwable) {
                    continuation.resume(false)
                }
            })
        }
    }


    /**
     * The banner slot uses the caller's width and height unchanged.
     */
    override suspend fun requestBannerAd(
        context: Context,
        adUnitId: String,
        width: Int,
        height: Int,
    ): BannerAdResult {
        val request = DaroAdRequest(
            appKey = apiKey,
            device = DeviceInfoUtil.buildDeviceInfo(context),
            imp = listOf(
                DaroAdRequest.Imp(
                    adUnitId = adUnitId,
                    banner = DaroAdRequest.Imp.Banner(
                        width = width,
                        height = height,
                    ),
                )
            ),
            sdk = DaroAdRequest.Sdk("Sample Bid SDK", "0.3.7")
        )

        return suspendCancellableCoroutine { continuation ->
            api.value.requestAd(request).enqueue(object : Callback<DaroAdResponse> {
                // Any transport failure resumes with NETWORK_ERROR.
                override fun onFailure(call: Call<DaroAdResponse>, t: Throwable) {
                    continuation.resume(BannerAdResult.Error(DaroAdError.NETWORK_ERROR))
                }

                override fun onResponse(
                    call: Call<DaroAdResponse>,
                    response: Response<DaroAdResponse>,
                ) {
                    // Success needs the first bid's markup to be a Banner with non-null html.
                    // trimIndent never returns null, so empty or blank html still counts as a
                    // fill.
                    if ((response.body()?.bids?.firstOrNull()?.adMarkup as? DaroAdResponse.AdMarkup.Banner)?.html?.trimIndent() != null) {
                        continuation.resume(BannerAdResult.Success(response.body()!!))
                    } else {
                        continuation.resume(BannerAdResult.Error(DaroAdError.NO_FILL))
                    }
                }
            })
        }
    }
}
