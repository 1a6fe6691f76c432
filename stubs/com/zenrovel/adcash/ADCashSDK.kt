// Stand-in for the ADCash ad SDK's entry point (not in the sources): building it keeps the app key
// for the loaders; no ad network is set up.
package com.zenrovel.adcash

import android.content.Context

class ADCashSDK private constructor(val appId: String, val appSecret: String) {

    class Builder(context: Context, private val appId: String, private val appSecret: String) {
        fun build(): ADCashSDK = ADCashSDK(appId, appSecret).also { instance = it }
    }

    companion object {
        var instance: ADCashSDK? = null
            private set
    }
}
