/*
 * This is the domain source of the user's external account, delivered as a one-shot Single.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.repository

import com.zenvitec.buzzad.benefit.extauth.domain.model.ExternalAuthAccount
import io.reactivex.Single

interface ExternalAuthAccountRepository {
    fun getAccount(): Single<ExternalAuthAccount>
}
