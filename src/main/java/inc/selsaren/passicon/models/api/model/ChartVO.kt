package inc.selsaren.passicon.models.api.model

import unnamed.dhe

/**
 * Every field defaults to 0 or an empty string, so Kotlin also generates a no-argument
 * constructor.
 */
data class ChartVO(

    @dhe("ranking")
    val ranking: Int = 0,

    @dhe("ranking_variation")
    val rankingVariation: Int = 0,

    @dhe("ranking_variation_type")
    val rankingVariationType: Int = 0,

    @dhe("img_path")
    val imgPath: String="",

    @dhe("music_title")
    val musicTitle: String="",

    @dhe("star_name")
    val starName: String="",

    @dhe("star_cd")
    val starCd: Int = 0,

    @dhe("grp_cd")
    val grpCd: String="",

    @dhe("grp_nm")
    val grpNm: String="",

    @dhe("vote_total_cnt")
    val voteTotalCnt: Int = 0,

)
