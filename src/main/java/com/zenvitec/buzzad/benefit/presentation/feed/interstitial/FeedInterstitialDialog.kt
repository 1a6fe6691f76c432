/*
 * Shows one native ad in a dialog-styled Activity, configured by a unit id, an optional launcher
 * and an exit-mode flag taken from intent extras. onCreate reads the extras, picks the exit or
 * plain-close controls, initializes the presenter and starts a load. The View methods then toggle
 * the progress bar, ad layout and error layout. Every close path first asks the presenter whether
 * closing is allowed. The result code separates the outcomes: RESULT_OK for leaving in exit mode,
 * RESULT_CANCELED for staying or dismissing.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.interstitial

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedExitInterstitialDialogBinding
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.buzzresource.WindowInsetsUtil
import java.util.Locale

class FeedInterstitialDialog: AppCompatActivity(), FeedInterstitialContract.View {
    private lateinit var unitId: String
    private lateinit var launcher: Launcher
    /**
     * Defaults to true, and onCreate overwrites it from KEY_IS_EXIT_AD, which also defaults to
     * true when the extra is absent.
     */
    private var isExitAd: Boolean = true

    companion object {
        /**
         * Intent extra keys for starting this Activity; the launcher extra must be Serializable
         * because onCreate reads it with getSerializableExtra.
         */
        const val KEY_UNIT_ID = "com.zenvitec.buzzad.benefit.presentation.feed.adninterstitial.FeedInterstitialDialog.unitId"
        const val KEY_LAUNCHER = "com.zenvitec.buzzad.benefit.presentation.feed.adninterstitial.FeedInterstitialDialog.launcher"
        const val KEY_IS_EXIT_AD = "com.zenvitec.buzzad.benefit.presentation.feed.adninterstitial.FeedInterstitialDialog.isExitAd"
    }

    private lateinit var binding: ZenvitecFeedExitInterstitialDialogBinding
    /**
     * Built during construction, before binding exists; the presenter only receives the unit id
     * and launcher later, through init in onCreate.
     */
    private val presenter = FeedInterstitialPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ZenvitecFeedExitInterstitialDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs setupWindowInsets with WindowInsetsUtil as receiver, so it can resolve as one of
        // that object's member extensions on this Activity.
        with(WindowInsetsUtil) { setupWindowInsets() }

        // A missing unit id becomes an empty string here rather than failing, and is passed to the
        // presenter as is.
        unitId = intent.getStringExtra(KEY_UNIT_ID) ?: ""
        // Falls back to the SDK-wide launcher when none was passed; the cast throws
        // ClassCastException if the extra holds some other Serializable type.
        launcher = (intent.getSerializableExtra(KEY_LAUNCHER) ?: BuzzAdBenefitBase.getInstance().launcher) as Launcher
        isExitAd = intent.getBooleanExtra(KEY_IS_EXIT_AD, true)
        bindClickListeners()
        tintProgressBar()

        // Exit mode shows the exit container and hides the close icon; otherwise it is the
        // reverse.
        if (isExitAd){
            binding.exitContainer.visibility = VISIBLE
            binding.closeIcon.visibility = GONE
        } else {
            binding.exitContainer.visibility = GONE
            binding.closeIcon.visibility = VISIBLE
        }
        // init runs before show so the presenter already has the unit id and launcher when load is
        // called.
        presenter.init(unitId, launcher)
        show()
    }

    /**
     * Does nothing while the presenter forbids closing. When closing is allowed it mirrors the
     * buttons: OK in exit mode, CANCELED otherwise. super is never called, so the default back
     * handling never finishes the Activity.
     */
    override fun onBackPressed() {
        if(canCloseDialog()) {
            if (isExitAd) {
                finishWithOk()
            } else {
                finishCanceled()
            }
        }
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override val interstitialContext: Context
        get() = this

    /**
     * The close button maps to OK, while stay, the close icon and a tap on the container map to
     * CANCELED; each one is gated on canCloseDialog.
     */
    private fun bindClickListeners() {
        binding.closeButton.setOnClickListener {
            onCloseButtonClick(it)
        }

        binding.stayButton.setOnClickListener {
            onStayButtonClick(it)
        }

        binding.container.setOnClickListener {
            onContainerClick(it)
        }
        
        binding.closeIcon.setOnClickListener {
            onCloseIconClick(it)
        }
    }

    private fun tintProgressBar() {
        binding.progressBar.indeterminateDrawable.setTint(ContextCompat.getColor(this, com.zenvitec.buzzresource.R.color.zenvitec_phantombox_gray_darker))
    }

    /**
     * Shows the spinner, then starts the load; any later state change comes through showAd or
     * showError.
     */
    fun show() {
        binding.progressBar.visibility = VISIBLE
        presenter.load()
    }

    /**
     * Keeps the three layouts mutually exclusive: loading shows only the progress bar.
     */
    override fun showLoading() {
        binding.adLayout.visibility = GONE
        binding.errorLayout.visibility = GONE
        binding.progressBar.visibility = VISIBLE
    }

    /**
     * This is the ad state: the ad layout is visible, and the error layout and spinner are hidden.
     */
    override fun hideLoading() {
        binding.errorLayout.visibility = GONE
        binding.adLayout.visibility = VISIBLE
        binding.progressBar.visibility = GONE
    }

    override val interstitialView: android.view.View
        get() = binding.container

    /**
     * Creates a fresh MediaView for the creative on each call, replacing any earlier one in the
     * container. It then binds the title, description and icon, with the CTA as an extra clickable
     * view.
     */
    override fun showAd(nativeAd: NativeAd) {
        val ad = nativeAd.ad

        val mediaView = MediaView(interstitialContext).apply {
            setCreative(ad.creative)
        }
        binding.mediaViewContainer.removeAllViews()
        binding.mediaViewContainer.addView(mediaView)
        NativeAdViewBinder.Builder(binding.nativeAdView, mediaView)
            .titleTextView(binding.titleTextView)
            .descriptionTextView(binding.descriptionTextView)
            .iconImageView(binding.iconView)
            .addClickableView(binding.ctaTextView)
            .build()
            .bind(nativeAd)

        // The CTA is set once now, and again on click or participation by the listener below.
        updateCtaText(nativeAd)

        // 클릭/참여 시 CTA 업데이트를 위해 리스너 등록
        nativeAd.addNativeAdEventListener(object : NativeAdEventListener {
            override fun onImpressed(nativeAd: NativeAd) {}
            override fun onClicked(nativeAd: NativeAd) {
                updateCtaText(nativeAd)
            }
            override fun onParticipated(nativeAd: NativeAd) {
                updateCtaText(nativeAd)
            }
            override fun onRewardRequested(nativeAd: NativeAd) {}

            override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) {

            }
        })

        // The ad layout is made visible only after binding, so it appears already filled.
        hideLoading()
    }

    /**
     * Picks the CTA label from the first matching case. A clicked action-type ad not yet
     * participated shows the participating text. A rewarded ad already participated shows done. A
     * positive available reward is prefixed, for example 1500 with cta "Install" gives "+1,500
     * Install". Otherwise the plain cta is shown.
     */
    private fun updateCtaText(nativeAd: NativeAd) {
        val ad = nativeAd.ad
        val cta = ad.callToAction
        val availableReward = nativeAd.availableReward
        val reward = ad.reward
        val isParticipated = nativeAd.isParticipated
        val isClicked = nativeAd.isClicked
        val isActionType = ad.isActionTypeForClient
        if (isClicked && isActionType && !isParticipated) {
            binding.ctaTextView.text = getString(R.string.buzz_base_action_ad_participating)
        } else if (reward > 0 && isParticipated) {
            binding.ctaTextView.text = getString(com.zenvitec.buzzad.benefit.nativead.R.string.buzz_native_cta_done)
        } else if (availableReward > 0) {
            // Locale.US fixes the thousands separator as a comma whatever the device locale.
            binding.ctaTextView.text = String.format(Locale.US, "+%,d $cta", availableReward)
        } else {
            binding.ctaTextView.text = cta
        }
    }

    /**
     * Swaps the placeholder to the error creative and shows only the error layout.
     */
    override fun showError() {
        binding.mediaImagePlaceHolder.setImageResource(
            com.zenvitec.buzzad.benefit.presentation.feed.R.drawable.zenvitec_feed_error_creative_state
        )
        binding.errorLayout.visibility = VISIBLE
        binding.adLayout.visibility = GONE
        binding.progressBar.visibility = GONE
    }

    /**
     * Delegates to the presenter; every close path checks this first, so false keeps the dialog
     * open.
     */
    fun canCloseDialog(): Boolean {
        return presenter.canCloseDialog()
    }

    fun isInitialized(): Boolean {
        return presenter.isInitialized()
    }

    private fun onCloseButtonClick(view: View) {
        if (canCloseDialog()) {
            finishWithOk()
        }
    }

    private fun onStayButtonClick(view: View) {
        if (canCloseDialog()) {
            finishCanceled()
        }
    }

    private fun onCloseIconClick(view: View) {
        if (canCloseDialog()) {
            finishCanceled()
        }
    }

    private fun onContainerClick(view: View) {
        if (canCloseDialog()) {
            finishCanceled()
        }
    }

    /**
     * The result is set before finish so it is delivered to the starting Activity.
     */
    private fun finishCanceled() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Reached only from the close button, or from back in exit mode.
     */
    private fun finishWithOk() {
        setResult(RESULT_OK)
        finish()
    }
}
