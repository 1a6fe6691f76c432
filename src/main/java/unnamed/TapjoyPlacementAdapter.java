/*
 * Requests a Tapjoy placement at construction and reacts to its listener callbacks. If content is
 * available it shows it; a reward ad without content falls back to host.playNonRewardAd. Results
 * reach listener through host.dispatch. On dismiss, reward ads pass the listener to a
 * currency-balance check, while other types report an amount of 0. The static contentShowing flag
 * is shared by all instances.
 */
package unnamed;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

import inc.selsaren.passicon.util.helper.ADHelper.IChargingCallback;

public final class TapjoyPlacementAdapter implements TJPlacementListener {
    public final OfferwallManager host;
    public final IChargingCallback.Type adType;
    public IChargingCallback listener;

    public TapjoyPlacementAdapter(OfferwallManager host, IChargingCallback.Type adType, IChargingCallback listener) {
        this.host = host;
        this.adType = adType;
        this.listener = listener;
        // The placement name depends on adType, and RewardAD gets its own placement. Passing this
        // registers the adapter for callbacks, and requestContent starts the flow.
        TJPlacement rewardTJPI = Tapjoy.getPlacement(adType == IChargingCallback.Type.RewardAD ? "Starpass_video" : "starpass_noneRewards", this);
        adType.name();
        rewardTJPI.requestContent();
    }

    /**
     * A non-null amount reports success, and null reports resultError. listener is read when the
     * dispatched task runs, so a listener cleared before then receives nothing.
     */
    public final void notifyResult(Integer chargingAmount, OfferwallManager.ResultError resultError) {
        synchronized (this) {
            host.dispatch(() -> {
                if (listener == null) {
                } else if(chargingAmount != null) {
                    listener.onChargingSuccess(adType, chargingAmount);
                } else {
                    listener.onFailed(resultError);
                }
            });
        }
    }

    @Override
    public void onClick(TJPlacement tjPlacement) {

    }

    @Override
    public void onRequestSuccess(TJPlacement tjPlacement) {
        adType.name();
        tjPlacement.isContentAvailable();
        // With no content, a reward ad retries through playNonRewardAd with the same listener;
        // other types fail with code 4.
        if (!tjPlacement.isContentAvailable()) {
            if(adType == IChargingCallback.Type.RewardAD) {
                host.playNonRewardAd(listener);
            } else {
                notifyResult(null, host.new ResultError(4, adType.name() + " not available"));
            }
            return;
        }

        adType.name();
        tjPlacement.showContent();
    }

    @Override
    public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
        adType.name();

        // For example, message "timeout" with code 7 becomes "timeout(7)".
        String desc = String.format("%s(%d)", tjError.message, tjError.code);
        notifyResult(null, host.new ResultError(4, desc));
    }

    @Override
    public void onContentReady(TJPlacement tjPlacement) {
        adType.name();
    }

    @Override
    public void onContentShow(TJPlacement tjPlacement) {
        adType.name();
        // contentShowing is static, so it reflects whichever adapter last showed or dismissed
        // content.
        OfferwallManager.contentShowing = true;
    }

    @Override
    public void onContentDismiss(TJPlacement tjPlacement) {
        adType.name();
        OfferwallManager.contentShowing = false;
        // A reward ad hands the current listener to BalanceCheckListener and then clears it, so
        // later notifyResult calls from this adapter reach no one.
        if (adType == IChargingCallback.Type.RewardAD) {
            IChargingCallback l = listener;
            Tapjoy.getCurrencyBalance(new BalanceCheckListener(host, l));
            listener = null;
        } else {
            notifyResult(0, null);
        }
    }

    @Override
    public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {

    }

    @Override
    public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {
        adType.name();
    }
}
