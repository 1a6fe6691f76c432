/*
 * Builds and drives the daily-reward detail bottom sheet inside the benefit hub fragment. Given a
 * DailyReward, it fills in a row of attendance stamps, a notice list, a description and a tooltip,
 * then slides the sheet up. A banner's config comes from a view-model placement-id stream that is
 * subscribed at construction and held in the fragment's disposable bag. The tooltip runs as three
 * chained alpha animators (fade in, hold, fade out), which are rebuilt on each bind and cancelled
 * when the notice opens or the page closes. The host forwards back presses and must call onDestroy
 * to release the banner.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.dailyreward

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvitec.DisposableBag
import com.zenvitec.IoSchedulers
import com.zenvitec.MainThreadSchedulers
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubState
import com.zenvitec.buzzad.benefit.feed.benefithub.bottomsheet.BenefitHubPopUpViewHelper
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.DailyRewardThemeHelper
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFragmentBenefitHubBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFragmentBenefitHubDailyRewardDetailPageBinding
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerConfig
import com.zenvitec.buzzlib.logger.BuzzLog
import java.util.Locale

/**
 * Holds no reward data of its own: every bind rebuilds the views from the DailyReward passed in.
 * The only state kept between calls is the three tooltip animators.
 */
internal class BenefitHubDailyRewardDetailPageViewHelper(
    private val layoutInflater: LayoutInflater,
    private val fragmentCompositeDisposable: DisposableBag,
    private val fragmentBinding: ZenvitecFragmentBenefitHubBinding,
    private val viewModel: BenefitHubFragmentViewModel,
    private val detailPageBinding: ZenvitecFragmentBenefitHubDailyRewardDetailPageBinding,
) {
    /**
     * The tooltip animators stay null until bindDailyReward runs. Each later bind replaces them
     * with new instances.
     */
    private var tooltipFadeInAnimator: ObjectAnimator? = null
    private var tooltipHoldAnimator: ObjectAnimator? = null
    private var tooltipFadeOutAnimator: ObjectAnimator? = null

    init {
        // Subscribing at construction lets the banner get its placement id before the sheet is
        // first shown.
        subscribeBannerPlacementId()
    }

    /**
     * Cancelled in chain order. Cancelling a running Android animator also fires its end callback,
     * which here starts the next stage, so the later cancels catch that stage. The fade-out's end
     * callback then leaves the tooltip GONE.
     */
    private fun cancelAnimations() {
        tooltipFadeInAnimator?.cancel()
        tooltipHoldAnimator?.cancel()
        tooltipFadeOutAnimator?.cancel()
    }

    private fun subscribeBannerPlacementId() {
        // Work is subscribed on the IO scheduler but observed on the main thread, because the
        // result is written to a view. Errors are only logged, and the banner keeps whatever
        // config it already had.
        val disposable = viewModel.dailyRewardDetailBannerPlacementId
            .subscribeOn(IoSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { placementId ->
                    detailPageBinding.buzzBannerView.buzzBannerConfig = BuzzBannerConfig.Builder()
                        .bannerSize(BuzzBanner.BannerSize.W320XH50)
                        .placementId(placementId)
                        .build()
                },
                { error ->
                    BuzzLog.d(
                        "BenefitHubDailyRewardDetailPageViewHelper",
                        "getDailyRewardDetailBannerPlacementId error: $error",
                    )
                },
            )

        // The fragment's bag owns this subscription, so disposing it is up to the fragment, not
        // this helper.
        fragmentCompositeDisposable.add(disposable)
    }

    private fun showNotice() {
        // Stops the tooltip so it does not keep animating underneath the notice overlay.
        cancelAnimations()
        detailPageBinding.noticeLayout.visibility = View.VISIBLE
    }

    /**
     * All three animators must exist and be idle. Before the first bind they are null, and null ==
     * false is false, so nothing starts. A tap during a running cycle is ignored rather than
     * restarting it.
     */
    fun startTooltipAnimation() {
        if (tooltipFadeInAnimator?.isRunning == false &&
            tooltipHoldAnimator?.isRunning == false &&
            tooltipFadeOutAnimator?.isRunning == false
        ) {
            tooltipFadeInAnimator?.start()
        }
    }

    /**
     * Order: stop the tooltip, drop the notice, pause the banner, and only then tell the view
     * model, so the next open starts from a clean state.
     */
    private fun closeDetailPage() {
        cancelAnimations()
        hideNotice()
        detailPageBinding.buzzBannerView.onPause()
        viewModel.onDailyRewardDetailPageCloseButtonClicked()
    }

    /**
     * Appends a divider after every child, 12 dp wide and 0 px tall. For example, given six stamps
     * it adds six dividers; the caller leaves out the final stamp so none trails the row.
     */
    private fun addViewsWithDividers(
        container: LinearLayout,
        childList: List<View>,
    ) {
        for (child in childList) {
            container.addView(child)
            val divider =
                View(container.context).apply {
                    layoutParams = LinearLayout.LayoutParams(dpToPx(12), 0)
                    setBackgroundColor(ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_brand_primary))
                }
            container.addView(divider)
        }
    }

    private fun populateNotice(dailyReward: DailyReward) {
        // Clearing first keeps a rebind from stacking a second copy of the notice items. An empty
        // notice list leaves the container empty.
        detailPageBinding.noticeList.removeAllViews()
        dailyReward.details.notice.forEach { noticeText ->
            val noticeView =
                layoutInflater.inflate(R.layout.bzv_fragment_feed_daily_reward_detail_page_notice_item, null)
            noticeView.findViewById<TextView>(R.id.noticeItemText).text = noticeText
            detailPageBinding.noticeList.addView(noticeView)
        }
        detailPageBinding.noticeBackButton.setOnClickListener {
            hideNotice()
        }
    }

    /**
     * Ignored unless the view model is in the detail-page state. Otherwise an open notice is
     * closed first, and only a second press closes the whole page.
     */
    fun onBackPressed() {
        if (viewModel.state.value !is BenefitHubState.ShowDailyRewardDetailPage) {
            return
        }
        if (detailPageBinding.noticeLayout.visibility == View.VISIBLE) {
            hideNotice()
        } else {
            closeDetailPage()
        }
    }

    /**
     * Turns the first numberOfStamp stamps active. The caller keeps this count at or below the
     * list size. When every day is attended, the count also reaches the gift stamp at the end.
     */
    private fun activateStamps(
        stampList: ArrayList<View>,
        numberOfStamp: Int,
    ) {
        for (i in 0 until numberOfStamp) {
            stampList[i].findViewById<View>(R.id.stampBackground).apply {
                setBackgroundResource(R.drawable.bzv_feed_daily_reward_stamp_background_active)
                DailyRewardThemeHelper.setTint(
                    context,
                    background,
                    R.color.zenvitec_benefit_hub_brand_primary,
                )
            }
            stampList[i].findViewById<TextView>(R.id.pointText).setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.zenvitec_benefit_hub_text_overlay,
                ),
            )
        }
    }

    /**
     * Each inactive stamp gets weight 1, so the stamps share the row width evenly. All of them
     * show the same formatted point text.
     */
    private fun addInactiveStamps(
        stampList: ArrayList<View>,
        numberOfStamp: Int,
        text: String,
    ) {
        for (i in 0 until numberOfStamp) {
            val inactiveStamp =
                layoutInflater.inflate(R.layout.bzv_fragment_feed_daily_reward_detail_page_stamp_item, null)
            inactiveStamp.layoutParams =
                LinearLayout
                    .LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply { weight = 1f }
            inactiveStamp.findViewById<View>(R.id.stampBackground).apply {
                setBackgroundResource(R.drawable.bzv_feed_daily_reward_stamp_background_inactive)
                DailyRewardThemeHelper.setTint(
                    context,
                    background,
                    R.color.zenvitec_benefit_hub_brand_primary_light,
                )
            }
            inactiveStamp.findViewById<TextView>(R.id.pointText).apply {
                setText(text)
                setTextColor(ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_brand_primary))
            }
            stampList.add(inactiveStamp)
        }
    }

    /**
     * Always a single stamp, placed after the inactive ones. It shows an icon instead of points,
     * and the icon switches to the open-gift image only when attendance has reached the last day.
     */
    private fun addGiftStamp(
        stampList: ArrayList<View>,
        isLastDay: Boolean,
    ) {
        val giftStamp =
            layoutInflater.inflate(R.layout.bzv_fragment_feed_daily_reward_detail_page_stamp_item, null)
        giftStamp.layoutParams =
            LinearLayout
                .LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply { weight = 1f }
        giftStamp.findViewById<View>(R.id.stampBackground).apply {
            setBackgroundResource(R.drawable.bzv_feed_daily_reward_stamp_background_inactive)
            DailyRewardThemeHelper.setTint(context, background, R.color.zenvitec_benefit_hub_brand_primary_light)
        }
        giftStamp.findViewById<TextView>(R.id.pointText).visibility = View.GONE
        giftStamp.findViewById<ImageView>(R.id.giftIcon).visibility = View.VISIBLE
        if (isLastDay) {
            giftStamp.findViewById<ImageView>(R.id.giftIcon).setImageResource(R.drawable.bzv_feed_daily_reward_ic_gift_open)
        }
        stampList.add(giftStamp)
    }

    /**
     * Public entry point. It binds the data, resumes the banner paused by closeDetailPage, then
     * animates the sheet in.
     */
    fun showDailyRewardDetailBottomSheet(dailyReward: DailyReward) {
        bindDailyReward(dailyReward)
        detailPageBinding.buzzBannerView.onResume()

        val bottomSheet = detailPageBinding.root
        BenefitHubPopUpViewHelper.showBottomSheetWithAnimation(fragmentBinding, bottomSheet)
    }

    /**
     * For example, with max 7 and attended 3: six inactive stamps plus the gift make 7, the first
     * 3 turn active, and the bubble marks index 3. With attended 7, the gift opens, all stamps are
     * active and no bubble shows. Invalid counts leave the row empty, but the rest of the bind
     * still proceeds.
     */
    private fun addStamps(dailyReward: DailyReward) {
        detailPageBinding.stampListLayout.removeAllViews()
        val attendedDays = dailyReward.details.attendedDays
        val maxAttendableDays = dailyReward.details.maxAttendableDays
        if (attendedDays < 1 || maxAttendableDays < 1 || attendedDays > maxAttendableDays) {
            BuzzLog.d("BenefitHubDailyRewardDetailPageViewHelper", "addStamp: invalid attendedDays($attendedDays) or maxAttendableDays($maxAttendableDays)")
            return
        }

        val stampList = ArrayList<View>(maxAttendableDays)
        val rawPointText = getContext().getString(R.string.bzv_feed_daily_reward_detail_page_stamp_point)
        // Locale.US keeps the formatted number's digits and separators fixed whatever the device
        // locale is.
        val pointText = String.format(Locale.US, rawPointText, dailyReward.details.rewardPointAmount)
        addInactiveStamps(stampList, maxAttendableDays - 1, pointText)
        addGiftStamp(stampList, attendedDays == maxAttendableDays)
        activateStamps(stampList, attendedDays)
        showTomorrowBubble(stampList, attendedDays)

        // subList stops before lastIndex, so the last stamp is added on its own without a trailing
        // divider.
        addViewsWithDividers(detailPageBinding.stampListLayout, stampList.subList(0, stampList.lastIndex))
        detailPageBinding.stampListLayout.addView(stampList.last())
    }

    /**
     * The index is the attended-day count, which is the stamp right after the last active one. On
     * a full week it equals the size, so no bubble is shown.
     */
    private fun showTomorrowBubble(
        stampList: ArrayList<View>,
        index: Int,
    ) {
        if (index < stampList.size) {
            stampList[index].findViewById<View>(R.id.tomorrowBubble).visibility = View.VISIBLE
        }
    }

    private fun bindDailyReward(dailyReward: DailyReward) {
        // Clicks that no child consumes fall through to the root, so tapping empty sheet area
        // closes the page.
        detailPageBinding.root.setOnClickListener {
            closeDetailPage()
        }
        detailPageBinding.closeButton.setOnClickListener {
            closeDetailPage()
        }
        // The empty listener consumes taps on the notice so they never reach the root's close
        // handler.
        detailPageBinding.noticeLayout.setOnClickListener {
            // Prevent click through
        }

        // Final stage, lasting 100 ms. Its end hides the tooltip, so it no longer takes up layout
        // space.
        tooltipFadeOutAnimator =
            ObjectAnimator.ofFloat(detailPageBinding.tooltipMessage, "alpha", 1.0f, 0.0f).apply {
                duration = 100
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            detailPageBinding.tooltipMessage.visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    },
                )
            }

        // Animating alpha from 1 to 1 keeps the tooltip fully visible for 3000 ms while still
        // giving an end callback. One full cycle lasts 100 + 3000 + 100 = 3200 ms.
        tooltipHoldAnimator =
            ObjectAnimator.ofFloat(detailPageBinding.tooltipMessage, "alpha", 1.0f, 1.0f).apply {
                duration = 3000
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            tooltipFadeOutAnimator?.start()
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    },
                )
            }

        // The start callback makes the tooltip VISIBLE, because the previous cycle's fade-out left
        // it GONE.
        tooltipFadeInAnimator =
            ObjectAnimator.ofFloat(detailPageBinding.tooltipMessage, "alpha", 0.0f, 1.0f).apply {
                duration = 100
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            detailPageBinding.tooltipMessage.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            tooltipHoldAnimator?.start()
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    },
                )
            }

        // The server description wins. Only when it is null is the localized template filled in
        // with attendedDays.
        detailPageBinding.description.text =
            dailyReward.details.description
                ?: String.format(
                    Locale.US,
                    getContext().getString(R.string.bzv_feed_daily_reward_detail_page_description),
                    dailyReward.details.attendedDays,
                )
        detailPageBinding.tooltipMessage.text = dailyReward.details.tooltipMessage
        addStamps(dailyReward)
        populateNotice(dailyReward)

        detailPageBinding.tooltipButton.setOnClickListener {
            startTooltipAnimation()
        }
        detailPageBinding.noticeButton.setOnClickListener {
            showNotice()
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 12 dp at density 2.75
     * gives 33.0 + 0.5, which truncates to 33.
     */
    private fun dpToPx(dp: Int): Int = (dp * getContext().resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Resources come from the SDK-wide application context, not from the fragment's own context.
     */
    private fun getContext(): Context = BuzzAdBenefitBase.getInstance().core.applicationContext

    private fun hideNotice() {
        detailPageBinding.noticeLayout.visibility = View.GONE
    }

    /**
     * Releases only the banner. The placement-id subscription is left to the fragment's disposable
     * bag.
     */
    fun onDestroy() {
        detailPageBinding.buzzBannerView.onDestroy()
    }

    companion object
}
