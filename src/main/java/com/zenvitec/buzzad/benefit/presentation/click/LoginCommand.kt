/*
 * Runs the login step before a click may continue. execute opens the external-auth login view for
 * the unit and subscribes to the result it hands back. If the user then has a core session and is
 * logged in externally, the continue listener fires after a short delay on the main thread. If the
 * context is already gone or login does not succeed, the listener is not called.
 */
package com.zenvitec.buzzad.benefit.presentation.click

import android.annotation.SuppressLint
import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.extauth.presentation.ExternalAuthViewManager
import com.zenvitec.buzzlib.logger.BuzzLog
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class LoginCommand(
    private val contextRef: WeakReference<Context>?, // 로그인하려면 context가 필요
    private val unitId: String,
    private val continueListener: ContinueListener,
    var continueWithDelayTimer: Disposable? = null,
) : ClickCommand {
    companion object {
        const val TAG = "LoginCommand"
    }

    private var loginSubscription: Disposable? = null

    @SuppressLint("CheckResult")
    private fun scheduleContinue() {
        // The 500 ms timer runs on the main thread, so onContinue is called there; an error is
        // only logged.
        continueWithDelayTimer =
            io.reactivex.Completable.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe({
                    continueListener.onContinue()
                }, this::logError)
    }

    @SuppressLint("CheckResult")
    private fun showLoginView() {
        contextRef?.get()?.run {
            val externalAuthViewManager = ExternalAuthViewManager(this, unitId)
            externalAuthViewManager.launchLoginView {
                loginSubscription = it.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { _, _ ->
                        if (contextRef?.get() != null &&
                            BuzzAdBenefitBase.getInstance().core.authManager.hasSession() &&
                            externalAuthViewManager.isLoggedIn()
                        ) {
                            scheduleContinue()
                        }
                        loginSubscription?.dispose()
                    }
            }
        }
    }

    override fun execute() {
        BuzzLog.d("ClickCommand", "LoginCommand is executed")
        showLoginView()
    }

    private fun logError(exception: Throwable) {
        BuzzLog.e(TAG, exception)
    }
}
