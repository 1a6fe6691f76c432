/*
 * Decides whether a native-ad ticker message about the external auth provider should appear,
 * counts clicks on it and builds its text. Dependencies are injected through a Dagger component
 * when the object is constructed. The ticker is offered only while a current provider is loaded
 * and fewer than three clicks have been recorded. Each click raises the stored count, so after
 * enough clicks the ticker stops showing.
 */
package com.zenvitec.buzzad.benefit.extauth.provider

import android.content.Context
import com.zenvitec.buzzad.benefit.extauth.R
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.IncrementExternalAuthAdClickCountUseCase
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthAdClickCountUseCase
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase
import com.zenvitec.buzzad.benefit.extauth.provider.di.DaggerExtauthProviderComponent
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderTickerManager
import javax.inject.Inject

class ExternalAuthProviderTickerManager(
    private val context: Context,
) : ExtauthProviderTickerManager {

    /**
     * Injection runs during construction, so the lateinit use cases are set before any interface
     * method can read them.
     */
    init {
        injectDependencies(context)
    }

    @Inject
    lateinit var loadExternalAuthCurrentProviderUseCase: LoadExternalAuthCurrentProviderUseCase

    @Inject
    lateinit var loadExternalAuthAdClickCountUseCase: LoadExternalAuthAdClickCountUseCase

    @Inject
    lateinit var incrementExternalAuthAdClickCountUseCase: IncrementExternalAuthAdClickCountUseCase

    private fun injectDependencies(context: Context) {
        DaggerExtauthProviderComponent.factory()
            .create(context)
            .inject(this)
    }

    /**
     * With a provider loaded, a count of 2 gives true and a count of 3 gives false; with no
     * provider it is false for any count.
     */
    override fun shouldShowTickerMessage(): Boolean {
        val currentProvider = loadExternalAuthCurrentProviderUseCase.execute()
        val numberOfClickedAd = loadExternalAuthAdClickCountUseCase.execute()
        return currentProvider != null && numberOfClickedAd < MAX_AD_CLICK_COUNT
    }

    override fun onClicked() {
        incrementExternalAuthAdClickCountUseCase.execute()
    }

    /**
     * When no current provider is loaded, an empty string is used as the format argument in place
     * of the point name.
     */
    override fun getExternalAuthMessage(): String {
        return context.getString(
            R.string.buzz_extauth_native_ad_ticker_message,
            loadExternalAuthCurrentProviderUseCase.execute()?.pointName ?: "",
        )
    }

    companion object {
        const val MAX_AD_CLICK_COUNT = 3
    }
}
