/*
 * Value type for one in-app message, made up of four strings. Parcelize generates its Parcelable
 * code so it can travel in a Bundle.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class InAppMessage(
    public val campaignId: String, // required
    public val deepLink: String, // required
    public val destination: String, // required
    public val imageUrl: String, // required
): Parcelable
