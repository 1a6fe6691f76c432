/*
 * Handles a server response for a point-charge flow in one of two modes, chosen by which
 * constructor built the observer. Mode 0 reads a point response and checks its code and remaining
 * points. It then either reports a failure to the listener or asks the requester to charge a
 * clamped amount. Mode 1 reads the charge result itself, then reports success with the reward
 * source and points, or reports and logs a failure. In both modes a null response or a null result
 * becomes error 1000.
 */
package unnamed;

import androidx.lifecycle.Observer;

import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.ResPoint;
import inc.selsaren.passicon.service.LogHelper;
import inc.selsaren.passicon.service.SystemLogScheduleManager;

public final class ChargeResultObserver implements Observer {
    /**
     * Selects the branch in onChanged: the first constructor sets 0 and the second sets 1.
     */
    public final int mode;
    public final ChargeRequester charger;
    public final ChargingListener listener;
    /**
     * In mode 0 this is the upper bound on points to request; in mode 1 it is the amount reported
     * as charged.
     */
    public final int maxPoints;
    public final boolean rewardAd;

    public ChargeResultObserver(ChargeRequester chargeRequester, ChargingListener chargingListener, int i, boolean z) {
        this.mode = 0;
        this.charger = chargeRequester;
        this.listener = chargingListener;
        this.maxPoints = i;
        this.rewardAd = z;
    }

    @Override
    public final void onChanged(Object obj) {
        NormalRes.NResult nResult;
        ResultError resultError;
        int i = this.mode;
        ChargeRequester chargeRequester = this.charger;
        int i2 = this.maxPoints;
        boolean z = this.rewardAd;
        ChargingListener chargingListener = this.listener;
        int i3 = 0;
        ResultError failure = null;
        switch (i) {
            case 0:
                Res res2 = (Res) obj;
                if (res2 != null && (nResult = res2.result) != null) {
                    // Only code "0000" counts as success. Any other code is parsed as an integer
                    // error code, so a non-numeric code throws NumberFormatException.
                    if (!"0000".equals(((ResPoint) nResult).code)) {
                        NormalRes.NResult nResult2 = res2.result;
                        ResultError resultError2 = new ResultError(chargeRequester, Integer.parseInt(((ResPoint) nResult2).code), ((ResPoint) nResult2).message);
                        resultError = resultError2;
                    } else {
                        NormalRes.NResult nResult3 = res2.result;
                        int i4 = ((ResPoint) nResult3).remainPoint;
                        // Zero remaining points means nothing more can be charged, so error 1001
                        // reports the limit taken from cPoint.
                        if (i4 == 0) {
                            ResultError resultError3 = new ResultError(chargeRequester, 1001, "Maximum charge : " + ((ResPoint) nResult3).cPoint);
                            resultError = resultError3;
                        } else {
                            // Clamps the request to what remains. For example, maxPoints 50 with
                            // remainPoint 30 charges 30, and with remainPoint 80 it charges 50.
                            if (i4 < i2) {
                                i2 = i4;
                            }
                            i3 = i2;
                            resultError = null;
                        }
                    }
                } else {
                    resultError = new ResultError(chargeRequester, 1000, null);
                }
                // In this mode a failure is dropped when there is no listener, while success
                // always goes on to charge, even with a null listener.
                if (resultError != null) {
                    if (chargingListener != null) {
                        ((ChargeCallback) chargingListener).onFailed(resultError);
                    }
                } else {
                    // Passes the listener, the clamped amount and the reward flag on to the
                    // requester.
                    chargeRequester.charge(chargingListener, i3, z);
                }
                break;
            default:
                // Mode 1 expects a plain NormalRes and checks only its code, with no point fields.
                NormalRes normalRes = (NormalRes) obj;
                if (normalRes != null && (nResult = normalRes.result) != null) {
                    if (!"0000".equals(nResult.code)) {
                        failure = new ResultError(chargeRequester, Integer.parseInt(nResult.code), nResult.message);
                    }
                } else {
                    failure = new ResultError(chargeRequester, 1000, null);
                }
                // Success reports RewardAD when rewardAd is true and Offerwall otherwise, with
                // maxPoints as the amount.
                if (failure != null) {
                    if (chargingListener != null) {
                        ((ChargeCallback) chargingListener).onFailed(failure);
                    }
                    // Failures in this mode are also logged under the charging log type, even when
                    // no listener is set.
                    LogHelper.log(SystemLogScheduleManager.LogType.CHARGING, failure.message, null);
                } else if (chargingListener != null) {
                    ((ChargeCallback) chargingListener).onChargingSuccess(z ? RewardSource.RewardAD : RewardSource.Offerwall, i2);
                }
                break;
        }
    }

    /**
     * Builds a mode 1 observer. Its parameter order differs from the mode 0 constructor, which is
     * what keeps the two overloads distinct.
     */
    public ChargeResultObserver(ChargeRequester chargeRequester, ChargingListener chargingListener, boolean z, int i) {
        this.mode = 1;
        this.charger = chargeRequester;
        this.listener = chargingListener;
        this.rewardAd = z;
        this.maxPoints = i;
    }
}
