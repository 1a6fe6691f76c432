/*
 * Renders a rounded card button for a mission that moves between three looks: a faint
 * brand-colored in-progress look, a solid brand look when completion is available, and a gray
 * completed look with a check icon beside a second label. All views are built in code inside a
 * ConstraintLayout container. The before-click label is centered, and the check icon starts as a 1
 * by 1 placeholder. Setting state applies each look at once, while animateToComplete plays the
 * change in order (color fade, icon growth, then a layout transition) before settling on
 * Completed.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzresource.R
import com.zenvitec.buzzad.benefit.presentation.feed.R as FeedR

import kotlinx.coroutines.delay
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Extends CardView so corner radius, elevation and background color come from the card; all
 * content lives in container, which fills the card.
 */
class ZenvitecFeedMissionCompleteButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.cardview.widget.CardView(context, attrs, defStyleAttr) {

    private val container = ConstraintLayout(context)
    /**
     * Shown in the in-progress and complete-available looks; its text comes from the before-click
     * attribute or setBeforeClickText, and the state setter replaces its color.
     */
    private val beforeClickLabel =
        TextView(context).apply {
            textSize = 14f
            typeface = Typeface.create(
                ResourcesCompat.getFont(context, R.font.zenvitec_default_font),
                Typeface.BOLD
            )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.zenvitec_color_gray_white
                )
            )
        }
    /**
     * Shown only in the completed look; it is not added to container here but later by
     * showAfterClickLabel.
     */
    private val afterClickLabel =
        TextView(context).apply {
            textSize = 14f
            typeface = Typeface.create(
                ResourcesCompat.getFont(context, R.font.zenvitec_default_font),
                Typeface.BOLD
            )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.zenvitec_benefit_hub_text_subtle
                )
            )
        }
    /**
     * Its drawable comes from the after-click image attribute, falling back to
     * zenvitec_ic_checkfield; it stays 1 by 1 until the pop animation or the completed layout
     * enlarges it.
     */
    private val checkIcon = ImageView(context)

    /**
     * Looks applied by the state setter; each is an object, so no data travels with a state.
     */
    sealed class State {
        object InProgress : State()
        object CompleteAvailable : State()
        object Completed : State()
    }

    init {
        context.obtainStyledAttributes(
            attrs,
            FeedR.styleable.ZenvitecFeedMissionCompleteButton,
            0,
            0
        ).apply {
            try {
                // getString returns null when the attribute is not set, so the bundled resource
                // string is used instead.
                beforeClickLabel.text =
                    getString(FeedR.styleable.ZenvitecFeedMissionCompleteButton_zenvitec_feed_before_click_text)
                        ?: context.getString(FeedR.string.zenvitec_feed_mission_pack_mission_complete)
                afterClickLabel.text =
                    getString(FeedR.styleable.ZenvitecFeedMissionCompleteButton_zenvitec_feed_after_click_text)
                        ?: context.getString(FeedR.string.zenvitec_feed_mission_pack_mission_completed)
                checkIcon.setImageResource(
                    getResourceId(
                        FeedR.styleable.ZenvitecFeedMissionCompleteButton_zenvitec_feed_after_click_image,
                        R.drawable.zenvitec_ic_checkfield
                    )
                )
            } finally {
                // Done in finally so the TypedArray is recycled even if reading a string or
                // resource throws.
                recycle()
            }
        }

        radius = 8.toPxInt(context).toFloat()
        cardElevation = 0f

        // Ids are needed because the constraints built in showAfterClickLabel refer to checkIcon
        // and afterClickLabel by id.
        container.id = View.generateViewId()
        checkIcon.id = View.generateViewId()
        afterClickLabel.id = View.generateViewId()
        beforeClickLabel.id = View.generateViewId()
        addView(container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.zenvitec_benefit_hub_brand_primary
            )
        )

        val beforeLabelLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = 8.toPxInt(context)
            bottomMargin = 8.toPxInt(context)
            marginStart = 8.toPxInt(context)
            marginEnd = 8.toPxInt(context)
        }
        container.addView(beforeClickLabel, beforeLabelLayoutParams)

        // A 1 by 1 size keeps the icon in the hierarchy without visible space; a size of 0 would
        // mean match-constraint in ConstraintLayout and stretch it.
        val checkIconLayoutParams = ConstraintLayout.LayoutParams(
            1,
            1
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = 8.toPxInt(context)
            bottomMargin = 8.toPxInt(context)
        }
        checkIcon.imageTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.zenvitec_benefit_hub_text_subtle
                )
            )

        container.addView(checkIcon, checkIconLayoutParams)

        val typedValue = TypedValue()
        // Resolves the theme's selectable item background so taps show the platform press feedback
        // drawn over the card content.
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            typedValue,
            true
        )

        foreground = ContextCompat.getDrawable(context, typedValue.resourceId)

        // Minimum widths keep the button from collapsing when a label text is short or empty.
        beforeClickLabel.minimumWidth = 56.toPxInt(context)
        beforeClickLabel.gravity = Gravity.CENTER_HORIZONTAL
        minimumWidth = 72.toPxInt(context)
    }

    /**
     * The setter restyles the views on every assignment, even when the same state is set again.
     * The initial InProgress value does not run the setter, so until the first assignment the card
     * keeps the solid brand background set in init.
     */
    var state: State = State.InProgress

        set(value) {
            field = value
            when (value) {
                is State.Completed -> {
                    setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.zenvitec_color_gray_100
                        )
                    )
                    showAfterClickLabel()
                }

                is State.InProgress -> {
                    // Brand color with reduced alpha; less transparent in night mode
                    setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.zenvitec_benefit_hub_brand_primary
                        ) and if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                            // ANDing keeps the brand RGB and replaces the alpha. For an opaque
                            // 0xFF112233, 0x66FFFFFF gives 0x66112233 (alpha 102 of 255) and
                            // 0x1AFFFFFF gives 0x1A112233 (alpha 26).
                            0x66FFFFFF
                        } else {
                            0x1AFFFFFF
                        }
                    )
                    beforeClickLabel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.zenvitec_benefit_hub_brand_primary_strong
                        )
                    )
                    // Restores beforeClickLabel, which showAfterClickLabel sets to GONE.
                    beforeClickLabel.visibility = View.VISIBLE
                    afterClickLabel.visibility = View.INVISIBLE
                    // Shrinks the icon back to the placeholder size by editing its current params
                    // in place, so any constraints set by showAfterClickLabel stay on those
                    // params.
                    checkIcon.layoutParams.height = 1
                    checkIcon.layoutParams.width = 1
                }

                // Solid brand background with white text marks the button as ready to be tapped.
                State.CompleteAvailable -> {
                    setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.zenvitec_benefit_hub_brand_primary
                        )
                    )
                    beforeClickLabel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.zenvitec_color_gray_white
                        )
                    )
                    beforeClickLabel.visibility = View.VISIBLE
                    afterClickLabel.visibility = View.INVISIBLE
                    checkIcon.layoutParams.height = 1
                    checkIcon.layoutParams.width = 1
                }
            }
        }

    /**
     * Runs two 200 ms color fades at once: the label text from gray-white to gray-100 and the card
     * from brand primary to gray-100. It suspends until the background fade reports its end; the
     * text fade is not awaited but has the same duration.
     */
    private suspend fun animateToGrayBackground() =
        suspendCoroutine { continuation ->
            ValueAnimator.ofObject(
                ArgbEvaluator(),
                ContextCompat.getColor(
                    context,
                    R.color.zenvitec_color_gray_white
                ),
                ContextCompat.getColor(
                    context,
                    R.color.zenvitec_color_gray_100
                )
            ).apply {
                duration = 200
                addUpdateListener {
                    beforeClickLabel.setTextColor(it.animatedValue as Int)
                }
            }.start()

            ValueAnimator.ofObject(
                ArgbEvaluator(),
                ContextCompat.getColor(
                    context,
                    R.color.zenvitec_benefit_hub_brand_primary
                ),
                ContextCompat.getColor(
                    context,
                    R.color.zenvitec_color_gray_100
                )
            ).apply {
                duration = 200
                addUpdateListener {
                    setCardBackgroundColor(it.animatedValue as Int)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        continuation.resume(Unit)
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
            }.start()
        }

    /**
     * Grows checkIcon from the 1 by 1 placeholder to a 20 dp square over 200 ms, centered because
     * its init params pin all four sides to the parent; suspends until the animator ends.
     */
    private suspend fun animateImageToPop() = suspendCoroutine {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            addUpdateListener {
                // Example: at fraction 0.5 on a device where 20 dp is 60 px, the side becomes 30
                // px.
                val value = ((it.animatedValue as Float) * 20.toPxInt(context)).toInt()
                // Early frames round down to 0, which ConstraintLayout would read as
                // match-constraint, so those frames are skipped.
                if (value == 0) {
                    return@addUpdateListener
                }
                checkIcon.layoutParams.height = value
                checkIcon.layoutParams.width = value
                // Needed because changing fields of the existing params does not by itself trigger
                // a new layout pass.
                checkIcon.requestLayout()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    it.resume(Unit)
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }.start()
    }

    /**
     * Captures the current layout, then lets showAfterClickLabel change it, so the transition
     * system animates the difference between the two.
     */
    private fun animateLayoutChange() {
        val transitions =
            TransitionSet().apply {
                // Sequential ordering means leaving views fade out first, then the 200 ms bounds
                // change runs, then appearing views fade in.
                ordering = TransitionSet.ORDERING_SEQUENTIAL
                addTransition(Fade(Fade.OUT))
                addTransition(ChangeBounds().apply { duration = 200 })
                addTransition(Fade(Fade.IN))
            }

        TransitionManager.beginDelayedTransition(this, transitions)
        showAfterClickLabel()
    }

    /**
     * Builds the completed layout: the icon and afterClickLabel form a packed horizontal chain
     * centered in the container, with the icon on the start side. beforeClickLabel is taken out of
     * layout with GONE.
     */
    private fun showAfterClickLabel() {
        val afterLabelLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToEnd = checkIcon.id
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = 8.toPxInt(context)
            bottomMargin = 8.toPxInt(context)
            marginStart = 4.toPxInt(context)
            marginEnd = 8.toPxInt(context)
            horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        }

        // WRAP_CONTENT replaces the popped 20 dp size, so from here on the icon takes its
        // drawable's own size.
        val checkIconLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToStart = afterClickLabel.id
            topMargin = 8.toPxInt(context)
            bottomMargin = 8.toPxInt(context)
            marginStart = 8.toPxInt(context)
            horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        }

        checkIcon.layoutParams = checkIconLayoutParams

        // Adds the label only once, because addView throws for a view that already has a parent
        // and this method can run again through the state setter. On later calls the label keeps
        // the params it was first added with.
        if (container.indexOfChild(afterClickLabel) == -1) {
            container.addView(
                afterClickLabel,
                afterLabelLayoutParams
            )
        }

        afterClickLabel.visibility = View.VISIBLE
        beforeClickLabel.visibility = View.GONE
    }

    /**
     * Plays the completion sequence in order and returns 1.5 s after it ends. Clicks are switched
     * off first so repeated taps cannot restart it, and nothing here switches them back on.
     */
    suspend fun animateToComplete() {
        isClickable = false
        animateToGrayBackground()
        animateImageToPop()
        animateLayoutChange()
        // Setting Completed afterwards fixes the final gray background and reruns
        // showAfterClickLabel, which finds the label already added.
        state = State.Completed
        // Keeps the caller suspended a further 1500 ms after the completed look is in place.
        delay(1_500)
    }

    /**
     * Replaces the text set from attributes in init; the label's size and color are left
     * unchanged.
     */
    fun setBeforeClickText(text: String) {
        beforeClickLabel.text = text
    }
}
