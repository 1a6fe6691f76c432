/*
 * A banner carousel: a ViewPager2 pages through BannerItem images loaded with Glide, and the
 * inflated layout binds a page counter and a slidable flag. setList swaps the adapter's list,
 * updates the count and the flag, resets to the first page and refreshes the adapter. The page
 * callback then keeps currentPosition as a 1-based string. Taps on a page reach the listener given
 * to setOnItemClickListener, with that page's position.
 */
package inc.selsaren.passicon.ui.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import inc.selsaren.passicon.databinding.ViewRoundBannerLayoutBinding as RoundBannerLayoutBinding

class RoundBannerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding: RoundBannerLayoutBinding =
        RoundBannerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    internal val adapter = BannerAdapter(Glide.with(this))

    init {
        binding.viewPager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Positions are 0-based, so page 0 shows as "1".
                    binding.currentPosition = (position + 1).toString()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            adapter = this@RoundBannerLayout.adapter
            // Two pages on each side of the current one stay built, so nearby banners are already
            // loaded when swiped.
            offscreenPageLimit = 2
        }
    }

    fun setList(list: List<BannerItem>) {
        adapter.bannerList = list
        // Only lists with more than one item are marked slidable. An empty list gives a count of
        // "0" while currentPosition is still "1".
        binding.isSlidable = list.size > 1
        binding.totalCount = list.size.toString()
        binding.currentPosition = "1"
        binding.viewPager.setCurrentItem(0, false)
        // A full refresh is needed because bannerList is replaced without any item-level change
        // notifications.
        adapter.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (position: Int) -> Unit) {
        adapter.itemClickListener = listener
    }

    class BannerAdapter(
        val glide: RequestManager,
        var itemClickListener: ((Int) -> Unit)? = null
    ) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

        var bannerList: List<BannerItem>? = null

        /**
         * A null list counts as empty, so the pager shows no pages until setList is called.
         */
        override fun getItemCount(): Int = bannerList?.size ?: 0

        override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
            bannerList?.get(position)?.let {
                glide.load(it.imagePath).into(holder.imageView)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val context = parent.context
            val imageView = ImageView(context).apply {
                // FIT_XY stretches each image to fill the page, ignoring its aspect ratio. The
                // MATCH_PARENT params matter because ViewPager2 requires its pages to fill the
                // pager.
                scaleType = ImageView.ScaleType.FIT_XY
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }
            return BannerViewHolder(imageView)
        }

        inner class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
            init {
                itemView.setOnClickListener {
                    // Being inner, the holder reads the adapter's itemClickListener at click time,
                    // so a listener set after binding still applies. layoutPosition is passed as
                    // it was at the last layout.
                    itemClickListener?.invoke(layoutPosition)
                }
            }
        }

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    /**
     * banner is carried for callers; the adapter reads only imagePath.
     */
    data class BannerItem(val imagePath: String, val banner: Any)
}
