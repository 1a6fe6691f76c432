package inc.selsaren.passicon.models.api.model

/**
 * Only the candidate description, profile image and background colour may be null; all other
 * fields are always present.
 */
data class ContributionVO(

    // 지지후보명
    val candidate_name: String,

    // 지지후보 설명
    val candidate_desc: String?,

    // 지지후보 대표 이미지
    val image_path_profile: String?,

    // 해당 콘테스트명
    val contest_name: String,

    // 후보자 대표 이미지 배경
    val bg_color: String?,

    // 투표자 닉네임
    val nick_name: String,

    // 나의 투표일자
    val dsp_vote_dt: String,

    // 사용된 포인트
    val my_use_point_aggr: Int,

    // 사용된 포인트 카운트(투표 횟수)
    val my_use_count_aggr: Int,

    // 투표기여도
    val vote_contribution: Int,
)
