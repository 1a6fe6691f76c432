package unnamed

/**
 * GalleryFragment's decorator of GalleryItemDecoration (case 24 of a merged lambda, the only one
 * called): the gallery rows get the margin, the episode header (position 0) does not.
 */
class GalleryItemSpacing(private val kind: Int) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean = position > 0
}
