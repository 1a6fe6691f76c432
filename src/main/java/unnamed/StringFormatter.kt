package unnamed

import java.util.UUID

/** String helpers of the flex placement. */
object StringFormatter {
    /** A new id for a flex session (a random UUID), so the events of one BuzzFlex can be told apart. */
    fun generateSessionId(): String = UUID.randomUUID().toString()
}
