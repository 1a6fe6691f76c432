/*
 * Displays content detail entries as gallery photo tiles and reports taps through an IFSimpleClick
 * callback. The list can be replaced by setList or extended by addList; addList notifies only the
 * appended range, so existing tiles stay in place. Each tile shows a name, the airTitle and a
 * thumbnail loaded through a Glide RequestManager bound to the activity.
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
import inc.selsaren.passicon.databinding.ItemContentsGalleryPhotoBinding
import inc.selsaren.passicon.models.api.model.ContentsDetailVO
import inc.selsaren.passicon.util.OnOneClickListener
import inc.selsaren.passicon.util.TopCropTransformation

class GalleryAdapter(
    val activity: Activity,
    private val itemSelectedCallback: IFSimpleClick<ContentsDetailVO>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned in the init block at the end of the class, which runs during construction after the
     * list initializer.
     */
    private val inflater: LayoutInflater
    private val glide: GlideRequests
    private var list = ArrayList<ContentsDetailVO>()
    /**
     * Appends to the end. For example, with 10 items held and 5 added, itemCount becomes 15 and
     * the notified range starts at 15 - 5 = 10 with a count of 5. An empty input notifies nothing.
     */
    fun addList(list: List<ContentsDetailVO>) {
        if (list.isNotEmpty()) {
            this.list.addAll(list)
            notifyItemRangeInserted(itemCount - list.size, list.size)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PhotoViewHolder) {
            holder.bind(position)
        }
        holder.itemView.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                // Reads the holder's current position at tap time, so the item passed out matches
                // what the list holds now; taps at NO_POSITION are dropped.
                val clickedPosition = holder.adapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    itemSelectedCallback.itemSelected(list[clickedPosition], clickedPosition)
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemContentsGalleryPhotoBinding = ItemContentsGalleryPhotoBinding.inflate(inflater, parent, false)
        return PhotoViewHolder(binding)
    }

    inner class PhotoViewHolder(private val binding: ItemContentsGalleryPhotoBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            if (list[position].starNm != null) {
                binding.tvName.text = list[position].starNm
            } else {
                binding.tvName.text = list[position].grpNm
            }
            binding.tvSiteNm.text = list[position].airTitle
            // TopCropTransformation takes the place of the centerCrop used by the list adapter's
            // holders, and skipMemoryCache forces a reload from disk or source on each bind.
            glide.load(list[position].thumbPath)
                .placeholder(R.drawable.shape_no_img)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .downsample(DownsampleStrategy.AT_MOST)
                .transform(TopCropTransformation())
                .into(binding.image)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<ContentsDetailVO>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    init {
        inflater = LayoutInflater.from(activity)
        glide = GlideApp.with(activity)
    }
}
