/*
 * True only if the view's visible on-screen rectangle is at least its measured width and height; a
 * view that is fully off screen returns false.
 */
package com.zenvitec.booster.internal.library.ui

import android.graphics.Rect
import android.view.View
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
fun View.isViewFullyVisible(): Boolean {
    val visibleRect = Rect()
    return getGlobalVisibleRect(visibleRect) &&
        (visibleRect.height() >= this.measuredHeight) &&
        (visibleRect.width() >= this.measuredWidth)
}
