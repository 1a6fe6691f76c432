/*
 * Checks an existing external-auth login before a click continues. When the user is logged in, it
 * runs the account revocation check and continues right away. Otherwise it hands off to a new
 * LoginCommand with the same context, unit and listener.
 */
package com.zenvitec.buzzad.benefit.presentation.click

import android.content.Context
import com.zenvitec.buzzad.benefit.extauth.presentation.ExternalAuthViewManager
import com.zenvitec.buzzlib.logger.BuzzLog
import java.lang.ref.WeakReference

/**
 * 로그인상태 확인 및 동기화를 위한 command.
 */
class LoginStatusCheckCommand(
    private val contextRef: WeakReference<Context>?,
    private val unitId: String,
    private val continueListener: ContinueListener
) : ClickCommand {

    companion object {
        const val TAG = "LoginStatusCheckCommand"
    }

    override fun execute() {
        BuzzLog.d(TAG, "LoginStatusCheckCommand is executed")
        checkLoginStatus()
    }

    private fun checkLoginStatus() {
        // With a cleared context nothing runs and the listener is not called.
        contextRef?.get()?.run {
            BuzzLog.d(TAG, "checkAccountAuthorizationState")
            val externalAuthViewManager = ExternalAuthViewManager(this, unitId)
            if (externalAuthViewManager.isLoggedIn()) {
                BuzzLog.d(TAG, "checkAccountAuthorizationState is loggedIn = true")
                // The continue that follows does not depend on any result of this call.
                externalAuthViewManager.executeAccountRevocationCheck()
                continueListener.onContinue()
            } else {
                BuzzLog.d(TAG, "checkAccountAuthorizationState is loggedIn = false")
                LoginCommand(contextRef, unitId, continueListener).execute()
            }
        }
    }
}
