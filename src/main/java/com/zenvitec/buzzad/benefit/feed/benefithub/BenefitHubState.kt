/*
 * Defines the closed set of states for the benefit hub screen as a sealed class, so a `when` over
 * BenefitHubState can be exhaustive without an else branch. Objects mark states with no payload,
 * while data classes carry configs, feed lists, errors or another BenefitHubState, which lets one
 * state nest inside another. Data classes compare by value, so two states with equal payloads are
 * equal.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxUnit
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.feed.benefithub.popmodal.OptInPopUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager

sealed class BenefitHubState {
    /**
     * beforeState is nullable, so Created, like Idle, may wrap no earlier state.
     */
    data class Created(
        val beforeState: BenefitHubState?,
    ) : BenefitHubState()

    data class Idle(
        val beforeState: BenefitHubState?,
    ) : BenefitHubState()

    data class ConfigsLoaded(
        val feedRemoteConfig: FeedRemoteConfig,
    ) : BenefitHubState()

    object InitialListLoading : BenefitHubState()

    data class InitialListLoaded(
        val feedItemList: List<FeedListItem>,
    ) : BenefitHubState()

    /**
     * Unlike InitialListLoaded, this carries a ScrollTo target alongside the items.
     */
    data class ListLoaded(
        val itemList: List<FeedListItem>,
        val scrollTo: BenefitHubFragment.ScrollTo,
    ) : BenefitHubState()

    object ListLoading : BenefitHubState()

    /**
     * Internal visibility keeps this state and its OptInPopUseCase payload out of reach outside
     * the module.
     */
    internal data class ShowPopActivationModalDialog(val optInPopUseCase: OptInPopUseCase) : BenefitHubState()

    object ProfileIsSet : BenefitHubState()

    object PrivacyPolicyGranted : BenefitHubState()

    object CheckBaseReward : BenefitHubState()

    object CheckAdIdChanged : BenefitHubState()

    /**
     * returnState is non-null, so this wrapper always holds another state; the other lucky box
     * states below keep the same rule.
     */
    data class CheckLuckyBoxInterstitial(val returnState: BenefitHubState) : BenefitHubState()

    object ShowAdIdChangedDialog : BenefitHubState()

    data class ShowBaseRewardPopup(val baseReward: String) : BenefitHubState()

    object ShowProfileBottomSheet : BenefitHubState()

    data class ShowLuckyBoxInterstitial(val returnState: BenefitHubState) : BenefitHubState()

    /**
     * luckyBoxUnit may be null, but returnState may not.
     */
    data class ShowLuckyBoxDetailPage(
        val returnState: BenefitHubState,
        val luckyBoxUnit: LuckyBoxUnit?
    ) : BenefitHubState()

    // Error
    data class ServerError(val adError: AdError) : BenefitHubState()

    data class NetworkError(val adError: AdError) : BenefitHubState()

    data class UnknownError(val debugMessage: String) : BenefitHubState()

    /**
     * Unlike the other error states, CampaignError also wraps a non-null state next to its
     * AdError.
     */
    data class CampaignError(
        val adError: AdError,
        val beforeState: BenefitHubState,
    ) : BenefitHubState()

    data class PrivacyPolicyNotGrantedError(val privacyPolicyManager: PrivacyPolicyManager) : BenefitHubState()

    data class PrivacyPolicyRevokedError(val privacyPolicyManager: PrivacyPolicyManager) : BenefitHubState()

    object ProfileNotSetError : BenefitHubState()

    object RestrictedByFamiliesPolicyError : BenefitHubState()

    object UnrestrictedByFamiliesPolicy : BenefitHubState()

    object Finish : BenefitHubState()
}
