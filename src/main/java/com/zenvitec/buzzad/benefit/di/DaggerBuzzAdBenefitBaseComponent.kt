package com.zenvitec.buzzad.benefit.di

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.point.PointManager
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPermissionHelper
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPreferenceStore
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigImpl
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.buzzlib.permission.BuzzPermission
import com.zenvitec.featureflag.FeatureFlags
import com.zenvitec.lib.point.DaggerPointComponent
import com.zenvitec.lib.point.PointModules
import com.zenvitec.lib.point.PointParams
import com.zenvitec.sdk.ZenvitecSdk
import retrofit2.Retrofit

/**
 * The base component, wired by hand in the form Dagger generates: scoped bindings (remote
 * configs, feature flags) are made once per component.
 */
class DaggerBuzzAdBenefitBaseComponent(
    private val context: Context,
    private val appId: String,
    private val config: BuzzBenefitConfig,
    private val retrofit: Retrofit,
) : BuzzAdBenefitBaseComponent {
    private val remoteConfig by lazy { BuzzAdBenefitRemoteConfigImpl(context, appId, retrofit) }
    private val featureFlags by lazy { FeatureFlags(retrofit) }

    override fun inject(buzzAdBenefitBase: BuzzAdBenefitBase) {
        buzzAdBenefitBase.config = config
        buzzAdBenefitBase.core = BuzzAdBenefitModule.provideCore()
        buzzAdBenefitBase.postNotificationPermissionHelper = PostNotificationPermissionHelper(
            context,
            PostNotificationPreferenceStore(BuzzAdBenefitModule.provideSharedPreferences(context, appId)),
            BuzzPermission(),
        )
        buzzAdBenefitBase.buzzAdBenefitRemoteConfig = remoteConfig
        buzzAdBenefitBase.featureFlags = featureFlags
    }

    override fun pointManager(): PointManager? {
        val authToken = BuzzAdBenefitModule.provideCore().authManager.authToken ?: return null
        val params = PointParams.Builder(appId)
            .sdkVersion(ZenvitecSdk.versionName)
            .authToken(authToken)
            .build()
        return PointManager(DaggerPointComponent.builder().pointModule(PointModules(context, params)).build().pointUseCase())
    }
}
