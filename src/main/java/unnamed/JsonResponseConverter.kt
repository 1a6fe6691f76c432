/*
 * Decodes a response body's text as JSON into the type kType describes, using one lenient
 * configuration shared by all instances and closing the body afterwards.
 */
package unnamed

import kotlin.reflect.KType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

internal class JsonResponseConverter(
    private val kType: KType,
) : BodyConverter<AccessTokenBody?, Any?> {
    companion object {
        private val json = Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
            explicitNulls = false
            allowStructuredMapKeys = true
        }
    }

    override fun convert(value: AccessTokenBody?): Any? =
        value.use {
            // A null body or null text yields null instead of decoding.
            value?.string()?.let { json.decodeFromString(Json.serializersModule.serializer(kType), it) }
        }
}
