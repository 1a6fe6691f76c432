/*
 * Converts an ad's paid value from micros to currency units (2_500_000 becomes 2.5) and passes it
 * with its currency code to a listener.
 */
package droom.daro.a.util

import com.google.android.gms.ads.AdValue
import droom.daro.a.b30.PaidEventListener

object DaroPaidEventHandlerUtil {
    fun handlePaidEvent(adValue: AdValue, listener: PaidEventListener) {
        // AdValue carries no network name.
        val zero = adValue.valueMicros / 1_000_000.0
        val code = adValue.currencyCode
        listener.invoke(zero, code, "")
    }
}
