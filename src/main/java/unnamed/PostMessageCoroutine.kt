/*
 * Handles one message posted from a web page and sends a JSON reply back to the page through a
 * JavaScript call. The payload is parsed into an action, and the matching fragment operation runs
 * to produce an ActionResult. That result is wrapped with the action's request id. A parse failure
 * becomes an Unknown action, so even malformed input gets a Failure reply.
 */
package unnamed

import com.zenvitec.buzzad.benefit.feed.model.WebAction
import com.zenvitec.buzzad.benefit.feed.web.ActionPayloadParser
import com.zenvitec.buzzad.benefit.feed.web.ActionResult
import com.zenvitec.buzzad.benefit.feed.web.NativeResponse
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PostMessageCoroutine(
    private val fragment: BuzzBenefitHubFragment,
    private val payload: String,
) {
    suspend fun invokeOnScope(scope: CoroutineScope) {
        // Any exception from parsing is caught and mapped to Unknown instead of aborting the
        // coroutine.
        val action = try {
            ActionPayloadParser.parse(payload)
        } catch (e: Exception) {
            WebAction.Unknown
        }
        BuzzLog.d(
            TAG,
            "postMessage: $payload\n -> $action"
        )
        // Used as an expression, this when must cover every WebAction case, and each branch yields
        // the ActionResult sent back.
        val actionResult = when (action) {
            is WebAction.OpenNewTab -> fragment.openNewTab(action.url)
            is WebAction.CloseTab -> fragment.closeTab()
            is WebAction.OpenExternalBrowser -> fragment.openExternalBrowser(action.url)
            is WebAction.Share -> fragment.share(action.url)
            is WebAction.OpenPop -> fragment.openPop()
            is WebAction.LaunchPackage -> fragment.launchPackage(action.packageName)
            is WebAction.PreloadZenrovelInterstitialAd -> {
                // When interstitialLoader is null no ad is loaded and the page gets a Failure result.
                fragment.interstitialLoader?.loadZenrovelInterstitialAd(
                    action.orderedPlacementIdList,
                    action.biMediationPipelineContext,
                ) ?: ActionResult.Failure("ZenrovelInterstitialLoader is NOT Initialize")
            }
            is WebAction.OpenZenrovelInterstitialAd -> {
                // As with preloading, a null loader gives a Failure instead of opening an ad.
                fragment.interstitialLoader?.openZenrovelInterstitialAd(
                    action.orderedPlacementIdList,
                    action.biMediationPipelineContext,
                ) ?: ActionResult.Failure("ZenrovelInterstitialLoader is NOT Initialize")
            }
            is WebAction.RequestAdIdPermission -> fragment.requestAdIdPermission()
            is WebAction.ToggleBuzzBanner -> fragment.toggleBuzzBanner(action.showBuzzBanner)
            is WebAction.OpenAdIdPermissionSetting -> fragment.openAdIdPermissionSetting()
            is WebAction.PerformHapticPattern -> fragment.performHapticPattern(action.pattern)
            is WebAction.Unknown -> ActionResult.Failure("Unknown name")
            is WebAction.CheckInstall -> fragment.checkInstall(action.packageName)
        }

        BuzzLog.d(TAG, "postMessage actionResult: $actionResult")
        // Data is filled only for Success and error only for Failure; any other result leaves both
        // null.
        val response = NativeResponse(
            action.requestId,
            (actionResult as? ActionResult.Success)?.data,
            (actionResult as? ActionResult.Failure)?.error,
        ).toJsonObject().toString()

        // Escape the JSON so it can be embedded in a single-quoted JS string literal
        val escapedRequest = response
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
        // Backslashes were doubled before the quote and newline escapes so the backslashes those
        // add are not doubled again; for example it's becomes it\'s and cannot end the literal
        // early.
        val jsCode = "window.zenvitecSdk.handleResponse('$escapedRequest');"
        BuzzLog.d(TAG, "handleResponse jsCode: $jsCode")

        // Only running the script moves to the main dispatcher; parsing, dispatch and JSON
        // building stay in the caller's context.
        withContext(Dispatchers.Main) {
            fragment.executeHandleResponseJs(jsCode)
        }
    }

    private companion object {
        private const val TAG = "BuzzBenefitHubFragment"
    }
}
