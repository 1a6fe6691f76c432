package inc.selsaren.passicon

/**
 * Constants of the sign-in helpers, the star pages and the vote checks: sign-in types (the same
 * values as AppConstants.LoginType), what an EventBus refresh is about, how my star changed, and
 * the EventBus message that carries a refresh. Written from their callers.
 */
object Constant {

    enum class OauthType(val value: Int, val string: String?) {
        NONE(-1, ""),
        UNKNOWN(0, "Unknown"),
        GOOGLE(1, "Google"),
        KAKAO(2, "Kakao"),
        WX(3, "WeChat"),
        PASSIKEY(4, "Passikey"),
        APPLE(5, "Apple")
    }

    object EBData {
        enum class RefreshType {
            MYSTAR_REFRESH,
            PROFILE_REFRESH
        }

        enum class MystarChangeType {
            MYSTAR_REGISTER,
            MYSTAR_CHANGE,
            MYSTAR_REMOVE
        }
    }

    /** EventBus message: who sent it, what to refresh, and its payload. */
    class EventMessage(val from: String?, val type: EBData.RefreshType, val data: Any?)
}
