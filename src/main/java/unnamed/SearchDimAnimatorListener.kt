package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Start of the search dim cover's fade-in while writing: the cover is shown so the fade is seen. Written from ViewBindingAdapters and its twin extensions/ViewBindingAdapter. */
class SearchDimAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view.visibility = View.VISIBLE
    }
}
