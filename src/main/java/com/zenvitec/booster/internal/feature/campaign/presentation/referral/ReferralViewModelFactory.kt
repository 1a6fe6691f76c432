/*
 * Builds ReferralViewModel instances from use cases and a user id that are injected into this
 * factory within the referral scope.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.user.di.UserId

/**
 * Each create call makes a new ViewModel from the same held dependencies. ViewModelProvider
 * decides whether an existing instance is reused.
 */
@ReferralScope
internal class ReferralViewModelFactory(
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val fetchCampaign: FetchCampaign,
    private val verifyReferral: VerifyReferral,
    private val authorizeReferral: AuthorizeReferral,
    @UserId private val userId: String,
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype request, such as ViewModel itself, and returns
        // a ReferralViewModel through the unchecked cast.
        if (modelClass.isAssignableFrom(ReferralViewModel::class.java)) {
            return ReferralViewModel(
                fetchBrandColorTheme,
                fetchCampaign,
                verifyReferral,
                authorizeReferral,
                userId
            ) as T
        }
        // Asking for any unrelated ViewModel class fails here with an exception that has no
        // message.
        throw IllegalArgumentException()
    }
}
