/*
 * Appends one page of the idol list to IdolFragment's stars, records the page number and total,
 * and tells the adapter that only the new range was inserted. The loading flag is cleared on every
 * path.
 */
package unnamed;

import androidx.lifecycle.Observer;
import inc.selsaren.passicon.models.api.GroupStarInfoListRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.ui.navigation.fragment.IdolFragment;
import java.util.ArrayList;

/**
 * Case 4 of the merged ResponseObserver2: a page of the idol list, bound to IdolFragment.
 */
public final class IdolListObserver implements Observer<Object> {
    public final IdolFragment owner;
    public final int page;

    public IdolListObserver(IdolFragment owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public final void onChanged(Object value) {
        Res<GroupStarInfoListRes> groupStarRes = (Res<GroupStarInfoListRes>) value;
        IdolFragment idolFragment = this.owner;
        idolFragment.hideProgress();
        // After an error response, the page and total are left unchanged, so paging retries the
        // same page.
        if (idolFragment.showResponseDialog(groupStarRes, null)) {
            idolFragment.loading = Boolean.FALSE;
            return;
        }
        // The page number and total are recorded before the null check, so a null list still
        // advances the page.
        idolFragment.page = this.page;
        idolFragment.totalPages = groupStarRes.result.total;
        ArrayList<GroupStarInfoListRes.GroupStar> groupStars =
                groupStarRes.result.list;
        // A null list returns here, after isLoading is set back.
        if (groupStars == null) {
            AppLog.d("res.list == null");
            idolFragment.loading = Boolean.FALSE;
            return;
        }
        idolFragment.stars.addAll(groupStars);
        // The new rows start at the old size. For example, 20 stars plus a page of 10 give 30, so
        // the insert covers 10 rows starting at position 20.
        idolFragment.adapter.notifyItemRangeInserted(
                idolFragment.stars.size() - groupStarRes.result.list.size(), groupStarRes.result.list.size());
        idolFragment.loading = Boolean.FALSE;
        return;
    }
}
