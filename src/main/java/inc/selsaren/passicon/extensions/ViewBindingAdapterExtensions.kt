/*
 * Puts Glide image loading and view-styling binding adapters into one JVM class named
 * ViewBindingAdapterKt. Two helpers load a URL into an ImageView, one with a circle crop and one
 * with a center crop. The other adapters round a view's corners through its outline, paint a
 * rounded solid background, or switch text to bold. Two of those adapters parse radius strings the
 * same way.
 */
@file:JvmName("ViewBindingAdapterKt")

package inc.selsaren.passicon.extensions

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

/**
 * Get circle image
 *
 * @param url
 */
fun ImageView.loadCircleImage(url: String?){
    // Any exception thrown while building or starting the Glide request is printed and swallowed,
    // so a failed load does not stop the binding.
    try {
        Glide.with(context)
            .load(url)
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .downsample(DownsampleStrategy.AT_MOST) // 필요 시 추가
            .into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Set the image url to be displayed in the image view
 *
 * @param url
 */
fun ImageView.loadImage(url: String?){
    try {
        Glide.with(context)
            .load(url)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .downsample(DownsampleStrategy.AT_MOST) // 필요 시 추가
            .into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
@BindingAdapter("cornerRadius")
fun View.setCornerRadius(cornerRadius: String) {
    // "8dp" becomes 8 times the system density, for example 22px at density 2.75; "12px" stays 12;
    // any other suffix gives 0, which means square corners; a non-numeric prefix such as "xdp"
    // throws NumberFormatException.
    val cornerRadiusPx = when {
        cornerRadius.endsWith("dp") -> {
            val density = Resources.getSystem().displayMetrics.density
            val value = cornerRadius.removeSuffix("dp").toFloat()
            value * density
        }
        cornerRadius.endsWith("px") -> cornerRadius.removeSuffix("px").toFloat()
        else -> 0f
    }
    clipToOutline = true
    outlineProvider = ViewOutlineProvider.BOUNDS
    // The outline reads the view's current width and height each time it is computed, and
    // clipToOutline makes drawing follow that rounded shape.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, cornerRadiusPx)
        }
    }
}

@BindingAdapter("cornerRadiusDp")
fun View.setCornerRadiusDp(cornerRadius: Float) {
    val cornerRadiusPx = cornerRadius * Resources.getSystem().displayMetrics.density
    clipToOutline = true
    outlineProvider = ViewOutlineProvider.BOUNDS
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, cornerRadiusPx)
        }
    }
}

@BindingAdapter(value = ["roundRectBackgroundColor", "roundRectCornerRadius"], requireAll = true)
fun View.setRoundRectBackground(color: String, cornerRadius: String) {
    val cornerRadiusPx = when {
        cornerRadius.endsWith("dp") -> {
            val density = Resources.getSystem().displayMetrics.density
            val value = cornerRadius.removeSuffix("dp").toFloat()
            value * density
        }
        cornerRadius.endsWith("px") -> cornerRadius.removeSuffix("px").toFloat()
        else -> 0f
    }
    // RoundRectShape takes an x and a y radius for each of the four corners, which is why there
    // are eight equal values.
    val radii = FloatArray(8) { cornerRadiusPx }
    val roundRectShape = RoundRectShape(radii, null, null)
    val shapeDrawable = ShapeDrawable(roundRectShape)
    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
    // IllegalArgumentException for anything it cannot parse.
    shapeDrawable.paint.color = Color.parseColor(color)
    shapeDrawable.paint.style = Paint.Style.FILL
    background = shapeDrawable
}

@BindingAdapter("isBold")
fun TextView.setTextStyleBold(isBold: Boolean) {
    // A null typeface with a style uses the default typeface in that style, replacing any font
    // family set earlier.
    setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
}
