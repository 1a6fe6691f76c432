/*
 * Exposes static entry points that open the campaign screens, gated on a per-user singleton. init
 * must run first: it creates the instance under a lock and injects it from the given
 * UserComponent, and destroy clears it. Each show method first opens ErrorActivity when no
 * instance exists, then starts its target activity only if one does, so before init or after
 * destroy the caller sees only the error screen. The opt-in move-button listener is held
 * statically, apart from the instance, and the enabled flag is published through RxBus rather than
 * stored.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.app.Activity
import com.zenvitec.booster.R
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.external.campaign.OptInMarketingCampaignMoveButtonClickListener
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.library.rxbus.OptInMarketingMoveButtonEnabledEvent
import com.zenvitec.booster.internal.library.ui.ErrorActivity
import com.zenvitec.lib.rxbus.RxBus

@UserScope
internal class BuzzBoosterCampaign {

    companion object {
        /**
         * Volatile so a write by init or destroy on one thread is seen by the null checks in the
         * show methods on another.
         */
        @Volatile
        private var instance: BuzzBoosterCampaign? = null

        /**
         * Kept in the companion, so it outlives init and destroy and stays set until removed.
         */
        internal var optInMarketingCampaignMoveButtonClickListener: OptInMarketingCampaignMoveButtonClickListener? = null

        private fun showErrorIfNotInitialized(activity: Activity) {
            if (instance == null) {
                ErrorActivity.startActivity(
                    activity,
                    activity.getString(R.string.bst_campaign_title),
                    activity.getString(R.string.bst_login_needed),
                )
            }
        }

        @JvmStatic
        internal fun init(userComponent: UserComponent) {
            // Creation and injection happen together under the companion's lock, so two concurrent
            // init calls don't interleave; each call replaces any earlier instance.
            synchronized(this) {
                instance = BuzzBoosterCampaign()
                userComponent.inject(instance!!)
            }
        }

        @JvmStatic
        internal fun destroy() {
            instance = null
        }

        @JvmStatic
        fun setOptInMarketingCampaignMoveButtonClickListener(optInMarketingCampaignMoveButtonClickListener: OptInMarketingCampaignMoveButtonClickListener) {
            this.optInMarketingCampaignMoveButtonClickListener = optInMarketingCampaignMoveButtonClickListener
        }

        @JvmStatic
        fun removeOptInMarketingCampaignMoveButtonClickListener() {
            this.optInMarketingCampaignMoveButtonClickListener = null
        }

        @JvmStatic
        fun setOptInMarketingMoveButtonIsEnabled(isEnabled: Boolean) {
            RxBus.publish(OptInMarketingMoveButtonEnabledEvent(isEnabled))
        }

        @JvmStatic
        fun showHome(activity: Activity) {
            showErrorIfNotInitialized(activity)

            instance?.apply {
                HomeActivity.startActivity(activity)
            }
        }

        @JvmStatic
        fun showCampaign(activity: Activity, campaignId: String) {
            showErrorIfNotInitialized(activity)

            instance?.apply {
                CampaignActivity.startActivity(activity, campaignId)
            }

        }

        @JvmStatic
        fun showCampaign(activity: Activity, campaignType: CampaignType) {
            showErrorIfNotInitialized(activity)

            instance?.apply {
                CampaignActivity.startActivity(activity, campaignType)
            }
        }

    }
}
