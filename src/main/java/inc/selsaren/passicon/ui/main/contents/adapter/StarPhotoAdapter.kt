/*
 * Shows photo content items in a RecyclerView. Each row has a title, a formatted like count, a
 * like-state icon and a thumbnail loaded through Glide. The adapter owns one ArrayList. setList
 * replaces it, addList appends to it and refreshItem patches one index, and each change sends the
 * matching RecyclerView notify call. Row taps and like-icon taps go to the
 * StarPhotoContentsCallbackInterface with the item and its position.
 */
package inc.selsaren.passicon.ui.main.contents.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.RequestManager as GlideRequests
import inc.selsaren.passicon.R
import unnamed.ItemContentsStarPhotoBinding
import inc.selsaren.passicon.models.api.model.ContentsDetailVO
import inc.selsaren.passicon.util.OnOneClickListener
import inc.selsaren.passicon.util.Utils

class StarPhotoAdapter(
    private val activity: Activity,
    private val callbackInterface: StarPhotoContentsCallbackInterface
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(activity)
    /**
     * Backing list that is changed in place. Binding and both click handlers read items from it by
     * position.
     */
    private var list = ArrayList<ContentsDetailVO>()

    /**
     * Glide request manager tied to the activity, reused for every thumbnail load.
     */
    private val glide: GlideRequests = GlideApp.with(this.activity)


    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<ContentsDetailVO>) {
        // The whole contents are replaced, so a full data-set refresh is sent instead of per-item
        // notifications.
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun addList(list: List<ContentsDetailVO>) {
        // An empty page is skipped, so no zero-length insert is announced.
        if (list.isNotEmpty()) {
            this.list.addAll(list)
            // Start of the new block. For example, 20 existing items plus 10 new gives size 30, so
            // the range starts at index 20 with count 10.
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
        if (holder is PhotoViewHolder) {
            holder.bind(position)
        }

        // The listener is set again on every bind. bindingAdapterPosition is read at tap time, so
        // the item reported matches the row's current place in the list.
        holder.itemView.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                val clickedPosition = holder.bindingAdapterPosition
                // NO_POSITION occurs while the holder is being removed or a layout update is
                // pending, and such taps are dropped.
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    callbackInterface.itemSelected(list[clickedPosition], clickedPosition)
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemContentsStarPhotoBinding.inflate(inflater, parent, false)
        return PhotoViewHolder(binding)
    }

    /**
     * A null item leaves the list unchanged. Otherwise only that row is redrawn, and position must
     * already exist in the list.
     */
    fun refreshItem(item: ContentsDetailVO?, position: Int) {
        if (item != null) {
            list[position] = item
            notifyItemChanged(position)
        }
    }

    inner class PhotoViewHolder(private val binding: ItemContentsStarPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {


        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val vo = list[position]

            binding.tvSiteNm.text = vo.airTitle
            binding.tvLikeCount.text = Utils.transNumberFormat(vo.likeCnt)


            // Only the value 1 counts as liked, and any other value shows the off icon.
            if (vo.isLiked == 1) {
                binding.ivIsLike.setImageResource(R.drawable.content_good_btn_on)
            } else {
                binding.ivIsLike.setImageResource(R.drawable.content_good_btn_off)
            }

            // The placeholder shows until loading finishes. AT_MOST decodes the image no larger
            // than the target view size.
            glide.load(vo.thumbPath)
                .placeholder(R.drawable.shape_no_img)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .downsample(DownsampleStrategy.AT_MOST)
                .into(binding.image)

            // Like taps are routed to itemLikeClick, apart from the row tap handled in
            // onBindViewHolder.
            binding.ivIsLike.setOnClickListener(object : OnOneClickListener() {
                override fun onOneClick(v: View) {
                    callbackInterface.itemLikeClick(list[position], position)
                }
            })
        }
    }

}
