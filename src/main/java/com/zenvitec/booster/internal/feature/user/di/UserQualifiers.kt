package com.zenvitec.booster.internal.feature.user.di

import javax.inject.Qualifier
import javax.inject.Scope

/** The signed-in user's id. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserId

/** Scope of the user component: one instance per signed-in user. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserScope
