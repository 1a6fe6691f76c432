/*
 * Declares the Retrofit endpoints for ad traffic: one POST sends an ad request as a JSON body and
 * returns the parsed response, and two GET calls report an impression or a click through query
 * parameters. Each method only builds a Call, and nothing is sent until the caller executes or
 * enqueues it.
 */
package droom.daro.ad.network

import droom.daro.ad.network.model.DaroAdRequest
import droom.daro.ad.network.model.DaroAdResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DaroAdApi {
    /**
     * The path is relative, so it resolves against the base URL of the Retrofit instance, and the
     * body and response are converted by the converter registered there.
     */
    @POST("api/v1/advertisements/request")
    fun requestAd(@Body body: DaroAdRequest): Call<DaroAdResponse>

    /**
     * Nullable arguments such as width, height, osVersion, sdkVersion, source and burl are left
     * out of the query string when null, while the non-null ones are always sent.
     */
    @GET("api/v1/advertisements/impression")
    fun reportImpression(
        @Query("adFormat") adFormat: String,
        @Query("adUnitId") adUnitId: String,
        @Query("width") width: Int?,
        @Query("height") height: Int?,
        @Query("appKey") appKey: String,
        @Query("appVersion") appVersion: String,
        @Query("adId") adId: String,
        @Query("bidAdId") bidAdId: String?,
        @Query("bidCurrency") bidCurrency: String,
        @Query("bidId") bidId: String,
        @Query("bidPrice") bidPrice: Double,
        @Query("bidderName") bidderName: String,
        @Query("impId") impId: String,
        @Query("deviceId") deviceId: String,
        @Query("deviceModel") deviceModel: String,
        @Query("deviceType") deviceType: String,
        @Query("os") os: String,
        @Query("osVersion") osVersion: String?,
        @Query("sdkVersion") sdkVersion: String?,
        @Query("language") language: String,
        @Query("source") source: String?,
        @Query("burl") burl: String?
    ): Call<Unit>

    /**
     * Takes the same query parameters as reportImpression, except burl.
     */
    @GET("api/v1/advertisements/click")
    fun reportClick(
        @Query("adFormat") adFormat: String,
        @Query("adUnitId") adUnitId: String,
        @Query("width") width: Int?,
        @Query("height") height: Int?,
        @Query("appKey") appKey: String,
        @Query("appVersion") appVersion: String,
        @Query("adId") adId: String,
        @Query("bidAdId") bidAdId: String?,
        @Query("bidCurrency") bidCurrency: String,
        @Query("bidId") bidId: String,
        @Query("bidPrice") bidPrice: Double,
        @Query("bidderName") bidderName: String,
        @Query("impId") impId: String,
        @Query("deviceId") deviceId: String,
        @Query("deviceModel") deviceModel: String,
        @Query("deviceType") deviceType: String,
        @Query("os") os: String,
        @Query("osVersion") osVersion: String?,
        @Query("sdkVersion") sdkVersion: String?,
        @Query("language") language: String,
        @Query("source") source: String?,
    ): Call<Unit>
}
