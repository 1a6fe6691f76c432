package inc.selsaren.passicon.util.helper

import com.google.gson.annotations.SerializedName

/**
 * Nested parameter types for the service log events: the vote log's event name and
 * property payload, and the withdraw log's event name.
 */
class GoogleAnalyticsHelper {

    class Param {

        class ServiceLog {

            object Vote {
                /**
                 * Event name for vote logs. As a const it is inlined at each use site, so callers
                 * see a change only after they are recompiled.
                 */
                const val eventType = "service_log_vote"

                data class Properties(
                    @SerializedName("vote_type") // 투표 타입
                    val vote_type: String?,
                    @SerializedName("site_cd") // 사이트 code
                    val site_cd: String?,
                    @SerializedName("vote_title") // 투표 제목
                    val vote_title: String?,
                    @SerializedName("vote_detail_title") // 주제어
                    val vote_detail_title: String?,
                    @SerializedName("vote_seq") // 투표
                    val vote_seq: Int?,
                    @SerializedName("vote_detail_seq") // 투표 상세
                    val vote_detail_seq: Int?,
                    @SerializedName("group_name") // 그룹 이름
                    val group_name: String?,
                    @SerializedName("group_cd") // 그룹 코드
                    val group_cd: String?,
                    @SerializedName("star_name") // 투표한 스타의 이름 및 캔디데이트 이름
                    val star_name: String?,
                    @SerializedName("star_cd") // 스타 코드
                    val star_cd: Int?,
                    @SerializedName("candidate_name") // 캔디데이트 이름
                    val candidate_name: String?,
                    @SerializedName("candidate_desc") // 캔디데이트 상세 내용
                    val candidate_desc: String?,
                    @SerializedName("candidate_seq") // 캔디데이트 번호
                    val candidate_seq: Int?,
                    @SerializedName("vote_rank") // 투표시 표시된 순위
                    val main_vote_rank: Int?,
                    @SerializedName("have_starjelly") // 보유 스타젤리
                    val have_starjelly: Int?,
                    @SerializedName("have_heartjelly") // 보유 하트젤리
                    val have_heartjelly: Int?,
                    @SerializedName("use_starjelly") // 소모한 스타젤리
                    val use_starjelly: Int?,
                    @SerializedName("use_heartjelly") // 소모한 하트젤리
                    val use_heartjelly: Int?,
                    @SerializedName("remain_votes") // 잔여투표수
                    val remain_votes: String?,
                    @SerializedName("use_votes") // 소모한 투표권
                    val use_votes: Int?,
                    @SerializedName("userate_starjelly") // 보유 스타젤리에 대한 스타젤리 사용율
                    val userate_starjelly: Int?,
                    @SerializedName("userate_heartjelly") // 보유 하트젤리에 대한 하트젤리 사용율
                    val userate_heartjelly: Int?,
                )
            }

            object Withdraw {
                /**
                 * Withdraw has only an event name; no properties type is defined for it here.
                 */
                const val eventType = "service_log_withdraw"
            }
        }
    }
}
