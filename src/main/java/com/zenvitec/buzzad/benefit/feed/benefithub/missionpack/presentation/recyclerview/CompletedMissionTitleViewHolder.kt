/*
 * Shows a completed-missions heading row in the recycler list by writing the item's title into the
 * bound layout's title view.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemCompletedMissionTitleBinding

class CompletedMissionTitleViewHolder(
    private val binding: ZenvitecFeedMissionPackItemCompletedMissionTitleBinding,
) : MissionPackViewHolder(binding.root) {

    override fun bind(item: MissionPackMissionItem, position: Int) {
        // Any other item subtype is ignored, so the row keeps whatever text it last displayed.
        if (item !is MissionPackMissionItem.CompletedMissionTitle) {
            return
        }

        binding.title.setText(item.title)
    }
}
