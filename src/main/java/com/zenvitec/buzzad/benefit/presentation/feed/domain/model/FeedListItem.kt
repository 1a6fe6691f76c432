/*
 * Models each feed list entry as a sealed hierarchy of ad, article, banner and UI-state items.
 * Every item reports an integer view type equal to its ViewType entry's ordinal. The companion
 * turns a core ad into the matching ad item and tells whether a view type belongs to a NativeAd
 * holder.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain.model

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.models.CreativeWeb
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

sealed class FeedListItem {
    /**
     * Each entry's ordinal is the integer view type that items report, so reordering or inserting
     * entries shifts those numbers; HTML_AD is currently 6.
     */
    enum class ViewType {
        AD,
        CPS_AD,
        ARTICLE,
        FEED_DYNAMIC_BANNER,
        FILTER,
        FOOTER,
        HTML_AD,
        ERROR_VIEW,
        SKELETON_VIEW,
    }

    interface AdHolder {
        val ad: com.zenvitec.buzzad.benefit.core.models.Ad
    }

    /**
     * Derives ad from nativeAd, so Ad and CpsAd only pass a NativeAd and their ad is read from it.
     */
    interface NativeAdHolder : AdHolder {
        val nativeAd: NativeAd
        override val ad: com.zenvitec.buzzad.benefit.core.models.Ad
            get() = nativeAd.ad
    }

    data class Ad(override val nativeAd: NativeAd) : FeedListItem(), NativeAdHolder {
        override val viewType: Int
            get() = ViewType.AD.ordinal
    }

    data class CpsAd(override val nativeAd: NativeAd) : FeedListItem(), NativeAdHolder {
        override val viewType: Int
            get() = ViewType.CPS_AD.ordinal
    }

    /**
     * Keeps the core ad directly with no NativeAd wrapper, so it is an AdHolder but not a
     * NativeAdHolder.
     */
    data class HtmlAd(override val ad: com.zenvitec.buzzad.benefit.core.models.Ad) : FeedListItem(), AdHolder {
        override val viewType: Int
            get() = ViewType.HTML_AD.ordinal
    }

    data class Article(val nativeArticle: NativeArticle) : FeedListItem() {
        override val viewType: Int
            get() = ViewType.ARTICLE.ordinal
    }

    object FeedDynamicBanner : FeedListItem() {
        override val viewType: Int
            get() = ViewType.FEED_DYNAMIC_BANNER.ordinal
    }

    /**
     * Marker for list items that represent UI state rather than content.
     */
    interface UiObjects

    object SkeletonView : UiObjects, FeedListItem() {
        override val viewType: Int
            get() = ViewType.SKELETON_VIEW.ordinal
    }

    object Footer : UiObjects, FeedListItem() {
        override val viewType: Int
            get() = ViewType.FOOTER.ordinal
    }

    data class ErrorView(val adError: AdError, val message: String) : UiObjects, FeedListItem() {
        override val viewType: Int
            get() = ViewType.ERROR_VIEW.ordinal
    }

    abstract val viewType: Int

    companion object {
        fun getFeedListItemFromAd(
            unitId: String,
            ad: com.zenvitec.buzzad.benefit.core.models.Ad
        ): FeedListItem {
            return when {
                // This check comes first, so a web creative becomes HtmlAd even if the ad is also
                // CPS; unitId is only used to build the NativeAd in the other two cases.
                ad.creative is CreativeWeb -> HtmlAd(ad)
                ad.isCps() -> CpsAd(NativeAd.fromAd(ad, unitId))
                else -> Ad(NativeAd.fromAd(ad, unitId))
            }
        }

        @JvmStatic
        fun isNativeAdHolderViewType(viewType: Int): Boolean {
            // AD (0) and CPS_AD (1) give true; HTML_AD (6) gives false even though HtmlAd holds an
            // ad.
            return listOf(ViewType.AD.ordinal, ViewType.CPS_AD.ordinal).contains(viewType)
        }
    }
}
