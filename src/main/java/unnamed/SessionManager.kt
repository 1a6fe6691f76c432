package unnamed

import java.util.UUID

/** One id per process run, sent with the init API call and with every ad event. */
object SessionManager {
    private val sessionId: String = UUID.randomUUID().toString()

    @JvmStatic
    fun getSessionId(): String = sessionId
}
