package droom.daro.core.model

/** Wraps the app's paid-event listener; the value reaches it as the network reported it. */
internal class PaidEventWithFeeListener(
    private val listener: (adValue: Double, currency: String, adNetworkName: String) -> Unit,
) : (Double, String, String) -> Unit {
    override fun invoke(adValue: Double, currency: String, adNetworkName: String) = listener(adValue, currency, adNetworkName)
}
