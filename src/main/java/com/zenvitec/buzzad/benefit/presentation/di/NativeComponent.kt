/*
 * The dependency graph of one native ad unit, which injects the native ad view and the native
 * overlay service.
 */
package com.zenvitec.buzzad.benefit.presentation.di

import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal

/**
 * The graph of one native ad unit.
 */
interface NativeComponent {
    fun inject(nativeAdViewInternal: NativeAdViewInternal)
    fun inject(nativeOverlayService: NativeOverlayService)

    /**
     * Builds the graph for the given unit id.
     */
    interface Factory {
        fun create(unitId: String): NativeComponent
    }
}
