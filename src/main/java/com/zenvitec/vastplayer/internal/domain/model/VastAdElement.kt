/*
 * Immutable holders for parsed ad entries: a sealed hierarchy with two subclasses that share a
 * nullable id and sequence, plus nested data classes for creatives that are not subclasses.
 */
package com.zenvitec.vastplayer.internal.domain.model

internal sealed class VastAdElement {
    /**
     * Both may be null, so callers must handle entries with no id or sequence.
     */
    abstract val id: String?
    abstract val sequence: Int?

    data class InlineAd(
        override val id: String?,
        override val sequence: Int?,
        val adSystem: String?,
        val adTitle: String?,
        val description: String?,
        val errorUrl: String?,
        val impressionUrls: List<String>,
        val creatives: List<Creative>,
    ) : VastAdElement()

    /**
     * The tag URI is non-null, while both flags are nullable, so an absent flag stays distinct
     * from false.
     */
    data class WrapperAd(
        override val id: String?,
        override val sequence: Int?,
        val adSystem: String?,
        val vastAdTagUri: String,
        val errorUrl: String?,
        val impressionUrls: List<String>,
        val creatives: List<Creative>,
        val allowMultipleAds: Boolean?,
        val followAdditionalWrappers: Boolean?,
    ) : VastAdElement()

    /**
     * Creative and LinearCreative do not extend VastAdElement, so a when over it covers just
     * InlineAd and WrapperAd.
     */
    data class Creative(
        val id: String?,
        val sequence: Int?,
        val adId: String?,
        val linear: LinearCreative?,
    )

    /**
     * Duration is always set, but skipOffset may be null.
     */
    data class LinearCreative(
        val duration: Long,
        val skipOffset: Long?,
        val mediaFiles: List<MediaFile>,
        val trackingEvents: List<TrackingEvent>,
        val videoClicks: VideoClicks?,
        val adParameters: String?,
    )
}
