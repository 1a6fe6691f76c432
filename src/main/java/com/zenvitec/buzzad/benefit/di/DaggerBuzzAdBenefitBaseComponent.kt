/*
 * This class implements the base component. Its three lazy properties are created on first use and
 * then shared by every later inject or accessor call on the same instance. pointManager,
 * baseRewardManager and privacyPolicyManager build new object chains on every call. Both inject
 * methods assign the target's fields directly, so they must run before the target reads those
 * fields. The auth manager is fetched from the core singleton at each call rather than held.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import com.zenvitec.buzzad.benefit.BaseRewardManager
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.point.PointManager
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPermissionHelper
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPreferenceStore
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyLocalDataSource
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyRemoteDataSource
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigImpl
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.buzzbenefit.flexad.BuzzFlex
import com.zenvitec.buzzbenefit.flexad.data.repository.FlexAdRepositoryImpl
import com.zenvitec.buzzbenefit.flexad.data.source.remote.FlexAdNetworkDataSourceRetrofit
import com.zenvitec.buzzbenefit.flexad.domain.usecase.FetchFlexAdUseCase
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdFireImpressionUseCase
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdResolveClickUseCase
import com.zenvitec.buzzlib.permission.BuzzPermission
import com.zenvitec.featureflag.FeatureFlags
import com.zenvitec.lib.apiclient.feature.unit.UnitServiceApi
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
    /**
     * lazy defaults to synchronized mode, so concurrent first reads still create only one remote
     * config.
     */
    private val remoteConfig by lazy { BuzzAdBenefitRemoteConfigImpl(context, appId, retrofit) }
    private val featureFlags by lazy { FeatureFlags(retrofit) }
    /**
     * There is one UnitManager per component. unitManager() returns this same instance and its
     * cache every time.
     */
    private val unitManager by lazy { UnitManager(retrofit.create(UnitServiceApi::class.java)) }

    override fun inject(buzzAdBenefitBase: BuzzAdBenefitBase) {
        buzzAdBenefitBase.config = config
        buzzAdBenefitBase.core = BuzzAdBenefitModule.provideCore()
        // The notification helper's store opens the same per-app SharedPreferences file that the
        // privacy local data source uses below.
        buzzAdBenefitBase.postNotificationPermissionHelper = PostNotificationPermissionHelper(
            context,
            PostNotificationPreferenceStore(BuzzAdBenefitModule.provideSharedPreferences(context, appId)),
            BuzzPermission(),
        )
        // Remote config and feature flags are the shared lazy instances. As a result,
        // BuzzAdBenefitBase and BuzzFlex's fetch use case see the same FeatureFlags object.
        buzzAdBenefitBase.buzzAdBenefitRemoteConfig = remoteConfig
        buzzAdBenefitBase.featureFlags = featureFlags
    }

    override fun inject(buzzFlex: BuzzFlex) {
        val authManager = BuzzAdBenefitModule.provideCore().authManager
        // A single CampaignEventServiceApi serves both click resolution and impression firing for
        // this injection.
        val campaignEventServiceApi = retrofit.create(CampaignEventServiceApi::class.java)
        buzzFlex.fetchFlexAdUseCase = FetchFlexAdUseCase(
            authManager.isRestrictedByFamiliesPolicyUseCase(),
            FlexAdRepositoryImpl(FlexAdNetworkDataSourceRetrofit(context, appId, authManager, retrofit)),
            featureFlags,
        )
        // Each injection gets a new dispatcher, which is not shared with any other consumer.
        buzzFlex.campaignEventDispatcher = CampaignEventDispatcher()
        buzzFlex.authManager = authManager
        buzzFlex.flexAdResolveClickUseCase = FlexAdResolveClickUseCase(authManager, campaignEventServiceApi)
        buzzFlex.flexAdFireImpressionUseCase = FlexAdFireImpressionUseCase(campaignEventServiceApi)
    }

    override fun pointManager(): PointManager? {
        // This returns null while the auth manager has no token, so no point component is built
        // before a session exists.
        val authToken = BuzzAdBenefitModule.provideCore().authManager.authToken ?: return null
        val params = PointParams.Builder(appId)
            .sdkVersion(ZenvitecSdk.versionName)
            .authToken(authToken)
            .build()
        // A new point component and manager are built on every call, using the token read above. A
        // token issued later therefore needs a new call to take effect.
        return PointManager(DaggerPointComponent.builder().pointModule(PointModules(context, params)).build().pointUseCase())
    }

    override fun unitManager(): UnitManager = unitManager

    /**
     * A new manager and use case are built on every call, with the shared Retrofit.
     */
    override fun baseRewardManager(): BaseRewardManager = BaseRewardManager(BaseRewardUseCase(retrofit))

    /**
     * The whole privacy chain is rebuilt on every call. Its local source reads the per-app
     * preferences file.
     */
    override fun privacyPolicyManager(): PrivacyPolicyManager = PrivacyPolicyManager(
        PrivacyPolicyGrantUseCase(
            PrivacyPolicyRepositoryImpl(
                PrivacyPolicyRemoteDataSource(retrofit),
                PrivacyPolicyLocalDataSource(BuzzAdBenefitModule.provideSharedPreferences(context, appId)),
            ),
        ),
        PrivacyPolicyUiUseCase(),
    )
}
