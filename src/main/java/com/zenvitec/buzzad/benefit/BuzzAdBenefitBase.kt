/*
 * Holds one process-wide SDK base object. The companion's init builds it from a
 * dependency-injection component and stores it in instance, and getInstance returns it or throws
 * IllegalStateException if init was never called. Construction creates the launcher and banner in
 * field initializers, then the init block has the component fill the @Inject lateinit fields.
 * remoteConfigs reads through to the injected remote config on every access.
 */
package com.zenvitec.buzzad.benefit

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseComponent
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPermissionHelper
import com.zenvitec.buzzad.benefit.presentation.DefaultLauncher
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerFactory
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.config.RemoteConfigs
import com.zenvitec.featureflag.FeatureFlags
import javax.inject.Inject

class BuzzAdBenefitBase(val benefitBaseComponent: BuzzAdBenefitBaseComponent) {

    @Inject
    lateinit var config: BuzzAdBenefitBaseConfig

    @Inject
    lateinit var core: BuzzAdBenefitCore

    @Inject
    lateinit var postNotificationPermissionHelper: PostNotificationPermissionHelper

    @Inject
    internal lateinit var buzzAdBenefitRemoteConfig: BuzzAdBenefitRemoteConfig

    val remoteConfigs: RemoteConfigs
        get() = buzzAdBenefitRemoteConfig.remoteConfigs

    val launcher: LauncherInternal = DefaultLauncher()

    @Inject
    internal lateinit var featureFlags: FeatureFlags

    var buzzBanner: BuzzBannerWrapper = BuzzBannerFactory.create()

    // Injection runs after the launcher and banner are created
    init {
        // Until this returns, the lateinit properties are unset and reading any of them throws
        // UninitializedPropertyAccessException.
        benefitBaseComponent.inject(this)
    }

    /** BuzzBooster (the booster module) runs in this app: it was initialised. */
    fun isBuzzBoosterEnabled(): Boolean = BuzzBooster.isInitialized()

    /**
     * Needs injection to have filled featureFlags and suspends until its initialize returns.
     */
    suspend fun initializeFeatureFlags() {
        featureFlags.initialize()
    }

    companion object {

        /**
         * Public and mutable, so Java callers and tests can set or clear it directly; init only
         * ever sets it while it is null.
         */
        @JvmField
        var instance: BuzzAdBenefitBase? = null

        @JvmField
        var isBuzzInsightEnabled: Boolean = true

        @JvmStatic
        fun getInstance(): BuzzAdBenefitBase {
            return instance ?: throw IllegalStateException("BuzzAdBenefitBase is not initialized")
        }

        @JvmStatic
        fun init(buzzAdBenefitBaseComponent: BuzzAdBenefitBaseComponent) {
            // A second init call, even with a different component, is ignored and the first
            // instance stays.
            if (instance == null) {
                instance = BuzzAdBenefitBase(buzzAdBenefitBaseComponent)
            }
        }

        fun isInitialized(): Boolean {
            return instance != null
        }
    }
}
