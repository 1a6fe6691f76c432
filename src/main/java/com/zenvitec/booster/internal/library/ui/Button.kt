/*
 * A centred, clickable text view on a rounded background that briefly fades when released. The
 * init block installs the text colour and drawable, and setBackgroundColor later tints that
 * drawable instead of replacing it.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.animation.AlphaAnimation

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.zenvitec.booster.R

internal class Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Fill is not kept after the animation, so once the 200 ms dip to 80% alpha ends the view is
     * fully opaque again.
     */
    private val fadeAnimation = AlphaAnimation(1.0f, 0.8f).apply {
        duration = 200L
    }

    init {
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
        background = ContextCompat.getDrawable(context, R.drawable.bst_shape_rounded_rectangle_8dp)
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only a release on a clickable button fades, and the event is still passed to super so
        // clicks are handled.
        if (event?.action == MotionEvent.ACTION_UP && isClickable) {
            startAnimation(fadeAnimation)
        }

        return super.dispatchTouchEvent(event)
    }

    override fun setBackgroundColor(color: Int) {
        // Filtering keeps the rounded shape. BlendModeColorFilter exists only from API 29, so
        // older devices use PorterDuff SRC.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            background.colorFilter = BlendModeColorFilter(color, BlendMode.SRC)
        } else {
            background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC)
        }
    }
}
