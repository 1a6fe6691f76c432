/*
 * Opens the group detail screen for one idol-list row, using the group code captured at
 * construction and the adapter's fragment to start it.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import android.view.View;

import inc.selsaren.passicon.models.api.GroupStarInfoListRes;
import inc.selsaren.passicon.ui.contents.StarGroupDetailActivity;

public final class GroupStarClickListener implements View.OnClickListener {
    public final IdolFragment.IdolAdapter owner;
    public final GroupStarInfoListRes.GroupStar groupStar;

    public GroupStarClickListener(IdolFragment.IdolAdapter owner, GroupStarInfoListRes.GroupStar groupStar) {
        this.owner = owner;
        this.groupStar = groupStar;
    }

    @Override
    public void onClick(View view) {
        // The fragment's activity serves as the intent's context, and the fragment starts the
        // activity.
        owner.fragment.startActivity(StarGroupDetailActivity.getIntent(
                owner.fragment.getActivity(),
                groupStar.grpCd));
    }
}
