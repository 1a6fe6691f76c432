package com.zenvitec.buzzad.benefit.presentation.common

/**
 * The outcome of an ad's conversion (the participation its click started), as its media
 * presenter reports it to the ad view.
 */
class ConversionTracker {
    enum class ConversionEvent {
        Success,
        Failure,
    }

    interface OnConversionEventListener {
        fun onConversionEvent(event: ConversionEvent)
    }
}
