/*
 * Dagger subcomponent that injects BuzzBenefitHubFragment from FeedModule plus three instances
 * bound at creation. The provider caches one instance, so its BuzzAdBenefitScope bindings are
 * shared for as long as the provider lives.
 */
package com.zenvitec.buzzad.benefit.feed.di

import android.content.Context
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitScope
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [FeedModule::class])
@BuzzAdBenefitScope
interface FeedComponent {
    fun inject(injectFragment: BuzzBenefitHubFragment)

    @Subcomponent.Factory
    interface Factory {
        // The opt-in command is nullable, so the graph can be built without it, and anything that
        // depends on it must accept null.
        fun create(
            @BindsInstance context: Context,
            @BindsInstance optInAndShowCommand: OptInAndShowCommand?,
            @BindsInstance privacyPolicyMigrationUseCase: PrivacyPolicyMigrationUseCase,
        ): FeedComponent
    }
}
