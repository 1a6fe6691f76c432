package com.zenvitec.booster.internal.library.log

/**
 * Log texts shared by the SDK's entry points.
 */
internal object LogMessage {
    fun nullSDKInstance(): String = "BuzzBooster is not initialized. Call BuzzBooster.init(context, config) first."
}
