package unnamed

import inc.selsaren.passicon.ui.main.fragment.planet.GalleryFragment
import inc.selsaren.passicon.ui.main.view.StepSelectorView

/**
 * GalleryFragment's episode selector (the gallery case of the merged DispatchCallback): choosing
 * an episode loads that gallery's detail list.
 */
class GalleryItemListener(private val fragment: GalleryFragment) : StepSelectorView.OnStepSelectedListener {
    override fun onStepSelected(position: Int) {
        // A null list or an out-of-range index selects no episode.
        val galleryListVo = fragment.adapter.episodeList?.getOrNull(position) ?: return
        fragment.loadGallery(galleryListVo)
    }
}
