package com.zenvitec.buzzad.benefit.presentation.common

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells its listeners whenever the view becomes visible or stops being: visible while it is shown
 * and at least visibilityThreshold of its area (its size times the given scale, for views drawn
 * scaled) is on screen. It checks before each draw while the view is attached; detached, it is not
 * visible.
 */
class VisibilityTracker(
    private val view: View,
    private val visibilityThreshold: Float,
    private var horizontalScale: Float = 1f,
    private var verticalScale: Float = 1f,
) {
    var isVisible = false
        private set

    private val listeners = mutableListOf<(Boolean) -> Unit>()
    private val visibleRect = Rect()

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        update(isOnScreen())
        true
    }

    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnPreDrawListener(preDrawListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                update(false)
            }
        })
        if (view.isAttachedToWindow) {
            view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }
    }

    fun addOnVisibilityChangeListener(listener: (Boolean) -> Unit) {
        listeners.add(listener)
    }

    fun updateScale(horizontalScale: Float, verticalScale: Float) {
        this.horizontalScale = horizontalScale
        this.verticalScale = verticalScale
    }

    private fun isOnScreen(): Boolean {
        val area = view.width * horizontalScale * view.height * verticalScale
        if (!view.isShown || area <= 0f || !view.getGlobalVisibleRect(visibleRect)) {
            return false
        }
        return visibleRect.width().toFloat() * visibleRect.height() >= area * visibilityThreshold
    }

    private fun update(visible: Boolean) {
        if (visible != isVisible) {
            isVisible = visible
            listeners.forEach { it(visible) }
        }
    }
}
