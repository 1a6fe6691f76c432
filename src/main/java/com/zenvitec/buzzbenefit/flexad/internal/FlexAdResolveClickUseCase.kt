/*
 * Turns a static flex ad into a resolve URL and asks the campaign event API for the ad's landing
 * URL. execute builds the URL with buildResolveUrl from the ad's click URL, the current user
 * profile, the caller's package name, the campaign extra, the payload and a reward. Any exception
 * while requesting or reading the landing URL makes execute return null.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import com.zenvitec.buzzad.benefit.core.ad.ClickUrlBuilder
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import com.google.gson.Gson

internal class FlexAdResolveClickUseCase(
    private val authManager: AuthManager,
    private val campaignEventServiceApi: CampaignEventServiceApi,
) {
    suspend fun execute(flexAd: FlexAd.StaticAd, packageName: String): String? {
        val resolveUrl = buildResolveUrl(flexAd, packageName)
        return runCatching {
            campaignEventServiceApi.requestLandingInfo(resolveUrl).landingUrl
        }.getOrNull()
    }

    fun buildResolveUrl(flexAd: FlexAd.StaticAd, packageName: String): String {
        // The profile's userId goes in as the unit device token, and userDeviceId goes in as the
        // device id.
        val userProfile = authManager.getUserProfile()

        // A null campaign extra is sent as an empty string, not as the JSON text null.
        val campaignExtraJson = flexAd.campaignExtra?.let { Gson().toJson(it) } ?: ""

        // Only CPM and CPC ads carry a reward in the click URL
        val reward = when (flexAd.revenueType) {
            FlexAdRevenueType.CPM.value, FlexAdRevenueType.CPC.value -> {
                flexAd.point
            }

            else -> {
                // For example, a CPA ad worth 100 points is sent with reward 0.
                0
            }
        }

        return ClickUrlBuilder(flexAd.clickUrl)
            .unitDeviceToken(userProfile.userId)
            .deviceId(userProfile.userDeviceId)
            .packageName(packageName)
            .campaignExtra(campaignExtraJson)
            .campaignPayload(flexAd.campaignPayload.orEmpty())
            .reward(reward)
            .build()
    }

    companion object
}
