/*
 * Runs the SDK's GDPR, CCPA and COPPA grant calls and its mute call, then the matching reject
 * calls. After each round it reads the outcome back from the MobileAds request configuration and
 * mute flag, not from the SDK itself.
 */
package droom.daro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import droom.daro.a.Daro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Consent and mute calls pass through every network to the mediation SDK, which comes last. */
@RunWith(RobolectricTestRunner.class)
public class DaroConsentTest {
    @Test
    public void consentAndMuteReachTheMediationSdk() throws Exception {
        // The shared one-time start. The SDK's singletons outlive each test, so this must run
        // before any consent call.
        DaroInitTest.startSdk();
        Application app = RuntimeEnvironment.getApplication();

        Daro.INSTANCE.grantGdpr(app, "CONSENT");
        Daro.INSTANCE.grantCCPA(app, "1YNN");
        Daro.INSTANCE.grantCOPPA(app);
        // Muting is checked through MobileAds.isAppMuted, so it has to reach the mediation SDK as
        // well.
        Daro.INSTANCE.setAppMuted(true);
        RequestConfiguration granted = MobileAds.getRequestConfiguration();
        assertEquals(RequestConfiguration.PublisherPrivacyPersonalizationState.ENABLED, granted.getPublisherPrivacyPersonalizationState());
        assertEquals(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE, granted.getTagForChildDirectedTreatment());
        assertTrue(MobileAds.isAppMuted());

        // Rejecting right after granting, in the same process, means these assertions pass only if
        // each reject call replaces the value its grant call left.
        Daro.INSTANCE.rejectGdpr(app, "CONSENT");
        Daro.INSTANCE.rejectCCPA(app, "1YYN");
        Daro.INSTANCE.rejectCOPPA(app);
        Daro.INSTANCE.setAppMuted(false);
        RequestConfiguration rejected = MobileAds.getRequestConfiguration();
        assertEquals(RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED, rejected.getPublisherPrivacyPersonalizationState());
        assertEquals(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE, rejected.getTagForChildDirectedTreatment());
        assertFalse(MobileAds.isAppMuted());
    }
}
