/*
 * Defines the campaign actions as a sealed set of data classes, each carrying one new value for a
 * campaign field, so a `when` over them can be checked for exhaustiveness.
 */
package com.zenvitec.buzzvideo.redux

import com.zenvitec.buzzvideo.model.VideoItem

sealed class CampaignAction : BuzzVideoAction {
    data class SetIsParticipated(val isParticipated: Boolean) : CampaignAction()
    data class SetId(val id: Long) : CampaignAction()
    data class SetClickBeacons(val clickBeacons: Collection<String>) : CampaignAction()
    data class SetExtra(val extra: Map<String, String>) : CampaignAction()
    data class SetPayload(val payload: String) : CampaignAction()
    data class UpdateVideoItem(val videoItem: VideoItem) : CampaignAction()
}
