/*
 * Shows gallery groups in a RecyclerView under a step selector header. Position 0 lists episode
 * titles from episodeList, and each later position shows galleryList[position - 1], a group of
 * star images. getItemViewType picks a one-, two- or three-image layout from the group's size, and
 * each item holder implements BindInterface so onBindViewHolder can bind any of them the same way.
 * setList replaces galleryList and issues the matching notify calls, and a click on an item row
 * reports the group index to onItemClickListener.
 */
package inc.rowem.passicon.ui.main.adapter.planet

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.RequestManager as GlideRequests
import inc.selsaren.passicon.databinding.ItemPlanetGallery1Binding
import inc.selsaren.passicon.databinding.ItemPlanetGallery2Binding
import inc.selsaren.passicon.databinding.ItemPlanetGallery3Binding
import inc.selsaren.passicon.extensions.dp
import inc.selsaren.passicon.models.GalleryListResult
import inc.selsaren.passicon.ui.main.view.StepSelectorView
import inc.selsaren.passicon.util.TopCropTransformation

class GalleryAdapter(
    fragment: Fragment,
    private val stepSelectedListener: StepSelectorView.OnStepSelectedListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the header uses episodeList, so setting it rebinds position 0 alone.
     */
    var episodeList: ArrayList<GalleryListResult.GalleryListVo>? = null
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    /**
     * Receives the index in galleryList of the clicked item row, not the adapter position.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    var onItemClickListener : OnItemClickListener? = null

    override fun getItemCount(): Int {
        return galleryList.size + 1
    }

    /**
     * Sizes 0 and 1 map to type 1, size 2 to type 2, and anything above 2 to type 3.
     */
    override fun getItemViewType(position: Int): Int {
        // position 0 is the header
        if (position == 0) return 0

        // item rows: view type by the number of images in the group
        return when (galleryList[position - 1].size) {
            // The layouts rely on this mapping. Type 2 holders read index 1, and type 3 holders
            // read indexes 1 and 2; those indexes exist because the group has at least two or
            // three entries.
            0, 1 -> 1
            2 -> 2
            else -> 3
        }
    }

    /**
     * One request manager tied to the fragment's lifecycle, passed to every item holder.
     */
    private val glide = GlideApp.with(fragment)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(episodeList)
            is BindInterface -> {
                // getOrNull skips binding if the position has no group.
                galleryList.getOrNull(position - 1)?.let { holder.bind(it, glide) }

                // The listener is set on each bind, so it captures that bind's position; for
                // example, adapter position 3 reports index 2.
                holder.itemView.setOnClickListener {
                    onItemClickListener?.onItemClick(position - 1)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        return when (viewType) {
            1 -> {
                val binding = ItemPlanetGallery1Binding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                ItemViewHolder1(binding)
            }
            2 -> {
                val binding = ItemPlanetGallery2Binding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                ItemViewHolder2(binding)
            }
            0 -> {
                val view = StepSelectorView(context).apply {
                    setOnStepSelectedListener(stepSelectedListener)
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        64.dp.toInt()
                    )
                }
                HeaderViewHolder(view)
            }
            else -> {
                val binding = ItemPlanetGallery3Binding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                ItemViewHolder3(binding)
            }
        }

    }


    /**
     * Each inner list is one row's group. The setter is private, so changes go through setList and
     * its notify calls.
     */
    var galleryList: ArrayList<ArrayList<GalleryListResult.GalleryStarListVo>> = arrayListOf()
        private set

    /**
     * Notifies inserts or removals at the top of the item rows for the size difference, then
     * rebinds every item row with the new data. With 4 old groups and 6 new, 2 rows are inserted
     * at position 1 and positions 1 to 6 change. With 6 old and 4 new, 2 rows are removed at
     * position 1 instead.
     */
    fun setList(galleryList: ArrayList<ArrayList<GalleryListResult.GalleryStarListVo>>) {

        val old = this.galleryList.size
        val new = galleryList.size - old

        // When both the old and new lists are empty, the method returns before replacing or
        // notifying anything.
        if (new < 0) {
            notifyItemRangeRemoved(1, -new)
        } else if (new > 0) {
            notifyItemRangeInserted(1, new)
        } else if (galleryList.isEmpty()) return

        this.galleryList = galleryList
        notifyItemRangeChanged(1, galleryList.size)
    }

    class HeaderViewHolder(
        private val stepSelectorView: StepSelectorView
    ) : RecyclerView.ViewHolder(stepSelectorView) {

        @SuppressLint("SetTextI18n")
        fun bind(episodeList: List<GalleryListResult.GalleryListVo>?) {
            // Uses each episode's air_title as a step label and selects the first one.
            stepSelectorView.setList(episodeList?.map { it.air_title } as ArrayList<String>?, 0)
        }

    }

    /**
     * A common bind entry, so onBindViewHolder need not know which of the three layouts it holds.
     */
    interface BindInterface {
        fun bind(vo: ArrayList<GalleryListResult.GalleryStarListVo>, glide: GlideRequests)
    }

    /**
     * Shows the first image with its name, date and like count. An empty group binds nothing.
     */
    class ItemViewHolder1(val binding: ItemPlanetGallery1Binding) :
        RecyclerView.ViewHolder(binding.root), BindInterface {
        override fun bind(vo: ArrayList<GalleryListResult.GalleryStarListVo>, glide: GlideRequests) {
            // The name falls back to grp_nm when star_name is null, and images are top-cropped.
            vo.firstOrNull()?.let { data ->
                binding.name = data.star_name ?: data.grp_nm
                binding.date = data.onair_dt
                binding.likeCount = data.like_cnt.toString()

                glide
                    .load(data.thumb_path)
                    .apply(
                        RequestOptions
                            .bitmapTransform(TopCropTransformation())
                    )
                    .into(binding.image1)
            }
        }
    }

    /**
     * Same fields as the single layout, plus a second image from index 1.
     */
    class ItemViewHolder2(val binding: ItemPlanetGallery2Binding) :
        RecyclerView.ViewHolder(binding.root), BindInterface {
        override fun bind(vo: ArrayList<GalleryListResult.GalleryStarListVo>, glide: GlideRequests) {
            vo.firstOrNull()?.let { data ->
                binding.name = data.star_name ?: data.grp_nm
                binding.date = data.onair_dt
                binding.likeCount = data.like_cnt.toString()

                glide
                    .load(data.thumb_path)
                    .apply(
                        RequestOptions
                            .bitmapTransform(TopCropTransformation())
                    )
                    .into(binding.image1)
            }

            glide
                .load(vo[1].thumb_path)
                .apply(
                    RequestOptions
                        .bitmapTransform(TopCropTransformation())
                )
                .into(binding.image2)
        }
    }

    /**
     * Three images plus a more-photos badge for groups larger than three.
     */
    class ItemViewHolder3(val binding: ItemPlanetGallery3Binding) :
        RecyclerView.ViewHolder(binding.root), BindInterface {
        @SuppressLint("SetTextI18n")
        override fun bind(vo: ArrayList<GalleryListResult.GalleryStarListVo>, glide: GlideRequests) {
            vo.firstOrNull()?.let { data ->
                binding.name = data.star_name ?: data.grp_nm
                binding.date = data.onair_dt
                binding.likeCount = data.like_cnt.toString()

                glide
                    .load(data.thumb_path)
                    .apply(
                        RequestOptions
                            .bitmapTransform(TopCropTransformation())
                    )
                    .into(binding.image1)
            }

            glide
                .load(vo[1].thumb_path)
                .apply(
                    RequestOptions
                        .bitmapTransform(TopCropTransformation())
                )
                .into(binding.image2)

            glide
                .load(vo[2].thumb_path)
                .apply(
                    RequestOptions
                        .bitmapTransform(TopCropTransformation())
                )
                .into(binding.image3)

            // A group of 5 shows images 0 to 2 with "2" over the third image, which is tinted to
            // mark the hidden photos.
            if (vo.size > 3) {
                binding.isShowMore = true
                binding.photoCount = "${vo.size - 3}"
                binding.image3.setColorFilter(0x66000000)
            } else {
                // Resetting both the badge and the tint keeps a recycled holder from showing them
                // from an earlier, larger group.
                binding.isShowMore = false
                binding.image3.clearColorFilter()
            }
        }
    }

}
