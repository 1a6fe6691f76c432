package com.zenvitec.buzzad.benefit.core.point

/**
 * The answer of PointManager.getBalance(listener): the balance, or why it could not be read.
 */
interface OnPointLoadedListener {
    fun onPointLoaded(point: Int)

    fun onError(throwable: Throwable)
}
