/*
 * Top-level Dagger component built from SentryLightModule; its builder binds the SentryConfig
 * instance, and inject fills SentryLight's fields from the graph.
 */
package com.zenvitec.booster.internal.library.sentrylight.di

import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import dagger.BindsInstance
import dagger.Component

/**
 * The SentryLight graph: the Sentry store API for the DSN's config (DaggerSentryLightComponent).
 */
@SentryScope
@Component(modules = [SentryLightModule::class])
internal interface SentryLightComponent {
    fun inject(sentryLight: SentryLight)

    @Component.Builder
    interface Builder {
        // Required: build() cannot complete until a config is set.
        @BindsInstance
        fun setSentryConfig(config: SentryConfig): Builder

        fun build(): SentryLightComponent
    }
}
