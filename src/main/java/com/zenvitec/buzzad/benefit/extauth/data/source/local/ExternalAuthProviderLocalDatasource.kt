/*
 * Keeps the current external auth provider in a key-value DataStore, stored as a Gson JSON string
 * under one key. Saving writes the JSON and resetting deletes the key. Loading first runs a
 * migration: if an older separate key holds one specific legacy provider id, a full provider
 * record is saved under the current key and the older key is deleted.
 */
package com.zenvitec.buzzad.benefit.extauth.data.source.local

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.extauth.data.ExternalAuthProviderDatasource
import com.zenvitec.buzzad.benefit.extauth.data.model.ExternalAuthProvider
import com.google.gson.Gson
import io.reactivex.Single

class ExternalAuthProviderLocalDatasource(
    private val store: DataStore
) : ExternalAuthProviderDatasource {
    private val providerKey = "com.zenvitec.buzzad.benefit.extauth.data.source.local.KEY_PROVIDER"
    private val currentAuthProviderKey = "com.zenvitec.buzzad.benefit.extauth.data.source.local.KEY_AUTH_PROVIDER"

    private fun getSavedProviderKey(): String? = store.get(providerKey, String::class.java)

    private fun migrateLegacyNaverPay() {
        // An exact string match is required; a missing key yields null and skips the migration.
        val isLegacyNaverPay = getSavedProviderKey() == "naverpay"
        if (isLegacyNaverPay) {
            saveCurrentAuthProvider(
                ExternalAuthProvider(
                    "naverpay",
                    "네이버페이",
                    "네이버페이 포인트",
                    "원",
                    "",
                    "https://cdn.example/prod/naverpay-v210407.png"
                )
            )
            // Removed only after the new record is saved, so later loads skip the migration.
            deleteLegacyProviderKey()
        }
    }

    private fun deleteLegacyProviderKey() {
        store.delete(providerKey)
    }

    override fun getAuthProviders(returnUrl: String?): Single<List<ExternalAuthProvider>> {
        throw UnsupportedOperationException()
    }

    override fun resetCurrentAuthProvider() {
        store.delete(currentAuthProviderKey)
    }

    override fun saveCurrentAuthProvider(provider: ExternalAuthProvider) {
        store.set(currentAuthProviderKey, Gson().toJson(provider))
    }

    override fun loadCurrentAuthProvider(): ExternalAuthProvider? {
        migrateLegacyNaverPay()
        // Returns null when nothing has been saved or after a reset.
        return store.get(currentAuthProviderKey, String::class.java)?.let {
            Gson().fromJson(it, ExternalAuthProvider::class.java)
        }
    }
}
