/*
 * Gives Java callers a static setter that writes the store URL into AdsviserSetting.
 */
package com.zenrovel.adcash.platform.provider.basement

object AdviserSDK {
    @JvmStatic
    fun setStoreUrl(url: String) {
        AdsviserSetting.storeUrl = url
    }
}
