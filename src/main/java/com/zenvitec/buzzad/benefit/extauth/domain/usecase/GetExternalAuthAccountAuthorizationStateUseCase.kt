/*
 * Passes the provider key unchanged to the repository and returns its Single as it is, so callers
 * pick the schedulers and handle errors themselves, since nothing here subscribes or maps.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.usecase

import com.zenvitec.buzzad.benefit.extauth.domain.model.AccountAuthorizationState
import com.zenvitec.buzzad.benefit.extauth.domain.repository.ExternalAuthAccountAuthorizationStateRepository
import io.reactivex.Single

class GetExternalAuthAccountAuthorizationStateUseCase(
    private val repository: ExternalAuthAccountAuthorizationStateRepository
) {
    fun execute(authProviderKey: String): Single<AccountAuthorizationState> {
        return repository.getAccountAuthorizationState(authProviderKey)
    }
}
