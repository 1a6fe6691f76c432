package com.zenvitec.buzzbenefit.pop

import com.zenvitec.buzzad.benefit.config.UnitConfig

/**
 * The public wrapper of the pop unit's config; BuzzBenefitConfig.Builder.setBuzzPopConfig stores
 * the config it wraps.
 */
class BuzzPopConfig(private val popConfigInternal: UnitConfig) {
    fun getPopConfigInternal(): UnitConfig = popConfigInternal
}
