/*
 * Shows the home gallery as rows of ContentsVO taken from the view model's photoList. Each row
 * holds its own nested adapter of ContentsDetailVO cells. Tapping a cell opens
 * NaviDetailActivity's gallery screen for that entry, and show-all starts MainActivity with a
 * showId extra. The outer adapter is attached on the first emission and detached when the view
 * lifecycle is destroyed.
 */
package inc.selsaren.passicon.ui.main.fragment.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import inc.selsaren.passicon.R
import inc.selsaren.passicon.databinding.FragmentHomeGallerySectionBinding
import inc.selsaren.passicon.models.api.model.ContentsDetailVO
import inc.selsaren.passicon.models.api.model.ContentsVO
import unnamed.DividerDecoration as ColorDividerDecoration
import unnamed.HomeVideoRowBinding
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel
import inc.selsaren.passicon.databinding.ItemHomeGalleryCellBinding as ItemGalleryDetailBinding
import unnamed.ItemSpacingDecoration
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import inc.selsaren.passicon.ui.main.MainActivity
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import android.content.Intent

class GallerySectionFragment : Fragment(R.layout.fragment_home_gallery_section) {

    private var binding by autoCleared<FragmentHomeGallerySectionBinding>()

    /**
     * Unlike the chart section, this takes the nullable parentFragment; the cast throws if it is
     * null or not a HomeFragment.
     */
    private val viewModel : HomeViewModel by lazy { (requireParentFragment().parentFragment as HomeFragment).viewModel }

    /**
     * Lives as long as the fragment, not its view.
     */
    private val contentsAdapter : GalleryAdapter by lazy { GalleryAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeGallerySectionBinding.bind(view)

        val recyclerView = binding.recyclerView
        // The adapter outlives the view, so it is detached when the view is destroyed; otherwise
        // it would keep a reference to the old RecyclerView.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) recyclerView.adapter = null
        })

        binding.title = getString(R.string.gallery)

        binding.recyclerView.addItemDecoration(
            ColorDividerDecoration(
                Color.parseColor("#E4E4E6"),
                16.dp.toInt(),
                1
            )
        )

        binding.btnShowAll.setOnClickListener {
            // Passes the gallery menu item id under showId.
            requireActivity().startActivity(Intent(requireActivity(), MainActivity::class.java).apply {
                putExtra("showId", R.id.item_gallery)
            })
        }

        viewModel.contents.observe(viewLifecycleOwner, Observer {
            // Attaches the adapter only once data arrives. A null emission keeps the previous list
            // but still refreshes.
            if(binding.recyclerView.adapter == null) binding.recyclerView.adapter = contentsAdapter
            if(it != null) contentsAdapter.list = it.photoList
            contentsAdapter.notifyDataSetChanged()
        })
    }

    class GalleryDetailAdapter : RecyclerView.Adapter<GalleryDetailAdapter.GalleryDetailViewHolder>() {

        /**
         * Filled by the outer GalleryAdapter and also read by the view holder's click listener.
         */
        var list : List<ContentsDetailVO>? = null

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        override fun onBindViewHolder(holder: GalleryDetailViewHolder, position: Int) {
            val vo = list?.get(position)

            if(vo != null) {
                // Uses starNm, falling back to grpNm when starNm is null.
                holder.binding.setTitle(vo.starNm ?: vo.grpNm)

                // Center-crops the thumbnail and then rounds it by 5 dp, showing no_img until it
                // loads.
                Glide.with(holder.binding.imageView)
                    .load(vo.thumbPath)
                    .apply(
                        RequestOptions().transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(5.dp.toInt())
                            )
                        )
                    )
                    .placeholder(R.drawable.no_img)
                    .into(holder.binding.imageView)

            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): GalleryDetailViewHolder {
            val binding = ItemGalleryDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return GalleryDetailViewHolder(binding)
        }

        class GalleryDetailViewHolder(val binding: ItemGalleryDetailBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Set once per holder, and the position is read at click time, so a recycled holder
             * opens the entry it currently shows.
             */
            init {
                itemView.setOnClickListener {
                    // The clicked entry comes from the adapter's list. getOrNull yields nothing while
                    // adapterPosition is NO_POSITION (-1). The gallery screen opens on its content.
                    (bindingAdapter as? GalleryDetailAdapter)?.list?.getOrNull(adapterPosition)?.let {
                        // When getIntentForGallery returns null, nothing starts.
                        NaviDetailActivity.getIntentForGallery(itemView.context, it.contentsSeq, it.starCd, it.starNm, it.grpCd, it.grpNm)
                            ?.let { intent -> itemView.context.startActivity(intent) }
                    }
                }
            }

            companion object {
                const val defaultIndex = 0
            }
        }
    }

    class GalleryAdapter : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {

        /**
         * Each element becomes one row whose contentsDetailList feeds that row's nested adapter.
         */
        var list : List<ContentsVO>? = null

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
            val vo = list?.get(position)
            if(vo != null) {
                holder.binding.setTitle(vo.airTitle)
                // The nested list is replaced and refreshed on every bind, because holders are
                // reused across rows.
                holder.adapter.list = vo.contentsDetailList
                holder.adapter.notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): GalleryViewHolder {
            val binding = HomeVideoRowBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            // Added at inflation rather than at bind, so recycling does not stack spacing
            // decorations.
            binding.contentListView.addItemDecoration(
                ItemSpacingDecoration(10.dp.toInt())
            )
            return GalleryViewHolder(binding)
        }

        class GalleryViewHolder(
            val binding: HomeVideoRowBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * One nested adapter per holder, attached once in init and reused for every row the
             * holder binds.
             */
            val adapter : GalleryDetailAdapter = GalleryDetailAdapter()

            init {
                binding.contentListView.adapter = adapter
            }
        }
    }
}
