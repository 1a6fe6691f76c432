/*
 * The Single does its work on subscription: it checks the raw url, adds the campaign extras,
 * package name and the session's user identifiers, then calls VideoEventDispatcher.fetchVideo. A
 * successful fetch is stored as an extra on every pooled ad of the campaign. That store is the
 * cache the failure path reads back, so an earlier success lets a later network failure still
 * yield a VideoItem. Invalid responses are logged to BenefitBI as debug events before the Single
 * errors.
 */
package com.zenvitec.buzzad.benefit.presentation.video.usecase

import android.content.Context
import android.text.TextUtils
import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.buzzad.benefit.core.ad.ClickUrlBuilder
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.VastVideoAd
import com.zenvitec.buzzad.benefit.core.models.VideoAd
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.buzzad.benefit.presentation.video.data.mapper.VastVideoItemMapper
import com.zenvitec.buzzad.benefit.presentation.video.exception.VideoNetworkException
import com.zenvitec.buzzvideo.model.VideoItem
import io.reactivex.Single

/**
 * Builds the click url, fetches the VAST video for it and, when the request fails,
 * falls back to a video ad cached on the campaign's native ads.
 */
class RequestClickAndFetchVideoItemUsecase(
    val context: Context,
    val videoEventDispatcher: VideoEventDispatcher,
    val buzzAdSessionRepository: AuthManager,
    val nativeAdPool: NativeAdPool
) : com.zenvitec.buzzvideo.domain.RequestClickAndFetchVideoItemUsecase {
    override fun requestClickAndFetchVideoItem(campaignId: Long, rawClickUrl: String, extraJsonString: String, payload: String): Single<VideoItem> {
        return Single.create { emitter ->
            if (TextUtils.isEmpty(rawClickUrl)) {
                emitter.tryOnError(IllegalStateException("Raw click url is empty"))
                return@create
            }

            // With no user profile, the device token is null and the device id defaults to 0.
            val userProfile = buzzAdSessionRepository.userProfile
            val clickUrl =
                ClickUrlBuilder(rawClickUrl)
                    .campaignExtra(extraJsonString)
                    .campaignPayload(payload)
                    .packageName(context.packageName)
                    .unitDeviceToken(userProfile?.userId)
                    .deviceId(userProfile?.userDeviceId ?: 0)
                    .build()
            val videoRequest = VideoRequest(
                clickUrl = clickUrl,
                creativeType = Creative.Type.VAST
            )

            videoEventDispatcher.fetchVideo(videoRequest, object : VideoRequest.Listener {
                override fun onSuccess(videoAd: VideoAd) {
                    // The response is cached on every pooled ad of this campaign before it is
                    // validated, so even an invalid response replaces an earlier cached one.
                    nativeAdPool.iterateAds(campaignId.toInt()) { ad ->
                        ad.setExtra(NativeAd.EXTRA_KEY_VIDEO_AD, videoAd)
                    }

                    // Only a valid VastVideoAd is mapped. Anything else is tracked as a debug
                    // event with the click url added, and the Single errors.
                    if (videoAd is VastVideoAd && videoAd.isValid()) {
                        emitter.onSuccess(VastVideoItemMapper.transform(videoAd))
                    } else {
                        val map = videoAd.toMap().apply { put("click_url", clickUrl) }
                        BenefitBI.trackEvent("", "debug", "video_click_net_err", map)

                        emitter.tryOnError(IllegalStateException("Video response is not valid. video: $videoAd"))
                    }
                }

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    // Keeps the Single from emitting twice: only the first pooled ad carrying a
                    // cached video is used, and later ads are skipped.
                    var hasVideoAd = false
                    nativeAdPool.iterateAds(campaignId.toInt()) { ad ->
                        if (hasVideoAd) return@iterateAds
                        if (ad.hasExtra(NativeAd.EXTRA_KEY_VIDEO_AD)) {
                            // The cast relies on the extra holding a VideoAd, as the success path
                            // stores it.
                            val cachedVideoAd = ad.getExtra(NativeAd.EXTRA_KEY_VIDEO_AD) as VideoAd
                            if (cachedVideoAd is VastVideoAd && cachedVideoAd.isValid()) {
                                emitter.onSuccess(VastVideoItemMapper.transform(cachedVideoAd))
                            } else {
                                val map = cachedVideoAd.toMap().apply { put("click_url", clickUrl) }
                                BenefitBI.trackEvent("", "debug", "video_click_cache_err", map)

                                emitter.tryOnError(IllegalStateException("Cached Video Ad is not valid. video: $cachedVideoAd"))
                            }
                            // Set even when the cached ad is invalid, so an error that has already
                            // been emitted is not followed by the network error below.
                            hasVideoAd = true
                        }
                    }
                    if (!hasVideoAd) {
                        // A null message keeps VideoNetworkException's default text; for example,
                        // code 500 with no message gives VideoNetworkException(500, "Unknown
                        // Exception").
                        if (errorMessage == null) {
                            emitter.tryOnError(VideoNetworkException(errorCode))
                        } else {
                            emitter.tryOnError(VideoNetworkException(errorCode, errorMessage))
                        }
                    }
                }
            })
        }
    }
}
