/*
 * Turns an incoming Uri into a DeeplinkType value that tells the caller which BenefitHub screen to
 * open. parseDeeplink first rejects null links and links whose scheme, host or path prefix do not
 * match. It then picks a case by path. Only the feed path reads query parameters. Nothing is
 * stored between calls, and every rejected or unrecognised link returns Unknown instead of
 * throwing.
 */
package com.zenvitec.buzzbenefit.benefithub.internal

import android.net.Uri
import com.zenvitec.buzzad.benefit.util.ZenvitecSdkDeeplink
import com.zenvitec.buzzlib.logger.BuzzLog

internal object BuzzBenefitHubDeeplinkParser {
    private const val TAG = "BuzzBenefitHubDeeplinkParser"

    fun parseDeeplink(deeplink: Uri?): DeeplinkType {
        if (deeplink == null) {
            BuzzLog.d(TAG, "Deeplink is null")
            return DeeplinkType.Unknown
        }

        val scheme = deeplink.scheme
        val host = deeplink.host
        val path = deeplink.path

        // The path check is a plain prefix test, so a path like "/benefithubX" passes here and
        // then falls through to the else branch below.
        if (
            scheme != "buzzvilsdk" ||
            host != ZenvitecSdkDeeplink.host ||
            path == null ||
            !path.startsWith("/benefithub")
        ) {
            BuzzLog.e(TAG, "Invalid deeplink: $deeplink")
            return DeeplinkType.Unknown
        }

        when {
            path.startsWith("/benefithub/feed") -> {
                val query = deeplink.query
                // Example: "page=home&tab=a" gives {page=home, tab=a}. A piece without "=" maps to
                // itself as both key and value, because substringBefore and substringAfter return
                // the whole string when the delimiter is missing. For duplicate keys, the last one
                // wins.
                val queryMap = query?.split("&")?.associate { it.substringBefore("=") to it.substringAfter("=") }.orEmpty()
                BuzzLog.d(TAG, "/benefithub/feed -> queryMap.size: ${queryMap.size}")
                queryMap.entries.forEachIndexed { index, entry ->
                    BuzzLog.d(TAG, "\t$index: ${entry.key}=${entry.value}")
                }
                val page = queryMap["page"]
                val section = queryMap["section"]
                val tab = queryMap["tab"]
                val filterName = queryMap["filter_name"]

                // When both page and filter_name are present, page takes precedence, so
                // filter_name is only checked when page is absent.
                if (page != null) {
                    return DeeplinkType.OpenWebBenefitHub(page, section, tab)
                }
                if (filterName != null) {
                    return DeeplinkType.OpenFilter(filterName)
                }

                BuzzLog.e(TAG, "Unknown query keys")
                return DeeplinkType.Unknown
            }
            // Both path prefixes open the same lucky box screen.
            path.startsWith("/benefithub/daily_reward") ||
                path.startsWith("/benefithub/lucky_box") -> {
                return DeeplinkType.OpenLuckyBox
            }
            path.startsWith("/benefithub/mission_pack") -> {
                return DeeplinkType.OpenMissionPack
            }
            // This needs an exact match, so "/benefithub/" with a trailing slash, or any other
            // unknown subpath, ends up as Unknown.
            path == "/benefithub" -> {
                return DeeplinkType.OpenFeed
            }
            else -> {
                BuzzLog.e(TAG, "Unknown path: $path")
                return DeeplinkType.Unknown
            }
        }
    }

    sealed class DeeplinkType {
        object OpenLuckyBox : DeeplinkType()

        /**
         * section and tab are null when their keys are missing from the query; only page is
         * required.
         */
        data class OpenWebBenefitHub(
            val page: String,
            val section: String?,
            val tab: String?,
        ) : DeeplinkType()

        @Deprecated("This was used in v5")
        data class OpenFilter(
            val filterName: String,
        ) : DeeplinkType()
        object OpenFeed: DeeplinkType()
        object OpenMissionPack: DeeplinkType()
        object Unknown : DeeplinkType()
    }
}
