/*
 * Defines the closed set of ad and client-log event payloads that kotlinx.serialization encodes
 * polymorphically, with each subtype identified by its @SerialName value in the class
 * discriminator. Every subtype computes eventName on each access by passing itself to eventNameOf.
 * Because that property is a getter with no backing field, it is never written into the serialized
 * form.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.eventNameOf

@Serializable
@Keep
sealed interface EventPayloadDto {
    val eventName: String

    @Keep
    @Serializable
    @SerialName("ad_response")
    data class AdResponse(
        val adUnitId: String,
        val adFormat: String,
        val adNetwork: String,
        val latency: Int,
    ) : EventPayloadDto {
        override val eventName: String
            get() = eventNameOf(this)
    }

    /**
     * Carries the same fields as AdResponse, plus code and message.
     */
    @Keep
    @Serializable
    @SerialName("ad_response_error")
    data class AdResponseError(
        val adUnitId: String,
        val adFormat: String,
        val adNetwork: String,
        val latency: Int,
        val code: Int,
        val message: String
    ) : EventPayloadDto {
        override val eventName: String
            get() = eventNameOf(this)
    }

    /**
     * Unlike the other ad events, it has no adNetwork field.
     */
    @Keep
    @Serializable
    @SerialName("ad_request")
    data class AdRequestEvent(
        val adUnitId: String,
        val adFormat: String
    ) : EventPayloadDto {
        override val eventName: String
            get() = eventNameOf(this)
    }

    @Keep
    @Serializable
    @SerialName("ad_impression")
    data class ImpressionEvent(
        val adUnitId: String,
        val adFormat: String,
        val adNetwork: String
    ) : EventPayloadDto {
        override val eventName: String
            get() = eventNameOf(this)
    }

    @Keep
    @Serializable
    @SerialName("ad_click")
    data class ClickEvent(
        val adUnitId: String,
        val adFormat: String,
        val adNetwork: String
    ) : EventPayloadDto {
        override val eventName: String
            get() = eventNameOf(this)
    }

    /**
     * clientEventName is read and written under the JSON key "eventName", so it never collides
     * with the computed eventName property. type and message default to null, so input may leave
     * them out.
     */
    @Keep
    @Serializable
    @SerialName("client_log")
    data class ClientLogEvent(
        @SerialName("eventName") val clientEventName: String,
        val type: String? = null,
        val message: String? = null
    ) : EventPayloadDto {
        override val eventName: String
            get() = eventNameOf(this)
    }

    companion object
}
