/*
 * A text view clipped to a rounded-rectangle outline with an adjustable corner radius. The init
 * block reads the radius, color and stroke width from ResStyleables.RoundTextView and then
 * installs an outline provider. setCornerRadius changes the radius and asks for the outline again.
 */
package inc.selsaren.passicon.ui.main.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatTextView
import droom.daro.a.Bh.ResStyleables

class RoundTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

    private var strokeWidth = 0f
    private var cornerRadius = 0f
    private var cornerColor = 0

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            ResStyleables.RoundTextView, 0, 0
        )
        try {
            // The indices 0, 1 and 2 are positions in the styleable array, so they must match the
            // order of ResStyleables.RoundTextView.
            cornerRadius =
                array.getDimension(0, 0f)
            cornerColor =
                array.getColor(1, 0)
            strokeWidth =
                array.getDimension(2, 0f)
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            array.recycle()
        }
        this.outlineProvider = object: ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // cornerRadius, width and height are read on each call, so a new radius appears
                // only after the outline is invalidated.
                outline?.setRoundRect(0, 0, view!!.width, view.height, cornerRadius)
            }
        }
        // Without this, the outline shapes only the shadow, and content would not be clipped to
        // the rounded corners.
        this.clipToOutline = true
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        // Makes getOutline run again with the new radius.
        invalidateOutline()
    }
}
