/*
 * Renders a referral campaign screen (campaign info, referral code with a share button, a
 * registration progress box, an optional notice and an optional reward dialog) and reports when
 * the navigate card scrolls fully into view. Everything is driven by renderView, which fills each
 * section in a fixed order and then starts the visibility tracker. The window attach and detach
 * callbacks pause and resume that tracker's scroll listener so it is not kept registered while the
 * view is off-window. Whether sharing is possible depends on how effective registrations compare
 * with the optional registration cap.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstReferralCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignReferral
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignRewardMessageDialog
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.ui.ViewUtil

class ReferralCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val inflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflating with attachToParent set to true adds the layout as a child of this
     * ConstraintLayout at construction time, so the bindings are usable before renderView runs.
     */
    private val binding =
        BstReferralCampaignViewBinding.inflate(inflater, this, true)
    /**
     * One dialog is created per view and reused by each renderRewardMessage call.
     */
    private val rewardMessageDialog: CampaignRewardMessageDialog =
        CampaignRewardMessageDialog(context)

    /**
     * The navigate-view-show event is tracked when navigateLayout lies fully inside the visible
     * area of scrollView.
     */
    private val visibilityTracker =
        ViewIsVisibleOnlyOnceOnScrollViewTracker(
            binding.navigateLayout,
            binding.scrollView,
        ) {
            UserEventTracker.track(UserEventType.REFERRAL_NAVIGATE_VIEW_SHOW)
        }

    /**
     * Hands the text to any app that accepts a plain-text ACTION_SEND; if no activity can take it,
     * a toast is shown and nothing is thrown to the caller.
     */
    private fun shareReferralMessage(message: String) {
        try {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, message)
            }
            context.startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
            CustomToast(this).show(R.string.bst_referral_share_failed_message)
        }
    }

    private fun renderCampaignInfo(campaignInfo: CampaignInfo) {
        binding.campaignInfoView.renderView(campaignInfo, false)
    }

    private fun renderBoxedInformation(
        referral: CampaignReferral,
        colorTheme: BrandColorTheme,
    ) {
        // The list holds one entry: a label, the current registration count and, only when a cap
        // exists, the cap. Both numbers use the same unit string; with 3 registrations and a cap
        // of 5, both 3 and 5 are formatted with it, and with no cap the last argument is null.
        val boxedInformationList = mutableListOf<BoxedInformationComponent>()

        val boxedInformationComponent = BoxedInformationComponent(
            context.getString(R.string.bst_referral_current_situation_registered),
            null,
            context.getString(
                R.string.bst_referral_current_situation_registered_unit,
                referral.effectiveRegistrations,
            ),
            referral.maxRegistered?.let { context.getString(R.string.bst_referral_current_situation_registered_unit, it) },
        )

        boxedInformationList.add(boxedInformationComponent)

        val boxedInformationListComponent = BoxedInformationListComponent(
            context.getString(R.string.bst_referral_current_situation),
            boxedInformationList,
        )

        // The view's own existing layoutParams are passed back in rather than new ones.
        binding.referralBoxedInformationView.renderView(boxedInformationListComponent, binding.referralBoxedInformationView.layoutParams, colorTheme)
    }

    private fun renderRewardMessage(
        rewardMessage: CampaignRewardMessage?,
        brandColorTheme: BrandColorTheme,
    ) {
        // A null reward message opens no dialog; otherwise the dialog is tinted with the theme's
        // primary color.
        rewardMessage?.let {
            rewardMessageDialog.showWithContent(it, brandColorTheme.getPrimaryColor(context))
        }
    }

    private fun renderNotice(notice: Notice?) {
        // GONE rather than INVISIBLE, so a missing notice takes up no space.
        notice?.let {
            binding.noticeView.renderView(it)
            binding.noticeView.visibility = View.VISIBLE
        } ?: run {
            binding.noticeView.visibility = View.GONE
        }
    }

    private fun renderReferral(referral: CampaignReferral, colorTheme: BrandColorTheme) {
        val brandColor = colorTheme.getPrimaryColor(context)

        binding.codeTextView.text = referral.code
        binding.descriptionTextView.text = referral.codeDescription

        // The share button is disabled only when a cap exists and is reached. With a cap of 5, 5
        // effective registrations gives the done state and 4 gives the share state; with no cap,
        // sharing always stays available.
        if (referral.maxRegistered != null && referral.effectiveRegistrations >= referral.maxRegistered.toInt()) {
            binding.shareButton.text =
                context.getString(R.string.bst_referral_share_done_text)
            binding.shareButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_supportive))
            ViewUtil.changeBackgroundTint(
                binding.shareButton,
                ContextCompat.getColor(context, R.color.bst_background_moderate),
            )
            binding.shareButton.isClickable = false

            // mutate() gives this drawable its own state, so the tint below does not alter other
            // drawables loaded from the same resource.
            val shareConstraintIcon =
                ContextCompat.getDrawable(context, R.drawable.bst_ic_share)?.mutate()
            shareConstraintIcon?.setTint(
                ContextCompat.getColor(
                    context,
                    R.color.bst_text_supportive,
                ),
            )
            // setCompoundDrawables draws with the bounds already set on the drawable, so they must
            // be set to the intrinsic size or the icon would have no size.
            shareConstraintIcon?.setBounds(
                0,
                0,
                shareConstraintIcon.intrinsicWidth,
                shareConstraintIcon.intrinsicHeight,
            )
            binding.shareButton.setCompoundDrawables(null, null, shareConstraintIcon, null)
            binding.copyMessageDescriptionTextView.visibility = View.GONE
        } else {
            binding.shareButton.text = context.getString(R.string.bst_referral_share_text)
            binding.shareButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
            ViewUtil.changeBackgroundTint(
                binding.shareButton,
                colorTheme.getSecondaryColor(context),
            )
            binding.shareButton.setOnClickListener {
                onShareClick(referral)
            }
            // In the share state the icon is left untinted and keeps the drawable's own colors.
            val shareConstraintIcon =
                ContextCompat.getDrawable(context, R.drawable.bst_ic_share)?.mutate()
            shareConstraintIcon?.setBounds(
                0,
                0,
                shareConstraintIcon.intrinsicWidth,
                shareConstraintIcon.intrinsicHeight,
            )
            binding.shareButton.setCompoundDrawables(null, null, shareConstraintIcon, null)
            binding.copyMessageDescriptionTextView.visibility = View.VISIBLE
        }

        // The guide text is set in both states, even when its view was just hidden.
        binding.copyMessageDescriptionTextView.text = referral.copyButtonGuideText
        val textColor = ContextCompat.getColor(context, R.color.bst_text_default)
        val navigateBackgroundColor = colorTheme.getSecondaryVariantColor(context)

        binding.navigateText.setTextColor(brandColor)
        binding.navigateGuideMessageTextView.setTextColor(textColor)

        // When navigation is disabled, the guide text and the card are hidden. When it is enabled,
        // their visibility is not changed here, only the card color and click handler.
        if (!referral.navigateEnable) {
            binding.inputReferralCodeGuideTextView.visibility = View.GONE
            binding.navigateLayout.visibility = View.GONE
        } else {
            binding.navigateLayout.setCardBackgroundColor(navigateBackgroundColor)
            binding.navigateLayout.setOnClickListener {
                onNavigateClick()
            }
        }
    }

    /**
     * The share event is tracked even if no app could take the share, because shareReferralMessage
     * catches that failure itself.
     */
    private fun onShareClick(referral: CampaignReferral) {
        shareReferralMessage(referral.referralMessage)
        UserEventTracker.track(UserEventType.REFERRAL_SHARING_BUTTON_CLICK)
    }

    private fun onNavigateClick() {
        ReferralActivity.startActivity(context)
        UserEventTracker.track(UserEventType.REFERRAL_NAVIGATE_VIEW_CLICK)
    }

    /**
     * This only re-adds the scroll listener if an earlier detach paused a pending listen. It does
     * nothing on the first attach, before renderView has called start.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        visibilityTracker.resume()
    }

    /**
     * The listener is removed before the superclass detach logic runs.
     */
    override fun onDetachedFromWindow() {
        visibilityTracker.stop(viewTreeObserver)
        super.onDetachedFromWindow()
    }

    fun renderView(
        component: ReferralCampaignComponent,
        colorTheme: BrandColorTheme,
    ) {
        // Because of the safe call, nothing is injected when userComponent is null.
        BuzzBooster.userComponent?.inject(this)

        renderCampaignInfo(component.campaignInfo)
        renderReferral(component.campaignReferral, colorTheme)
        renderBoxedInformation(component.campaignReferral, colorTheme)
        renderNotice(component.notice)
        renderRewardMessage(component.rewardMessage, colorTheme)
        // The tracker is started last, after the content and the navigate card's visibility have
        // been set.
        visibilityTracker.start()
    }

    /**
     * Calls [onViewIsVisible] once, as soon as [targetView] lies fully inside the visible area of [scrollView].
     */
    private class ViewIsVisibleOnlyOnceOnScrollViewTracker(
        private val targetView: View,
        private val scrollView: ScrollView,
        private val onViewIsVisible: () -> Unit,
    ) {
        /**
         * True while a listen is pending, whether or not the listener is registered at the moment.
         */
        private var isListening = false
        /**
         * True while the listener has been removed by stop and must be re-added by resume.
         */
        private var isPaused = false

        private val onScrollChangedListener = object : ViewTreeObserver.OnScrollChangedListener {
            // Unregisters the listener and clears isListening before firing the callback, so later
            // stop or resume calls do nothing and the callback fires once per pending listen.
            val trackNavigateLayoutIsVisibleOnlyOnce: (ViewTreeObserver.OnScrollChangedListener) -> Unit = { listener ->
                scrollView.viewTreeObserver.removeOnScrollChangedListener(listener)
                isListening = false
                onViewIsVisible()
            }

            // Runs on every scroll and checks visibility each time until the target is fully
            // shown.
            override fun onScrollChanged() {
                if (isTargetVisible()) {
                    trackNavigateLayoutIsVisibleOnlyOnce(this)
                }
            }
        }

        /**
         * The scroll view's drawing rect spans from its scroll offset to that offset plus its
         * height. For example, with scrollY 200 and height 800 the rect is 200 to 1000, and a
         * target at y 600 with height 300 passes because 200 < 600 and 1000 > 900. The comparisons
         * are strict, so a target touching either edge does not count as visible.
         */
        private fun isTargetVisible(): Boolean {
            val rect = Rect()
            scrollView.getDrawingRect(rect)
            return rect.top < targetView.y && rect.bottom > targetView.y + targetView.height
        }

        /**
         * If the target is already visible, the callback fires at once and no listener is
         * registered. Otherwise the listener is added only if none is pending and the tracker is
         * not paused, so repeated start calls do not register it twice. isListening is set even
         * while paused, so the next resume adds the listener.
         */
        fun start() {
            if (isTargetVisible()) {
                onViewIsVisible()
            } else {
                if (!isListening && !isPaused) {
                    scrollView.viewTreeObserver.addOnScrollChangedListener(onScrollChangedListener)
                }
                isListening = true
            }
        }

        /**
         * This acts only on an active, unpaused listen, so a repeated stop is harmless.
         */
        fun stop(observer: ViewTreeObserver) {
            if (isListening && !isPaused) {
                observer.removeOnScrollChangedListener(onScrollChangedListener)
                isPaused = true
            }
        }

        /**
         * Re-registers on the scroll view's observer only when a paused listen is pending.
         */
        fun resume() {
            if (isListening && isPaused) {
                scrollView.viewTreeObserver.addOnScrollChangedListener(onScrollChangedListener)
                isPaused = false
            }
        }
    }
}
