/*
 * Runs Google's User Messaging Platform consent flow for an activity and reports a boolean to
 * ConsentCallback. After the consent info update succeeds, it reports true if ads can already be
 * requested. Otherwise it loads the consent form when one is available, using a new instance of
 * this class as the load listener, and reports false when none is. A loaded form is shown with a
 * ConsentDismissListener that holds the same callback and consent information.
 */
package unnamed;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final Activity activity;
    public final ConsentCallback callback;
    public final ConsentInformation consentInformation;

    public ConsentUpdateListener(Activity activity, ConsentCallback callback, ConsentInformation consentInformation) {
        this.activity = activity;
        this.callback = callback;
        this.consentInformation = consentInformation;
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // The result after the form is dismissed is reported by ConsentDismissListener, not by
        // this class.
        ConsentDismissListener dismissListener = new ConsentDismissListener(this.callback, this.consentInformation);
        consentForm.show(this.activity, dismissListener);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public void onConsentInfoUpdateSuccess() {
        ConsentInformation consentInformation = this.consentInformation;
        boolean canRequestAds = consentInformation.canRequestAds();
        ConsentCallback callback = this.callback;
        if (canRequestAds) {
            callback.onResult(true);
        } else if (consentInformation.isConsentFormAvailable()) {
            // Load failures go to ConsentFailureListener, which gets the same callback.
            UserMessagingPlatform.loadConsentForm(this.activity, new ConsentUpdateListener(this.activity, callback, consentInformation), new ConsentFailureListener(callback));
        } else {
            callback.onResult(false);
        }
    }

    /**
     * Takes the same three values in reverse order; both constructors leave the object in the same
     * state.
     */
    public ConsentUpdateListener(ConsentInformation consentInformation, ConsentCallback callback, Activity activity) {
        this.consentInformation = consentInformation;
        this.callback = callback;
        this.activity = activity;
    }
}
