/*
 * Binds the ongoing-missions header row. It sets the title and description and loads the icon from
 * the item's URL, passing a bundled raw resource as the second argument. Items of any other kind
 * are skipped.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemOnGoingTitleBinding

class OnGoingMissionTitleViewHolder(
    private val binding: ZenvitecFeedMissionPackItemOnGoingTitleBinding,
) : MissionPackViewHolder(binding.root) {
    override fun bind(
        item: MissionPackMissionItem,
        position: Int,
    ) {
        if (item !is MissionPackMissionItem.OnGoingMissionTitle) {
            return
        }

        binding.title.text = item.title
        binding.description.text = item.description

        // Reset on each bind before loading, so a recycled view gets the same repeat setting every
        // time.
        binding.imageOrLottieView.repeatCount = 0
        binding.imageOrLottieView.setUrl(
            item.iconUrl,
            R.raw.zenvitec_feed_mission_pack_mountain_climb,
        )
    }
}
