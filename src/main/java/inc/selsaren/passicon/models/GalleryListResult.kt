/*
 * Holds a gallery list response as a NormalRes.NResult subtype: a flat list of gallery entries
 * plus a nested list whose inner lists each group star entries.
 */
package inc.selsaren.passicon.models

import inc.selsaren.passicon.models.api.NormalRes
import java.util.ArrayList

class GalleryListResult(
    val gallery_list: ArrayList<GalleryListVo>,
    val gallery_star_list: ArrayList<ArrayList<GalleryStarListVo>>,
) : NormalRes.NResult() {
    data class GalleryListVo(
        val seq: Int,
        val episode: Int,
        val air_title: String,
        val main_img_yn: String,
        val thumb_path: String,
        val like_cnt: Int,
        val star_name: String?,
        val onair_dt: String,
        val contents_seq: Int
    )

    /**
     * Unlike GalleryListVo, this has no seq, episode or air_title and adds nullable star_cd,
     * grp_cd and grp_nm, so callers must handle absent group data.
     */
    data class GalleryStarListVo(
        val main_img_yn: String,
        val thumb_path: String,
        val like_cnt: Int,
        val star_name: String?,
        val onair_dt: String,
        val contents_seq: Int,
        val star_cd: Int?,
        val grp_cd: String?,
        val grp_nm: String?
    )
}
