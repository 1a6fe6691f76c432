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

        @JvmStatic
        @SuppressLint("AndroidLogIssue")
        fun showInquiryPage(context: Context) {
            val appId = BuzzAdBenefitBase.getInstance().core.appId
            val userProfile = BuzzAdBenefitBase.getInstance().core.userProfile

            val inquiryUrl = InquiryUrlBuilder.buildPageUrl(context, appId, userProfile)
            // With a null URL no page opens; the error is only logged.
            if (inquiryUrl != null) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(inquiryUrl))
                // Required because context may not be an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                Log.e(TAG, "User Profile must be set before using Inquiry Page")
            }
        }
    }
}
