/*
 * Retrofit endpoints to read, grant and revoke the device's privacy consent, returning raw
 * Responses so callers check status themselves.
 */
package com.zenvitec.buzzad.benefit.privacy.data

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface PrivacyPolicyConsentApi {

    @GET("buzzbenefit/api/devices/me/consent")
    suspend fun getPrivacyPolicyConsent(): Response<GetPrivacyPolicyConsentResponseDto>

    @PUT("buzzbenefit/api/devices/me/consent")
    suspend fun grantPrivacyPolicyConsent(
    ): Response<Unit>

    /**
     * Unlike the me routes, revoke names the app and user in the path.
     */
    @DELETE("buzzbenefit/api/apps/{app_id}/devices/{publisher_user_id}")
    suspend fun revokePrivacyPolicyConsent(
        @Path("app_id") appId: String,
        @Path("publisher_user_id") publisherUserId: String,
    ): Response<Unit>
}
