/*
 * Slides a header view with RecyclerView scrolling, keeping it from its resting place up to 180 dp
 * above it.
 */
package inc.selsaren.passicon.ui.contents

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ScrollHeaderStrategy(private val view: View) : RecyclerView.OnScrollListener() {

    private val translationYMax = -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180f, view.context.getResources().displayMetrics)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)


        // Scrolling moves the view against dy. For example, at -100 px a dy of 50 gives -150, and
        // the value is clamped between translationYMax and 0.
        view.translationY.minus(dy).let { translationY ->
            var convert = translationY
            if(translationY <= translationYMax) convert = translationYMax
            if(translationY >= 0) convert = 0f
            view.translationY = convert
        }
    }
}
