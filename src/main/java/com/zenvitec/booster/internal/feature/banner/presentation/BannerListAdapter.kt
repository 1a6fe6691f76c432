/*
 * Shows banners in a RecyclerView that wraps around. With more than one banner, the item count is
 * Int.MAX_VALUE and each position maps to a banner by position modulo list size. Each holder binds
 * the text, background color and image, sizes the card and image from the screen width minus
 * margins, and passes clicks to a weakly held listener.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstBannerItemBinding
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import java.lang.ref.WeakReference

internal class BannerListAdapter(
    private val imageLoader: ImageLoader,
) : RecyclerView.Adapter<BannerListAdapter.BannerViewHolder>() {
    /**
     * Set from the parent's right margin in onCreateViewHolder and read in bind, so every holder
     * uses the margin of the most recently seen parent.
     */
    private var horizontalMargin = 0
    override fun getItemCount(): Int {
        // With two banners, position 5 binds list[5 % 2] = list[1]. A single banner or an empty
        // list keeps its real size, so the list does not scroll past it.
        if (list.size > 1) {
            return Int.MAX_VALUE
        }
        return list.size
    }

    fun interface BannerClickListener {
        fun onClick(campaignId: String, deeplink: String, destination: String)
    }

    /**
     * The WeakReference does not keep the listener alive; if nothing else holds it, clicks are
     * dropped without notice.
     */
    private var clickListenerRef: WeakReference<BannerClickListener> = WeakReference(null)

    fun setBannerClickListener(bannerClickListener: BannerClickListener) {
        clickListenerRef = WeakReference(bannerClickListener)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // 예외처리를 해주지 않으면 list 가 비어있을때 crash 가 발생한다
        if (list.isEmpty()) {
            return
        }

        holder.bind(list[position % list.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Calculate right margin from the parent view layout params
        val rightMargin = (parent.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
        horizontalMargin = rightMargin

        val binding =
            BstBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BannerViewHolder(binding)
    }

    inner class BannerViewHolder(private val binding: BstBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                onCardClicked(holder = this, adapter = this@BannerListAdapter, view = it)
            }
        }

        private fun reenableClick(holder: BannerViewHolder): Unit =
            holder.binding.root.setClickable(true)

        private fun onCardClicked(
            holder: BannerViewHolder,
            adapter: BannerListAdapter,
            view: View,
        ) {
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION || adapter.list.isEmpty()) return
            // Turning off clicks on the root and turning them back on 500 ms later stops quick
            // repeated taps from calling the listener more than once.
            holder.binding.root.setClickable(false)
            val clickedBanner = adapter.list[position % adapter.list.size]
            adapter.clickListenerRef.get()
                ?.onClick(clickedBanner.campaignId, clickedBanner.deeplink, clickedBanner.destination)
            holder.binding.root.postDelayed( { reenableClick(holder) },  500)
        }

        fun bind(item: Banner) {
            // Get horizontal margin from layout params
            val rightMargin = horizontalMargin + ((binding.bannerCardView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
            // Set banner label text
            binding.bannerLabelText.setText(item.subText)
            binding.bannerTitleFirstText.setText(item.titleFirstText)
            binding.bannerTitleSecondText.setText(item.titleSecondText)

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as an empty background color.
            binding.bannerCardView.setCardBackgroundColor(Color.parseColor(item.backgroundColor))

            // Calculate available width by subtracting horizontal margins
            val availableWidth = itemView.resources.displayMetrics.widthPixels - rightMargin * 2

            // Set card height based on aspect ratio
            binding.bannerCardView.layoutParams = binding.bannerCardView.layoutParams.apply {
                // The height is about 0.478 of the available width. On a 1080 px wide screen with
                // a combined right margin of 32, the width is 1080 - 64 = 1016 and the height is
                // 485.
                height = (availableWidth * 0.47761193f).toInt()
            }

            // Set image view size as percentage of available width
            binding.imageView.layoutParams = binding.imageView.layoutParams.apply {
                // The image is a square about 0.382 of the available width, so a width of 1016 px
                // gives 388 px per side.
                height = (availableWidth * 0.38208956f).toInt()
                width = (availableWidth * 0.38208956f).toInt()
            }
            imageLoader.loadImageToFit(binding.imageView, item.imageUrl)
        }
    }

    /**
     * Read by getItemCount, onBindViewHolder and click handling. Replacing it does not notify the
     * adapter by itself.
     */
    var list: List<Banner> = listOf()

    companion object
}
