/*
 * Describes one ad event as a kotlinx-serializable record whose JSON keys match its property
 * names; decoding input that lacks sessionId gives an empty string.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AdEventDto(
    @SerialName("createdAt")
    val createdAt: Long,
    @SerialName("eventId")
    val eventId: String,
    @SerialName("eventType")
    val eventType: String,
    @SerialName("payload")
    val payload: EventPayloadDto,
    @SerialName("sessionId")
    val sessionId: String = "",
)
