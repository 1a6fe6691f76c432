/*
 * Adapts the benefit AuthManager to the video module's VideoAuthManager, reporting login whenever
 * a session exists.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data

import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzvideo.auth.VideoAuthManager

class BenefitVideoAuthManager(private val authManager: AuthManager) : VideoAuthManager {
    override val isLogin: Boolean
        get() = authManager.hasSession()
}
