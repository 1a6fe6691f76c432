/*
 * On a click, opens the reply screen for the event in detail, using its bbrankSeq and the
 * fragment's context; both objects are fixed when the listener is built.
 */
package unnamed;

import android.view.View;

import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.ui.main.ReplyContentsActivity;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;

/**
 * The event vote detail's comment rows (EventVoteDetailObserver): open the event's comments.
 */
public final class CommentLayoutClickListener implements View.OnClickListener {
    public final EventVoteDetailFragment fragment;
    public final BbrankDetailRes detail;

    public CommentLayoutClickListener(EventVoteDetailFragment fragment, BbrankDetailRes detail) {
        this.fragment = fragment;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws if the fragment is no longer attached when the click arrives.
        ReplyContentsActivity.startFromEvent(fragment.requireContext(), detail.bbrankSeq);
    }
}
