/*
 * Shows a home section of video groups: a list of sections, each with a title and its own inner
 * list of video thumbnails. The activity-scoped ContentsViewModel publishes contents, and the
 * observer hands its youtubeList to SectionAdapter. Each section holder passes one group's
 * contentsDetailList to a nested VideoCellAdapter. Tapping a cell opens the detail activity for
 * that video. When there are no videos, the fragment hides its parent container instead of showing
 * an empty list.
 */
package inc.selsaren.passicon.ui.main.fragment.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import decoration.ColorDividerDecoration
import unnamed.SpacingItemDecoration
import util.AppUtils
import util.autoCleared
import inc.selsaren.passicon.R
import inc.selsaren.passicon.models.api.model.ContentsDetailVO
import inc.selsaren.passicon.models.api.model.ContentsVO
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import com.bumptech.glide.load.MultiTransformation
import analytics.Analytics
import viewmodel.ContentsViewModel
import inc.selsaren.passicon.databinding.FragmentHomeContentsSectionBinding
import databinding.ItemHomeSectionBinding
import databinding.ItemVideoCellBinding
import inc.selsaren.passicon.extensions.dp

class VideoSectionFragment : Fragment(R.layout.fragment_home_contents_section) {

    private var binding: FragmentHomeContentsSectionBinding by autoCleared(lifecycleOwner = this)
    /**
     * Built from requireActivity(), so the ContentsViewModel instance is shared with other
     * fragments of that activity; being lazy, it is first looked up in onViewCreated.
     */
    private val viewModel: ContentsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ContentsViewModel::class.java)
    }
    /**
     * The first access attaches this adapter to binding.recyclerView, so it must not be touched
     * before onViewCreated has set the binding. onViewCreated attaches it to each new view.
     */
    private val sectionAdapter: SectionAdapter by lazy {
        SectionAdapter().apply {
            binding.recyclerView.adapter = this
        }
    }

    class VideoCellAdapter : RecyclerView.Adapter<VideoCellAdapter.VideoCellViewHolder>() {
        /**
         * Null until a section binds it; getItemCount then reports 0 and onBindViewHolder returns
         * early.
         */
        var list: List<ContentsDetailVO>? = null

        class VideoCellViewHolder(val binding: ItemVideoCellBinding): RecyclerView.ViewHolder(binding.root) {

            /**
             * The listener is set once per holder and looks up the item at click time, so a
             * recycled holder opens whatever it currently shows.
             */
            init {
                itemView.setOnClickListener {
                    val adapter = bindingAdapter as VideoCellAdapter
                    val items = adapter.list ?: return@setOnClickListener
                    // getOrNull covers a position of -1 (holder no longer bound) or one past the
                    // list's end, ignoring the click instead of throwing.
                    val item = items.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                    val action = NaviDetailActivity.getIntentForVideo(itemView.context,
                        item.contentsSeq,
                        item.starCd,
                        item.grpCd)
                    if (action != null) {
                        itemView.context.startActivity(action)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoCellViewHolder {
            return VideoCellViewHolder(
                ItemVideoCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ))
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        override fun onBindViewHolder(holder: VideoCellViewHolder, position: Int) {
            val items = list ?: return
            val item = items[position] ?: return

            holder.binding.setTitle(item.youtubeTitle)
            Glide.with(holder.binding.imageView)
                .load(AppUtils.getYoutubeThumbNail(item.youtubeId))
                .apply(
                    RequestOptions()
                        .transform(MultiTransformation(CenterCrop(), RoundedCorners(5.dp.toInt())))
                )
                .placeholder(R.drawable.no_img)
                .into(holder.binding.imageView)
        }

    }

    class SectionAdapter : RecyclerView.Adapter<SectionAdapter.SectionViewHolder>() {

        var list: List<ContentsVO>? = null

        class SectionViewHolder(val binding: ItemHomeSectionBinding): RecyclerView.ViewHolder(binding.root) {
            /**
             * Each section holder owns one VideoCellAdapter for its lifetime; rebinding swaps that
             * adapter's list rather than creating a new adapter.
             */
            val adapter = VideoCellAdapter()
            init {
                binding.contentListView.adapter = adapter
            }
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
            val binding = ItemHomeSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Added here rather than in onBindViewHolder, because holders are recycled and each
            // bind would stack another spacing decoration on the same inner list.
            binding.contentListView.addItemDecoration(SpacingItemDecoration(10.dp.toInt()))
            return SectionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
            val items = list ?: return
            val item = items[position] ?: return

            holder.binding.setTitle(item.airTitle)
            // A holder that last showed 7 cells and now binds a group of 4 replaces the list, and
            // the full refresh leaves 4 cells.
            holder.adapter.list = item.contentsDetailList
            holder.adapter.notifyDataSetChanged()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before sectionAdapter is read below, since the adapter's lazy initializer uses
        // binding.recyclerView.
        binding = FragmentHomeContentsSectionBinding.bind(view)

        binding.setTitle(getString(R.string.video))

        binding.recyclerView.addItemDecoration(ColorDividerDecoration(Color.parseColor("#E4E4E6"), 16.dp.toInt(), 1))
        binding.recyclerView.adapter = sectionAdapter

        binding.showMoreButton.setOnClickListener {
            Analytics.logClickMenuEvent("home", "show_more_video")
            val intent = NaviDetailActivity.getIntentForVideo(requireContext(), null, null, null)
            if (intent != null) {
                startActivity(intent)
            }
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and each new view
        // adds its own observer.
        viewModel.contents.observe(viewLifecycleOwner, Observer {
            if (it?.youtubeList.isNullOrEmpty()) {
                // The parent is hidden rather than binding.root, so the whole container collapses;
                // it changes only when the parent is a View. Returning here leaves the adapter's
                // previous list in place.
                binding.root.parent.let { p ->
                    if (p is View) {
                        p.visibility = View.GONE
                    }
                    null
                }
                return@Observer
            }
            // Shown again when a later update brings videos, since an earlier empty update may
            // have hidden it.
            binding.root.parent.let { p ->
                if (p is View) {
                    p.visibility = View.VISIBLE
                }
                null
            }
            // sectionAdapter was attached to the recycler view in onViewCreated.
            sectionAdapter.list = it?.youtubeList
            sectionAdapter.notifyDataSetChanged()

        })
    }

}
