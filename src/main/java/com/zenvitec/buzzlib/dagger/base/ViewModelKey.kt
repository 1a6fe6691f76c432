/*
 * Runtime-visible annotation for functions that carries a ViewModel class as value.
 */
package com.zenvitec.buzzlib.dagger.base

import androidx.lifecycle.ViewModel

import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
public annotation class ViewModelKey(val value: KClass<out ViewModel>)
