/*
 * Renders a list of content entries as either video cards or photo cards, chosen per row from
 * contentsType, and passes taps to an IFSimpleClick callback. setList replaces the backing list as
 * a whole. getItemViewType picks the row kind, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills it through the holder's bind and attaches a click listener. Both
 * holders read straight from the shared list by position and load thumbnails through one Glide
 * RequestManager tied to the activity.
 */
package inc.selsaren.passicon.ui.main.contents.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.RequestManager as GlideRequests
import inc.selsaren.passicon.R
import unnamed.ItemContentsPhotoBinding
import unnamed.ItemContentsYoutubeBinding
import inc.selsaren.passicon.models.api.model.ContentsDetailVO
import inc.selsaren.passicon.util.OnOneClickListener
import inc.selsaren.passicon.util.Utils
import inc.selsaren.passicon.util.helper.GoogleAnalyticsHelper

class ContentsListAdapter(
    val activity: Activity,
    private val itemSelectedCallback: IFSimpleClick<ContentsDetailVO>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater : LayoutInflater = LayoutInflater.from(activity)
    /**
     * Created once per adapter from the activity, so image requests follow that activity's
     * lifecycle and are shared by both holder types.
     */
    private val glide: GlideRequests = GlideApp.with(activity)
    /**
     * Row kind codes returned by getItemViewType; onCreateViewHolder tests only the YouTube code,
     * so any other value yields a photo holder.
     */
    private val itemTypeYoutubeContents: Int = 1
    private val itemTypePhotoContents: Int = 2

    /**
     * Backing data read by position in every bind and click; it is internal so code in this module
     * can read it, while setList is the path that also notifies the view.
     */
    internal val list = ArrayList<ContentsDetailVO>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        if (viewType == itemTypeYoutubeContents) {
            val binding = ItemContentsYoutubeBinding.inflate(inflater, parent, false)
            holder = YoutubeViewHolder(binding)
        }else {
            val binding = ItemContentsPhotoBinding.inflate(inflater, parent, false)
            holder = PhotoViewHolder(binding)
        }

        return holder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // TextUtils.equals accepts null, so a missing contentsType, like any value other than "1",
        // maps to the photo layout.
        return if (TextUtils.equals(list[position].contentsType, "1")) {
            itemTypeYoutubeContents
        } else itemTypePhotoContents
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is YoutubeViewHolder) {
            holder.bind(position)
        } else if (holder is PhotoViewHolder) {
            holder.bind(position)
        }

        // These three values are captured at bind time for the analytics event, whereas the item
        // handed to the callback is looked up again from the holder's current position when the
        // tap happens.
        val initType = list[position].contentsType
        val initAirTitle = list[position].airTitle
        val seq = list[position].seq

        holder.itemView.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                // 컨텐츠 (동영상 클릭)
                if (TextUtils.equals(initType, "1")) {
                    GoogleAnalyticsHelper.track("click_home_video", GoogleAnalyticsHelper.Utils.transferHomeVideo(initAirTitle, seq))
                }else {
                    // 컨텐츠 (갤러리 클릭)
                    GoogleAnalyticsHelper.track("click_home_gallery", GoogleAnalyticsHelper.Utils.transferHomeGallery(initAirTitle, seq))
                }
                // adapterPosition is NO_POSITION while the holder is being removed or the data is
                // changing; in that case the tap is ignored rather than used to index the list.
                val clickedPosition = holder.adapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    itemSelectedCallback.itemSelected(list[clickedPosition], clickedPosition)
                }
            }
        })
    }

    inner class PhotoViewHolder(private val binding: ItemContentsPhotoBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            // Falls back to grpNm only when starNm is null; an empty starNm is still shown.
            if (list[position].starNm != null) {
                binding.title.text = list[position].starNm
            }else {
                binding.title.text = list[position].grpNm
            }

            // skipMemoryCache makes each rebind load from the disk cache or the source again, and
            // the placeholder stays visible until that load finishes.
            glide.load(list[position].thumbPath)
                .placeholder(R.drawable.shape_small_no_img)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .downsample(DownsampleStrategy.AT_MOST)
                .centerCrop()
                .into(binding.image)

            // Only the last row gets 15 dp of end padding; the else branch resets it because a
            // recycled holder keeps the padding from its earlier position.
            if (position == (list.size-1)) {
                binding.root.setPadding(0, 0, Utils.dpToPx(activity, 15.0), 0)
            } else {
                binding.root.setPadding(0, 0, 0, 0)
            }

        }
    }

    inner class YoutubeViewHolder(private val binding: ItemContentsYoutubeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            binding.title.text = list[position].youtubeTitle

            // The image URL is built from youtubeId through Utils.getYoutubeThumbNail rather than
            // taken from a stored thumbnail path.
            glide.load(Utils.getYoutubeThumbNail(list[position].youtubeId))
                .placeholder(R.drawable.shape_small_no_img)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .downsample(DownsampleStrategy.AT_MOST)
                .centerCrop()
                .into(binding.image)

            if (position == (list.size-1)) {
                binding.root.setPadding(0, 0, Utils.dpToPx(activity, 15.0), 0)
            } else {
                binding.root.setPadding(0, 0, 0, 0)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<ContentsDetailVO>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
