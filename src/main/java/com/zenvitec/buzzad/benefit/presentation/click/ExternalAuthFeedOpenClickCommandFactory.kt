/*
 * Builds the click command for feed-open clicks by externally authenticated accounts. As in the
 * plain external-auth factory, with returns a bound copy, and getClickCommand checks three cases
 * in order. Anonymous users must log in, a present config triggers a login status check, and
 * otherwise the click simply continues.
 */
package com.zenvitec.buzzad.benefit.presentation.click

import android.content.Context
import com.zenvitec.buzzad.benefit.anonymous.IsAnonymousUsecase
import com.zenvitec.buzzad.benefit.extauth.presentation.util.ConfigUtil
import java.lang.ref.WeakReference

/**
 * 외부인증 계정 피드오픈 케이스
 */
class ExternalAuthFeedOpenClickCommandFactory(
    private val isAnonymousUsecase: IsAnonymousUsecase,
) : ClickCommandFactory {
    private var contextRef: WeakReference<Context>? = null
    private var unitId: String? = null

    override fun with(
        context: Context,
        unitId: String,
    ): ClickCommandFactory {
        return ExternalAuthFeedOpenClickCommandFactory(isAnonymousUsecase).apply {
            this.contextRef = WeakReference(context)
            this.unitId = unitId
        }
    }

    override fun getClickCommand(continueListener: ContinueListener): ClickCommand {
        // Anonymous status is checked first, so the status check only applies to non-anonymous
        // users; with a null unitId both branches are skipped.
        return if (isLoginRequired() && unitId != null) {
            LoginCommand(contextRef, unitId!!, continueListener)
        } else if (isLoginStatusCheckRequired() && unitId != null) {
            LoginStatusCheckCommand(contextRef, unitId!!, continueListener)
        } else {
            ContinueCommand(continueListener)
        }
    }

    /**
     * 비회원인 경우 로그인 진행필요
     */
    fun isLoginRequired(): Boolean {
        return isAnonymousUsecase.execute()
    }

    /**
     * 로그인 상태 확인 필요한 config정보인 경우 케이스
     */
    fun isLoginStatusCheckRequired(): Boolean {
        return ConfigUtil.getConfig() != null
    }

}
