package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import android.net.Uri
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings

/**
 * The URL of the inquiry (customer support) web page for the app and the signed-in user.
 */
object InquiryUrlBuilder {
    /**
     * Null while no user is set, since the page is per user.
     */
    @JvmStatic
    fun buildPageUrl(context: Context, appId: String, userProfile: UserProfile): String? {
        val userId = userProfile.userId
        if (userId.isNullOrEmpty()) return null
        return Uri.parse(ServerUrlSettings.get(ServerDomain.INQUIRY).url).buildUpon()
            .appendQueryParameter("app_id", appId)
            .appendQueryParameter("user_id", userId)
            .appendQueryParameter("package_name", context.packageName)
            .build()
            .toString()
    }
}
