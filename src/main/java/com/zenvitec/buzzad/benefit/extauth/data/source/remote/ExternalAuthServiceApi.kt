package com.zenvitec.buzzad.benefit.extauth.data.source.remote

import com.zenvitec.buzzad.benefit.extauth.data.model.GetAccountAuthorizationStateResponse
import com.zenvitec.buzzad.benefit.extauth.data.model.GetAccountResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/** The rewards server's external-auth API: the device's ("me") external account and its authorization state at a provider. */
interface ExternalAuthServiceApi {

    @GET("buzzbenefit/api/devices/me/external-account")
    fun getAccount(): Single<GetAccountResponse>

    @GET("buzzbenefit/api/devices/me/external-account/{auth_provider_key}/authorization-state")
    fun getAccountAuthorizationState(
        @Path("auth_provider_key") authProviderKey: String,
    ): Single<GetAccountAuthorizationStateResponse>
}
