/*
 * Builds the SDK deeplink prefix from a fixed scheme, with the app's package name as host.
 */
package com.zenvitec.buzzad.benefit.util

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase

object ZenvitecSdkDeeplink {
    const val scheme = "buzzvilsdk"
    val host: String
        get() = BuzzAdBenefitBase.getInstance().core.applicationContext.packageName
    val prefix = "$scheme://$host"
}
