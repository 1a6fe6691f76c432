package com.zenvitec.buzzad.benefit.pop.di

import javax.inject.Qualifier

/** Dagger qualifier: the pop's unit id. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PopUnitId
