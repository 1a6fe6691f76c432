package unnamed;

import com.tapjoy.TJGetCurrencyBalanceListener;

import inc.selsaren.passicon.util.helper.ADHelper;

/**
 * The offerwall's answer to a currency balance request: on the main thread, the balance goes to the helper to be
 * charged (as a reward ad's or as the offerwall's), a failure to the listener as ERROR_FAIL_GET_BALANCE.
 */
public final class BalanceCheckListener implements TJGetCurrencyBalanceListener {
    public final OfferwallManager host;
    public final ADHelper.IChargingCallback listener;
    public final boolean isReward;

    /** After a reward ad: its balance is charged as the ad's reward. */
    public BalanceCheckListener(OfferwallManager host, ADHelper.IChargingCallback listener) {
        this(host, listener, true);
    }

    public BalanceCheckListener(OfferwallManager host, ADHelper.IChargingCallback listener, boolean isReward) {
        this.host = host;
        this.listener = listener;
        this.isReward = isReward;
    }

    @Override
    public void onGetCurrencyBalanceResponse(String currencyName, int balance) {
        host.dispatch(() -> host.chargeBalance(listener, balance, isReward));
    }

    @Override
    public void onGetCurrencyBalanceResponseFailure(String error) {
        host.dispatch(() -> {
            if (listener != null) {
                listener.onFailed(host.new ResultError(ADHelper.ERROR_FAIL_GET_BALANCE, "Failed load Currency Balance : " + error));
            }
        });
    }
}
