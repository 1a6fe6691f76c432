package com.zenvitec.buzzad.benefit.annotation

/**
 * Marks a public API of the SDK that the published documentation must cover, with the SDK
 * version that introduced it.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class BuzzMustBeDocumented(val since: String)
