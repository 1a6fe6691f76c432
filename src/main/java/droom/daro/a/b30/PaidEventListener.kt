package droom.daro.a.b30

/** The paid-event callback the A adapter's ads take (DaroAd.setPaidEventListenerInternal). */
typealias PaidEventListener = (adValue: Double, currency: String, adNetworkName: String) -> Unit
