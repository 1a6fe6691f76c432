package inc.selsaren.passicon.util.helper

import com.google.gson.annotations.SerializedName

/**
 * Groups analytics event names and their payload types, and holds no state.
 */
object GoogleAnalyticsHelper {

    class Param {

        class Click {

            object HomeVideo {
                /**
                 * This string is the event name as sent, so editing it in any way, even its letter
                 * case, gives a different event.
                 */
                const val eventType = "click_home_video"
                data class Properties(
                    @SerializedName("broadcast_title")
                    val broadcast_title: String,
                    @SerializedName("broadcast_cd")
                    val broadcast_cd: Int
                )
            }

            object MyStarMainVoteBtn {
                const val eventType = "click_mystar_main_vote_btn" // 마이스타 메인 투표 버튼 클릭
                /**
                 * Every field is nullable, and Gson by default leaves null fields out of the JSON
                 * rather than writing null.
                 */
                data class Properties(
                    @SerializedName("state_vote")
                    val state_vote: String?,
                    @SerializedName("site_cd")
                    val site_cd: String?,
                    @SerializedName("vote_title")
                    val vote_title: String?,
                    @SerializedName("vote_seq")
                    val vote_seq: Int?,
                    @SerializedName("vote_detail_title")
                    val vote_detail_title: String?,
                    @SerializedName("vote_detail_seq")
                    val vote_detail_seq: Int?,
                    @SerializedName("vote_type")
                    val vote_type: String?,
                    // 멤버 명
                    @SerializedName("star_name")
                    val star_name: String?,
                    // 멤버 코드
                    @SerializedName("star_cd")
                    val star_cd: String?,
                    // 그룹 명
                    @SerializedName("group_name")
                    val group_name: String?,
                    // 그룹 코드
                    @SerializedName("group_cd")
                    val group_cd: String?,
                    // 후보 순번
                    @SerializedName("candidate_seq")
                    val candidate_seq: Int?,
                    // 후보 명
                    @SerializedName("candidate_name")
                    val candidate_name: String?,
                    // 후보 설명
                    @SerializedName("candidate_desc")
                    val candidate_desc: String?
                )
            }

            object RegistPhoneBtn {
                const val eventType = "click_regist_phone_btn" // 회원 전화번호 등록 버튼 클릭
            }

            // 메인 메뉴 쇼핑 장바구니 버튼 클릭
            object MainMenuShopCartBtn {
                const val eventType = "click_main_menu_shop_cart_btn" // 메인 메뉴 쇼핑 장바구니 클릭
            }

            // 메인 메뉴 쇼핑 주문 이력 버튼 클릭
            object MainMenuShopOrderHistoryBtn {
                const val eventType = "click_main_menu_shop_order_history_btn" // 메인 메뉴 쇼핑 주문 이력 클릭
            }

            object LastestChartViewMoreBtn {
                /**
                 * The capital L is part of the event string and must be kept exactly.
                 */
                const val eventType: String = "click_Lastest_chart_view_more_btn" // 최신 차트 목록 전체보기 클릭
            }

            object HomeVoteIconBtn {
                const val eventType: String = "click_home_voteicon_btn"
                data class Properties (
                    @SerializedName("state_vote")
                    val state_vote: String?,
                    @SerializedName("vote_title")
                    val vote_title: String?,
                    @SerializedName("vote_seq")
                    val vote_seq: String?,
                    @SerializedName("vote_type")
                    val vote_type: String?
                )
            }
        }

    }
}
