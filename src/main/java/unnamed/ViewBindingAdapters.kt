/*
 * Data binding adapters that turn layout attributes into view setters for text, visibility, tint,
 * Glide images, shaped or bordered backgrounds, outline clipping and the search dim cover
 * animation. The adapters are independent of each other, except that the background adapters read
 * the current ColorDrawable to keep its color. Because of that, the order in which background
 * attributes are applied matters.
 */
@file:JvmName("BindingAdapters")

package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.MaterialShapeDrawable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.core.content.ContextCompat as ContextColors
import unnamed.CommonUtilsKt.getDp
import inc.selsaren.passicon.ui.contents.SearchKeywordState as SearchDimState
import inc.selsaren.passicon.ui.contents.SearchKeywordState.Idle as SearchDimVisibleState
import inc.selsaren.passicon.ui.contents.SearchKeywordState.Ready as SearchDimNoneState
import inc.selsaren.passicon.ui.contents.SearchKeywordState.Writing as SearchDimShownState
import inc.selsaren.passicon.ui.contents.SearchKeywordState.Searching as SearchDimHiddenState
import inc.selsaren.passicon.ui.contents.SearchKeywordState.Completed as EmptyStyleHolder

@BindingAdapter("htmlText")
fun TextView.bindHtmlText(text: String?) {
    // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY. Null becomes an empty string, so old text is
    // cleared.
    setText(if (text == null) "" else HtmlCompat.fromHtml(text, 0))
}

@BindingAdapter("isVisible")
fun View.bindIsVisible(visible: Boolean?) {
    // Null and false both give GONE, so the view takes no layout space.
    visibility = if (visible == true) View.VISIBLE else View.GONE
}

/**
 * With requireAll false, a missing attribute arrives as null. oldText receives bindText and
 * newText receives defaultText.
 */
@BindingAdapter(value = ["bindText", "defaultText"], requireAll = false)
fun bindText(textView: TextView, oldText: CharSequence?, newText: CharSequence?) {
    println("## bindText: $oldText, default: $newText")

    // Example: bindText "" with defaultText "N/A" shows "N/A". bindText "Hi" shows "Hi" whatever
    // the default is. If both are null, the text becomes "".
    val textToDisplay = if (oldText.isNullOrEmpty()) {
        if (newText.isNullOrEmpty()) "" else newText
    } else {
        oldText
    }

    textView.text = textToDisplay
}

@BindingAdapter("tintColorInt")
fun bindTintColorInt(view: View, color: Int?) {
    // A null color leaves any existing tint in place.
    if (color != null) {
        val colorStateList = ColorStateList.valueOf(color)
        // An ImageView tints its image, and any other view tints its background.
        if (view is ImageView) {
            view.imageTintList = colorStateList
        } else {
            view.backgroundTintList = colorStateList
        }
    }
}

@BindingAdapter("tintColorString")
fun bindTintColorString(view: View, color: String?) {
    if (!color.isNullOrBlank()) {
        // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB". Any other text throws
        // IllegalArgumentException, which is not caught here.
        val colorStateList = ColorStateList.valueOf(Color.parseColor(color))
        if (view is ImageView) {
            view.imageTintList = colorStateList
        } else {
            view.backgroundTintList = colorStateList
        }
    }
}

@BindingAdapter("enableLinkMovement")
fun TextView.enableLinkMovement(enableLinkMovement: Boolean) {
    // Passing false does not reset a movement method that was set earlier.
    if (enableLinkMovement) {
        movementMethod = LinkMovementMethod.getInstance()
    }
}

fun loadCircleImage(imageView: ImageView, imageUrl: String?) {
    try {
        // Only exceptions thrown while the request is being set up are caught. Load failures
        // happen asynchronously and never reach this catch.
        Glide.with(imageView)
            .load(imageUrl)
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .downsample(DownsampleStrategy.AT_MOST)
            .into(imageView)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun loadImage(imageView: ImageView, imageUrl: String?) {
    try {
        // Same request as loadCircleImage, but with centerCrop instead of circleCrop.
        Glide.with(imageView)
            .load(imageUrl)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .downsample(DownsampleStrategy.AT_MOST)
            .into(imageView)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("backgroundDrawableRes")
fun View.setBackgroundDrawableRes(id: Int) {
    // ContextCompat.getDrawable throws Resources.NotFoundException for an unknown id.
    background = ContextColors.getDrawable(this.context, id)
}

@BindingAdapter(value = ["cornerTopLeft", "cornerTopRight", "cornerBottomRight", "cornerBottomLeft", "backgroundCorner"], requireAll = false)
fun View.setBackgroundShapeDrawable(
    cornerTopLeft: Int?,
    cornerTopRight: Int?,
    cornerBottomRight: Int?,
    cornerBottomLeft: Int?,
    backgroundCorner: Int?
) {
    // If backgroundCorner is set, all four corners use it and the separate corner values are
    // ignored. Otherwise each missing corner becomes 0f. The 0 passed first is
    // CornerFamily.ROUNDED.
    val builder = ShapeAppearanceModel.builder().let { builder ->
        backgroundCorner?.let {
            builder.setAllCornerSizes(getDp(it))
        } ?: builder.setTopLeftCorner(0, cornerTopLeft?.let { getDp(it) } ?: 0.0f)
            .setTopRightCorner(0, cornerTopRight?.let { getDp(it) } ?: 0.0f)
            .setBottomRightCorner(0, cornerBottomRight?.let { getDp(it) } ?: 0.0f)
            .setBottomLeftCorner(0, cornerBottomLeft?.let { getDp(it) } ?: 0.0f)
    }

    // Only a ColorDrawable background passes its color on. With any other background, including an
    // earlier MaterialShapeDrawable, no fill color is set.
    MaterialShapeDrawable(builder.build()).let { shape ->
        if (background is ColorDrawable) {
            (background as ColorDrawable).color.let { color ->
                shape.fillColor = ColorStateList.valueOf(color)
            }
        }
        background = shape
    }
}

@BindingAdapter(value = ["borderCornerRadius", "borderWidth", "borderColor"], requireAll = false)
fun View.setBorder(cornerRadius: Float?, _borderWidth: Float?, borderColor: Int?) {
    // The width defaults to 1 before getDp is applied, and toInt truncates the result to whole
    // pixels.
    val borderWidth = getDp(_borderWidth ?: 1.0f).toInt()
    val corner = cornerRadius?.let { getDp(it) } ?: 0.0f
    // If setBackgroundShapeDrawable has already replaced the background, this falls back to
    // transparent.
    val backgroundColor = (background as? ColorDrawable)?.color ?: Color.TRANSPARENT

    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setCornerRadius(corner)
        setColor(backgroundColor)
        // With no color given, the stroke still takes its width but is transparent.
        setStroke(borderWidth, borderColor
            ?: Color.TRANSPARENT
        )
        background = this
    }
}

@BindingAdapter("circleImageUrl")
fun setCircleImageUrl(imageView: ImageView, imageUrl: String?) {
    loadCircleImage(imageView, imageUrl)
}

@BindingAdapter("cornerRadius")
fun View.setCornerRadius(value: String) {
    // Example: "12dp" at density 2.0 gives 24f, and "12px" gives 12f. Any other suffix gives 0f. A
    // bad number such as "xdp" throws NumberFormatException. Density comes from the system display
    // metrics, not from the view's context.
    val radius = when {
        value.endsWith("dp") -> {
            val dpValue = value.removeSuffix("dp").toFloat()
            dpValue * Resources.getSystem().displayMetrics.density
        }
        value.endsWith("px") -> {
            value.removeSuffix("px").toFloat()
        }
        else -> 0f
    }
    
    // Drawing is clipped to the provider's outline only while clipToOutline is true.
    clipToOutline = true
    outlineProvider = RoundedCornerOutlineProvider(cornerRadius = radius)
}

@BindingAdapter("cornerRadiusDp")
fun View.setCornerRadiusDp(dpValue: Float) {
    // Example: 4f at density 3.0 gives a 12f pixel radius.
    val radius = dpValue * Resources.getSystem().displayMetrics.density
    clipToOutline = true
    outlineProvider = DpCornerOutlineProvider(cornerRadiusPx = radius)
}

@BindingAdapter(value = ["imageDrawableRes"])
fun ImageView.setImageDrawableRes(imageDrawableRes: Int) {
    setImageResource(imageDrawableRes)
}

@BindingAdapter("imageUrl")
fun setImageUrl(imageView: ImageView, imageUrl: String?) {
    loadImage(imageView, imageUrl)
}

@BindingAdapter("searchDimCover")
fun View.setSearchDimCover(state: SearchDimState) {
    // Idle and Ready fade out with SearchDimShowAnimatorListener. Writing fades in. Searching and
    // Completed fade out with SearchDimHideAnimatorListener. Each fade takes 200 ms, and
    // ViewPropertyAnimator starts by itself without a call to start().
    when (state) {
        is SearchDimVisibleState, SearchDimNoneState -> {
            // A cover that is already GONE is not animated again.
            if (visibility != View.GONE) {
                animate()
                    .alpha(0f)
                    .setDuration(200)
                    .setListener(SearchDimShowAnimatorListener(this))
            }
        }
        is SearchDimShownState -> {
            // A running fade-out is stopped first, so its end does not hide the cover again.
            animate().cancel()
            // Example: a cover left at alpha 0.4 by a cancelled fade is animated back to 1.
            if (visibility != View.VISIBLE || alpha != 1f) {
                animate()
                    .alpha(1f)
                    .setDuration(200)
                    .setListener(SearchDimAnimatorListener(this))
            }
        }
        is SearchDimHiddenState, EmptyStyleHolder -> {
            // Same guard as the first branch, so repeated states do not restart the fade.
            if (visibility != View.GONE) {
                animate()
                    .alpha(0f)
                    .setDuration(200)
                    .setListener(SearchDimHideAnimatorListener(this))
            }
        }
    }
}

@BindingAdapter("isBold")
fun TextView.setTextStyleBold(isBold: Boolean) {
    // A null typeface makes the platform use its default family in this style, which replaces any
    // custom font.
    setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
}
