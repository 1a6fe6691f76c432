/*
 * Opens a page by id: navigate looks the id up among the pages of the fetched config, and
 * navigateToDestination then acts on the destination type. It shows a campaign, opens a deep-link
 * URL with a view intent, or logs an unknown destination. A missing page or a failed fetch is
 * logged, not thrown.
 */
package com.zenvitec.booster.internal.feature.page.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.page.domain.Page
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

internal class PageNavigator(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
) {
    private fun navigateToDestination(activity: Activity, page: Page) {
        when (val destination = page.destination) {
            is Page.Destination.Campaign -> {
                BuzzBooster.getInstance().showCampaign(activity, destination.campaignId)
            }
            is Page.Destination.DeepLink -> {
                try {
                    // If no installed app can handle the URL, startActivity throws
                    // ActivityNotFoundException, which is only logged.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(destination.url))
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    BuzzLog.e("PageNavigator", "Cannot found the activity for the deep link: ${destination.url}")
                }
            }
            Page.Destination.Unknown -> {
                BuzzLog.e("PageNavigator", "Failed to navigate to page: ${page.id}")
            }
        }
    }

    fun navigate(activity: Activity, pageId: String) {
        // find returns the first page with a matching id, and listOfNotNull turns no match into an
        // empty list, since RxJava streams cannot carry null. The fetch runs on the io scheduler
        // and the result is handled on the main thread, where the activity can be started.
        fetchBuzzBoosterConfig()
            .map { buzzBoosterConfig -> listOfNotNull(buzzBoosterConfig.pages.find { it.id == pageId }) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { found: List<Page> ->
                    val page = found.firstOrNull()
                    if (page != null) {
                        navigateToDestination(activity, page)
                    } else {
                        BuzzLog.e("PageNavigator", "Cannot find the page: $pageId")
                    }
                },
                { throwable ->
                    BuzzLog.e("PageNavigator", "Failed to navigate to page: $pageId", throwable)
                }
            )
    }
}
