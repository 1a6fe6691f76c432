package com.zenvitec.entrypoint

/**
 * Set by the host app through BuzzEntryPoint.setDeepLinkHandler to open DEEPLINK landings itself;
 * without one, EntryPointController starts an ACTION_VIEW intent.
 */
fun interface DeepLinkHandler {
    fun handleDeepLink(deepLink: String)
}
