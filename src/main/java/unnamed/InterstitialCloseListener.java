/*
 * Closes the interstitial bottom sheet when the ad asks to be closed, by calling finish on the
 * sheet given at construction.
 */
package unnamed;

import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialCloseEventListener;
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet;

public final class InterstitialCloseListener implements BuzzInterstitialCloseEventListener {
    public final BuzzInterstitialBottomSheet sheet;

    public InterstitialCloseListener(BuzzInterstitialBottomSheet buzzInterstitialBottomSheet) {
        this.sheet = buzzInterstitialBottomSheet;
    }

    @Override // com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialCloseEventListener
    public void onAdCloseRequest() {
        this.sheet.finish();
    }
}
