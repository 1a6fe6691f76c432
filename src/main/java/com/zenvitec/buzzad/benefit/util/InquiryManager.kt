/*
 * Opens the inquiry web page for the current app id and user profile in an external viewer,
 * optionally tagged with the ad unit it was opened from.
 */
package com.zenvitec.buzzad.benefit.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.InquiryUrlBuilder

class InquiryManager {

    companion object {
        private val TAG = "InquiryManager"

        /**
         * unitId names the ad unit (feed) the inquiry comes from; it goes to the page as unit_id.
         */
        @JvmStatic
        @JvmOverloads
        @SuppressLint("AndroidLogIssue")
        fun showInquiryPage(context: Context, unitId: String? = null) {
            val appId = BuzzAdBenefitBase.getInstance().core.appId
            val userProfile = BuzzAdBenefitBase.getInstance().core.userProfile

            val inquiryUrl = InquiryUrlBuilder.buildPageUrl(context, appId, userProfile)
            // When the builder returns null, nothing is opened and an error is logged; the log
            // text ties this case to a missing user profile.
            if (inquiryUrl != null) {
                val uri = Uri.parse(inquiryUrl)
                // unit_id is appended only when unitId is non-null, so an empty string is still
                // sent.
                val intent = Intent(Intent.ACTION_VIEW, if (unitId != null) uri.buildUpon().appendQueryParameter("unit_id", unitId).build() else uri)
                // NEW_TASK lets the page be started from a non-activity context, such as the
                // application context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                Log.e(TAG, "User Profile must be set before using Inquiry Page")
            }
        }
    }
}
