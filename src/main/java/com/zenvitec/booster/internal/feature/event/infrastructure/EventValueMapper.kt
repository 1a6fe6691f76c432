/*
 * Converts event attribute maps into string-to-string maps. Strings, booleans, numbers, dates,
 * URLs and UUIDs become their toString text. Other values are walked recursively as nested
 * JSONArray or JSONObject and then re-serialized through Gson's JsonParser, so nested structures
 * come out as compact JSON text. Map input is first wrapped in a JSONObject, so both entry points
 * share one path.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.google.gson.JsonParser

import java.net.URL
import java.util.Date
import java.util.UUID

import org.json.JSONArray
import org.json.JSONObject

class EventValueMapper {

    private val jsonParser = JsonParser()

    private fun isPrimitiveValue(value: Any?): Boolean {
        if (value == null) {
            return false
        }
        return (
            value is String ||
                value is Boolean ||
                value is Number ||
                value is Date ||
                value is URL ||
                value is UUID
            )
    }

    /**
     * Recurses into every element that isPrimitiveValue does not accept, at any depth of nested
     * arrays and objects.
     */
    private fun isSupportedJson(value: Any?): Boolean {
        if (value is JSONArray) {
            for (i in 0 until value.length()) {
                val nestedObject = value.get(i)
                if (!isPrimitiveValue(nestedObject)) {
                    if (!isSupportedJson(nestedObject)) {
                        return false
                    }
                }
            }
        }
        if (value is JSONObject) {
            for (key in value.keys()) {
                val nestedObject = value.get(key)
                if (!isPrimitiveValue(nestedObject)) {
                    if (!isSupportedJson(nestedObject)) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Example: 42 gives "42", while a JSONArray holding 1 and "a" is printed, reparsed and printed
     * again as [1,"a"].
     */
    private fun toEventValue(value: Any): String {
        if (isPrimitiveValue(value)) {
            return value.toString()
        } else {
            if (!isSupportedJson(value)) {
                throw RuntimeException("$value is not supported type")
            } else {
                return jsonParser.parse(value.toString()).toString()
            }
        }
    }

    fun eventValuesFrom(map: Map<String, Any>): Map<String, String> {
        return eventValuesFrom(JSONObject(map))
    }

    fun eventValuesFrom(jsonObject: JSONObject): Map<String, String> {
        // LinkedHashMap keeps the keys in the order that jsonObject.keys() yields them.
        val result = LinkedHashMap<String, String>()
        if (jsonObject.keys() != JSONObject.NULL) {
            for (key in jsonObject.keys()) {
                result[key] = toEventValue(jsonObject.get(key))
            }
        }

        return result
    }
}
