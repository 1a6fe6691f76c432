/*
 * Dagger subcomponent created per user id: its builder binds the id into the graph, build()
 * returns the component, and the inject overloads fill the listed screens and views from it. It
 * also opens the referral subcomponent, which inherits these bindings.
 */
package com.zenvitec.booster.internal.feature.user.di

import com.zenvitec.booster.external.BannerFragment
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Graph for one user id (a subcomponent of BuzzBoosterComponent): the user-scoped screens and the
 * referral subcomponent.
 */
@UserScope
@Subcomponent
internal interface UserComponent {
    /**
     * Members injection follows the declared parameter type, so each screen needs its own overload
     * here, and a subclass passed in gets only the fields of the listed type.
     */
    fun inject(inAppMessageActivity: InAppMessageActivity)
    fun inject(externalPointExchangeActivity: ExternalPointExchangeActivity)
    fun inject(pointRedemptionHistoryFragment: PointRedemptionHistoryFragment)
    fun inject(campaignActivity: CampaignActivity)
    fun inject(listEntryPointFragment: ListEntryPointFragment)
    fun inject(pointFragment: PointFragment)
    fun inject(bannerFragment: BannerFragment)
    fun inject(buzzBoosterCampaign: BuzzBoosterCampaign)
    fun inject(referralCampaignView: ReferralCampaignView)
    fun inject(gifticonListFragment: GifticonListFragment)
    fun inject(myRewardsFragment: MyRewardsFragment)

    /**
     * Returns a builder for the child component; a referral component built from it sees this
     * component's bindings, including the user id.
     */
    fun referralComponent(): ReferralComponent.Builder

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun userId(@UserId userId: String): Builder

        fun build(): UserComponent
    }
}
