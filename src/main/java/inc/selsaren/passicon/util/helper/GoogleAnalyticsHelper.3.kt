package inc.selsaren.passicon.util.helper

import com.google.gson.annotations.SerializedName

class GoogleAnalyticsHelper {
    class Param {
        /**
         * 버튼 클릭 화면
         */
        class Click {
            /** 버튼 클릭 투표 화면 */
            object SelectVoteBtn {
                /**
                 * This is the event name that is sent. Changing it starts a separate event series
                 * instead of continuing this one.
                 */
                const val eventType = "click_select_vote_btn"
                data class Properties(
                    @SerializedName("star_name")
                    val star_name: String?, // 스타 이름
                    @SerializedName("star_cd")
                    val star_cd: Int?, // 스타 코드
                    @SerializedName("group_name")
                    val group_name: String?, // 그룹 이름 (스페셜은 없음)
                    @SerializedName("group_cd")
                    val group_cd: String?, // 그룹 코드 (스페셜은 없음)
                    @SerializedName("candidate_name")
                    val candidate_name: String?, // 후보자 이름
                    @SerializedName("candidate_desc")
                    val candidate_desc: String?, // 후보자 설명 (ex- 노래제목)
                    @SerializedName("candidate_seq")
                    val candidate_seq: Int?, // 후보자 시퀀스
                    @SerializedName("site_cd")
                    val site_cd: String?, // 경로 코드 (mobile, onestate 등)
                    @SerializedName("vote_title")
                    val vote_title: String?, // 착한여자상 (ex- 상으로 매핑)
                    @SerializedName("vote_seq")
                    val vote_seq: Int?, // 투표 시퀀스
                    @SerializedName("vote_detail_title")
                    val vote_detail_title: String?, // 옵셔널 (제목)
                    @SerializedName("vote_detail_seq")
                    val vote_detail_seq: Int?, // 옵셔널 (시퀀스)(스페셜은 없음)
                    @SerializedName("vote_type")
                    val vote_type: String?, // 아이돌, 트로트 (ex- s,e,t)
                    @SerializedName("candidate_order")
                    val candidate_order: Int? // 후보자 순서
                )
            }
            object ShareBtn {
                const val eventType = "click_share_btn"
                /**
                 * These Korean strings are the share_type values that contents_cd and
                 * contents_title refer to. Editing the text changes the logged value, so past and
                 * new events would no longer group together.
                 */
                const val EVENT = "이벤트"
                const val VOTE = "투표"
                const val STAR_HOME = "스타홈"
                const val CONTENTS = "콘텐츠"
                data class Properties(
                    @SerializedName("share_type")
                    val share_type: String?, // 공유 유형
                    @SerializedName("contents_cd")
                    val contents_cd: String?, // 컨텐츠코드 (STAR_HOME(스타홈)일 경우 star_cd, VOTE(투표)일 경우 vote_seq)
                    @SerializedName("contents_title")
                    val contents_title: String?, // 컨텐츠 타이틀 (STAR_HOME(스타홈)일 경우 star_name, VOTE(투표)일 경우 vote_title)
                    @SerializedName("star_name")
                    val star_name: String?, // 스타 이름
                    @SerializedName("star_cd")
                    val star_cd: String?, // 스타 코드
                    @SerializedName("group_name")
                    val group_name: String?, // 그룹 이름
                    @SerializedName("group_cd")
                    val group_cd: String? // 그룹 코드
                )
            }
        }

        object Scroll {
            private const val eventCategory = "scroll_"

            /** 스크롤 발생 */
            object Refresh {
                /**
                 * There is a single refresh event for every screen. Screens are told apart only by
                 * screen_name.
                 */
                const val eventType = "scroll_refresh"
                data class Properties(
                    @SerializedName("screen_name")
                    val screen_name: String?, // 각 화면 이름(화면 구분)
                )
                /**
                 * These strings are sent as screen_name. Renaming one splits that screen's data
                 * into two names.
                 */
                const val SCREEN_HOME_MAIN = "screen_home_main" // 홈 메인
                const val SCREEN_INQUIRY = "" // 자주묻는 질문 화면
                const val SCREEN_VOTE_EVENT_COMMENT = "" // 투표 이벤트상 - 시상
                const val SCREEN_VOTE_NORMAL_COMMENT = "" // 투표 평상시 - 마이스타
                const val SCREEN_VOTE_GROUP_COMMENT = "" // 투표 그룹 응원하기
                const val SCREEN_BLOCK_LIST = "comments_block_list" // 투표 차단 댓글 보기
                const val SCREEN_RANK_VOTE_END_SPECIAL = "" // 레벨 스페셜 랭킹 화면
                const val SCREEN_RANK_VOTE_END_TROT = "" // 레벨 트로트부분 랭킹 화면
                const val SCREEN_RANK_VOTE_END_IDOL = "" // 레벨 아이돌부분 랭킹 화면
                const val SCREEN_CHART_TROT = "screen_starcharts_detail_trot_chart" // 스타차트 트로트스타차트
                const val SCREEN_CHART_THE_TROT_SHOW = "screen_starcharts_detail_trot_thetrotshow" // 스타차트 더트롯쇼
                const val SCREEN_CHART_IDOL = "screen_starcharts_detail_idol_chart" // 스타차트 아이돌스타차트
                const val SCREEN_CHART_VOTE_TROT = "screen_starcharts_detail_trot_vote" // 스타차트 트로트 스타 투표
                const val SCREEN_CHART_VOTE_IDOL = "screen_starcharts_detail_idol_vote" // 스타차트 아이돌 스타 투표
                const val SCREEN_CHART_VOTE_SPECIAL = "screen_starcharts_detail_special" // 스타차트 스페셜 스타 투표
                const val SCREEN_VOTE_MAIN = "screen_vote_main" // 투표 메인
                const val SCREEN_VIDEO = "" // 유료 비디오 리스트
                const val SCREEN_GALLERY = "" // 유료 포토갤러리 리스트
                const val SCREEN_STAR_GALLERY = "" // 포토 갤러리 상세
                const val SCREEN_STAR_DETAIL = "" // 스타 상세 탭
                const val SCREEN_STAR_CONTENTS_DETAIL = "" // 스타 컨텐츠 상세
                const val SCREEN_VOTE_DETAIL = "screen_vote_detail" // 투표 상세 탭
                const val SCREEN_VOTE_GROUP = "" // 투표 그룹 단위 상세 탭
            }
        }
    }
}
