/*
 * Picks the banner implementation by probing at runtime whether the BuzzBanner module's classes
 * can be loaded.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import com.zenvitec.buzzlib.logger.BuzzLog

class BuzzBannerFactory {
    companion object {
        const val TAG = "BuzzBannerFactory"

        /**
         * Returns a new instance on every call and logs which branch was taken.
         */
        fun create(): BuzzBannerWrapper {
            return if (BuzzBannerWrapper.isIntegrated) {
                BuzzLog.d(TAG, "BuzzBanner is integrated.")
                IntegratedBuzzBanner()
            } else {
                BuzzLog.d(TAG, "BuzzBanner is NOT integrated.")
                UnintegratedBuzzBanner()
            }
        }

    }
}
