/*
 * Supplies the external account as a domain object by passing the datasource's Single through
 * transform, which maps the response with GetAccountResponseDataMapper. Nothing is cached, so each
 * getAccount call goes back to the datasource.
 */
package com.zenvitec.buzzad.benefit.extauth.data.repository

import com.zenvitec.buzzad.benefit.extauth.data.ExternalAuthAccountDatasource
import com.zenvitec.buzzad.benefit.extauth.data.model.GetAccountResponse
import com.zenvitec.buzzad.benefit.extauth.data.model.mapper.GetAccountResponseDataMapper
import com.zenvitec.buzzad.benefit.extauth.domain.model.ExternalAuthAccount
import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthAccountRepository
import io.reactivex.Single

class ExternalAuthAccountRepositoryImpl(
    private val datasource: ExternalAuthAccountDatasource
) : ExternalAuthAccountRepository {

    override fun getAccount(): Single<ExternalAuthAccount> {
        return transform(datasource.getAccount())
    }

    /**
     * Public, so any Single of responses can be converted this way.
     */
    fun transform(account: Single<GetAccountResponse>): Single<ExternalAuthAccount> =
        account.map { GetAccountResponseDataMapper().transform(it) }
}
