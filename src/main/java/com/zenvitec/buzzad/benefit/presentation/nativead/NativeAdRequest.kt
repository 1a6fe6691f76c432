/*
 * Describes a native ad load request. It carries one flag saying whether image-type creatives are
 * allowed, and the Builder defaults that flag to false. The load count is fixed at one.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

class NativeAdRequest private constructor(val imageTypeEnabled: Boolean) {
    /**
     * @return count to load ad. It is always one.
     */
    fun getAdCount(): Int {
        return 1
    }

    class Builder {
        private var imageTypeEnabled = false

        fun imageTypeEnabled(enabled: Boolean): Builder {
            imageTypeEnabled = enabled
            return this
        }

        fun build(): NativeAdRequest {
            return NativeAdRequest(imageTypeEnabled)
        }
    }
}
