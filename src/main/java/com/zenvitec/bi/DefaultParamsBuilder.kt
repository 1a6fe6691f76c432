/*
 * Supplies default request parameters: the device's Android SDK level as text and its model name.
 */
package com.zenvitec.bi

import android.os.Build

internal class DefaultParamsBuilder : ParamsBuilder {
    override val version: String = "60200"
    override fun build(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("device_os", Build.VERSION.SDK_INT.toString())
            put("device_name", Build.MODEL)
        }
    }
}
