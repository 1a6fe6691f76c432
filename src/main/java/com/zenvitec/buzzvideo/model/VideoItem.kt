/*
 * Parcelable video item holding its minimum play rule, beacon and postback URLs, and session.
 */
package com.zenvitec.buzzvideo.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VideoItem(
        val minimumTime: MinimumTime,
        val finalLandingBeacon: String,
        val postbackUrl: String,
        val sessionId: String,
        val showLandingPageOnOverlay: Boolean) : Parcelable
