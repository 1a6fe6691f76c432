package com.zenrovel.adcash

import android.content.Context

/**
 * The ADCash platform's entry point: building it sets the app's id and secret in [ADCashSettings], which the
 * loaders read when they are made.
 */
class ADCashSDK private constructor(val appId: String, val appSecret: String) {

    class Builder(context: Context, private val appId: String, private val appSecret: String) {
        fun build(): ADCashSDK {
            ADCashSettings.adCashAppId = appId
            ADCashSettings.adCashAppSecret = appSecret
            return ADCashSDK(appId, appSecret).also { instance = it }
        }
    }

    companion object {
        var instance: ADCashSDK? = null
            private set
    }
}
