package droom.daro.a.util

import com.google.android.gms.ads.AdValue

object DaroPaidEventHandlerUtil {
    fun handlePaidEvent(adValue: AdValue, listener: (Int, String, Int) -> Unit) {
        // valueMicros is a Long; toInt keeps only the low 32 bits, so amounts above Int.MAX_VALUE
        // wrap.
        val zero = adValue.valueMicros.toInt()
        val code = adValue.currencyCode
        listener.invoke(zero, code, adValue.precisionType)
    }
}
