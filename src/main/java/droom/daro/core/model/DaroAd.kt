/*
 * Base for every ad type, tying each to its listener type. Callers hand a paid-event callback to
 * setPaidEventListener, which wraps it through buildPaidEventListenerWithFee and passes the
 * wrapped callback to the subclass's setPaidEventListenerInternal.
 */
package droom.daro.core.model

import androidx.annotation.Keep
import droom.daro.core.listener.DaroAdListener

abstract class DaroAd<LISTENER : DaroAdListener> {
    /**
     * Open, so a subclass can change or skip the wrapping that setPaidEventListener applies.
     */
    internal open fun buildPaidEventListenerWithFee(listener: (adValue: Double, currency: String, adNetworkName: String) -> Unit): (adValue: Double, currency: String, adNetworkName: String) -> Unit =
        PaidEventWithFeeListener(listener)

    abstract fun setListener(listener: LISTENER)

    abstract fun setPaidEventListenerInternal(listener: (adValue: Double, currency: String, adNetworkName: String) -> Unit)

    @Keep
    internal open fun setPaidEventListener(listener: (adValue: Double, currency: String, adNetworkName: String) -> Unit) {
        setPaidEventListenerInternal(buildPaidEventListenerWithFee(listener))
    }

    abstract fun destroy()
}
