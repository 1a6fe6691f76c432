package com.zenvitec.buzzad.benefit.extauth.data.source.remote

import com.zenvitec.buzzad.benefit.extauth.data.ExternalAuthAccountDatasource
import com.zenvitec.buzzad.benefit.extauth.data.model.GetAccountResponse
import droom.daro.a.fk.K

/**
 * Remote source for the account. It forwards to the service API with no caching or mapping.
 */
class ExternalAuthAccountRemoteDatasource(
    private val serviceApi: ExternalAuthServiceApi
) : ExternalAuthAccountDatasource {
    override fun getAccount(): K<GetAccountResponse> {
        return serviceApi.getAccount()
    }
}
