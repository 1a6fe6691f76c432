package com.zenvitec.buzzad.benefit.annotation

/**
 * Marks an API of the SDK as experimental: it may change or go away in a later version.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class BuzzExperimentalApi
