package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** End of the search dim cover's fade-out for the idle and ready states: the cover is gone. Written from ViewBindingAdapters and its twin extensions/ViewBindingAdapter. */
class SearchDimShowAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = View.GONE
    }
}
