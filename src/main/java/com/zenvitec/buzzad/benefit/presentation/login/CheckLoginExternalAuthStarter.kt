/*
 * Opens the external login view and, once a login has succeeded, notifies the listener on the main
 * thread 500 ms later. launchLoginFlow observes the login state on the main thread and requires a
 * live context, an auth session and a logged-in status before it schedules the timer.
 * continueWithDelayTimer holds that timer's Disposable and is public, so a caller can cancel the
 * pending callback.
 */
package com.zenvitec.buzzad.benefit.presentation.login

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.extauth.presentation.ExternalAuthViewManager
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

internal class CheckLoginExternalAuthStarter(
    private val contextRef: WeakReference<Context>?,
    private val unitId: String,
    private val onLoggedInListener: OnLoggedInListener,
    var continueWithDelayTimer: Disposable? = null
) : CheckLoginAction {

    private var loginSubscription: Disposable? = null

    override fun execute() {
        BuzzLog.d("CheckLoginAction", "CheckLoginExternalAuthStarter is executed")
        launchLoginFlow()
    }

    private fun launchLoginFlow() {
        // A collected or absent context ends the flow with no callback.
        val context = contextRef?.get() ?: return
        val loginManager = ExternalAuthViewManager(context, unitId)

        loginManager.launchLoginView { stateObservable ->
            loginSubscription = stateObservable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { state, error ->
                    // Continue only if the context is still alive and the user ended up logged in
                    val hasContext = contextRef?.get() != null
                    // All three conditions must hold. If any fails, the listener is never called
                    // from this flow.
                    if (hasContext &&
                        BuzzAdBenefitBase.getInstance().core.authManager.hasSession() &&
                        loginManager.isLoggedIn()
                    ) {
                        scheduleContinueWithDelay()
                    }
                    // Disposing after the first emission means only one login state is acted on.
                    loginSubscription?.dispose()
                }
        }
    }

    private fun scheduleContinueWithDelay() {
        continueWithDelayTimer = io.reactivex.Completable.timer(500, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                onLoggedInListener.onLoggedIn()
            }, { error ->
                BuzzLog.e("CheckLoginAction", error)
            })
    }

    companion object
}
