package com.zenvitec.buzzad.benefit.privacy.domain.usecase

import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository

/**
 * Migrates the locally stored privacy policy acceptance status to the repository's accepted status.
 */
class PrivacyPolicyMigrationUseCase(
    private val repository: PrivacyPolicyRepository
) {
    /**
     * Attempts to migrate the privacy policy acceptance status.
     * If an acceptance is stored locally and the accepted status is successfully updated,
     * the local data will be cleared.
     *
     * @return true if an acceptance was stored locally, false otherwise
     */
    suspend operator fun invoke(): Boolean {
        // 1. Check if local data exists
        val isAccepted = repository.isAcceptedLocalData()
        if (!isAccepted) {
            // No local data, nothing to migrate
            return false
        }

        // 2. Try to update the accepted status
        val result = repository.updateAcceptedStatus(true)
        // Local data is cleared only after a successful update, so a failed update does not lose
        // the stored acceptance.
        if (result.isSuccess) {
            // 3. Clear local data after successful migration
            repository.clearAcceptanceLocalData()
            return true
        }

        // Always true at this point. When the update fails, the local acceptance is kept, so a
        // later call tries the migration again.
        return isAccepted
    }
}
