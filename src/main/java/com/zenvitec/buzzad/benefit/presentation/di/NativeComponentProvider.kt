/*
 * Supplies the native ad graph for a given unit id.
 */
package com.zenvitec.buzzad.benefit.presentation.di

interface NativeComponentProvider {
    fun getNativeComponent(unitId: String): NativeComponent
}
