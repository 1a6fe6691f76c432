/*
 * Dagger module that builds PerformHapticFeedbackUseCase from the graph's bound Context. It is
 * unscoped, so every injection gets a new instance.
 */
package com.zenvitec.buzzad.benefit.feed.di

import android.content.Context
import com.zenvitec.buzzad.benefit.core.haptic.domain.usecase.PerformHapticFeedbackUseCase
import dagger.Module
import dagger.Provides

@Module
internal abstract class FeedModule {
    @Module
    companion object {
        @Provides
        fun providePerformHapticFeedbackUseCase(context: Context): PerformHapticFeedbackUseCase =
            PerformHapticFeedbackUseCase(context)
    }
}
