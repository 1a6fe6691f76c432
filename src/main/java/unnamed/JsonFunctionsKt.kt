/*
 * Builds Json instances wrapped in ModuleDumpingJsonEncoder, plus reified helpers that look up
 * serializers from the instance's own module.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

fun Json(
    from: Json = Json.Default,
    builderAction: JsonBuilder.() -> Unit
): Json =
    JsonBuilder(from).apply(builderAction).run {
        // The encoder gets the built Json and the builder's serializersModule.
        ModuleDumpingJsonEncoder(
            build(), serializersModule
        )
    }

inline fun <reified T> Json.decodeFromJsonElement(element: JsonElement): T =
    decodeFromJsonElement(serializersModule.serializer<T>(), element)

inline fun <reified T> Json.encodeToJsonElement(value: T): JsonElement =
    encodeToJsonElement(serializersModule.serializer<T>(), value)
