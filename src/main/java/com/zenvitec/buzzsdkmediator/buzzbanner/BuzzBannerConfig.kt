/*
 * Mediator-side banner configuration, built through a fluent Builder. Two companion map overloads
 * convert it to and from the BuzzBanner module's config. Both overloads return null for null
 * input; otherwise they copy the placement id and translate the size through BannerSize.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

class BuzzBannerConfig private constructor(builder: Builder) {
    val placementId: String = builder.placementId
    val bannerSize
            : BuzzBannerWrapper.BannerSize = builder.bannerSize

    class Builder {
        var placementId: String = ""
        /**
         * Used unless bannerSize() is called, so every built config has a size.
         */
        var bannerSize: BuzzBannerWrapper.BannerSize = BuzzBannerWrapper.BannerSize.W320XH50

        fun placementId(placementId: String): Builder {
            this.placementId = placementId
            return this
        }

        fun bannerSize(bannerSize: BuzzBannerWrapper.BannerSize): Builder {
            this.bannerSize = bannerSize
            return this
        }

        fun build():BuzzBannerConfig {
            return BuzzBannerConfig(this)
        }
    }

    companion object {
        /**
         * Builds a fresh module config on each call. Mapping the result back through the other
         * overload gives the same placement id and size for all three sizes.
         */
        fun map(config: BuzzBannerConfig?): com.zenvitec.buzzbanner.BuzzBannerConfig? {
            if(config == null) {
                return null
            }

            val builder = com.zenvitec.buzzbanner.BuzzBannerConfig.Builder()
            builder.placementId(config.placementId)
            builder.bannerSize(BuzzBannerWrapper.BannerSize.convertToBuzzBannerModuleSize(config.bannerSize))

            return builder.build()
        }

        fun map(config: com.zenvitec.buzzbanner.BuzzBannerConfig?): BuzzBannerConfig? {
            if(config == null) {
                return null
            }

            val builder = Builder()
            builder.placementId(config.placementId)
            builder.bannerSize(BuzzBannerWrapper.BannerSize.convertToBuzzSdkMediatorSize(config.bannerSize))

            return builder.build()
        }
    }

}
