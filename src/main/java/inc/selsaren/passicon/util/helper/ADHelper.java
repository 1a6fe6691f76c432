/*
 * Base class for ad and offerwall point charging, tied to one FragmentActivity. Subclasses supply
 * the ad SDK steps (play, initialization check, offerwall start, charge check), while this class
 * makes the server calls through RfRequestManager and turns each reply into either the caller's
 * callback or a ResultError. Replies arrive as LiveData observed with the owner as lifecycle, so
 * they are delivered only while it is active. The charging path runs getAvailableChargingPoint,
 * which clamps the requested amount to what the server still allows, then the subclass's
 * checkChargingPoint; chargingPoint sends the final amount.
 */
package inc.selsaren.passicon.util.helper;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentActivity;

import inc.selsaren.passicon.service.LogHelper;
import inc.selsaren.passicon.http.RfRequestManager;
import inc.selsaren.passicon.service.SystemLogScheduleManager;

public abstract class ADHelper {

    /**
     * With this false, log writes nothing.
     */
    protected static final boolean isDebug = false;
    private static void log(String msg) {
        if (isDebug) Log.d(constructor_TAG, msg);
    }

    private static final String constructor_TAG = "ADHelper HELPER";

    /**
     * Local error codes share ResultError.code with numeric codes parsed from server replies, such
     * as 7046.
     */
    public static final int ERROR_TAPJOY_ERROR      = 0; //tapjoy sdk error
    public static final int ERROR_NOT_INITIALIZED   = 1; //AD-Helper not initialized or won't init
    public static final int ERROR_FAIL_LOAD_AD      = 4; //failed load ad
    public static final int ERROR_FAIL_LOAD_OFFERWALL = 3; //failed load OfferWall
    public static final int ERROR_FAIL_GET_BALANCE   = 5; //balance in server fail or exception
    public static final int ERROR_BALANCE_ZERO       = 6; //balance remain zero on server
    public static final int ERROR_LOAD_DELAYING_AD   = 10; // 광고 로딩 딜레이에 의해 호출 실패
    public static final int ERROR_SPEND_BALANCE      = 7; //fail when spending balance
    public static final int ERROR_BALANCE_LOW        = 8; //fail when remain balance lower ordered balance
    public static final int ERROR_USER_CANCEL        = 9; //error follow by user cancel
    public static final int ERROR_SERVER_ERROR        = 1000; //no or empty response from server
    public static final int ERROR_MAX_DAY_CHARGE      = 1001; //no chargeable points remaining

    /**
     * An inner, non-static class, so each instance is created through an ADHelper instance, as the
     * methods below do implicitly.
     */
    public class ResultError {
        private int code;
        private String message;

        public ResultError(@NonNull int code, String message) {
            super();
            this.code = code;
            this.message = message;
        }

        public int getCode(){ return this.code; }
        public String getMessage(){ return this.message; }

        @NonNull
        @Override
        public String toString() {
            return "ResultError{" +
                    "code=" + code +
                    ", message='" + message + '\'' +
                    '}';
        }
    }

    public interface IChargingCallback {
        enum Type {RewardAD, NonRewardAD, Offerwall}
        void onChargingSuccess(Type type, int point);
        void onFailed(ResultError result);
        void onAdClosed();
    }
    public interface IOfferwallShowCallback {
        void onSuccess();
        void onFailed(ResultError result);
    }

    private FragmentActivity owner;
    private Handler mHandler;
    protected ADHelper(FragmentActivity activity) {
        owner = activity;
        // The no-argument Handler binds to the Looper of the thread running the constructor, so
        // posted runnables execute on that thread, which must have a Looper.
        mHandler = new Handler();
    }
    protected FragmentActivity getOwner() { return owner; }
    protected abstract void checkChargingPoint(IChargingCallback localCallback, int bestCal, boolean isReward);
    protected abstract boolean checkInitialized();

    /**
     * Posts the runnable to run later on the handler's thread instead of inline. Null runnables
     * are ignored.
     */
    protected void runHandler(Runnable closure) {
        if (closure == null) return;
        if (mHandler != null) mHandler.post(closure);
        else closure.run();
    }
    /**
     * delay is in milliseconds, as postDelayed takes it.
     */
    protected void runHandler(Runnable closure, long delay) {
        if (closure == null) return;
        if (mHandler != null) mHandler.postDelayed(closure, delay);
        else closure.run();
    }

    public abstract void playNonRewardAd(IChargingCallback callback);
    public abstract void playRewardAd(IChargingCallback callback);

    @UiThread
    public void showAd(IChargingCallback callback){
        if (!checkInitialized()) {
            String msg = String.format("AD-Helper not initialized-show ad");
            ADHelper.ResultError res = new ADHelper.ResultError(ERROR_NOT_INITIALIZED, msg);
            if (callback != null) callback.onFailed(res);
            return;
        }

        final IChargingCallback _callback = callback;
        // Asks the server whether this advertising ID may watch an ad video. The observer is bound
        // to owner, so a reply that arrives after the activity is destroyed is never delivered.
        RfRequestManager.getInstance().checkAllowViewingAdVideo(SettingHelper.getInstance().getGoogleAdID()).observe(owner, res -> {
            ADHelper.ResultError result = null;
            if (res != null && res.result != null) {
                // 0000 starts the reward ad and 7046 reports the viewing limit. Any other code
                // becomes a ResultError with that code; for example, 1234 gives code 1234 with the
                // server's message. A non-numeric code would make parseInt throw inside the
                // observer.
                if ("0000".equals(res.result.code)) {
                    log( "checkAllowViewingAdVideo check playRewardAd!!");
                    playRewardAd(callback);
                } else if("7046".equals(res.result.code)) {
                    log( "checkAllowViewingAdVideo check over limit RewardAd!!");
                    if (_callback != null) _callback.onFailed(new ADHelper.ResultError(Integer.parseInt(res.result.code), res.result.message));
                } else {
                    result = new ADHelper.ResultError(Integer.parseInt(res.result.code), res.result.message);
                }
            } else result = new ADHelper.ResultError(ERROR_SERVER_ERROR, null);
            if (result != null) {
                log( "checkAllowViewingAdVideo Error-" + result.toString());
                if (_callback != null) _callback.onFailed(result);
            }
        });
    }

    protected abstract void startOfferwall(IOfferwallShowCallback callback);
    @UiThread
    public void showOfferwall(IOfferwallShowCallback callback) {
        if (!checkInitialized()) {
            String msg = String.format("AD-Helper not initialized-show offerwall");
            ADHelper.ResultError res = new ADHelper.ResultError(ERROR_NOT_INITIALIZED, msg);
            if (callback != null) callback.onFailed(res);
            return;
        }
        startOfferwall(callback);
    }

    @UiThread
    protected void getAvailableChargingPoint(IChargingCallback callback, int chrPoint, boolean isReward) {
        // The reply gives remainPoint, the amount that may still be charged. A remainPoint of 0
        // fails with ERROR_MAX_DAY_CHARGE and puts cPoint in the message.
        RfRequestManager.getInstance().getStarPoint("11").observe(owner, res ->{
            ResultError result = null;
            int bestCal = -1;
            if (res != null && res.result != null) {
                if (!"0000".equals(res.result.code)) {
                    result = new ResultError(Integer.parseInt(res.result.code), res.result.message);
                } else {
                    if(res.result.remainPoint == 0) {
                        result = new ResultError(ERROR_MAX_DAY_CHARGE, "Maximum charge : " + res.result.cPoint);
                    } else {
                        // bestCal is the smaller of the request and the remainder: asking for 50
                        // with 30 left charges 30, and asking for 20 with 30 left charges 20.
                        bestCal = chrPoint;
                        if (res.result.remainPoint < chrPoint)
                            bestCal = res.result.remainPoint;
                    }
                }
            } else result = new ResultError(ERROR_SERVER_ERROR, null);
            if (result != null) {
                if (callback != null) callback.onFailed(result);
                return;
            }
            log( "Charging --> charging point=" + bestCal);
            // Only reached with bestCal set from a successful reply, so the subclass never sees
            // -1.
            checkChargingPoint(callback, bestCal, isReward);
        });
    }

    @UiThread
    protected void chargingPoint(IChargingCallback callback, int retQty, boolean isReward) {
        // Reward ads are sent as type 1 and everything else as type 2.
        String coffType = isReward ? "1" : "2";
        String ifa = SettingHelper.getInstance().getGoogleAdID();
        RfRequestManager.getInstance().sendStarPoint("11", String.valueOf(retQty), coffType, ifa).observe(owner, res -> {
            ADHelper.ResultError result = null;
            if (res == null || res.result == null)
                result = new ADHelper.ResultError(ERROR_SERVER_ERROR, null);
            else if (!"0000".equals(res.result.code))
                result = new ADHelper.ResultError(Integer.parseInt(res.result.code), res.result.message);
            if (result != null) {
                if (callback != null)
                    callback.onFailed(result);
                // Failures are also recorded through LogHelper under CHARGING, whether or not a
                // callback was given.
                LogHelper.log(SystemLogScheduleManager.LogType.CHARGING, result.getMessage(), null);
            } else {
                // Success is reported as RewardAD or Offerwall, with retQty as the point.
                // NonRewardAD is never passed from here.
                if(callback != null)
                    callback.onChargingSuccess(isReward ? IChargingCallback.Type.RewardAD : IChargingCallback.Type.Offerwall, retQty);
            }
        });
    }

}
