/*
 * Holds the text, image, deeplink and content type shown in a native overlay, and builds one from
 * a priority content response. Deeplinks are normalised so they always start with the SDK deeplink
 * prefix.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import android.net.Uri
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.util.ZenvitecSdkDeeplink

data class NativeOverlayContent(
    val description: String,
    val imageUrl: String,
    val deeplink: Uri,
    val contentType: String,
) {
    companion object {
        /**
         * Parsed once on first use; it is also the fallback when a response deeplink cannot be
         * parsed.
         */
        val defaultDeeplinkUri by lazy {
            Uri.parse("${ZenvitecSdkDeeplink.prefix}/feed-posts")
        }

        /**
         * Created once on first use, by DefaultOverlayContentProvider: the built-in text, no image,
         * the feed-posts deeplink and content type "local_default".
         */
        val localDefault by lazy { DefaultOverlayContentProvider.DEFAULT.invoke() }

        /**
         * A deeplink without the prefix gets it prepended, so "missions" becomes
         * "<prefix>/missions". If parsing throws, defaultDeeplinkUri is used instead, and
         * requireNotNull throws IllegalArgumentException if the result is null.
         */
        fun fromPriorityContentResponse(response: PriorityContentResponse) =
            NativeOverlayContent(
                description = response.description,
                imageUrl = response.imageUrl,
                deeplink = requireNotNull(
                    try {
                        Uri.parse(
                            if (response.deeplink.startsWith(ZenvitecSdkDeeplink.prefix)) {
                                response.deeplink
                            } else {
                                "${ZenvitecSdkDeeplink.prefix}/${response.deeplink}"
                            },
                        )
                    } catch (ignored: Exception) {
                        defaultDeeplinkUri
                    },
                ),
                contentType = response.contentType,
            )
    }
}
