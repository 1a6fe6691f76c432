/*
 * Picks which entry point to present and routes a click to that entry point's landing. Candidates
 * are the group's items, minus those the preferences mark as hidden today, minus those whose
 * `canShow` is false, sorted by `displayOrder`. `currentIndex` rotates through that list and is
 * advanced by `prepareNextItem`. A click resolves the URL, appending PQuery for external
 * deeplinks, and `handleLanding` dispatches by landing type, falling back to `BuzzBenefitHub.show`
 * on empty URLs and on errors.
 */
package com.zenvitec.entrypoint.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenvitec.buzzad.benefit.feed.web.PQueryCreator
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.entrypoint.BuzzEntryPoint
import com.zenvitec.entrypoint.DeepLinkHandler
import com.zenvitec.entrypoint.domain.model.EntryCategory
import com.zenvitec.entrypoint.domain.model.EntryPointGroup
import com.zenvitec.entrypoint.domain.model.EntryPointItem
import com.zenvitec.entrypoint.domain.model.LandingType
import com.zenvitec.entrypoint.domain.model.isAdditionalParams

class EntryPointController(
    var entryPointGroup: EntryPointGroup,
    var entryPointPreferences: EntryPointPreferences? = null,
) {
    /**
     * Grows without bound and is reduced modulo the current list size, so the same index can map
     * to a different item if the list changes between calls.
     */
    private var currentIndex = 0

    fun canShow(): Boolean {
        return entryPointGroup.canShow()
    }

    fun doNotShowToday(entryPointId: Int) {
        entryPointPreferences?.doNotShowToday(entryPointId)
    }

    /**
     * The list is rebuilt on every call. The hiding lambda is true only for ids the preferences
     * mark as hidden today. With no preferences it is false for every id.
     */
    fun getCanShowEntryPointGroup(): List<EntryPointItem>? {
        return entryPointGroup
            .filterHiddenEntryPoints { entryPointPreferences?.isNotShowingToday(it) == true }
            .entryPoints
            .filter { it.canShow() }
            .sortedBy { it.displayOrder }
    }

    fun getTargetEntryPointItem(): EntryPointItem? {
        val entryPoints = getCanShowEntryPointGroup()
        if (entryPoints.isNullOrEmpty()) return null
        // Example: with 3 candidates and `currentIndex` 4, 4 % 3 = 1 selects the second item by
        // `displayOrder`.
        return entryPoints[currentIndex % entryPoints.size]
    }

    fun handleClick(
        context: Context,
        entryPoint: EntryPointItem,
    ) {
        val landingUrl = resolveLandingUrl(context, entryPoint)
        handleLanding(context, landingUrl, entryPoint.landing.type)
    }

    /**
     * Only bumps the index; the next `getTargetEntryPointItem` call applies the modulo.
     */
    fun prepareNextItem() {
        currentIndex += 1
    }

    companion object {
        /**
         * Returns true only when all three hold: EXTERNAL category, DEEPLINK landing and
         * `isAdditionalParams`.
         */
        internal fun shouldAppendPQuery(entryPoint: EntryPointItem): Boolean {
            if (entryPoint.category != EntryCategory.EXTERNAL) {
                return false
            }

            if (entryPoint.landing.type != LandingType.DEEPLINK) {
                return false
            }

            return entryPoint.isAdditionalParams
        }

        internal fun resolveLandingUrl(
            context: Context,
            entryPoint: EntryPointItem,
        ): String {
            return if (shouldAppendPQuery(entryPoint)) {
                PQueryCreator.appendTo(context, entryPoint.landing.url)
            } else {
                entryPoint.landing.url
            }
        }

        fun handleLanding(
            context: Context,
            landingUrl: String,
            landingType: LandingType,
            deepLinkHandler: DeepLinkHandler? = BuzzEntryPoint.getDeepLinkHandler(),
        ) {
            // An empty URL skips type dispatch entirely and opens the hub with its default
            // settings.
            if (landingUrl.isEmpty()) {
                BuzzLog.d("EntryPointController", "handleLanding landingUrl is empty")
                BuzzBenefitHub.show(context)
                return
            }

            BuzzLog.d("EntryPointController", "landingUrl = $landingUrl landingType = $landingType")

            when (landingType) {
                LandingType.PAGE ->
                    try {
                        val uri = Uri.parse(landingUrl)
                        // `getQueryParameter` yields the first value per key, so `?a=1&a=2&b=3`
                        // becomes {a=1, b=3}.
                        val queryParams =
                            uri.queryParameterNames
                                .mapNotNull { key -> uri.getQueryParameter(key)?.let { key to it } }
                                .toMap()
                        val config = BuzzBenefitHubConfig.Builder().queryParams(queryParams).build()
                        BuzzBenefitHub.show(context, config)
                    } catch (e: Exception) {
                        BuzzLog.e(
                            "EntryPointController",
                            "handleLanding error: ${e.message} showBuzzBenefitHub",
                        )
                        BuzzBenefitHub.show(context)
                    }

                LandingType.DEEPLINK ->
                    if (deepLinkHandler != null) {
                        BuzzLog.d(
                            "EntryPointController",
                            "handleLanding DEEPLINK: event handling to deepLinkHandler",
                        )
                        deepLinkHandler.handleDeepLink(landingUrl)
                    } else {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(landingUrl))
                            // Required because `context` need not be an Activity, and starting an
                            // activity from a non-activity context without this flag throws.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            BuzzLog.e(
                                "EntryPointController",
                                "handleLanding error: ${e.message} showBuzzBenefitHub",
                            )
                            BuzzBenefitHub.show(context)
                        }
                    }

                // Unknown landing types open the hub without query parameters.
                LandingType.UNKNOWN -> BuzzBenefitHub.show(context)
            }
        }
    }
}
