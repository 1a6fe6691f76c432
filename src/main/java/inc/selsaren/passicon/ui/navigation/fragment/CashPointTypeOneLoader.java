/*
 * Fetches one page of type "1" cash point history for the history fragment and passes the result
 * to an observer given this loader and the page.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import unnamed.ApiClient;
import unnamed.CashPointTypeOneObserver;

public final class CashPointTypeOneLoader extends PointHistoryRequester {
    public final PointDetailHistoryFragment fragment;

    public CashPointTypeOneLoader(PointDetailHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void request(int page) {
        // A true result from the network check skips the request before any progress appears.
        if (fragment.checkAndShowNetworkStatus()) return;

        fragment.showProgress();
        // Cash point type "1", 15 rows per page; the observer follows the view's lifecycle.
        ApiClient.getInstance().getCashPointInfo("1", String.valueOf(page), 15)
                .observe(fragment.getViewLifecycleOwner(), new CashPointTypeOneObserver(this, page));
    }
}
