/*
 * Describes one row of a CPS feed list and maps it to a view-type ordinal. Builder keeps exactly
 * one kind of data, because each setter resets the others first, so the last setter called wins.
 * build requires at least one field to be set. showPrivacyPolicy can only be set through the
 * constructor, because Builder has no setter for it and always passes false.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.tab

import com.zenvitec.buzzad.benefit.core.ad.AdRevenueType
import com.zenvitec.buzzad.benefit.core.models.CreativeSdk
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

class FeedCpsListItem(
    val nativeAd: NativeAd? = null,
    val categories: List<String>? = null,
    val showSpotlighted: Boolean? = null,
    val sort: Boolean? = null,
    val showPrivacyPolicy: Boolean = false
) {
    fun getViewType(): Int {
        // Fields are checked in a fixed priority. Any nativeAd yields AD whatever its revenue type
        // or creative. After that, categories gives FILTER, a true showSpotlighted gives
        // SPOTLIGHTED, a true sort gives SORT, and showPrivacyPolicy gives PRIVACY_POLICY. An item
        // with nothing set also gets AD.
        return if (nativeAd != null) {
            if (AdRevenueType.CPS == AdRevenueType.getAdRevenueTypeFromName(
                    nativeAd.ad.revenueType
                )
            ) {
                Type.AD.ordinal
            } else if (nativeAd.ad.creative is CreativeSdk) {
                Type.AD.ordinal
            } else {
                Type.AD.ordinal
            }
        } else if (categories != null) {
            Type.FILTER.ordinal
        } else if (showSpotlighted == true) {
            Type.SPOTLIGHTED.ordinal
        } else if (sort == true) {
            Type.SORT.ordinal
        } else if (showPrivacyPolicy) {
            Type.PRIVACY_POLICY.ordinal
        } else {
            Type.AD.ordinal
        }
    }

    /**
     * The returned view types are these ordinals, so reordering the constants changes every value.
     */
    enum class Type {
        AD, SPOTLIGHTED, FILTER, SORT, PRIVACY_POLICY
    }

    class Builder {
        private var nativeAd: NativeAd? = null
        private var categories: List<String>? = null
        private var showSpotlighted: Boolean? = null
        private var sort: Boolean? = null

        /**
         * Clears every field so each setter leaves only its own data. For example,
         * categories(list).sort() builds a SORT item with null categories.
         */
        private fun reset() {
            nativeAd = null
            categories = null
            showSpotlighted = null
            sort = null
        }

        fun nativeAd(nativeAd: NativeAd?): Builder {
            // Passing null still clears the other fields. build then fails unless another setter
            // follows.
            reset()
            this.nativeAd = nativeAd
            return this
        }

        fun categories(categories: List<String>?): Builder {
            reset()
            this.categories = categories
            return this
        }

        fun showSpotlighted(): Builder {
            reset()
            this.showSpotlighted = true
            return this
        }

        fun sort(): Builder {
            reset()
            this.sort = true
            return this
        }

        fun build(): FeedCpsListItem {
            // Throws IllegalArgumentException when no setter left a value, including when
            // nativeAd(null) or categories(null) was the last call.
            require(
                nativeAd != null
                    || categories != null
                    || showSpotlighted != null
                    || sort != null
            ) { "cannot build without any data" }
            return FeedCpsListItem(nativeAd, categories, showSpotlighted, sort)
        }
    }
}
