/*
 * Runs a privacy-policy consent bottom sheet as an intent-to-state loop. setIntent pushes an
 * Intent into LiveData, an observeForever observer routes it to a handler, and each handler
 * updates the checkbox flag, calls PrivacyPolicyManager, logs an event and publishes a ViewState.
 * A grant listener registered in init emits DestroyView whenever consent is reported granted.
 * onCleared removes the observer, revokes consent if it was neither granted nor answered here, and
 * then unregisters the listener.
 */
package com.zenvitec.buzzad.benefit.privacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.zenvitec.buzzad.benefit.privacy.bi.PrivacyPolicyEventTracker

class PrivacyPolicyFragmentViewModel(
    private val privacyPolicyManager: PrivacyPolicyManager,
) : ViewModel() {
    val state: LiveData<ViewState?> get() = stateLiveData
    /**
     * onCreated resets this to null, so a newly attached observer does not receive the last state
     * again.
     */
    private val stateLiveData = MutableLiveData<ViewState?>()

    val isCheckedPrivacyPolicyGrant: LiveData<Boolean> get() = policyGrantChecked
    /**
     * Starts false, so Grant is refused until ToggleCheckBox flips it.
     */
    private val policyGrantChecked = MutableLiveData(false)

    private val eventTracker = PrivacyPolicyEventTracker()

    // True once the user has granted or revoked consent from this screen
    private var consentHandled = false
    /**
     * lazy keeps a single instance, so unregister removes the same object that was registered.
     */
    private val grantListener: PrivacyPolicyEventListener by lazy {
        object : PrivacyPolicyEventListener {
            override fun onUpdated(isConsentGranted: Boolean) {
                onPolicyUpdated(isConsentGranted)
            }
        }
    }

    /**
     * Updates reporting no consent are ignored.
     */
    private fun onPolicyUpdated(isConsentGranted: Boolean) {
        if (isConsentGranted) {
            unregisterGrantListener()
            stateLiveData.value = ViewState.DestroyView
        }
    }

    private val intentLiveData = MutableLiveData<Intent>()
    /**
     * observeForever has no lifecycle owner, so this observer must be removed by hand in
     * onCleared.
     */
    private val intentObserver = Observer<Intent> { handleIntent(it) }

    private fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.ToggleCheckBox -> toggleCheckBox()
            is Intent.GrantPolicyConsent -> {
                handleGrantConsent()
            }
            is Intent.RevokePolicyConsent -> {
                handleRevokeConsent()
            }
            is Intent.OpenPrivacyPolicyWebView -> handleOpenWebView()
        }
    }

    /**
     * Relies on intentLiveData, intentObserver and eventTracker being declared above it, because
     * initializers and init blocks run in source order.
     */
    init {
        intentLiveData.observeForever(intentObserver)
        registerGrantListener()
        eventTracker.trackEvent(
            PrivacyPolicyEventTracker.EventType.BOTTOMSHEET_SHOW,
            PrivacyPolicyEventTracker.EventName.PRIVACY_POLICY_CONSENT,
        )
    }

    fun onCreated() {
        stateLiveData.value = null
    }

    private fun handleOpenWebView() {
        stateLiveData.value = ViewState.OpenPrivacyPolicyWebView
        eventTracker.trackEvent(
            PrivacyPolicyEventTracker.EventType.BOTTOMSHEET_CLICK,
            PrivacyPolicyEventTracker.EventName.PRIVACY_POLICY_ENTER_WEBPAGE,
        )
    }

    private fun registerGrantListener() {
        privacyPolicyManager.privacyPolicyGrantUseCase.registerPrivacyPolicyUpdateListener(grantListener)
    }

    private fun unregisterGrantListener() {
        privacyPolicyManager.privacyPolicyGrantUseCase.unregisterPrivacyPolicyUpdateListener(grantListener)
    }

    private fun handleGrantConsent() {
        // When the checkbox is unchecked, nothing is granted or logged, and consentHandled stays
        // false so onCleared will still revoke.
        if (policyGrantChecked.value == true) {
            privacyPolicyManager.grantConsent()
            eventTracker.trackEvent(
                PrivacyPolicyEventTracker.EventType.BOTTOMSHEET_CLICK,
                PrivacyPolicyEventTracker.EventName.PRIVACY_POLICY_CONSENT_AGREE,
            )
            consentHandled = true
            stateLiveData.value = ViewState.DestroyView
        } else {
            stateLiveData.value = ViewState.NoticeNeedToCheckBoxChecked
        }
    }

    /**
     * Also reached from onCleared, so closing the sheet without answering is logged as a disagree
     * event too.
     */
    private fun handleRevokeConsent() {
        privacyPolicyManager.revokeConsent()
        eventTracker.trackEvent(
            PrivacyPolicyEventTracker.EventType.BOTTOMSHEET_CLICK,
            PrivacyPolicyEventTracker.EventName.PRIVACY_POLICY_CONSENT_DISAGREE,
        )
        consentHandled = true
        stateLiveData.value = ViewState.DestroyView
    }

    private fun toggleCheckBox() {
        val isChecked = policyGrantChecked.value ?: false
        policyGrantChecked.value = !isChecked
        // Example: a false flag becomes true and emits ToggleCheckbox(true), and a null flag is
        // read as false.
        stateLiveData.value = ViewState.ToggleCheckbox(!isChecked)
    }

    /**
     * setValue notifies the forever observer synchronously, so the handler has already run when
     * this returns.
     */
    fun setIntent(intent: Intent) {
        intentLiveData.value = intent
    }

    sealed class ViewState {
        object OpenPrivacyPolicyWebView : ViewState()

        class ToggleCheckbox(val checked: Boolean) : ViewState()

        object NoticeNeedToCheckBoxChecked : ViewState()

        object DestroyView : ViewState()
    }

    sealed class Intent {
        object ToggleCheckBox : Intent()

        object OpenPrivacyPolicyWebView : Intent()

        object GrantPolicyConsent : Intent()

        object RevokePolicyConsent : Intent()
    }

    /**
     * The observer is removed first, so no intent is handled while cleanup runs.
     */
    override fun onCleared() {
        super.onCleared()
        intentLiveData.removeObserver(intentObserver)
        revokeIfNotGranted()
        unregisterGrantListener()
    }

    private fun revokeIfNotGranted() {
        if (!privacyPolicyManager.isConsentGranted && !consentHandled) {
            handleRevokeConsent()
        }
    }
}
