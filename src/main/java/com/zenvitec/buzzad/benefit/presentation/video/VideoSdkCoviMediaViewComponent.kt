/*
 * Hosts a video view loaded by the covi SDK for a creative and a native ad, sizes itself from an
 * aspect ratio and runs the reward flow around playback. The creative is set first, through the
 * constructor or updateCreative. updateNativeAd then cancels earlier work, resets the reward state
 * and asks covi to load the view. When loading succeeds, the view is swapped in and the controller
 * is kept. A first start fetches reward info in the background and stores it in a state flow. When
 * the video ends, that state decides whether to fetch again or send the reward postback.
 * Visibility changes from the tracker reach the controller once it exists.
 */
package com.zenvitec.buzzad.benefit.presentation.video

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.zenvitec.buzzad.benefit.core.models.AutoplayType
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker
import com.zenvitec.buzzad.benefit.presentation.media.MediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.media.MediaViewComponent.AspectRatioType
import com.zenvitec.buzzad.benefit.presentation.video.VideoMediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestRewardPostbackUseCase
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.BuzzCoviConfig
import com.zenvitec.lib.covi.BuzzCoviVideoAdEventListener
import com.zenvitec.lib.covi.BuzzCoviVideoController
import com.zenvitec.lib.covi.BuzzCoviVideoViewError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.RewardInfoNone
import unnamed.VideoRewardState

/**
 * Acts as both a generic media component and a video media component. Several of the interface
 * methods below do nothing for this player.
 */
internal class VideoSdkCoviMediaViewComponent(
    context: Context,
    private var creativeVideo: CreativeVideoSdkCovi,
    private val requestClickAndFetchVideoSdkItemUseCase: RequestClickAndFetchVideoSdkRewardInfoUseCase,
    private val requestRewardPostbackUseCase: RequestRewardPostbackUseCase,
    private val videoEventListener: VideoEventListener
) : LinearLayout(context), MediaViewComponent, VideoMediaViewComponent {

    private var nativeAd: NativeAd? = null
    private var rewardEventListener: RewardEventListener? = null
    /**
     * Stays null until covi reports a loaded view, and becomes null again on updateCreative. Every
     * use is null-safe, so play, visibility and touch handling do nothing before loading.
     */
    private var videoController: BuzzCoviVideoController? = null
    /**
     * A fresh flow is created on each updateNativeAd. Coroutines started for the previous ad keep
     * writing to the flow they captured, not to this one.
     */
    private var rewardInfoState: MutableStateFlow<VideoRewardState> = MutableStateFlow(RewardInfoNone)

    /**
     * Wraps reward info returned by the click use case. Because it is private, only this class can
     * put the state into the "has info" case.
     */
    private class RewardInfoHolder(val rewardInfo: VideoSdkCoviRewardInfo) : VideoRewardState

    private val covi = BuzzCovi()

    /**
     * Multiplier used by onMeasure. With WIDTH_FIXED and a width of 1000px, the height becomes
     * (1000 * 0.5224999785423279).toInt() = 522px.
     */
    private var aspectRatio: Double = 0.5224999785423279
    private var aspectRatioType: AspectRatioType = AspectRatioType.WIDTH_FIXED

    /**
     * Collects every background job launched for click and postback requests, so the next
     * updateNativeAd can cancel them. It is cleared only there.
     */
    private val jobs = ArrayList<Job>()

    init {
        BuzzLog.d(TAG, "init()")
    }

    /**
     * Starts with the view's scale at construction time. Each visibility change goes to the
     * controller, and changes that arrive before loading are dropped.
     */
    private val visibilityTracker: VisibilityTracker =
        VisibilityTracker(this, 1f, scaleX, scaleY).apply {
            addOnVisibilityChangeListener {
                videoController?.setIsVisible(it)
            }
        }

    /**
     * The listener is told about every click. Playback is started only when landingRequired is
     * true and a controller exists.
     */
    fun click(landingRequired: Boolean) {
        rewardEventListener?.onClicked()
        if (landingRequired) {
            videoController?.play()
        }
    }

    override fun onClicked(landingRequired: Boolean) {
        click(landingRequired)
    }

    /**
     * While a controller exists, touches are taken from the child video view whenever the
     * controller reports it is not visible. Without a controller, default LinearLayout behaviour
     * applies.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return videoController?.run {
            !isVisible
        } ?: super.onInterceptTouchEvent(ev)
    }

    override fun setAutoPlayEnabled(enabled: Boolean) {
        // Not used for video sdk covi
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A zero or negative ratio falls back to normal measuring, so the ratio is ignored.
        if (aspectRatio <= 0.0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        // For HEIGHT_FIXED, a height of 400px with a ratio of 0.5 gives a width of 200px. Both
        // sizes are then forced to EXACTLY, whatever mode the parent gave.
        if (AspectRatioType.WIDTH_FIXED == aspectRatioType) {
            height = (width * aspectRatio).toInt()
        } else if (AspectRatioType.HEIGHT_FIXED == aspectRatioType) {
            width = (height * aspectRatio).toInt()
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    override fun setAspectRatio(aspectRatio: Double) {
        this.aspectRatio = aspectRatio
        // Requests a new layout so onMeasure picks up the new ratio. setAspectRatioType below does
        // not, so a type change waits for the next layout pass.
        requestLayout()
    }

    override fun setAspectRatioType(aspectRatioType: AspectRatioType) {
        this.aspectRatioType = aspectRatioType
    }

    override fun setScaleValue(scaleX: Float, scaleY: Float) {
        // Keeps the visibility check in step with scaling applied from outside.
        visibilityTracker.updateScale(scaleX, scaleY)
    }

    override fun setCreativeType(creativeType: Creative.Type?) {
        // Not used for video sdk covi
    }

    override fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?) {
        // Not used for video sdk covi
    }

    override fun updateCreative(creative: CreativeVideoSdkCovi) {
        // An equal creative keeps the current player. A different one drops the controller and
        // view but does not load anything; a later updateNativeAd loads the new creative.
        if (creative == this.creativeVideo) return
        this.creativeVideo = creative
        videoController = null
        removeAllViews()
    }

    override fun updateNativeAd(nativeAd: NativeAd?) {
        this.nativeAd = nativeAd
        // Cancelling first stops the previous ad's requests from finishing after the switch.
        jobs.forEach { it.cancel() }
        jobs.clear()
        rewardInfoState = MutableStateFlow(RewardInfoNone)
        // The listeners capture this local, so their writes always go to the flow created for this
        // ad.
        val adRewardInfoState = rewardInfoState

        // A missing key or a null ad ends the call after the reset, and no load is started.
        val videoAdKey: String = creativeVideo.videoAdKey ?: run {
            BuzzLog.e(TAG, "Creative doesn't have VideoAdKey. Video Player cannot be initialized.")
            return
        }
        val ad: NativeAd = nativeAd ?: run {
            BuzzLog.e(TAG, "NativeAd is null. Video Player cannot be initialized.")
            return
        }
        val appContext = context.applicationContext
        // creativeVideo.autoplay must exactly match an AutoplayType constant name; otherwise
        // valueOf throws IllegalArgumentException.
        val buzzCoviAutoPlay = when (AutoplayType.valueOf(creativeVideo.autoplay)) {
            AutoplayType.ENABLED -> BuzzCoviConfig.AutoPlay.ENABLED
            AutoplayType.DISABLED -> BuzzCoviConfig.AutoPlay.DISABLED
            AutoplayType.ON_WIFI -> BuzzCoviConfig.AutoPlay.ON_WIFI
        }
        val loadListener = VideoSdkCoviLoadErrorListener(appContext)
        covi.loadView(
            context = context,
            videoAdKey = videoAdKey,
            autoPlay = buzzCoviAutoPlay,
            viewLoadListener = object : BuzzCovi.BuzzCoviViewLoadListener {
                override fun onLoaded(videoView: View, videoController: BuzzCoviVideoController) {
                    // Clearing first keeps a single video view as the child. The controller is
                    // stored last, after the view is in place.
                    removeAllViews()
                    addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                    // For an ad already participated in, the controller applies its persisted
                    // status before it is stored.
                    if (ad.isParticipated) {
                        videoController.applyPersistentVideoStatus()
                    }
                    this@VideoSdkCoviMediaViewComponent.videoController = videoController
                }

                override fun onError(videoAdError: BuzzCoviVideoViewError) {
                    BuzzLog.e(TAG, "Error is occurred while preparing video player: ${videoAdError.message}")
                }
            },
            videoAdEventListener = object : BuzzCoviVideoAdEventListener {
                // Only a start with wasVideoEnded false may trigger the click request. The video
                // listener is notified in both cases.
                override fun onVideoStarted(wasVideoEnded: Boolean) {
                    if (!wasVideoEnded) {
                        BuzzLog.d(TAG, "requestClickAndFetchVideoRewardInfo()")
                        if (ad.isParticipated) {
                            BuzzLog.d(TAG, "Already participated. The request to Click API is aborted.")
                        } else {
                            val appContext = context.applicationContext
                            // The coroutine runs in a new IO scope that is not tied to this view.
                            // It can only be stopped through jobs.
                            CoroutineScope(Dispatchers.IO).launch {
                                val rewardInfo = requestClickAndFetchVideoSdkItemUseCase(ad, appContext)
                                adRewardInfoState.value = RewardInfoHolder(rewardInfo)
                            }.also { jobs.add(it) }
                        }
                    }
                    videoEventListener.onVideoStarted()
                }

                override fun onVideoEnded() {
                    // Reads the current field. For the active ad this is the same flow the fetch
                    // coroutines write to, so a fetch still running when the video ends leaves the
                    // state as RewardInfoNone.
                    when (val state = rewardInfoState.value) {
                        is RewardInfoHolder -> {
                            // Invalid info leads to a new fetch only. No postback is sent on this
                            // end, so a later end is needed to claim the reward.
                            if (!state.rewardInfo.isValid) {
                                BuzzLog.e(TAG, "The VideoRewardInfo is invalid. Try to request click to get new one.")
                                BuzzLog.d(TAG, "requestClickAndFetchVideoRewardInfo()")
                                if (ad.isParticipated) {
                                    BuzzLog.d(TAG, "Already participated. The request to Click API is aborted.")
                                } else {
                                    val appContext = context.applicationContext
                                    CoroutineScope(Dispatchers.IO).launch {
                                        val rewardInfo = requestClickAndFetchVideoSdkItemUseCase(ad, appContext)
                                        adRewardInfoState.value = RewardInfoHolder(rewardInfo)
                                    }.also { jobs.add(it) }
                                }
                            } else {
                                val rewardInfo = state.rewardInfo
                                BuzzLog.d(TAG, "requestRewardPostback()")
                                if (ad.isParticipated) {
                                    BuzzLog.d(TAG, "Already participated. The request to Reward API is aborted.")
                                } else if (ad.reward <= 0) {
                                    BuzzLog.d(TAG, "Reward must be bigger than 0: but ${ad.reward}. The request to Reward API is aborted.")
                                } else {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        requestRewardPostbackUseCase(rewardInfo)
                                    }.also { jobs.add(it) }
                                    // This is signalled right after the postback is launched, not
                                    // when it finishes, and regardless of its result.
                                    rewardEventListener?.onRequested()
                                }
                            }
                        }
                        is RewardInfoNone -> {
                            BuzzLog.d(TAG, "Video is ended but VideoRewardInfo is not found. Try to request click to get it.")
                            BuzzLog.d(TAG, "requestClickAndFetchVideoRewardInfo()")
                            if (ad.isParticipated) {
                                BuzzLog.d(TAG, "Already participated. The request to Click API is aborted.")
                            } else {
                                val appContext = context.applicationContext
                                CoroutineScope(Dispatchers.IO).launch {
                                    val rewardInfo = requestClickAndFetchVideoSdkItemUseCase(ad, appContext)
                                    adRewardInfoState.value = RewardInfoHolder(rewardInfo)
                                }.also { jobs.add(it) }
                            }
                        }
                    }
                    // Sent after any reward handling, whichever branch ran.
                    videoEventListener.onVideoEnded()
                }

                override fun onPause() {
                    videoEventListener.onPause()
                }

                override fun onResume() {
                    videoEventListener.onResume()
                }

                override fun onError() {
                    // Every playback error from covi is reported with the same status and message.
                    videoEventListener.onError(VideoErrorStatus.PLAY_ERROR_UNKNOWN, "Error occurred while playing video")
                }

                override fun onLanding() {
                    videoEventListener.onLanding()
                }

                override fun onReplay() {
                    videoEventListener.onReplay()
                }
            },
            viewLoadErrorListener = loadListener
        )
    }

    override fun updateVideoUiConfig(videoUIConfig: VideoUIConfig) {
        // VideoSdk Covi does not support VideoUIConfig
    }

    override fun updateRewardEventListener(rewardEventListener: RewardEventListener?) {
        this.rewardEventListener = rewardEventListener
    }

    override fun loadMediaImage(imageUrl: String?) {
        // Not used for video sdk covi
    }

    companion object {
        /**
         * Log tag shared by every BuzzLog call in this class.
         */
        private const val TAG = "VideoSdkMediaViewComponent"
    }
}
