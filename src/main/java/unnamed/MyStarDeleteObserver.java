/*
 * Handles the server's answer to removing the user's mystar from MyStarAdapter. It hides the
 * activity's progress and stops when showResponseDialog reports the response as an error.
 * Otherwise it clears the cached mystar, posts MYSTAR_REFRESH on EventBus and moves the adapter's
 * selection to the row at page.
 */
package unnamed;

import androidx.lifecycle.Observer;
import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO;
import org.greenrobot.eventbus.EventBus;

/**
 * Case 13 of the merged ResponseObserver2: the my-star removal response for the row at page (its adapter position).
 */
public final class MyStarDeleteObserver implements Observer<Object> {
    public final MyStarAdapter owner;
    public final int page;

    public MyStarDeleteObserver(MyStarAdapter owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is cast without a check, so a response of another type throws
        // ClassCastException here.
        NormalRes myStarRes = (NormalRes) value;
        MyStarAdapter myStarAdapter = this.owner;
        CoreActivity adapterActivity = myStarAdapter.activity;
        adapterActivity.hideProgress();
        if (adapterActivity.showResponseDialog(myStarRes, null)) {
            return;
        }
        // The cached star becomes an empty LikeStarInfoVO rather than null.
        UserInfoLoader.setMyStar(new LikeStarInfoVO());
        EventBus.getDefault().post(new AppConstants.BusEvent2(MyStarEventType.MYSTAR_REFRESH));
        // Any valid position, including 0, is redrawn as the old selection.
        int previousPosition = myStarAdapter.selectedPosition;
        if (previousPosition >= 0) {
            myStarAdapter.notifyItemChanged(previousPosition);
        }
        // Example: with selectedPosition 2 and page 5, rows 2 and 5 are both redrawn and
        // selectedPosition becomes 5.
        int position = this.page;
        myStarAdapter.selectedPosition = position;
        myStarAdapter.notifyItemChanged(position);
        return;
    }
}
