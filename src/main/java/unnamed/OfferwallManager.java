package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.tapjoy.TJConnectListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJSpendCurrencyListener;
import com.tapjoy.Tapjoy;

import inc.selsaren.passicon.service.LogHelper;
import inc.selsaren.passicon.service.SystemLogScheduleManager;
import inc.selsaren.passicon.util.helper.ADHelper;

/**
 * The offerwall (Tapjoy) helper of the screens: init connects the SDK and gives it the signed-in user's id,
 * getInstance gives the helper of an activity, showOfferwall opens the offerwall placement, and autoChargingPoint
 * collects what the user earned there: the Tapjoy balance is spent and credited on the app server as heart jelly.
 */
public final class OfferwallManager extends ADHelper {
    private static final String SDK_KEY = "TAPJOY_SDK_KEY";
    private static final String OFFERWALL_PLACEMENT = "starpass_offerwall";

    /** Whether the offerwall accepted the user id (set by its listener). */
    public static volatile boolean userIdRegistered = false;
    /** Whether an ad placement's content is on screen. */
    public static volatile boolean contentShowing = false;

    private static String userId;

    /** The screen waiting to hear whether the offerwall opened; told once. */
    public IOfferwallShowCallback callback;
    /** The offerwall placement last requested; after a dismissal its next content is preloaded. */
    public TJPlacement placement;
    /** Whether the offerwall is shown as soon as its content is ready. */
    public boolean showOnReady;

    private OfferwallManager(FragmentActivity owner) {
        super(owner);
    }

    /** Connects the SDK at the app's start; a signed-in user's id is given to it once connected. */
    public static void init(Context context, String userId) {
        OfferwallManager.userId = userId;
        Tapjoy.connect(context.getApplicationContext(), SDK_KEY, null, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                registerUserId();
            }

            @Override
            public void onConnectFailure() {
                AppLog.d("offerwall: connect failed");
            }
        });
    }

    private static void registerUserId() {
        userIdRegistered = false;
        if (!TextUtils.isEmpty(userId) && Tapjoy.isConnected()) {
            Tapjoy.setUserID(userId, new UserIdListener());
        }
    }

    public static OfferwallManager getInstance(FragmentActivity activity) {
        return new OfferwallManager(activity);
    }

    /** A new sign-in: the offerwall must take the new id before anything is collected. */
    public static void resetUserId(Activity activity, String userId) {
        OfferwallManager.userId = userId;
        registerUserId();
    }

    /** Tells the waiting screen, on the main thread, that the offerwall is shown (null) or why not. */
    public static void reportResult(OfferwallManager manager, ResultError result) {
        manager.dispatch(() -> {
            IOfferwallShowCallback waiting = manager.callback;
            if (waiting != null) {
                if (result == null) {
                    waiting.onSuccess();
                } else {
                    waiting.onFailed(result);
                    LogHelper.log(SystemLogScheduleManager.LogType.AD, result.getMessage(), null);
                }
            }
            manager.callback = null;
        });
    }

    public void dispatch(Runnable closure) {
        runHandler(closure);
    }

    @Override
    protected boolean checkInitialized() {
        return Tapjoy.isConnected() && userIdRegistered;
    }

    /** Collects what the user earned on the offerwall; not while an ad's content is on screen. */
    public void autoChargingPoint() {
        if (!checkInitialized() || contentShowing) {
            AppLog.d("offerwall: nothing to collect");
            return;
        }
        Tapjoy.getCurrencyBalance(new BalanceCheckListener(this, null, false));
    }

    /** A balance the SDK answered: a positive one is charged up to what the server still allows today. */
    public void chargeBalance(IChargingCallback callback, int balance, boolean isReward) {
        if (balance <= 0) {
            if (callback != null) callback.onFailed(new ResultError(ERROR_BALANCE_ZERO, "Currency balance is zero"));
            return;
        }
        getAvailableChargingPoint(callback, balance, isReward);
    }

    /** Spends the points on the offerwall's balance, then credits them on the app server. */
    @Override
    protected void checkChargingPoint(IChargingCallback callback, int point, boolean isReward) {
        Tapjoy.spendCurrency(point, new TJSpendCurrencyListener() {
            @Override
            public void onSpendCurrencyResponse(String currencyName, int balance) {
                dispatch(() -> chargingPoint(callback, point, isReward));
            }

            @Override
            public void onSpendCurrencyResponseFailure(String error) {
                dispatch(() -> {
                    if (callback != null) callback.onFailed(new ResultError(ERROR_SPEND_BALANCE, "Failed spend Tapjoy Point"));
                });
            }
        });
    }

    @Override
    public void playNonRewardAd(IChargingCallback callback) {
        new TapjoyPlacementAdapter(this, IChargingCallback.Type.NonRewardAD, callback);
    }

    @Override
    public void playRewardAd(IChargingCallback callback) {
        new TapjoyPlacementAdapter(this, IChargingCallback.Type.RewardAD, callback);
    }

    /** Shows preloaded content at once; otherwise requests the placement and shows it when ready. */
    @Override
    protected void startOfferwall(IOfferwallShowCallback callback) {
        this.callback = callback;
        if (placement != null && placement.isContentReady()) {
            placement.showContent();
            return;
        }
        showOnReady = true;
        placement = Tapjoy.getPlacement(OFFERWALL_PLACEMENT, new TapjoyOfferwallListener(this));
        placement.requestContent();
    }
}
