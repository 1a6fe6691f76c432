/*
 * An Activity that shows one feed interstitial ad, either as an exit prompt with leave and stay
 * buttons or as a plain ad with a close icon, and reports the user's choice through its activity
 * result. onCreate reads the unit id and exit flag from the intent, wires the click handlers,
 * gives the unit id to FeedInterstitialPresenter and then asks it to load. The presenter answers
 * through the View contract with showLoading, showError or one of two showAd overloads. Every
 * close path first asks the presenter's canCloseDialog.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.adninterstitial

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvitec.adnadloader.AdnViewBinder
import com.zenvitec.adnadloader.SdkAdClickListener
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

import java.util.Locale

class FeedInterstitialDialog : AppCompatActivity(), FeedInterstitialContract.View {
    companion object {
        /**
         * Intent extra key for the ad unit id; when it is missing, onCreate falls back to an empty
         * string.
         */
        @JvmField
        var KEY_UNIT_ID =
            "com.zenvitec.buzzad.benefit.presentation.feed.adninterstitial.FeedInterstitialDialog.unitId"
        /**
         * Intent extra key for the exit-ad flag; when it is missing, onCreate reads it as true.
         */
        @JvmField
        var KEY_IS_EXIT_AD =
            "com.zenvitec.buzzad.benefit.presentation.feed.adninterstitial.FeedInterstitialDialog.isExitAd"
    }

    /**
     * The presenter is built with the activity, but init and load only run in onCreate after
     * setContentView, so its view callbacks can find the layout's views.
     */
    private val presenter: FeedInterstitialPresenter = FeedInterstitialPresenter(this)

    private var isExitAd = true
    private lateinit var unitId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.bz_feed_exit_interstitial_dialog)

        unitId = intent.getStringExtra(KEY_UNIT_ID) ?: ""
        isExitAd = intent.getBooleanExtra(KEY_IS_EXIT_AD, true)

        bindClickListeners()

        // Exit mode shows the leave and stay container and hides the close icon; non-exit mode
        // does the reverse.
        if (isExitAd) {
            findViewById<ConstraintLayout>(R.id.exitContainer).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.closeIcon).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.exitContainer).visibility = View.GONE
            findViewById<ImageView>(R.id.closeIcon).visibility = View.VISIBLE
        }

        // init must come before show(), because show() calls presenter.load.
        presenter.init(unitId)
        show()
    }

    override fun onDestroy() {
        // The presenter is torn down before the activity's own teardown runs.
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * super is never called, so back does nothing while canCloseDialog is false. In exit mode back
     * gives RESULT_OK, the same as the leave button; otherwise it gives RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (canCloseDialog()) {
            if (isExitAd) {
                finishWithOk()
            } else {
                finishWithCancel()
            }
        }
    }

    private fun finishWithCancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Only closeButton gives RESULT_OK. The stay button, a tap on the container and the close icon
     * all give RESULT_CANCELED, and each one is gated by canCloseDialog.
     */
    private fun bindClickListeners() {
        findViewById<TextView>(R.id.closeButton).setOnClickListener {
            if (canCloseDialog()) {
                finishWithOk()
            }
        }
        findViewById<TextView>(R.id.stayButton).setOnClickListener {
            if (canCloseDialog()) {
                finishWithCancel()
            }
        }
        findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
            if (canCloseDialog()) {
                finishWithCancel()
            }
        }
        findViewById<ImageView>(R.id.closeIcon).setOnClickListener {
            if (canCloseDialog()) {
                finishWithCancel()
            }
        }
    }

    private fun finishWithOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The presenter receives the container as the view that hosts the interstitial.
     */
    override fun getInterstitialView(): View {
        return findViewById<ConstraintLayout>(R.id.container)
    }

    override fun getInterstitialContext(): Context {
        return this@FeedInterstitialDialog;
    }

    /**
     * SDK path: the binder maps this layout's views for the renderer, and clicks go to
     * presenter.onClicked. The CTA shows the raw callToAction with no reward prefix.
     */
    override fun showAd(sdkRenderer: SdkRenderer, ad: Ad) {
        val nativeAdView = findViewById<NativeAdView>(R.id.nativeAdView)
        val descriptionTextView = findViewById<TextView>(R.id.descriptionTextView)
        val mediaViewContainer = findViewById<FrameLayout>(R.id.mediaViewContainer)

        sdkRenderer.render(
            AdnViewBinder.Builder(nativeAdView, descriptionTextView, mediaViewContainer)
                .setProfileIconView(findViewById(R.id.iconView))
                .setProfileNameTextView(findViewById(R.id.titleTextView))
                .setCtaView(findViewById(R.id.ctaViewContainer))
                .setSponsoredLayout(findViewById(R.id.sponsoredLayout))
                .setSdkAdClickListener(object : SdkAdClickListener {
                    override fun onAdClicked(view: View) {
                        presenter.onClicked(ad)
                    }

                }).build(), BuzzImageLoader(this)
        )

        findViewById<TextView>(R.id.ctaTextView).text = ad.callToAction

        hideLoading()
    }

    /**
     * Native path: this builds a MediaView for the creative, fills the title, description and
     * icon, and binds everything into NativeAdView.
     */
    override fun showAd(nativeAd: NativeAd) {
        val ad = nativeAd.ad
        val mediaView = MediaView(this)
        mediaView.setCreative(ad.creative)

        // Old children are cleared first so that a second call does not stack media views.
        findViewById<FrameLayout>(R.id.mediaViewContainer).removeAllViews()
        findViewById<FrameLayout>(R.id.mediaViewContainer).addView(mediaView)

        findViewById<TextView>(R.id.titleTextView).text = ad.title
        findViewById<TextView>(R.id.descriptionTextView).text = ad.description

        BuzzAdBenefit.getInstance().imageLoader.displayImage(
            ad.iconUrl,
            findViewById<ImageView>(R.id.iconView)
        )
        updateCtaText(nativeAd)

        findViewById<NativeAdView>(R.id.nativeAdView).setMediaView(mediaView)
        // Taps on any of these five views count as ad clicks.
        findViewById<NativeAdView>(R.id.nativeAdView).setClickableViews(
            listOf(
                mediaView, findViewById<TextView>(R.id.titleTextView),
                findViewById<TextView>(R.id.descriptionTextView),
                findViewById<ImageView>(R.id.iconView),
                findViewById<TextView>(R.id.ctaTextView)
            )
        )
        findViewById<NativeAdView>(R.id.nativeAdView).setNativeAd(nativeAd)

        // Click and participation events refresh the CTA label; the other events are ignored here.
        findViewById<NativeAdView>(R.id.nativeAdView).addOnNativeAdEventListener(object :
            NativeAdView.OnNativeAdEventListener {
            override fun onClicked(view: NativeAdView, nativeAd: NativeAd) {
                updateCtaText(nativeAd)
            }

            override fun onParticipated(view: NativeAdView, nativeAd: NativeAd) {
                updateCtaText(nativeAd)
            }

            override fun onRewardRequested(view: NativeAdView, nativeAd: NativeAd) {
            }

            override fun onRewarded(
                view: NativeAdView,
                nativeAd: NativeAd,
                rewardResult: RewardResult
            ) {
            }

            override fun onImpressed(view: NativeAdView, nativeAd: NativeAd) {
            }
        })

        hideLoading()
    }

    // Chooses the CTA label from the ad's click, participation and reward state
    private fun updateCtaText(nativeAd: NativeAd) {
        val callToAction = nativeAd.ad.callToAction
        val availableReward = nativeAd.getAvailableReward()
        val reward = nativeAd.ad.reward
        val participated = nativeAd.isParticipated()
        val clicked = nativeAd.isClicked()
        val actionType = nativeAd.ad.isActionType()
        val ctaTextView = findViewById<TextView>(R.id.ctaTextView)
        // Case order matters. A clicked action ad that is not yet participated shows the
        // participating text. Otherwise, a reward above 0 with participation shows the done text.
        // Otherwise, availableReward 1500 with callToAction "Install" gives "+1,500 Install", and
        // availableReward 0 gives plain "Install".
        if (clicked && actionType && !participated) {
            ctaTextView.text = getString(com.zenvitec.buzzad.benefit.nativead.R.string.bz_action_ad_participating)
        } else if (reward > 0 && participated) {
            ctaTextView.text = getString(com.zenvitec.buzzad.benefit.nativead.R.string.bz_cta_done)
        } else {
            if (availableReward > 0) {
                // Locale.US fixes the comma as the grouping separator whatever the device locale
                // is.
                ctaTextView.text =
                    String.format(Locale.US, "+%,d %s", availableReward, callToAction)
            } else {
                ctaTextView.text = callToAction
            }
        }
    }

    /**
     * The error state reuses the placeholder image, swaps in the error drawable and hides the ad
     * layout.
     */
    override fun showError() {
        findViewById<ImageView>(R.id.mediaImagePlaceHolder).setImageResource(R.drawable.bz_error_creative_state)
        findViewById<ConstraintLayout>(R.id.errorLayout).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.adLayout).visibility = View.GONE
    }

    /**
     * Loading shows the same errorLayout as the error state, but with the placeholder drawable
     * instead.
     */
    override fun showLoading() {
        findViewById<ImageView>(R.id.mediaImagePlaceHolder).setImageResource(R.drawable.bz_placeholder_creative_state)
        findViewById<ConstraintLayout>(R.id.adLayout).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.errorLayout).visibility = View.VISIBLE
    }

    /**
     * Both showAd overloads call this once binding is done, which reveals the ad layout.
     */
    override fun hideLoading() {
        findViewById<ConstraintLayout>(R.id.errorLayout).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.adLayout).visibility = View.VISIBLE
    }

    fun isInitialized() = presenter.isInitialized()

    /**
     * Both the back handler and every click handler in bindClickListeners depend on this result.
     */
    fun canCloseDialog() = presenter.canCloseDialog()

    /**
     * Loading starts here, and the presenter answers through the View methods above.
     */
    fun show() = presenter.load()

}
