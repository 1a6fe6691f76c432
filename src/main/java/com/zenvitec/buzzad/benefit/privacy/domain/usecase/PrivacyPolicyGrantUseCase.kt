/*
 * Hands the consent read and update straight to the repository with no logic of its own, so
 * results and failures come back unchanged.
 */
package com.zenvitec.buzzad.benefit.privacy.domain.usecase

import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository

class PrivacyPolicyGrantUseCase(
    private val repository: PrivacyPolicyRepository,
) {
    suspend fun isAccepted(): Result<Boolean> = repository.isAccepted()

    suspend fun updateAcceptedStatus(accepted: Boolean): Result<Unit> = repository.updateAcceptedStatus(accepted)
}
