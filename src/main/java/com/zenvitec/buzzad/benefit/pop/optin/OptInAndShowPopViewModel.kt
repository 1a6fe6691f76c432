package com.zenvitec.buzzad.benefit.pop.optin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The user's answer on the pop's opt-in screen (written from its callers: OptInAndShowPopFragment
 * executes the confirmation or cancellation from its buttons; OptInAndShowPopActivity, which shares
 * this instance, acts on it): true when confirmed, false when cancelled.
 */
class OptInAndShowPopViewModel : ViewModel() {
    private val mutableConfirmed = MutableLiveData<Boolean>()
    val confirmed: LiveData<Boolean>
        get() = mutableConfirmed

    fun executeConfirmation() {
        mutableConfirmed.value = true
    }

    fun executeCancellation() {
        mutableConfirmed.value = false
    }
}
