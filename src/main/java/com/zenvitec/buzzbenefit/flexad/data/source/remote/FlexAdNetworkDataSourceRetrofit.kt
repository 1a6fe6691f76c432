/*
 * Builds a flex-ad request from app, unit, device and user-profile parameters, then calls the
 * campaign API through Retrofit. The returned entities are mapped into FlexAd objects in response
 * order, dropping any the mapper rejects, and paired with the server's next-page cursor.
 * Cancellation passes through as is, while other failures are logged and wrapped in BuzzAdError.
 */
package com.zenvitec.buzzbenefit.flexad.data.source.remote

import android.content.Context
import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.network.CampaignServiceApi
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.flexad.data.source.FlexAdNetworkDataSource
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdMapper
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdRevenueType
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import com.zenvitec.buzzlib.logger.BuzzLog
import retrofit2.Retrofit
import kotlin.coroutines.cancellation.CancellationException
import com.zenvitec.buzzbenefit.flexad.internal.FlexAd

public class FlexAdNetworkDataSourceRetrofit(
    private val context: Context,
    @AppId private val appId: String,
    private val authManager: AuthManager,
    private val retrofit: Retrofit,
): FlexAdNetworkDataSource {
    
    @Throws(BuzzAdError::class)
    override suspend fun fetchFlexAds(
        unitId: String,
        size: Int,
        cursor: String?,
    ): Pair<List<FlexAd>, String?> {
        // A new API proxy is created on every call; nothing is kept between calls.
        val campaignServiceApi = retrofit.create(CampaignServiceApi::class.java)
        
        // Only NATIVE and VAST ad types are requested, along with every FlexAdRevenueType value.
        // Size is sent as text, so 5 becomes "5". The built map is copied into a mutable map so
        // the cursor can be added afterwards.
        val params = ParamsBuilder(context)
            .add(ParamsBuilder.Key.AppId, appId)
            .add(ParamsBuilder.Key.UnitId, unitId)
            .add(
                key = ParamsBuilder.Key.Types,
                value = AdType.buildJsonString(
                    AdType.NATIVE,
                    AdType.VAST
                )
            )
            .add(ParamsBuilder.Key.OsVersion)
            .add(ParamsBuilder.Key.SdkVersion)
            .add(ParamsBuilder.Key.AppVersionCode)
            .add(ParamsBuilder.Key.AppVersionName)
            .add(ParamsBuilder.Key.UserAgent)
            .add(ParamsBuilder.Key.DeviceName)
            .add(ParamsBuilder.Key.Locale)
            .add(ParamsBuilder.Key.TimeZone)
            .add(ParamsBuilder.Key.MccMnc)
            .add(ParamsBuilder.Key.NetworkType)
            .add(ParamsBuilder.Key.RevenueTypes, FlexAdRevenueType.buildJsonString(FlexAdRevenueType.values()))
            .add(ParamsBuilder.Key.Size, size.toString())
            .userProfile(authManager.userProfile)
            .compact()
            .build().toMutableMap()
        
        // The cursor key is sent only when the cursor is neither null nor empty.
        if (!cursor.isNullOrEmpty()) {
            params["cursor"] = cursor
        }
        
        try {
            val response = campaignServiceApi.requestFlexAds(params)
            val flexAdEntities = response.result?.ads
            val nextCursor = response.result?.cursor

            val flexAds = if (flexAdEntities.isNullOrEmpty()) {
                emptyList()
            } else {
                // Each entity's position in the response goes to the mapper, and skipped entities
                // still use up an index. If entities 0 and 1 map to null, the first kept ad
                // carries index 2.
                flexAdEntities.mapIndexedNotNull { index, entity ->
                    FlexAdMapper.map(entity, index)
                }
            }
            
            return Pair(flexAds, nextCursor)
            
        } catch (e: CancellationException) {
            // Rethrown as is, so coroutine cancellation is neither logged nor turned into an ad
            // error.
            throw e
        } catch (e: Exception) {
            // Every other exception from the request or the mapping is logged, then rethrown wrapped in
            // BuzzAdError.
            BuzzLog.e(TAG, "Failed to fetch flexads", e)
            throw BuzzAdError(e)
        }
    }

    companion object {
        private const val TAG = "FlexAdNetworkDataSource"
    }
}
