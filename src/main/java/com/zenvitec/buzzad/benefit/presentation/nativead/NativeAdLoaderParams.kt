package com.zenvitec.buzzad.benefit.presentation.nativead

/**
 * What a native ad load asks for: how many ads (count; null leaves it to the server), whether
 * image ads are accepted besides native ones, whether to start over instead of continuing from the
 * loader's last page (refresh), and the revenue types to keep (null: no filter).
 */
class NativeAdLoaderParams private constructor(
    val count: Int?,
    val imageTypesEnabled: Boolean,
    val refresh: Boolean,
    val revenueTypes: Array<String>?,
) {
    class Builder {
        private var count: Int? = null
        private var imageTypesEnabled = false
        private var refresh = false
        private var revenueTypes: Array<String>? = null

        fun count(count: Int?) = apply { this.count = count }

        fun imageTypesEnabled(imageTypesEnabled: Boolean) = apply { this.imageTypesEnabled = imageTypesEnabled }

        fun refresh(refresh: Boolean) = apply { this.refresh = refresh }

        fun revenueTypes(revenueTypes: Array<String>?) = apply { this.revenueTypes = revenueTypes }

        fun build() = NativeAdLoaderParams(count, imageTypesEnabled, refresh, revenueTypes)
    }
}
