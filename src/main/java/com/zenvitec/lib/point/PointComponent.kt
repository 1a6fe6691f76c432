package com.zenvitec.lib.point

import com.zenvitec.lib.point.domain.PointUseCase

/**
 * The point library's graph (built by DaggerPointComponent from a [PointModules]).
 */
interface PointComponent {
    fun pointUseCase(): PointUseCase

    interface Builder {
        fun pointModule(modules: PointModules): Builder

        fun build(): PointComponent
    }
}
