package com.zenvitec.buzzad.benefit.presentation.media

import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.presentation.NativeCampaign
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener

/**
 * What a media view hosts to show a creative that is more than a picture (a video's player): the
 * media view hands it the campaign, its interactor and reward listener, and sizes it by an aspect
 * ratio (height to width when the width is fixed, width to height when the height is).
 */
interface MediaViewComponent {
    enum class AspectRatioType {
        WIDTH_FIXED, HEIGHT_FIXED,
    }

    fun setAspectRatio(aspectRatio: Double)

    fun setAspectRatioType(aspectRatioType: AspectRatioType)

    fun setCreativeType(creativeType: Creative.Type?)

    fun setAutoPlayEnabled(enabled: Boolean)

    fun loadMediaImage(imageUrl: String?)

    fun updateNativeCampaign(nativeCampaign: NativeCampaign?)

    fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?)

    fun updateRewardEventListener(rewardEventListener: RewardEventListener?)

    /** Plays if it may; false when it does not. */
    fun play(): Boolean

    fun pause()

    fun update()

    fun isPlaying(): Boolean

    fun isFinished(): Boolean
}
