/*
 * Wraps a key-to-value map and reads typed values from it by casting. Each getter returns null, or
 * the given default, when the key is missing or holds a value of another type.
 */
package com.zenvitec.entrypoint.domain.model

data class ExtraData(
    private val data: Map<String, Any?>,
) {
    val rawData: Map<String, Any?>
        get() = data

    fun getStringOrNull(key: String): String? = data.findStringValue(key)

    /**
     * Only a stored Double converts, truncated toward zero: 3.7 gives 3, while a stored Int gives
     * null.
     */
    fun getIntOrNull(key: String): Int? = (data[key] as? Double)?.toInt()

    fun getBooleanOrNull(key: String): Boolean? = data[key] as? Boolean

    fun getBooleanOrDefault(
        key: String,
        defaultValue: Boolean,
    ): Boolean = data[key] as? Boolean ?: defaultValue

    fun getStringArrayOrNull(key: String): List<String>? = data[key] as? List<String>

    fun getNestedMap(key: String): Map<String, Any?>? = data[key] as? Map<String, Any?>

    private fun Map<String, Any?>.findStringValue(key: String): String? = this[key] as? String
}
