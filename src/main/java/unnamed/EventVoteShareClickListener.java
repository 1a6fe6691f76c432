package unnamed;

import android.view.View;

import inc.selsaren.passicon.models.LinkHost;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;
import inc.selsaren.passicon.util.helper.ShareChooserBuilder;

/**
 * The event vote detail's share button (EventVoteDetailObserver): logs the click and opens the share chooser for the
 * event. Nothing happens before the detail has loaded.
 */
public final class EventVoteShareClickListener implements View.OnClickListener {
    public final EventVoteDetailFragment fragment;

    public EventVoteShareClickListener(EventVoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BbrankDetailRes detail = fragment.bbrankDetail;
        if (detail == null) {
            return;
        }
        AnalyticsTracker.INSTANCE.track("click_share_btn", ShareDataMapper.INSTANCE.transferEventShareBtn("\uc774\ubca4\ud2b8", detail));
        ShareChooserBuilder builder = new ShareChooserBuilder(fragment.getActivity(), LinkHost.HOST_EVENT);
        builder.setParams(detail);
        fragment.startActivity(builder.buildChooserIntent());
    }
}
