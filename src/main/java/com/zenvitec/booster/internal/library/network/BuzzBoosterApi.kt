/*
 * Declares the HTTP endpoints the SDK calls through Retrofit. Each returns an RxJava Single that
 * emits the parsed response body, or a Completable that only signals success or failure, and the
 * request runs only once that stream is subscribed. Most routes are relative paths built from the
 * appKey segment. User-scoped calls also pass a buid header, while the event calls pass Buzz-UUID
 * instead. Three methods take a caller-built path in place of a fixed route.
 */
package com.zenvitec.booster.internal.library.network

import com.zenvitec.booster.internal.feature.banner.infrastructure.dto.BannerResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationResultDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationResultDto
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigResponseDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.GifticonRemoteDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.PublishGifticonRequestDto
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageItemResponseDto
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointDto
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMTokenDto
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRedemptionHistoryResponseDto
import com.zenvitec.booster.internal.feature.point.infrastructure.PointResponseDto
import com.zenvitec.booster.internal.feature.reward.infrastructure.dto.MyRewardsRemoteDto
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal interface BuzzBoosterApi {

    /**
     * Unlike the user-scoped calls, this sends no buid header, so the route is keyed by appKey
     * alone.
     */
    @GET("sdk/{appKey}/config")
    fun fetchBuzzBoosterConfig(
        @Path("appKey") appKey: String,
    ): Single<BuzzBoosterConfigResponseDto>

    /**
     * The three entrypoint routes (list, banner and popup) share the sdk/v1 prefix and differ only
     * in the last segment and the response DTO. Each expects a JSON array and parses it into a
     * list.
     */
    @GET("sdk/v1/{appKey}/entrypoints/list")
    fun fetchListEntryPoints(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String,
    ): Single<List<ListEntryPointDto>>

    @GET("sdk/v1/{appKey}/entrypoints/banner")
    fun fetchBanners(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String,
    ): Single<List<BannerResponseDto>>

    @GET("sdk/v1/{appKey}/entrypoints/popup")
    fun fetchInAppMessages(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String,
    ): Single<List<InAppMessageItemResponseDto>>

    /**
     * Fills two path segments: appKey "k" and campaignId "42" give sdk/k/campaigns/42. Retrofit
     * percent-encodes both values because encoded is not set.
     */
    @GET("sdk/{appKey}/campaigns/{campaignId}")
    fun fetchCampaign(
        @Path("appKey") appKey: String,
        @Path("campaignId") campaignId: String,
        @Header("buid") buid: String,
    ): Single<CampaignResponseDto>

    /**
     * Posts a single event as a raw Gson JsonObject, so the caller decides the body's shape.
     * Retrofit binds parameters by their annotations, so appKey coming last does not change the
     * URL.
     */
    @POST("sdk/{appKey}/event")
    fun sendEvent(
        @Header("Buzz-UUID") buzzUuid: String,
        @Body jsonObject: JsonObject,
        @Path("appKey") appKey: String,
    ): Completable

    /**
     * Batch form of sendEvent: posts a JsonArray of events to the plural events route in one
     * request.
     */
    @POST("sdk/{appKey}/events")
    fun sendEvents(
        @Header("Buzz-UUID") buzzUuid: String,
        @Body jsonArray: JsonArray,
        @Path("appKey") appKey: String,
    ): Completable

    /**
     * The caller supplies the whole relative path. With encoded = true the value is inserted
     * without percent-encoding, so slashes in actionUrl stay path separators.
     */
    @GET("{actionUrl}")
    fun sendCampaignAction(
        @Path(value = "actionUrl", encoded = true) actionUrl: String,
        @Header("buid") buid: String,
    ): Single<CampaignPageResponseDto>

    @GET("sdk/{appKey}/my-rewards")
    fun fetchMyRewards(
        @Header("buid") buid: String,
        @Path("appKey") appKey: String,
    ): Single<MyRewardsRemoteDto>

    /**
     * Registers the FCM token sent as the JSON body. deleteToken below uses the same route with
     * DELETE and no body.
     */
    @POST("sdk/{appKey}/token")
    fun sendToken(
        @Body fcmTokenDto: FCMTokenDto,
        @Header("buid") buid: String,
        @Path("appKey") appKey: String
    ): Completable

    @DELETE("sdk/{appKey}/token")
    fun deleteToken(
        @Header("buid") buid: String,
        @Path("appKey") appKey: String
    ): Completable

    @GET("sdk/{appKey}/gifticons")
    fun fetchGifticons(
        @Header("buid") buid: String,
        @Path("appKey") appKey: String,
    ): Single<List<GifticonRemoteDto>>

    /**
     * Unlike fetchGifticons, the download route is a POST with a request body, and it also returns
     * a gifticon list.
     */
    @POST("sdk/{appKey}/gifticons/download")
    fun publishGifticon(
        @Header("buid") buid: String,
        @Path("appKey") appKey: String,
        @Body publishGifticonRequestDto: PublishGifticonRequestDto
    ): Single<List<GifticonRemoteDto>>

    @GET("sdk/{appKey}/pointsystem/my-point")
    fun fetchPoint(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String,
    ): Single<PointResponseDto>

    /**
     * page is sent as a query parameter, so page 2 gives point-redemption-history?page=2.
     */
    @GET("sdk/{appKey}/pointsystem/point-redemption-history")
    fun fetchPointRedemptionHistories(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String,
        @Query("page") page: Int,
    ): Single<List<PointRedemptionHistoryResponseDto>>

    /**
     * Both referral calls post to a caller-supplied, unencoded path and take no appKey segment or
     * buid header of their own.
     */
    @POST("{verificationUrl}")
    fun verifyReferral(
        @Body referralVerificationRequestDto: ReferralVerificationRequestDto,
        @Path(value = "verificationUrl", encoded = true) verificationUrl: String,
    ): Single<ReferralVerificationResultDto>

    @POST("{authorizationUrl}")
    fun authorizeReferral(
        @Body referralAuthorizationRequestDto: ReferralAuthorizationRequestDto,
        @Path(value = "authorizationUrl", encoded = true) authorizationUrl: String,
    ): Single<ReferralAuthorizationResultDto>

    /**
     * A v1 route that looks up a campaign by its type string instead of an id. It returns the same
     * CampaignResponseDto as fetchCampaign.
     */
    @GET("sdk/v1/{appKey}/campaign-type/{campaignType}")
    fun fetchCampaignWithType(
        @Path("appKey") appKey: String,
        @Path("campaignType") campaignType: String,
        @Header("buid") buid: String
    ): Single<CampaignResponseDto>
}
