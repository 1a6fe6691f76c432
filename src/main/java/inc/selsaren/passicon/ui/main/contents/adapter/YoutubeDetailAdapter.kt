/*
 * Lists video content items with titles, like counts and video thumbnails, and highlights the one
 * currently playing. Tapping a row makes its item the play item, records the previous and new
 * selected positions, redraws both rows and reports the item with the old and new positions to the
 * IFChangeClick callback. nowPosition is also set during binding whenever a row matches playItem
 * by contentsSeq, and refreshLikeItem uses it to find which row to replace. setList resets both
 * positions to -1, meaning nothing is selected.
 */
package inc.selsaren.passicon.ui.main.contents.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.RequestManager as GlideRequests
import inc.selsaren.passicon.R
import inc.selsaren.passicon.databinding.ItemContentsDetailYoutubeBinding
import inc.selsaren.passicon.models.api.model.ContentsDetailVO
import inc.selsaren.passicon.util.OnOneClickListener
import inc.selsaren.passicon.util.Utils

class YoutubeDetailAdapter(
    private val activity: Activity,
    private val itemSelectedCallback: IFChangeClick<ContentsDetailVO>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Decides which row is highlighted, by contentsSeq. setList does not clear it, so a playing
     * item is highlighted again after the list is replaced.
     */
    private var playItem: ContentsDetailVO? = null
    /**
     * -1 means no previous selection. The value is kept so the old row's highlight can be cleared.
     */
    private var oldPosition = -1
    private var nowPosition = -1

    private val inflater: LayoutInflater = LayoutInflater.from(activity)

    private val glide: GlideRequests = GlideApp.with(this.activity)

    private var list = ArrayList<ContentsDetailVO>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<ContentsDetailVO>) {
        this.list.clear()
        this.oldPosition = -1
        this.nowPosition = -1
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Null is ignored, so the current play item cannot be cleared through this method.
     */
    fun setPlayContents(item: ContentsDetailVO?) {
        if (item != null) {
            this.playItem = item
        }
    }

    fun addList(list: List<ContentsDetailVO>) {
        if (list.isNotEmpty()) {
            this.list.addAll(list)
            notifyItemRangeInserted(this.list.size - list.size, list.size)
        }
    }

    fun getActivity(): Activity {
        return this.activity
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is YoutubeViewHolder) {
            holder.bind(position)
        }

        holder.itemView.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                notifyItemSelected(holder.adapterPosition)
            }
        })
    }

    /**
     * playItem is updated before the notify calls so the rebinds compare against the new item. For
     * example, moving from row 2 to row 5 sets old to 2 and now to 5, redraws rows 5 and 2, and
     * reports (item at 5, 2, 5).
     */
    private fun notifyItemSelected(position: Int) {
        setPlayContents(list[position])
        this.oldPosition = nowPosition
        this.nowPosition = position

        notifyItemChanged(position)
        // On the first selection there is no earlier row to clear, so only the new row is redrawn.
        if (this.oldPosition != -1) {
            notifyItemChanged(this.oldPosition)
        }

        this.itemSelectedCallback.itemSelected(list[position], this.oldPosition, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemContentsDetailYoutubeBinding.inflate(inflater, parent, false)
        return YoutubeViewHolder(binding)
    }

    /**
     * Replaces only the currently selected row. It does nothing when no row is selected or item is
     * null.
     */
    fun refreshLikeItem(item: ContentsDetailVO?) {
        if (nowPosition != -1 && item != null) {
            this.list[nowPosition] = item
            notifyItemChanged(nowPosition)
        }
    }

    inner class YoutubeViewHolder(private val binding: ItemContentsDetailYoutubeBinding) :
        RecyclerView.ViewHolder(binding.root) {


        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
        fun bind(position: Int) {
            val vo = list[position]

            binding.tvName.text = vo.youtubeTitle
            binding.tvSiteNm.text = vo.airTitle
            binding.tvLikeCount.text = Utils.transNumberFormat(vo.likeCnt)

            // Highlight the item that is currently playing
            if (vo.contentsSeq == playItem?.contentsSeq) {
                // Binding can move the selection too. After setList, the row matching playItem
                // sets nowPosition when it is first shown.
                nowPosition = position
                binding.layerItem.setBackgroundColor(Color.parseColor("#FFE5E5"))
            } else
                binding.layerItem.setBackgroundColor(Color.parseColor("#FFFFFF"))


            // The thumbnail URL is built from youtubeId, and centerCrop fills the image view.
            glide.load(Utils.getYoutubeThumbNail(list[position].youtubeId))
                .placeholder(R.drawable.shape_small_no_img)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .downsample(DownsampleStrategy.AT_MOST)
                .centerCrop()
                .into(binding.image)
        }
    }

}
