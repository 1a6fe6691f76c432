package com.zenvitec.booster.internal.feature.campaign.di

import javax.inject.Scope

/** Scope of the referral component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReferralScope
