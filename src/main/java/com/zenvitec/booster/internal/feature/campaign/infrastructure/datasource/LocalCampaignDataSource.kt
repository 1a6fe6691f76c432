/*
 * Persists per-campaign page states as one JSON list under a single SharedPreferences key. Every
 * read goes through getCampaignPageStateList, which decodes the list with Gson, drops expired
 * entries and writes the pruned list back. The three update overloads each reload that list,
 * modify it and save the whole list again. One overload replaces a state, one inserts a state only
 * if it is missing, and one rebuilds the list from a campaign list.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource

import android.content.SharedPreferences
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class LocalCampaignDataSource(
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences,
) {
    // Keeps only the page states updated within the cache duration and stores the result
    private fun pruneExpiredPageStates(itemList: List<CampaignPageState>): MutableList<CampaignPageState> {
        // The comparison is strict. With a duration of 15,552,000,000 ms, an entry updated exactly
        // 180 days ago is dropped, while one updated a millisecond later is kept.
        val newList = itemList.filter {
            it.updatedAt > (System.currentTimeMillis() - PAGE_STATE_CACHE_DURATION)
        }.toMutableList()
        // The write-back means even a plain fetch performs a SharedPreferences write whenever the
        // stored list exists.
        savePageStates(newList)

        return newList
    }

    private fun getCampaignPageStateList(): MutableList<CampaignPageState> {
        val jsonString = sharedPreferences.getString(
            BOOSTER_CAMPAIGN_PAGE_STATE_LIST,
            SharedPreferenceHelper.defaultString,
        )
        // An empty stored string means nothing has been saved yet, so Gson is skipped and no
        // write-back happens. A null result would throw at the !! operator.
        if (jsonString!!.isEmpty()) {
            return mutableListOf()
        }

        // The anonymous TypeToken subclass captures the full generic list type, so Gson builds
        // CampaignPageState objects rather than untyped maps.
        val typeToken: Type = object : TypeToken<MutableList<CampaignPageState>>() {}.type
        return pruneExpiredPageStates(gson.fromJson(jsonString, typeToken))
    }
    private fun savePageStates(itemList: List<CampaignPageState>) {
        val jsonString: String = gson.toJson(itemList)
        with(SharedPreferenceHelper) {
            // The indexed assignment relies on the set operator that with(SharedPreferenceHelper)
            // brings into scope.
            sharedPreferences[BOOSTER_CAMPAIGN_PAGE_STATE_LIST] = jsonString
        }
    }

    fun fetchCampaignPageState(campaignId: String): CampaignPageState? {
        val pageStateList = getCampaignPageStateList()
        // Returns null when no entry matches, including entries just pruned as expired.
        return pageStateList.firstOrNull { it.campaignId == campaignId }
    }

    fun updateCampaignPageState(campaignPageState: CampaignPageState) {
        val campaignPageStateList: MutableList<CampaignPageState> = getCampaignPageStateList()

        // Only the first match is removed. The new state is then appended, so a replaced entry
        // moves to the end of the list.
        val existingPageState = campaignPageStateList.firstOrNull {
            it.campaignId == campaignPageState.campaignId
        }
        existingPageState?.let {
            campaignPageStateList.remove(existingPageState)
        }
        campaignPageStateList.add(campaignPageState)

        savePageStates(campaignPageStateList)
    }

    fun updateCampaignPageState(campaign: Campaign) {
        val campaignPageStateList: MutableList<CampaignPageState> = getCampaignPageStateList()
        // This overload never overwrites. A campaign that already has a state keeps it, including
        // its isUserEntered flag.
        val isAlreadyCached = campaignPageStateList.any { it.campaignId == campaign.id }
        if (!isAlreadyCached) {
            campaignPageStateList.add(
                CampaignPageState(
                    campaignId = campaign.id,
                    isUserEntered = false,
                ),
            )
            // The list is saved only when an entry was added, though the earlier read may already
            // have saved a pruned list.
            savePageStates(campaignPageStateList)
        }
    }

    fun updateCampaignPageState(campaigns: List<Campaign>) {
        val oldPageStateList = getCampaignPageStateList()
        // The stored list is rebuilt from campaigns alone, so states of campaigns not passed in
        // are discarded. For example, stored A(entered) and C with campaigns [A, B] becomes
        // A(entered), B(not entered), and an empty list clears everything.
        val newList: List<CampaignPageState> = campaigns.map {
            val previousState = oldPageStateList.find { pageState -> pageState.campaignId == it.id }
            CampaignPageState(
                campaignId = it.id,
                isUserEntered = previousState?.isUserEntered ?: false,
            )
        }
        savePageStates(newList)
    }

    companion object {
        private const val BOOSTER_CAMPAIGN_PAGE_STATE_LIST = "BOOSTER_CAMPAIGN_PAGE_STATE_LIST"
        /**
         * The 180L literal makes the whole product a Long. The value 15,552,000,000 exceeds Int's
         * maximum, so Int arithmetic would overflow.
         */
        private const val PAGE_STATE_CACHE_DURATION = 180L * 24 * 60 * 60 * 1000 // store the page state for 180 days
    }
}
