/*
 * Adapts the mobile-ads paid-event callback to a PaidEventHandler. Each onPaidEvent unpacks the
 * AdValue into its micro amount, currency code and precision type, and passes them on in that
 * order.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class AdPaidEventForwarder implements OnPaidEventListener {

    public final PaidEventHandler $callback;

    public AdPaidEventForwarder(PaidEventHandler paidEventHandler) {
        this.$callback = paidEventHandler;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        // These getClass() calls act as null checks: a null AdValue, handler or currency code
        // throws NullPointerException before the handler is invoked.
        adValue.getClass();
        final PaidEventHandler paidEventHandler = this.$callback;
        adValue.getClass();
        paidEventHandler.getClass();
        // The long micro amount is cast to int, which keeps only its low 32 bits, so only values
        // up to Integer.MAX_VALUE pass through unchanged.
        final Integer number = (int) adValue.getValueMicros();
        final String currencyCode = adValue.getCurrencyCode();
        currencyCode.getClass();
        paidEventHandler.invoke(number, currencyCode, adValue.getPrecisionType());
    }
}
