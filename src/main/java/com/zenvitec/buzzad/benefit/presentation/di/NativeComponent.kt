package com.zenvitec.buzzad.benefit.presentation.di

/**
 * The graph of one native ad unit.
 */
interface NativeComponent {
    interface Factory {
        fun create(unitId: String): NativeComponent
    }
}
