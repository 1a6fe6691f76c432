/*
 * Sends two fixed BI events through BenefitBI.trackEvent with null as the first argument. Each
 * carries its own constant event_class_id and event_class_version 1, and the second and third
 * arguments follow the type and name in the method name.
 */
package com.zenvitec.buzzad.benefit.base.internal.bi_event

import com.zenvitec.buzzad.benefit.BenefitBI

internal object GeneralEventTracker {

    fun trackEventTypeAppResumeNameAppOpen() {
        val eventAttributes = mapOf<String, Any>(
            "event_class_id" to "f4b03134-15be-45ec-8e5a-2a2911027717",
            "event_class_version" to 1
        )
        BenefitBI.trackEvent(null, "app_resume", "app_open", eventAttributes)
    }

    fun trackEventTypeInitSdkNameAppOpen() {
        val eventAttributes = mapOf<String, Any>(
            "event_class_id" to "0292fe4d-99e2-46aa-984c-0b2fb00b5096",
            "event_class_version" to 1
        )
        BenefitBI.trackEvent(null, "init_sdk", "app_open", eventAttributes)
    }

}
