package unnamed;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/** Starts the GDPR consent flow of the User Messaging Platform; the listeners report to the callback. */
public final class ConsentRequester {
    private ConsentRequester() {
    }

    public static void requestGDPR(Activity activity, ConsentCallback callback) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                new ConsentUpdateListener(activity, callback, consentInformation), new ConsentFailureListener(callback));
    }
}
