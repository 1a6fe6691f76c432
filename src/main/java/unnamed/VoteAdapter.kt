/*
 * Shows a list of votes in a RecyclerView, optionally with one ad row inserted at adPosition.
 * updateList and appendList map API votes to VoteItem rows, and getItemCount adds the ad row.
 * onBindViewHolder and the click handler both shift rows after the ad back by one to find the list
 * index. Each vote row loads its image with Glide and colors itself by progress state, and clicks
 * reach VoteCallback.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import inc.selsaren.passicon.ui.daro.DaroMrecView
import inc.selsaren.passicon.models.api.model.VoteMainVO
import inc.selsaren.passicon.R
import inc.selsaren.passicon.databinding.ItemPlanetVoteBinding as VoteItemBinding
import inc.selsaren.passicon.extensions.dp
import inc.selsaren.passicon.util.Utils.getPeriodTime
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as ImageTransform

class VoteAdapter(
    private val adPosition: Int = -1,
    private val callback: VoteCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types returned by getItemViewType; only the row equal to adPosition is TYPE_AD.
     */
    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_AD = 1
    }

    data class VoteItem(
        val voteType: String? = null,
        val voteSeq: Int,
        val progressState: String,
        val imageUrl: String?,
        val title: String?,
        val startTime: Long,
        val endTime: Long
    )

    /**
     * Assigning this directly skips the notifyDataSetChanged call that updateList and appendList
     * make.
     */
    var list: List<VoteItem>? = null

    /** Replaces the rows with the votes of a first page. */
    fun updateList(votes: List<VoteMainVO>?) {
        // A null page leaves list null, so getItemCount returns 0 and no ad row shows.
        list = votes?.map { it.toVoteItem() }
        notifyDataSetChanged()
    }

    /** Adds the votes of a further page. */
    fun appendList(votes: List<VoteMainVO>?) {
        list = (list ?: emptyList()) + (votes ?: emptyList()).map { it.toVoteItem() }
        notifyDataSetChanged()
    }

    /**
     * Missing fields fall back to 0 or an empty state string, and an empty state matches no branch
     * in bind.
     */
    private fun VoteMainVO.toVoteItem() = VoteItem(
        voteType, voteSeq ?: 0, contestProcessStat ?: "", imagePathThumb, title,
        contestStartDt ?: 0L, contestEndDt ?: 0L
    )

    override fun getItemCount(): Int {
        var size = list?.size ?: 0
        // The ad row is counted only when the list has items and reaches adPosition, so an empty
        // or null list shows no rows at all.
        if (size > 0 && adPosition in 0..size) {
            // Example: 5 votes with adPosition 2 give 6 rows; adPosition 5 also counts, making the
            // ad the last row.
            size++
        }
        return size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == adPosition) TYPE_AD else TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VoteViewHolder) {
            // Example with adPosition 2: row 3 shows index 2 and row 1 shows index 1, while row 2
            // is an ad holder and never reaches this branch.
            val p = if (position > 0 && adPosition in 0..position) {
                position - 1
            } else {
                position
            }
            list?.getOrNull(p)?.let { holder.bind(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_AD) {
            val view = DaroMrecView(parent.context)
            view.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 20.dp.toInt()
            }
            // Each newly created ad holder starts its view with the planet ad unit; a recycled
            // holder is bound without being started again.
            view.start(AdUnits.planetAdUnit)
            return AdViewHolder(view)
        }
        val itemBinding = VoteItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VoteViewHolder(itemBinding) {
            // Rows after the ad row map back one list index, as in onBindViewHolder.
            val p = it as Int
            // If the holder has no adapter position (-1), getOrNull returns null and the callback
            // gets a null vote.
            callback.onClick(list?.getOrNull(if (p > 0 && adPosition in 0..p) p - 1 else p), p, null)
        }
    }

    class AdViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    class VoteViewHolder(
        val binding: VoteItemBinding,
        onClick: (Any?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read at click time, so it reflects inserts and moves made after the
            // holder was created.
            binding.root.setOnClickListener { onClick(bindingAdapterPosition) }
        }

        fun bind(item: VoteItem) {
            // image
            Glide.with(binding.image)
                .load(item.imageUrl)
                .transform(ImageTransform(5))
                .placeholder(R.drawable.shape_no_img)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .downsample(DownsampleStrategy.AT_MOST)
                .into(binding.image)

            binding.title.text = item.title
            binding.date.text = getPeriodTime("yyyy.MM.dd", item.startTime, item.endTime, true)

            // States 1 and 3 share the dark-on-white palette and differ only in their label, while
            // state 2 uses white text on the purple deco color.
            when (item.progressState) {
                "1" -> {
                    binding.state.text = "COMING SOON"
                    board(
                        title = Color.parseColor("#1A1A1A"),
                        date = Color.parseColor("#6F6D73"),
                        deco = Color.WHITE
                    )
                }

                "2" -> {
                    binding.state.text = "LIVE"
                    board(
                        title = Color.WHITE,
                        date = Color.WHITE,
                        deco = Color.parseColor("#A578FF")
                    )
                }

                "3" -> {
                    binding.state.text = "CLOSE"
                    board(
                        title = Color.parseColor("#1A1A1A"),
                        date = Color.parseColor("#6F6D73"),
                        deco = Color.WHITE
                    )
                }
            }
        }

        private fun board(
            @ColorInt title: Int,
            @ColorInt date: Int,
            @ColorInt deco: Int
        ) = binding.run {
            // The state label takes the date color, and deco tints the label background, the card
            // background and the image decoration.
            state.setTextColor(date)
            state.backgroundTintList = ColorStateList.valueOf(deco)
            root.setCardBackgroundColor(deco)
            this.title.setTextColor(title)
            this.date.setTextColor(date)
            imageDeco.backgroundTintList = ColorStateList.valueOf(deco)
        }
    }
}

/** Row click of [VoteAdapter]: the vote, its adapter row and a sort key. */
fun interface VoteCallback {
    /**
     * VoteAdapter passes a VoteItem or null, the adapter row including the ad offset, and always
     * null for sortKey.
     */
    fun onClick(vote: Any?, position: Int, sortKey: String?)
}
