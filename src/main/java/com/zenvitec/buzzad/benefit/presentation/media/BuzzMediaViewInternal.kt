package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener

/**
 * Shows the picture of an ad's (or article's) creative; a click on it goes to the presenter the
 * native ad view set. It plays no video: for a video creative the video listener is told the play
 * failed (the picture, if any, still shows).
 */
open class BuzzMediaViewInternal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), MediaContract.View {

    private val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        adjustViewBounds = true
    }

    private var presenter: MediaContract.Presenter? = null
    private var campaignInteractor: CampaignInteractor? = null
    private var rewardEventListener: RewardEventListener? = null
    private var nativeAd: NativeAd? = null
    private var autoPlayEnabled = false
    private var videoEventListener: VideoEventListener? = null
    private var scaleX = 1f
    private var scaleY = 1f

    init {
        addView(imageView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        imageView.setOnClickListener { presenter?.onClick() }
    }

    override fun setCreative(creative: Creative?) {
        BuzzImageLoader(context).displayImage(creative?.imageUrl, imageView)
        if (creative?.type in VIDEO_TYPES) {
            videoEventListener?.onError(VideoErrorStatus.PLAY_ERROR_UNKNOWN, "Video creatives are not played by this media view")
        }
    }

    fun setAutoPlayEnabled(enabled: Boolean) {
        autoPlayEnabled = enabled
    }

    fun setVideoEventListener(videoEventListener: VideoEventListener?) {
        this.videoEventListener = videoEventListener
    }

    fun setScaleValue(scaleX: Float, scaleY: Float) {
        this.scaleX = scaleX
        this.scaleY = scaleY
    }

    fun setPresenter(presenter: MediaContract.Presenter?) {
        this.presenter = presenter
    }

    fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?) {
        this.campaignInteractor = campaignInteractor
    }

    fun updateRewardEventListener(rewardEventListener: RewardEventListener?) {
        this.rewardEventListener = rewardEventListener
    }

    fun updateNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
    }

    private companion object {
        val VIDEO_TYPES = setOf(Creative.Type.VIDEO, Creative.Type.VAST, Creative.Type.VIDEO_SDK_COVI)
    }
}
