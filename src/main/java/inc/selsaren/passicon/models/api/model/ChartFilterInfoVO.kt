package inc.selsaren.passicon.models.api.model

import unnamed.dhe

/**
 * All three fields are non-null with no default, so each must be supplied at construction.
 */
data class ChartFilterInfoVO(

    @dhe("ranking_seq")
    val rankingSeq: String,

    @dhe("title")
    val title: String,

    @dhe("cancle")
    val cancle: String,

)
