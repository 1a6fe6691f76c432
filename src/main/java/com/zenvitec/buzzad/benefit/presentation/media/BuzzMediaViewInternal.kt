/*
 * Keeps one ImageView attached at all times. For a VAST video creative it adds one
 * VideoMediaViewComponent, which later VAST creatives reuse through updateCreative until a
 * non-VAST creative removes it. The player's settings (autoplay, scale, campaign interactor,
 * reward listener, native ad) are cached in fields, so a player created later starts with them.
 * Each setter also forwards its value to the current player. Video events go through the
 * videoEvents relay, so the listener can change without rebuilding the player.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeVastVideo
import com.zenvitec.buzzad.benefit.core.network.VideoEventServiceApi
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitModule
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.NativeCampaign
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener
import com.zenvitec.buzzad.benefit.presentation.video.VideoMediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.video.usecase.LandingBrowserUsecase
import com.zenvitec.buzzad.benefit.presentation.video.usecase.RequestClickAndFetchVideoItemUsecase
import com.zenvitec.buzzad.benefit.presentation.video.usecase.RequestClickBeaconUsecase
import com.zenvitec.buzzad.benefit.presentation.video.usecase.RequestRewardPostbackUsecase
import com.zenvitec.buzzvideo.VideoClickChecker

/**
 * Shows an ad's (or article's) creative: its picture, or for a VAST video creative the video's
 * player (VideoMediaViewComponent), which plays it and tells the video listener and the ad's reward
 * listener. A Covi video creative only shows its picture, and the video listener is told the play
 * failed. A click on the picture goes to the presenter the native ad view set.
 */
open class BuzzMediaViewInternal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), MediaContract.View {

    /**
     * It is added in init at full width and wrapped height, and adjustViewBounds lets that height
     * follow the image's proportions.
     */
    private val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        adjustViewBounds = true
    }

    /**
     * Set through setPresenter; while it is null, clicks on the picture do nothing.
     */
    private var presenter: MediaContract.Presenter? = null
    private var campaignInteractor: CampaignInteractor? = null
    private var rewardEventListener: RewardEventListener? = null
    private var nativeAd: NativeAd? = null
    /**
     * This cached value is handed to each new player; it defaults to true unless
     * setAutoPlayEnabled changes it first.
     */
    private var autoPlayEnabled = true
    private var videoEventListener: VideoEventListener? = null
    /**
     * Inside this class these fields shadow the View scale properties, so assigning them changes
     * only the cached values handed to the player, not this view's drawing scale.
     */
    private var scaleX = 1f
    private var scaleY = 1f
    /**
     * The current player, or null while a picture is shown; setCreative decides whether it is
     * reused, created or removed.
     */
    private var videoComponent: VideoMediaViewComponent? = null

    /** Hands the video's events to the listener set now, which may come after the creative. */
    private val videoEvents = object : VideoEventListener {
        // While no listener is set, every callback of the relay does nothing.
        override fun onError(videoErrorStatus: VideoErrorStatus, errorMessage: String?) {
            videoEventListener?.onError(videoErrorStatus, errorMessage)
        }

        override fun onVideoStarted() { videoEventListener?.onVideoStarted() }

        override fun onVideoEnded() { videoEventListener?.onVideoEnded() }

        override fun onPause() { videoEventListener?.onPause() }

        override fun onReplay() { videoEventListener?.onReplay() }

        override fun onResume() { videoEventListener?.onResume() }

        override fun onLanding() { videoEventListener?.onLanding() }
    }

    /**
     * The image is the first child, so a player added later sits above it in the FrameLayout;
     * during a video the image is made GONE, not removed.
     */
    init {
        addView(imageView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Only clicks on the picture reach the presenter through this listener.
        imageView.setOnClickListener { presenter?.onClick() }
    }

    override fun setCreative(creative: Creative?) {
        val component = videoComponent
        // VAST after VAST reuses the player; an image after VAST removes the player and shows the
        // image; VAST after an image hides the image and builds a player.
        if (creative is CreativeVastVideo) {
            imageView.visibility = View.GONE
            // Reusing the player keeps the listeners and settings already pushed to it; only the
            // creative changes.
            if (component != null) component.updateCreative(creative) else showVideo(creative)
            return
        }
        // Removing the player keeps at most one video child, and clearing the field stops the
        // setters from forwarding to a detached player.
        component?.let { removeView(it) }
        videoComponent = null
        imageView.visibility = View.VISIBLE
        BuzzImageLoader(context).displayImage(creative?.imageUrl, imageView)
        // A Covi creative shows its image and reports an error straight to the listener; if no
        // listener is set yet, the error goes nowhere.
        if (creative?.type == Creative.Type.VIDEO_SDK_COVI) {
            videoEventListener?.onError(VideoErrorStatus.PLAY_ERROR_UNKNOWN, "Covi video creatives are not played by this media view")
        }
    }

    private fun showVideo(creative: CreativeVastVideo) {
        // One VideoEventDispatcher, over a Retrofit VideoEventServiceApi and the core's campaign
        // event dispatcher, is shared by the click, reward and beacon use cases.
        val core = BuzzAdBenefitBase.getInstance().core
        val dispatcher = VideoEventDispatcher(
            BuzzAdBenefitModule.provideRetrofit(context).create(VideoEventServiceApi::class.java),
            core.campaignEventDispatcher,
        )
        // The campaign is read only when the landing use case asks for it, so updateNativeAd must
        // have run by then or the !! throws.
        val campaignProvider = object : LandingBrowserUsecase.NativeCampaignProvider {
            override fun provideNativeCampaign(): NativeCampaign = nativeAd!!
        }
        val component = VideoMediaViewComponent(
            context,
            creative,
            null,
            RequestClickAndFetchVideoItemUsecase(context, dispatcher, core.authManager, NativeAdPool.getInstance()),
            RequestRewardPostbackUsecase(dispatcher),
            RequestClickBeaconUsecase(dispatcher),
            LandingBrowserUsecase(context, campaignProvider),
            videoEvents,
            null,
            object : VideoClickChecker {
                // This checker never blocks a click on the player.
                override fun canClick() = true
            },
            core.authManager,
        )
        // Cached settings are pushed before the player is attached; for example,
        // setAutoPlayEnabled(false) before a VAST creative gives a player with autoplay off.
        component.setScaleValue(scaleX, scaleY)
        component.setAutoPlayEnabled(autoPlayEnabled)
        component.updateCampaignInteractor(campaignInteractor)
        component.updateRewardEventListener(rewardEventListener)
        component.updateNativeCampaign(nativeAd)
        addView(component, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The field is stored last, so the setters forward to the player only after it is fully
        // set up.
        videoComponent = component
    }

    /**
     * Each setter caches its value for a player created later and forwards it to the current
     * player, if there is one.
     */
    fun setAutoPlayEnabled(enabled: Boolean) {
        autoPlayEnabled = enabled
        videoComponent?.setAutoPlayEnabled(enabled)
    }

    /**
     * This is not forwarded, because the player holds videoEvents, which reads this field on each
     * event.
     */
    fun setVideoEventListener(videoEventListener: VideoEventListener?) {
        this.videoEventListener = videoEventListener
    }

    fun setScaleValue(scaleX: Float, scaleY: Float) {
        this.scaleX = scaleX
        this.scaleY = scaleY
        videoComponent?.setScaleValue(scaleX, scaleY)
    }

    fun setPresenter(presenter: MediaContract.Presenter?) {
        this.presenter = presenter
    }

    fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?) {
        this.campaignInteractor = campaignInteractor
        videoComponent?.updateCampaignInteractor(campaignInteractor)
    }

    fun updateRewardEventListener(rewardEventListener: RewardEventListener?) {
        this.rewardEventListener = rewardEventListener
        videoComponent?.updateRewardEventListener(rewardEventListener)
    }

    /**
     * The parameter is non-null, but the field starts null, so a player built before the first
     * call is handed a null campaign.
     */
    fun updateNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
        videoComponent?.updateNativeCampaign(nativeAd)
    }
}
