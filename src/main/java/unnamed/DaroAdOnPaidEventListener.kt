package unnamed

/**
 * Told of the revenue of each ad an ad view shows, with the values the ad's paid-event callback
 * gives.
 */
fun interface DaroAdOnPaidEventListener {
    fun onAdPaid(adValue: Double, currency: String, adNetworkName: String)
}
