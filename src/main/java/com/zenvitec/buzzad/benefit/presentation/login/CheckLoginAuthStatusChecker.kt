/*
 * Checks an existing external login before continuing. When logged in, it runs the account
 * revocation check and notifies the listener at once. Otherwise it hands off to
 * CheckLoginExternalAuthStarter with the same context, unit and listener.
 */
package com.zenvitec.buzzad.benefit.presentation.login

import android.content.Context
import com.zenvitec.buzzad.benefit.extauth.presentation.ExternalAuthViewManager
import com.zenvitec.buzzlib.logger.BuzzLog
import java.lang.ref.WeakReference

internal class CheckLoginAuthStatusChecker(
    private val contextRef: WeakReference<Context>?,
    private val unitId: String,
    private val onLoggedInListener: OnLoggedInListener
) : CheckLoginAction {


    override fun execute() {
        BuzzLog.d("CheckLoginAction", "CheckLoginAuthStatusChecker is executed")
        checkAuthStatus()
    }

    private fun checkAuthStatus() {
        // A collected or absent context stops here, and the listener is never notified.
        val context = contextRef?.get() ?: return
        BuzzLog.d("CheckLoginAction", "checkAuthStatus")
        val loginManager = ExternalAuthViewManager(context, unitId)
        if (loginManager.isLoggedIn()) {
            BuzzLog.d("CheckLoginAction", "checkAuthStatus is loggedIn = true")
            loginManager.executeAccountRevocationCheck()
            onLoggedInListener.onLoggedIn()
        } else {
            BuzzLog.d("CheckLoginAction", "checkAuthStatus is loggedIn = false")
            CheckLoginExternalAuthStarter(contextRef, unitId, onLoggedInListener).execute()
        }
    }
}
