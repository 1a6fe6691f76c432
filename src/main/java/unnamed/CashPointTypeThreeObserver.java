/*
 * Handles one page of the type-three cash point history response. It hides the progress indicator;
 * on an error response it only clears loading. Otherwise it records the page and total count,
 * converts each item into a statement and appends it to the list that the loader keeps across
 * pages. It then gives that whole list to the adapter and clears loading.
 */
package unnamed;

import androidx.lifecycle.Observer;
import inc.selsaren.passicon.models.api.CashPointInfoRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.ui.navigation.fragment.CashPointTypeThreeLoader;
import inc.selsaren.passicon.ui.navigation.fragment.PointDetailHistoryFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Case 10 of the merged ResponseObserver2: a page of the cash point history (type three), appended by its loader.
 */
public final class CashPointTypeThreeObserver implements Observer<Object> {
    /**
     * Shared by every page request of one loader: it holds the accumulated items and the fragment.
     */
    public final CashPointTypeThreeLoader owner;
    /**
     * The page this response answers. It becomes the fragment's pageIndex only on success.
     */
    public final int page;

    public CashPointTypeThreeObserver(CashPointTypeThreeLoader owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public final void onChanged(Object value) {
        Res<CashPointInfoRes> cashTypeThreeRes = (Res<CashPointInfoRes>) value;
        CashPointTypeThreeLoader cashPointTypeThreeLoader =
                this.owner;
        ArrayList cashTypeThreeItems = cashPointTypeThreeLoader.items;
        PointDetailHistoryFragment cashTypeThreeFragment =
                cashPointTypeThreeLoader.fragment;
        cashTypeThreeFragment.hideProgress();
        // A true result means the dialog handled the response as a failure, so pageIndex,
        // totalCount and the list stay unchanged.
        if (cashTypeThreeFragment.showResponseDialog(cashTypeThreeRes, null)) {
            cashTypeThreeFragment.loading = Boolean.FALSE;
            return;
        }
        cashTypeThreeFragment.pageIndex = this.page;
        // Integer.parseInt throws NumberFormatException for a null or non-numeric total,
        // and nothing here catches it.
        cashTypeThreeFragment.totalCount = Integer.parseInt(cashTypeThreeRes.result.total);
        List<CashPointInfoRes.Item> cashTypeThreeList = cashTypeThreeRes.result.list;
        // A null list appends nothing, but the adapter still receives the accumulated list below.
        if (cashTypeThreeList != null) {
            for (CashPointInfoRes.Item item : cashTypeThreeList) {
                String pointStat = item.pointStat;
                // bbrankDetailName fills two argument positions, and two positions always get
                // empty strings.
                cashTypeThreeItems.add(PointDetailHistoryFragment.buildStatement(cashTypeThreeFragment, pointStat, item.pointType, item.bbrankName,
                        item.bbrankDetailName, "", item.bbrankDetailName, "", item.point, item.regDt));
            }
        }
        PointDetailHistoryFragment.PointHistoryAdapter cashTypeThreeAdapter =
                cashTypeThreeFragment.adapter;
        // Passes the full accumulated list, not just this page. For example, after pages 1 and 2
        // of 20 rows each, the adapter gets 40 rows.
        cashTypeThreeAdapter.setList(cashTypeThreeItems);
        cashTypeThreeFragment.loading = Boolean.FALSE;
        return;
    }
}
