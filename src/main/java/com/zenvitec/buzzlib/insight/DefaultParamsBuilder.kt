/*
 * Supplies device parameters: the SDK level as a string under device_os, the model under
 * device_name, and a fixed version string.
 */
package com.zenvitec.buzzlib.insight

import android.os.Build

class DefaultParamsBuilder : ParamsBuilder {

    override fun build(): Map<String, Any> {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["device_os"] = Build.VERSION.SDK_INT.toString()
        params["device_name"] = Build.MODEL
        return params
    }

    override fun getVersion(): String {
        return "60704"
    }
}
