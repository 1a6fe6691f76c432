package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.View
import java.text.NumberFormat

/**
 * Click listener that drops clicks coming within delay ms of the last one taken; calls listener, else onClick.
 */
fun View.setOnClickDelayedListener(delay: Long = 1000L, listener: View.OnClickListener? = null, onClick: ((View) -> Unit)? = null) {
    var last = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (now - last < delay) return@setOnClickListener
        last = now
        if (listener != null) listener.onClick(v) else onClick?.invoke(v)
    }
}

/** Draws the view at its laid-out size (measured at its layout params when not laid out yet) into a bitmap. */
fun View.toFixedSizeBitmap(): Bitmap {
    if (width == 0 || height == 0) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }
    val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

/** The number with the locale's grouping separators ("1,234"). */
fun Int.transNumberFormat(): String = NumberFormat.getInstance().format(this)
