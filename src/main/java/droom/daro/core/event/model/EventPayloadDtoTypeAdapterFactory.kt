/*
 * Lets Gson serialize EventPayloadDto and its subtypes through JSON trees, tagging each object
 * with a string "type" property and using that tag to pick the subtype when reading. For unrelated
 * types create returns null, so Gson moves on to other factories. For related types it fetches
 * five subtype adapters that bypass this factory and wraps them in one adapter that dispatches
 * writes on the runtime class and reads on the tag. Both directions throw IllegalArgumentException
 * for a subtype or tag they don't know, so adding a subtype needs a matching branch in both write
 * and read.
 */
package droom.daro.core.event.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import droom.daro.core.data.network.model.EventPayloadDto
import droom.daro.core.data.network.model.EventPayloadDto.AdRequestEvent
import droom.daro.core.data.network.model.EventPayloadDto.AdResponse
import droom.daro.core.data.network.model.EventPayloadDto.AdResponseError
import droom.daro.core.data.network.model.EventPayloadDto.ClickEvent
import droom.daro.core.data.network.model.EventPayloadDto.ImpressionEvent

/**
 * TypeAdapterFactory for handling polymorphic serialization and deserialization of EventPayloadDto subtypes.
 *
 * When writing, the "type" discriminator is added to the JSON of the subtype. When reading,
 * the type discriminator is read from the JSON and deserialization is delegated
 * to the correct EventPayloadDto subclass.
 */
class EventPayloadDtoTypeAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        // isAssignableFrom also matches each subtype, so a lookup for ImpressionEvent alone still
        // gets this wrapper and its output still carries the tag.
        if (!EventPayloadDto::class.java.isAssignableFrom(rawType)) {
            return null
        }

        // Passing this to getDelegateAdapter skips this factory. Otherwise the lookup for
        // AdRequestEvent would land back in create and recurse without end. All five are fetched
        // on every create call, before it is known which subtype will be needed.
        val adRequestAdapter =
            gson.getDelegateAdapter(this, TypeToken.get(AdRequestEvent::class.java))
        val adResponseAdapter =
            gson.getDelegateAdapter(this, TypeToken.get(AdResponse::class.java))
        val adResponseErrorAdapter =
            gson.getDelegateAdapter(this, TypeToken.get(AdResponseError::class.java))
        val impressionAdapter =
            gson.getDelegateAdapter(this, TypeToken.get(ImpressionEvent::class.java))
        val clickAdapter =
            gson.getDelegateAdapter(this, TypeToken.get(ClickEvent::class.java))

        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                val jsonObject: JsonObject
                // Dispatch uses the runtime class, so a value declared as EventPayloadDto still
                // writes all of its subtype's fields.
                when (value) {
                    is AdRequestEvent -> {
                        jsonObject = adRequestAdapter.toJsonTree(value).asJsonObject
                        // The tag is added after the delegate builds the tree, so it replaces any
                        // "type" property the subtype itself produced. For example, an
                        // AdRequestEvent becomes its own fields plus "type": "ad_request".
                        jsonObject.addProperty("type", "ad_request")
                    }
                    is AdResponse -> {
                        jsonObject = adResponseAdapter.toJsonTree(value).asJsonObject
                        jsonObject.addProperty("type", "ad_response")
                    }
                    is AdResponseError -> {
                        jsonObject = adResponseErrorAdapter.toJsonTree(value).asJsonObject
                        jsonObject.addProperty("type", "ad_response_error")
                    }
                    is ImpressionEvent -> {
                        jsonObject = impressionAdapter.toJsonTree(value).asJsonObject
                        jsonObject.addProperty("type", "ad_impression")
                    }
                    is ClickEvent -> {
                        jsonObject = clickAdapter.toJsonTree(value).asJsonObject
                        jsonObject.addProperty("type", "ad_click")
                    }
                    else -> throw IllegalArgumentException("Unknown type: $value")
                }
                // The whole object is built in memory as a tree before any of it reaches the
                // writer.
                Streams.write(jsonObject, out)
            }

            override fun read(reader: JsonReader): T? {
                // Parsing the full value first lets the tag be found wherever it sits in the
                // object. A top-level value that is not an object, JSON null included, makes
                // asJsonObject throw instead of returning null.
                val jsonElement = JsonParser.parseReader(reader)
                val typeElement = jsonElement.asJsonObject["type"]?.takeIf { !it.isJsonNull }
                    ?: throw IllegalArgumentException(
                        "EventPayloadDtoTypeAdapterFactory: 'type' field is missing in payload: $jsonElement",
                    )
                // A number tag is turned into text, so 1 becomes "1" and falls to the unknown-type
                // branch, while an object or array tag makes asString throw.
                val type: String? = typeElement.asString
                // The cast is unchecked because of erasure. If T is ImpressionEvent but the tag
                // says "ad_click", no error is raised here, and any ClassCastException appears
                // only where the caller uses the result.
                @Suppress("UNCHECKED_CAST")
                return when (type) {
                    "ad_request" -> adRequestAdapter.fromJsonTree(jsonElement) as T
                    "ad_response" -> adResponseAdapter.fromJsonTree(jsonElement) as T
                    "ad_response_error" -> adResponseErrorAdapter.fromJsonTree(jsonElement) as T
                    "ad_impression" -> impressionAdapter.fromJsonTree(jsonElement) as T
                    "ad_click" -> clickAdapter.fromJsonTree(jsonElement) as T
                    else -> throw IllegalArgumentException("Unknown type: $type in payload: $jsonElement")
                }
            }
        }
    }
}
