/*
 * Base for every mission-pack row holder, so the adapter can bind any row through one item type.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class MissionPackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: MissionPackMissionItem, position: Int)
}
