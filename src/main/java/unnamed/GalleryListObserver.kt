/*
 * Shows the site's gallery star list and the empty view, depending on whether that list is empty.
 * Only while shouldLoad is set, it also fills the episode selector and selects the first gallery.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import inc.selsaren.passicon.models.GalleryListResult
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.ui.main.fragment.planet.GalleryFragment

/**
 * GalleryFragment's observer of the site's gallery list (the gallery-list case of the merged
 * ActionDispatcher).
 */
class GalleryListObserver(private val frag: GalleryFragment) : Observer<Res<GalleryListResult>> {

    override fun onChanged(res: Res<GalleryListResult>?) {
        frag.hideProgress()
        if (frag.showResponseDialog(res, null)) {
            return
        }
        // The flag is cleared at once, so later responses keep the episode list and selection that
        // the user already has.
        if (frag.shouldLoad) {
            frag.shouldLoad = false
            frag.adapter.episodeList = res!!.result.gallery_list
            // The selection becomes null when the gallery list is empty.
            frag.selectedGallery = res.result.gallery_list.firstOrNull()
        }

        val items = res!!.result.gallery_star_list
        if (items.isEmpty()) {
            frag.binding.emptyView.visibility = View.VISIBLE
        } else {
            frag.binding.emptyView.visibility = View.GONE
        }
        frag.adapter.setList(items)
    }
}
