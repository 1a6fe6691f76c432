/*
 * Bindings marked with this Dagger scope are kept once per component instance.
 */
package com.zenvitec.buzzad.benefit.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BuzzAdBenefitScope
