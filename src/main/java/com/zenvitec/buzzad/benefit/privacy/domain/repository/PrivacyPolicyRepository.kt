package com.zenvitec.buzzad.benefit.privacy.domain.repository

/**
 * The user's consent to the privacy (profiling) policy: kept on the server, with an older
 * acceptance that earlier versions kept on the device.
 */
interface PrivacyPolicyRepository {
    suspend fun isAccepted(): Result<Boolean>

    suspend fun updateAcceptedStatus(accepted: Boolean): Result<Unit>

    fun isAcceptedLocalData(): Boolean

    fun clearAcceptanceLocalData()
}
