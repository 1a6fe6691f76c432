/*
 * Declares what callers need from an external-auth provider: point-history messages for an ad,
 * login state, and an optional lifecycle.
 */
package com.zenvitec.buzzad.benefit.presentation.extauth

import android.view.View
import androidx.lifecycle.Lifecycle
import com.zenvitec.buzzad.benefit.core.models.Ad

internal interface ExtauthProviderManager {
    fun requestPointHistoryMessage(view: View, ad: Ad)
    fun isLoggedIn(): Boolean
    fun setLifecycle(lifecycle: Lifecycle?)
}
