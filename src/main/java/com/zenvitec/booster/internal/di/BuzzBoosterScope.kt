package com.zenvitec.booster.internal.di

import javax.inject.Scope

/** Scope of the BuzzBooster component: one instance per BuzzBooster. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BuzzBoosterScope
