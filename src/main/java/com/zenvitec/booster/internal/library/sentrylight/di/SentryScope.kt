package com.zenvitec.booster.internal.library.sentrylight.di

import javax.inject.Scope

/** Scope of the SentryLight component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SentryScope
