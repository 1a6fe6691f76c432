/*
 * Maps a benefit hub deeplink Uri to a DeeplinkType by checking scheme, host and the /benefithub
 * path prefix, then choosing the target from the path. Anything it cannot match, including a null
 * Uri, becomes Unknown and is logged.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.deeplink

import android.net.Uri
import com.zenvitec.buzzad.benefit.util.ZenvitecSdkDeeplink
import com.zenvitec.buzzlib.logger.BuzzLog

object BenefitHubDeeplinkParser {
    private const val TAG = "BenefitHubDeeplinkParser"

    sealed class DeeplinkType {
        object OpenFeed : DeeplinkType()
        object OpenLuckyBox : DeeplinkType()
        data class OpenFilter(val filterName: String) : DeeplinkType()
        object Unknown : DeeplinkType()
    }

    fun parseDeeplink(deeplink: Uri?): DeeplinkType {
        deeplink ?: run {
            BuzzLog.d(TAG, "Deeplink is null")
            return DeeplinkType.Unknown
        }
        val scheme = deeplink.scheme
        val host = deeplink.host
        val path = deeplink.path

        if (scheme != "buzzvilsdk" || host != ZenvitecSdkDeeplink.host || path == null || !path.startsWith("/benefithub")) {
            BuzzLog.e(TAG, "Invalid deeplink: $deeplink")
            return DeeplinkType.Unknown
        }
        // A feed path yields OpenFilter only when its query holds a filter_name pair; otherwise
        // the result is Unknown, not OpenFeed, which needs the exact /benefithub path.
        if (path.startsWith("/benefithub/feed")) {
            deeplink.query?.split("&")?.forEach { query ->
                val key = query.split("=").get(0)
                // Pairs with no '=' are skipped, and only the text between the first and second
                // '=' is kept, so filter_name=a=b gives OpenFilter("a"); the first filter_name
                // pair ends the loop.
                val value = query.split("=").getOrNull(1) ?: return@forEach

                if (key == "filter_name") return DeeplinkType.OpenFilter(value)
                else BuzzLog.e(TAG, "Unknown query key: $key")
            }

            return DeeplinkType.Unknown
        } else if (path.startsWith("/benefithub/daily_reward") || path.startsWith("/benefithub/lucky_box")) {
            return DeeplinkType.OpenLuckyBox
        } else if (path == "/benefithub") {
            return DeeplinkType.OpenFeed
        } else {
            BuzzLog.e(TAG, "Unknown path: $path")
        }

        return DeeplinkType.Unknown
    }
}
