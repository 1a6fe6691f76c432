/*
 * Opens a group star's home page in a CommunityDialogFragment when the star is tapped, then logs
 * the screen entry.
 */
package unnamed;

import android.view.View;

import inc.selsaren.passicon.models.api.GroupStarInfoDetailRes;
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment;
import inc.selsaren.passicon.ui.main.community.CommunityInterface;

/** Case 13 of the merged DispatchingClickListener: a star of a group opens the star's home. */
public final class StarHomeClickListener implements View.OnClickListener {
    private final MyStarAdapter adapter;
    private final GroupStarInfoDetailRes.Star star;

    public StarHomeClickListener(MyStarAdapter adapter, GroupStarInfoDetailRes.Star star) {
        this.adapter = adapter;
        this.star = star;
    }

    @Override
    public void onClick(View view) {
        // The star's numeric starCd is turned into text to build the star home URL that the dialog
        // loads.
        CommunityDialogFragment communityDialogFragment = CommunityDialogFragment.newInstance(CommunityInterface.Url.getUrlStarHome(String.valueOf(star.starCd)));
        // The dialog is shown through the adapter's host.
        communityDialogFragment.show(adapter.host);
        // Logged as entering "star_home" from "star_group_detail".
        AnalyticsTracker.logScreenEntered("star_home", "star_group_detail");
    }
}
