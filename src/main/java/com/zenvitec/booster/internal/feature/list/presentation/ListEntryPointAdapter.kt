/*
 * Displays list entry points in a RecyclerView, showing each one's label, name and icon, and
 * reports every bind and every click to two callbacks supplied by the host. Each view holder keeps
 * the campaignId, deeplink and destination of the item it last bound. Its click handler, installed
 * once, reads those values at click time. Both callbacks are held only through weak references and
 * receive "" in place of any null value. List updates are diffed so that rows matching on those
 * three values are treated as the same item.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstItemCampaignBinding
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import java.lang.ref.WeakReference

internal class ListEntryPointAdapter(
    private val imageLoader: ImageLoader,
    onClickItem: OnClickItemListener,
    onBindItem: OnBindItemListener,
) : ListAdapter<ListEntryPoint, ListEntryPointAdapter.CampaignViewHolder>(diffUtil) {
    /**
     * Weak references mean the adapter does not keep the listeners alive; once a referent is
     * reclaimed, clicks and binds simply produce no callback.
     */
    private val clickListenerRef: WeakReference<OnClickItemListener>
    private val bindListenerRef: WeakReference<OnBindItemListener>

    init {
        clickListenerRef = WeakReference(onClickItem)
        bindListenerRef = WeakReference(onBindItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CampaignViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = BstItemCampaignBinding.inflate(layoutInflater, parent, false)
        return CampaignViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CampaignViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }

    fun interface OnClickItemListener {
        fun onClickItem(
            campaignId: String,
            deeplink: String,
            destination: String,
        )
    }

    fun interface OnBindItemListener {
        fun onBindItem(
            campaignId: String,
            deeplink: String,
            destination: String,
        )
    }

    /**
     * Declared inner so it can reach the adapter's listener references and imageLoader.
     */
    inner class CampaignViewHolder internal constructor(private val binding: BstItemCampaignBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These hold the values of the item most recently bound to this holder, and stay null
         * until the first bind.
         */
        private var campaignId: String? = null

        private var deeplink: String? = null
        private var destination: String? = null

        init {
            // Installed once per holder but reads the fields when the click happens, so after a
            // holder is recycled a click reports the item now shown, not the first one bound.
            binding.root.setOnClickListener {
                val listener = clickListenerRef.get()
                listener?.onClickItem(
                    campaignId ?: "", deeplink ?: "",
                    destination ?: "",
                )
            }
        }

        /**
         * The fields are assigned before onBindItem is called, so the callback receives this
         * item's values rather than those of the previously bound item.
         */
        fun bind(listEntryPoint: ListEntryPoint) {
            campaignId = listEntryPoint.campaignId
            deeplink = listEntryPoint.deeplink
            destination = listEntryPoint.destination
            binding.campaignLabelTextView.text = listEntryPoint.label
            binding.campaignNameTextView.text = listEntryPoint.name
            imageLoader.loadImage(binding.iconImageView, listEntryPoint.iconUrl)

            // Fires on every bind, including rebinds when a recycled holder scrolls back into
            // view.
            val listener = bindListenerRef.get()
            listener?.onBindItem(
                campaignId ?: "", deeplink ?: "",
                destination ?: "",
            )
        }
    }

    companion object {
        private val diffUtil: DiffUtil.ItemCallback<ListEntryPoint> =
            object : DiffUtil.ItemCallback<ListEntryPoint>() {
                override fun areItemsTheSame(
                    oldItem: ListEntryPoint,
                    newItem: ListEntryPoint,
                ): Boolean {
                    // Identity is the triple of campaignId, deeplink and destination. For example,
                    // a new label with the same triple counts as the same item whose contents
                    // differ, so the row is rebound in place.
                    return (
                        oldItem.campaignId == newItem.campaignId &&
                            oldItem.deeplink == newItem.deeplink &&
                            oldItem.destination == newItem.destination
                    )
                }

                override fun areContentsTheSame(
                    oldItem: ListEntryPoint,
                    newItem: ListEntryPoint,
                ): Boolean {
                    // Relies on ListEntryPoint's equals, so any field difference triggers a
                    // rebind.
                    return oldItem == newItem
                }
            }
    }
}
