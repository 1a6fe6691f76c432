/*
 * Sends the app's analytics to Firebase Analytics. Login and logout set or clear the user id, and
 * screen entries and screen views go out as their own events. Every other tracked action is logged
 * as a SELECT_CONTENT event whose ITEM_CATEGORY is the event name. The nested Param objects hold
 * those event names and the Properties data classes that carry their extra data, and Utils builds
 * those data classes from the app's API models, working out labels, ranks and jelly usage rates.
 * init must run with a Context before any logging method, because each of them reads the shared
 * FirebaseAnalytics instance.
 */
package inc.selsaren.passicon.util.helper

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.gson.annotations.SerializedName
import unnamed.UserInfoLoader
import inc.selsaren.passicon.Constant
import android.net.Uri
import android.text.TextUtils
import inc.selsaren.passicon.Constant.OauthType
import inc.selsaren.passicon.models.api.BbrankDetailRes
import inc.selsaren.passicon.models.api.model.BannerVO
import inc.selsaren.passicon.models.api.model.BoardDetailVO
import inc.selsaren.passicon.models.EventVoteInfo
import inc.selsaren.passicon.models.PlayVotePointInfo
import inc.selsaren.passicon.models.SelsarenRankingVoteInfo
import inc.selsaren.passicon.models.VoteAmplitudeData
import inc.selsaren.passicon.models.api.GetStarInfoRes
import inc.selsaren.passicon.models.api.UserInfoRes
import inc.selsaren.passicon.models.api.model.ContentsDetailVO
import inc.selsaren.passicon.models.api.model.HomeVoteInfoVO
import inc.selsaren.passicon.models.api.model.MyStarStarInfoVo
import inc.selsaren.passicon.models.api.model.StarInfoVo
import inc.selsaren.passicon.models.api.model.VoteCandidateVO
import inc.selsaren.passicon.models.api.model.VoteDetailVO
import inc.selsaren.passicon.models.api.model.VoteMainVO

object GoogleAnalyticsHelper {

    /**
     * Stays unset until init runs. Reading a lateinit property before then throws
     * UninitializedPropertyAccessException, so every logging method below fails if it is called
     * before init.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Google, Kakao, WeChat, PassiKey 로그인
     *
     * @param userId - 사용자 id
     * @param loginType - 로그인 타입
     */
    @JvmStatic
    fun logEventLogin(userId: String?, loginType: Int) {
        // Sets the user id before the LOGIN event is logged, so the event goes out after the id
        // has changed. A null userId clears the id.
        firebaseAnalytics!!.setUserId(userId)
        // Maps a Constant.OauthType value to the METHOD label. Any other value gives null: LOGIN
        // is still logged, but without a METHOD parameter.
        val loginTypeStr = when (loginType) {
            Constant.OauthType.GOOGLE.value -> "google"
            Constant.OauthType.KAKAO.value -> "kakao"
            Constant.OauthType.WX.value -> "weChat"
            Constant.OauthType.PASSIKEY.value -> "passiKey"
            else -> null
        }
        // ParametersBuilder collects the parameters and .bundle turns them into the Bundle passed
        // to logEvent. The METHOD parameter is added only when the when-expression above found a
        // label, so the bundle may be empty.
        val param = ParametersBuilder().apply {
            loginTypeStr?.let {
                param(FirebaseAnalytics.Param.METHOD, loginTypeStr)
            }
        }.bundle
        // Uses Firebase's standard LOGIN event name rather than a custom string, unlike
        // logScreenEntered.
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.LOGIN, param)
    }

    @JvmStatic
    fun logEventLogout() {
        // Logout only clears the user id. No event is logged, so it leaves no entry of its own in
        // the event stream.
        firebaseAnalytics.setUserId(null)
    }

    /**
     * Logs a custom "screen_entered" event with five string keys: screen_name, from, app_language,
     * star_code and genre. The last two describe the user's favourite star, so each screen event
     * can be grouped by star and genre.
     */
    @JvmStatic
    fun logScreenEntered(screenName: String, from: String) {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("from", from)
        // The language is read from the SettingHelper singleton each time this is called, so it
        // follows the user's current locale setting rather than the one at app start.
        bundle.putString("app_language", SettingHelper.getInstance().localeCode)

        // Takes likeStarInfo when it is set and otherwise the first entry of likeStarList.
        // getOrNull(0) gives null for an empty list, and the whole value is null when
        // UserInfoLoader has no user info. star_code then uses starCd, falling back to grpCd when
        // starCd is null. For example, starCd null and grpCd "G1" sends "G1".
        val likeStarInfo = UserInfoLoader.getUserInfo()?.run {
            this.likeStarInfo ?: likeStarList?.getOrNull(0) // 등록된 최애 중 첫번째 최애
        }
        //사용자 등록 최애 id(최애 개인 코드 또는 소속사 코드)
        bundle.putString("star_code", likeStarInfo?.run { starCd ?: grpCd } ?: "0")
        //사용자 또는 로그인 하지 않았을 때는 0으로 기본값 사용
        bundle.putString("genre", likeStarInfo?.genre ?: "0")
        // Sent as a custom event name, separate from the Firebase SCREEN_VIEW events that
        // sendScreen logs.
        firebaseAnalytics!!.logEvent("screen_entered", bundle)
    }

    /**
     * Logs Firebase's standard SCREEN_VIEW event, with the given string as SCREEN_NAME and os_type
     * fixed to "android". It is private, and within this object only trackScreen calls it.
     */
    private fun sendScreen(screenClass: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME,screenClass)
        params.putString("os_type", "android")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,params)
    }

    /**
     * Must be called before any logging method here. FirebaseAnalytics.getInstance gives the
     * app-wide instance for the Context passed in, and it is stored in the lateinit field that all
     * other methods read.
     */
    fun init(app: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(app)
    }

    /**
     * Logs a SELECT_CONTENT event. It carries eventType as ITEM_CATEGORY, os_type "android", and
     * one string parameter per map entry. When the argument's static type is a Map, Kotlin picks
     * this overload over track(String, Any?) because it is more specific.
     */
    fun track(eventType: String, eventProperties: Map<String, *>?) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,eventType)
        params.putString("os_type", "android")
        try {
            if(eventProperties != null){
                for (key in eventProperties.keys) {
                    // Each value is stored with toString(): the number 5 becomes "5", and a null
                    // value becomes the text "null" rather than being left out.
                    params.putString(key, eventProperties[key].toString())
                }
            }

        } catch (e: Exception) {
            // An exception thrown while copying entries is only printed. Keys already put into
            // params stay there, and the event below is still logged with them.
            e.printStackTrace()
        }
       firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    /**
     * Sends a SCREEN_VIEW named by the view's amplitudeEventType. When that is null nothing is
     * logged and null is returned; otherwise sendScreen runs and Unit is returned.
     */
    fun trackScreen(event: AmplitudeView): Unit? {
        return event.amplitudeEventType?.let {
            sendScreen(it)
        }

    }

    /**
     * Same event shape as the Map overload, but the properties are read from the object's fields
     * by reflection. This lets a Param Properties instance be passed as it is. A null object gives
     * an event with only ITEM_CATEGORY and os_type.
     */
    fun track(eventType: String, eventPropertiesClass: Any?) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, eventType)
        params.putString("os_type", "android")
        try {
            eventPropertiesClass?.let {
                // declaredFields lists only the fields declared on the object's own runtime class,
                // not fields inherited from a superclass. For a Param data class these are the
                // backing fields of its constructor properties.
                val fields = it::class.java.declaredFields
                for (field in fields) {

                    // Kotlin properties are backed by private fields, so they must be made
                    // accessible before field.get can read them.
                    field.setAccessible(true)
                    val annotation = field.getAnnotation(SerializedName::class.java)

                    // Uses the @SerializedName value as the key when the annotation is present,
                    // and the field name otherwise. This is how LikeVideo.Properties.video_title
                    // is sent as "title" and Vote.Properties.main_vote_rank as "vote_rank".
                    val name = if (annotation == null) field.name else annotation.value

                    // A null field value is sent as an empty string. The Map overload sends the
                    // text "null" in the same case.
                    params.putString(name, field.get(it)?.toString() ?: "")
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
      // Logged even when reflection failed partway; the bundle then holds the keys read before the
      // exception.
      firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    /**
     * Namespaces the event names and property shapes: Click for taps, Scroll for refreshes,
     * ServiceLog for completed actions, and View for screen views. Most leaf objects hold an
     * eventType to pass as track's first argument. Where the event has extra data, they also hold
     * a Properties data class for the second argument, which Utils usually builds.
     */
    object Param {

        // 클릭 이벤트
        object Click {

            /**
             * A private const prefix. Names built from it are still compile-time constants, e.g.
             * "click_home_top_banner". Some objects below spell out the full string instead, such
             * as HomeVideo's "click_home_video".
             */
            private const val eventCategory = "click_"

            /**
             * Its Properties are built by Utils.transferHomeTopBannerBtn from a BannerVO's bnrSeq
             * and bnrTitleKo.
             */
            object HomeTopBanner {
                const val eventType = eventCategory + "home_top_banner"

                data class Properties(
                    @SerializedName("banner_seq")
                    val banner_seq: String?,

                    @SerializedName("banner_title")
                    val banner_title: String?,
                )
            }

            /**
             * Its Properties are built by Utils.transferHomeGallery. broadcast_cd is a non-null
             * Int, which track turns into its decimal text.
             */
            object HomeGallery {
                const val eventType = eventCategory + "home_gallery"

                data class Properties(
                    @SerializedName("broadcast_title")
                    val broadcast_title: String,

                    @SerializedName("broadcast_cd")
                    val broadcast_cd : Int,
                )
            }

            /**
             * Has no Properties class, so unless a map is supplied the event carries only
             * ITEM_CATEGORY and os_type.
             */
            object AudienceTicketMenu {
                const val eventType = eventCategory + "audience_ticket_menu"

            }

            /**
             * The five constants are labels for the banner_type field. Utils.transferBanner takes
             * the label as its first argument and copies it in unchanged, e.g. HOME2 gives
             * banner_type "홈2".
             */
            object Banner {
                const val eventType = eventCategory + "banner"
                const val HOME1 = "홈1"
                const val HOME2 = "홈2"
                const val HOME3 = "홈3"
                const val PLANET = "Planet"
                const val STORE = "스토어"

                data class Properties(
                    @SerializedName("banner_type")
                    val banner_type: String?,

                    @SerializedName("banner_title")
                    val banner_title: String?,

                    @SerializedName("banner_seq")
                    val banner_seq: String?
                )
            }

            /**
             * Utils has no builder for these Properties. The start and end dates are plain
             * strings, sent as given.
             */
            object EventDetailBtn {
                const val eventType = eventCategory + "event_detail_btn"

                data class Properties(
                    @SerializedName("event_seq")
                    val event_seq: String?,

                    @SerializedName("event_name")
                    val event_name: String?,

                    @SerializedName("event_start_date")
                    val event_start_date: String?,

                    @SerializedName("event_end_date")
                    val event_end_date: String?
                )
            }

            /**
             * Tap event with no properties; its full name is "click_all_menu_btn".
             */
            object AllMenuBtn {
                const val eventType = eventCategory + "all_menu_btn"
            }

            /**
             * Tap event with no properties; its full name is "click_change_ifree_btn".
             */
            object ChangeIfreeBtn {
                const val eventType = eventCategory + "change_ifree_btn"
            }

            /**
             * Same field layout as HomeGallery under a different event name. Its Properties are
             * built by Utils.transferHomeVideo.
             */
            object HomeVideo {
                const val eventType = "click_home_video"
                data class Properties(
                    @SerializedName("broadcast_title")
                    val broadcast_title: String,
                    @SerializedName("broadcast_cd")
                    val broadcast_cd: Int
                )
            }

            /**
             * Its Properties are built by Utils.transferMyStarMainVoteBtn. vote_seq,
             * vote_detail_seq and candidate_seq are Ints here, while the star and group codes are
             * Strings. track turns all of them into strings.
             */
            object MyStarMainVoteBtn {
                const val eventType = "click_mystar_main_vote_btn" // 마이스타 메인 투표 버튼 클릭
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

            /**
             * Tap event with no properties.
             */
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
                const val eventType: String = "click_Lastest_chart_view_more_btn" // 최신 차트 목록 전체보기 클릭
            }

            /**
             * Its Properties are built by Utils.transferHomeVoteIconBtn. vote_seq is a String
             * here, unlike the Int in SelectVoteBtn.
             */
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

            /** 버튼 클릭 투표 화면 */
            object SelectVoteBtn {
                /**
                 * Its Properties are built by Utils.transferSelectVoteBtn. candidate_order is the
                 * 1-based position of the candidate in the vote detail's list.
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
            /**
             * The four labels are share_type values. Utils has one builder for each kind of shared
             * content, and each one takes the label as its share_type argument.
             */
            object ShareBtn {
                const val eventType = "click_share_btn"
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

        /**
         * Only Refresh is declared under Scroll. Refresh spells out its full event name.
         */
        object Scroll {
            private const val eventCategory = "scroll_"

            /** 스크롤 발생 */
            object Refresh {
                /**
                 * Its Properties are built by Utils.transferRefreshScreenName, which accepts any
                 * string. The SCREEN_ constants below are the screen names for that field.
                 */
                const val eventType = "scroll_refresh"
                data class Properties(
                    @SerializedName("screen_name")
                    val screen_name: String?, // 각 화면 이름(화면 구분)
                )
                /**
                 * These names carry no "view_" prefix, so SCREEN_HOME_MAIN here is
                 * "screen_home_main" while View.screen_home_main is "view_screen_home_main".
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

        //_________________________________________________________________________________________
        // SERVICE LOG PARAM
        //_________________________________________________________________________________________
        // Parameter holders for the service log events: each event has its name and a data
        // class of serialized properties sent with it.
        object ServiceLog {
            /**
             * The prefix for most ServiceLog names, e.g. Audition becomes
             * "service_log_load_audition". Several later objects spell out the whole
             * "service_log_..." string instead.
             */
            private const val eventCategory = "service_log_"
            object Audition {
                const val eventType = eventCategory + "load_audition"
                data class Properties(
                    @SerializedName("audition_url")
                    val audition_url: String?,
                    @SerializedName("audition_user_data")
                    val audition_user_data: String?
                )
            }
            /**
             * oauth is a free-form string chosen by the caller.
             */
            object ChangeSso {
                const val eventType = eventCategory + "change_sso"
                data class Properties(
                    @SerializedName("oauth")
                    val oauth: String?,
                )
            }
            /**
             * Its Properties are built by Utils.transferChangeJelly. All three fields are strings,
             * including the usage rate, which is a whole percent.
             */
            object ChangeJelly {
                const val eventType = eventCategory + "change_jelly"
                data class Properties(
                    @SerializedName("starjelly_switch_heartjelly")
                    val starjelly_switch_heartjelly: String?,
                    @SerializedName("userate_starjelly")
                    val userate_starjelly: String?,
                    @SerializedName("auto_change_heartjelly")
                    val auto_change_heartjelly: String?
                )
            }
            /**
             * Its Properties are built by Utils.transferChangeMileage. The mileage is an Int that
             * track sends as text.
             */
            object ChangeMileage {
                const val eventType = eventCategory + "change_mileage"
                data class Properties(
                    @SerializedName("splshop_use_mileage")
                    val splshop_use_mileage: Int?
                )
            }
            /**
             * Its Properties are built by Utils.transferCommentsReport, which passes its arguments
             * in constructor order. accuse_type, contents_type, accuse_content and report_id are
             * non-null, while the sequence fields may be null.
             */
            object CommentsReport {
                const val eventType = eventCategory + "comments_report"
                data class Properties(
                    @SerializedName("accuse_type")
                    val accuse_type: String,
                    @SerializedName("contents_type")
                    val contents_type: String,
                    @SerializedName("reply_seq")
                    val reply_seq: String?,
                    @SerializedName("accuse_content")
                    val accuse_content: String,
                    @SerializedName("report_id")
                    val report_id: String,
                    @SerializedName("event_vote_seq")
                    val event_vote_seq: Int?,
                    @SerializedName("contents_seq")
                    val contents_seq: Int?,
                    @SerializedName("vote_detail_seq")
                    val vote_detail_seq: Int?,
                    @SerializedName("site_cd")
                    val site_cd: String?,
                    @SerializedName("vote_seq")
                    val vote_seq: Int?
                )
                /**
                 * Declared after the data class; their place inside the object does not matter to
                 * Kotlin. The values are the same three labels that WriteComment declares.
                 */
                const val CONTENTS = "콘텐츠"
                const val VOTE = "방송투표"
                const val EVENT_VOTE = "이벤트투표"
            }
            /**
             * Its Properties are built by Utils.transferCommentsBlock, which passes both values
             * through unchanged.
             */
            object CommentsBlock {
                const val eventType = eventCategory + "comments_block"
                data class Properties(
                    @SerializedName("report_id")
                    val report_id: String?,
                    @SerializedName("stat")
                    val stat: String?,
                )
            }
            /**
             * Action event with no properties.
             */
            object AgreeMarketingPush {
                const val eventType = eventCategory + "agree_marketing_push"
            }
            /**
             * Action event with no properties.
             */
            object ConvertToIFreeAccount {
                const val eventType = eventCategory + "convert_to_ifree_account"
            }

            /**
             * Its Properties are built by Utils.transferEventVote. candidate_seq is a String here
             * because it holds a compound "group-detail" key, not a single number.
             */
            object EventVote {
                const val eventType = "service_log_event_vote"

                data class Properties(
                    @SerializedName("event_vote_title")              val event_vote_title: String?,
                    @SerializedName("event_vote_seq")                val event_vote_seq: String?,
                    @SerializedName("group_name")                    val group_name: String?,
                    @SerializedName("group_cd")                      val group_cd: String?,
                    @SerializedName("star_name")                     val star_name: String?,
                    @SerializedName("star_cd")                       val star_cd: String?,
                    @SerializedName("candidate_name")                val candidate_name: String?,
                    @SerializedName("candidate_desc")                val candidate_desc: String?,
                    @SerializedName("candidate_seq")                 val candidate_seq: String?,
                    @SerializedName("use_votes")                     val use_votes: Int?,
                    @SerializedName("have_starjelly")                val have_starjelly: Int?,
                    @SerializedName("have_heartjelly")               val have_heartjelly: Int?,
                    @SerializedName("use_starjelly")                 val use_starjelly: Int?,
                    @SerializedName("use_heartjelly")                val use_heartjelly: Int?,
                    @SerializedName("remain_votes")                  val remain_votes: Int?,
                    @SerializedName("userate_starjelly")             val userate_starjelly: Int?,
                    @SerializedName("userate_heartjelly")            val userate_heartjelly: Int?,
                    @SerializedName("rank_vote_rank")                val rank_vote_rank: Int?
                )
            }

            /**
             * Its Properties are built by Utils.transferLikeGallery. like_count is computed there
             * from the content's current count and liked flag.
             */
            object LikeGallery {
                const val eventType = "service_log_like_gallery"

                data class Properties(
                    @SerializedName("like_state")                    val like_state: String?,
                    @SerializedName("like_count")                    val like_count: Int?,
                    @SerializedName("star_name")                     val star_name: String?,
                    @SerializedName("star_cd")                       val star_cd: Int?,
                    @SerializedName("group_name")                    val group_name: String?,
                    @SerializedName("group_cd")                      val group_cd: String?
                )
            }

            /**
             * Its Properties are built by Utils.transferRegistMystar. star_type holds a genre
             * label, and change_mystar is passed through from the caller.
             */
            object RegistMystar {
                const val eventType = "service_log_regist_mystar"

                data class Properties(
                    @SerializedName("star_type")
                    val star_type              : String?,
                    @SerializedName("group_name")
                    val group_name              : String?,
                    @SerializedName("group_cd")
                    val group_cd                : String?,
                    @SerializedName("star_name")
                    val star_name              : String?,
                    @SerializedName("star_cd")
                    val star_cd                : String?,
                    @SerializedName("change_mystar")
                    val change_mystar           : String?
                )
            }

            object LikeVideo {

                const val eventType = "service_log_like_video"

                data class Properties(
                    @SerializedName("like_state")
                    val like_state: String?,
                    @SerializedName("like_count")
                    val like_count: Int?,
                    @SerializedName("star_name")
                    val star_name: String?,
                    @SerializedName("star_cd")
                    val star_cd: Int?,
                    @SerializedName("group_name")
                    val group_name: String?,
                    @SerializedName("group_cd")
                    val group_cd: String?,
                    @SerializedName("title")
                    val video_title: String?
                )
            }

            /**
             * Its Properties are built by Utils.transferRankVote. Only heart jelly fields appear;
             * there are no star jelly fields for this vote.
             */
            object RankVote {
                const val eventType = "service_log_rank_vote"

                data class Properties(
                    @SerializedName("rank_vote_type")
                    val rank_vote_type: String?,
                    @SerializedName("rank_vote_title")
                    val rank_vote_title: String?,
                    @SerializedName("rank_vote_seq")
                    val rank_vote_seq: String?,
                    @SerializedName("group_name")
                    val group_name: String?,
                    @SerializedName("group_cd")
                    val group_cd: String?,
                    @SerializedName("star_name")
                    val star_name: String?,
                    @SerializedName("star_cd")
                    val star_cd: String?,
                    @SerializedName("use_votes")
                    val use_votes: Int?,
                    @SerializedName("have_heartjelly")
                    val have_heartjelly: Int?,
                    @SerializedName("use_heartjelly")
                    val use_heartjelly: Int?,
                    @SerializedName("userate_heartjelly")
                    val userate_heartjelly: Int?,
                    @SerializedName("rank_vote_rank")
                    val rank_vote_rank: Int?
                )
            }

            // 서비스 가입 - 휴대폰 등록
            object RegisterPhone {
                /**
                 * Its Properties are built by Utils.transferResisterPhone, and the country code is
                 * sent unchanged.
                 */
                const val eventType : String = "service_log_register_phone"
                data class Properties(
                    @SerializedName("country_code") val country_code : String?
                )
            }

            /**
             * Action event with no properties.
             */
            object RegisterQna {
                const val eventType : String = "service_log_register_qna"
            }

            // 서비스 만족도 질문
            object SatisfactionQna {
                /**
                 * satisfaction_score is non-null, so a score must always be given.
                 */
                const val eventType : String = "service_log_satisfaction_qna"
                data class Properties(
                    @SerializedName("satisfaction_score") val satisfaction_score : Int
                )
            }

            // 로그인/가입하기
            object Sign {
                /**
                 * oauth is a free-form string chosen by the caller.
                 */
                const val eventType : String = "service_log_sign"
                data class Properties(
                    @SerializedName("oauth") val oauth : String?
                )
            }

            // 티켓 등록하기 Load 데이터 만들기
            object Ticket {
                /**
                 * Same pair of url and user-data fields as Audition, under its own key names.
                 */
                const val eventType : String = "service_log_load_audience_ticket"
                data class Properties(
                    @SerializedName("ticket_url") val ticket_url : String?,
                    @SerializedName("ticket_user_data") val ticket_user_data : String?
                )
            }

            /**
             * Its Properties are built by Utils.transferVoteAndSetProperties, which totals the
             * vote counts and jelly amounts from a list of point entries.
             */
            object Vote {
                const val eventType = "service_log_vote"

                /**
                 * remain_votes is a String passed through as given, while every jelly amount and
                 * rate is an Int.
                 */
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

            /**
             * Action event with no properties.
             */
            object Withdraw {
                const val eventType = "service_log_withdraw"
            }

            /**
             * Its Properties are built by Utils.transferWriteComment. The three labels match those
             * in CommentsReport.
             */
            object WriteComment {
                const val eventType = "service_log_write_comment"
                const val CONTENTS = "콘텐츠"
                const val VOTE = "방송투표"
                const val EVENT_VOTE = "이벤트투표"

                data class Properties(
                    @SerializedName("contents_type")  val contents_type : String,
                    @SerializedName("event_vote_seq") val event_vote_seq : Int?,
                    @SerializedName("contents_seq")   val contents_seq : Int?,
                    @SerializedName("vote_detail_seq") val vote_detail_seq : Int?,
                    @SerializedName("site_cd") val site_cd : String?,
                    @SerializedName("vote_seq") val vote_seq : Int?
                )


            }
        }

        /**
         * Each name is "view_" followed by the constant's own identifier, e.g. settings is
         * "view_settings". They are plain strings with no Properties, usable as track's eventType.
         */
        object View {
            private const val eventCategory = "view_"
            const val pop_duplicate_email = "${eventCategory}pop_duplicate_email"

            const val settings = "${eventCategory}settings"
            const val member_information = "${eventCategory}member_information"
            const val basic_profile_setting = "${eventCategory}basic_profile_setting"
            const val auth_phone = "${eventCategory}auth_phone"
            const val withdrawal = "${eventCategory}withdrawal"
            const val comments_block_list = "${eventCategory}comments_block_list"

            const val screen_store_free = "${eventCategory}screen_store_free"
            const val screen_store_pay = "${eventCategory}screen_store_pay"
            const val screen_myjelly = "${eventCategory}screen_myjelly"
            const val screen_starjelly_history = "${eventCategory}screen_starjelly_history"
            const val pop_induce_charge = "${eventCategory}pop_induce_charge"
            const val screen_login = "${eventCategory}screen_login"
            const val screen_vote_main = "${eventCategory}screen_vote_main"
            const val screen_vote_pop = "${eventCategory}screen_vote_pop"
            const val screen_home_main = "${eventCategory}screen_home_main"
            const val pop_change_sso = "${eventCategory}pop_change_sso"
            const val screen_sign_terms = "${eventCategory}screen_sign_terms"
            const val screen_sign_auth_email = "${eventCategory}screen_sign_auth_email"
            const val screen_sign_profile = "${eventCategory}screen_sign_profile"

            const val screen_starcharts_detail_idol_chart = "${eventCategory}screen_starcharts_detail_idol_chart"
            const val screen_starcharts_detail_idol_vote = "${eventCategory}screen_starcharts_detail_idol_vote"

            const val screen_starcharts_detail_trot_thetrotshow = "${eventCategory}screen_starcharts_detail_trot_thetrotshow"
            const val screen_starcharts_detail_trot_chart = "${eventCategory}screen_starcharts_detail_trot_chart"
            const val screen_starcharts_detail_trot_vote = "${eventCategory}screen_starcharts_detail_trot_vote"


            const val screen_starcharts_detail_special = "${eventCategory}screen_starcharts_detail_special"


            /**
             * The only View entry with a Properties class. Its name is written out in full, and
             * vote_seq and vote_detail_seq are Ints.
             */
            object VoteDetail {
                const val eventType = "view_screen_vote_detail"
                data class Properties(
                    @SerializedName("vote_type") val vote_type : String?,
                    @SerializedName("vote_seq") val vote_seq : Int?,
                    @SerializedName("vote_detail_seq") val vote_detail_seq : Int?
                )
            }
        }
    }

    /**
     * key is the name each user property is recorded under.
     */
    enum class UserProperties(val key: String) {
        /**
         * StarJelly and HeartJelly use the same have_starjelly and have_heartjelly strings that
         * several Properties classes use as event keys.
         */
        Id("user_id"),
        Age("user_age"),
        Gender("user_gender"),
        SignDate("sign_date"),
        StarJelly("have_starjelly"),
        HeartJelly("have_heartjelly"),
        IfreeAccount("ifree_account"),
        Language("set_language"),
        SsoAccount("sso_account"),
        MarketingPush("marketing_push"),
        AuthPhone("auth_phone"),
        DeviceUuid("device_uuid")
    }

    /**
     * Builds Param Properties from the app's API models. Private helpers turn codes into labels
     * and compute jelly usage rates.
     */
    object Utils {
        /**
         * Gives the used share of the held jelly as a whole percent, using integer division that
         * drops the fraction. Zero for either input returns 0, so there is no division by zero.
         * Example: myJelly 300 and useVotes 45 give 4500 / 300 = 15.
         */
        private fun transferRateJelly(myJelly: Long, useVotes: Long) : Long {
            if(myJelly == 0L || useVotes == 0L) return 0L

            return (useVotes * 100) / myJelly
        }

        /**
         * Int version of the same rate. Example: myJelly 9 and useVotes 7 give 700 / 9 = 77, with
         * the remainder dropped.
         */
        private fun transferRateJelly(myJelly: Int, useVotes: Int) : Int {
            if(myJelly == 0 || useVotes == 0) return 0

            return (useVotes * 100) / myJelly
        }

        /**
         * Genre "2" maps to "트로트" and "3" to "모델". Any other value, null included, gives "아이돌".
         * TextUtils.equals accepts null on either side.
         */
        private fun transferMyStarGenre(genre: String?) : String {
            return when {
                TextUtils.equals("2",genre) -> "트로트"
                TextUtils.equals("3", genre) -> "모델"
                else -> "아이돌"
            }
        }

        /**
         * Vote type "1" maps to "아이돌", "6" to "트로트" and "4" to "스페셜". Any other code gives null,
         * so rank_vote_type is then sent as an empty string.
         */
        private fun transferVoteType(type : String?) : String? {
            return when {
                TextUtils.equals("1", type) -> "아이돌"
                TextUtils.equals("6", type) -> "트로트"
                TextUtils.equals("4", type) -> "스페셜"
                else -> null
            }
        }

        /**
         * Only process status "2" counts as "live". Null or any other status gives "etc".
         */
        private fun transferStateVote(voteProcessStat : String?) : String {
            return when {
                TextUtils.equals(voteProcessStat, "2") -> "live"
                else -> "etc"
            }
        }

        /**
         * Turns a birth date into an age band using the shared util's age calculation. A null
         * result becomes 0. Ages below 14 or above 100 give "정보없음", and so does a missing age.
         * Example: age 27 falls in 26..30 and gives "26-30".
         */
        fun transferAge(birthDt : String?) : String {
            val age = inc.selsaren.passicon.util.Utils.dateFormatTranslateAmericanAge(birthDt)?.toInt() ?: 0

            return when {
                age in 14..19 -> "14-19"
                age in 20..25 -> "20-25"
                age in 26..30 -> "26-30"
                age in 31..35 -> "31-35"
                age in 36..40 -> "36-40"
                age in 41..45 -> "41-45"
                age in 46..50 -> "46-50"
                age in 51..55 -> "51-55"
                age in 56..60 -> "56-60"
                age in 61..100 -> "61-100"
                else -> "정보없음"
            }
        }

        /**
         * Maps each known OauthType value to that entry's string. Any other value uses
         * OauthType.UNKNOWN's string.
         */
        private fun transferOauthType(oauthType : Int) : String {
            return when {
                oauthType == OauthType.PASSIKEY.value -> OauthType.PASSIKEY.string!!
                oauthType == OauthType.WX.value -> OauthType.WX.string!!
                oauthType == OauthType.KAKAO.value -> OauthType.KAKAO.string!!
                oauthType == OauthType.GOOGLE.value -> OauthType.GOOGLE.string!!
                else -> OauthType.UNKNOWN.string!!
            }
        }

        /**
         * Banner
         */
        fun transferBanner(bannerType : String, bannerVO: BannerVO) : Param.Click.Banner.Properties {
            // Arguments are in the constructor's order: the label, then bnrTitleKo as the title,
            // then bnrSeq as the sequence.
            return Param.Click.Banner.Properties(bannerType, bannerVO.bnrTitleKo, bannerVO.bnrSeq)
        }

        /**
         * contents_cd takes boardSeq, and contents_title takes boardContents after Uri.decode
         * removes its percent-escapes, e.g. "a%20b" becomes "a b". The star and group fields are
         * copied from the board.
         */
        fun transferContentsShareBtn(share_type : String, boardDetailVO: BoardDetailVO) : Param.Click.ShareBtn.Properties {
            return Param.Click.ShareBtn.Properties(
                share_type,
                boardDetailVO.boardSeq,
                Uri.decode(boardDetailVO.boardContents),
                boardDetailVO.starNm,
                boardDetailVO.starCd,
                boardDetailVO.grpNm,
                boardDetailVO.grpCd
            )
        }

        /**
         * Only the event's sequence and subject are known here, so all four star and group fields
         * are sent as empty strings.
         */
        fun transferEventShareBtn(share_type : String, bbrankDetailRes: BbrankDetailRes) : Param.Click.ShareBtn.Properties {
            return Param.Click.ShareBtn.Properties(
                share_type,
                bbrankDetailRes.bbrankSeq,
                bbrankDetailRes.bbrankSubject,
                null,
                null,
                null,
                null
            )
        }

        /**
         * useStarJelly becomes its text form, and the rate is a whole percent of the held amount.
         * Example: haveStarJelly 200 and useStarJelly 50 give "50" and "25"; haveStarJelly 0 gives
         * "0".
         */
        fun transferChangeJelly(useStarJelly: Long, haveStarJelly : Long, autoChangeHeartjelly: String) : Param.ServiceLog.ChangeJelly.Properties {
            val rate = if(haveStarJelly != 0L) { transferRateJelly(haveStarJelly, useStarJelly) } else 0L
            return Param.ServiceLog.ChangeJelly.Properties(useStarJelly.toString(), rate.toString(), autoChangeHeartjelly)
        }

        /**
         * Wraps the mileage unchanged.
         */
        fun transferChangeMileage(mileage : Int) : Param.ServiceLog.ChangeMileage.Properties {
            return Param.ServiceLog.ChangeMileage.Properties(mileage)
        }

        /**
         * Wraps both values unchanged; either may be null.
         */
        fun transferCommentsBlock(report_id : String?, stat : String?) : Param.ServiceLog.CommentsBlock.Properties {
            return Param.ServiceLog.CommentsBlock.Properties(report_id, stat)
        }

        fun transferCommentsReport(
            accuseType: String,
            contentsType: String,
            replySeq: String?,
            accuseContent: String,
            reportId: String,
            eventVoteSeq: Int?,
            contentsSeq: Int?,
            voteDetailSeq: Int?,
            siteCd: String?,
            voteSeq: Int?
        ) : Param.ServiceLog.CommentsReport.Properties {
            // Positional call, so the parameter order must stay the same as the Properties
            // constructor or values land in the wrong keys.
            return Param.ServiceLog.CommentsReport.Properties(accuseType, contentsType, replySeq, accuseContent, reportId, eventVoteSeq, contentsSeq, voteDetailSeq, siteCd, voteSeq)
        }

        /**
         * For a vote share the star and group fields are null. transferStarHomeShareBtn fills the
         * star and group fields of the same ShareBtn properties.
         */
        fun transferVoteShareBtn(share_type: String, voteDetailVO: VoteDetailVO): Param.Click.ShareBtn.Properties {
            // contents_cd is the vote sequence as text and contents_title is the vote detail's
            // title.
            return Param.Click.ShareBtn.Properties(
                share_type = share_type,
                contents_cd = voteDetailVO.voteSeq.toString(),
                contents_title = voteDetailVO.title,
                star_name = null,
                star_cd = null,
                group_name = null,
                group_cd = null)
        }

        /**
         * 홈 화면 커뮤니티 미디어 클릭
         */
        fun transferHomeGallery(broadcastTitle: String, broadcastCd:Int): Param.Click.HomeGallery.Properties {
            // Copies both arguments unchanged into named fields.
            return Param.Click.HomeGallery.Properties(
                broadcast_title = broadcastTitle,
                broadcast_cd = broadcastCd
            )
        }

        /**
         * 컨텐츠 상세 갤러리 하트 변환
         */
        fun transferLikeGallery(contentsDetailVO: ContentsDetailVO): Param.ServiceLog.LikeGallery.Properties {
            // isLiked 1 gives the state "좋아요" with likeCnt - 1. Any other value gives "좋아요해제" with
            // likeCnt + 1. Example: likeCnt 10 with isLiked 1 is sent as 9; with isLiked 0 it is
            // sent as 10 + 1 = 11.
            val audition_s_name = if (contentsDetailVO.isLiked == 1) "좋아요" else "좋아요해제"
            val audition_s_cnt =
                if (contentsDetailVO.isLiked == 1) {
                    contentsDetailVO.likeCnt - 1
                } else {
                    contentsDetailVO.likeCnt + 1
                }
            // The star and group fields come straight from the content detail.
            return Param.ServiceLog.LikeGallery.Properties(
                like_state = audition_s_name,
                like_count = audition_s_cnt,
                star_name = contentsDetailVO.starNm,
                star_cd = contentsDetailVO.starCd,
                group_name = contentsDetailVO.grpNm,
                group_cd = contentsDetailVO.grpCd)
        }

        /**
         * 홈 화면 최신영상 클릭
         */
        fun transferHomeVideo(broadcastTitle: String, broadcastCd: Int): Param.Click.HomeVideo.Properties {
            // Copies both arguments unchanged into named fields.
            return Param.Click.HomeVideo.Properties(
                broadcast_title = broadcastTitle,
                broadcast_cd = broadcastCd)
        }

        /**
         * 콘텐츠 상세 갤러리 상세 유투브 하트 변환
         */
        fun transferLikeVideo(contentsDetailVO: ContentsDetailVO): Param.ServiceLog.LikeVideo.Properties {
            // Same state and count rule as transferLikeGallery. The video title comes from
            // youtubeTitle.
            val audition_s_name = if (contentsDetailVO.isLiked == 1) "좋아요" else "좋아요해제"
            val audition_s_cnt =
                if (contentsDetailVO.isLiked == 1) {
                    contentsDetailVO.likeCnt - 1
                } else {
                    contentsDetailVO.likeCnt + 1
                }
            return Param.ServiceLog.LikeVideo.Properties(
                like_state = audition_s_name,
                like_count = audition_s_cnt,
                star_name = contentsDetailVO.starNm,
                star_cd = contentsDetailVO.starCd,
                group_name = contentsDetailVO.grpNm,
                group_cd = contentsDetailVO.grpCd,
                video_title = contentsDetailVO.youtubeTitle
            )
        }

        /**
         * 투표 하기 버튼 클릭
         */
        fun transferSelectVoteBtn(
            item: VoteCandidateVO, main: VoteMainVO, data: VoteDetailVO): Param.Click.SelectVoteBtn.Properties {
            // voteType "100" maps to "일반" and "200" to "그룹". Any other value gives an empty
            // string.
            val vote_s_type = when (main.voteType) {
                "100" -> "일반"
                "200" -> "그룹"
                else -> ""
            }
            // indexOf compares with equals. The first candidate gives 1, and a candidate not in
            // the list gives -1 + 1 = 0.
            val vote_s_rank = data.candidateList.indexOf(item) + 1
            // The candidate fields come from item, the vote fields from main, and the detail title
            // and sequence from data.
            return Param.Click.SelectVoteBtn.Properties(
                star_name = item.starNm,
                star_cd = item.starCd,
                group_name = item.grpNm,
                group_cd = item.grpCd,
                candidate_name = item.candidateName,
                candidate_desc = item.candidateDesc,
                candidate_seq = item.detailCandidateSeq,
                site_cd = main.siteCd,
                vote_title = main.title,
                vote_seq = main.voteSeq,
                vote_detail_title = data.title,
                vote_detail_seq = data.voteDetailSeq,
                vote_type = vote_s_type,
                candidate_order =  vote_s_rank
            )
        }

        /**
         * 휴대폰 등록 (국가 코드)
         */
        fun transferResisterPhone(countryCode: String): Param.ServiceLog.RegisterPhone.Properties {
            // Wraps the country code unchanged.
            return Param.ServiceLog.RegisterPhone.Properties(countryCode)
        }

        /**
         * 스타홈 공유하기 버튼 클릭
         */
        fun transferStarHomeShareBtn(share_type: String, startInfoVo: StarInfoVo): Param.Click.ShareBtn.Properties {
            // Contents code and title carry the star code and star name for a star home share.
            return Param.Click.ShareBtn.Properties(
                share_type = share_type,
                contents_cd = startInfoVo.starCd,
                contents_title = startInfoVo.starNm,
                star_name = startInfoVo.starNm,
                star_cd = startInfoVo.starCd,
                group_name = startInfoVo.grpNm,
                group_cd = startInfoVo.grpCd
            )
        }

        /**
         * Sums the vote counts across all point entries and keeps the held and used amounts for
         * star jelly and heart jelly. The vote and candidate fields come from voteAmplitudeData,
         * which may leave any of them null.
         */
        fun transferVoteAndSetProperties(
            voteAmplitudeData: VoteAmplitudeData,
            voteAccList: List<PlayVotePointInfo>,
            voteRemainCnt: String?): Param.ServiceLog.Vote.Properties {
            var s_have_point = 0
            var s_use_point = 0
            var h_have_point = 0
            var h_use_point = 0
            var total_vote_count = 0

            // Types "1", "2" and "3" add to the total. Entries of any other type are ignored
            // entirely, including their useCount.
            for (voteAcc in voteAccList) {
                when(voteAcc.usePointType) {
                    "1" -> { /**무료 보팅권 */
                        total_vote_count += voteAcc.useCount
                    }
                    "2" -> { /**스타젤리 */
                        // These are assignments, not sums. If two entries share type "2", the
                        // later entry's amounts replace the earlier ones, while both counts still
                        // add to total_vote_count.
                        s_have_point = voteAcc.havePoint
                        s_use_point = voteAcc.usePoint
                        total_vote_count += voteAcc.useCount
                    }
                    "3" -> { /**하트젤리 */
                        h_have_point = voteAcc.havePoint
                        h_use_point = voteAcc.usePoint
                        total_vote_count += voteAcc.useCount
                    }
                }
            }
            
            /**보유 젤리 대비 사용한 젤리 비율은 "소숫점 제외하고 %로" */
            val heartJelly_rate =
                if (h_have_point == 0) 0 else transferRateJelly(h_have_point, h_use_point)
            // Example: a type "1" entry with useCount 3 and a type "3" entry with havePoint 500,
            // usePoint 100 and useCount 10 give use_votes 13, have_heartjelly 500 and a heart rate
            // of 10000 / 500 = 20.
            val starJelly_rate =
                if (s_have_point == 0) 0 else transferRateJelly(s_have_point, s_use_point)

            // Same code-to-label mapping as transferSelectVoteBtn. A null voteMain gives an empty
            // string.
            val vote_s_name = when (voteAmplitudeData.voteMain?.voteType) {
                "100" -> "일반"
                "200" -> "그룹"
                else -> ""
            }

            // remain_votes is passed through as given. main_vote_rank comes from the item's rank,
            // not from its position in a list.
            return Param.ServiceLog.Vote.Properties(
                vote_type = vote_s_name,
                site_cd = voteAmplitudeData.voteMain?.siteCd,
                vote_title = voteAmplitudeData.voteMain?.title,
                vote_detail_title = voteAmplitudeData.voteData?.title,
                vote_seq = voteAmplitudeData.voteMain?.voteSeq,
                vote_detail_seq = voteAmplitudeData.voteData?.voteDetailSeq,
                group_name = voteAmplitudeData.item?.grpNm,
                group_cd = voteAmplitudeData.item?.grpCd,

                star_name = voteAmplitudeData.item?.starNm,
                star_cd = voteAmplitudeData.item?.starCd,
                candidate_name = voteAmplitudeData.item?.candidateName,
                candidate_desc = voteAmplitudeData.item?.candidateDesc,
                candidate_seq = voteAmplitudeData.item?.detailCandidateSeq,
                main_vote_rank = voteAmplitudeData.item?.rank,

                have_heartjelly = h_have_point,
                have_starjelly = s_have_point,
                use_heartjelly = h_use_point,
                use_starjelly = s_use_point,
                remain_votes = voteRemainCnt,
                use_votes = total_vote_count,

                userate_heartjelly = heartJelly_rate,
                userate_starjelly = starJelly_rate
            )
        }

        /**
         * 홈 화면 투표 아이콘 클릭
         */
        fun transferHomeVoteIconBtn(voteMainVO: VoteMainVO): Param.Click.HomeVoteIconBtn.Properties {
            // onVoteStat "1" counts as "live", compared through the shared util's
            // equalsIgnoreCase. transferStateVote instead reads a different status field and
            // treats "2" as live.
            val position = if (inc.selsaren.passicon.util.Utils.equalsIgnoreCase(voteMainVO.onVoteStat, "1")) {
                "live"
            } else {
                "etc"
            }
            // Only "100" gives "일반". Every other voteType, null included, gives "그룹" here, while
            // the other vote builders give an empty string.
            val type = if (inc.selsaren.passicon.util.Utils.equalsIgnoreCase(voteMainVO.voteType, "100")) {
                "일반"
            } else {
                "그룹"
            }
            // vote_seq is turned into text because this Properties declares it as a String.
            return Param.Click.HomeVoteIconBtn.Properties(
                state_vote = position,
                vote_title = voteMainVO.title,
                vote_seq = voteMainVO.voteSeq.toString(),
                vote_type = type)
        }

        /**
         * 마이스타 메인 투표하기 참여버튼
         */
        fun transferMyStarMainVoteBtn(starInfoRes: GetStarInfoRes, info: HomeVoteInfoVO): Param.Click.MyStarMainVoteBtn.Properties {
            // playvoteType is compared as an Int here, while the other builders compare voteType
            // as a String.
            val vote_type_name = when (info.playvoteType) {
                100 -> "일반"
                200 -> "그룹"
                else -> ""
            }

            // The star and group fields come from starInfoRes.starInfo and are all null when
            // starInfo is null. The vote and candidate fields come from info.
            return Param.Click.MyStarMainVoteBtn.Properties(
                state_vote = transferStateVote(info.voteProcessStat),
                site_cd = info.siteCd,
                vote_title = info.voteTitle,
                vote_seq = info.voteSeq,
                vote_detail_title = info.title,
                vote_detail_seq = info.voteDetailSeq,
                vote_type = vote_type_name,
                star_name = starInfoRes.starInfo?.starNm,
                star_cd = starInfoRes.starInfo?.starCd,
                group_name = starInfoRes.starInfo?.grpNm,
                group_cd = starInfoRes.starInfo?.grpCd,
                candidate_name = info.candidateName,
                candidate_seq = info.detailCandidateSeq,
                candidate_desc = info.candidateDesc)
        }


        // ============ Common ============

        /**
         * 성별
         */
        fun transferGender(gender:String?): String {
            // "M" and "W" are returned unchanged, and "X" gives "공개안함". Null or any other value
            // gives "정보없음".
            return when(gender) {
                "M" -> gender
                "W" -> gender
                "X" -> "공개안함"
                else -> "정보없음"
            }
        }

        /**
         * 회원 상태가 5이면 SSO 계정
         */
        fun transferSsoAccount(memberStat: String): String {
            // Exactly "5" gives "Y", and anything else gives "N".
            return if (TextUtils.equals(memberStat, "5")) {
                "Y"
            } else {
                "N"
            }
        }

        /**
         * passkey 가입 여부
         */
        fun transferIFREEAccount(): String {
             // Reads the AppFlowHelper singleton's signInType each time it is called and compares
             // it with the PASSIKEY value.
             return if (AppFlowHelper.getInstance().signInType == Constant.OauthType.PASSIKEY.value) {
                 "Y"
            } else {
                "N"
            }
        }

        /**
         * 가입일 (항상 빈 문자열)
         */
        fun transferSignDate(res: UserInfoRes): String {
            val sb = StringBuilder()
            return sb.toString()
        }

        /**
         * 스타 설정하기
         */
        fun transferRegistMystar(
            isChangeMyStar: String, info: MyStarStarInfoVo): Param.ServiceLog.RegistMystar.Properties {
            // star_type is the genre label from transferMyStarGenre, e.g. genre "3" gives "모델".
            // The other fields come straight from info.
            return Param.ServiceLog.RegistMystar.Properties(
                star_type = transferMyStarGenre(info.genre),
                group_name = info.grpNm,
                group_cd = info.grpCd,
                star_name = info.starNm,
                star_cd = info.starCd,
                change_mystar = isChangeMyStar
            )
        }

        fun transferWriteComment(
            contentsType: String,
            eventVoteSeq: Int?,
            contentsSeq: Int?,
            voteDetailSeq: Int?,
            siteCd: String?,
            voteSeq: Int?
        ): Param.ServiceLog.WriteComment.Properties {
            // Arguments go into the slots of the same name: eventVoteSeq to event_vote_seq,
            // contentsSeq to contents_seq, voteDetailSeq, siteCd and voteSeq to vote_detail_seq,
            // site_cd and vote_seq. Swapping arguments at a call site silently swaps the logged fields.
            return Param.ServiceLog.WriteComment.Properties(
                contents_type = contentsType,
                event_vote_seq = eventVoteSeq,
                contents_seq = contentsSeq,
                vote_detail_seq = voteDetailSeq,
                site_cd = siteCd,
                vote_seq = voteSeq
            )
        }

        fun transferSatisfactionQna(satisfactionScore: Int): Param.ServiceLog.SatisfactionQna.Properties {
            // Wraps the score unchanged.
            return Param.ServiceLog.SatisfactionQna.Properties(
                satisfaction_score = satisfactionScore
            )
        }

        /**
         * Builds the event vote log. Jelly usage is filled only for the vote type that spends that
         * jelly. candidate_seq holds "groupSeq-detailSeq", e.g. group 12 and detail 345 give
         * "12-345". rank_vote_rank is the item's 1-based position in the group's detail list, or 0
         * when the item is not in that list.
         */
        fun transferEventVote(info: EventVoteInfo, remainVoteCnt: Int?): Param.ServiceLog.EventVote.Properties {
            var youtube_rate = 0
            var youtube_use = 0
            // Type "2" spends heart jelly. Its rate is measured against nowPoint, and a null
            // nowPoint gives 0. Example: nowPoint 400 and useHeartJelly 40 give 10.
            if (TextUtils.equals(info.eventVoteType, "2")) {
                youtube_rate = if (info.userInfo.nowPoint == null) 0
                else transferRateJelly(info.userInfo.nowPoint!!, info.useHeartJelly)
                youtube_use = info.useHeartJelly
            }

            var scene_rate = 0
            var scene_use = 0
            // Type "3" spends star jelly, measured against getStarJelly(). Any type other than "2"
            // or "3" leaves both uses and both rates at 0.
            if (TextUtils.equals(info.eventVoteType, "3")) {
                scene_rate = transferRateJelly(info.userInfo.getStarJelly(), info.useStarJelly)
                scene_use = info.useStarJelly
            }

            /**rank_key 형식은 {event_vote_group_seq}-{event_vote_detail_seq}*/
            val rank_key = "${info.bbrankData.group.bbrankDetailGroupSeq}-${info.item.bbrankDetailSeq}"
            /**index + 1이므로 1부터 시작*/
            val s_rank = info.bbrankData.group.bbrankDetailList.indexOf(info.item) + 1

            // Both null and -1 mean no remaining count, so remain_votes is sent as an empty
            // string; a count of 3 stays 3.
            val remain_vote_cnt = if (remainVoteCnt == null || remainVoteCnt == -1) null else remainVoteCnt
            // use_votes is always 1 for an event vote, whatever jelly was spent.
            return Param.ServiceLog.EventVote.Properties(
                event_vote_title = info.bbrankDetail.bbrankSubject,
                event_vote_seq = info.bbrankDetail.bbrankSeq,
                group_name = info.item.groupName,
                group_cd = info.item.groupCode,
                star_name = info.item.starName,
                star_cd = info.item.starCode,
                candidate_name = info.item.bbrankDetailNm,
                candidate_desc = info.item.bbrankDetailDescript,
                candidate_seq = rank_key,
                rank_vote_rank = s_rank,
                have_starjelly = info.userInfo.cashNowPoint,
                have_heartjelly = info.userInfo.nowPoint,
                use_starjelly = scene_use,
                use_heartjelly = youtube_use,
                remain_votes = remain_vote_cnt,
                userate_starjelly = scene_rate,
                userate_heartjelly = youtube_rate,
                use_votes = 1
            )
        }

        /**
         * 랭킹쇼 투표 젤리 사용자 특성
         */
        fun transferRankVote(voteRankType: String, info: SelsarenRankingVoteInfo): Param.ServiceLog.RankVote.Properties {
            // With no held heart jelly the rate is 0. useVotes fills both use_votes and
            // use_heartjelly.
            val rate = if (info.myHeartJelly == 0) 0 else transferRateJelly(info.myHeartJelly, info.useVotes)
            // rank_vote_type is the label from transferVoteType, e.g. "6" gives "트로트" and an
            // unknown code gives null. Example rate: myHeartJelly 250 and useVotes 50 give 5000 /
            // 250 = 20.
            return Param.ServiceLog.RankVote.Properties(
                rank_vote_type = transferVoteType(voteRankType),
                rank_vote_title = info.voteSubject,
                rank_vote_seq = info.voteSeq,
                group_name = info.groupNm,
                group_cd = info.groupCd,
                star_name = info.starNm,
                star_cd = info.starCd,
                use_votes = info.useVotes,
                have_heartjelly = info.myHeartJelly,
                use_heartjelly = info.useVotes,
                userate_heartjelly = rate,
                rank_vote_rank = info.rank
            )
        }

        /**
         * 화면 갱신
         */
        fun transferRefreshScreenName(screenName: String): Param.Scroll.Refresh.Properties {
            // Wraps the screen name unchanged; any string is accepted.
            return Param.Scroll.Refresh.Properties(screenName)
        }

        fun transferHomeTopBannerBtn(item: BannerVO): Param.Click.HomeTopBanner.Properties {
            // Copies the banner's sequence and its bnrTitleKo into the properties.
            return Param.Click.HomeTopBanner.Properties(
                banner_seq = item.bnrSeq,
                banner_title = item.bnrTitleKo)
        }
    }

}
