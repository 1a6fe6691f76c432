/*
 * A row view for one secret-reward entry. Its layout is inflated into it as a child, and an image
 * loader is injected when it is built. renderView then fills the title and image and styles the
 * button and background for one of three states. Only the Enabled state adds a touch listener,
 * which runs the press and release animations and fires the click. That click records an event
 * keyed by the index and sends a FetchUrl action. Both animations share currentAnimator, so each
 * new one, and detaching the view, cancels the one still running.
 */
package com.zenvitec.booster.internal.feature.component

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstSecretRewardItemBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

class SecretRewardItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflating with attach set to true adds the layout's root as a child of this view, so
     * backgrounds and listeners set on binding.root land on that child, not on this item.
     */
    private val binding = BstSecretRewardItemBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    internal lateinit var imageLoader: ImageLoader

    init {
        // Fills imageLoader, which renderView needs whenever imageUrl is non-empty.
        BuzzBooster.buzzBoosterComponent.inject(this)
    }

    /**
     * Holds the last started animator so the next touch phase or a detach can cancel it before
     * starting or leaving.
     */
    private var currentAnimator: ObjectAnimator? = null
    /**
     * Fades alpha from 1 to 0.5 over 100 ms and shrinks the view with it.
     */
    private fun startPressAnimation(view: View) {
        currentAnimator?.cancel()

        val initialScale = 1f
        val duration = 100L

        currentAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, initialScale, initialScale / 2).apply {
            this.duration = duration
            interpolator = AccelerateInterpolator()
            addUpdateListener { animation ->
                val scale = initialScale - (initialScale - (animation.animatedValue as Float)) / 10
                view.scaleX = scale
                view.scaleY = scale
            }
            start()
        }
    }

    private fun startReleaseAnimation(view: View) {
        currentAnimator?.cancel()

        val initialScale = 0.5f
        val targetScale = 1f
        val duration = 100L
        // Always starts from alpha 0.5 and scale 0.95 and returns to 1, whatever point the
        // cancelled press animation had reached.
        currentAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, initialScale, targetScale).apply {
            this.duration = duration
            interpolator = AccelerateInterpolator()
            addUpdateListener { animation ->
                val scale = targetScale - (targetScale - (animation.animatedValue as Float)) / 10
                view.scaleX = scale
                view.scaleY = scale
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running animator from changing alpha and scale on a view that has left the
        // window.
        currentAnimator?.cancel()
    }

    /**
     * Draws the item for the given state, with a fresh button and background drawable on each
     * call.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun renderView(
        defaultImageResId: Int,
        imageUrl: String?,
        title: String,
        state: SecretRewardComponent.State,
        buttonText: String,
        statusButtonBackgroundColor: Int,
        backgroundColor: Int,
        actionListener: ComponentView.ActionListener?,
        actionUrl: String,
        index: Int,
    ) {
        binding.title.text = title
        // A null or empty URL falls back to the bundled drawable.
        if (imageUrl.isNullOrEmpty()) {
            binding.image.setImageResource(defaultImageResId)
        } else {
            imageLoader.loadImage(binding.image, imageUrl)
        }

        when (state) {
            SecretRewardComponent.State.Rewarded -> {
                binding.rewardButton.text = buttonText
                binding.rewardButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                binding.rewardButton.background = GradientDrawable().apply {
                    // A 1000 dp radius is far larger than the button's height, so the ends become
                    // fully round.
                    cornerRadius = 1000.toPxFloat(context)
                    setColor(statusButtonBackgroundColor)
                }
                // The dimmed button and the missing stroke mark a reward already taken.
                binding.rewardButton.alpha = 0.6f

                binding.root.background = GradientDrawable().apply {
                    cornerRadius = 12.toPxFloat(context)
                    setColor(backgroundColor)
                }
                binding.root.setOnClickListener(::onRewardedClick)
                // setOnClickListener makes the view clickable, so this must come after it; in this
                // branch it always sets false.
                binding.root.isClickable = state != SecretRewardComponent.State.Rewarded
            }

            SecretRewardComponent.State.Enabled -> {
                binding.rewardButton.text = buttonText
                binding.rewardButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                binding.rewardButton.background = GradientDrawable().apply {
                    cornerRadius = 1000.toPxFloat(context)
                    setColor(statusButtonBackgroundColor)
                }

                binding.root.background = GradientDrawable().apply {
                    cornerRadius = 12.toPxFloat(context)
                    setColor(backgroundColor)
                    // The 2 dp outline in the status color sets the claimable item apart from the
                    // other states.
                    setStroke(2.toPxInt(context), statusButtonBackgroundColor)
                }
                binding.root.setOnClickListener { onRewardClick(index, actionListener, actionUrl, it) }
                binding.root.isClickable = state != SecretRewardComponent.State.Rewarded
                // This listener is not replaced by the Rewarded or Disabled branches, so a view
                // re-rendered into those states keeps it.
                binding.root.setOnTouchListener { view, event ->
                    if (view.isClickable) {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                startPressAnimation(view)
                            }

                            MotionEvent.ACTION_UP -> {
                                startReleaseAnimation(view)
                                view.performClick()
                            }

                            MotionEvent.ACTION_CANCEL -> {
                                startReleaseAnimation(view)
                            }
                        }
                    }
                    // Returns true for every event, so the view's own click handling never runs
                    // and the click comes only from performClick on ACTION_UP.
                    true
                }
            }

            SecretRewardComponent.State.Disabled -> {
                binding.rewardButton.text = buttonText
                binding.rewardButton.background = GradientDrawable().apply {
                    cornerRadius = 1000.toPxFloat(context)
                    // This branch sets no text color, so the button keeps whatever color it had
                    // before.
                    setColor(ContextCompat.getColor(context, R.color.bst_background_muted))
                }

                binding.root.background = GradientDrawable().apply {
                    cornerRadius = 12.toPxFloat(context)
                    setColor(backgroundColor)
                }
                binding.root.setOnClickListener(::onDisabledClick)
                // Must follow setOnClickListener, which would otherwise leave the view clickable.
                binding.root.isClickable = false
            }
        }
    }

    companion object {

        private fun onRewardClick(
            day: Int,
            actionListener: ComponentView.ActionListener?,
            actionUrl: String,
            view: View,
        ) {
            // day is the index from renderView, so index 3 records "bb_secret_attendance_3".
            UserEventTracker.track("bb_secret_attendance_$day")
            // With a null listener only the tracking happens.
            actionListener?.onAction(ComponentView.Action.FetchUrl(actionUrl))
        }

        /**
         * Does nothing, but setting it replaces a click listener left from an earlier Enabled
         * render.
         */
        private fun onDisabledClick(view: View) {
            // Do Nothing
        }

        private fun onRewardedClick(view: View) {
            // Do Nothing
        }

    }

}
