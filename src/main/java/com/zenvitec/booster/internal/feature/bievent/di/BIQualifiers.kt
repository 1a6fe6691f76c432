package com.zenvitec.booster.internal.feature.bievent.di

import javax.inject.Qualifier
import javax.inject.Scope

/** The BI event store and sender (as opposed to the Booster events'). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BIEvent

/** Scope of the Booster BI component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BoosterBIScope
