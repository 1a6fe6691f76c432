/*
 * Binds one mission row: its title, its progress text and a complete button whose state and tap
 * action come from the mission. `bind` ignores other item kinds, fills the texts, then picks the
 * button state. A completed mission whose button already showed CompleteAvailable keeps that state
 * while a main-thread coroutine animates it and then reports to the view model. Other completed
 * missions show Completed. Unfinished missions get a tap action that either claims the mission or
 * navigates to it, depending on progress.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import android.content.Context
import android.view.View
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.ZenvitecFeedMissionCompleteButton
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivityViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemMissionBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MissionViewHolder(
    private val binding: ZenvitecFeedMissionPackItemMissionBinding,
    private val viewModel: MissionPackActivityViewModel,
) : MissionPackViewHolder(binding.root) {
    private val context: Context
        get() = binding.root.context

    override fun bind(
        item: MissionPackMissionItem,
        position: Int,
    ) {
        // Any other item kind returns at once and leaves whatever this holder showed before
        // untouched.
        if (item !is MissionPackMissionItem.Mission) {
            return
        }

        binding.title.text = item.mission.title
        // A TextView only runs marquee scrolling while selected, so this lets a long title scroll
        // if the layout uses marquee ellipsizing.
        binding.title.isSelected = true
        binding.progress.text =
            context.getString(
                R.string.zenvitec_feed_mission_pack_progress,
                item.mission.currentProgress,
                item.mission.totalProgress,
            )
        // Read before the new state is assigned: it holds the state from this holder's previous
        // bind, which decides whether the completion animation plays.
        val oldState = binding.completeButton.state

        binding.completeButton.state =
            if (item.mission.isCompleted) {
                // A mission that was just completed plays the completion animation first
                if (oldState == ZenvitecFeedMissionCompleteButton.State.CompleteAvailable) {
                    // `launch` returns at once, so the button first gets CompleteAvailable below;
                    // the animation runs afterwards and only then is the view model told, by
                    // mission id.
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.completeButton.animateToComplete()
                        viewModel.onCompleteButtonAnimationDone(item.mission.id)
                    }
                    ZenvitecFeedMissionCompleteButton.State.CompleteAvailable
                } else {
                    ZenvitecFeedMissionCompleteButton.State.Completed
                }
            } else {
                // Progress equal to the total, e.g. 3 of 3, means ready to claim: the tap tries
                // completion. With 2 of 3, the state is InProgress and the tap navigates to the
                // mission.
                if (item.mission.currentProgress == item.mission.totalProgress) {
                    binding.completeButton.setOnClickListener {
                        viewModel.tryCompleteMissionTask(item.mission.id)
                    }
                    binding.completeButton.setBeforeClickText(item.mission.ctaText)
                    ZenvitecFeedMissionCompleteButton.State.CompleteAvailable
                } else {
                    binding.completeButton.setOnClickListener {
                        viewModel.navigateToMission(item.mission.id)
                    }
                    binding.completeButton.setBeforeClickText(item.mission.ctaText)
                    ZenvitecFeedMissionCompleteButton.State.InProgress
                }
            }
        // The loading overlay follows the item's flag on every bind, so a recycled holder never
        // keeps a stale overlay.
        binding.loadingView.visibility = if (item.isLoading) View.VISIBLE else View.GONE
    }
}
