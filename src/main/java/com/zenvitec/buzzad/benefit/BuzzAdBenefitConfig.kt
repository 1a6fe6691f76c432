package com.zenvitec.buzzad.benefit

import android.content.Context
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzbenefit.BuzzBenefitConfig

/**
 * The legacy configuration (app key from the manifest, a default feed): a [BuzzBenefitConfig]
 * underneath, which is what the SDK runs with.
 */
class BuzzAdBenefitConfig private constructor(
    val buzzBenefitConfig: BuzzBenefitConfig,
    private val defaultFeedConfig: UnitConfig?,
) : BuzzAdBenefitBaseConfig by buzzBenefitConfig {

    override fun getFeedConfig(): UnitConfig? = defaultFeedConfig ?: buzzBenefitConfig.feedConfig

    class Builder(context: Context) : BuzzAdBenefitBaseConfig.Builder {
        @Suppress("DEPRECATION")
        private val builder = BuzzBenefitConfig.Builder(context)
        private var defaultFeedConfig: UnitConfig? = null

        /**
         * The feed that BuzzAdFeed shows when it is given no config of its own.
         */
        fun setDefaultFeedConfig(feedConfig: UnitConfig) = apply {
            defaultFeedConfig = feedConfig
            builder.unitConfigMap[feedConfig::class.java] = mutableMapOf(feedConfig.unitId to feedConfig)
        }

        fun build() = BuzzAdBenefitConfig(builder.build(), defaultFeedConfig)
    }
}
