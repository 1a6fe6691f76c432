package com.zenvitec.buzzad.benefit.core.ad

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeVastVideo
import com.zenvitec.buzzad.benefit.core.models.CreativeWeb
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitModule
import com.zenvitec.lib.apiclient.model.ResponseRaw
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Loads the ads of one unit from the SDK's server (GET on the request target's path, e.g.
 * api/v3/ads). Pages follow one another: a request that is not a refresh continues from the cursor
 * of this loader's last page; a refresh starts over.
 */
class AdsLoader(private val unitId: String) {

    interface OnAdsLoadedListener {
        fun onAdsLoaded(ads: Collection<Ad>)

        fun onError(error: AdError)
    }

    private var cursor: String? = null

    /** The last page so far had no cursor after it: only a refresh loads more. */
    private var lastPageLoaded = false

    /** Made on the first request, once the SDK's core is up. */
    private val api by lazy {
        BuzzAdBenefitModule.provideRetrofit(BuzzAdBenefitCore.getInstance().applicationContext)
            .create(AdsServiceApi::class.java)
    }

    /**
     * Loads a page and tells the listener on the main thread; the ads may be empty.
     */
    fun load(listener: OnAdsLoadedListener, adRequestConfig: AdRequestConfig, requestTarget: RequestTarget) {
        load(adRequestConfig, requestTarget)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onAdsLoaded(it) }, { listener.onError(it as? AdError ?: AdError(it)) })
    }

    /**
     * Loads a page; a failure is an [AdError]. After the last page, a load that is not a refresh
     * gives no ads.
     */
    fun load(adRequestConfig: AdRequestConfig, requestTarget: RequestTarget): Single<List<Ad>> {
        if (!adRequestConfig.refresh && lastPageLoaded) {
            return Single.just(emptyList())
        }
        return request(adRequestConfig, requestTarget, true).map { result ->
            cursor = result.cursor
            lastPageLoaded = result.cursor == null
            result.ads.orEmpty()
        }
    }

    /**
     * The sum of the rewards the user can still get from the unit's ads that match the request.
     */
    fun loadTotalReward(adRequestConfig: AdRequestConfig): Single<Int> =
        request(adRequestConfig, RequestTarget.V3_ADS, false).map { it.totalReward ?: 0 }

    /**
     * Whether the server has seen the user with another advertising id than the one sent now.
     */
    fun loadIsModifiedIfa(adRequestConfig: AdRequestConfig): Single<Boolean> =
        request(adRequestConfig, RequestTarget.V3_ADS, false).map { it.isModifiedIfa ?: false }

    private fun request(config: AdRequestConfig, requestTarget: RequestTarget, paging: Boolean): Single<AdsResult> =
        Single.defer {
            if (!BuzzAdBenefitCore.isInitialized()) {
                return@defer Single.error(AdError(AdError.AdErrorType.NOT_INITIALIZED))
            }
            if (requestTarget == RequestTarget.UNKNOWN) {
                return@defer Single.error(AdError(AdError.AdErrorType.INVALID_PARAMETERS))
            }
            val core = BuzzAdBenefitCore.getInstance()
            val params = mutableMapOf(
                "unit_id" to unitId,
                "types" to AdType.buildJsonString(*config.supportedTypes.toTypedArray()),
            )
            core.userProfile.adId?.let { params["ad_id"] = it }
            config.count?.let { params["target_fill"] = it.toString() }
            config.revenueTypes?.let { params["revenue_types"] = it.joinToString(",") }
            config.categories?.let { params["categories"] = it.joinToString(",") }
            config.cpsCategories?.let { params["cps_categories"] = it.joinToString(",") }
            val pagingKey = cursor
            if (paging && !config.refresh && pagingKey != null) {
                params["cursor"] = pagingKey
            }
            api.requestAds(requestTarget.path, params)
                .map { response ->
                    val result = response.result
                    if (response.code != 0 || result == null) {
                        throw ApiException(ApiException.ErrorType.SERVER_ERROR, response.message)
                    }
                    gson.fromJson(result, AdsResult::class.java)
                }
        }.subscribeOn(Schedulers.io())
            .onErrorResumeNext { Single.error(it as? AdError ?: AdError(it)) }

    private interface AdsServiceApi {
        @GET
        fun requestAds(@Url path: String, @QueryMap params: Map<String, String>): Single<ResponseRaw<JsonObject>>
    }

    private class AdsResult(
        @SerializedName("ads") val ads: List<Ad>?,
        @SerializedName("cursor") val cursor: String?,
        @SerializedName("total_reward") val totalReward: Int?,
        @SerializedName("is_modified_ifa") val isModifiedIfa: Boolean?,
    )

    private companion object {
        /** Reads a creative as the class of its type. */
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(Creative::class.java, JsonDeserializer { json, _, context ->
                val type = json.asJsonObject.get("type")?.takeIf { it.isJsonPrimitive }?.asString
                    ?.let { name -> Creative.Type.values().firstOrNull { it.name == name } }
                val imageUrl = json.asJsonObject.get("image_url")?.takeIf { it.isJsonPrimitive }?.asString
                when (type) {
                    Creative.Type.WEB -> context.deserialize<CreativeWeb>(json, CreativeWeb::class.java)
                    Creative.Type.VIDEO, Creative.Type.VAST -> context.deserialize<CreativeVastVideo>(json, CreativeVastVideo::class.java)
                    else -> Creative(type, imageUrl)
                }
            })
            .create()
    }
}
