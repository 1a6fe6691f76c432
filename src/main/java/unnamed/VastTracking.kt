/*
 * Mutable tracking entry with event, offset, URL and send count; toString labels it Tracking.
 */
package unnamed

data class VastTracking(
    var event: String,
    var offset: Double,
    var url: String,
    var sendCount: Int,
) {
    override fun toString(): String =
        "Tracking(event=$event, offset=$offset, url=$url, sendCount=$sendCount)"
}
