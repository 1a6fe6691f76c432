package com.zenvitec.buzzbenefit.buzznative

/**
 * Told when a [BuzzNative]'s view asks for an ad and when the new ad is shown.
 */
interface BuzzNativeRefreshEventsListener {
    fun onRequested()
    fun onLoaded()
}
