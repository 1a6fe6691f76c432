/*
 * Builds a request map from the app id and user profile held by the shared core instance, adds any
 * optional arguments and passes the map to the API. Callers must run it in a coroutine because
 * both this method and the API call suspend.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.data.source.PriorityContentDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi

class PriorityContentDataSourceRetrofit(private val api: PriorityContentApi) : PriorityContentDataSource {
    override suspend fun requestPriorityContent(entryId: Int, feedUnitId: String?, cursor: String?, clickEvent: String?): PriorityContentResponse {
        val appId = BuzzAdBenefitBase.getInstance().core.appId
        val userDeviceId = BuzzAdBenefitBase.getInstance().core.userProfile.userDeviceId
        val ifa = BuzzAdBenefitBase.getInstance().core.userProfile.adId
        val userId = BuzzAdBenefitBase.getInstance().core.userProfile.userId
        // Required keys are always present, and a null userId is sent as an empty string.
        val param = mutableMapOf<String, Any>(
            "app_id" to appId.toLong(),
            "device_id" to userDeviceId,
            "ifa" to ifa.toString(),
            "publisher_user_id" to (userId ?: ""),
            "entry_id" to entryId.toInt(),
        )
        // Each optional key is added only when its argument is non-null, so absent values are left
        // out of the map rather than sent as null.
        feedUnitId?.let {
            // feedUnitId must hold digits only; for example, "42" becomes 42L, while "4a" makes
            // toLong throw NumberFormatException.
            param["feed_unit_id"] = it.toLong()
        }
        cursor?.let {
            param["cursor"] = it
        }
        clickEvent?.let {
            param["click_event"] = it
        }
        // The !! operator throws NullPointerException if the API returns null.
        return api.requestPriorityContent(param)!!
    }
}
