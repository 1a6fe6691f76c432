/*
 * Turns a list of mission-pack rows into recycler views, diffing each new list so that only
 * changed rows are rebound. getItemViewType maps each item subtype to an integer, and
 * onCreateViewHolder inflates the matching layout for that integer. onBindViewHolder then casts
 * the item at the position back to the subtype its holder expects. These three methods must agree
 * on the mapping, or creation throws or a cast fails. The activity and view model are only handed
 * on to the holders that take them.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivity
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivityViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemCompletedMissionTitleBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemDividerBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemMissionBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemOnGoingTitleBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemToLuckyBoxBinding

/**
 * ListAdapter compares each submitted list against the current one with MissionItemDiffUtil and
 * dispatches only the resulting changes.
 */
class MissionPackAdapter(
    private val activity: MissionPackActivity,
    private val viewModel: MissionPackActivityViewModel,
) : ListAdapter<MissionPackMissionItem, MissionPackViewHolder>(MissionItemDiffUtil) {

    override fun onBindViewHolder(holder: MissionPackViewHolder, position: Int) {
        // Each cast relies on getItemViewType and onCreateViewHolder having paired this holder
        // with that subtype; a mismatch throws ClassCastException. The when has no else branch, so
        // a holder type not listed here is left unbound.
        when (holder) {
            is OnGoingMissionTitleViewHolder -> {
                holder.bind(getItem(position) as MissionPackMissionItem.OnGoingMissionTitle, position)
            }

            is MissionViewHolder -> {
                holder.bind(getItem(position) as MissionPackMissionItem.Mission, position)
            }

            is ToLuckyBoxViewHolder -> {
                holder.bind(getItem(position) as MissionPackMissionItem.ToLuckyBox, position)
            }

            is CompletedMissionTitleViewHolder -> {
                holder.bind(getItem(position) as MissionPackMissionItem.CompletedMissionTitle, position)
            }

            is DividerViewHolder -> {
                holder.bind(getItem(position) as MissionPackMissionItem.Divider, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionPackViewHolder {
        // These numbers must match those returned by getItemViewType; any other value reaches the
        // else branch and throws.
        return when (viewType) {
            0 -> {
                // Inflating with attachToRoot false lets RecyclerView attach the row itself while
                // the parent's layout params still apply.
                val binding = ZenvitecFeedMissionPackItemOnGoingTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                OnGoingMissionTitleViewHolder(binding)
            }

            1 -> {
                val binding = ZenvitecFeedMissionPackItemMissionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                // Mission rows receive the view model, and lucky-box rows receive the activity as
                // well; the title and divider rows take neither.
                MissionViewHolder(binding, viewModel)
            }

            2 -> {
                val binding = ZenvitecFeedMissionPackItemToLuckyBoxBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                ToLuckyBoxViewHolder(binding, activity, viewModel)
            }

            3 -> {
                val binding = ZenvitecFeedMissionPackItemCompletedMissionTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                CompletedMissionTitleViewHolder(binding)
            }

            5 -> {
                val binding = ZenvitecFeedMissionPackItemDividerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                DividerViewHolder(binding)
            }

            else -> {
                throw IllegalArgumentException("Unknown viewType: $viewType")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so a new subtype will not compile until it
        // is given a number here. For example, a Divider at position 4 yields 5, and
        // onCreateViewHolder then builds a DividerViewHolder for it.
        return when (getItem(position)) {
            is MissionPackMissionItem.OnGoingMissionTitle -> 0
            is MissionPackMissionItem.Mission -> 1
            is MissionPackMissionItem.ToLuckyBox -> 2
            is MissionPackMissionItem.CompletedMissionTitle -> 3
            is MissionPackMissionItem.Divider -> 5
        }
    }

    companion object

    /**
     * areItemsTheSame decides whether two entries are the same row, so a change shows as an update
     * rather than a removal plus an insertion. areContentsTheSame decides whether that row must be
     * rebound.
     */
    object MissionItemDiffUtil : DiffUtil.ItemCallback<MissionPackMissionItem>() {
        override fun areItemsTheSame(
            oldItem: MissionPackMissionItem,
            newItem: MissionPackMissionItem,
        ): Boolean {
            // Title, lucky-box and divider rows match any item of the same subtype regardless of
            // their fields. Missions match only by mission id, so two missions with id 7 count as
            // one row even if their progress differs.
            return when (oldItem) {
                is MissionPackMissionItem.OnGoingMissionTitle -> newItem is MissionPackMissionItem.OnGoingMissionTitle
                is MissionPackMissionItem.ToLuckyBox -> newItem is MissionPackMissionItem.ToLuckyBox
                is MissionPackMissionItem.CompletedMissionTitle -> newItem is MissionPackMissionItem.CompletedMissionTitle
                is MissionPackMissionItem.Divider -> newItem is MissionPackMissionItem.Divider
                is MissionPackMissionItem.Mission -> {
                    newItem is MissionPackMissionItem.Mission &&
                        oldItem.mission.id == newItem.mission.id
                }
            }
        }

        override fun areContentsTheSame(
            oldItem: MissionPackMissionItem,
            newItem: MissionPackMissionItem,
        ): Boolean {
            // For non-mission rows this returns true whenever the subtype matches, so a changed
            // title or icon URL alone does not rebind them. Missions rebind when any listed field
            // differs. For example, currentProgress going from 2 to 3 with everything else equal
            // gives false.
            return when (oldItem) {
                is MissionPackMissionItem.OnGoingMissionTitle -> newItem is MissionPackMissionItem.OnGoingMissionTitle
                is MissionPackMissionItem.ToLuckyBox -> newItem is MissionPackMissionItem.ToLuckyBox
                is MissionPackMissionItem.CompletedMissionTitle -> newItem is MissionPackMissionItem.CompletedMissionTitle
                is MissionPackMissionItem.Divider -> newItem is MissionPackMissionItem.Divider
                is MissionPackMissionItem.Mission -> {
                    newItem is MissionPackMissionItem.Mission &&
                        oldItem.mission.id == newItem.mission.id &&
                        oldItem.mission.ctaText == newItem.mission.ctaText &&
                        oldItem.mission.title == newItem.mission.title &&
                        oldItem.mission.currentProgress == newItem.mission.currentProgress &&
                        oldItem.mission.totalProgress == newItem.mission.totalProgress &&
                        oldItem.isLoading == newItem.isLoading &&
                        oldItem.mission.isCompleted == newItem.mission.isCompleted
                }
            }
        }
    }
}
