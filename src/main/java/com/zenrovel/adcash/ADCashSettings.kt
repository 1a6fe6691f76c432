package com.zenrovel.adcash

import com.zenrovel.adcash.platform.library.printout.PrintOut

/**
 * The ADCash platform's settings: the app's id and secret that [ADCashSDK] sets, whether the user's age is
 * verified, and the platform's log.
 */
object ADCashSettings {
    var adCashAppId: String = ""
    var adCashAppSecret: String = ""
    var isVerified: Boolean = false

    val printout by lazy { PrintOut("ADCASH") }
}
