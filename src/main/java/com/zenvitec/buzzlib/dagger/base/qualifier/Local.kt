package com.zenvitec.buzzlib.dagger.base.qualifier

import javax.inject.Qualifier

/** Dagger qualifier: the local (on-device) source. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Local
