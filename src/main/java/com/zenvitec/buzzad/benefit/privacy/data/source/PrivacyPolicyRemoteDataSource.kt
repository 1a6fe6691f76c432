/*
 * Wraps the consent endpoints and converts their outcomes into Result values for callers. Each
 * method calls the API, maps a successful response to success and throws HttpException otherwise,
 * which its own catch turns into a logged failure. Grant and revoke first read the SDK singleton's
 * core user profile and return a failure early when a required id is absent.
 */
package com.zenvitec.buzzad.benefit.privacy.data.source

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.privacy.data.PrivacyPolicyConsentApi
import com.zenvitec.buzzlib.logger.BuzzLog
import retrofit2.HttpException
import retrofit2.Retrofit

internal class PrivacyPolicyRemoteDataSource(retrofit: Retrofit) {

    /**
     * Retrofit builds the API implementation once for each data source instance.
     */
    private val api: PrivacyPolicyConsentApi = retrofit.create(PrivacyPolicyConsentApi::class.java)

    suspend fun getPrivacyPolicyConsent(): Result<Boolean> {
        return try {
            val response = api.getPrivacyPolicyConsent()
            if (response.isSuccessful) {
                val responseBody = response.body()
                // A successful response with no body still counts as a failure, and this path
                // returns without logging, unlike the thrown cases.
                if (responseBody != null) {
                    Result.success(responseBody.consented)
                } else {
                    Result.failure(Throwable("body is null"))
                }
            } else {
                // Thrown only to reach the catch below, so HTTP errors share the log-and-fail
                // path.
                throw HttpException(response)
            }
        } catch (e: Exception) {
            BuzzLog.e(TAG, "getPrivacyPolicy error=$e")
            Result.failure(e)
        }
    }

    suspend fun grantPrivacyPolicyConsent(): Result<Unit> {
        return try {
            // The singleton lookup sits inside try, so any exception from it also becomes a
            // failure Result.
            val buzzAdBenefitBase = BuzzAdBenefitBase.getInstance()
            val userProfile = buzzAdBenefitBase.core.userProfile
            // Consent can only be granted once both the user id and the ad id are known
            userProfile.userId
                ?: return Result.failure(Throwable("userId is null"))
            userProfile.adId
                ?: return Result.failure(Throwable("adId is null"))

            val response = api.grantPrivacyPolicyConsent()
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                throw HttpException(response)

            }
        } catch (e: Exception) {
            BuzzLog.e(TAG, "updatePrivacyPolicy error=$e")
            Result.failure(e)
        }
    }

    suspend fun revokePrivacyPolicyConsent(): Result<Unit> {
        return try {
            val appId = BuzzAdBenefitBase.getInstance().core.appId
            val userProfile = BuzzAdBenefitBase.getInstance().core.userProfile
            // The user id fills publisher_user_id, and a missing id fails before any request is
            // sent.
            val userId = userProfile.userId
                ?: return Result.failure(Throwable("userId is null"))
            val response = api.revokePrivacyPolicyConsent(appId, userId)
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                throw HttpException(response)
            }
        } catch (e: Exception) {
            BuzzLog.e(TAG, "deletePrivacyPolicy error=$e")
            Result.failure(e)
        }
    }

    companion object {
        private const val TAG = "PrivacyPolicyRemoteDataSource"
    }
}
