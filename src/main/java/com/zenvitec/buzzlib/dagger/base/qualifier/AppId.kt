package com.zenvitec.buzzlib.dagger.base.qualifier

import javax.inject.Qualifier

/** Dagger qualifier: the app id. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AppId
