/*
 * Adapts two consent failure callbacks, failing to update consent information and failing to load
 * the consent form, into one boolean result. Either failure reports false to the callback and
 * ignores the FormError details.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final ConsentCallback callback;

    public ConsentFailureListener(ConsentCallback consentCallback) {
        this.callback = consentCallback;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        this.callback.onResult(false);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        this.callback.onResult(false);
    }
}
