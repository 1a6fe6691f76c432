/*
 * Immutable request options built through Builder: adCount stays null unless set, and
 * imageTypeEnabled defaults to false. Each setter changes and returns the same builder, so calls
 * chain before build().
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

class NativeAdsRequest private constructor(
    val adCount: Int?,
    val imageTypeEnabled: Boolean,
) {
    class Builder {
        private var adCount: Int? = null
        private var imageTypeEnabled = false

        fun adCount(adCount: Int) = apply { this.adCount = adCount }
        fun imageTypeEnabled(imageTypeEnabled: Boolean) = apply { this.imageTypeEnabled = imageTypeEnabled }

        fun build() = NativeAdsRequest(
                adCount = adCount,
                imageTypeEnabled = imageTypeEnabled,
        )
    }
}
