/*
 * Loads one VAST ad, following any chain of wrapper documents, and reports either a playable ad or
 * an error to a listener. loadAd either hands inline XML straight to resolveVast or fetches it
 * through HttpClient with a result handler. resolveVast parses each document, fires error-tracking
 * URLs on failure, and follows wrappers while carrying lists of tracking, impression, error and
 * click URLs forward. An inline ad ends the chain: selectBestMediaFile picks one media file and
 * the combined lists go into a VastAd. The volatile cancelled, loading and activeListener fields
 * are shared across these calls, and every callback is posted to the main looper.
 */
package com.zenvitec.vastplayer

import android.os.Handler
import android.os.Looper
import com.zenvitec.vastplayer.internal.data.network.HttpClient
import com.zenvitec.vastplayer.internal.data.parser.VastParser
import com.zenvitec.vastplayer.internal.domain.model.MediaFile
import com.zenvitec.vastplayer.internal.domain.model.TrackingEvent
import com.zenvitec.vastplayer.internal.domain.model.VastAdElement
import com.zenvitec.vastplayer.internal.domain.model.VastDocument
import java.util.Locale
import kotlin.math.abs

/**
 * Main entry point for loading and parsing VAST ads.
 *
 * Fetches VAST XML from a URL, resolves wrapper chains,
 * selects the best media file based on [BuzzVastPlayerConfig],
 * collects tracking URLs, and returns a [VastAd] via [BuzzVastPlayerListener].
 */
class BuzzVastPlayer {

    private val vastParser = VastParser()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set by cancel() and cleared at the start of each loadAd; resolveVast and notifyError check
     * it before doing work or sending a callback.
     */
    @Volatile @JvmField
    internal var cancelled = false

    /**
     * Cleared on every exit from a load: success, error or a cancellation that is noticed.
     */
    @Volatile @JvmField
    internal var loading = false

    /**
     * Holds the wrapper made by the most recent loadAd; any callback whose listener is not this
     * exact instance is dropped.
     */
    @Volatile
    private var activeListener: BuzzVastPlayerListener? = null

    /**
     * Whether an ad load is currently in progress.
     */
    val isLoading: Boolean get() = loading

    /**
     * Cancels any in-progress ad load. The listener will not receive callbacks
     * after cancellation. Safe to call from any thread.
     */
    fun cancel() {
        // Only sets flags; a fetch already under way is not stopped, but its result is discarded
        // when it reaches resolveVast or notifyError.
        cancelled = true
        loading = false
    }

    /**
     * Loads a VAST ad from the given URL.
     *
     * @param vastUrl URL to the VAST XML endpoint, or raw VAST XML string
     * @param config optional configuration (timeouts, bitrate preferences, etc.)
     * @param listener callback for success or error
     */
    fun loadAd(
        vastUrl: String,
        config: BuzzVastPlayerConfig = BuzzVastPlayerConfig(),
        listener: BuzzVastPlayerListener,
    ) {
        // The anonymous delegate is a new object on each call, so even if the caller reuses one
        // listener, work left over from an earlier load fails the identity check against
        // activeListener.
        val listener = object : BuzzVastPlayerListener by listener {}
        activeListener = listener
        // Inline XML path: if the string looks like XML, parse directly
        if (vastUrl.trim().startsWith("<")) {
            cancelled = false
            loading = true
            val httpClient = HttpClient(
                connectTimeoutMs = config.connectTimeoutMs,
                readTimeoutMs = config.readTimeoutMs,
            )
            resolveVast(vastUrl, config, httpClient, listener, 0, emptyList(), emptyList(), emptyList(), emptyList())
            return
        }

        cancelled = false
        loading = true

        val httpClient = HttpClient(
            connectTimeoutMs = config.connectTimeoutMs,
            readTimeoutMs = config.readTimeoutMs,
        )

        // The result handler receives this player, the config, the client and the wrapped
        // listener, so the rest of the work continues through resolveVast or notifyError.
        httpClient.fetchString(
            url = vastUrl,
            callback = VastFetchResultHandler(this, config, httpClient, listener),
        )
    }

    @JvmName("resolveVast")
    internal fun resolveVast(
        xml: String,
        config: BuzzVastPlayerConfig,
        httpClient: HttpClient,
        listener: BuzzVastPlayerListener,
        depth: Int,
        accumulatedTrackingEvents: List<TrackingEvent>,
        accumulatedImpressionUrls: List<String>,
        accumulatedErrorUrls: List<String>,
        accumulatedClickTrackingUrls: List<String>,
    ) {
        // Stops results that belong to an earlier loadAd call; loading is left alone because it
        // now describes the newer load.
        if (listener !== activeListener) return
        if (cancelled) { loading = false; return }

        // On a parse failure no document exists, so only the URLs gathered from outer wrappers are
        // fired.
        val document = try {
            vastParser.parse(xml)
        } catch (e: Exception) {
            val error = BuzzVastPlayerError.ParsingError(
                VastErrorCode.XML_PARSE_ERROR,
                "Failed to parse VAST XML: ${e.message}",
                e,
            )
            fireErrorUrls(httpClient, accumulatedErrorUrls, error.errorCode.code)
            notifyError(listener, error)
            return
        }

        // Only the outermost document is checked; a document with no version attribute is
        // accepted.
        if (depth == 0) {
            val version = document.version
            if (version != null && !SUPPORTED_VERSIONS.contains(version)) {
                val error = BuzzVastPlayerError.ParsingError(
                    VastErrorCode.VAST_VERSION_NOT_SUPPORTED,
                    "VAST version not supported: ${document.version}",
                )
                fireErrorUrls(httpClient, accumulatedErrorUrls + listOfNotNull(document.errorUrl), error.errorCode.code)
                notifyError(listener, error)
                return
            }
        }

        // An empty document counts as "no ad" and still fires its own error URL.
        if (document.isEmpty) {
            val error = BuzzVastPlayerError.NoAdError(VastErrorCode.NO_VAST_RESPONSE_AFTER_WRAPPER)
            fireErrorUrls(httpClient, accumulatedErrorUrls + listOfNotNull(document.errorUrl), error.errorCode.code)
            notifyError(listener, error)
            return
        }

        // Only the first ad by sequence is used; any other ads in the document are ignored.
        val firstAd = document.adsSortedBySequence.firstOrNull()
        when (firstAd) {
            is VastAdElement.InlineAd -> {
                val inlineAccumulatedErrorUrls = accumulatedErrorUrls + listOfNotNull(document.errorUrl)
                // Takes the linear part of the first creative that has one; non-linear creatives
                // are skipped.
                val linearCreative = firstAd.creatives.firstNotNullOfOrNull { it.linear }
                if (linearCreative == null) {
                    val error = BuzzVastPlayerError.NoAdError(
                        VastErrorCode.TRAFFICKING_ERROR,
                        "No linear creative found in inline ad",
                    )
                    fireErrorUrls(
                        httpClient,
                        inlineAccumulatedErrorUrls + listOfNotNull(firstAd.errorUrl),
                        error.errorCode.code,
                    )
                    notifyError(listener, error)
                    return
                }

                val selectedMedia = selectBestMediaFile(linearCreative.mediaFiles, config)
                if (selectedMedia == null) {
                    val error = BuzzVastPlayerError.PlaybackError(
                        VastErrorCode.LINEAR_FILE_NOT_FOUND,
                        "No suitable media file found",
                    )
                    fireErrorUrls(
                        httpClient,
                        inlineAccumulatedErrorUrls + listOfNotNull(firstAd.errorUrl),
                        error.errorCode.code,
                    )
                    notifyError(listener, error)
                    return
                }

                // Each list puts the outer wrapper entries first and then this inline ad's own
                // entries. Custom click URLs come only from the inline ad.
                val vastAd = VastAd(
                    adId = firstAd.id,
                    adSystem = firstAd.adSystem,
                    adTitle = firstAd.adTitle,
                    description = firstAd.description,
                    durationMs = linearCreative.duration,
                    skipOffsetMs = linearCreative.skipOffset,
                    mediaFileUrl = selectedMedia.url,
                    mediaFileWidth = selectedMedia.width,
                    mediaFileHeight = selectedMedia.height,
                    clickThroughUrl = linearCreative.videoClicks?.clickThroughUrl,
                    mediaFiles = linearCreative.mediaFiles,
                    trackingEvents = accumulatedTrackingEvents + linearCreative.trackingEvents,
                    impressionUrls = accumulatedImpressionUrls + firstAd.impressionUrls,
                    errorUrls = inlineAccumulatedErrorUrls + listOfNotNull(firstAd.errorUrl),
                    clickTrackingUrls = accumulatedClickTrackingUrls + (linearCreative.videoClicks?.clickTrackingUrls ?: emptyList()),
                    customClickUrls = linearCreative.videoClicks?.customClickUrls ?: emptyList(),
                    videoClicks = linearCreative.videoClicks,
                )

                // Checked again because cancel() or a new loadAd may run on another thread while
                // the ad is being built.
                if (listener !== activeListener) return
                if (cancelled) { loading = false; return }
                loading = false
                // The callback runs later on the main thread, after this method has returned.
                mainHandler.post { listener.onAdLoaded(vastAd) }
            }

            is VastAdElement.WrapperAd -> {
                // With the default maximum of 5, a wrapper found at depth 5 fails here. The depth
                // is passed unchanged to the fetch handler below.
                if (depth >= config.maxWrapperDepth) {
                    val error = BuzzVastPlayerError.NoAdError(
                        VastErrorCode.WRAPPER_LIMIT_REACHED,
                        "Maximum wrapper depth exceeded: $depth",
                    )
                    fireErrorUrls(
                        httpClient,
                        accumulatedErrorUrls + listOfNotNull(firstAd.errorUrl, document.errorUrl),
                        error.errorCode.code,
                    )
                    notifyError(listener, error)
                    return
                }

                // Aggregate wrapper tracking/click URLs from all linear creatives
                val wrapperLinearCreatives = firstAd.creatives.mapNotNull { it.linear }
                val wrapperTrackingEvents = wrapperLinearCreatives.flatMap { it.trackingEvents }
                val wrapperClickTrackingUrls = wrapperLinearCreatives
                    .mapNotNull { it.videoClicks }
                    .flatMap { it.clickTrackingUrls }

                // The error list gets this wrapper's ad-level URL and then its document-level URL,
                // so later failures also report to this wrapper.
                httpClient.fetchString(
                    url = firstAd.vastAdTagUri,
                    callback = WrapperFetchResultHandler(
                        this,
                        config,
                        httpClient,
                        listener,
                        depth,
                        accumulatedTrackingEvents + wrapperTrackingEvents,
                        accumulatedImpressionUrls + firstAd.impressionUrls,
                        accumulatedErrorUrls + listOfNotNull(firstAd.errorUrl, document.errorUrl),
                        accumulatedClickTrackingUrls + wrapperClickTrackingUrls,
                    ),
                )
            }

            else -> {
                // Reached when the document has no ads or the first ad is neither inline nor
                // wrapper.
                val error = BuzzVastPlayerError.NoAdError(VastErrorCode.NO_VAST_RESPONSE_AFTER_WRAPPER)
                fireErrorUrls(httpClient, accumulatedErrorUrls + listOfNotNull(document.errorUrl), error.errorCode.code)
                notifyError(listener, error)
            }
        }
    }

    /**
     * Filters by the config's MIME types, then by maximum bitrate, then picks either the bitrate
     * closest to the preferred value or the highest resolution. Returns null only for an empty
     * list.
     */
    private fun selectBestMediaFile(
        mediaFiles: List<MediaFile>,
        config: BuzzVastPlayerConfig,
    ): MediaFile? {
        if (mediaFiles.isEmpty()) return null

        val supportedFiles = mediaFiles.filter { file ->
            val mimeType = file.type?.lowercase()
            mimeType != null && config.preferredMimeTypes.any { it.lowercase() == mimeType }
        }
        // This fallback skips the bitrate rules, so an unpreferred type can be returned whatever
        // its bitrate.
        if (supportedFiles.isEmpty()) {
            // Fallback to the first file of any supported type, else the first file
            return mediaFiles.firstOrNull { file ->
                file.type?.lowercase() in MediaFile.SUPPORTED_MIME_TYPES.map { it.lowercase() }
            } ?: mediaFiles.firstOrNull()
        }

        // Filter by max bitrate if specified; files without a bitrate are kept
        val bitrateFiltered = if (config.maxBitrate != null) {
            // If every file is above the limit, the filter would leave nothing, so all supported
            // files are kept instead.
            supportedFiles.filter { file ->
                val bitrate = file.bitrate
                bitrate == null || bitrate <= config.maxBitrate
            }.ifEmpty { supportedFiles }
        } else {
            supportedFiles
        }

        // A missing bitrate counts as 0. With a preferred value of 800 and bitrates 500, 1000 and
        // none, the distances are 300, 200 and 800, so the 1000 file wins. On a tie the earlier
        // file wins.
        return if (config.preferredBitrate != null) {
            // Pick the one closest to the preferred bitrate
            bitrateFiltered.minByOrNull { abs((it.bitrate ?: 0) - config.preferredBitrate) }
        } else {
            // Pick highest resolution
            bitrateFiltered.maxByOrNull { it.resolution }
        }
    }

    /**
     * Applies the same stale-listener and cancellation guards as the success path, so at most one
     * callback reaches the current listener.
     */
    @JvmName("notifyError")
    internal fun notifyError(listener: BuzzVastPlayerListener, error: BuzzVastPlayerError) {
        if (listener !== activeListener) return
        if (cancelled) { loading = false; return }
        loading = false
        mainHandler.post { listener.onAdError(error) }
    }

    /**
     * Each URL is sent once, with no result. Both the literal and the percent-encoded macro are
     * replaced: with code 303, "e=%5BERRORCODE%5D" becomes "e=303".
     */
    @JvmName("fireErrorUrls")
    internal fun fireErrorUrls(httpClient: HttpClient, urls: List<String>, code: Int) {
        urls.forEach { url ->
            httpClient.fireAndForget(
                url.replace(DEFAULT_ERROR_CODE, code.toString())
                    .replace("%5BERRORCODE%5D", code.toString()),
            )
        }
    }

    companion object {
        private const val DEFAULT_ERROR_CODE = "[ERRORCODE]"
        /**
         * Compared as exact strings, so a version written as "3" or "4.0.1" is rejected.
         */
        private val SUPPORTED_VERSIONS = setOf("2.0", "3.0", "4.0", "4.1", "4.2", "4.3")
    }
}
