package com.zenvitec.buzzad.benefit.presentation.common

import android.content.Context
import android.net.Uri
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.Article
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal
import com.zenvitec.buzzad.benefit.presentation.NativeCampaign

/**
 * What a user does with a campaign (ad or article) on a view: landing on it through the launcher
 * (the given one, else the SDK's), its impression and click trackers, sent by the dispatcher, and the check of
 * the reward its landing earned.
 */
class CampaignInteractor(
    private val context: Context,
    private val sessionId: String?,
    private val campaignEventDispatcher: CampaignEventDispatcher,
    private val launcher: LauncherInternal?,
) {
    constructor(context: Context, campaignEventDispatcher: CampaignEventDispatcher, launcher: LauncherInternal?) :
        this(context, null, campaignEventDispatcher, launcher)

    /**
     * Opens the ad's landing page; false (nothing opened) when the ad has no landing url.
     */
    fun landing(unitId: String, ad: Ad): Boolean = launch(ad.clickUrl) { it.unitId(unitId).ad(ad) }

    /**
     * Opens the article; false (nothing opened) when it has no url.
     */
    fun landing(unitId: String, article: Article): Boolean = launch(article.clickUrl) { it.unitId(unitId).article(article) }

    fun impress(impressionUrls: Collection<String>?) {
        campaignEventDispatcher.dispatch(impressionUrls)
    }

    fun callClickBeacons(clickBeacons: Collection<String>?) {
        campaignEventDispatcher.dispatch(clickBeacons)
    }

    /**
     * A click on the campaign's media: its click beacons are sent, then onClicked runs; no
     * campaign, no click.
     */
    fun click(nativeCampaign: NativeCampaign?, onClicked: () -> Unit) {
        nativeCampaign ?: return
        callClickBeacons(nativeCampaign.clickBeacons)
        onClicked()
    }

    fun requestConversionCheck(url: String, listener: EventRequestListener) {
        campaignEventDispatcher.requestConversionCheck(url, listener)
    }

    private fun launch(url: String?, info: (LaunchInfo.Builder) -> LaunchInfo.Builder): Boolean {
        if (url.isNullOrEmpty()) return false
        val launchInfo = info(LaunchInfo.Builder(Uri.parse(url))).build()
        (launcher ?: BuzzAdBenefitBase.getInstance().launcher).launch(context, launchInfo)
        return true
    }
}
