/*
 * Acts as a mediation adapter that succeeds at once on every rewarded and app-open load. It hands
 * back a show action that fires the ad's lifecycle callbacks synchronously inside the show call.
 * Each show records the context it was given in a static list that tests read afterwards.
 */
package droom.daro;

import android.content.Context;

import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A network for the tests to mediate (named by the AdMob stand-in's "gms.ads.mediation.adapter"): it fills every
 * rewarded and app-open request; an ad shown opens, counts its impression, pays REWARD if rewarded, and closes.
 * It keeps the screens its ads were shown on.
 */
public class FullScreenTestNetwork extends Adapter {
    /**
     * The rewarded test expects the user's points to rise by exactly this amount after one watched
     * video.
     */
    static final int REWARD = 10;
    /**
     * Static and only appended to here, so entries persist across tests in one process. The
     * copy-on-write list lets it be read while a show appends.
     */
    static final List<Context> shownOn = new CopyOnWriteArrayList<>();

    @Override public VersionInfo getSDKVersionInfo() { return new VersionInfo(1, 0, 0); }
    @Override public VersionInfo getVersionInfo() { return new VersionInfo(1, 0, 0); }

    @Override
    public void initialize(Context context, InitializationCompleteCallback callback, List<MediationConfiguration> configurations) {
        callback.onInitializationSucceeded();
    }

    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration configuration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        // The show lambda needs the callback that onSuccess returns, which exists only after
        // onSuccess has returned. It is therefore kept in a one-element array that the lambda
        // reads when the ad is shown.
        MediationRewardedAdCallback[] events = new MediationRewardedAdCallback[1];
        events[0] = callback.onSuccess(context -> {
            shownOn.add(context);
            events[0].onAdOpened();
            events[0].reportAdImpression();
            events[0].onUserEarnedReward(new RewardItem() {
                @Override public int getAmount() { return REWARD; }
                @Override public String getType() { return "heart jelly"; }
            });
            // Reported after the reward, so the close callback always follows the earned-reward
            // callback.
            events[0].onAdClosed();
        });
    }

    @Override
    public void loadAppOpenAd(MediationInterstitialAdConfiguration configuration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        MediationInterstitialAdCallback[] events = new MediationInterstitialAdCallback[1];
        events[0] = callback.onSuccess(context -> {
            shownOn.add(context);
            events[0].onAdOpened();
            // Unlike the rewarded path, no close is reported here, so a shown app-open ad stays
            // open as far as these callbacks tell.
            events[0].reportAdImpression();
        });
    }
}
