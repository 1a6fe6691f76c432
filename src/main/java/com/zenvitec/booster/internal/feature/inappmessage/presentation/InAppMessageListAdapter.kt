/*
 * Shows a list of in-app messages, where each row is an image loaded by the caller-supplied onBind
 * function, and reports row taps to a listener held by weak reference. Each view holder inflates
 * its own row binding and installs one click handler when it is created. On every bind the holder
 * stores the campaign id, deep link and destination of its current message, and the click handler
 * reads those fields at tap time. DiffUtil matches rows by campaignId and compares their contents
 * with equals.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstInAppMessageItemBinding
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import java.lang.ref.WeakReference

internal class InAppMessageListAdapter(
    private val onBind: (ImageView, String) -> Unit,
) : ListAdapter<InAppMessage, InAppMessageListAdapter.InAppMessageViewHolder>(diffUtil) {
    /**
     * The weak reference keeps the adapter from holding the listener alive. Until a listener is
     * set, or after it has been collected, taps do nothing.
     */
    private var clickListenerRef: WeakReference<InAppMessageClickListener?> = WeakReference(null)

    fun setInAppMessageClickListener(inAppMessageClickListener: InAppMessageClickListener) {
        // This replaces any earlier listener, so only one listener receives taps at a time.
        clickListenerRef = WeakReference(inAppMessageClickListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): InAppMessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = BstInAppMessageItemBinding.inflate(inflater, parent, false)

        return InAppMessageViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: InAppMessageViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }

    inner class InAppMessageViewHolder(private val binding: BstInAppMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These fields hold the last bound message. The click handler is set once in init, so it
         * must read them to report the right message after the holder is recycled.
         */
        private var campaignId: String? = null
        private var deepLink: String? = null
        private var destination: String? = null

        init {
            binding.root.setOnClickListener {
                // The listener is looked up on each tap, so a listener set after the holders were
                // created still receives clicks.
                val clickListener = clickListenerRef.get()
                // A field that is still null, because nothing was bound yet, is reported as an
                // empty string.
                clickListener?.onClick(
                    campaignId = campaignId ?: "",
                    deepLink = deepLink ?: "",
                    destination = destination ?: "",
                )
            }
        }

        fun bind(inAppMessage: InAppMessage) {
            campaignId = inAppMessage.campaignId
            deepLink = inAppMessage.deepLink
            destination = inAppMessage.destination

            // Image loading is left entirely to the function passed to the adapter.
            onBind(binding.imageView, inAppMessage.imageUrl)
        }
    }

    companion object {
        private val diffUtil =
            object : DiffUtil.ItemCallback<InAppMessage>() {
                // Messages with the same campaignId count as the same row, so a changed message
                // updates in place instead of being removed and reinserted.
                override fun areItemsTheSame(
                    oldItem: InAppMessage,
                    newItem: InAppMessage,
                ): Boolean = oldItem.campaignId == newItem.campaignId

                // This relies on InAppMessage equality to decide whether a matched row must be
                // rebound.
                override fun areContentsTheSame(
                    oldItem: InAppMessage,
                    newItem: InAppMessage,
                ): Boolean = oldItem == newItem
            }
    }
}
