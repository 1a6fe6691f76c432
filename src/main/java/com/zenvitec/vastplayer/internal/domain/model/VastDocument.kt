package com.zenvitec.vastplayer.internal.domain.model

/**
 * Root domain model representing a parsed VAST document.
 */
internal data class VastDocument(
    val version: String?,
    val ads: List<VastAdElement>,
    val errorUrl: String?,
) {
    /** Ads sorted by sequence (ascending); null treated as last. */
    private val sortedAds: List<VastAdElement> by lazy {
        // sortedBy is stable, so ads with the same or no sequence keep their document order;
        // Int.MAX_VALUE puts every ad without a sequence after all numbered ones.
        ads.sortedBy { it.sequence ?: Int.MAX_VALUE }
    }


    /**
     * Returns all ads sorted by sequence (ascending); null treated as last.
     */
    val adsSortedBySequence: List<VastAdElement>
        get() = sortedAds

    /** Returns the first [VastAdElement.InlineAd] by sequence, or null if none exists. */
    val firstInlineAd: VastAdElement.InlineAd?
        get() = sortedAds.filterIsInstance<VastAdElement.InlineAd>().firstOrNull()

    /** Returns the first [VastAdElement.WrapperAd] by sequence, or null if none exists. */
    val firstWrapperAd: VastAdElement.WrapperAd?
        get() = sortedAds.filterIsInstance<VastAdElement.WrapperAd>().firstOrNull()

    /** Whether this document contains no ads. */
    val isEmpty: Boolean get() = ads.isEmpty()

    companion object {
        /** Returns an empty VAST document with no ads or version. */
        fun empty(): VastDocument = VastDocument(version = null, ads = emptyList(), errorUrl = null)
    }
}
