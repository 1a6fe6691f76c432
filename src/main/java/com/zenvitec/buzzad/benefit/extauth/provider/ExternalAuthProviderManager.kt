/*
 * Implements ExtauthProviderManager by passing login checks and point-history message requests to
 * a NaverpaySnackBarManager. Construction runs in a fixed order. First a new Dagger component
 * fills the two injected use cases, then the snack bar manager is built from them. Finally the
 * lifecycle, if one is given, is attached as its observer. Each instance builds its own component
 * and snack bar manager.
 */
package com.zenvitec.buzzad.benefit.extauth.provider

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase
import com.zenvitec.buzzad.benefit.extauth.provider.di.DaggerExtauthProviderComponent
import com.zenvitec.buzzad.benefit.extauth.provider.naverpay.NaverpaySnackBarManager
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManager
import javax.inject.Inject

class ExternalAuthProviderManager(
    private val context: Context,
    lifecycle: Lifecycle?,
) : ExtauthProviderManager {

    @Inject
    lateinit var loadExternalAuthCurrentProviderUseCase: LoadExternalAuthCurrentProviderUseCase

    @Inject
    lateinit var loadExternalAuthAccountIdUseCase: LoadExternalAuthAccountIdUseCase

    private var snackBarManager: SnackBarManager

    /**
     * Order matters: createSnackBarManager reads the lateinit use cases, which throw if read
     * before injection, and setLifecycle needs snackBarManager already assigned.
     */
    init {
        injectDependencies()
        snackBarManager = createSnackBarManager()
        setLifecycle(lifecycle)
    }

    private fun createSnackBarManager(): SnackBarManager {
        return NaverpaySnackBarManager(
            context,
            loadExternalAuthCurrentProviderUseCase,
            loadExternalAuthAccountIdUseCase
        )
    }

    private fun injectDependencies() {
        DaggerExtauthProviderComponent.factory().create(context).inject(this)
    }

    override fun isLoggedIn(): Boolean {
        return snackBarManager.isLoggedIn()
    }

    override fun requestPointHistoryMessage(view: View, ad: Ad) {
        snackBarManager.requestPointHistoryMessage(view, ad)
    }

    /**
     * A null lifecycle is skipped, so no observer is registered in that case.
     */
    override fun setLifecycle(lifecycle: Lifecycle?) {
        if (lifecycle != null) {
            snackBarManager.setLifecycleObserver(lifecycle)
        }
    }
}
