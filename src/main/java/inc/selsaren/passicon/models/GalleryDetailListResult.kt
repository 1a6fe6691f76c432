/*
 * API result that carries gallery star entries as nested lists.
 */
package inc.selsaren.passicon.models

import inc.selsaren.passicon.models.api.NormalRes

class GalleryDetailListResult (
    val gallery_star_list : ArrayList<ArrayList<GalleryListResult.GalleryStarListVo>>
) : NormalRes.NResult()
