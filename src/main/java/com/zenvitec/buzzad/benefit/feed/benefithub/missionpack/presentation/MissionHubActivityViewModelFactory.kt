/*
 * Passes the revenue types and unit id into the view model constructor, which the default provider
 * cannot do. Requests for any other class throw IllegalArgumentException.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class MissionHubActivityViewModelFactory(
    private val revenueTypes: List<String>,
    private val unitId: Long,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MissionHubActivityViewModel::class.java)) {
            return MissionHubActivityViewModel(revenueTypes, unitId) as T
        } else {
            throw IllegalArgumentException()
        }
    }
}
