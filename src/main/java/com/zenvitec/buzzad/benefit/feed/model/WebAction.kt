/*
 * Models each action that web content can ask for as a subclass of a sealed type. Each subclass
 * carries a fixed name string from Names, a request identifier and its own payload. Because the
 * hierarchy is sealed, a when over WebAction can cover every case without an else branch.
 */
package com.zenvitec.buzzad.benefit.feed.model

/**
 * An action requested by web content, identified by its [name] and [requestId].
 */
public sealed class WebAction(
    public val name: String,
    public open val requestId: String,
) {

    /**
     * These names are compile-time constants, so they can serve as when branch labels and
     * annotation arguments.
     */
    public object Names {

        public const val UNKNOWN: String = "unknown"

        public const val OPEN_NEW_TAB: String = "openNewTab"
        public const val OPEN_EXTERNAL_BROWSER: String = "openExternalBrowser"
        public const val LAUNCH_PACKAGE: String = "launchPackage"
        public const val CHECK_INSTALL: String = "checkInstall"
        public const val SHARE: String = "share"
        public const val CLOSE_TAB: String = "closeTab"
        public const val PERFORM_HAPTIC_PATTERN: String = "performHapticPattern"
        public const val REQUEST_AD_ID_PERMISSION: String = "requestAdIdPermission"
        public const val OPEN_AD_ID_PERMISSION_SETTING: String = "openAdIdPermissionSetting"
        public const val PRELOAD_ZENROVEL_INTERSTITIAL_AD: String = "preloadZenrovelInterstitialAd"
        public const val OPEN_ZENROVEL_INTERSTITIAL_AD: String = "openZenrovelInterstitialAd"
        public const val TOGGLE_BUZZ_BANNER: String = "toggleBuzzBanner"
        public const val OPEN_POP: String = "openPop"
    }

    /**
     * Each data class overrides requestId as its own constructor property and also forwards it to
     * the base. As a result, equals, hashCode and copy cover requestId and the payload but not
     * name, which is fixed per subclass.
     */
    public data class OpenNewTab(public override val requestId: String, public val url: String) : WebAction(Names.OPEN_NEW_TAB, requestId)

    public data class OpenExternalBrowser(public override val requestId: String, public val url: String) : WebAction(Names.OPEN_EXTERNAL_BROWSER, requestId)

    public data class LaunchPackage(public override val requestId: String, public val packageName: String) : WebAction(Names.LAUNCH_PACKAGE, requestId)

    public data class CheckInstall(public override val requestId: String, public val packageName: String) : WebAction(Names.CHECK_INSTALL, requestId)

    public data class Share(public override val requestId: String, public val url: String) : WebAction(Names.SHARE, requestId)

    public data class CloseTab(public override val requestId: String) : WebAction(Names.CLOSE_TAB, requestId)

    /**
     * The pattern keeps its list order, and each HapticItem pairs a duration with an amplitude. No
     * range or emptiness checks happen here, so an empty pattern is accepted as is.
     */
    public data class PerformHapticPattern(public override val requestId: String, public val pattern: List<HapticItem>) : WebAction(Names.PERFORM_HAPTIC_PATTERN, requestId) {

        public data class HapticItem(public val duration: Long, public val amplitude: Int)
    }

    public data class RequestAdIdPermission(public override val requestId: String) : WebAction(Names.REQUEST_AD_ID_PERMISSION, requestId)

    public data class OpenAdIdPermissionSetting(public override val requestId: String) : WebAction(Names.OPEN_AD_ID_PERMISSION_SETTING, requestId)

    /**
     * The placement list keeps the order it was given. The context defaults to null and, being
     * typed Any?, takes part in equals through its own equals.
     */
    public data class PreloadZenrovelInterstitialAd(public override val requestId: String, public val orderedPlacementIdList: List<String>, public val biMediationPipelineContext: Any? = null) : WebAction(Names.PRELOAD_ZENROVEL_INTERSTITIAL_AD, requestId)

    public data class OpenZenrovelInterstitialAd(public override val requestId: String, public val orderedPlacementIdList: List<String>, public val biMediationPipelineContext: Any? = null) : WebAction(Names.OPEN_ZENROVEL_INTERSTITIAL_AD, requestId)

    public data class ToggleBuzzBanner(public override val requestId: String, public val showBuzzBanner: Boolean) : WebAction(Names.TOGGLE_BUZZ_BANNER, requestId)

    public data class OpenPop(public override val requestId: String) : WebAction(Names.OPEN_POP, requestId)

    /**
     * Unknown is one shared object, so every unknown action is the same instance with an empty
     * requestId.
     */
    public object Unknown : WebAction(Names.UNKNOWN, requestId = "")
}
