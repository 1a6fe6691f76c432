/*
 * Verification outcome: a required flag and an optional message defaulting to null.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ReferralVerificationResult (
    val verified: Boolean,
    val message: String? = null,
)
