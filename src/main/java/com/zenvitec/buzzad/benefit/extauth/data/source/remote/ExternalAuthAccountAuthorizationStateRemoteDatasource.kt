/*
 * Serves an account's authorization state by passing the provider key unchanged to
 * ExternalAuthServiceApi and returning that call's Single as it is, with no mapping, caching or
 * threading added here.
 */
package com.zenvitec.buzzad.benefit.extauth.data.source.remote

import com.zenvitec.buzzad.benefit.extauth.data.ExternalAuthAccountAuthorizationStateDatasource
import com.zenvitec.buzzad.benefit.extauth.data.model.GetAccountAuthorizationStateResponse
import io.reactivex.Single

class ExternalAuthAccountAuthorizationStateRemoteDatasource(
    private val serviceApi: ExternalAuthServiceApi
) : ExternalAuthAccountAuthorizationStateDatasource {
    override fun getAccountAuthorizationState(authProviderKey: String): Single<GetAccountAuthorizationStateResponse> {
        return serviceApi.getAccountAuthorizationState(authProviderKey)
    }
}
