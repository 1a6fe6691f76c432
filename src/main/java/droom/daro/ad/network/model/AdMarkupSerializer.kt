/*
 * Converts the adMarkup value of a JSON response to and from the AdMarkup variants. Decoding
 * accepts a string or an object: strings are checked for VAST, then tried as embedded JSON, and
 * otherwise kept as banner HTML, while objects are sorted by a native, video or banner key.
 * Encoding writes banners and videos back as bare strings, and only native markup keeps its object
 * wrapper.
 */
package droom.daro.ad.network.model

import droom.daro.ad.network.model.DaroAdResponse.AdMarkup
import droom.daro.ad.network.model.DaroAdResponse.NativeAdMarkup
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object AdMarkupSerializer : KSerializer<AdMarkup> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AdMarkup")

    override fun serialize(
        encoder: Encoder,
        value: AdMarkup,
    ) {
        // The cast limits this serializer to kotlinx Json; any other format fails here with a
        // ClassCastException.
        val json = (encoder as JsonEncoder)
        when (value) {
            is AdMarkup.Banner -> json.encodeString(value.html)

            is AdMarkup.Video -> json.encodeString(value.vastXml)

            is AdMarkup.Native ->
                json.encodeJsonElement(
                    buildJsonObject {
                        // Native markup is encoded with the same Json instance and wrapped under
                        // the native key that parseMarkupObject checks first.
                        put(
                            "native",
                            json.json.encodeToJsonElement(
                                NativeAdMarkup.serializer(),
                                value.nativeAd,
                            ),
                        )
                    },
                )
        }
    }

    override fun deserialize(decoder: Decoder): AdMarkup {
        val json = (decoder as JsonDecoder)
        val element = json.decodeJsonElement()
        return parseMarkup(element, json.json)
    }

    private fun parseMarkup(
        element: JsonElement,
        json: Json,
    ): AdMarkup {
        return when (element) {
            is JsonPrimitive -> {
                // Numbers, booleans and JSON null are rejected, not treated as markup.
                if (!element.isString) {
                    throw SerializationException("Unknown adMarkup format: $element")
                }
                val raw = element.content
                val trimmed = raw.trim()
                // VAST is checked before any JSON parse and stored trimmed, while banners below
                // keep the raw text.
                if (isVastMarkup(trimmed)) {
                    return AdMarkup.Video(trimmed)
                }
                // A string may hold serialized JSON; for example {"native":{...}} parses to an
                // object and decodes as native, while <div>ad</div> fails to parse and becomes a
                // Banner.
                val parsed = try {
                    json.parseToJsonElement(raw)
                } catch (e: Exception) {
                    return if (isVastMarkup(trimmed)) {
                        AdMarkup.Video(trimmed)
                    } else {
                        AdMarkup.Banner(raw)
                    }
                }
                // A string that parses to a non-object, such as 123 or true, stays a Banner
                // holding the raw text.
                return if (parsed is JsonObject) {
                    parseMarkupObject(parsed, raw, json)
                } else {
                    AdMarkup.Banner(raw)
                }
            }

            is JsonObject -> parseMarkupObject(element, element.toString(), json)

            else -> throw SerializationException("Unknown adMarkup format: $element")
        }
    }

    private fun isVastMarkup(trimmed: String): Boolean {
        if (trimmed.isEmpty()) return false
        val lower = trimmed.lowercase()
        // Matches a VAST tag anywhere, or markup that starts with a tag and contains both ad and
        // linear tags; for example <Ad><Linear/></Ad> lowercases to a match.
        return lower.contains("<vast") || (lower.startsWith("<") && lower.contains("<ad") && lower.contains("<linear"))
    }

    private fun parseMarkupObject(
        markupObject: JsonObject,
        fallbackHtml: String,
        json: Json,
    ): AdMarkup {
        // Keys are checked in the order native, video, banner, so an object with several of them
        // decodes by the first one present, and an object with none becomes a Banner of the
        // fallback text.
        return when {
            markupObject.containsKey("native") ->
                AdMarkup.Native(
                    nativeAd = json.decodeFromJsonElement(
                        NativeAdMarkup.serializer(),
                        markupObject["native"]!!,
                    ),
                )

            // Uses the first present of vasttag, vastXml, xml and html, or an empty string when
            // none is present or the value is JSON null; a video value that is not an object makes
            // jsonObject throw.
            markupObject.containsKey("video") ->
                AdMarkup.Video(
                    vastXml = markupObject["video"]?.jsonObject?.let { videoObj ->
                        videoObj["vasttag"]?.jsonPrimitive?.contentOrNull
                            ?: videoObj["vastXml"]?.jsonPrimitive?.contentOrNull
                            ?: videoObj["xml"]?.jsonPrimitive?.contentOrNull
                            ?: videoObj["html"]?.jsonPrimitive?.contentOrNull
                    }.orEmpty(),
                )

            // A missing html key gives a Banner with empty HTML.
            markupObject.containsKey("banner") ->
                AdMarkup.Banner(
                    html = markupObject["banner"]?.jsonObject?.let { bannerObj ->
                        bannerObj["html"]?.jsonPrimitive?.contentOrNull
                    }.orEmpty(),
                )

            else -> AdMarkup.Banner(fallbackHtml)
        }
    }
}
