/*
 * Shows a round, theme-colored icon with reward text over a native ad and opens the feed when
 * tapped. updateNativeAd injects the view model for a new unit id and subscribes to its base
 * reward amount. Each emitted amount fills in the texts and badge, fades the view in, tracks a
 * show event and stores the last shown time. Window focus drives the cycle: with focus and an
 * eligible ad the amount is refreshed, otherwise the view model is cleared and the view hides. The
 * subscription is dropped on detach and restored on reattach.
 */
package com.zenvitec.buzzad.benefit.presentation.overlay.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.disposables.CompositeDisposable
import com.zenvitec.buzzad.benefit.nativead.R
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.di.NativeUnitId
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzlib.dagger.base.Injection
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.addTo
import java.util.Locale
import javax.inject.Inject

/**
 * Overlay view shown over a native ad that opens the feed when clicked.
 * Draws dynamic contents from viewModel
 */
internal class NativeToFeedOverlayView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Picks the entry point type on click and is sent with the tracked show and click events.
     */
    var nativeType: NativeType = NativeType.STANDARD

    /**
     * Filled by injectNativeComponent, so reading it before a native ad has been bound throws.
     */
    @Inject
    @NativeUnitId
    internal lateinit var nativeUnitId: String

    /**
     * Injected only once a native ad arrives, which is why lifecycle callbacks check isInitialized
     * before using it.
     */
    @Inject
    internal lateinit var viewModel: NativeToFeedOverlayViewModel

    internal var buzzAdNavigator: BuzzAdNavigator? = null
    /**
     * Holds at most the one reward amount subscription; an empty set tells onAttachedToWindow to
     * subscribe again.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private val rootView: View = View.inflate(context, R.layout.bzv_view_native_to_feed_overlay, this)

    private val rippleView: View = rootView.findViewById(R.id.nativeToFeedOverlayRippleView)
    private val popIconLayout: FrameLayout = rootView.findViewById(R.id.nativeToFeedOverlayPopIconLayout)
    private val assistiveText: TextView = rootView.findViewById(R.id.nativeToFeedOverlayAssistiveText)
    private val emphasizedText: TextView = rootView.findViewById(R.id.nativeToFeedOverlayEmphasizedText)
    private val notificationBadge: FrameLayout = rootView.findViewById(R.id.nativeToFeedOverlayNotificationBadge)
    private val notificationBadgeText: TextView = rootView.findViewById(R.id.nativeToFeedOverlayNotificationBadgeText)

    private var nativeAd: NativeAd? = null

    /**
     * Setting a new theme recolors the icon background right away.
     */
    var buzzAdTheme = BuzzAdTheme.globalTheme
        set(value) {
            field = value
            applyThemeColor()
        }

    /**
     * Starts hidden; the view only appears when a reward amount is emitted.
     */
    init {
        applyThemeColor()
        visibility = View.GONE
    }

    fun setFeedLink(buzzAdNavigator: BuzzAdNavigator?) {
        this.buzzAdNavigator = buzzAdNavigator
    }

    /**
     * Fades out only when visible, so hiding an already hidden view plays no animation.
     */
    fun hide() {
        if (visibility == View.VISIBLE) {
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.zenvitec_fade_out_medium))
        }
        visibility = View.GONE
    }

    /**
     * Also subscribes to the reward amount, and calling it again replaces the previous
     * subscription instead of adding one.
     */
    fun bindClickListener() {
        subscribeBaseRewardAmount()
        rippleView.setOnClickListener {
            viewModel.trackClickEvent(hasVisibleBadgeText(), nativeType)
            openEntryPoint()
        }
    }

    fun applyThemeColor() {
        val colorPrimary = buzzAdTheme.colorPrimary(context)
        popIconLayout.background = createBackground(colorPrimary)
    }

    /**
     * Does nothing when no navigator was set through setFeedLink; otherwise STANDARD and NATIVE2
     * map to their own overlay entry point types with the same unit id.
     */
    fun openEntryPoint() {
        buzzAdNavigator?.let {
            val entryPoint =
                when (nativeType) {
                    NativeType.STANDARD -> {
                        EntryPoint(EntryPoint.Type.NATIVE_TO_FEED_OVERLAY, nativeUnitId)
                    }
                    NativeType.NATIVE2 -> {
                        EntryPoint(EntryPoint.Type.NATIVE2_TO_FEED_OVERLAY, nativeUnitId)
                    }
                }
            it.setEntryPoint(entryPoint)
            it.open(context)
        }
    }

    /**
     * Injection and subscription run only when the unit id differs from the previous ad, such as
     * the first ad or a switch of units. A null ad only clears the stored ad and keeps the current
     * injection.
     */
    fun updateNativeAd(nativeAd: NativeAd?) {
        nativeAd?.let {
            if (it.unitId != this.nativeAd?.unitId) {
                injectNativeComponent(it.unitId)
                bindClickListener()
            }
        }
        this.nativeAd = nativeAd
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (!this::viewModel.isInitialized) return
        // Losing focus or an ineligible ad clears the view model and hides the overlay; otherwise
        // the base reward amount is refreshed for the subscription set up in
        // subscribeBaseRewardAmount.
        if (hasWindowFocus && viewModel.canUseNativeToFeedOverlay(nativeAd)) {
            viewModel.updateBaseRewardAmount()
        } else {
            viewModel.clear()
            hide()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the subscription that was cleared when the view was detached.
        if (this::viewModel.isInitialized && disposables.size() == 0) {
            subscribeBaseRewardAmount()
        }
    }

    /**
     * Clearing before super stops emissions to a detached view and empties the set, so a later
     * attach subscribes again.
     */
    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Work is subscribed on the io scheduler and results are observed on the main thread, where
     * views may be touched. Errors are only logged; the stream then ends until the view is
     * reattached or bound to another unit.
     */
    private fun subscribeBaseRewardAmount() {
        disposables.clear()
        val disposable = viewModel
            .baseRewardAmount
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showWithBaseReward(it)
                // Saving the show time here lets the next eligibility check measure the interval
                // from this show.
                viewModel.updateLastShownTimestamp()
            }, { BuzzLog.d(TAG, it) })
        disposable.addTo(disposables)
    }

    private fun showWithBaseReward(baseRewardAmount: Int) {
        setAssistiveText(baseRewardAmount)
        setEmphasizedText(baseRewardAmount)
        updateNotificationBadge(baseRewardAmount)
        // bringToFront keeps the overlay above its sibling views over the ad.
        bringToFront()
        visibility = View.VISIBLE
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.zenvitec_fade_in_medium))
        // Tracked after the badge is updated, so hasVisibleBadgeText reflects the badge just
        // shown.
        viewModel.trackShowEvent(hasVisibleBadgeText(), nativeType)
    }

    /**
     * Caps the badge at 9: an amount of 3 shows "3", while 15 shows the max text formatted with 9;
     * an amount of 0 or less hides the badge.
     */
    private fun updateNotificationBadge(baseRewardAmount: Int) {
        notificationBadge.visibility = if (baseRewardAmount > 0) View.VISIBLE else View.GONE
        val badgeRewardMaxAmount = 9
        val badgeRewardAmount = baseRewardAmount.takeIf { it <= badgeRewardMaxAmount } ?: badgeRewardMaxAmount
        val rewardAmountText =
            if (baseRewardAmount > badgeRewardMaxAmount) {
                resources.getString(R.string.bzv_native_to_feed_overlay_notification_badge_max_text).format(Locale.ROOT, badgeRewardMaxAmount)
            } else {
                badgeRewardAmount.toString()
            }
        notificationBadgeText.text = rewardAmountText
    }

    private fun setAssistiveText(baseRewardAmount: Int) {
        assistiveText.text =
            if (baseRewardAmount > 0) {
                resources.getString(R.string.bzv_native_to_feed_overlay_with_base_reward_assistive_text)
            } else {
                resources.getString(R.string.bzv_native_to_feed_overlay_assistive_text)
            }
    }

    private fun setEmphasizedText(baseRewardAmount: Int) {
        emphasizedText.text =
            if (baseRewardAmount > 0) {
                resources.getString(R.string.bzv_native_to_feed_overlay_with_base_reward_emphasized_text).format(Locale.ROOT, baseRewardAmount)
            } else {
                resources.getString(R.string.bzv_native_to_feed_overlay_emphasized_text)
            }
    }

    private fun hasVisibleBadgeText(): Boolean {
        // True only when the badge is visible and holds non-blank text; reported with the show and
        // click events.
        return notificationBadge.visibility == View.VISIBLE && notificationBadgeText.text.isNotBlank()
    }

    /**
     * Looks up the provider registered under "BuzzAdBenefit" and injects nativeUnitId and
     * viewModel for this unit; the cast throws if that entry is missing or of another type.
     */
    private fun injectNativeComponent(unitId: String) {
        (Injection.providerMap["BuzzAdBenefit"] as NativeComponentProvider)
            .getNativeComponent(unitId)
            .inject(this)
    }

    companion object {
        private const val TAG = "NativeToFeedOverlayView"
    }

    /**
     * An oval filled with the given color forms the round icon background.
     */
    private fun createBackground(color: Int): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
    }
}
