package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** End of the search dim cover's fade-out once searching or completed: the cover is gone. Written from ViewBindingAdapters and its twin extensions/ViewBindingAdapter. */
class SearchDimHideAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = View.GONE
    }
}
