/*
 * Shows feed items in a RecyclerView, diffed by FeedListItemDiffUtil, and uses each item's own
 * viewType to pick a holder. Only native-ad view types get a holder, each with a fresh ad view
 * adapter and the shared launcher.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewadapter.DefaultBenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubListViewHolder
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.FeedListItemDiffUtil
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

class MissionHubAdapter(private val launcher: Launcher) :
    ListAdapter<FeedListItem, BenefitHubListViewHolder>(FeedListItemDiffUtil) {
    override fun getItemViewType(position: Int): Int {
        // The item's viewType is the value onCreateViewHolder branches on.
        return currentList[position].viewType
    }

    override fun onBindViewHolder(holder: BenefitHubListViewHolder, position: Int) {
        holder.bind(currentList[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BenefitHubListViewHolder {
        return when {
            FeedListItem.isNativeAdHolderViewType(viewType) -> {
                val adViewAdapter = DefaultBenefitHubAdViewAdapter()
                NativeAdViewHolderForMissionHub(
                    adViewAdapter,
                    adViewAdapter.onCreateView(parent.context, parent)
                        .apply {
                            setPadding(
                                0,
                                12.toPxInt(parent.context),
                                0,
                                4.toPxInt(parent.context)
                            )
                        },
                    launcher
                )
            }

            else -> TODO()
        }
    }

    override fun onViewRecycled(holder: BenefitHubListViewHolder) {
        // Unbinds the holder before the base class hands it back for reuse.
        holder.unbind()
        super.onViewRecycled(holder)
    }
}
