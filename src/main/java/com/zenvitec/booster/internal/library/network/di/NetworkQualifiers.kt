package com.zenvitec.booster.internal.library.network.di

import javax.inject.Qualifier
import javax.inject.Scope

/** The publisher's Booster app key. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppKey

/** The hub unit id sent with Booster requests. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UnitId

/** The device's Buzz UUID. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BuzzUUID

/** The Booster API base URL. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl
