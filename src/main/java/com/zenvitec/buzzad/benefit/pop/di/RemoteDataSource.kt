package com.zenvitec.buzzad.benefit.pop.di

import javax.inject.Qualifier

/** Dagger qualifier: the remote source of a data kind that has a local and a remote one. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RemoteDataSource
