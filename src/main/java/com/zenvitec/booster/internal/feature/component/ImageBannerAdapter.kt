/*
 * Adapts a list of image banners to a RecyclerView carousel. With more than one banner, the count
 * reports Int.MAX_VALUE and positions wrap by modulo, so scrolling seems endless. Clicking a
 * banner resolves its destination through that banner's destination map and passes it to the
 * activity navigator.
 */
package com.zenvitec.booster.internal.feature.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstImageBannerItemBinding
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

internal class ImageBannerAdapter(
    private val imageLoader: ImageLoader,
    private val activityNavigator: ActivityNavigator
) : RecyclerView.Adapter<ImageBannerAdapter.ImageBannerViewHolder>() {
    var list: List<ImageBannerComponent.ImageBanner> = listOf()

    override fun getItemCount(): Int {
        // More than one banner is shown as an endless loop
        return if (list.size > 1) {
            // Example: with 3 banners, position 7 maps to 7 % 3 = 1, which is the second banner.
            Int.MAX_VALUE
        } else {
            // Zero or one banner reports the real size, so a single banner does not loop and an
            // empty list shows nothing.
            list.size
        }
    }

    override fun onBindViewHolder(holder: ImageBannerViewHolder, position: Int) {
        // This guard prevents a modulo by zero.
        if (list.isEmpty()) {
            return
        }
        holder.bind(list[position % list.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageBannerViewHolder {
        val binding = BstImageBannerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageBannerViewHolder(binding)
    }

    /**
     * The holder is inner so it can read the adapter's list, imageLoader and activityNavigator.
     */
    inner class ImageBannerViewHolder(private val binding: BstImageBannerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder; the banner is looked up at click time because
            // holders are reused across positions.
            binding.root.setOnClickListener { view ->
                navigateToBanner(view)
            }
        }

        private fun navigateToBanner(view: View) {
            val position = adapterPosition
            // A holder with no bound position ignores the click.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            val currentItem = list[position % list.size]
            // The navigator gets a lookup function that maps a destination name to the banner's
            // value, or to null when the key is missing.
            activityNavigator.navigate(binding.root.context, { destinationName: String ->
                currentItem.destinationMap[destinationName]
            })
        }

        fun bind(item: ImageBannerComponent.ImageBanner) {
            imageLoader.loadImageIntoAmbiguousSizeImage(
                binding.root,
                item.imageUrl
            )
        }
    }
}
