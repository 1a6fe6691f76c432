/*
 * Holds optional context for a telemetry event, plus a private map of extra string fields. Because
 * that map is created in the class body, copy gives a new instance with an empty map, and equality
 * ignores it.
 */
package com.zenvitec.buzzlib.telemetry.domain.model

data class TelemetryEventMetadata(
    val breadcrumb: TelemetryBreadcrumb? = null,
    val outcome: TelemetryOutcome? = null,
    val error: TelemetryErrorContext? = null,
    val networkContext: TelemetryNetworkContext? = null,
    val unitId: String? = null,
) {
    // Not part of equals/hashCode/toString/copy.
    private val additionalFields = mutableMapOf<String, String>()

    /**
     * A null value removes the key, so get returns null for it afterwards.
     */
    fun set(key: String, value: String?) {
        if (value != null) {
            additionalFields[key] = value
        } else {
            additionalFields.remove(key)
        }
    }

    fun get(key: String): String? = additionalFields[key]

    /**
     * Returns a snapshot copy, so later set calls don't change a map already returned.
     */
    fun getAllAdditionalFields(): Map<String, String> = additionalFields.toMap()
}
