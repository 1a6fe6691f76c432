/*
 * Response pairing an episode list with star video entries; both lists are non-null types with no
 * defaults.
 */
package inc.selsaren.passicon.models

import inc.selsaren.passicon.models.api.NormalRes

class VideoListResult (
    val video_list: ArrayList<Episode>,
    val video_star_list : ArrayList<VideoStarListVo>
) : NormalRes.NResult() {

    data class Episode (
        val seq : Int,
        val episode : Int,
        val air_title : String
    )

    data class VideoStarListVo (
        val is_liked : String,
        val thumb_path : String,
        val like_cnt : Int,
        val onair_dt : String,
        val contents_seq : Int,

        val star_cd: Int?,      // 스타 코드
        val star_name: String?, // 스타명
        val grp_cd: String?,    // 그룹 코드
        val grp_nm: String?     // 그룹명
    )
}
