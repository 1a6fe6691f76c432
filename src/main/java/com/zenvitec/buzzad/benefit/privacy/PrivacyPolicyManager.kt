package com.zenvitec.buzzad.benefit.privacy

import android.content.Context
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The privacy (profiling) consent as the SDK's screens need it: whether ads may be allocated, and the
 * consent UI whose answer is recorded on the server.
 */
class PrivacyPolicyManager(
    private val privacyPolicyGrantUseCase: PrivacyPolicyGrantUseCase,
    private val privacyPolicyUiUseCase: PrivacyPolicyUiUseCase,
) {
    /**
     * Ads may be allocated only once the user has granted consent. The consent is read from the
     * server on each call (the caller's thread waits); a failed read counts as not granted.
     */
    fun canAllocateAd(): Boolean = runBlocking(Dispatchers.IO) {
        privacyPolicyGrantUseCase.isAccepted().getOrDefault(false)
    }

    /**
     * Shows the consent UI and records the user's answer (agree grants, decline or dismiss revokes),
     * then tells [listener] on the main thread whether consent is now granted.
     */
    fun showConsentUI(context: Context, listener: PrivacyPolicyEventListener) {
        privacyPolicyUiUseCase.showConsentUI(context) { agreed ->
            CoroutineScope(Dispatchers.Main).launch {
                val recorded = privacyPolicyGrantUseCase.updateAcceptedStatus(agreed).isSuccess
                listener.onUpdated(agreed && recorded)
            }
        }
    }
}
