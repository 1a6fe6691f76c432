/*
 * Builds the Dagger object graph for the feed. The factory binds fourteen values created outside
 * the graph, among them the context, two ids, configs, privacy use cases, the Retrofit client and
 * managers. FeedModule supplies the remaining bindings. The component then hands out a FeedHandler
 * or fills @Inject members of classes constructed elsewhere. Scoped bindings live as long as one
 * created component instance.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di

import android.content.Context
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitScope
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModelFactory
import com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection.SectionFeedComponentFactory
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivity
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxHorizontalFeedFragmentViewModelFactory
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.MissionPackSISHandler
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivity
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import com.zenvitec.buzzlib.dagger.base.qualifier.UnitId
import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit

@BuzzAdBenefitScope
@Component(
    modules = [FeedModule::class],
)
interface FeedComponent {

    /**
     * Dagger resolves the returned FeedHandler from the factory's bound values and FeedModule.
     */
    fun feedHandler(): FeedHandler

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance @AppId appId: String,
            @BindsInstance @UnitId unitId: String,
            @BindsInstance feedConfig: FeedConfig,
            @BindsInstance buzzAdBenefitConfig: BuzzAdBenefitBaseConfig,
            @BindsInstance privacyPolicyGrantUseCase: PrivacyPolicyGrantUseCase,
            @BindsInstance privacyPolicyUiUseCase: PrivacyPolicyUiUseCase,
            @BindsInstance retrofit: Retrofit,
            @BindsInstance unitManager: UnitManager,
            @BindsInstance optInAndShowCommand: OptInAndShowCommand?,
            @BindsInstance authManager: AuthManager,
            @BindsInstance isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
            @BindsInstance baseRewardUseCase: BaseRewardUseCase,
            @BindsInstance dataStore: DataStore
        ): FeedComponent
    }

    fun inject(feedHandler: FeedHandler)
    fun inject(missionPackActivity: MissionPackActivity)
    fun inject(benefitHubFragmentViewModelFactory: BenefitHubFragmentViewModelFactory)
    fun inject(luckyBoxActivity: LuckyBoxActivity)
    fun inject(luckyBoxHorizontalFeedFragmentViewModelFactory: LuckyBoxHorizontalFeedFragmentViewModelFactory)
    fun inject(sectionFeedComponentFactory: SectionFeedComponentFactory)
    fun inject(missionPackSISHandler: MissionPackSISHandler)
}
