/*
 * Resolves reward info for an SDK_COVI video ad by trying the local repository first and falling
 * back to a remote click request. execute flattens a NativeAd into id, click url, extra JSON and
 * payload. requestClickAndFetch then builds the tracking click url and tries the cache. Any local
 * failure sends the call through the dispatcher, and a valid remote result is saved back so a
 * later call for the same campaign can hit the cache.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import android.content.Context
import android.text.TextUtils
import com.zenvitec.buzzad.benefit.core.ad.ClickUrlBuilder
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoType
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.InvalidCachedVideoRewardInfoException
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.InvalidRemoteVideoRewardInfoException
import com.zenvitec.buzzad.benefit.presentation.video.domain.repository.VideoRewardInfoLocalRepository
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import unnamed.MultiRoleAdapter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class RequestClickAndFetchVideoSdkRewardInfoUseCase(
    private val context: Context,
    private val videoEventDispatcher: VideoEventDispatcher,
    private val authManager: AuthManager,
    private val localRepository: VideoRewardInfoLocalRepository<VideoSdkCoviRewardInfo>,
) {

    /**
     * A null extra map becomes the JSON text of an empty object and a null payload becomes an
     * empty string, so the strings passed on are never null; nativeAd.id serves as the campaign
     * id.
     */
    @Throws(InvalidRemoteVideoRewardInfoException::class)
    suspend fun execute(
        nativeAd: NativeAd,
        creativeVideoSdk: CreativeVideoSdkCovi,
    ): VideoSdkCoviRewardInfo? =
        requestClickAndFetch(
            nativeAd.id,
            creativeVideoSdk.clickUrl,
            JSONObject(nativeAd.ad.extra ?: emptyMap<String, Any>()).toString(),
            nativeAd.ad.payload ?: "",
        )

    /**
     * Uses the cached reward info when it is available and valid; otherwise requests it from remote.
     */
    @Throws(InvalidRemoteVideoRewardInfoException::class)
    suspend fun requestClickAndFetch(
        campaignId: Long,
        rawClickUrl: String,
        extra: String,
        payload: String,
    ): VideoSdkCoviRewardInfo? {
        // An empty raw click url ends the call with null after throwIllegalState, before user data
        // is read or either source is consulted.
        if (TextUtils.isEmpty(rawClickUrl)) {
            MultiRoleAdapter.throwIllegalState("Raw click url is empty")
            return null
        }

        val userProfile = authManager.userProfile
        val userId = userProfile.userId
        val userDeviceId = userProfile.userDeviceId
        // The click url is built before the cache is tried, although only a cache miss uses it.
        val clickUrl = ClickUrlBuilder(rawClickUrl)
            .campaignExtra(extra)
            .campaignPayload(payload)
            .packageName(context.packageName)
            .unitDeviceToken(userId)
            .deviceId(userDeviceId)
            .build()

        // Any Throwable from the local path, whether a missing entry, an invalid cached entry or
        // another error, falls through to the remote request, whose failures reach the caller.
        return try {
            fetchVideoSdkCoviRewardInfoFromLocal(campaignId)
        } catch (throwable: Throwable) {
            fetchAndSaveVideoRewardInfoFromRemote(clickUrl, campaignId)
        }
    }

    @Throws(CachedVideoRewardInfoNotExistException::class, InvalidCachedVideoRewardInfoException::class)
    private suspend fun fetchVideoSdkCoviRewardInfoFromLocal(campaignId: Long): VideoSdkCoviRewardInfo {
        try {
            // The repository is keyed by Int, so the Long campaign id is narrowed with toInt(),
            // which keeps only the low 32 bits, e.g. 4294967297 maps to 1.
            val videoRewardInfo = localRepository.load(campaignId.toInt())
            // An invalid cached entry is not removed here, so it is read again on each call until
            // save runs for the same campaign.
            if (!videoRewardInfo.isValid()) {
                throw InvalidCachedVideoRewardInfoException(videoRewardInfo)
            }
            BuzzLog.d(TAG, "The cached VideoRewardInfo is used")
            return videoRewardInfo
        } catch (throwable: Throwable) {
            // Only the log level differs between a plain miss and other errors; the same throwable
            // is rethrown so the caller picks the fallback.
            when (throwable) {
                is CachedVideoRewardInfoNotExistException -> {
                    BuzzLog.d(TAG, "VideoRewardInfo is not found in local.")
                }
                else -> {
                    BuzzLog.e(TAG, "An error occurred while fetching VideoRewardInfo from local.", throwable)
                }
            }
            throw throwable
        }
    }

    /**
     * Bridges the dispatcher's listener into a suspend call that returns the info on onSuccess or
     * throws the VideoClickError on onFailure.
     */
    private suspend fun fetchVideoRewardInfoFromRemote(
        request: VideoRequest,
    ): VideoRewardInfo = suspendCancellableCoroutine<VideoRewardInfo> { continuation ->
        videoEventDispatcher.fetchVideo(
            request,
            object : VideoRequest.Listener {
                override fun onFailure(error: VideoClickError) {
                    continuation.resumeWithException(error)
                }

                override fun onSuccess(videoRewardInfo: VideoRewardInfo) {
                    continuation.resume(videoRewardInfo)
                }
            },
        )
    }

    @Throws(InvalidRemoteVideoRewardInfoException::class)
    suspend fun fetchAndSaveVideoRewardInfoFromRemote(
        clickUrl: String,
        campaignId: Long,
    ): VideoSdkCoviRewardInfo {
        try {
            val request = VideoRequest(clickUrl, VideoType.SDK_COVI)
            val fetchedVideoRewardInfo = fetchVideoRewardInfoFromRemote(request)
            // The dispatcher yields the base VideoRewardInfo type, so the result must be the
            // SDK_COVI subtype and valid before it is cached.
            if (fetchedVideoRewardInfo !is VideoSdkCoviRewardInfo || !fetchedVideoRewardInfo.isValid()) {
                throw InvalidRemoteVideoRewardInfoException(fetchedVideoRewardInfo)
            }
            localRepository.save(campaignId.toInt(), fetchedVideoRewardInfo)
            return fetchedVideoRewardInfo
        } catch (throwable: Throwable) {
            // Errors are rethrown unchanged, so a VideoClickError from the dispatcher also reaches
            // the caller.
            BuzzLog.e(TAG, "An error occurred while fetching VideoRewardInfo from remote.", throwable)
            throw throwable
        }
    }

    companion object {
        private const val TAG = "RequestClickOfVideoUseCase"
    }
}
