package com.zenvitec.buzzad.benefit.di

import android.content.Context
import com.zenvitec.buzzad.benefit.feed.di.FeedComponent
import com.zenvitec.buzzad.benefit.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponent
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponentProvider
import com.zenvitec.buzzbenefit.BuzzBenefitConfig

/**
 * Supplies the shared component and the feed, interstitial and native subcomponents that are built
 * from it.
 */
class BuzzAdBenefitProvider :
    BuzzAdBenefitComponent.BuzzAdProvider,
    NativeComponentProvider,
    FeedComponentProvider,
    InterstitialComponentProvider {
    /**
     * Reading feedComponent or calling getInterstitialComponent or getNativeComponent before
     * createBuzzAdBenefitComponent throws UninitializedPropertyAccessException.
     */
    lateinit var buzzAdBenefitComponent: BuzzAdBenefitComponent

    override fun createBuzzAdBenefitComponent(
        context: Context,
        config: BuzzBenefitConfig,
    ): BuzzAdBenefitComponent {
        // Only the first call builds the component. Later calls return that same instance even if
        // they pass a different context or config.
        if (!::buzzAdBenefitComponent.isInitialized) {
            buzzAdBenefitComponent =
                DaggerBuzzAdBenefitComponent.factory().create(
                    context,
                    config.appId,
                    config,
                )
        }
        return buzzAdBenefitComponent
    }

    /**
     * This is built once, on the first read of feedComponent, and later reads reuse it.
     * buzzAdBenefitComponent and the CoreInitializer values must already be set by then.
     */
    private val feedComponentLazy: Lazy<FeedComponent> =
        lazy {
            val application = CoreInitializer.application

            buzzAdBenefitComponent
                .feedComponentFactory
                .create(
                    context = application,
                    optInAndShowCommand =
                        OptInAndShowCommand(
                            injectNotificationChecker,
                            requestNotificationSettingUseCase,
                            injectPopInfoDao,
                        ),
                    privacyPolicyMigrationUseCase =
                        com.zenvitec.buzzad.benefit.privacy.domain.usecase
                            .PrivacyPolicyMigrationUseCase(
                                application,
                                CoreInitializer.privacyPreferenceStorage,
                            ),
                )
        }

    override val feedComponent: FeedComponent
        get() = feedComponentLazy.value

    /**
     * Each call creates a fresh subcomponent, and nothing is cached per unitId.
     */
    override fun getInterstitialComponent(unitId: String): InterstitialComponent =
        buzzAdBenefitComponent.interstitialComponentFactory.create(unitId = unitId)

    override fun getNativeComponent(unitId: String): NativeComponent =
        buzzAdBenefitComponent.nativeComponentFactory.create(unitId = unitId)
}
