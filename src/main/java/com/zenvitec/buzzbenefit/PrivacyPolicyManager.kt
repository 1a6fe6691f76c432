package com.zenvitec.buzzbenefit

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.annotation.BuzzExperimentalApi
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Consent operations, all delegated to one PrivacyPolicyGrantUseCase; each returns a Result
 * instead of throwing.
 */
class PrivacyPolicyManager internal constructor(
    private val policyGrantUseCase: PrivacyPolicyGrantUseCase,
) {
    /**
     * Records the user's agreement to the profiling consent dialog.
     */
    suspend fun grantConsent(): Result<Unit> {
        return policyGrantUseCase.updateAcceptedStatus(true)
    }

    /**
     * Records the user's agreement to the profiling consent dialog.
     */
    @Deprecated(
        "Use grantConsent instead",
        ReplaceWith("grantConsent"),
    )
    fun grantConsentAsyncForJava(callback: (Result<Unit>) -> Unit) {
        // The callback runs on a Dispatchers.IO thread, not the main thread, so callers must
        // switch threads before touching UI.
        CoroutineScope(Dispatchers.IO).launch {
            callback(grantConsent())
        }
    }

    /**
     * Checks whether the user has agreed to the profiling consent dialog.
     *
     * @return granted `true` if consent has been granted.
     */
    suspend fun isConsentGranted(): Result<Boolean> {
        return policyGrantUseCase.isAccepted()
    }

    /**
     * Checks whether the user has agreed to the profiling consent dialog.
     *
     * @return granted `true` if consent has been granted.
     */
    @Deprecated(
        "Use isConsentGranted instead",
        ReplaceWith("isConsentGranted"),
    )
    fun isConsentGrantedAsyncForJava(callback: (Result<Boolean>) -> Unit) {
        // As with grantConsentAsyncForJava, the callback is invoked on a background IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            callback(isConsentGranted())
        }
    }

    /**
     * Revokes the user's previously granted profiling consent and resets the session on success.
     */
    @BuzzExperimentalApi
    suspend fun revokeConsent(): Result<Unit> {
        val packageName = BuzzAdBenefitBase.getInstance().core.applicationContext.packageName
        // Only apps whose package name starts with "com.zenvitec" may revoke; others get a failure
        // without any change.
        if (!packageName.startsWith("com.zenvitec")) {
            return Result.failure(
                IllegalStateException("This feature is not available for this app"),
            )
        }

        return policyGrantUseCase.updateAcceptedStatus(false).also { result ->
            if (result.isSuccess) {
                // Runs only after the revoked status is stored, so a failed update leaves the
                // session untouched.
                BuzzAdBenefitBase.getInstance().core.authManager.resetSession()
            }
        }
    }
}
