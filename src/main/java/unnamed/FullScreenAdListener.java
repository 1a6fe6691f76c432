/*
 * Relays Google Mobile Ads full-screen callbacks to the callback held by a FullScreenAdWrapper,
 * after the base class has run. The names change on the way: dismissal becomes onAdClosed and
 * showing becomes onAdOpened, while clicks and impressions keep their names.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdListener extends FullScreenContentCallback {
    public final FullScreenAdWrapper listener;
    public FullScreenAdListener(FullScreenAdWrapper listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        listener.callback.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        listener.callback.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A show failure is passed on as the AdError code plus its toString text, not as the
        // AdError object.
        listener.callback.onAdFailedToShow(adError.getCode(), adError.toString());
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        listener.callback.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        listener.callback.onAdOpened();
    }
}
