/*
 * Hosts a video player view for one VAST video creative and places it in a layout whose size is
 * set by an aspect ratio. The player's callbacks are forwarded to a VideoEventListener and to an
 * optional RewardEventListener. Mute and finished state is stored in the campaign's extras, so it
 * carries over when the same campaign is shown again. The view registers with the VideoPlayManager
 * singleton while attached to a window. Its visibility changes and play starts are reported there,
 * so the manager can pause the other registered videos and pick which one autoplays.
 */
package com.zenvitec.buzzad.benefit.presentation.video

import android.content.Context
import android.widget.LinearLayout
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeVastVideo
import com.zenvitec.buzzad.benefit.nativead.R
import com.zenvitec.buzzad.benefit.presentation.NativeCampaign
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker
import com.zenvitec.buzzad.benefit.presentation.media.MediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.buzzad.benefit.presentation.video.custom.CustomOverlayComponent
import com.zenvitec.buzzad.benefit.presentation.video.custom.VideoPlayerOverlayView
import com.zenvitec.buzzad.benefit.presentation.video.data.BenefitVideoAuthManager
import com.zenvitec.buzzad.benefit.presentation.video.data.mapper.VideoErrorMapper
import com.zenvitec.buzzad.benefit.presentation.video.data.mapper.VideoUiConfigMapper
import com.zenvitec.buzzad.benefit.presentation.video.usecase.LandingBrowserUsecase
import com.zenvitec.buzzad.benefit.presentation.video.usecase.RequestClickAndFetchVideoItemUsecase
import com.zenvitec.buzzad.benefit.presentation.video.usecase.RequestClickBeaconUsecase
import com.zenvitec.buzzad.benefit.presentation.video.usecase.RequestRewardPostbackUsecase
import com.zenvitec.buzzvideo.BuzzVideoView
import com.zenvitec.buzzvideo.CustomOverlayProvider
import com.zenvitec.buzzvideo.VideoClickChecker
import com.zenvitec.buzzvideo.VideoRewardEventListener
import com.zenvitec.buzzvideo.auth.VideoAuthManager
import com.zenvitec.buzzvideo.model.VideoError
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState

/**
 * The use cases, click checker and auth manager are passed unchanged into the BuzzVideoView built
 * in init; the getters near the end return them so a caller can build an equal component.
 */
public class VideoMediaViewComponent(
    context: Context,
    private var creativeVideo: CreativeVastVideo,
    private val videoUIConfig: VideoUIConfig?,
    private val requestClickAndFetchVideoItemUsecase: RequestClickAndFetchVideoItemUsecase,
    private val requestRewardPostbackUsecase: RequestRewardPostbackUsecase,
    private val requestClickBeaconUsecase: RequestClickBeaconUsecase,
    private val landingUsecase: LandingBrowserUsecase,
    private val videoEventListener: VideoEventListener,
    private val customVideoPlayerOverlayView: VideoPlayerOverlayView?,
    private val videoClickChecker: VideoClickChecker,
    private val authManager: AuthManager,
) : LinearLayout(context), MediaViewComponent, VideoPlayManager.VideoController {

    /**
     * Set only by a non-null updateNativeCampaign; while it is null, getVideoStatus hands out a
     * fresh VideoStatus that is not kept anywhere.
     */
    private var nativeCampaign: NativeCampaign? = null
    private var campaignInteractor: CampaignInteractor? = null
    private var rewardEventListener: RewardEventListener? = null
    /**
     * Wraps the given AuthManager in the player's own auth interface; it is built once and only
     * handed to the BuzzVideoView.
     */
    private val videoAuthManager: VideoAuthManager = BenefitVideoAuthManager(authManager)

    /**
     * The default is positive, so onMeasure sizes the view from this ratio even if setAspectRatio
     * is never called.
     */
    private var aspectRatio: Double = 0.5224999785423279
    private var aspectRatioType: MediaViewComponent.AspectRatioType =
        MediaViewComponent.AspectRatioType.WIDTH_FIXED

    private var mediaScaleX: Float = 1.0f
    private var mediaScaleY: Float = 1.0f

    /**
     * Together with shouldNotifyEnded, this makes the start and end callbacks reach
     * videoEventListener at most once for the life of this component, even across replays.
     */
    private var shouldNotifyStarted = true
    private var shouldNotifyEnded = true

    /**
     * Property initializers run in declaration order, so the tracker is created before init
     * assigns buzzVideoView.
     */
    private val visibilityTracker: VisibilityTracker = createVisibilityTracker()

    private val buzzVideoView: BuzzVideoView

    init {
        val videoStatus = VideoStatus()
        // No campaign is known yet, so the first player state uses a standalone VideoStatus;
        // updateNativeCampaign later pushes the campaign's stored mute and finished values.
        val buzzVideoViewState = createAppState(creativeVideo, videoUIConfig, videoStatus)
        val customOverlayProvider = createOverlayProvider(customVideoPlayerOverlayView)

        buzzVideoView = BuzzVideoView(
            context,
            buzzVideoViewState,
            requestRewardPostbackUsecase,
            requestClickAndFetchVideoItemUsecase,
            requestClickBeaconUsecase,
            landingUsecase,
            customOverlayProvider,
            videoClickChecker,
            videoAuthManager,
        ).apply {
            setVideoEventListener(object : com.zenvitec.buzzvideo.VideoEventListener {
                override fun onError(videoError: VideoError) {
                    // An out-of-memory error is recorded on the SDK's shared version context
                    // before the error is mapped.
                    if (videoError is VideoError.OutOfMemory) {
                        BuzzAdBenefitBase.getInstance().core.versionContext.markThisVersionOomOccurred()
                    }

                    val videoErrorStatus = VideoErrorMapper.transform(videoError)

                    // Only the two network statuses get their own text; every other mapped status
                    // shares the unknown-error string.
                    val message = when (videoErrorStatus) {
                        VideoErrorStatus.PLAY_ERROR_NETWORK_RECOVERABLE ->
                            context.getString(R.string.bz_video_play_error_network_recoverable)

                        VideoErrorStatus.PLAY_ERROR_NETWORK_UNRECOVERABLE ->
                            context.getString(R.string.bz_video_play_error_network_unrecoverable)

                        else -> context.getString(R.string.bz_video_play_error_unknown)
                    }

                    videoEventListener.onError(videoErrorStatus, message)
                }

                override fun onFinished() {
                    if (shouldNotifyEnded) {
                        shouldNotifyEnded = false
                        videoEventListener.onVideoEnded()
                    }
                    // Saved on the campaign's status so that updateNativeCampaign can later
                    // restore the finished flag into the player.
                    getVideoStatus(nativeCampaign).isFinished = true
                }

                // Moving this controller to the front makes VideoPlayManager.playAny try it first;
                // every other registered video is then paused.
                override fun onResume() {
                    videoEventListener.onResume()
                    VideoPlayManager.getInstance()
                        .updateLastPlayController(this@VideoMediaViewComponent)
                    VideoPlayManager.getInstance().pauseOthers(this@VideoMediaViewComponent)
                }

                override fun onStarted() {
                    if (shouldNotifyStarted) {
                        shouldNotifyStarted = false
                        videoEventListener.onVideoStarted()
                    }

                    // A new start clears the finished flag that onFinished stored, so a replayed
                    // video is no longer skipped by the manager's autoplay.
                    getVideoStatus(nativeCampaign).isFinished = false

                    VideoPlayManager.getInstance()
                        .updateLastPlayController(this@VideoMediaViewComponent)
                    VideoPlayManager.getInstance().pauseOthers(this@VideoMediaViewComponent)
                }

                override fun onVolumeChanged(volume: Float) {
                    // Only an exact zero counts as muted; a volume of 0.3 stores isMuted = false,
                    // which later restores volume 1f.
                    getVideoStatus(nativeCampaign).isMuted = volume == 0f
                }

                override fun onLanding() {
                    videoEventListener.onLanding()
                }

                override fun onPause() {
                    videoEventListener.onPause()
                }

                override fun onReplay() {
                    videoEventListener.onReplay()
                }
            })
            // Reward events are dropped while no RewardEventListener is set; a failure is wrapped
            // in a RewardError before being converted to a RewardResult.
            setVideoRewardEventListener(object : VideoRewardEventListener {
                override fun onFailure(throwable: Throwable) {
                    rewardEventListener?.onFailure(RewardResult.getNativeAdRewardResultFromException(RewardError(throwable)))
                }

                override fun onRequested() {
                    rewardEventListener?.onRequested()
                }

                override fun onSuccess() {
                    rewardEventListener?.onSuccess()
                }
            })
        }
        // The player fills this layout, so the size chosen in onMeasure becomes the player's size.
        addView(buzzVideoView, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        ))
    }

    /**
     * The tracker's initial scale comes from this view's own scaleX and scaleY; setScaleValue
     * replaces it later.
     */
    private fun createVisibilityTracker(): VisibilityTracker {
        val visibilityTracker = VisibilityTracker(
            view = this,
            visibilityThreshold = 0.5f,
            horizontalScale = scaleX,
            verticalScale = scaleY,
        )
        // The listener's argument is not used; onVisibilityChanged reads the tracker's current
        // isVisible instead.
        visibilityTracker.addOnVisibilityChangeListener {
            onVisibilityChanged(visibilityTracker, it)
        }
        return visibilityTracker
    }

    /**
     * The status object is cached in the campaign's extras under a fixed key, so repeated calls
     * for one campaign return the same instance and its mutations persist.
     */
    private fun getVideoStatus(nativeCampaign: NativeCampaign?): VideoStatus {
        return if (nativeCampaign?.hasExtra("EXTRA_KEY_VIDEO_STATUS") == true) {
            nativeCampaign.getExtra("EXTRA_KEY_VIDEO_STATUS") as VideoStatus
        } else {
            val videoStatus = VideoStatus()
            nativeCampaign?.setExtra("EXTRA_KEY_VIDEO_STATUS", videoStatus)
            videoStatus
        }
    }

    private fun createAppState(
        creativeVideo: CreativeVastVideo,
        videoUIConfig: VideoUIConfig?,
        videoStatus: VideoStatus,
    ): BuzzVideoAppState {
        // The user's stored autoplay preference is read on every call, so updateCreative picks up
        // a changed preference.
        return StateBuilder.buildFromVastCreative(
            creative = creativeVideo,
            videoUIConfig = videoUIConfig,
            videoStatus = videoStatus,
            localAutoplayType = BuzzAdBenefitBase.getInstance().core.userPreferences?.autoplayType,
        )
    }

    private fun onVisibilityChanged(visibilityTracker: VisibilityTracker, isVisible: Boolean) {
        // The player applies the change only if it has not landed to fullscreen; the manager is
        // told regardless, so it can pause the video or restart its autoplay timer.
        buzzVideoView.updateVisibilityIfNotLanded(visibilityTracker.isVisible)
        VideoPlayManager.getInstance()
            .onVideoControllerVisibilityChanged(visibilityTracker.isVisible, this)
    }

    private fun onClickFromOverlay(landingRequired: Boolean) {
        click(landingRequired)
    }

    /**
     * The reward listener gets onClicked on every click, even when no landing follows.
     */
    public fun click(landingRequired: Boolean) {
        rewardEventListener?.onClicked()
        if (!landingRequired) {
            return
        }
        buzzVideoView.landingToFullscreenVideo()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // While registered, the manager may call play, pause and update on this view;
        // unregistering on detach stops that and drops it from autoplay.
        VideoPlayManager.getInstance().registerController(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        VideoPlayManager.getInstance().unregisterController(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // WIDTH_FIXED with width 1000 and ratio 0.5 gives height 500; HEIGHT_FIXED with height 400
        // and ratio 0.5 gives width 200; both sizes are then forced as EXACTLY.
        if (aspectRatio > 0) {
            var width = MeasureSpec.getSize(widthMeasureSpec)
            var height = MeasureSpec.getSize(heightMeasureSpec)

            if (MediaViewComponent.AspectRatioType.WIDTH_FIXED == aspectRatioType) {
                height = (width * aspectRatio).toInt()
            } else if (MediaViewComponent.AspectRatioType.HEIGHT_FIXED == aspectRatioType) {
                width = (height * aspectRatio).toInt()
            }

            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        } else {
            // A ratio of zero or below leaves measuring to the parent's specs.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun setAspectRatio(aspectRatio: Double) {
        this.aspectRatio = aspectRatio
        requestLayout()
    }

    override fun setAspectRatioType(aspectRatioType: MediaViewComponent.AspectRatioType) {
        // No requestLayout here, so the new type takes effect on the next measure pass.
        this.aspectRatioType = aspectRatioType
    }

    public fun setCreativeVideo(creativeVideo: CreativeVastVideo) {
        // Unlike updateCreative, this only swaps the stored creative and does not reset the
        // player.
        this.creativeVideo = creativeVideo
    }

    public fun setScaleValue(scaleX: Float, scaleY: Float) {
        this.mediaScaleX = scaleX
        this.mediaScaleY = scaleY
        visibilityTracker.updateScale(scaleX, scaleY)
    }


    public fun updateCreative(creative: CreativeVastVideo) {
        // Equal creatives return early, so the player keeps its current playback instead of being
        // reset.
        if (creativeVideo == creative) {
            return
        }

        val videoStatus = getVideoStatus(nativeCampaign)
        creativeVideo = creative
        val appState = createAppState(creativeVideo, videoUIConfig, videoStatus)
        // The new state reuses the campaign's mute and finished status, so those survive the
        // creative swap.
        buzzVideoView.resetByState(appState.buzzVideoState)
    }

    override fun updateNativeCampaign(nativeCampaign: NativeCampaign?) {
        // A null campaign is ignored and the previous campaign stays in place, which is why
        // update() can safely pass the stored, possibly null, value.
        if (nativeCampaign == null) {
            return
        }
        this.nativeCampaign = nativeCampaign
        // Campaigns that are not NativeAd instances send an empty extra map and an empty payload.
        val extra = (nativeCampaign as? NativeAd)?.ad?.extra ?: emptyMap()
        val payload = (nativeCampaign as? NativeAd)?.ad?.payload ?: ""
        val videoStatus = getVideoStatus(nativeCampaign)
        buzzVideoView.updateCampaign(
            id = nativeCampaign.id.toLong(),
            participated = nativeCampaign.isParticipated,
            clickBeacons = nativeCampaign.clickBeacons,
            extra = extra,
            payload = payload,
            volume = if (videoStatus.isMuted) 0f else 1f,
            isFinished = videoStatus.isFinished,
        )
    }

    public fun updateVideoUiConfig(videoUIConfig: VideoUIConfig) {
        buzzVideoView.updateVideoUiConfig(VideoUiConfigMapper.transform(videoUIConfig))
    }

    private fun createOverlayProvider(customVideoPlayerOverlayView: VideoPlayerOverlayView?): CustomOverlayProvider<BuzzVideoAppState>? {
        // Without a custom overlay view, null is returned and the player gets no custom overlay
        // provider.
        return if (customVideoPlayerOverlayView != null) {
            CustomOverlayComponent.BenefitCustomOverlayProvider(
                videoPlayerOverlayView = customVideoPlayerOverlayView,
            )
        } else {
            null
        }
    }

    public fun getAuthManager(): AuthManager {
        return authManager
    }

    public fun getCreativeVideo(): CreativeVastVideo {
        return creativeVideo
    }

    public fun getCustomVideoPlayerOverlayView(): VideoPlayerOverlayView? {
        return customVideoPlayerOverlayView
    }

    public fun getLandingUsecase(): LandingBrowserUsecase {
        return landingUsecase
    }

    public fun getRequestClickAndFetchVideoItemUsecase(): RequestClickAndFetchVideoItemUsecase {
        return requestClickAndFetchVideoItemUsecase
    }

    public fun getRequestClickBeaconUsecase(): RequestClickBeaconUsecase {
        return requestClickBeaconUsecase
    }

    public fun getRequestRewardPostbackUsecase(): RequestRewardPostbackUsecase {
        return requestRewardPostbackUsecase
    }

    public fun getVideoClickChecker(): VideoClickChecker {
        return videoClickChecker
    }

    public fun getVideoEventListener(): VideoEventListener {
        return videoEventListener
    }

    public fun getVideoUIConfig(): VideoUIConfig? {
        return videoUIConfig
    }

    //
    // Implementation for MediaViewComponent interface
    //

    override fun loadMediaImage(imageUrl: String?) {
        // no-op
    }

    public fun onClicked(landingRequired: Boolean) {
        // Nothing happens while no CampaignInteractor is set; otherwise click and landing run
        // inside the callback handed to the interactor.
        campaignInteractor?.click(nativeCampaign) {
            onClickFromOverlay(landingRequired)
        }
    }

    override fun pause() {
        // Called by VideoPlayManager when this view becomes hidden or another video starts.
        buzzVideoView.pauseVideoIfNotLanded()
    }

    override fun play(): Boolean {
        // The returned Boolean tells VideoPlayManager.playAny whether to stop looking for a video
        // to play.
        return buzzVideoView.autoPlayVideoIfNotLanded()
    }

    override fun setAutoPlayEnabled(enabled: Boolean) {
        buzzVideoView.updateAutoPlayEnabled(enabled)
    }

    override fun setCreativeType(creativeType: Creative.Type?) {
        // no-op
    }

    override fun update() {
        // VideoPlayManager calls this when the view becomes visible, to push the campaign's
        // current state back into the player.
        updateNativeCampaign(nativeCampaign)
    }

    override fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?) {
        this.campaignInteractor = campaignInteractor
    }

    override fun updateRewardEventListener(rewardEventListener: RewardEventListener?) {
        this.rewardEventListener = rewardEventListener
    }

    override fun isFinished(): Boolean {
        return buzzVideoView.isVideoFinished
    }

    override fun isPlaying(): Boolean {
        return buzzVideoView.isVideoPlaying
    }

    companion object {
        public const val TAG = "VideoMediaViewComponent"
    }
}
