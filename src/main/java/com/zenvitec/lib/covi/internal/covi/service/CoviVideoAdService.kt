/*
 * Fetches an ad from the SDK's CoviAdLoader, turning its callback into a suspend call. The raw
 * VastAd2 is cached in the repository under the request's videoAdKey so that the view service can
 * build a player for it later. The caller gets back only the mapped VideoAd. SDK failures are
 * logged and rethrown as domain exceptions picked by Mapper.
 */
package com.zenvitec.lib.covi.internal.covi.service

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.service.VideoAdService
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AdError2
import unnamed.AdLoadListener
import unnamed.VastRequestParams
import unnamed.CoviAdLoader
import unnamed.VastAd2

internal class CoviVideoAdService(
    private val adRepository: VastAdRepository,
) : VideoAdService {
    private val mapper = Mapper()
    /**
     * Only coviModeProd is passed to the request builder.
     */
    private val coviModeProd = "prod"
    private val coviModeDev = "dev"

    companion object {
        private const val TAG = "CoviVideoAdServiceImpl"
    }

    /**
     * ON_WIFI sends the same playtype string as DISABLED, and gender is sent as the string Mapper
     * gives for it.
     */
    private suspend fun loadAdFromSdk(loadVideoAdParams: LoadVideoAdParams): VastAd2 {
        val params = VastRequestParams.Builder()
            .type(coviModeProd)
            .pcode(loadVideoAdParams.pcode)
            .category(loadVideoAdParams.category)
            .playtype(mapper.map(loadVideoAdParams.autoPlay))
            .age(loadVideoAdParams.age)
            .gender(mapper.map(loadVideoAdParams.gender))
            .adid(loadVideoAdParams.adId)
            .build()

        // Suspends until the loader calls one of the two listener methods; a failure resumes the
        // caller with the mapped exception, which loadAd then throws.
        return suspendCancellableCoroutine { continuation ->
            CoviAdLoader(params).loadAd(object : AdLoadListener {
                override fun onLoadFailure(adError: AdError2) {
                    logLoadError(adError)
                    continuation.resumeWithException(mapper.map(adError))
                }

                override fun onLoadSuccess(vastAd: VastAd2) {
                    continuation.resume(vastAd)
                }
            })
        }
    }

    /**
     * Logs "code: message" under TAG, the same text Mapper puts into the exception.
     */
    internal fun logLoadError(adError: AdError2) {
        BuzzLog.e(TAG, "${adError.errorCode}: ${adError.errorMessage}")
    }

    override suspend fun loadAd(loadVideoAdParams: LoadVideoAdParams): VideoAd {
        val vastAd = loadAdFromSdk(loadVideoAdParams)
        // Saved under the same key that loadView later reads; if loading throws, nothing is saved
        // for that key.
        adRepository.save(loadVideoAdParams.videoAdKey, vastAd)
        return mapper.map(vastAd)
    }
}
