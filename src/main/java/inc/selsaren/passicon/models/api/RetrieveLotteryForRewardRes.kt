package inc.selsaren.passicon.models.api

/**
 * Without SerializedName, property names must match the JSON keys exactly.
 */
data class RetrieveLotteryForRewardRes(
    /** 사용자 허트젤리 */
    val heart_jelly_cnt: Int,
    // 추첨 순위
    val lottery_ranking: Int,
    // 전체 추첨 수
    val limit_cnt: Int,
    // 추첨 된 전체 수
    val current_cnt: Int
) : NormalRes.NResult()
