package com.zenvitec.lib.header

import android.content.Context

/**
 * The headers every call to the SDK's servers carries: the app, the SDK and the device (Buzz-UUID).
 */
class HeaderBuilder(
    private val appId: String,
    private val sdkName: String,
    private val sdkVersion: String,
    private val sdkVersionCode: Int,
) {
    fun buildDefaultHeaders(context: Context): Map<String, String> = mapOf(
        "Buzz-App-ID" to appId,
        "Buzz-SDK-Name" to sdkName,
        "Buzz-SDK-Version" to sdkVersion,
        "Buzz-SDK-Version-Code" to sdkVersionCode.toString(),
        "Buzz-Platform" to "android",
        "Buzz-UUID" to UuidUtil.getUuid(context),
    )

    fun buildHeadersWithAuthToken(context: Context, authToken: String): Map<String, String> =
        buildDefaultHeaders(context) + ("Authorization" to "Bearer $authToken")
}
