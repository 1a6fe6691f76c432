/*
 * Builds the SDK's root dependency graph once and hands out feature graphs built from its
 * bindings. createBuzzAdBenefitComponent must run before any other member, since all of them read
 * the lateinit buzzAdBenefitComponent and would otherwise throw
 * UninitializedPropertyAccessException. The hub feed graph is built lazily and then reused. Unit
 * feed graphs are rebuilt on every call. Interstitial and native graphs come from factories held
 * by the root component.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import com.zenvitec.buzzad.benefit.feed.di.FeedComponent
import com.zenvitec.buzzad.benefit.feed.di.FeedComponentFactory
import com.zenvitec.buzzad.benefit.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.di.DaggerFeedComponent
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponent
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponentProvider
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponent as UnitFeedComponent
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider as UnitFeedComponentProvider

class BuzzAdBenefitProvider :
    BuzzAdBenefitComponent.BuzzAdProvider,
    NativeComponentProvider,
    FeedComponentProvider,
    UnitFeedComponentProvider,
    InterstitialComponentProvider {
    /**
     * Assigned only inside createBuzzAdBenefitComponent, and never replaced after that.
     */
    lateinit var buzzAdBenefitComponent: BuzzAdBenefitComponent

    override fun createBuzzAdBenefitComponent(
        context: Context,
        config: BuzzBenefitConfig,
    ): BuzzAdBenefitComponent {
        // Later calls return the first component unchanged, so a different context or config
        // passed afterwards is ignored.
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
     * buzzAdBenefitComponent must already be set by then.
     */
    private val feedComponentLazy: Lazy<FeedComponent> =
        lazy {
            // Hands the root component's context, opt-in pop command and privacy migration use
            // case to the hub feed graph as bound instances.
            FeedComponentFactory()
                .create(
                    buzzAdBenefitComponent.context,
                    buzzAdBenefitComponent.optInAndShowPopCommand,
                    buzzAdBenefitComponent.privacyPolicyMigrationUseCase,
                )
        }

    override val feedComponent: FeedComponent
        get() = feedComponentLazy.value

    /**
     * The feed graph of one unit (FeedHandler, benefit hub, lucky box, mission pack); each call
     * builds a fresh one from this component's bindings.
     */
    override fun getFeedComponent(feedConfig: FeedConfig): UnitFeedComponent =
        DaggerFeedComponent.factory().create(
            buzzAdBenefitComponent.context,
            buzzAdBenefitComponent.appId,
            feedConfig.unitId,
            feedConfig,
            buzzAdBenefitComponent.buzzAdBenefitConfig,
            buzzAdBenefitComponent.privacyPolicyGrantUseCase,
            PrivacyPolicyUiUseCase(),
            buzzAdBenefitComponent.retrofit,
            buzzAdBenefitComponent.buzzAdBenefitBaseComponent.unitManager(),
            buzzAdBenefitComponent.optInAndShowPopCommand,
            buzzAdBenefitComponent.authManager,
            buzzAdBenefitComponent.isRestrictedByFamiliesPolicyUseCase,
            BaseRewardUseCase(buzzAdBenefitComponent.retrofit),
            buzzAdBenefitComponent.dataStore,
        )

    /**
     * Wraps the unit ID in a default FeedConfig. Each call still builds a new graph, with its own
     * PrivacyPolicyUiUseCase and BaseRewardUseCase.
     */
    override fun getFeedComponent(unitId: String): UnitFeedComponent =
        getFeedComponent(FeedConfig.Builder(unitId).build())

    /**
     * The unit ID is the only per-call input. Everything else comes from the root component's
     * interstitial factory.
     */
    override fun getInterstitialComponent(unitId: String): InterstitialComponent =
        buzzAdBenefitComponent.interstitialComponentFactory.create(unitId = unitId)

    /**
     * Same pattern as the interstitial graph, but uses the root component's native factory.
     */
    override fun getNativeComponent(unitId: String): NativeComponent =
        buzzAdBenefitComponent.nativeComponentFactory.create(unitId = unitId)
}
