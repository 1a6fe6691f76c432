/*
 * Creates a native ad loader through a Builder where both the listener and the callback are
 * optional. loadAd checks SDK initialization and then runs NativeAdLoadJob on the main thread.
 * toNativeAd turns a successful bid response into a DaroNativeAd. It keeps only the first bid,
 * requires Native markup, pulls assets through NativeResponseParser, and returns null on any
 * mismatch or parsing exception instead of throwing.
 */
package droom.daro.ad.nativead

import android.content.Context
import droom.daro.a.bid.nativead.NativeAdLoadJob
import droom.daro.ad.DaroSdk
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.nativead.internal.NativeResponseParser
import droom.daro.ad.network.model.DaroAdResponse
import droom.daro.ad.repository.DaroRemoteRepository
import droom.daro.ad.repository.model.AdInfo
import droom.daro.ad.repository.model.NativeAdResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import droom.daro.logger.AdLogger

class DaroNativeAdLoader(
    internal val context: Context,
    internal val adUnitId: String,
    internal val adListener: DaroAdListener?,
    internal val callback: ((DaroNativeAd) -> Unit)?
) {

    internal val repository: DaroRemoteRepository = DaroSdk.defaultRepository

    /**
     * Fields left unset stay null, so build() succeeds with no listener or callback.
     */
    class Builder(private val context: Context, private val adUnitId: String) {
        private var adListener: DaroAdListener? = null
        private var callback: ((DaroNativeAd) -> Unit)? = null

        fun withAdListener(adListener: DaroAdListener): Builder {
            this.adListener = adListener
            return this
        }

        fun forNativeAd(callback: (DaroNativeAd) -> Unit): Builder {
            this.callback = callback
            return this
        }

        fun build(): DaroNativeAdLoader {
            return DaroNativeAdLoader(
                context = context,
                adUnitId = adUnitId,
                adListener = adListener,
                callback = callback
            )
        }
    }

    fun loadAd() {
        if (!DaroSdk.isInitialized) {
            // With no listener set, this failure is dropped without any report.
            adListener?.onAdFetchFailed(DaroAdError.SDK_NOT_INITIALIZED)
            return
        }

        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { NativeAdLoadJob(this@DaroNativeAdLoader).load() }
    }

    internal fun toNativeAd(response: NativeAdResult.Success): DaroNativeAd? {
        val adResponse = response.response
        if (adResponse.bids.isEmpty()) {
            AdLogger.d(message = "No bids available in response")

            return null
        }

        // Only the first bid is used: with three bids, bids[0] becomes the ad and the rest are
        // ignored.
        val bid = adResponse.bids.first()
        val adMarkup = bid.adMarkup

        // Any markup subtype other than Native is logged with its class name, and no ad is built.
        if (adMarkup !is DaroAdResponse.AdMarkup.Native) {
            AdLogger.d(message = "Invalid markup type for native ad: ${adMarkup::class.simpleName}")

            return null
        }

        // Any exception thrown while reading assets or the link is caught below, so a malformed
        // response yields null rather than a crash.
        try {
            val nativeAd = adMarkup.nativeAd
            val headline = with(NativeResponseParser) { nativeAd.extractHeadline() }
            val body = with(NativeResponseParser) { nativeAd.extractBody() }
            val ctaText = with(NativeResponseParser) { nativeAd.extractCtaText() }
            val advertiser = with(NativeResponseParser) { nativeAd.extractAdvertiser() }
            val rating = with(NativeResponseParser) { nativeAd.extractRating() }
            val price = with(NativeResponseParser) { nativeAd.extractPrice() }
            val store = with(NativeResponseParser) { nativeAd.extractStore() }
            // Optional assets are wrapped only when the extractor returns one: the images keep
            // their url, and the video keeps its vasttag.
            val icon = with(NativeResponseParser) { nativeAd.extractIconImage() }?.let { DaroNativeImage(it.url) }
            val mainImage = with(NativeResponseParser) { nativeAd.extractMainImage() }?.let { DaroNativeImage(it.url) }
            val media = with(NativeResponseParser) { nativeAd.extractVideo() }?.let { DaroNativeMedia(it.vasttag) }

            val clickUrl = nativeAd.link.url
            // Missing tracker lists become empty lists, so the reporting calls always receive a
            // list.
            val impressionTrackingUrls = nativeAd.imptrackers ?: emptyList()
            val clickTrackingUrls = nativeAd.link.clicktrackers ?: emptyList()

            // The arguments are positional, so their order must match the AdInfo constructor's
            // parameter order.
            val adInfo = AdInfo(
                bid.bidAdId,
                bid.impressionId,
                bid.bidCurrency,
                bid.id,
                bid.bidPrice,
                bid.bidderName,
                bid.burl
            )

            return DaroNativeAd(
                headLine = headline,
                body = body,
                ctaText = ctaText,
                advertiser = advertiser,
                rating = rating,
                price = price,
                store = store,
                icon = icon,
                mainImage = mainImage,
                media = media,
                clickUrl = clickUrl,
                impressionTrackingUrls = impressionTrackingUrls,
                clickTrackingUrls = clickTrackingUrls,
                adInfo = adInfo,
                adUnitId = adUnitId,
                adListener = adListener
            )
        } catch (e: Exception) {
            // The failure is only logged at debug level, and the caller just sees null.
            AdLogger.d(message = "Failed to parse native ad response: ${e.message}")

            return null
        }
    }
}
