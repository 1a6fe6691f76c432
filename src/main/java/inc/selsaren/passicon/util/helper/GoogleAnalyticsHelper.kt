package inc.selsaren.passicon.util.helper

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.gson.annotations.SerializedName
import inc.selsaren.passicon.Apps
import inc.selsaren.passicon.Constant

object GoogleAnalyticsHelper {

    /**
     * init() must run before any logging call. Until then, reading this lateinit property throws
     * UninitializedPropertyAccessException.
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
        firebaseAnalytics!!.setUserId(userId)
        // An unknown loginType leaves out the METHOD parameter, but the LOGIN event is still
        // logged.
        val loginTypeStr = when (loginType) {
            Constant.OauthType.GOOGLE.value -> "google"
            Constant.OauthType.KAKAO.value -> "kakao"
            Constant.OauthType.WX.value -> "weChat"
            Constant.OauthType.PASSIKEY.value -> "passiKey"
            else -> null
        }
        val param = ParametersBuilder().apply {
            loginTypeStr?.let {
                param(FirebaseAnalytics.Param.METHOD, loginTypeStr)
            }
        }.bundle
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.LOGIN, param)
    }

    @JvmStatic
    fun logEventLogout() {
        // Logout only clears the user id and logs no event.
        firebaseAnalytics.setUserId(null)
    }

    @JvmStatic
    fun logScreenEntered(screenName: String, from: String) {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("from", from)
        bundle.putString("app_language", SettingHelper.getInstance().localeCode)

        // Uses likeStarInfo, or else the first entry of likeStarList. With no user, star_code and
        // genre fall back to "0".
        val likeStarInfo = Apps.getUserInfo()?.run {
            this.likeStarInfo ?: likeStarList?.getOrNull(0) // 등록된 최애 중 첫번째 최애
        }
        //사용자 등록 최애 id(최애 개인 코드 또는 소속사 코드)
        bundle.putString("star_code", likeStarInfo?.run { starCd ?: grpCd } ?: "0")
        //사용자 또는 로그인 하지 않았을 때는 0으로 기본값 사용
        bundle.putString("genre", likeStarInfo?.genre ?: "0")
        firebaseAnalytics!!.logEvent("screen_entered", bundle)
    }

    private fun sendScreen(screenClass: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME,screenClass)
        params.putString("os_type", "android")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,params)
    }

    fun init(app: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(app)
    }

    fun track(eventType: String, eventProperties: Map<String, *>?) {
        val params = Bundle()
        // Every custom event goes out as SELECT_CONTENT. Events are told apart only by
        // ITEM_CATEGORY, for example "click_home_top_banner".
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,eventType)
        params.putString("os_type", "android")
        // A failure while copying properties does not stop the event. It is logged with whatever
        // parameters were copied.
        try {
            if(eventProperties != null){
                for (key in eventProperties.keys) {
                    params.putString(key, eventProperties[key].toString())
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
       firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    fun trackScreen(event: AmplitudeView): Unit? {
        // Returns null and sends nothing when amplitudeEventType is null.
        return event.amplitudeEventType?.let {
            sendScreen(it)
        }

    }

    fun track(eventType: String, eventPropertiesClass: Any?) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, eventType)
        params.putString("os_type", "android")
        // If reflection throws partway through, the rest of the fields are skipped. The event is
        // still logged with the parameters added so far.
        try {
            eventPropertiesClass?.let {
                // Only fields declared on the class itself are read, not inherited ones. Each
                // field is sent as a string parameter.
                val fields = it::class.java.declaredFields
                for (field in fields) {

                    field.setAccessible(true)
                    val annotation = field.getAnnotation(SerializedName::class.java)

                    // The @SerializedName value becomes the parameter key, so renaming the Kotlin
                    // property leaves the logged key unchanged.
                    val name = if (annotation == null) field.name else annotation.value

                    // A null field is sent as an empty string. The map overload of track() instead
                    // sends the text "null", because it calls toString() on a null value.
                    params.putString(name, field.get(it)?.toString() ?: "")
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
      firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    object Param {

        // 클릭 이벤트
        object Click {

            private const val eventCategory = "click_"

            object HomeTopBanner {
                const val eventType = eventCategory + "home_top_banner"

                data class Properties(
                    @SerializedName("banner_seq")
                    val banner_seq: String?,

                    @SerializedName("banner_title")
                    val banner_title: String?,
                )
            }

            object HomeGallery {
                const val eventType = eventCategory + "home_gallery"

                data class Properties(
                    @SerializedName("broadcast_title")
                    val broadcast_title: String,

                    @SerializedName("broadcast_cd")
                    val broadcast_cd : Int,
                )
            }

            object AudienceTicketMenu {
                const val eventType = eventCategory + "audience_ticket_menu"

            }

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

            object AllMenuBtn {
                const val eventType = eventCategory + "all_menu_btn"
            }

            object ChangeIfreeBtn {
                const val eventType = eventCategory + "change_ifree_btn"
            }
        }
    }

}
