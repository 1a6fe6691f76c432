package com.zenvitec.buzzad.benefit.extauth.data

import com.zenvitec.buzzad.benefit.extauth.data.model.GetAccountResponse
import io.reactivex.Single

/** Where the signed-in user's external account comes from. */
interface ExternalAuthAccountDatasource {
    fun getAccount(): Single<GetAccountResponse>
}
