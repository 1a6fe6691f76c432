/*
 * Parcelable pair of two URL strings, with the parcel writing and reading generated by @Parcelize.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Referral(
    val verificationUrl: String,
    val authorizationUrl: String
) : Parcelable
