package com.zenvitec.buzzbenefit.flexad.internal

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.base.databinding.BuzzFlexAdStaticBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The static (image) flex ad as BuzzFlexAdView shows it: the ad's image, an info overlay with its
 * title, headline and point pill, and a refresh button that binds the next ad.
 */
internal class BuzzFlexAdStaticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding: BuzzFlexAdStaticBinding = BuzzFlexAdStaticBinding.inflate(LayoutInflater.from(context), this, true)

    private var refreshJob: Job? = null

    /** The bound ad's point (0 without one), given to the refresh callbacks. */
    private var currentPoint: Int = 0

    /** Shows the ad's image; a tap on the ad runs [clickAction]. */
    fun bind(ad: FlexAd.StaticAd, clickAction: () -> Unit) {
        currentPoint = ad.point
        if (ad.image.isNotEmpty()) {
            Glide.with(context).load(ad.image).into(binding.buzzFlexAdStaticImage)
        }
        binding.root.setOnClickListener { clickAction() }
    }

    /** Shows the info overlay; the pill (its label and colors) marks a pending participation with a red dot when [startObservingJoin]. */
    fun showInfoOverlay(
        title: String,
        headline: String,
        pillLabel: String,
        pillTextColor: Int,
        pillBackgroundColor: Int,
        startObservingJoin: Boolean,
        clickAction: () -> Unit,
    ) {
        binding.tvBuzzFlexAdStaticTitle.text = title
        binding.tvBuzzFlexAdStaticHeadline.text = headline
        binding.tvBuzzFlexAdStaticPoint.text = pillLabel
        binding.tvBuzzFlexAdStaticPoint.setTextColor(pillTextColor)
        binding.tvBuzzFlexAdStaticPoint.backgroundTintList = ColorStateList.valueOf(pillBackgroundColor)
        binding.vBuzzFlexAdStaticPointRedDot.isVisible = startObservingJoin
        binding.tvBuzzFlexAdStaticPoint.setOnClickListener { clickAction() }
        binding.flBuzzFlexAdStaticInfoOverlay.setOnClickListener { clickAction() }
        binding.flBuzzFlexAdStaticInfoOverlay.visibility = View.VISIBLE
    }

    fun hideInfoOverlay() {
        binding.flBuzzFlexAdStaticInfoOverlay.visibility = View.GONE
    }

    /**
     * After the refresh display delay (feature flag), the refresh button is shown ([onStart]); a
     * tap on it runs [onEnd]. [onBeforeRefresh] and [onAfterRefresh] get the ad's point around the
     * showing.
     */
    fun startRefreshSequence(
        onStart: () -> Unit,
        onEnd: () -> Unit,
        scope: CoroutineScope,
        onBeforeRefresh: (Int) -> Unit,
        onAfterRefresh: (Int) -> Unit,
    ) {
        refreshJob?.cancel()
        refreshJob = scope.launch {
            delay(BuzzAdBenefitBase.getInstance().featureFlags.getRefreshDisplayState().delayTimeMs)
            val point = currentPoint
            onBeforeRefresh(point)
            showRefreshButton { onEnd() }
            onStart()
            onAfterRefresh(point)
        }
    }

    fun cancelRefreshAnimations() {
        refreshJob?.cancel()
        refreshJob = null
    }

    fun showRefreshButton(listener: View.OnClickListener) {
        binding.ivBuzzFlexAdStaticRefresh.visibility = View.VISIBLE
        binding.ivBuzzFlexAdStaticRefresh.setOnClickListener(listener)
    }

    fun setPointPillCompletedState() {
        binding.vBuzzFlexAdStaticPointRedDot.visibility = View.GONE
        binding.tvBuzzFlexAdStaticPoint.setText(R.string.buzz_flex_ad_participation_completed)
    }

    fun setPointPillConfirmingParticipation(pillBackgroundColor: Int) {
        binding.vBuzzFlexAdStaticPointRedDot.visibility = View.GONE
        binding.tvBuzzFlexAdStaticPoint.backgroundTintList = ColorStateList.valueOf(pillBackgroundColor)
        binding.tvBuzzFlexAdStaticPoint.setText(R.string.buzz_flex_ad_participation_confirming)
    }
}
