package com.zenvitec.buzzad.benefit.nativead.domain

import android.net.Uri
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.util.ZenvitecSdkDeeplink

internal data class NativeOverlayContent(
    val description: String,
    val imageUrl: String,
    val deeplink: Uri,
    val contentType: String,
) {
    companion object {
        private val defaultDeeplinkUri by lazy {
            Uri.parse("${ZenvitecSdkDeeplink.prefix}/feed-posts")
        }

        /**
         * Created once on first use. Its description, image and content type are empty strings.
         */
        val localDefault by lazy {
            NativeOverlayContent(
                description = "",
                imageUrl = "",
                deeplink = defaultDeeplinkUri,
                contentType = "",
            )
        }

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
                        // If parsing throws, the link falls back to the prefix's feed-posts link.
                        defaultDeeplinkUri
                    },
                ),
                contentType = response.contentType,
            )
    }
}
