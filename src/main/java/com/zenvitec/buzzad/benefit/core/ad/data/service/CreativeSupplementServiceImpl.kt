/*
 * Completes creatives before use: update returns native, image and web creatives untouched. For
 * Covi video creatives it loads an ad through the Covi SDK and copies its text and icon fields
 * into the same creative object. suspendCancellableCoroutine bridges the listener callback to a
 * suspend result. isCoviRestricted is shared state: a timeout sets it, later Covi creatives get
 * null without any request, and only init clears it.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.service

import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.AutoplayType
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.utils.RandomUtils
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.buzzlib.logger.Logger
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.BuzzCoviConfig
import com.zenvitec.lib.covi.BuzzCoviProfile
import com.zenvitec.lib.covi.BuzzCoviVideoAd
import com.zenvitec.lib.covi.BuzzCoviVideoAdError
import java.util.Calendar
import java.util.Objects
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class CreativeSupplementServiceImpl(
    private val coviAgent: BuzzCoviAgent,
    private val authManager: AuthManager
) : CreativeSupplementService {

    private val randomUtils = RandomUtils()

    // Indicate whether covi line items can be subjected to request.
    // Covi line items are restricted if there's any timeout error, which is no longer needed from next initialization.
    var isCoviRestricted = false

    override fun init() {
        isCoviRestricted = false
    }

    override suspend fun update(creative: Creative): Creative? {
        // A creative with no type is logged and gets null, not an exception.
        if (creative.type == null) {
            Logger.e("The Creative type cannot be null.")
            return null
        }

        // As a when expression without else, this compiles only while every Creative.Type is
        // listed, so a new type must be handled here.
        return when (creative.type!!) {
            Creative.Type.NATIVE,
            Creative.Type.IMAGE,
            Creative.Type.WEB -> {
                creative
            }
            Creative.Type.VIDEO_SDK_COVI -> {
                // Each call draws a fresh 32-character key, passed to loadAd and saved as
                // videoAdKey on success. The cast throws ClassCastException if a VIDEO_SDK_COVI
                // creative is not a CreativeVideoSdkCovi.
                fillCreativeFromCovi(
                    adKey = randomUtils.generateRandomAlphanumericString(32),
                    covi = creative as CreativeVideoSdkCovi
                )
            }
        }
    }

    private suspend fun fillCreativeFromCovi(adKey: String, covi: CreativeVideoSdkCovi): CreativeVideoSdkCovi? {
        // Three guards return null before any SDK call: SDK not integrated, restricted after a
        // timeout, or no ad ID.
        if (!coviAgent.isIntegrated()) {
            Logger.e("BuzzCovi is not integrated.")
            return null
        }
        if (isCoviRestricted) {
            Logger.e("Covi lineitem is restricted.")
            return null
        }
        // Checked here so requireNonNull below does not throw for a missing ad ID.
        if (authManager.getUserProfile().adId == null) {
            Logger.e("AdId is not available.")
            return null
        }

        // Suspends until the listener resumes with the filled creative or an exception.
        return suspendCancellableCoroutine { coroutine ->
            coviAgent.get().loadAd(adKey,
                    BuzzCoviConfig(
                            when (AutoplayType.valueOf(covi.autoplay)) {
                                AutoplayType.ENABLED -> BuzzCoviConfig.AutoPlay.ENABLED
                                AutoplayType.DISABLED -> BuzzCoviConfig.AutoPlay.DISABLED
                                AutoplayType.ON_WIFI -> BuzzCoviConfig.AutoPlay.ON_WIFI
                            }, covi.pcode, covi.category
                    ),
                    authManager.getUserProfile().run {
                        // "M" maps to MALE, and every other gender value maps to FEMALE. Age is
                        // the current year minus birthYear, so a birth year 30 years back gives 30
                        // whether or not the birthday has passed.
                        BuzzCoviProfile(
                                Objects.requireNonNull(adId),
                                when (gender) {
                                    "M" -> BuzzCoviProfile.Gender.MALE
                                    "F" -> BuzzCoviProfile.Gender.FEMALE
                                    else -> BuzzCoviProfile.Gender.FEMALE
                                },
                                Calendar.getInstance().get(Calendar.YEAR) - birthYear
                        )
                    },
                    object : BuzzCovi.BuzzCoviAdLoadListener {
                        override fun onError(videoAdError: BuzzCoviVideoAdError) {
                            // Only a timeout restricts later Covi requests, and other error types
                            // fail just this creative.
                            if (videoAdError.type == BuzzCoviVideoAdError.ErrorType.TIMEOUT) {
                                BuzzLog.e(TAG, "Covi SDK is timed out. Rest Covi lineitems are not requested")
                                isCoviRestricted = true
                            }
                            // Every load error resumes with an exception, so update throws here
                            // instead of returning null, and callers must catch it.
                            coroutine.resumeWithException(
                                Exception("An Error occurred while loading Covi ad: ${videoAdError.type} - ${videoAdError.message}")
                            )
                        }

                        override fun onLoaded(videoAd: BuzzCoviVideoAd) {
                            // Fills the passed creative in place and returns that same object, so
                            // any other reference to it sees the new fields.
                            covi.apply {
                                videoAdKey = adKey
                                title = videoAd.title
                                description = videoAd.description
                                iconUrl = videoAd.iconUrl
                                callToAction = videoAd.cta
                            }
                            coroutine.resume(covi)
                        }
                    })
        }
    }

    companion object {
        private const val TAG = "CreativeSupplementServiceImpl"
    }
}
