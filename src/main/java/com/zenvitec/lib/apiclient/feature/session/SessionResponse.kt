/*
 * The session key and device id returned for a session request.
 */
package com.zenvitec.lib.apiclient.feature.session

import com.google.gson.annotations.SerializedName

data class SessionResponse(
    @SerializedName("session_key") val sessionKey: String,
    @SerializedName("user_device_id") val userDeviceId: Long,
)
