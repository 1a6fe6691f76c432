/*
 * Shows a site's gallery list in a RecyclerView and can switch to the detail list of one gallery
 * entry. loadGallery chooses the request: with no entry it fetches the list for siteSeq, and with
 * an entry it fetches that entry's detail by seq and episode. Each result goes to an observer tied
 * to this fragment. onResume fetches the list again while shouldLoad is true.
 */
package inc.selsaren.passicon.ui.main.fragment.planet

import android.os.Bundle
import android.view.View
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.databinding.FragmentPlanetPageSubBinding
import inc.selsaren.passicon.models.GalleryListResult
import unnamed.GalleryDetailObserver
import unnamed.ApiClient
import unnamed.GalleryListObserver
import inc.rowem.passicon.ui.main.adapter.planet.GalleryAdapter
import unnamed.GalleryItemDecoration
import unnamed.GalleryItemListener
import unnamed.GalleryItemSpacing
import unnamed.GalleryStarClickListener
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp

class GalleryFragment : CoreFragment(R.layout.fragment_planet_page_sub) {

    var binding by autoCleared<FragmentPlanetPageSubBinding>()

    var shouldLoad = true

    /**
     * Null only when the fragment has no arguments; a Bundle without the key yields 0.
     */
    val siteSeq: Int? by lazy { arguments?.getInt("site_seq") }

    lateinit var adapter: GalleryAdapter

    var selectedGallery: GalleryListResult.GalleryListVo? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPlanetPageSubBinding.bind(view)
        binding.emptyView.setText(R.string.empty_gallery)

        adapter = GalleryAdapter(this, GalleryItemListener(this)).apply {
            // Inside apply, this refers to the adapter, so the fragment has to be named as
            // this@GalleryFragment.
            onItemClickListener = GalleryStarClickListener(this@GalleryFragment)
        }

        binding.recyclerView.adapter = adapter

        binding.recyclerView.addItemDecoration(
            GalleryItemDecoration(
                rightMargin = 10.dp.toInt(),
                decorator = GalleryItemSpacing(24)
            )
        )
    }

    override fun onResume() {
        super.onResume()

        if (shouldLoad) {
            loadGallery(null)
        }
    }

    fun loadGallery(gallery: GalleryListResult.GalleryListVo?) {
        // With no siteSeq the method does nothing, not even showing progress.
        siteSeq?.let { siteSeq ->
            showProgress()
            if (gallery == null) {
                // Both branches observe with viewLifecycleOwner, so this must be called while the
                // view exists, and the observer is dropped along with it.
                ApiClient.getInstance().getRetrieveGalleryList(siteSeq)
                    .observe(viewLifecycleOwner
                        , GalleryListObserver(this)
                    )
            } else {
                ApiClient.getInstance().getRetrieveGalleryDetailList(gallery.seq, gallery.episode)
                    .observe(viewLifecycleOwner
                        , GalleryDetailObserver(this, gallery)
                    )
            }
        }
    }

    companion object {
        fun newInstance(siteSeq: Int) = GalleryFragment().apply {
            arguments = Bundle().apply {
                putInt("site_seq", siteSeq)
            }
        }
    }
}
