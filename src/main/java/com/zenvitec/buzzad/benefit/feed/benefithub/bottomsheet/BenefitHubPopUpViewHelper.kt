/*
 * Shows and hides popup content inside popUpViewContainer, which holds at most one child because
 * both show paths clear it before adding. The bottom-sheet paths run two animations at once: one
 * on the container as a background, and one on the content itself. The background animation's
 * listener owns the side effects. It shows clickGuard while the animation runs, and on hide it
 * clears the container and fires the completion callback. The modal paths swap content and
 * visibility at once, with no animation. hideBottomSheetWithAnimation relies on child 0 being the
 * content added by a show call.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.bottomsheet

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubBinding
import com.zenvitec.buzzresource.R

internal object BenefitHubPopUpViewHelper {
    fun showBottomSheetWithAnimation(
        fragmentBinding: ZenvitecFeedFragmentBenefitHubBinding,
        content: View,
    ) {
        // Clearing first keeps exactly one child, so a later hide's getChildAt(0) animates this
        // content and not an older view.
        fragmentBinding.popUpViewContainer.removeAllViews()
        fragmentBinding.popUpViewContainer.addView(content)
        val backgroundAnimation = AnimationUtils.loadAnimation(
            fragmentBinding.root.context,
            R.anim.zenvitec_amin_popup_background_show
        ).apply {
            // clickGuard is visible only for as long as the background animation runs and is set
            // back to GONE when it ends.
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    fragmentBinding.clickGuard.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    fragmentBinding.clickGuard.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // Not used
                }
            })
        }
        val contentHidingAnimation = AnimationUtils.loadAnimation(
            fragmentBinding.root.context,
            R.anim.zenvitec_amin_bottom_sheet_show
        )

        // The container is made visible before the animations start, because a GONE view draws
        // nothing and its animation would not be seen.
        fragmentBinding.popUpViewContainer.visibility = View.VISIBLE
        fragmentBinding.popUpViewContainer.startAnimation(backgroundAnimation)
        content.startAnimation(contentHidingAnimation)
    }

    fun hideBottomSheetWithAnimation(
        fragmentBinding: ZenvitecFeedFragmentBenefitHubBinding,
        animationEndCompletion: (() -> Unit)? = null,
    ) {
        // Returns early when nothing is shown, so a repeated hide neither replays the animation
        // nor invokes animationEndCompletion; a caller waiting on the callback gets nothing in
        // that case.
        if (fragmentBinding.popUpViewContainer.childCount == 0) return
        // Popup background animation
        val backgroundAnimation = AnimationUtils.loadAnimation(
            fragmentBinding.root.context,
            R.anim.zenvitec_anim_popup_background_hide
        ).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    fragmentBinding.clickGuard.visibility = View.VISIBLE
                }

                // Teardown waits for the background animation to finish, so the content stays
                // attached while it slides out; the completion runs only after the container is
                // empty and GONE.
                override fun onAnimationEnd(animation: Animation) {
                    fragmentBinding.clickGuard.visibility = View.GONE
                    fragmentBinding.popUpViewContainer.visibility = View.GONE
                    fragmentBinding.popUpViewContainer.removeAllViews()
                    animationEndCompletion?.invoke()
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // no op
                }
            })
        }
        // Content hiding animation
        val contentHidingAnimation = AnimationUtils.loadAnimation(
            fragmentBinding.root.context,
            R.anim.zenvitec_anim_bottom_sheet_hide
        ).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // Not used
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Not used
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // Not used
                }
            })
        }
        fragmentBinding.popUpViewContainer.startAnimation(backgroundAnimation)
        // Child 0 is always present here because of the childCount check above.
        fragmentBinding.popUpViewContainer.getChildAt(0)
            .startAnimation(contentHidingAnimation)
    }

    fun showModalDialog(
        fragmentBinding: ZenvitecFeedFragmentBenefitHubBinding,
        content: View
    ) {
        fragmentBinding.popUpViewContainer.removeAllViews()
        fragmentBinding.popUpViewContainer.addView(content)
        fragmentBinding.popUpViewContainer.visibility = View.VISIBLE
    }

    /**
     * Removes the content and hides the container immediately, then invokes animationEndCompletion
     * synchronously, even when nothing was being shown.
     */
    fun hideModalDialogWithAnimation(
        fragmentBinding: ZenvitecFeedFragmentBenefitHubBinding,
        animationEndCompletion: (() -> Unit)? = null
    ) {
        fragmentBinding.popUpViewContainer.removeAllViews()
        fragmentBinding.popUpViewContainer.visibility = View.GONE
        animationEndCompletion?.invoke()
    }
}
