/*
 * Holds the app id, the families-policy flag and unit configs grouped by their concrete class and
 * then by unit id, built through the nested Builder. Lookups match the class exactly, so a config
 * stored under a subclass is not found by asking for its parent class. Once initialization is
 * done, invokeOnInitialized calls onInitialized once per distinct config.
 */
package com.zenvitec.buzzbenefit

import android.content.Context
import android.text.TextUtils
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.core.utils.AppUtils
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzbenefit.pop.BuzzPopConfig

class BuzzBenefitConfig private constructor(
    private val appId: String,
    private val unitConfigMap: Map<Class<*>, Map<String, UnitConfig>>,
    private val familiesPolicyModeEnabled: Boolean,
) : BuzzAdBenefitBaseConfig {

    override fun getAppId(): String {
        return appId
    }

    override fun getFeedConfig(): UnitConfig? {
        return getUnitConfig(FeedConfig::class.java)
    }

    /**
     * With no unit id, this returns the last config in that class's inner map by iteration order,
     * or null when the class has none.
     */
    override fun <T : UnitConfig> getUnitConfig(type: Class<T>): T? {
        return unitConfigMap
            .filter { it.key == type }
            .flatMap { it.value.toList() }
            .lastOrNull()
            ?.second
            ?.let { type.cast(it) }
    }

    /**
     * Unit ids are non-null String keys, so a null unitId never matches and yields null.
     */
    override fun <T : UnitConfig> getUnitConfig(unitId: String?, type: Class<T>): T? {
        return unitConfigMap
            .filter { it.key == type }
            .flatMap { it.value.toList() }
            .findLast { it.first == unitId }
            ?.second
            ?.let { type.cast(it) }
    }

    fun invokeOnInitialized(context: Context) {
        // The set compares configs by equality, so a config registered under several classes or
        // ids is initialized only once. The call order follows the outer map.
        val configSet = mutableSetOf<UnitConfig>()
        unitConfigMap
            .flatMap { it.value.toList() }
            .filter {
                val isNew = configSet.add(it.second)
                isNew
            }
            .forEach {
                it.second.onInitialized(context)
            }
    }

    override fun isFamiliesPolicyModeEnabled(): Boolean {
        return familiesPolicyModeEnabled
    }

    class Builder : BuzzAdBenefitBaseConfig.Builder {
        var appId: String = ""
        var unitConfigMap: MutableMap<Class<*>, MutableMap<String, UnitConfig>> =
            mutableMapOf()

        var familiesPolicyModeEnabled = false

        constructor(buzzBenefitConfig: BuzzBenefitConfig) {
            appId = buzzBenefitConfig.appId
            // Inner maps are copied, so this builder's edits do not reach the source config's
            // maps. The UnitConfig objects themselves are shared.
            unitConfigMap = buzzBenefitConfig.unitConfigMap
                .mapValues { it.value.toMutableMap() }
                .toMutableMap()
            familiesPolicyModeEnabled = buzzBenefitConfig.familiesPolicyModeEnabled
        }

        @Deprecated("It is not used anymore at BenefitHub.")
        constructor(context: Context) {
            val appKeyFromManifest = AppUtils.getAppKeyFromManifest(context)
            // TextUtils.isEmpty is also true for null, so require throws IllegalArgumentException
            // for a missing key, which makes the !! below hold.
            require(!TextUtils.isEmpty(appKeyFromManifest)) {
                "appKey can not be empty. Please write APP_KEY in AndroidManifest.xml."
            }

            this.appId = appKeyFromManifest!!
        }

        constructor(appId: String) {
            this.appId = appId
        }

        fun setPopConfig(config: UnitConfig): Builder {
            // Keys by the runtime class and replaces every earlier config of that class with this
            // one alone.
            unitConfigMap[config::class.java] = mutableMapOf(config.unitId to config)
            return this
        }

        fun setBuzzPopConfig(buzzPopConfig: BuzzPopConfig): Builder {
            // The internal config is stored rather than the wrapper, so lookups must ask for its
            // class.
            val popConfigInternal = buzzPopConfig.getPopConfigInternal()
            unitConfigMap[popConfigInternal::class.java] =
                mutableMapOf(popConfigInternal.unitId to popConfigInternal)
            return this
        }

        fun setFamiliesPolicyMode(enabled: Boolean): Builder {
            familiesPolicyModeEnabled = enabled
            return this
        }

        fun build(): BuzzBenefitConfig {
            return BuzzBenefitConfig(appId, unitConfigMap, familiesPolicyModeEnabled)
        }
    }

}
