/*
 * Builds a speech-bubble tooltip that shows a message in a PopupWindow beside an anchor view, with
 * a tail pointing up or down toward it. The Builder collects options and colors, the private
 * constructor wires the popup and the tail, and build then applies the colors before returning the
 * view. show sets the text, computes a screen position from the anchor and the tooltip's own
 * measured height, and opens the popup if it is not already showing. With auto-dismiss on, each
 * show starts a three-second timer whose subscription is dropped when the view detaches.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.ViewUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@SuppressLint("ViewConstructor")
internal class TooltipView private constructor(context: Context, private val tailPosition: TailPosition, private val horizontalBias: Float, private val autoDismiss: Boolean, animation: Boolean) :
    ConstraintLayout(context) {

    private val popupWindow = PopupWindow(context)

    /**
     * View.inflate with a non-null root attaches the layout to this view and returns the root, so
     * contentView is this TooltipView itself and becomes the popup's content.
     */
    private val contentView = inflate(context, R.layout.bst_tooltip_layout, this)
    private val contentLayout: ConstraintLayout = contentView.findViewById(R.id.constraintLayout)
    private val messageTextView: TextView = contentView.findViewById(R.id.tooltipTextView)

    private val topTailImage: ImageView = contentView.findViewById(R.id.topTailView)
    private val bottomTailImage: ImageView = contentView.findViewById(R.id.bottomTailView)
    private val disposables = CompositeDisposable()

    init {
        configurePopupWindow()
        setTailView(tailPosition)
        if (animation) {
            popupWindow.animationStyle = R.style.bst_popup_window_animation
        }
    }

    // Dismisses the popup after three seconds; errors are ignored.
    private fun startAutoDismissTimer() {
        if (autoDismiss) {
            Observable.timer(3000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    popupWindow.dismiss()
                }, {
                })
                .let {
                    disposables.add(it)
                }
        }
    }

    private fun configurePopupWindow() {
        popupWindow.contentView = contentView
        popupWindow.setBackgroundDrawable(null)
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        // Not touchable and not focusable: the popup does not handle touches on the tooltip and
        // does not take focus from the screen beneath.
        popupWindow.isTouchable = false
        popupWindow.isFocusable = false
    }

    // Screen position for the popup: below the anchor for a top tail, above it for a bottom tail.
    private fun calculatePosition(view: View): Pair<Int, Int> {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewRect = Rect(
            location[0],
            location[1],
            location[0] + view.width,
            location[1] + view.height,
        )
        // Measures this view without size limits so measuredHeight is known before the popup is
        // laid out; the BOTTOM case needs it. Example: an anchor at (100, 800) with height 48 and
        // a tooltip 120 tall gives (100, 848) for TOP and (100, 680) for BOTTOM, and the tooltip's
        // left edge lines up with the anchor's left edge.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)

        val x = location[0]
        val y = when (tailPosition) {
            TailPosition.TOP -> {
                viewRect.bottom
            }
            TailPosition.BOTTOM -> {
                viewRect.top - measuredHeight
            }
        }

        return Pair(x, y)
    }

    private fun applyColors(backgroundColorRes: Int, textColorRes: Int) {
        ContextCompat.getColor(context, textColorRes).let {
            messageTextView.setTextColor(it)
        }
        ViewUtil.changeBackgroundColor(messageTextView, backgroundColorRes)

        // The tails are tinted with the bubble's background color so they blend into it.
        ContextCompat.getColor(context, backgroundColorRes).let {
            bottomTailImage.setColorFilter(it)
            topTailImage.setColorFilter(it)
        }
    }

    private fun setTailBias(tailImage: ImageView, bias: Float) {
        // Cloning first copies the layout's existing constraints, so applying the set changes only
        // the tail's bias. A bias of 0 pushes the tail to the start of its constraints, 1 to the
        // end, and 0.5 centers it.
        val constraintSet = ConstraintSet()
        constraintSet.clone(contentLayout)
        constraintSet.setHorizontalBias(tailImage.id, bias)
        constraintSet.applyTo(contentLayout)
    }

    private fun setTailView(tailPosition: TailPosition) {
        // Exactly one tail is visible; the other is GONE so it takes no space in the bubble.
        when (tailPosition) {
            TailPosition.TOP -> {
                topTailImage.visibility = View.VISIBLE
                bottomTailImage.visibility = View.GONE
                setTailBias(topTailImage, horizontalBias)
            }
            TailPosition.BOTTOM -> {
                topTailImage.visibility = View.GONE
                bottomTailImage.visibility = View.VISIBLE
                setTailBias(bottomTailImage, horizontalBias)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Disposing here keeps a pending timer from dismissing the popup after the view has left
        // the window.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    fun show(anchorView: View, message: String) {
        // The event is recorded, the text updated and a new timer started on every call, even when
        // the popup is already open; the position is applied only when it opens.
        UserEventTracker.track(UserEventType.TOOLTIP_SHOW)

        startAutoDismissTimer()
        messageTextView.text = message

        val position = calculatePosition(anchorView)

        if (!popupWindow.isShowing) {
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, position.first, position.second)
        }
    }

    class Builder(val context: Context) {
        /**
         * Defaults: a centered bottom tail, no animation, no auto-dismiss, and the default
         * background and text colors below.
         */
        private var animationEnabled: Boolean = false
        private var autoDismissEnabled: Boolean = false
        private var tailPosition: TailPosition = TailPosition.BOTTOM
        private var horizontalBias: Float = 0.5F
        @ColorRes
        private var backgroundColorRes: Int = R.color.bst_background_default

        @ColorRes
        private var textColorRes: Int = R.color.bst_text_filter_overlay

        fun tailPosition(tailPosition: TailPosition): Builder {
            this.tailPosition = tailPosition
            return this
        }

        fun horizontalBias(horizontalBias: Float): Builder {
            this.horizontalBias = horizontalBias
            return this
        }

        fun animation(animation: Boolean): Builder {
            this.animationEnabled = animation
            return this
        }

        fun autoDismiss(autoDismiss: Boolean): Builder {
            this.autoDismissEnabled = autoDismiss
            return this
        }

        fun backgroundColorRes(backgroundColorRes: Int): Builder {
            this.backgroundColorRes = backgroundColorRes
            return this
        }

        fun textColorRes(textColorRes: Int): Builder {
            this.textColorRes = textColorRes
            return this
        }

        fun build(): TooltipView {
            val tooltipView = TooltipView(context, tailPosition, horizontalBias, autoDismissEnabled, animationEnabled)
            // Colors are not constructor arguments, so they are applied after construction.
            tooltipView.applyColors(backgroundColorRes, textColorRes)
            return tooltipView
        }
    }

    enum class TailPosition {
        TOP, BOTTOM
    }

    companion object {}
}
