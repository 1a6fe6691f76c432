/*
 * A FrameLayout made clickable and enabled at construction, with its touch events handed to a
 * TouchDispatcher built from itself and 3.
 */
package com.zenvitec.buzzlib.buzzresource.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout

import unnamed.TouchDispatcher

@SuppressLint("ClickableViewAccessibility")
class ZenvitecShrinkLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        isClickable = true
        isEnabled = true
        // Set in init, so every instance gets this listener without any setup by the caller.
        this.setOnTouchListener(TouchDispatcher(this, 3))
    }

    var touchBounds: Rect? = null

    companion object {
        /**
         * Passing 0 as defStyleAttr means no default style attribute is applied.
         */
        private const val DEFAULT_FLAGS = 0
    }
}
