/*
 * Picks the login action for opening the feed. When anonymousUsecase.execute() returns true, the
 * external login starter is chosen. Otherwise, if a config exists, the auth status checker is
 * chosen. In any other case the flow continues directly. Use an instance from with, because while
 * unitId is null getCheckLoginAction always falls back to the continuator.
 */
package com.zenvitec.buzzad.benefit.presentation.login

import android.content.Context
import com.zenvitec.buzzad.benefit.anonymous.IsAnonymousUsecase
import com.zenvitec.buzzad.benefit.extauth.presentation.util.ConfigUtil
import java.lang.ref.WeakReference

class ExternalAuthFeedOpenActionFactory internal constructor(
    private val anonymousUsecase: IsAnonymousUsecase
) : CheckLoginActionFactory {
    private var contextRef: WeakReference<Context>? = null
    private var unitId: String? = null

    private fun setContext(context: Context) {
        contextRef = WeakReference(context)
    }

    private fun setUnitId(unitId: String?) {
        this.unitId = unitId
    }

    override fun getCheckLoginAction(onLoggedInListener: OnLoggedInListener): CheckLoginAction {
        return if (isLoginRequired() && unitId != null) {
            CheckLoginExternalAuthStarter(contextRef, unitId!!, onLoggedInListener)
        } else {
            // For example, with execute() false, ConfigUtil.getConfig() non-null and unitId set,
            // the status checker is returned.
            if (isLoginStatusCheckRequired() && unitId != null) {
                CheckLoginAuthStatusChecker(contextRef, unitId!!, onLoggedInListener)
            } else {
                CheckLoginContinuator(onLoggedInListener)
            }
        }
    }

    fun isLoginRequired(): Boolean {
        return anonymousUsecase.execute()
    }

    fun isLoginStatusCheckRequired(): Boolean {
        return ConfigUtil.getConfig() != null
    }

    override fun with(
        context: Context,
        unitId: String
    ): CheckLoginActionFactory {
        // Builds a new factory instead of changing this one, so the receiver keeps its own context
        // and unit id.
        return ExternalAuthFeedOpenActionFactory(anonymousUsecase).apply {
            setContext(context)
            setUnitId(unitId)
        }
    }
}
