/*
 * Handles the response for one page of the type-three free point history. It hides the progress
 * view, and on an error it clears only the fragment's loading flag. On success it records the page
 * and total count, turns each point entry into a statement row, and appends the rows to the
 * loader's shared items list. The whole accumulated list then goes to the adapter, so rows from
 * earlier pages stay and each page adds to them.
 */
package unnamed;

import androidx.lifecycle.Observer;
import inc.selsaren.passicon.models.api.FreePointInfoRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.model.FreePointInfoVO;
import inc.selsaren.passicon.ui.navigation.fragment.FreePointTypeThreeLoader;
import inc.selsaren.passicon.ui.navigation.fragment.PointDetailHistoryFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Case 12 of the merged ResponseObserver2: a page of the free point history (type three), appended by its loader.
 */
public final class FreePointTypeThreeObserver implements Observer<Object> {
    public final FreePointTypeThreeLoader owner;
    public final int page;

    public FreePointTypeThreeObserver(FreePointTypeThreeLoader owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public final void onChanged(Object value) {
        Res<FreePointInfoRes> freeTypeThreeRes = (Res<FreePointInfoRes>) value;
        FreePointTypeThreeLoader freePointTypeThreeLoader =
                this.owner;
        ArrayList freeTypeThreeItems = freePointTypeThreeLoader.items;
        PointDetailHistoryFragment freeTypeThreeFragment =
                freePointTypeThreeLoader.fragment;
        freeTypeThreeFragment.hideProgress();
        // When showResponseDialog returns true, the page index, total and items keep their earlier
        // values. Only the loading flag is reset.
        if (freeTypeThreeFragment.showResponseDialog(freeTypeThreeRes, null)) {
            freeTypeThreeFragment.loading = Boolean.FALSE;
            return;
        }
        freeTypeThreeFragment.pageIndex = this.page;
        freeTypeThreeFragment.totalCount = freeTypeThreeRes.result.getTotalCount();
        List<FreePointInfoVO> freeTypeThreeList = freeTypeThreeRes.result.getList();
        if (freeTypeThreeList != null) {
            // A null list adds no rows, but the adapter still gets the existing list and loading
            // is cleared.
            for (FreePointInfoVO freePoint : freeTypeThreeList) {
                // The point is shown without its sign, so a value of -300 becomes "300".
                freeTypeThreeItems.add(PointDetailHistoryFragment.buildStatement(freeTypeThreeFragment, freePoint.getPointStat(),
                        freePoint.getPointType(), freePoint.getVoteNm(),
                        freePoint.getVoteDetailNm(), freePoint.getValidDt(),
                        freePoint.getStarNm(), freePoint.getGrpNm(),
                        String.valueOf(Math.abs(freePoint.getPoint())),
                        freePoint.getRegDt()));
            }
        }
        PointDetailHistoryFragment.PointHistoryAdapter freeTypeThreeAdapter =
                freeTypeThreeFragment.adapter;
        // The full list built across pages is passed here, not just this page's rows.
        freeTypeThreeAdapter.setList(freeTypeThreeItems);
        freeTypeThreeFragment.loading = Boolean.FALSE;
        return;
    }
}
