/*
 * Wraps its children in a frame that shrinks slightly while pressed and performs the click itself.
 * On down, the touch listener records the view's rectangle in parent coordinates. It restores the
 * scale when the touch leaves that rectangle or the gesture ends, and clicks on an up inside it.
 */
package com.zenvitec.buzzresource.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

@SuppressLint("ClickableViewAccessibility")
class ZenvitecShrinkLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var bounds: Rect? = null

    init {
        isClickable = true
        isEnabled = true
        setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    press()
                    // The rectangle is refreshed on every down. For example, a view at left 100
                    // and top 50 with size 200 by 80 records 100,50 to 300,130.
                    bounds = Rect(view.left, view.top, view.right, view.bottom)
                }

                MotionEvent.ACTION_UP -> {
                    release()
                    // event.x and y are relative to the view, so adding left and top compares in
                    // parent coordinates. A touch at 20,10 checks 120,60, which is inside.
                    if (bounds?.contains(
                            view.left + event.x.toInt(),
                            view.top + event.y.toInt()
                        ) == true
                    ) {
                        performClick()
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    release()
                }

                MotionEvent.ACTION_MOVE -> {
                    if (bounds?.contains(
                            view.left + event.x.toInt(),
                            view.top + event.y.toInt()
                        ) == false
                    ) {
                        release()
                    }
                }
            }
            // Returning true consumes every event, so the view's own onTouchEvent never runs and
            // performClick above is the only click.
            true
        }
    }

    private fun press() {
        scaleX = PRESSED_SCALE
        scaleY = PRESSED_SCALE
        isPressed = true
    }

    private fun release() {
        scaleX = 1.0f
        scaleY = 1.0f
        isPressed = false
    }

    companion object {
        private const val PRESSED_SCALE = 0.98f
    }
}
