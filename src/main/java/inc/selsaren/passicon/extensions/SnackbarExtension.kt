package inc.selsaren.passicon.extensions

import android.graphics.Color
import android.graphics.Outline
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import inc.selsaren.passicon.R

/**
 * Restyles the snackbar as a centered, multi-line, 310dp-wide rounded box 50dp above the bottom,
 * then shows it. Call this instead of show().
 */
fun Snackbar.showFullMessage() {
    val textView = this.view.findViewById<TextView>(R.id.snackbar_text)
    textView.apply {
        isSingleLine = false
        ellipsize = null
        maxLines = Int.MAX_VALUE
        gravity = Gravity.CENTER_HORIZONTAL
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        setTextColor(Color.parseColor("#E4E4E6"))
        textAlignment = View.TEXT_ALIGNMENT_CENTER
    }
    val marginPx = 50.dp.toInt()
    // The cast throws if the parent gives params that are not MarginLayoutParams. Gravity is set
    // only for FrameLayout and CoordinatorLayout params.
    this.view.layoutParams = (this.view.layoutParams as ViewGroup.MarginLayoutParams).also { params ->
        params.width = 310.dp.toInt()  // Set the width to 310dp
        when (params) {
            is FrameLayout.LayoutParams -> params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            is CoordinatorLayout.LayoutParams -> params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        }
        params.bottomMargin = marginPx
    }

    // Set the Snack bar view's outline to equal the intended shape
    this.view.apply {
        val cornerRadius = 10
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.dp)
            }
        }
        setBackgroundColor(Color.parseColor("#4D4D4D"))
        clipToOutline = true
    }

    // Add an OnPreDrawListener to animate the Snack bar from the bottom of the screen.
    this.view.apply {
        viewTreeObserver.addOnPreDrawListener(object: ViewTreeObserver.OnPreDrawListener {
            /**
             * This is called once, just before the Snack bar is drawn on the screen. Here, we'll
             * set the Snack bar's translation and then animate it in to place.
             */
            override fun onPreDraw(): Boolean {
                // Removed first so the slide-in runs only on the first draw.
                viewTreeObserver.removeOnPreDrawListener(this)
                // Starts below its resting spot by its own height plus the bottom margin. For
                // example, 48px tall with a 50dp margin at density 2 gives 148px.
                translationY = this@apply.height.toFloat() + marginPx
                animate()
                    .translationY(0f)
                    .setDuration(250)
                    .start()
                return true // Return true so the drawing continues
            }
        })
    }
    // Shown last so the styling and the pre-draw listener are in place before it appears.
    this.show()
}
