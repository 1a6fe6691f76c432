package com.zenvitec.buzzad.benefit.presentation.common

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Calls onImpress once, the first time at least minVisibleRatio of the view's area (its size times
 * the given scale, for views drawn scaled) is visible on screen while the view is shown. It checks
 * before each draw while the view is attached; reset() arms it again.
 */
class ImpressionTracker(
    private val view: View,
    private val minVisibleRatio: Float,
    var scaleX: Float,
    var scaleY: Float,
    private val onImpress: () -> Unit,
) {
    var isImpressed = false
        private set

    private val visibleRect = Rect()

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        check()
        true
    }

    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnPreDrawListener(preDrawListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            }
        })
        if (view.isAttachedToWindow) {
            view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }
    }

    fun reset() {
        isImpressed = false
    }

    private fun check() {
        if (isImpressed || !view.isShown) {
            return
        }
        val area = view.width * scaleX * view.height * scaleY
        if (area <= 0f || !view.getGlobalVisibleRect(visibleRect)) {
            return
        }
        if (visibleRect.width().toFloat() * visibleRect.height() >= area * minVisibleRatio) {
            isImpressed = true
            onImpress()
        }
    }
}
