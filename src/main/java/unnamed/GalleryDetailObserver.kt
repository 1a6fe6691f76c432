package unnamed

import android.view.View
import androidx.lifecycle.Observer
import inc.selsaren.passicon.models.GalleryDetailListResult
import inc.selsaren.passicon.models.GalleryListResult
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.ui.main.fragment.planet.GalleryFragment

/**
 * GalleryFragment's observer of one gallery's detail list (the gallery-detail case of the merged
 * MultiLambda): shows the gallery's star list and makes that gallery the selected one.
 */
class GalleryDetailObserver(
    private val galleryFragment: GalleryFragment,
    private val galleryVo: GalleryListResult.GalleryListVo,
) : Observer<Res<GalleryDetailListResult>> {

    override fun onChanged(responseR: Res<GalleryDetailListResult>?) {
        galleryFragment.hideProgress()
        if (galleryFragment.showResponseDialog(responseR, null)) {
            return
        }
        val gallery_star_list = responseR!!.result.gallery_star_list
        // The empty view shows only for an empty list.
        if (gallery_star_list.isEmpty()) {
            galleryFragment.binding.emptyView.visibility = View.VISIBLE
        } else {
            galleryFragment.binding.emptyView.visibility = View.GONE
        }
        // The selection is stored before the adapter is read, so it is set even if the adapter
        // is uninitialized.
        galleryFragment.selectedGallery = galleryVo
        galleryFragment.adapter.setList(gallery_star_list)
    }
}
