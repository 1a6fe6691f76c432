package com.zenvitec.booster.internal.feature.bievent.di

import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import dagger.Subcomponent

/**
 * Graph for the BI event pipeline (a subcomponent of BuzzBoosterComponent).
 */
@BoosterBIScope
@Subcomponent(modules = [BoosterBIModule::class])
internal interface BoosterBIComponent {
    fun inject(userEventTracker: UserEventTracker)

    @Subcomponent.Builder
    interface Builder {
        fun build(): BoosterBIComponent
    }
}
