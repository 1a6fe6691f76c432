/*
 * Shows a header row of episode steps followed by one row per video, with adapter position 0
 * always reserved for the header. Video rows map to videoList with an offset of one, so adapter
 * position n binds video n-1 and reports n-1 on click. Episode data goes through episodeList,
 * which refreshes only the header, while setList updates the video rows. Thumbnails load through a
 * Glide request manager tied to the fragment given at construction.
 */
package inc.selsaren.passicon.ui.main.adapter.planet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.RequestManager as GlideRequests
import inc.selsaren.passicon.databinding.ItemPlanetVideoBinding
import inc.selsaren.passicon.extensions.dp
import inc.selsaren.passicon.models.VideoListResult.Episode
import inc.selsaren.passicon.models.VideoListResult.VideoStarListVo
import inc.rowem.passicon.ui.main.adapter.planet.GalleryAdapter.OnItemClickListener
import inc.selsaren.passicon.ui.main.view.StepSelectorView
import inc.selsaren.passicon.ui.main.view.StepSelectorView.OnStepSelectedListener

/*****
 * 비디오 목록
 * 회차 목록을 포함
 *****/
class VideoAdapter(
    fragment: Fragment,
    stepSelectedListener: OnStepSelectedListener
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Set in init and handed to each newly created header view.
     */
    private val stepSelectedListener: OnStepSelectedListener
    var episodeList: ArrayList<Episode>? = null
        set(value) {
            field = value
            // Only the header at position 0 displays episodes, so only that row is rebound.
            notifyItemChanged(0)
        }
    var videoList = ArrayList<VideoStarListVo>()
        private set
    /**
     * Replaces the videos and notifies the rows after the header; for example, going from 5 to 3
     * videos reports adapter positions 1 and 2 as removed, then marks positions 1 to 3 as changed.
     * Equal non-zero sizes skip removal and insertion but still mark every video row changed,
     * while two empty lists return without any notification.
     */
    fun setList(list: ArrayList<VideoStarListVo>) {
        val diff = list.size - videoList.size
        if (diff < 0) {
            notifyItemRangeRemoved(1, -diff)
        } else if (diff > 0) {
            notifyItemRangeInserted(1, diff)
        } else if (list.isEmpty()) return
        videoList = list
        notifyItemRangeChanged(1, list.size)
    }

    private val glide: GlideRequests
    var onItemClickListener: OnItemClickListener? = null

    class HeaderViewHolder(private val stepSelectorView: StepSelectorView) :
        ViewHolder(stepSelectorView) {
        fun bind(episodeList: List<Episode>?) {
            // Passes each episode's air_title, or null when there is no episode list.
            stepSelectorView.setList(episodeList?.map { it.air_title }, 0)
        }
    }

    class ItemViewHolder(val binding: ItemPlanetVideoBinding) : ViewHolder(binding.root) {
        fun bind(vo: VideoStarListVo, glide: GlideRequests) {
            with(binding) {
                name = vo.star_name ?: vo.grp_nm
                date = vo.onair_dt
                likeCount = vo.like_cnt.toString()
                glide.load(vo.thumb_path)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .downsample(DownsampleStrategy.AT_MOST)
                    .into(image)
            }
        }
    }

    /**
     * Type 0 is the header and 1 is a video row; onCreateViewHolder uses the same codes.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun getItemCount() = videoList.size + 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bind(episodeList)
        } else if (holder is ItemViewHolder) {
            // getOrNull leaves the row unbound instead of throwing when the index is past the end
            // of the list.
            videoList.getOrNull(position - 1)?.let { holder.bind(it, glide) }
            holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(position - 1) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        return if (viewType == 0) {
            val stepSelectorView = StepSelectorView(context)
                .apply {
                    setOnStepSelectedListener(stepSelectedListener)
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        64.dp.toInt()
                    )
                }
            HeaderViewHolder(stepSelectorView)
        } else ItemViewHolder(
            ItemPlanetVideoBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    /**
     * 생성자
     */
    init {
        glide = GlideApp.with(fragment)
        this.stepSelectedListener = stepSelectedListener
    }
}
