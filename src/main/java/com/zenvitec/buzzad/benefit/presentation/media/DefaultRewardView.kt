/*
 * A compound reward widget that inflates a layout holding a participation-aware image and a text
 * view, then colors the text from the theme's CTA selector. setRewardImageDrawable packs the
 * reward and participated icons into a StateListDrawable, so showRewardImage can switch between
 * them by calling setParticipated on the image view instead of swapping drawables. Once both the
 * text and the image are hidden, the padding view between them is hidden too. Enabling or
 * disabling the widget is copied recursively to every descendant view.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.StateSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

class DefaultRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RewardView(context, attrs, defStyleAttr) {

    private var rewardDrawable: Drawable? = null
    private var participatedDrawable: Drawable? = null
    /**
     * Stays null until setRewardImageDrawable runs, and showRewardImage uses that to choose
     * between assigning a drawable directly and toggling the participated state.
     */
    private var stateDrawable: Drawable? = null

    /**
     * Replaced by setBuzzAdTheme, but the CTA text color is applied once in init from the global
     * theme, so a later theme change does not recolor the text.
     */
    private var theme: ZenvitecTheme<*> = BuzzAdTheme.globalTheme

    /**
     * Assigned in init from the inflated layout; rewardImageView and rewardImageView() both return
     * this same instance.
     */
    private val participatableImageView: ParticipatableImageView
    private val rewardTextView: TextView

    enum class ImageType {
        Default,
        Participated
    }

    override val zenvitecTheme: ZenvitecTheme<*>
        get() = theme

    val rewardImageView: ImageView
        get() = participatableImageView

    override fun rewardImageView(): ImageView = participatableImageView

    override fun rewardTextView(): TextView = rewardTextView

    /**
     * Scales by densityDpi / 160, so at 480 dpi, 14 dp gives 14 * 3 = 42 px.
     */
    private fun dpToPixel(context: Context, dp: Int): Float {
        val metrics = context.resources.displayMetrics

        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * A StateListDrawable uses the first entry whose state matches. The participated entry must
     * come before the wildcard, because the wildcard matches every state and would otherwise
     * always win.
     */
    private fun createStateDrawable(
        rewardIcon: Drawable?,
        participatedIcon: Drawable?
    ): Drawable {
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(R.attr.zenvitec_state_participated),
            participatedIcon
        ) // drawable on participated state
        stateListDrawable.addState(
            StateSet.WILD_CARD,
            rewardIcon
        ) // drawable on any other state
        return stateListDrawable
    }

    /**
     * Nothing in this class makes the padding visible again after it has been hidden.
     */
    private fun hideEmptyRewardPadding() {
        if (rewardTextView.visibility == GONE && participatableImageView.visibility == GONE) {
            findViewById<View>(R.id.rewardPadding).visibility = GONE
        }
    }

    private fun applyCtaTextColor(context: Context) {
        // theme.ctaTextColorSelector is a color resource id. It resolves to a ColorStateList, so
        // the text color follows the view's state, such as enabled or disabled.
        val colorStateList = ContextCompat.getColorStateList(context, theme.ctaTextColorSelector)
        rewardTextView.setTextColor(colorStateList)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // super only changes this view, so children get the same flag so that their
        // state-dependent colors update as well.
        setChildrenEnabled(this, enabled)
    }

    /**
     * Depth-first: each ViewGroup child is walked before moving on to its next sibling; takeIf
     * skips the loop for childless groups.
     */
    private fun setChildrenEnabled(parent: ViewGroup, enabled: Boolean) {
        parent.childCount
            .takeIf { it > 0 }
            ?.let { childCount ->
                for (i in 0 until childCount) {
                    val childView = parent.getChildAt(i)
                    childView.isEnabled = enabled
                    if (childView is ViewGroup) {
                        setChildrenEnabled(childView, enabled)
                    }
                }
            }
    }

    /**
     * @param buzzAdTheme A item used for determining color or Drawable resource applied to views.
     */
    fun setBuzzAdTheme(buzzAdTheme: ZenvitecTheme<*>) {
        this.theme = buzzAdTheme
    }

    /**
     * @param rewardIcon If null, the default reward icon is used.
     * @param participatedIcon If null, the default participated icon is used.
     */
    fun setRewardImageDrawable(rewardIcon: Drawable?, participatedIcon: Drawable?) {
        // A null argument falls back to the bundled icon. Every call builds a new state drawable
        // and sets it on the image view.
        rewardDrawable = rewardIcon ?: ContextCompat.getDrawable(context, R.drawable.bz_ic_reward)
        participatedDrawable = participatedIcon
            ?: ContextCompat.getDrawable(context, R.drawable.bz_ic_checked_circle)
        stateDrawable = createStateDrawable(rewardDrawable, participatedDrawable)
        participatableImageView.setImageDrawable(stateDrawable)
    }

    fun setRewardText(rewardText: String?) {
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(rewardText)) {
            rewardTextView.visibility = GONE
            hideEmptyRewardPadding()
        } else {
            rewardTextView.visibility = VISIBLE
            rewardTextView.text = rewardText
        }
    }

    fun setRewardTextSize(dp: Int) {
        // Converts to pixels and applies the size with COMPLEX_UNIT_PX, so the system font scale
        // is not applied.
        setRewardTextSizeInPixel(dpToPixel(context, dp))
    }

    private fun setRewardTextSizeInPixel(textSize: Float) {
        rewardTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun showRewardImage(type: ImageType?) {
        // Null means no image: the view is hidden, and so is the padding if the text is already
        // gone.
        if (type == null) {
            participatableImageView.visibility = GONE
            hideEmptyRewardPadding()
            return
        }
        participatableImageView.visibility = VISIBLE

        // Without a state drawable, the matching drawable is set directly; with one, only the
        // participated state changes.
        if (stateDrawable == null) {
            participatableImageView.setImageDrawable(if (type == ImageType.Default) rewardDrawable else participatedDrawable)
        } else {
            participatableImageView.setParticipated(type == ImageType.Participated)
        }
    }

    /**
     * Set reward text color
     *
     * @param textColor color integer
     */
    fun setRewardTextColor(@ColorInt textColor: Int) {
        rewardTextView.setTextColor(textColor)
    }

    fun setRewardBackground(background: Drawable?) {
        setBackground(background)
        // Forces a redraw with the new background.
        invalidate()
    }

    init {
        // Sets a process-wide AppCompat flag before inflating, so vector drawables referenced by
        // the layout can load.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // With this as the root, the layout's children are attached to this view, and the returned
        // view is this view itself.
        val view = inflate(getContext(), R.layout.bz_view_reward, this)
        participatableImageView = view.findViewById(R.id.imageReward)
        rewardTextView = view.findViewById(R.id.textReward)

        applyCtaTextColor(context)
    }
}
