/*
 * Fetches one page of type "3" cash point history for the history fragment and passes the result
 * to an observer given this loader and the page.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import unnamed.ApiClient;
import unnamed.CashPointTypeThreeObserver;

public final class CashPointTypeThreeLoader extends PointHistoryRequester {
    public final PointDetailHistoryFragment fragment;

    public CashPointTypeThreeLoader(PointDetailHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void request(int page) {
        // When the network check returns true, nothing is requested and no progress is shown.
        if (fragment.checkAndShowNetworkStatus()) return;

        fragment.showProgress();

        // Cash point type "3", 15 rows per page; the observer follows the view's lifecycle.
        ApiClient.getInstance().getCashPointInfo("3", String.valueOf(page), 15)
                .observe(fragment.getViewLifecycleOwner(), new CashPointTypeThreeObserver(this, page));
    }
}
