/*
 * Data-binding adapters for visibility, a search dim overlay, drawable resources and Glide-loaded
 * images. Each one is @JvmStatic, so generated binding code can call it as a static method. The
 * dim overlay follows SearchKeywordState: it fades in while the state is Writing, and for every
 * other handled state it fades out and then becomes GONE.
 */
package inc.selsaren.passicon.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import inc.selsaren.passicon.ui.contents.SearchKeywordState
import kotlin.jvm.JvmStatic

object ViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("isVisible")
    fun setVisibility(view: View, isVisible: Boolean?) {
        // Both null and false give GONE, so an unset binding value hides the view.
        view.visibility = if (isVisible == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("searchDimCover")
    fun setSearchDimCover(view: View, state: SearchKeywordState) {
        when (state) {
            is SearchKeywordState.Idle, SearchKeywordState.Ready -> {
                // A view that is already GONE is left alone, since there is nothing to fade out.
                if (view.visibility == View.GONE) return
                view.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // GONE is applied only after the fade ends, so the view stays laid out
                            // until the fade completes.
                            view.visibility = View.GONE
                        }
                    })
            }
            is SearchKeywordState.Writing -> {
                // Any running fade is stopped first. Already fully visible, so no fade-in is started.
                view.animate().cancel()
                if (view.visibility == View.VISIBLE && view.alpha == 1f) return
                // The fade-in starts from the current alpha, so a view left GONE at alpha 0 by a
                // fade-out animates from 0 to 1 over 200 ms.
                view.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            // VISIBLE is set when the fade-in starts; otherwise a GONE view would
                            // animate its alpha without ever being shown.
                            view.visibility = View.VISIBLE
                        }
                    })
            }
            is SearchKeywordState.Searching, SearchKeywordState.Completed -> {
                if (view.visibility == View.GONE) return
                view.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            view.visibility = View.GONE
                        }
                    })
            }
        }
    }

    @JvmStatic
    @BindingAdapter("imageDrawableRes")
    fun setImageDrawableRes(view: ImageView, drawableResId: Int) {
        view.setImageResource(drawableResId)
    }

    @JvmStatic
    @BindingAdapter("backgroundDrawableRes")
    fun setBackgroundDrawableRes(view: View, drawableResId: Int) {
        // ContextCompat.getDrawable resolves the drawable against the view's own context and
        // theme.
        view.background = ContextCompat.getDrawable(view.context, drawableResId)
    }

    /**
     * A null url is passed unchanged to the Glide helper.
     */
    @BindingAdapter("circleImageUrl")
    @JvmStatic
    fun setCircleImageUrl(imageView: ImageView, url: String?) {
        imageView.loadCircleImage(url)
    }

    @BindingAdapter("imageUrl")
    @JvmStatic
    fun setImageUrl(imageView: ImageView, url: String?) {
        imageView.loadImage(url)
    }
}
