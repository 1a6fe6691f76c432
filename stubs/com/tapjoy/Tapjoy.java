// Stand-in for the Tapjoy offerwall SDK (com.tapjoy, not served; an ad service that can't be had here): it
// connects, takes the user's id, hands out placements whose content a test makes available, and keeps each user's
// currency balance, which a test sets (what the user earned on the offerwall) and the app spends. It holds no user
// token. Only the members the app calls, and the two setters a test uses.
package com.tapjoy;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

public final class Tapjoy {
    private static final String CURRENCY_NAME = "Jelly";

    private static boolean connected;
    private static String userId;
    private static final Map<String, Integer> balances = new HashMap<>();
    private static final Set<String> placementsWithContent = new HashSet<>();

    private Tapjoy() {
    }

    /** Connects with the app's SDK key; a missing key fails. The listener hears the outcome. */
    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> connectFlags, TJConnectListener listener) {
        connected = sdkKey != null && !sdkKey.isEmpty();
        if (listener != null) {
            if (connected) listener.onConnectSuccess();
            else listener.onConnectFailure();
        }
        return connected;
    }

    public static boolean isConnected() {
        return connected;
    }

    /** The user the balance belongs to; refused before the SDK is connected or for an empty id. */
    public static void setUserID(String id, TJSetUserIDListener listener) {
        if (!connected || id == null || id.isEmpty()) {
            listener.onSetUserIDFailure(connected ? "empty user id" : "SDK not connected");
            return;
        }
        userId = id;
        listener.onSetUserIDSuccess();
    }

    /** The token of the connected user: none in this stand-in. */
    public static String getUserToken() {
        return null;
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }

    static boolean hasContent(String placementName) {
        return placementsWithContent.contains(placementName);
    }

    public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
        if (!connected || userId == null) {
            listener.onGetCurrencyBalanceResponseFailure("No user");
            return;
        }
        listener.onGetCurrencyBalanceResponse(CURRENCY_NAME, balanceOf(userId));
    }

    /** Takes the amount from the user's balance; more than the balance is refused. */
    public static void spendCurrency(int amount, TJSpendCurrencyListener listener) {
        if (!connected || userId == null) {
            listener.onSpendCurrencyResponseFailure("No user");
            return;
        }
        int balance = balanceOf(userId);
        if (amount <= 0 || amount > balance) {
            listener.onSpendCurrencyResponseFailure("Balance too low");
            return;
        }
        balances.put(userId, balance - amount);
        listener.onSpendCurrencyResponse(CURRENCY_NAME, balance - amount);
    }

    private static int balanceOf(String id) {
        Integer balance = balances.get(id);
        return balance == null ? 0 : balance;
    }

    /** Test only: what this user has earned on the offerwall and not yet spent. */
    public static void setCurrencyBalance(String id, int balance) {
        balances.put(id, balance);
    }

    /** Test only: whether the named placement has content to show (by default none has). */
    public static void setContentAvailable(String placementName, boolean available) {
        if (available) placementsWithContent.add(placementName);
        else placementsWithContent.remove(placementName);
    }
}
