/*
 * Converts a VAST video creative, an optional UI config, the playback status and an optional local
 * autoplay choice into one nested Redux app state for the video player. buildFromVastCreative is
 * the only public entry. Private helpers map the creative's autoplay and template enums onto the
 * player's own types, and missing creative fields fall back to empty strings, empty lists or
 * false.
 */
package com.zenvitec.buzzad.benefit.presentation.video

import com.zenvitec.buzzad.benefit.core.models.AutoplayType
import com.zenvitec.buzzad.benefit.core.models.CreativeVastVideo
import com.zenvitec.buzzad.benefit.core.models.CreativeVideo
import com.zenvitec.buzzad.benefit.nativead.R
import com.zenvitec.buzzad.benefit.presentation.video.data.mapper.VideoUiConfigMapper
import com.zenvitec.buzzvideo.redux.AutoPlayType
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState
import com.zenvitec.buzzvideo.redux.BuzzVideoState
import com.zenvitec.buzzvideo.redux.CampaignState
import com.zenvitec.buzzvideo.redux.ConfigState
import com.zenvitec.buzzvideo.redux.TemplateType
import com.zenvitec.buzzvideo.redux.ThumbnailState
import com.zenvitec.buzzvideo.redux.UiResourceState
import com.zenvitec.buzzvideo.redux.VideoState

/**
 * BuzzAd 도메인 모델을 BuzzVideo Redux 상태 모델로 변환하는 함수 모음.
 */
object StateBuilder {

    /** [AutoplayType] -> [AutoPlayType] 변환 */
    private fun AutoplayType.toAutoPlayType(): AutoPlayType {
        // The when has no else branch, so a new autoplay value would stop compilation here instead
        // of mapping silently.
        return when (this) {
            AutoplayType.ON_WIFI -> AutoPlayType.EnabledOnWifi
            AutoplayType.ENABLED -> AutoPlayType.EnabledAlways
            AutoplayType.DISABLED -> AutoPlayType.Disabled
        }
    }

    /**
     * 로컬 설정이 있으면 identityAutoplayType 보다 우선한다.
     */
    private fun resolveAutoPlayType(
        localAutoplayType: AutoplayType?,
        identityAutoplayType: AutoplayType,
    ): AutoPlayType {
        // A non-null local setting always wins. For example, local DISABLED with identity ENABLED
        // yields Disabled; only null falls through to the creative's value.
        return if (localAutoplayType != null) {
            localAutoplayType.toAutoPlayType()
        } else {
            identityAutoplayType.toAutoPlayType()
        }
    }

    /** [CreativeVideo.TemplateType] -> [TemplateType] 변환 (null 이면 LANDSCAPE) */
    private fun CreativeVideo.TemplateType?.toTemplateType(): TemplateType {
        // A missing template type counts as landscape, so only an explicit VERTICAL gives a
        // vertical layout.
        return when (this) {
            CreativeVideo.TemplateType.VERTICAL -> TemplateType.Vertical
            CreativeVideo.TemplateType.LANDSCAPE, null -> TemplateType.Landscape
        }
    }

    /**
     * [CreativeVastVideo] 기반 [BuzzVideoAppState] 빌더.
     */
    fun buildFromVastCreative(
        creative: CreativeVastVideo,
        videoUIConfig: VideoUIConfig?,
        videoStatus: VideoStatus,
        localAutoplayType: AutoplayType?,
    ): BuzzVideoAppState {
        // Nullable creative fields default to empty values here. The autoplay string instead goes
        // through AutoplayType.valueOf, which needs an exact constant name and throws
        // IllegalArgumentException otherwise.
        return BuzzVideoAppState(
            BuzzVideoState(
                videoState = VideoState(
                    volume = run {
                        // Volume is binary: muted gives 0f and unmuted gives full 1f.
                        if (videoStatus.isMuted) {
                            0f
                        } else {
                            1f
                        }
                    },
                ),
                thumbnailState = ThumbnailState(
                    thumbnailUrl = creative.thumbnailUrl ?: "",
                ),
                campaignState = CampaignState(
                    vastClickThrough = creative.vastClickThrough ?: "",
                    vastClickTrackings = creative.vastClickTrackings ?: emptyList(),
                    vastTag = creative.vastTag ?: "",
                    rawClickUrl = creative.clickUrl ?: "",
                    templateType = creative.templateType.toTemplateType(),
                    allowReplay = creative.allowReplay ?: false,
                ),
                configState = ConfigState(
                    autoPlayType = resolveAutoPlayType(
                        localAutoplayType = localAutoplayType,
                        identityAutoplayType = AutoplayType.valueOf(creative.autoplay),
                    ),
                ),
                uiResourceState = UiResourceState(
                    videoUiConfig = VideoUiConfigMapper.transform(videoUIConfig).apply {
                        // Set inside apply after mapping, so this drawable replaces whatever the
                        // mapper put in this field.
                        rewardProgressInnerTextResId = R.drawable.bz_bg_video_progress
                    },
                ),
            ),
        )
    }
}
