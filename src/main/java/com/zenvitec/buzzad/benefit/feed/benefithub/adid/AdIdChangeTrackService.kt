/*
 * Decides whether the ad identifier should count as changed. It builds an ad request from the feed
 * config and the caller's filters, asks an ads loader whether the identifier was modified, and
 * forces false when the given id matches the one kept in preferences. storeAdId writes that kept
 * id, which later checks compare against.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.adid

import android.content.SharedPreferences
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedAdTypeUseCase
import io.reactivex.Single

class AdIdChangeTrackService(
    private val feedConfig: FeedConfig,
    private val sharedPreferences: SharedPreferences,
) {
    fun trackAdIdChange(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        adId: String?,
    ): Single<Boolean> {
        val adRequestConfig =
            AdRequestConfig.Builder()
                .count(200)
                .supportedTypes(
                    FeedAdTypeUseCase().getFeedAdTypes(feedConfig),
                )
                .refresh(refresh)
                .revenueTypes(revenueTypes)
                .categories(categories)
                .cpsCategories(cpsCategories)
                .build()
        val adsLoader = AdsLoader(feedConfig.unitId)
        // An ad id equal to the stored one never counts as changed
        return adsLoader.loadIsModifiedIfa(adRequestConfig).map {
            // The kept id is read when the loader's result arrives, not when this method is
            // called. Two nulls count as equal, so with nothing stored and a null adId the result
            // is false.
            if (readPreviousAdId() == adId) {
                false
            } else {
                it
            }
        }
    }

    private fun readPreviousAdId(): String? {
        return sharedPreferences.getString(PREVIOUS_AD_ID_KEY, null)
    }

    /**
     * Passing null removes the key, and apply writes in the background.
     */
    fun storeAdId(adId: String?) {
        sharedPreferences.edit().putString(PREVIOUS_AD_ID_KEY, adId).apply()
    }

    companion object {
        private const val PREVIOUS_AD_ID_KEY = "buzzad_benefit_previous_ad_id_key"
    }
}
