/*
 * Returns the repository's account Single without changing it; no threading, caching or error
 * handling is added, so subscribers decide all of these.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.usecase

import com.zenvitec.buzzad.benefit.extauth.domain.model.ExternalAuthAccount
import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthAccountRepository
import io.reactivex.Single

class GetExternalAuthAccountUseCase(
    private val repository: ExternalAuthAccountRepository
) {
    fun execute(): Single<ExternalAuthAccount> {
        return repository.getAccount()
    }
}
