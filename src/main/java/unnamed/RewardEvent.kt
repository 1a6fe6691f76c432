/*
 * Holds one reward event's identifying fields and two maps that default to empty; getTypeString
 * gives the type's name in lowercase.
 */
package unnamed

data class RewardEvent(
    val type: RewardType,
    val platform: String,
    val userId: String,
    val appId: String,
    val requestId: String? = null,

    val properties: Map<String, Any> = emptyMap(),
    val data: Map<String, Any> = emptyMap()
) {
    fun getTypeString(): String = type.name.lowercase()
}
