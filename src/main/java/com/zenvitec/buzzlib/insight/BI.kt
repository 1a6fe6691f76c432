/*
 * Public entry point for tracking analytics events. Construction builds an Injection from the
 * context and config and takes one EventTracker from it. Each trackEvent overload converts the
 * string unit id to a Long and forwards the remaining arguments unchanged.
 */
package com.zenvitec.buzzlib.insight

import android.content.Context
import com.zenvitec.buzzlib.insight.internal.di.Injection
import com.zenvitec.buzzlib.insight.presentation.EventTracker
import com.zenvitec.buzzlib.logger.BuzzLog

class BI internal constructor(injection: Injection) {

    /**
     * Built once per BI instance, so every call shares one tracker.
     */
    private val eventTracker: EventTracker = injection.buildEventTracker()

    constructor(context: Context, config: BIConfig) : this(Injection(
        context = context,
        instanceName = config.instanceName,
        biConfig = config
    ))

    fun trackEvent(
        unitId: String?,
        type: String,
        name: String,
        attributes: Map<String, Any?>
    ) {
        eventTracker.trackEvent(parseUnitId(unitId), type, name, attributes)
    }

    fun trackEvent(
        unitId: String?,
        type: String,
        name: String
    ) {
        eventTracker.trackEvent(parseUnitId(unitId), type, name)
    }

    /**
     * Unlike the other overloads, this one requires a non-null unit id and takes an explicit
     * creation time.
     */
    fun trackEvent(
        unitId: String,
        type: String,
        name: String,
        attributes: Map<String, Any?>,
        createdAt: Long
    ) {
        eventTracker.trackEvent(parseUnitId(unitId), type, name, attributes, createdAt)
    }

    companion object {
        @JvmStatic
        internal fun parseUnitId(unitId: String?): Long? =
            try {
                unitId?.takeIf { it.isNotEmpty() }?.toLong()
            } catch (error: NumberFormatException) {
                BuzzLog.e(
                    "BI",
                    "Unit id must be type of long. wrong unit id: $unitId",
                    error
                )
                null
            }
    }
}
