/*
 * Renders a scratch-card component: a back view showing the result text, covered by a scratch
 * overlay while the component is idle. When scratching is allowed, the overlay's
 * revealed-percentage stream is observed on the main thread, and the first value at or above 0.2
 * reveals the result, fires the done URL action and tracks a scratch-end event. When scratching is
 * not allowed, a touch-down fires the blocked URL action and event instead. Subscriptions are held
 * in one composite that is cleared on each render and on detach.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.scratch.ScratchBackView
import com.zenvitec.booster.internal.feature.campaign.presentation.scratch.ScratchOverlayView
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.toPxInt
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ScratchLotteryComponentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr), ComponentView {

    /**
     * Created once and reused across renders; removeAllViews detaches it so it can be added again.
     */
    private val backView = ScratchBackView(context)
    private val disposables = CompositeDisposable()
    /**
     * Set to false when an idle overlay is added and to true on the first reveal, so later
     * percentage emissions do nothing.
     */
    private var revealed = true

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes the current subscriptions but keeps the composite usable, so a later
        // renderView can add new ones.
        disposables.clear()
    }

    override fun renderView(component: CampaignComponent, layoutParams: ViewGroup.LayoutParams?, brandColorTheme: BrandColorTheme, actionListener: ComponentView.ActionListener?) {
        if (component is ScratchLotteryComponent) {
            setLayoutParams(layoutParams)
            // Drops the previous overlay, subscriptions and touch listener so repeated renders do
            // not stack views or callbacks.
            removeAllViews()
            disposables.clear()
            setOnTouchListener(null)

            // Children take the given width and a fixed height of 80 dp in pixels; with null
            // layoutParams, lp is null and addView falls back to default params.
            val lp: LayoutParams? = layoutParams?.let {
                LayoutParams(it.width, 80.toPxInt(context))
            }

            backView.renderView(component.resultText, brandColorTheme)
            addView(backView, lp)

            // In any state other than IDLE, only the back view is added, so the result is shown
            // uncovered.
            if (component.state == ScratchLotteryComponent.State.IDLE) {
                val overlayView = ScratchOverlayView(context)
                revealed = false
                addView(overlayView, lp)

                if (component.scratchable) {
                    disposables.add(
                        overlayView.revealedPercent()
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    // Reveal once at least 20% of the overlay has been scratched off
                                    if (it >= 0.2 && !revealed) {
                                        // For example, emissions of 0.1, 0.25 and 0.3 reveal once
                                        // at 0.25; 0.3 arrives with revealed already true and is
                                        // ignored.
                                        overlayView.reveal()
                                        revealed = true
                                        actionListener?.onAction(ComponentView.Action.FetchUrl(component.doneUrl))
                                        UserEventTracker.track(UserEventType.SCRATCH_LOTTERY_SCRATCH_END)
                                    }
                                },
                                {
                                    // ignore
                                },
                            ),
                    )
                    overlayView.scratchable = true
                } else {
                    // Returning true consumes ACTION_DOWN so the action fires once per press;
                    // other events return false.
                    setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            actionListener?.onAction(ComponentView.Action.FetchUrl(component.unScratchableUrl))
                            UserEventTracker.track(UserEventType.SCRATCH_LOTTERY_SCRATCH_BLOCKED)
                            true
                        } else {
                            false
                        }
                    }
                }
            }
        } else {
            // Any other component type is rejected.
            throw Exception("ScratchyLotteryComponentView needs ScratchLotteryComponent")
        }
    }

    companion object
}
