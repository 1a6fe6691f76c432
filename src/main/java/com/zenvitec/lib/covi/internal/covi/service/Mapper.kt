/*
 * Converts between domain types and the SDK's values: AutoPlay and Gender become request strings,
 * AdError2 becomes a domain exception, and VastAd2 becomes a VideoAd.
 */
package com.zenvitec.lib.covi.internal.covi.service

import com.zenvitec.lib.covi.BuzzCoviConfig.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.model.VideoAdInvalidParameterException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdNoFillException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdUnknownException
import unnamed.AdError2
import unnamed.VastAd2

internal class Mapper {
    /**
     * ON_WIFI gives the same string as DISABLED; the Wi-Fi check is done at play time by
     * CoviVideoController.
     */
    fun map(autoPlay: AutoPlay): String {
        return when (autoPlay) {
            AutoPlay.ENABLED -> "atp"
            AutoPlay.DISABLED -> "ctp"
            AutoPlay.ON_WIFI -> "ctp"
        }
    }

    fun map(gender: LoadVideoAdParams.Gender): String {
        return when (gender) {
            LoadVideoAdParams.Gender.MALE -> "M"
            LoadVideoAdParams.Gender.FEMALE -> "F"
        }
    }

    /**
     * Example: code "E100" with message "no ad" gives VideoAdNoFillException("E100: no ad"); E001
     * to E004 give VideoAdInvalidParameterException, and any other code gives
     * VideoAdUnknownException.
     */
    fun map(adError: AdError2): Throwable {
        val errorCode = adError.errorCode
        val message = "${adError.errorCode}: ${adError.errorMessage}"
        return when (errorCode) {
            "E001", "E002", "E003", "E004" -> VideoAdInvalidParameterException(message)
            "E100" -> VideoAdNoFillException(message)
            else -> VideoAdUnknownException(message)
        }
    }

    /**
     * Passes four nativeItem fields by position, so their order has to match the VideoAd
     * constructor's parameter order.
     */
    fun map(vastAd: VastAd2): VideoAd {
        return VideoAd(
            vastAd.nativeItem.title,
            vastAd.nativeItem.bodyCopy,
            vastAd.nativeItem.landingTitle,
            vastAd.nativeItem.logo,
        )
    }
}
