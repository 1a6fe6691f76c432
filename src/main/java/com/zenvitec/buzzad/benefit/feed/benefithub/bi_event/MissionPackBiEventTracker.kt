package com.zenvitec.buzzad.benefit.feed.benefithub.bi_event

import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint

/**
 * Sends the mission pack screen's BI events for the unit; without an entry point its fields are
 * left out.
 */
class MissionPackBiEventTracker(private val unitId: String) {

    fun sendEvent_MissionPackShow_MissionPack(entryPoint: EntryPoint?) {
        val params = mutableMapOf<String, Any?>()
        entryPoint?.let { params["entry_point"] = it.name }
        entryPoint?.overlayContentType?.let { params["overlay_content_type"] = it }
        entryPoint?.deeplink?.let { params["deeplink"] = it }
        BenefitBI.trackEvent(unitId, "mission_pack_show", "mission_pack", params)
    }
}
