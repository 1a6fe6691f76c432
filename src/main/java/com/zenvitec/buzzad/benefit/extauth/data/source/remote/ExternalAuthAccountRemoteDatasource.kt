/*
 * Serves the external auth account by returning ExternalAuthServiceApi.getAccount's Single
 * unchanged, with no mapping, caching or scheduler choice applied here.
 */
package com.zenvitec.buzzad.benefit.extauth.data.source.remote

import com.zenvitec.buzzad.benefit.extauth.data.ExternalAuthAccountDatasource
import com.zenvitec.buzzad.benefit.extauth.data.model.GetAccountResponse
import io.reactivex.Single

class ExternalAuthAccountRemoteDatasource(
    private val serviceApi: ExternalAuthServiceApi
) : ExternalAuthAccountDatasource {
    override fun getAccount(): Single<GetAccountResponse> {
        return serviceApi.getAccount()
    }
}
