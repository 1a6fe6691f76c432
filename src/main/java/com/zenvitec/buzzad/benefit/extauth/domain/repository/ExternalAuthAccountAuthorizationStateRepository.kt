/*
 * This is the domain source of the user's authorization state at an auth provider, delivered as a
 * one-shot Single.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.repository

import com.zenvitec.buzzad.benefit.extauth.domain.model.AccountAuthorizationState
import io.reactivex.Single

interface ExternalAuthAccountAuthorizationStateRepository {
    /**
     * The key selects the provider.
     */
    fun getAccountAuthorizationState(authProviderKey: String): Single<AccountAuthorizationState>
}
