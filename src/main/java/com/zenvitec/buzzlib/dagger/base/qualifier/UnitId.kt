package com.zenvitec.buzzlib.dagger.base.qualifier

import javax.inject.Qualifier

/** Dagger qualifier: the unit id. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class UnitId
