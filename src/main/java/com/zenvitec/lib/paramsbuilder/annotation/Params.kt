package com.zenvitec.lib.paramsbuilder.annotation

/**
 * Marks a request class; path is the endpoint it is sent to.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Params(val path: String = "")
