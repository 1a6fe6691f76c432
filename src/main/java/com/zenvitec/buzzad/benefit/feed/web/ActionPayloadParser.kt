/*
 * Turns messages sent from web content into WebAction values. parse strips outer quotes and
 * escapes from the JSON string, reads its name and requestId, and picks a WebAction subtype by
 * name, taking extra arguments from the data field. A root that cannot be parsed, or an unknown
 * name, gives WebAction.Unknown. The two interstitial actions run parseOrderedPlacementIdList and
 * getBiMediationPipelineContext on the data object, and most field reads fall back to an empty or
 * default value instead of throwing.
 */
package com.zenvitec.buzzad.benefit.feed.web

import com.zenvitec.buzzad.benefit.feed.interstitial.InterstitialAdDto
import com.zenvitec.buzzad.benefit.feed.model.WebAction
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import org.json.JSONObject

object ActionPayloadParser {

    /**
     * Snake-case naming maps each DTO property to its snake_case key, so placementId is read from
     * placement_id.
     */
    @OptIn(ExperimentalSerializationApi::class)
    private val json = Json {
        explicitNulls = true
        namingStrategy = JsonNamingStrategy.SnakeCase
    }

    /**
     * interstitial 광고 명령의 data 필드에서 interstitial_ads 배열을 파싱하고
     * order > 0 인 항목의 placementId를 order 기준 오름차순으로 반환
     */
    fun parseOrderedPlacementIdList(payload: JSONObject): List<String> {
        val interstitialAdsArray = payload.optJSONArray("interstitial_ads") ?: run {
            BuzzLog.d("ActionPayloadParser", "interstitial_ads array not found or invalid")
            return emptyList()
        }

        // Entries that are not objects or fail to decode are logged and skipped, so one bad entry
        // keeps the rest. For example, orders 2, 0 and 1 give the placements of order 1 then order
        // 2, and order 0 is left out.
        return buildList {
            for (i in 0 until interstitialAdsArray.length()) {
                try {
                    val item = interstitialAdsArray.getJSONObject(i)
                    add(
                        json.decodeFromString<InterstitialAdDto>(item.toString())
                    )
                } catch (e: Exception) {
                    BuzzLog.d("ActionPayloadParser", "Failed to parse interstitial ad dto: $e")
                }
            }
        }
            .filter { it.order > 0 }
            .sortedBy { it.order }
            .map { it.placementId }
    }

    /**
     * getJSONObject throws when the key is missing or is not an object, and both cases turn into
     * null here.
     */
    fun getBiMediationPipelineContext(payload: JSONObject): JSONObject? {
        return try {
            payload.getJSONObject("bi_mediation_pipeline_context")
        } catch (e: Exception) {
            BuzzLog.d("ActionPayloadParser", "biMediationPipelineContext not found or invalid: $e")
            null
        }
    }

    /**
     * Malformed input ends in Unknown or in default field values rather than an exception.
     */
    fun parse(message: String): WebAction {
        // Handle potential string-wrapped JSON: "\"{...}\"" -> "{...}"
        val cleaned = message.replace(Regex("^\"\\{(.*)\\}\"\$"), "{$1}")
        // An escaped n, t or r becomes a control character, and an escaped quote, backslash or
        // slash just loses its backslash. For example, a name key and closeTab value written with
        // backslash-quotes come out as plain quoted JSON.
        val unescaped = cleaned.replace(Regex("\\\\[\"\\\\nt/r]")) { match ->
            // Turn an escaped sequence back into the character it stands for
            when (match.value[1]) {
                'n' -> "\n"
                't' -> "\t"
                'r' -> "\r"
                else -> match.value.substring(1)
            }
        }

        val json = try {
            JSONObject(unescaped)
        } catch (e: Exception) {
            // If root JSON parsing fails, return Unknown
            return WebAction.Unknown
        }

        // A missing name becomes an empty string, which matches no branch below and so gives
        // Unknown.
        val type = try {
            json.getString("name")
        } catch (e: Exception) {
            ""
        }

        // A missing requestId becomes an empty string, so the action still resolves without one.
        val requestId = try {
            json.getString("requestId")
        } catch (e: Exception) {
            ""
        }

        return when (type) {
            "requestAdIdPermission" -> WebAction.RequestAdIdPermission(requestId)
            "openAdIdPermissionSetting" -> WebAction.OpenAdIdPermissionSetting(requestId)
            "closeTab" -> WebAction.CloseTab(requestId)
            "openExternalBrowser" -> {
                // A missing data value becomes an empty string; the string-data actions below use
                // the same fallback.
                val url = try { json.getString("data") } catch (e: Exception) { "" }
                WebAction.OpenExternalBrowser(requestId, url)
            }
            "openNewTab" -> {
                val url = try { json.getString("data") } catch (e: Exception) { "" }
                WebAction.OpenNewTab(requestId, url)
            }
            "checkInstall" -> {
                val packageName = try { json.getString("data") } catch (e: Exception) { "" }
                WebAction.CheckInstall(requestId, packageName)
            }
            "launchPackage" -> {
                val packageName = try { json.getString("data") } catch (e: Exception) { "" }
                WebAction.LaunchPackage(requestId, packageName)
            }
            "share" -> {
                val url = try { json.getString("data") } catch (e: Exception) { "" }
                WebAction.Share(requestId, url)
            }
            "openZenrovelInterstitialAd" -> {
                // If data is absent or not an object, an empty object is used, which gives an
                // empty placement list and a null context.
                val data = json.optJSONObject("data") ?: JSONObject()
                WebAction.OpenZenrovelInterstitialAd(
                    requestId = requestId,
                    orderedPlacementIdList = parseOrderedPlacementIdList(data),
                    biMediationPipelineContext = getBiMediationPipelineContext(data)
                )
            }
            "preloadZenrovelInterstitialAd" -> {
                val data = json.optJSONObject("data") ?: JSONObject()
                WebAction.PreloadZenrovelInterstitialAd(
                    requestId = requestId,
                    orderedPlacementIdList = parseOrderedPlacementIdList(data),
                    biMediationPipelineContext = getBiMediationPipelineContext(data)
                )
            }
            "openPop" -> WebAction.OpenPop(requestId)
            "toggleBuzzBanner" -> {
                // A missing or non-boolean data value makes visible false.
                val visible = try { json.getBoolean("data") } catch (e: Exception) { false }
                WebAction.ToggleBuzzBanner(requestId, visible)
            }
            "performHapticPattern" -> {
                // Items are parsed one at a time, so a malformed entry is skipped and valid ones
                // are kept; if data is not an array, the action carries an empty list.
                val items = mutableListOf<WebAction.PerformHapticPattern.HapticItem>()
                try {
                    val dataArray = json.getJSONArray("data")
                    for (i in 0 until dataArray.length()) {
                        try {
                            val item = dataArray.getJSONObject(i)
                            items.add(
                                WebAction.PerformHapticPattern.HapticItem(
                                    duration = item.getLong("duration"),
                                    amplitude = item.getInt("amplitude")
                                )
                            )
                        } catch (e: Exception) {
                            BuzzLog.w("ActionPayloadParser", "Failed to parse haptic item at index $i: ${e.message}")
                        }
                    }
                } catch (e: Exception) {
                    BuzzLog.e("ActionPayloadParser", "Failed to parse haptic pattern: ${e.message}")
                }
                WebAction.PerformHapticPattern(requestId, items)
            }
            else -> WebAction.Unknown
        }
    }
}
