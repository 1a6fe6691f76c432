/*
 * Builds the JSON reply for a web request: an error takes precedence over data, and when both are
 * null a fixed error message is written.
 */
package com.zenvitec.buzzad.benefit.feed.web

import org.json.JSONObject

data class NativeResponse(
    val requestId: String,
    val data: Any?,
    val error: Any?,
) {
    fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            put("requestId", requestId)
            if (data == null && error == null) {
                put("error", "Both data and error are null.")
            } else if (error != null) {
                put("error", error)
            } else {
                put("data", data)
            }
        }
    }
}
