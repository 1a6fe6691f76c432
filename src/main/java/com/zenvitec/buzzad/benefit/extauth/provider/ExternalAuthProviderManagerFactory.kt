/*
 * Supplies ExtauthProviderManager instances through the factory interface; every
 * getProviderManager call builds a fresh ExternalAuthProviderManager, which injects its
 * dependencies and attaches to the given non-null lifecycle.
 */
package com.zenvitec.buzzad.benefit.extauth.provider

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManager
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManagerFactory

class ExternalAuthProviderManagerFactory : ExtauthProviderManagerFactory {

    override fun getProviderManager(context: Context, lifecycle: Lifecycle): ExtauthProviderManager {
        return ExternalAuthProviderManager(context, lifecycle)
    }
}
