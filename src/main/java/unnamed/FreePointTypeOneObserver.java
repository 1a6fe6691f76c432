/*
 * Handles one response page of type-one free point history for a FreePointTypeOneLoader. It hides
 * the progress indicator and lets the fragment show a dialog for the response. On the normal path
 * it records the page and total count, turns each entry into a statement row, appends the rows to
 * the loader's item list, and hands the whole list to the adapter. The fragment's loading flag is
 * cleared on both paths.
 */
package unnamed;

import androidx.lifecycle.Observer;
import inc.selsaren.passicon.models.api.FreePointInfoRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.model.FreePointInfoVO;
import inc.selsaren.passicon.ui.navigation.fragment.FreePointTypeOneLoader;
import inc.selsaren.passicon.ui.navigation.fragment.PointDetailHistoryFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Case 11 of the merged ResponseObserver2: a page of the free point history (type one), appended by its loader.
 */
public final class FreePointTypeOneObserver implements Observer<Object> {
    public final FreePointTypeOneLoader owner;
    public final int page;

    public FreePointTypeOneObserver(FreePointTypeOneLoader owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public final void onChanged(Object value) {
        Res<FreePointInfoRes> freeTypeOneRes = (Res<FreePointInfoRes>) value;
        FreePointTypeOneLoader freePointTypeOneLoader =
                this.owner;
        // The loader's list persists across pages, so each response adds to the earlier rows
        // rather than replacing them.
        ArrayList freeTypeOneItems = freePointTypeOneLoader.items;
        PointDetailHistoryFragment freeTypeOneFragment =
                freePointTypeOneLoader.fragment;
        freeTypeOneFragment.hideProgress();
        // When showResponseDialog returns true, pageIndex, totalCount and the list are all left
        // unchanged.
        if (freeTypeOneFragment.showResponseDialog(freeTypeOneRes, null)) {
            freeTypeOneFragment.loading = Boolean.FALSE;
            return;
        }
        // Recorded only after a response that the dialog check lets through.
        freeTypeOneFragment.pageIndex = this.page;
        freeTypeOneFragment.totalCount = freeTypeOneRes.result.getTotalCount();
        List<FreePointInfoVO> freeTypeOneList = freeTypeOneRes.result.getList();
        if (freeTypeOneList != null) {
            for (FreePointInfoVO freePoint : freeTypeOneList) {
                // Points are passed unsigned: a point value of -300 becomes the text "300".
                freeTypeOneItems.add(PointDetailHistoryFragment.buildStatement(freeTypeOneFragment, freePoint.getPointStat(),
                        freePoint.getPointType(), freePoint.getVoteNm(),
                        freePoint.getVoteDetailNm(), freePoint.getValidDt(),
                        freePoint.getStarNm(), freePoint.getGrpNm(),
                        String.valueOf(Math.abs(freePoint.getPoint())),
                        freePoint.getRegDt()));
            }
        }
        PointDetailHistoryFragment.PointHistoryAdapter freeTypeOneAdapter =
                freeTypeOneFragment.adapter;
        // The full accumulated list is passed each time, even when this page had no entries or a
        // null list.
        freeTypeOneAdapter.setList(freeTypeOneItems);
        freeTypeOneFragment.loading = Boolean.FALSE;
        return;
    }
}
