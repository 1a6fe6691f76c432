package inc.selsaren.passicon.models.api

/**
 * Keys map by property name here, so renaming any field breaks parsing.
 */
data class RetrieveLotteryRes(
    // 제한 추첨 여부
    val is_limit_lottery: Boolean,
    // 최초 추첨 여부
    val is_first_lottery: Boolean,
    // 전체 추첨 수
    val limit_cnt: Int,
    // 추첨 된 전체 수
    val current_cnt: Int
) : NormalRes.NResult()
