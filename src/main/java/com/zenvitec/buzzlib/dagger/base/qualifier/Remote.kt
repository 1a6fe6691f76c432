package com.zenvitec.buzzlib.dagger.base.qualifier

import javax.inject.Qualifier

/** Dagger qualifier: the remote (server) source. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Remote
