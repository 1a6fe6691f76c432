/*
 * Backs the privacy policy repository with two sources: the consent and its changes go to the
 * remote source, while the acceptance kept on the device is only read or cleared locally.
 */
package com.zenvitec.buzzad.benefit.privacy.data.repository

import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyLocalDataSource
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyRemoteDataSource
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository

internal class PrivacyPolicyRepositoryImpl(
    private val remoteDataSource: PrivacyPolicyRemoteDataSource,
    private val localDataSource: PrivacyPolicyLocalDataSource,
) : PrivacyPolicyRepository {

    /**
     * Reads the consent from the server on each call, with no local fallback, so a failed read
     * comes back as the Result's failure.
     */
    override suspend fun isAccepted(): Result<Boolean> = remoteDataSource.getPrivacyPolicyConsent()

    /**
     * Granting puts the consent on the server; revoking deletes the device's record there.
     */
    override suspend fun updateAcceptedStatus(accepted: Boolean): Result<Unit> =
        if (accepted) {
            remoteDataSource.grantPrivacyPolicyConsent()
        } else {
            remoteDataSource.revokePrivacyPolicyConsent()
        }

    /**
     * Reads only the acceptance kept on the device; this class never writes it, it only clears it.
     */
    override fun isAcceptedLocalData(): Boolean = localDataSource.isAccepted()

    override fun clearAcceptanceLocalData() = localDataSource.clear()
}
