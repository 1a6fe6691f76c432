package unnamed

/** What an [AppConstants.BusEvent2] reports. Written from the subscribers' switches. */
enum class MyStarEventType {
    MYSTAR_REFRESH,
    PROFILE_REFRESH,
    CHANGED_LOCALE,
    RANKING_RELOAD_FROM_WIDGET,
    EVENT_USER_INFO_REFRESHED,
    STAR_SEARCH_SUCCESS,
    ONE,
    TWO
}
