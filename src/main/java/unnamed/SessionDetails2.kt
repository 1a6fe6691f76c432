package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SessionDetails2(
    // 현재 세션
    val sessionId: String,
    // 첫 번째 앱 세션 아이디
    val firstSessionId: String,
    // 세션 인덱스
    val sessionIndex: Int,
    // 세션 시작 시간 (microseconds)
    val sessionStartTimestampUs: Long
) {
    /**
     * The printed name drops the 2 suffix, so logs read SessionDetails.
     */
    override fun toString(): String =
        "SessionDetails(sessionId=$sessionId, firstSessionId=$firstSessionId, sessionIndex=$sessionIndex, " +
            "sessionStartTimestampUs=$sessionStartTimestampUs)"
}
