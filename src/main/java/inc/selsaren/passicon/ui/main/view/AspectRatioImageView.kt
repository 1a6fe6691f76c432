/*
 * Shows an image whose size follows a width:height ratio, taken from the dimensionRatio XML
 * attribute or set in code. The constructor reads the attribute once. onMeasure then parses the
 * string on every pass and derives one side from the other, or falls back to normal image view
 * measuring when the string does not parse.
 */
package inc.selsaren.passicon.ui.main.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import inc.selsaren.passicon.R

class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var dimensionRatio: String? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AspectRatioImageView,
            defStyleAttr,
            0
        )
        try {
            dimensionRatio = typedArray.getString(R.styleable.AspectRatioImageView_dimensionRatio)
        } finally {
            // Recycling inside finally returns the TypedArray to the pool even if reading the
            // attribute throws.
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val ratio = dimensionRatio
        if (ratio != null) {
            var width = MeasureSpec.getSize(widthMeasureSpec)
            var height = MeasureSpec.getSize(heightMeasureSpec)

            // Format: "W:H", optionally prefixed with "h," or "w," to pick the side that is derived
            val ratioParts = ratio.split(",")
            val ratioValues = if (ratioParts.size == 2) ratioParts[1] else ratio
            // Anything other than exactly one colon, or a part that is not a number, gives nulls,
            // so the default measuring at the end runs.
            val (w, h) = ratioValues.split(":").let {
                if (it.size == 2) {
                    it[0].toFloatOrNull() to it[1].toFloatOrNull()
                } else {
                    null to null
                }
            }

            if (w != null && h != null) {
                // The spec sizes are used whatever their mode. With "h,16:9" and a 320 px width
                // spec, the height becomes 320*9/16 = 180.
                if (ratioParts.size == 2 && ratioParts[0] == "h") {
                    width = MeasureSpec.getSize(widthMeasureSpec)
                    height = (width * h / w).toInt()
                } else if (ratioParts.size == 2 && ratioParts[0] == "w") {
                    height = MeasureSpec.getSize(heightMeasureSpec)
                    width = (height * w / h).toInt()
                } else {
                    // Without a prefix the height is derived, unless the width spec is 0 and the
                    // height is positive. For example, "4:3" with width 0 and height 300 gives a
                    // width of 400.
                    if (width == 0 && height > 0) {
                        width = (height * w / h).toInt()
                    } else {
                        height = (width * h / w).toInt()
                    }
                }
                setMeasuredDimension(width, height)
                return
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
