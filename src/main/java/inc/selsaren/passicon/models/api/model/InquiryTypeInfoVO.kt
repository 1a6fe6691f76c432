package inc.selsaren.passicon.models.api.model

import unnamed.dhe

/**
 * All four properties are non-null and lack defaults, so each must be supplied.
 */
data class InquiryTypeInfoVO(
    @dhe("category_seq")
    val categorySeq: Int,

    @dhe("cs_type")
    val csType: String,

    @dhe("stat")
    val stat: String,

    @dhe("reg_dt")
    val regDt: Long,

    )
