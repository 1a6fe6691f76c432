package com.zenvitec.buzzad.benefit.presentation.login

import android.content.Context
import com.zenvitec.buzzad.benefit.anonymous.IsAnonymousUsecase
import java.lang.ref.WeakReference

/**
 * Decides when logging in is needed and, in that case, returns the starter that will
 * facilitate login. When it is not needed, a [CheckLoginContinuator] built with the
 * given [OnLoggedInListener] is returned instead.
 *
 */
class ExternalAuthCheckLoginActionFactory internal constructor(
    private val anonymousUsecase: IsAnonymousUsecase
) : CheckLoginActionFactory {

    /**
     * Held weakly so this factory does not keep the Context alive.
     */
    private var contextRef: WeakReference<Context>? = null
    private var unitId: String? = null

    private fun setContext(context: Context) {
        contextRef = WeakReference(context)
    }

    private fun setUnitId(unitId: String?) {
        this.unitId = unitId
    }

    override fun getCheckLoginAction(onLoggedInListener: OnLoggedInListener): CheckLoginAction {
        // The login flow needs both a login-required result and a unit id from with(). A factory
        // not built through with() always continues.
        return if (isLoginRequired() && unitId != null) {
            CheckLoginExternalAuthStarter(contextRef, unitId!!, onLoggedInListener)
        } else {
            CheckLoginContinuator(onLoggedInListener)
        }
    }


    fun isLoginRequired(): Boolean {
        return anonymousUsecase.execute()
    }

    override fun with(
        context: Context,
        unitId: String
    ): CheckLoginActionFactory {
        // with() returns a new configured instance and leaves the receiver unconfigured, so the
        // returned factory must be used.
        return ExternalAuthCheckLoginActionFactory(anonymousUsecase).apply {
            setContext(context)
            setUnitId(unitId)
        }
    }
}
