/*
 * Builds the URL for the first page of the point hub web view. It starts from the point hub server
 * URL and the app id, then adds a route path chosen from the entry point's deeplink type. It then
 * appends query parameters: the URL-encoded p value from PQueryCreator, the pop state,
 * isFirstPage=true, and finally the config's own queryParams. The finished URL is logged before it
 * is returned.
 */
package com.zenvitec.buzzad.benefit.feed.web

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.feed.optinpop.PopState
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubDeeplinkParser
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubDeeplinkParser.DeeplinkType
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import java.net.URLEncoder

internal object PointHubUrlCreator {
    fun createFirstPageUrl(
        context: Context,
        benefitHubConfig: BuzzBenefitHubConfig,
        entryPoint: EntryPoint,
        popState: PopState,
    ): String {
        val baseUrl = ServerUrlSettings.get(ServerDomain.POINTHUB_API, "").url
        val appId = BuzzAdBenefitBase.getInstance().core.appId

        var url = "$baseUrl/$appId"
        val deeplinkType = BuzzBenefitHubDeeplinkParser.parseDeeplink(entryPoint.deeplink)
        // Feed and filter deeplinks add no path segment. For example, OpenLuckyBox gives
        // "<base>/<appId>/lucky-box?p=…", and Unknown falls back to the config's routePath.
        val routePath: String = when (deeplinkType) {
            DeeplinkType.OpenFeed,
            is DeeplinkType.OpenFilter,
            -> ""
            DeeplinkType.OpenLuckyBox -> "lucky-box"
            DeeplinkType.OpenMissionPack -> "mission-pack"
            is DeeplinkType.OpenWebBenefitHub -> deeplinkType.page
            DeeplinkType.Unknown -> benefitHubConfig.routePath
        }
        // An empty route path is skipped, so the URL never gets a trailing "/" before the query.
        if (routePath.isNotEmpty()) url += "/$routePath"

        // Only p is form-encoded in UTF-8, so reserved characters in it cannot split the query
        // string.
        val pquery = URLEncoder.encode(PQueryCreator.create(context), Charsets.UTF_8.name())

        url += "?p=$pquery"
        url += "&popState=${popState.serializedName}"
        url += "&isFirstPage=true"

        // Config parameters are appended as given, after the fixed ones, in the map's iteration
        // order.
        benefitHubConfig.queryParams.forEach { (key, value) ->
            url += "&$key=$value"
        }

        BuzzLog.d(
            "PointHubUrlCreator",
            "createFirstPageUrl: $url\n\tbaseUrl: $baseUrl\n\tappId: $appId\n\troutePath: $routePath\n\tpQuery: $pquery\n\tpopState: $popState\n\tbenefitHubConfig.queryParams: ${benefitHubConfig.queryParams}\n",
        )
        return url
    }
}
