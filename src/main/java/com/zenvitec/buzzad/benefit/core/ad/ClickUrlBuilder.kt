/*
 * Collects optional click parameters through chained setters and turns them into one URL string in
 * build. Each setter replaces its earlier value, and build can be called again after more setters.
 */
package com.zenvitec.buzzad.benefit.core.ad

import android.net.Uri

/**
 * Builds an ad's click URL: the raw click URL with the clicking user, device, app and the
 * campaign's extra and payload appended as query parameters. A value not set (null) is not sent.
 */
class ClickUrlBuilder(private val rawClickUrl: String) {
    /**
     * All fields start unset, so build with no setters gives the raw URL as Uri re-serializes it.
     */
    private var unitDeviceToken: String? = null
    private var deviceId: Long? = null
    private var packageName: String? = null
    private var campaignExtra: String? = null
    private var campaignPayload: String? = null
    private var reward: Int? = null

    fun unitDeviceToken(unitDeviceToken: String?) = apply { this.unitDeviceToken = unitDeviceToken }

    /**
     * deviceId and reward take non-null values, so only a never-set one is left out; a value of 0
     * is still sent as "0".
     */
    fun deviceId(deviceId: Long) = apply { this.deviceId = deviceId }

    fun packageName(packageName: String?) = apply { this.packageName = packageName }

    fun campaignExtra(campaignExtra: String?) = apply { this.campaignExtra = campaignExtra }

    fun campaignPayload(campaignPayload: String?) = apply { this.campaignPayload = campaignPayload }

    fun reward(reward: Int) = apply { this.reward = reward }

    fun build(): String {
        // buildUpon keeps the raw URL's path and query; each parameter is appended after them in
        // the order below, value encoded, without replacing an existing key of that name.
        val builder = Uri.parse(rawClickUrl).buildUpon()
        unitDeviceToken?.let { builder.appendQueryParameter(KEY_UNIT_DEVICE_TOKEN, it) }
        deviceId?.let { builder.appendQueryParameter(KEY_DEVICE_ID, it.toString()) }
        packageName?.let { builder.appendQueryParameter(KEY_PACKAGE_NAME, it) }
        campaignExtra?.let { builder.appendQueryParameter(KEY_CAMPAIGN_EXTRA, it) }
        campaignPayload?.let { builder.appendQueryParameter(KEY_CAMPAIGN_PAYLOAD, it) }
        // For example, reward(10) adds reward=10 at the end.
        reward?.let { builder.appendQueryParameter(KEY_REWARD, it.toString()) }
        return builder.build().toString()
    }

    companion object {
        const val KEY_UNIT_DEVICE_TOKEN = "unit_device_token"
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_PACKAGE_NAME = "package_name"
        const val KEY_CAMPAIGN_EXTRA = "campaign_extra"
        const val KEY_CAMPAIGN_PAYLOAD = "campaign_payload"
        const val KEY_REWARD = "reward"
    }
}
