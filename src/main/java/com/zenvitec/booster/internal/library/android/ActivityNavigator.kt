/*
 * Turns a key lookup function into an Android intent and can start it. Callers pass a mapper that
 * answers for the keys deeplink, campaignId and destination. IntentMapper asks for all three and
 * uses the first non-empty one in that order. navigate starts the resolved intent and reports
 * success, getTargetIntent returns the intent without starting it, and getTarget returns the
 * chosen raw string.
 */
package com.zenvitec.booster.internal.library.android

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class ActivityNavigator(context: Context) {
    private val intentMapper: IntentMapper = IntentMapper(context)

    /**
     * Returns false when nothing resolves or no activity handles the intent, and true only after
     * startActivity returns. Intents are built with the constructor's context but started with
     * this one.
     */
    fun navigate(context: Context, mapper: (String) -> String?, isNotificationEntry: Boolean = false)
    : Boolean {
        val destIntent = intentMapper.resolveIntent(mapper) ?: return false
        if (isNotificationEntry) {
            // Lets the started activity tell that it was opened from a notification.
            destIntent.putExtra("isBuzzBoosterNotificationEntry", true)
        }
        try {
            context.startActivity(destIntent)
            return true
        } catch (e: ActivityNotFoundException) {
            BuzzLog.e(TAG, "navigate: ActivityNotFoundException", e)
        }
        return false
    }

    fun getTarget(mapper: (String) -> String?): String = intentMapper.resolveDestination { mapper(it) }

    fun getTargetIntent(mapper: (String) -> String?): Intent? = intentMapper.resolveIntent { mapper(it) }

    private class IntentMapper(private val context: Context) {
        /**
         * Empty strings count as absent. For example, deeplink "" and campaignId "42" produce a
         * CampaignActivity intent for "42", even if a destination is also set.
         */
        fun resolveIntent(mapper: (String) -> String?): Intent? {
            val deeplink = mapper(DEEPLINK_KEY)
            val campaignId = mapper(CAMPAIGN_ID_KEY)
            val destination = mapper(DESTINATION_KEY)
            return when {
                // The deeplink is parsed as a URI and sent as ACTION_VIEW, so the system picks the
                // handler.
                !deeplink.isNullOrEmpty() -> createViewIntent(deeplink)
                !campaignId.isNullOrEmpty() -> createCampaignIntent(campaignId)
                !destination.isNullOrEmpty() -> createDestinationIntent(destination)
                else -> {
                    BuzzLog.e(
                        TAG,
                        "cannot find intent: deeplink($deeplink), campaignId($campaignId), destination($destination)",
                    )
                    null
                }
            }
        }

        /**
         * Follows the same priority as resolveIntent but returns the string itself, or "unknown"
         * when all three are empty. An unrecognised destination is still returned here, even
         * though resolveIntent gives null for it.
         */
        fun resolveDestination(mapper: (String) -> String?): String {
            val deeplink = mapper(DEEPLINK_KEY)
            val campaignId = mapper(CAMPAIGN_ID_KEY)
            val destination = mapper(DESTINATION_KEY)
            return when {
                !deeplink.isNullOrEmpty() -> {
                    deeplink
                }
                !campaignId.isNullOrEmpty() -> {
                    campaignId
                }
                !destination.isNullOrEmpty() -> {
                    destination
                }
                else -> {
                    BuzzLog.e(
                        TAG,
                        "cannot find intent: deeplink($deeplink), campaignId($campaignId), destination($destination)",
                    )
                    "unknown"
                }
            }
        }

        private fun createDestinationIntent(destination: String): Intent? {
            // "home" and "campaignList" both open HomeActivity. "inAppMessage" and any unlisted
            // name return null, which makes navigate return false.
            return when (destination) {
                "home" -> HomeActivity.makeStartActivityIntent(context)
                "campaignList" -> HomeActivity.makeStartActivityIntent(context)
                "externalPointExchange" -> ExternalPointExchangeActivity.makeStartActivityIntent(context)
                "gifticon" -> GifticonListActivity.makeStartActivityIntent(context)
                "inAppMessage" -> {
                    BuzzLog.e(TAG, "in-app message is not supported yet")
                    null
                }
                "referral" -> ReferralActivity.makeStartActivityIntent(context)
                "pointRedemptionHistory" -> PointRedemptionHistoryActivity.makeStartActivityIntent(context)
                else -> {
                    BuzzLog.e(TAG, "cannot find intent: destination($destination)")
                    null
                }
            }
        }

        private fun createCampaignIntent(campaignId: String): Intent {
            return CampaignActivity.makeStartActivityIntent(context, campaignId)
        }

        private fun createViewIntent(deeplink: String): Intent {
            return Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        }

        companion object {
            private const val TAG = "IntentMapper"
        }
    }

    companion object {
        private const val TAG = "ActivityNavigator"
        /**
         * These are the keys the mapper is queried with.
         */
        const val DEEPLINK_KEY = "deeplink"
        const val CAMPAIGN_ID_KEY = "campaignId"
        const val DESTINATION_KEY = "destination"
    }
}
