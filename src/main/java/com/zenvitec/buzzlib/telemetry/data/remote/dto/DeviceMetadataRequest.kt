/*
 * Describes the app and device once per payload, alongside the log list; Gson writes each property
 * under its snake_case key, and all eight fields are non-null, so the builder must supply every
 * one.
 */
package com.zenvitec.buzzlib.telemetry.data.remote.dto

import com.google.gson.annotations.SerializedName

internal data class DeviceMetadataRequest(
    @SerializedName("app_id")
    val appId: String,
    @SerializedName("app_name")
    val appName: String,
    @SerializedName("bundle_identifier")
    val bundleIdentifier: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("sdk_version")
    val sdkVersion: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("device_model")
    val deviceModel: String,
    @SerializedName("locale")
    val locale: String,
)
