/*
 * Once the consent form is dismissed, reads canRequestAds from the ConsentInformation it was given
 * and hands that answer to the callback.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** After the consent form closes: reports whether ads may now be requested. */
public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentCallback callback;
    public final ConsentInformation consentInformation;

    public ConsentDismissListener(ConsentCallback callback, ConsentInformation consentInformation) {
        this.callback = callback;
        this.consentInformation = consentInformation;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        // formError is not examined, so a dismissal with an error still reports the current
        // canRequestAds value.
        callback.onResult(consentInformation.canRequestAds());
    }
}
