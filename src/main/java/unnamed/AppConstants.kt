package unnamed

/**
 * App-wide constants: sign-in types, chart/site types, the EventBus event that carries a
 * [MyStarEventType], and the switch that skips the server-check gate.
 * Written from its callers (Splash/OAuth sign-in, charts, ranking, main screen).
 */
object AppConstants {

    /** When true, MainActivity handles a launch intent without waiting for the server check. */
    @JvmField
    var PASS_SERVER_CHECK = false

    /** Sign-in providers; value is what FlowPreferences stores under key_signin_type. */
    enum class LoginType(val value: Int, val string: String) {
        NONE(-1, ""),
        UNKNOWN(0, "Unknown"),
        GOOGLE(1, "Google"),
        KAKAO(2, "Kakao"),
        WX(3, "WeChat"),
        PASSIKEY(4, "Passikey"),
        APPLE(5, "Apple")
    }

    /** Chart / vote-site types; value is the chart_type sent to the server (0: none). */
    enum class SiteType(val value: Int) {
        Idol(1),
        Trot(2),
        TheTrotShow(3),
        TvChosun(4),
        Golden_disk(5),
        iChart(6),
        MusicBank(7),
        ShowChamp(8)
    }

    /** EventBus message: what changed. */
    class BusEvent2(@JvmField val type: MyStarEventType)
}
