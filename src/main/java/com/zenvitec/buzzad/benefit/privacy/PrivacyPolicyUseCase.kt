/*
 * Wraps a repository that holds the privacy-policy acceptance flag and an event manager that
 * notifies listeners of changes. Reads go straight to the repository.
 */
package com.zenvitec.buzzad.benefit.privacy

import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository

class PrivacyPolicyUseCase(
    private val privacyPolicyRepository: PrivacyPolicyRepository,
    private val privacyPolicyEventManager: PrivacyPolicyEventManager
) {

    fun registerPrivacyPolicyUpdateListener(listener: PrivacyPolicyEventListener) {
        privacyPolicyEventManager.registerPrivacyPolicyUpdatedEventListener(listener)
    }

    fun unregisterPrivacyPolicyUpdateListener(listener: PrivacyPolicyEventListener) {
        privacyPolicyEventManager.unregisterPrivacyPolicyUpdatedEventListener(listener)
    }

    /**
     * The status is stored before the event is sent, so a listener that reads isAccepted during
     * the event sees the new value.
     */
    fun updateAcceptedStatus(accepted: Boolean) {
        privacyPolicyRepository.updateAcceptedStatus(accepted)
        privacyPolicyEventManager.sendPrivacyPolicyUpdatedEvent(accepted)
    }

    val isAccepted: Boolean
        get() = privacyPolicyRepository.isAccepted

}
