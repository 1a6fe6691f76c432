/*
 * Fetches one page of type "1" free point history for the history fragment; unlike the cash
 * loaders, it passes the page as an int and no page size.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import unnamed.ApiClient;
import unnamed.FreePointTypeOneObserver;

public final class FreePointTypeOneLoader extends PointHistoryRequester {
    public final PointDetailHistoryFragment fragment;

    public FreePointTypeOneLoader(PointDetailHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void request(int page) {
        // Returns early when the network check reports true.
        if (fragment.checkAndShowNetworkStatus()) return;

        fragment.showProgress();

        ApiClient.getInstance().getFreePointInfo("1", page)
                .observe(fragment.getViewLifecycleOwner(), new FreePointTypeOneObserver(this, page));
    }
}
