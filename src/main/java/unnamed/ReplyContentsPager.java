/*
 * Scroll pagination hooks for the reply contents screen: the activity's isUpdating flag gives the
 * loading state, its presenter gives the last-page state, and a data request asks the presenter
 * for the next comment list.
 */
package unnamed;

import inc.selsaren.passicon.ui.main.ReplyContentsActivity;
import inc.selsaren.passicon.ui.main.listener.OnScrollPaginationListener;

public final class ReplyContentsPager extends OnScrollPaginationListener {
    public final ReplyContentsActivity activity;

    public ReplyContentsPager(ReplyContentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLoading() {
        return activity.isUpdating;
    }

    @Override
    public boolean isLastPage() {
        return activity.getPresenter().isLastPage();
    }

    @Override
    public void reqData() {
        ReplyContentsActivity activity = this.activity;
        // When checkAndShowNetworkStatus returns true, this returns before setting isUpdating, so
        // isLoading stays false.
        if (activity.checkAndShowNetworkStatus()) return;
        // Set before the request so isLoading reports true while it runs; nothing in this class
        // clears it.
        activity.isUpdating = true;
        activity.getPresenter().requestNextCommentList(activity);
    }
}
