package inc.selsaren.passicon.models.api.model

import unnamed.dhe

/**
 * Every field except useMystarYn is nullable, so readers must handle missing values.
 */
data class GetTwitterInfoListVO(
    @dhe("tab_seq")
    val tabSeq: Int?,
    @dhe("tab_title")
    val tabTitle: String?,
    @dhe("search_type")
    val searchType: String?,
    @dhe("search_text")
    val searchText: String?,
    @dhe("use_mystar_yn")
    val useMystarYn: String,
    @dhe("display_ord")
    val display_ord: Int?,
    @dhe("stat")
    val stat: String?
)
