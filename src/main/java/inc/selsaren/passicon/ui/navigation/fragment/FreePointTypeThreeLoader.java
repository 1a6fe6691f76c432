/*
 * Fetches one page of type "3" free point history for the history fragment; unlike the cash
 * loaders, it passes the page as an int and no page size.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import unnamed.ApiClient;
import unnamed.FreePointTypeThreeObserver;

public final class FreePointTypeThreeLoader extends PointHistoryRequester {
    public final PointDetailHistoryFragment fragment;

    public FreePointTypeThreeLoader(PointDetailHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void request(int page) {
        // Returns early when the network check reports true.
        if (fragment.checkAndShowNetworkStatus()) return;

        fragment.showProgress();

        ApiClient.getInstance().getFreePointInfo("3", page)
                .observe(fragment.getViewLifecycleOwner(), new FreePointTypeThreeObserver(this, page));
    }
}
