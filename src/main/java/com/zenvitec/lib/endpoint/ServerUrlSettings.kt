package com.zenvitec.lib.endpoint

object ServerUrlSettings {
    /**
     * Seeded with every ServerDomain in init, so getValue always finds the key.
     */
    private val serverUrls = mutableMapOf<ServerDomain, ServerUrl>()

    init {
        serverUrls[ServerDomain.BASE] = ServerUrl("https://api.zenvitec.com")
        serverUrls[ServerDomain.INQUIRY] =
            ServerUrl("https://api.zenvitec.com/buzzbenefit/offerwall/inquiry")
        serverUrls[ServerDomain.BOOSTER_API] = ServerUrl("https://api.zenvitec.com/buzzbooster")
        serverUrls[ServerDomain.POINTHUB_API] =
            ServerUrl("https://pointhub.zenvitec.com/buzzbenefit")
        serverUrls[ServerDomain.BUZZSCREEN_BASE] = ServerUrl("https://api.zenvitec.com")
    }

    /**
     * Appends relativeUrl to the domain's current URL, so an override made with set applies to
     * later calls.
     */
    @JvmStatic
    operator fun get(domain: ServerDomain, relativeUrl: String) =
        get(domain).relativeUrl(relativeUrl)

    @JvmStatic
    fun set(domain: ServerDomain, url: ServerUrl) {
        serverUrls[domain] = url
    }

    /**
     * The system property zenvitec.api.url, when set, stands for the scheme and host of every
     * domain (a local replacement of the SDK's servers); the paths stay.
     */
    @JvmStatic
    fun get(domain: ServerDomain) = serverUrls.getValue(domain).let { serverUrl ->
        System.getProperty(URL_PROPERTY)?.let { ServerUrl(serverUrl.url.replaceFirst(Regex("^https?://[^/]+"), it.trimEnd('/'))) }
            ?: serverUrl
    }

    const val URL_PROPERTY = "zenvitec.api.url"
}
