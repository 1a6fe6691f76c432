/*
 * Holds four Boolean flags shared by the promotion activity and its dialog fragment. Each starts
 * false and is only ever set to true by its matching on-method. Nothing resets them, so a flag
 * stays latched for the life of the activity-scoped view model, and a newly attached observer
 * receives true at once. Writes use setValue, so callers must be on the main thread.
 */
package com.zenvitec.buzzad.benefit.pop.promotionpop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PromotionPopViewModel: ViewModel() {
    private val enablePopPressedData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val promotionPopFragmentDismissedData = MutableLiveData(false)
    private val permissionSettingsShownData = MutableLiveData(false)
    private val permissionPopupCanceledData = MutableLiveData(false)

    val enablePopPressed: LiveData<Boolean>
        get() = enablePopPressedData

    val permissionPopupCanceled: LiveData<Boolean>
        get() = permissionPopupCanceledData

    val promotionPopFragmentDismissed: LiveData<Boolean>
        get() = promotionPopFragmentDismissedData

    val isPermissionSettingsShown: LiveData<Boolean>
        get() = permissionSettingsShownData

    fun onPermissionPopupCancel() {
        permissionPopupCanceledData.value = true
    }

    fun onPermissionPopupContinue() {
        permissionSettingsShownData.value = true
    }

    fun onPromotePopClicked() {
        enablePopPressedData.value = true
    }

    fun onPromotionPopFragmentDismiss() {
        promotionPopFragmentDismissedData.value = true
    }
}
