/*
 * Wraps Context lookups: layout inflation through its LayoutInflater, plus dp-to-pixel conversion
 * and the screen size in pixels, both read from the context's display metrics.
 */
package inc.selsaren.passicon.extensions

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun Context.inflate(
    @LayoutRes resourceId: Int,
    viewGroup: ViewGroup?,
    attachRoot: Boolean = false
): View? = LayoutInflater.from(this)
    .inflate(resourceId, viewGroup, attachRoot)

/**
 * The result is truncated by toInt, so 10dp at density 2.625 gives 26.25 and returns 26.
 */
fun Context.dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, this.resources.displayMetrics
    ).toInt()
}

fun Context.screenHeight(): Int = this.resources.displayMetrics.heightPixels
fun Context.screenWidth(): Int = this.resources.displayMetrics.widthPixels
