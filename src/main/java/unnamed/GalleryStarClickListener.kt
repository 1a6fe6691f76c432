/*
 * Logs a click on a gallery row and opens the detail of the row's first star. It falls back to the
 * group's name and code when the star's are missing.
 */
package unnamed

import inc.rowem.passicon.ui.main.adapter.planet.GalleryAdapter
import inc.selsaren.passicon.ui.main.fragment.planet.GalleryFragment
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity

/**
 * GalleryFragment's click on a row of gallery images (the gallery case of the merged
 * DelegatingListener): logs the click and opens the first star's gallery detail.
 */
class GalleryStarClickListener(private val galleryFragment: GalleryFragment) : GalleryAdapter.OnItemClickListener {

    override fun onItemClick(position: Int) {
        // A row index outside the list, or an empty row, does nothing.
        val starList = galleryFragment.adapter.galleryList.getOrNull(position) ?: return
        val galleryStarListVo = starList.firstOrNull() ?: return
        val siteSeq = galleryFragment.siteSeq?.toString()
        val airTitle = galleryFragment.selectedGallery?.air_title
        val contentsSeq = galleryStarListVo.contents_seq.toString()
        // The name falls back to the group name when the star name is null. The same value is
        // logged twice, as the fourth and sixth content arguments.
        val starName = galleryStarListVo.star_name ?: galleryStarListVo.grp_nm
        // A star code is turned into a string; without one, the group code is used as it is.
        val starCode = galleryStarListVo.star_cd?.toString() ?: galleryStarListVo.grp_cd
        val star_name = galleryStarListVo.star_name ?: galleryStarListVo.grp_nm
        AnalyticsTracker.logClickContent("planet", "image", "planet_gallery", siteSeq, airTitle, contentsSeq, starName, starCode, star_name)
        val intentForGallery = NaviDetailActivity.getIntentForGallery(galleryFragment.requireActivity(), galleryStarListVo.contents_seq, galleryStarListVo.star_cd, galleryStarListVo.star_name, galleryStarListVo.grp_cd, galleryStarListVo.grp_nm)
        // No screen opens when no intent is returned.
        if (intentForGallery != null) {
            galleryFragment.startActivity(intentForGallery)
        }
    }
}
