/*
 * Handles one page of the type-one cash point history response for its loader. It hides the
 * progress view and stops on an error response. Otherwise it records the page number and total
 * count on the fragment, turns each returned item into a history statement appended to the
 * loader's list, and redraws the adapter. The fragment's loading flag is cleared on both paths so
 * another page can be requested.
 */
package unnamed;

import androidx.lifecycle.Observer;
import inc.selsaren.passicon.models.api.CashPointInfoRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.ui.navigation.fragment.CashPointTypeOneLoader;
import inc.selsaren.passicon.ui.navigation.fragment.PointDetailHistoryFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Case 9 of the merged ResponseObserver2: a page of the cash point history (type one), appended by its loader.
 */
public final class CashPointTypeOneObserver implements Observer<Object> {
    public final CashPointTypeOneLoader owner;
    public final int page;

    public CashPointTypeOneObserver(CashPointTypeOneLoader owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public final void onChanged(Object value) {
        Res<CashPointInfoRes> cashTypeOneRes = (Res<CashPointInfoRes>) value;
        CashPointTypeOneLoader cashPointTypeOneLoader = this.owner;
        // items belongs to the loader and keeps every page appended so far; the
        // whole list is handed to the adapter after each response.
        ArrayList cashTypeOneItems = cashPointTypeOneLoader.items;
        PointDetailHistoryFragment cashTypeOneFragment =
                cashPointTypeOneLoader.fragment;
        cashTypeOneFragment.hideProgress();
        // When showResponseDialog reports it handled the response, pageIndex keeps its previous
        // value and nothing is appended.
        if (cashTypeOneFragment.showResponseDialog(cashTypeOneRes, null)) {
            cashTypeOneFragment.loading = Boolean.FALSE;
            return;
        }
        cashTypeOneFragment.pageIndex = this.page;
        // total arrives as a string; a null or non-numeric value makes parseInt throw before any
        // item is appended.
        cashTypeOneFragment.totalCount = Integer.parseInt(cashTypeOneRes.result.total);

        List<CashPointInfoRes.Item> cashTypeOneList = cashTypeOneRes.result.list;
        // A null list still updates the count and redraws with the pages already held.
        if (cashTypeOneList != null) {
            for (CashPointInfoRes.Item item : cashTypeOneList) {
                cashTypeOneItems.add(PointDetailHistoryFragment.buildStatement(cashTypeOneFragment, item.pointStat, item.pointType,
                        item.bbrankName, item.bbrankDetailName, "", item.bbrankDetailName, "", item.point, item.regDt));
            }
        }
        PointDetailHistoryFragment.PointHistoryAdapter cashTypeOneAdapter =
                cashTypeOneFragment.adapter;
        cashTypeOneAdapter.setList(cashTypeOneItems);
        cashTypeOneFragment.loading = Boolean.FALSE;
        return;
    }
}
