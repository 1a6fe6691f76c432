/*
 * Immutable holder for a session id, with generated equals, hashCode and copy.
 */
package unnamed

data class SessionDetails(
    val sessionId: String
)
