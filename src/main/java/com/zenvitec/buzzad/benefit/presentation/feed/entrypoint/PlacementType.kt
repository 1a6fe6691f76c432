package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint

/**
 * Indicates promotion placement type
 */
enum class PlacementType {
    /**
     * FeedPromotionViewModel maps only this value, to CAROUSEL_SLIDE; a new value needs a mapping
     * there or init throws.
     */
    CAROUSEL
}
