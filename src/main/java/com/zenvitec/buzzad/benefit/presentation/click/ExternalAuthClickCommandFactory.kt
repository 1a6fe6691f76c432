/*
 * Chooses the command that runs on an ad click: with returns a new copy bound to a weakly held
 * context and unit id, and that copy returns a login command for anonymous users or a plain
 * continue otherwise.
 */
package com.zenvitec.buzzad.benefit.presentation.click

import android.content.Context
import com.zenvitec.buzzad.benefit.anonymous.IsAnonymousUsecase
import java.lang.ref.WeakReference

class ExternalAuthClickCommandFactory(
    private val isAnonymousUsecase: IsAnonymousUsecase,
) : ClickCommandFactory {
    private var contextRef: WeakReference<Context>? = null
    private var unitId: String? = null

    override fun with(
        context: Context,
        unitId: String,
    ): ClickCommandFactory {
        return ExternalAuthClickCommandFactory(isAnonymousUsecase).apply {
            this.contextRef = WeakReference(context)
            this.unitId = unitId
        }
    }

    override fun getClickCommand(continueListener: ContinueListener): ClickCommand {
        // On an instance never passed through with, unitId is null, so this always falls back to
        // continuing.
        return if (isLoginRequired() && unitId != null) {
            LoginCommand(contextRef, unitId!!, continueListener)
        } else {
            ContinueCommand(continueListener)
        }
    }

    fun isLoginRequired(): Boolean {
        return isAnonymousUsecase.execute()
    }
}
