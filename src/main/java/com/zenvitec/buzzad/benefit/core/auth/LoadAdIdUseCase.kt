package com.zenvitec.buzzad.benefit.core.auth

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.zenvitec.buzzlib.logger.BuzzLog

/**
 * Reads the device's advertising id. Where Google Play services can't give one, the all-zero id
 * stands for it, as Play services itself answers once the user has deleted the id.
 */
object LoadAdIdUseCase {
    const val EMPTY_AD_ID = "00000000-0000-0000-0000-000000000000"

    /**
     * Blocks on Play services: call it off the main thread.
     */
    operator fun invoke(context: Context): String =
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: EMPTY_AD_ID
        } catch (e: Throwable) {
            BuzzLog.w("LoadAdIdUseCase", "advertising id unavailable: $e")
            EMPTY_AD_ID
        }
}
